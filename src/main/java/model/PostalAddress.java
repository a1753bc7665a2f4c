/*
 * Holds one postal address of a contact and builds the provider insert of its row. It puts the
 * formatted text and each address part in its own column, followed by the label's type number and
 * text.
 */
package model;

import android.content.ContentProviderOperation;

import app.codec.ContactValueWriter;

import labels.AddressTypeMapper;
import labels.Label;

/** A postal address of a contact. */
public final class PostalAddress {
    public static final String MIME_TYPE = "vnd.android.cursor.item/postal-address_v2";

    public final String formatted;
    public final Label label;
    public final String street;
    public final String city;
    public final String state;
    public final String postalCode;
    public final String country;
    public final String poBox;
    public final String neighborhood;
    public final DataId metadata;

    public PostalAddress(String formatted, Label label, String street, String city, String state, String postalCode,
            String country, String poBox, String neighborhood, DataId metadata) {
        this.formatted = formatted;
        this.label = label;
        this.street = street;
        this.city = city;
        this.state = state;
        this.postalCode = postalCode;
        this.country = country;
        this.poBox = poBox;
        this.neighborhood = neighborhood;
        this.metadata = metadata;
    }

    /** The insert of the address row; {@code defaults} is a default-argument mask, unused. */
    public static ContentProviderOperation insertOperation(PostalAddress address, Long rawContactId, int backReference,
            boolean yieldAllowed, int defaults) {
        // The formatted text and all eight parts go through DataRows as column, value pairs, so
        // each value is trimmed and a blank one is left out. data5 holds poBox and data6 holds
        // neighborhood, both before city.
        ContentProviderOperation.Builder builder = DataRows.insert(rawContactId, backReference, yieldAllowed, MIME_TYPE,
                "data1", address.formatted, "data4", address.street, "data5", address.poBox, "data6",
                address.neighborhood, "data7", address.city, "data8", address.state, "data9", address.postalCode,
                "data10", address.country);
        // For example, "home" gives (1, ""), and an unknown type "Cottage" with no custom label
        // gives (0, "Cottage").
        ContactValueWriter.setNameFields(builder, AddressTypeMapper.toPair(address.label.type, address.label.customLabel));
        return builder.build();
    }
}

/*
 * Holds one phone number of a contact. It turns the number into the map sent back with a contact,
 * and builds the provider insert of its row with the number, its normalized form, and the label's
 * type number and text.
 */
package model;

import android.content.ContentProviderOperation;

import app.codec.ContactValueWriter;

import java.util.LinkedHashMap;
import java.util.Map;

import labels.Label;
import labels.PhoneTypeMapper;

/** A phone number of a contact. */
public final class PhoneNumber {
    public static final String MIME_TYPE = "vnd.android.cursor.item/phone_v2";

    public final String number;
    public final String normalizedNumber;
    public final Boolean isPrimary;
    public final Label label;
    public final DataId metadata;

    public PhoneNumber(String number, String normalizedNumber, Boolean isPrimary, Label label, DataId metadata) {
        this.number = number;
        this.normalizedNumber = normalizedNumber;
        this.isPrimary = isPrimary;
        this.label = label;
        this.metadata = metadata;
    }

    /**
     * The number and label are always written, so the label must be non-null; the normalized
     * number, primary flag and metadata appear only when non-null.
     */
    public Map<String, Object> toMap() {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("number", number);
        if (normalizedNumber != null) {
            map.put("normalizedNumber", normalizedNumber);
        }
        map.put("label", label.toMap());
        if (isPrimary != null) {
            map.put("isPrimary", isPrimary);
        }
        if (metadata != null) {
            map.put("metadata", metadata.toMap());
        }
        return map;
    }

    /** The insert of the phone row; {@code defaults} is a default-argument mask, unused. */
    public static ContentProviderOperation insertOperation(PhoneNumber phone, Long rawContactId, int backReference,
            boolean yieldAllowed, int defaults) {
        // Both numbers are set directly, bypassing the trimming that DataRows applies to its
        // column list.
        ContentProviderOperation.Builder builder = DataRows.insert(rawContactId, backReference, yieldAllowed, MIME_TYPE)
                .withValue("data1", phone.number).withValue("data4", phone.normalizedNumber);
        // For example, "mobile" gives (2, ""), and type "custom" with custom label "Boat" gives
        // (0, "Boat").
        ContactValueWriter.setNameFields(builder, PhoneTypeMapper.toPair(phone.label.type, phone.label.customLabel));
        ContactValueWriter.setPrimaryFlag(builder, phone.isPrimary);
        return builder.build();
    }
}

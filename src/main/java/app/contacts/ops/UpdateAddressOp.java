/*
 * Turns a PostalAddress into a ContentProviderOperation that updates one ContactsContract Data
 * row, chosen by the numeric data id in the address's metadata. The label is mapped to a pair
 * first. Each address part that has text is then written trimmed to its dataN column, and the pair
 * is handed to ContactValueWriter.setNameFields on the same builder. Without a parseable id,
 * control goes to Fail.illegalState instead of building an operation.
 */
package app.contacts.ops;

import android.content.ContentProviderOperation;
import android.content.ContentProviderOperation.Builder;
import android.provider.ContactsContract.Data;

import app.codec.ContactValueWriter;
import app.codec.StringCheck;
import labels.AddressTypeMapper;
import labels.Label;
import model.DataId;
import model.PostalAddress;

/** Function reference to PostalAddress.toUpdateOperation(): updates the address row identified by its data id. */
public final class UpdateAddressOp extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {

    /**
     * Shared function-object instance. Arity 1 is the single PostalAddress that invoke receives.
     */
    public static final UpdateAddressOp INSTANCE = new UpdateAddressOp(1, PostalAddress.class, "toUpdateOperation", "toUpdateOperation()Landroid/content/ContentProviderOperation;", 0);

    public UpdateAddressOp(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object postalAddress) {
        // The parts and the label are read before the id is checked, so a null label throws
        // NullPointerException at the mapping step even when the id is also missing.
        PostalAddress _this = (PostalAddress) postalAddress;
        String country = _this.country;
        String postcode = _this.postalCode;
        String region = _this.state;
        String city = _this.city;
        String neighborhood = _this.neighborhood;
        String poBox = _this.poBox;
        String street = _this.street;
        String formattedAddress = _this.formatted;
        Label label = _this.label;
        // The mapping uses both the label type and its custom text. The resulting pair is only
        // applied if the update is actually built.
        w6.Pair pair = AddressTypeMapper.toPair(label.type, label.customLabel);
        DataId metadata = _this.metadata;
        if (metadata != null) {
            String dataId = metadata.value;
            if (dataId != null) {
                // Parsing rejects non-digit text, surrounding spaces and values beyond the Long
                // range: "12a", " 12" or "9223372036854775808" all give null and lead to the
                // failure call.
                Long linkedLong = kotlin.text.StringsKt.toLongOrNull(dataId);
                if (linkedLong != null) {
                    // Rewrites the parsed number so the selection argument is canonical, e.g.
                    // "0042" becomes "42" and matches the row whose _id is 42.
                    dataId = String.valueOf(linkedLong.longValue());
                    String id = dataId;
                    // An update on Data.CONTENT_URI limited by "_id = ?". The id is bound as a
                    // selection argument rather than placed in the SQL text.
                    Builder builder = ContentProviderOperation.newUpdate(Data.CONTENT_URI).withSelection("_id = ?", new String[]{id});
                    // only non-blank parts are written, trimmed
                    if (StringCheck.hasText(formattedAddress)) {
                        // In the StructuredPostal layout, data1 is the formatted address, data4
                        // street, data5 PO box, data6 neighborhood, data7 city, data8 region,
                        // data9 postcode and data10 country. A skipped blank part keeps its stored
                        // value, so an address with only city "Oslo" writes data7 alone.
                        builder.withValue("data1", formattedAddress != null ? text.StringCleaner.trim(formattedAddress).toString() : null);
                    }
                    if (StringCheck.hasText(street)) {
                        builder.withValue("data4", street != null ? text.StringCleaner.trim(street).toString() : null);
                    }
                    if (StringCheck.hasText(poBox)) {
                        builder.withValue("data5", poBox != null ? text.StringCleaner.trim(poBox).toString() : null);
                    }
                    if (StringCheck.hasText(neighborhood)) {
                        builder.withValue("data6", neighborhood != null ? text.StringCleaner.trim(neighborhood).toString() : null);
                    }
                    if (StringCheck.hasText(city)) {
                        builder.withValue("data7", city != null ? text.StringCleaner.trim(city).toString() : null);
                    }
                    if (StringCheck.hasText(region)) {
                        builder.withValue("data8", region != null ? text.StringCleaner.trim(region).toString() : null);
                    }
                    if (StringCheck.hasText(postcode)) {
                        builder.withValue("data9", postcode != null ? text.StringCleaner.trim(postcode).toString() : null);
                    }
                    if (StringCheck.hasText(country)) {
                        builder.withValue("data10", country != null ? text.StringCleaner.trim(country).toString() : null);
                    }
                    // The label pair goes on after the address parts. Which columns it sets is
                    // decided inside ContactValueWriter.
                    ContactValueWriter.setNameFields(builder, pair);
                    ContentProviderOperation build = builder.build();
                    return build;
                }
            }
        }
        // Reached when the metadata, its value or the parsed number is null. The message names the
        // row kind, and invoke returns null only if this call returns.
        org.apache.tika.pipes.pipesiterator.fs.Fail.illegalState("Cannot update address without dataId in metadata");
        return null;
    }
}

/*
 * Builds an update ContentProviderOperation for one phone row in ContactsContract Data, selected
 * by the numeric data id in the PhoneNumber's metadata. The label is mapped to a pair first. The
 * number, the pair (through ContactValueWriter.setNameFields) and the primary flag (through
 * setPrimaryFlag) then go onto one builder. An unusable id sends control to Fail.illegalState.
 */
package app.contacts.ops;

import android.content.ContentProviderOperation;
import android.content.ContentProviderOperation.Builder;
import android.provider.ContactsContract.Data;

import app.codec.ContactValueWriter;
import labels.Label;
import labels.PhoneTypeMapper;
import model.DataId;
import model.PhoneNumber;

/** Function reference to PhoneNumber.toUpdateOperation(): updates the phone row identified by its data id. */
public final class UpdatePhoneOp extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {

    /**
     * Shared instance. Arity 1 is the single PhoneNumber argument of invoke.
     */
    public static final UpdatePhoneOp INSTANCE = new UpdatePhoneOp(1, PhoneNumber.class, "toUpdateOperation", "toUpdateOperation()Landroid/content/ContentProviderOperation;", 0);

    public UpdatePhoneOp(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object phoneNumber) {
        PhoneNumber _this = (PhoneNumber) phoneNumber;
        Label label = _this.label;
        // A null label throws here, before the id is checked. Both the type and the custom text
        // feed the mapping.
        w6.Pair pair = PhoneTypeMapper.toPair(label.type, label.customLabel);
        DataId metadata = _this.metadata;
        if (metadata != null) {
            String dataId = metadata.value;
            if (dataId != null) {
                // "0042" parses and is rewritten as "42". Non-numeric or out-of-range text yields
                // null and ends in the failure call.
                Long linkedLong = kotlin.text.StringsKt.toLongOrNull(dataId);
                if (linkedLong != null) {
                    dataId = String.valueOf(linkedLong.longValue());
                    String id = dataId;
                    Builder builder = ContentProviderOperation.newUpdate(Data.CONTENT_URI).withSelection("_id = ?", new String[]{id});
                    // data1 is the phone number column. The number is written as given, without
                    // trimming or a blank check, so null stores null.
                    builder.withValue("data1", _this.number);
                    ContactValueWriter.setNameFields(builder, pair);
                    // isPrimary is passed unchanged. ContactValueWriter decides which columns it
                    // sets.
                    ContactValueWriter.setPrimaryFlag(builder, _this.isPrimary);
                    ContentProviderOperation build = builder.build();
                    return build;
                }
            }
        }
        // Reached when metadata, its value or the parsed id is null. invoke returns null only if
        // this call returns.
        org.apache.tika.pipes.pipesiterator.fs.Fail.illegalState("Cannot update phone without dataId in metadata");
        return null;
    }
}

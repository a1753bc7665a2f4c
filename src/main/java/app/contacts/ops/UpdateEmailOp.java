/*
 * Builds an update ContentProviderOperation for one e-mail row in ContactsContract Data, selected
 * by the numeric data id from the EmailAddress metadata. The label is mapped to a pair before the
 * id is checked. The address, the pair (through ContactValueWriter.setNameFields) and the primary
 * flag (through setPrimaryFlag) then go onto one builder. A missing or non-numeric id sends
 * control to Fail.illegalState.
 */
package app.contacts.ops;

import android.content.ContentProviderOperation;
import android.content.ContentProviderOperation.Builder;
import android.provider.ContactsContract.Data;

import app.codec.ContactValueWriter;
import labels.EmailTypeMapper;
import labels.Label;
import model.DataId;
import model.EmailAddress;

/** Function reference to EmailAddress.toUpdateOperation(): updates the e-mail row identified by its data id. */
public final class UpdateEmailOp extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {

    /**
     * Shared instance. Arity 1 is the single EmailAddress argument of invoke.
     */
    public static final UpdateEmailOp INSTANCE = new UpdateEmailOp(1, EmailAddress.class, "toUpdateOperation", "toUpdateOperation()Landroid/content/ContentProviderOperation;", 0);

    public UpdateEmailOp(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object emailAddress) {
        EmailAddress _this = (EmailAddress) emailAddress;
        Label label = _this.label;
        // This dereferences label, so a null label throws here before the id is looked at.
        w6.Pair pair = EmailTypeMapper.toPair(label.type, label.customLabel);
        DataId metadata = _this.metadata;
        if (metadata != null) {
            String dataId = metadata.value;
            if (dataId != null) {
                // "0042" is accepted and rewritten as "42" on the next line. Text such as "x1", or
                // a number outside the Long range, yields null and ends in the failure call.
                Long linkedLong = kotlin.text.StringsKt.toLongOrNull(dataId);
                if (linkedLong != null) {
                    dataId = String.valueOf(linkedLong.longValue());
                    String id = dataId;
                    Builder builder = ContentProviderOperation.newUpdate(Data.CONTENT_URI).withSelection("_id = ?", new String[]{id});
                    // data1 is the e-mail address column. The value is written as given, without
                    // trimming or a blank check, so a null address stores null.
                    builder.withValue("data1", _this.address);
                    ContactValueWriter.setNameFields(builder, pair);
                    // isPrimary is passed on unchanged. How it becomes column values is decided in
                    // ContactValueWriter.
                    ContactValueWriter.setPrimaryFlag(builder, _this.isPrimary);
                    ContentProviderOperation build = builder.build();
                    return build;
                }
            }
        }
        // Reached when metadata, its value or the parsed id is null. invoke returns null only if
        // this call returns.
        org.apache.tika.pipes.pipesiterator.fs.Fail.illegalState("Cannot update email without dataId in metadata");
        return null;
    }
}

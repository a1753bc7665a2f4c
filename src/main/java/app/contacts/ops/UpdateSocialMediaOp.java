/*
 * Builds an update ContentProviderOperation for one ImAddress row in ContactsContract Data,
 * selected by the numeric data id in its metadata. The label is mapped to a pair up front. The
 * username and both halves of that pair are then written directly. Unlike the other update ops
 * that map a label, this one does not pass the pair to ContactValueWriter.
 */
package app.contacts.ops;

import android.content.ContentProviderOperation;
import android.content.ContentProviderOperation.Builder;
import android.provider.ContactsContract.Data;

import labels.Label;
import labels.SocialMediaTypeMapper;
import model.DataId;
import model.ImAddress;

/** Function reference to ImAddress.toUpdateOperation(): updates the social media row identified by its data id. */
public final class UpdateSocialMediaOp extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {

    /**
     * Shared instance. Arity 1 is the single ImAddress argument of invoke.
     */
    public static final UpdateSocialMediaOp INSTANCE = new UpdateSocialMediaOp(1, ImAddress.class, "toUpdateOperation", "toUpdateOperation()Landroid/content/ContentProviderOperation;", 0);

    public UpdateSocialMediaOp(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object imAddress) {
        ImAddress _this = (ImAddress) imAddress;
        Label label = _this.label;
        // A null label throws here, before the id is checked. The mapper turns type and custom
        // text into the pair written to data5 and data6.
        w6.Pair pair = SocialMediaTypeMapper.toPair(label.type, label.customLabel);
        DataId metadata = _this.metadata;
        if (metadata != null) {
            String dataId = metadata.value;
            if (dataId != null) {
                // "0042" parses and is normalized to "42". Non-numeric or out-of-range text yields
                // null and reaches the failure call.
                Long linkedLong = kotlin.text.StringsKt.toLongOrNull(dataId);
                if (linkedLong != null) {
                    dataId = String.valueOf(linkedLong.longValue());
                    String id = dataId;
                    Builder builder = ContentProviderOperation.newUpdate(Data.CONTENT_URI).withSelection("_id = ?", new String[]{id});
                    // data1 holds the handle in the Im layout. The username is written unchanged,
                    // so null stores null.
                    builder.withValue("data1", _this.username);
                    // In the Im layout, data5 is the protocol column and data6 the custom
                    // protocol. pair.first and pair.second fill them in that order.
                    builder.withValue("data5", pair.first);
                    builder.withValue("data6", pair.second);
                    ContentProviderOperation build = builder.build();
                    return build;
                }
            }
        }
        // Reached when metadata, its value or the parsed id is null. invoke returns null only if
        // this call returns.
        org.apache.tika.pipes.pipesiterator.fs.Fail.illegalState("Cannot update social media without dataId in metadata");
        return null;
    }
}

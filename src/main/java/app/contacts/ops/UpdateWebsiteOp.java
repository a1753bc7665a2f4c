/*
 * Builds an update ContentProviderOperation for one website row in ContactsContract Data, selected
 * by the numeric data id in the Website's metadata. The label is mapped to a pair first. The URL
 * and the pair, applied through ContactValueWriter.setNameFields, then go onto the builder. A
 * missing or non-numeric id sends control to Fail.illegalState.
 */
package app.contacts.ops;

import android.content.ContentProviderOperation;
import android.content.ContentProviderOperation.Builder;
import android.provider.ContactsContract.Data;

import app.codec.ContactValueWriter;
import labels.Label;
import labels.WebsiteTypeMapper;
import model.DataId;
import model.Website;

/** Function reference to Website.toUpdateOperation(): updates the website row identified by its data id. */
public final class UpdateWebsiteOp extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {

    /**
     * Shared instance. Arity 1 is the single Website argument of invoke.
     */
    public static final UpdateWebsiteOp INSTANCE = new UpdateWebsiteOp(1, Website.class, "toUpdateOperation", "toUpdateOperation()Landroid/content/ContentProviderOperation;", 0);

    public UpdateWebsiteOp(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object website) {
        Website _this = (Website) website;
        Label label = _this.label;
        // A null label throws here, before the id is checked. Type and custom text together feed
        // the mapping.
        w6.Pair pair = WebsiteTypeMapper.toPair(label.type, label.customLabel);
        DataId metadata = _this.metadata;
        if (metadata != null) {
            String dataId = metadata.value;
            if (dataId != null) {
                // An id like "010" parses and becomes "10" below. Spaces, letters or a value past
                // the Long range give null and lead to the failure call.
                Long linkedLong = kotlin.text.StringsKt.toLongOrNull(dataId);
                if (linkedLong != null) {
                    dataId = String.valueOf(linkedLong.longValue());
                    String id = dataId;
                    Builder builder = ContentProviderOperation.newUpdate(Data.CONTENT_URI).withSelection("_id = ?", new String[]{id});
                    // data1 is the URL column. The URL is written as given, with no trimming or
                    // blank check, so null stores null.
                    builder.withValue("data1", _this.url);
                    // ContactValueWriter applies the label pair and decides which columns it
                    // fills.
                    ContactValueWriter.setNameFields(builder, pair);
                    ContentProviderOperation build = builder.build();
                    return build;
                }
            }
        }
        // Reached when metadata, its value or the parsed id is null. invoke returns null only if
        // this call returns.
        org.apache.tika.pipes.pipesiterator.fs.Fail.illegalState("Cannot update website without dataId in metadata");
        return null;
    }
}

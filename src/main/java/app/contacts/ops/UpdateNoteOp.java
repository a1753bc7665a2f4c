/*
 * Builds an update ContentProviderOperation that writes a Note's text to the ContactsContract Data
 * row whose _id equals the numeric data id in its metadata. There is no label here, so the id
 * check is the first step. An unusable id sends control to Fail.illegalState.
 */
package app.contacts.ops;

import android.content.ContentProviderOperation;
import android.content.ContentProviderOperation.Builder;
import android.provider.ContactsContract.Data;

import model.DataId;
import model.Note;

/** Function reference to Note.toUpdateOperation(): updates the note row identified by its data id. */
public final class UpdateNoteOp extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {

    /**
     * Shared instance. Arity 1 is the single Note argument of invoke.
     */
    public static final UpdateNoteOp INSTANCE = new UpdateNoteOp(1, Note.class, "toUpdateOperation", "toUpdateOperation()Landroid/content/ContentProviderOperation;", 0);

    public UpdateNoteOp(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object note) {
        Note _this = (Note) note;
        DataId metadata = _this.metadata;
        if (metadata != null) {
            String dataId = metadata.value;
            if (dataId != null) {
                // Text such as "12b", " 12" or a value beyond the Long range yields null and
                // reaches the failure call. "012" is accepted and normalized to "12".
                Long linkedLong = kotlin.text.StringsKt.toLongOrNull(dataId);
                if (linkedLong != null) {
                    dataId = String.valueOf(linkedLong.longValue());
                    String id = dataId;
                    Builder builder = ContentProviderOperation.newUpdate(Data.CONTENT_URI).withSelection("_id = ?", new String[]{id});
                    // data1 is the note column. The text is written unchanged, with no blank
                    // check, so a null note stores null.
                    builder.withValue("data1", _this.note);
                    ContentProviderOperation build = builder.build();
                    return build;
                }
            }
        }
        // Reached when metadata, its value or the parsed id is null. invoke returns null only if
        // this call returns.
        org.apache.tika.pipes.pipesiterator.fs.Fail.illegalState("Cannot update note without dataId in metadata");
        return null;
    }
}

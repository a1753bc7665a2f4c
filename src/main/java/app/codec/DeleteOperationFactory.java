package app.codec;

import android.content.ContentProviderOperation;
import android.provider.ContactsContract;

import model.DataId;

/** Deletes of one data row, found by its data id. */
public final class DeleteOperationFactory {
    private DeleteOperationFactory() {
    }

    /** The delete of the row; a field read without its data id cannot be deleted. */
    public static ContentProviderOperation.Builder deleteArgs(String kind, DataId metadata) {
        // A missing data id, a null value or non-numeric text all become null here; e.g. "12"
        // gives 12, "x" gives null.
        Long id = metadata == null || metadata.value == null ? null : kotlin.text.StringsKt.toLongOrNull(metadata.value);
        if (id == null) {
            throw new IllegalStateException("Cannot delete " + kind + " without dataId in metadata");
        }
        // Selects by the row's _id, so at most one data row is deleted.
        return ContentProviderOperation.newDelete(ContactsContract.Data.CONTENT_URI)
                .withSelection("_id = ?", new String[] {String.valueOf(id)});
    }

    public static ContentProviderOperation deleteOperation(ContentProviderOperation.Builder builder) {
        return builder.build();
    }
}

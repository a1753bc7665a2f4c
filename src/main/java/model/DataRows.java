package model;

import android.content.ContentProviderOperation;
import android.content.ContentValues;
import android.provider.ContactsContract;

/** Builds the insert of one data row of a raw contact. */
public final class DataRows {
    private DataRows() {
    }

    /**
     * The row goes to the given raw contact, or, when its id is null, to the one inserted at
     * batch position {@code backReference}; the given values are put trimmed, blank ones left out.
     */
    public static ContentProviderOperation.Builder insert(Long rawContactId, int backReference, boolean yieldAllowed,
            String mimeType, String... columnsAndValues) {
        ContentProviderOperation.Builder builder = ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI);
        if (rawContactId != null) {
            builder.withValue("raw_contact_id", rawContactId);
        } else {
            builder.withValueBackReference("raw_contact_id", backReference);
        }
        ContentValues values = new ContentValues();
        // Arguments come as column, value pairs; an odd count throws
        // ArrayIndexOutOfBoundsException on the last column.
        for (int i = 0; i < columnsAndValues.length; i += 2) {
            app.codec.OperationBuilder.putOptional(values, columnsAndValues[i], columnsAndValues[i + 1]);
        }
        // Values callers add later with withValue skip the varargs handling above.
        return builder.withValue("mimetype", mimeType).withValues(values).withYieldAllowed(yieldAllowed);
    }
}

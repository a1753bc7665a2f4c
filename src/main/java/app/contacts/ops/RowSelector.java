package app.contacts.ops;

import app.codec.StringCheck;

import kotlin.jvm.functions.Function1;

import model.DataId;
import model.EmailAddress;
import model.Event;
import model.ImAddress;
import model.Note;
import model.Organization;
import model.PhoneNumber;
import model.PostalAddress;
import model.RelationRow;
import model.Website;

/**
 * Selectors over contact fields, by kind: kind 1 tells whether a note is blank; kinds 7 to 15 give a
 * field's data id (relation, address, organization, email, social media, event, note, website,
 * phone), the key by which stored and sent fields are matched.
 */
public final class RowSelector implements Function1 {
    private final int kind;

    public RowSelector(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object row) {
        // Any kind other than 1 and 7 to 14 reads the row as a phone number; a row of another type
        // then throws.
        switch (kind) {
            case 1:
                return !StringCheck.hasText(((Note) row).note);
            case 7:
                return key(((RelationRow) row).metadata);
            case 8:
                return key(((PostalAddress) row).metadata);
            case 9:
                return key(((Organization) row).metadata);
            case 10:
                return key(((EmailAddress) row).metadata);
            case 11:
                return key(((ImAddress) row).metadata);
            case 12:
                return key(((Event) row).metadata);
            case 13:
                return key(((Note) row).metadata);
            case 14:
                return key(((Website) row).metadata);
            default:
                return key(((PhoneNumber) row).metadata);
        }
    }

    /**
     * A field without metadata has a null key.
     */
    private static String key(DataId metadata) {
        return metadata != null ? metadata.value : null;
    }
}

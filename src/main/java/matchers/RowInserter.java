/*
 * Turns a new field and the id of an existing raw contact into one insert operation. It chooses
 * the field's model class by the kind fixed at construction and delegates to that class's
 * insertOperation.
 */
package matchers;

import kotlin.jvm.functions.Function2;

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
 * Inserts of a new field into a stored raw contact (field, raw contact id), by kind: 2 address,
 * 3 organization, 4 email, 5 social media, 6 relation, 7 event, 8 note, 9 website, 10 phone.
 */
public final class RowInserter implements Function2 {
    /**
     * Chosen once per instance, it decides the cast applied to every row passed to invoke.
     */
    private final int kind;

    public RowInserter(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object row, Object rawContactId) {
        // A non-null id makes DataRows target that raw contact, while a null one falls back to
        // batch position 0.
        Long id = (Long) rawContactId;
        switch (kind) {
            case 2:
                return PostalAddress.insertOperation((PostalAddress) row, id, 0, false, 0);
            case 3:
                return Organization.insertOperation((Organization) row, id, 0, false, 0);
            case 4:
                return EmailAddress.insertOperation((EmailAddress) row, id, 0, false, 0);
            case 5:
                return ImAddress.insertOperation((ImAddress) row, id, 0, false, 0);
            case 6:
                return RelationRow.insertOperation((RelationRow) row, id, 0, false, 0);
            case 7:
                return Event.insertOperation((Event) row, id, 0, false, 0);
            case 8:
                return Note.insertOperation((Note) row, id, 0, false, 0);
            case 9:
                return Website.insertOperation((Website) row, id, 0, false, 0);
            // Every kind not listed, 10 included, takes this branch, so the row must then be a
            // PhoneNumber or the cast fails.
            default:
                return PhoneNumber.insertOperation((PhoneNumber) row, id, 0, false, 0);
        }
    }
}

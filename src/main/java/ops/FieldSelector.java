/*
 * Turns a contact field into the value that stands for it, chosen by the kind number given at
 * construction, so one class serves as the key function both for sorting and for
 * ContactLists.distinctBy. Fields compared on several parts come back as a KeyTriple, whose record
 * equality compares all three parts.
 */
package ops;

import kotlin.jvm.functions.Function1;

import model.EmailAddress;
import model.Event;
import model.ImAddress;
import model.Note;
import model.Organization;
import model.PhoneNumber;
import model.PostalAddress;
import model.RelationRow;
import model.Website;

import tuples.KeyTriple;

/**
 * Keys of contact fields, by kind, for sorting and for dropping repeats: 16 email is primary,
 * 18 email address, 21 phone is primary, 22 phone number; 17 organization, 19 website,
 * 20 relation, 23 note, 24 event, 25 social media, 26 address: what makes two of them the same.
 */
public final class FieldSelector implements Function1 {
    /**
     * Fixed per instance. Every invoke casts the row to the class this kind expects, so a row of
     * another class throws ClassCastException.
     */
    private final int kind;

    public FieldSelector(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object row) {
        switch (kind) {
            case 16:
                return ((EmailAddress) row).isPrimary;
            case 18:
                return ((EmailAddress) row).address;
            case 21:
                return ((PhoneNumber) row).isPrimary;
            case 22:
                return ((PhoneNumber) row).number;
            case 17:
                Organization org = (Organization) row;
                return new KeyTriple(org.name, org.jobTitle, org.departmentName);
            case 19:
                Website website = (Website) row;
                // Two websites with the same URL but different label types give unequal triples,
                // so distinctBy keeps both.
                return new KeyTriple(website.url, website.label.type, website.label.customLabel);
            case 20:
                RelationRow relation = (RelationRow) row;
                return new KeyTriple(relation.name, relation.label.type, relation.label.customLabel);
            case 23:
                return ((Note) row).note;
            case 24:
                Event event = (Event) row;
                return new KeyTriple(event.date(), event.label.type, event.label.customLabel);
            case 25:
                ImAddress im = (ImAddress) row;
                return new KeyTriple(im.username, im.label.type, im.label.customLabel);
            // Any kind not named above, 26 included, lands here and is read as a postal address.
            default:
                PostalAddress address = (PostalAddress) row;
                // The key uses the formatted text, street and label type, but not the custom
                // label.
                return new KeyTriple(address.formatted, address.street, address.label.type);
        }
    }
}

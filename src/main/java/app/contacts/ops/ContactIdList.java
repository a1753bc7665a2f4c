package app.contacts.ops;

import java.util.List;

/** The contact ids a filter found: null when there is no filter, empty when nothing matched. */
public final class ContactIdList {
    public final List ids;

    public ContactIdList(List ids) {
        // Held as passed, not copied; later changes to the list show here.
        this.ids = ids;
    }
}

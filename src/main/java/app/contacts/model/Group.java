package app.contacts.model;

import account.Account2;

import java.util.LinkedHashMap;
import java.util.Map;

/** A contact group: its id, title, account and, when counted, how many contacts it holds. */
public final class Group {
    public final String id;
    public final String name;
    public final Account2 account;
    public final Integer contactCount;

    public Group(String id, String name, Account2 account, Integer contactCount) {
        this.id = id;
        this.name = name;
        this.account = account;
        this.contactCount = contactCount;
    }

    /** "id" and "name", with "account" and "contactCount" when known. */
    public Map<String, Object> toMap() {
        // Insertion order keeps the keys as id, name, account, contactCount; id and name are put
        // even when null.
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("id", id);
        map.put("name", name);
        if (account != null) {
            map.put("account", account.toMap());
        }
        if (contactCount != null) {
            map.put("contactCount", contactCount);
        }
        return map;
    }
}

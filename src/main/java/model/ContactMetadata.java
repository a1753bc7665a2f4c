package model;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** What a contact map was read with: the requested properties and the contact's accounts. */
public final class ContactMetadata {
    public final Set<String> properties;
    public final List accounts;

    public ContactMetadata(Set properties, List accounts) {
        this.properties = properties;
        this.accounts = accounts;
    }

    public Map<String, Object> toMap() {
        Map<String, Object> map = new LinkedHashMap<>();
        // Copied into a list so the map holds a List, not a Set; null properties throw
        // NullPointerException here.
        map.put("properties", new ArrayList<>(properties));
        map.put("accounts", accounts);
        return map;
    }
}

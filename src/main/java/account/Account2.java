/*
 * Immutable value holding a type and a name, compared field by field and hashed from the same two
 * fields. It can also be turned into a string-keyed map. Both fields may be null, and equals,
 * hashCode and toString all accept null without throwing.
 */
package account;

import java.util.Map;
import java.util.Objects;

import collect.MapUtils;
import w6.Pair;

public final class Account2 {
    public final String type;
    public final String name;

    public Account2(String type, String name) {
        this.type = type;
        this.name = name;
    }

    /**
     * Builds a map with the keys "type" and "name", each carrying the matching field value.
     */
    public final Map<String, String> toMap() {
        return MapUtils.of(
                new Pair<>("type", this.type),
                new Pair<>("name", this.name)
        );
    }

    @Override
    public final boolean equals(Object o2) {
        if (this == o2) return true;
        // instanceof also rejects null, so equals(null) is false.
        if (!(o2 instanceof Account2)) return false;
        Account2 account = (Account2) o2;
        if (!Objects.equals(this.type, account.type)) return false;
        return Objects.equals(this.name, account.name);
    }

    @Override
    public final int hashCode() {
        // Null fields hash as 0, since equals accepts them too.
        int result = Objects.hashCode(this.type);
        return (result * 31) + Objects.hashCode(this.name);
    }

    @Override
    public final String toString() {
        return "Account(type=" + this.type + ", name=" + this.name + ")";
    }
}

/*
 * Orders objects by a string key drawn from each one through keyMapper. A null key counts as "",
 * so null-key objects sort first. Keys compare with String.compareTo, which is case-sensitive and
 * goes by UTF-16 code units.
 */
package app.contacts.ops;

import java.util.Comparator;

import kotlin.jvm.functions.Function1;

public final class StringKeyComparator implements Comparator {
    public final Function1 keyMapper;

    public StringKeyComparator(Function1 keyMapper2) {
        this.keyMapper = keyMapper2;
    }

    @Override
    public int compare(Object obj, Object obj2) {
        String str = (String) this.keyMapper.invoke(obj);
        if (str == null) {
            str = "";
        }
        String str2 = (String) this.keyMapper.invoke(obj2);
        if (str2 == null) {
            str2 = "";
        }
        // Identical references return 0 at once; equal but distinct strings reach compareTo, which
        // also returns 0.
        if (str == str2) {
            return 0;
        }
        return str.compareTo(str2);
    }
}

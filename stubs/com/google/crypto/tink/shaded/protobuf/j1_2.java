// Stand-in for the protobuf runtime shaded into Tink: UnknownFieldSetLite, the fields a message does not know, by tag.
package com.google.crypto.tink.shaded.protobuf;

import java.util.ArrayList;
import java.util.List;

public final class j1_2 {
    public final List<Integer> tags = new ArrayList<>();
    public final List<Object> values = new ArrayList<>();

    public static j1_2 c() {
        return new j1_2();
    }

    /** Stores one field under its tag. */
    public void d(int tag, Object value) {
        tags.add(tag);
        values.add(value);
    }
}

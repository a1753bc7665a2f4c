// Stand-in for the protobuf runtime shaded into Tink: IntArrayList, the list of a repeated int field.
package com.google.crypto.tink.shaded.protobuf;

import java.util.ArrayList;

public final class a0_2 extends ArrayList implements d0_2 {
    /** Adds an int. */
    public void k(int value) {
        add(value);
    }
}

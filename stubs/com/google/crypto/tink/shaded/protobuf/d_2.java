// Stand-in for the protobuf runtime shaded into Tink: the decoder's registers (last 32-bit value, 64-bit value, object).
package com.google.crypto.tink.shaded.protobuf;

public final class d_2 {
    public int a;
    public long b;
    public Object c;
}

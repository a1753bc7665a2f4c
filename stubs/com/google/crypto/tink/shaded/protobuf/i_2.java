// Stand-in for the protobuf runtime shaded into Tink: ByteString, an immutable run of bytes.
package com.google.crypto.tink.shaded.protobuf;

import java.util.Arrays;

public final class i_2 {
    public static final i_2 g = new i_2(new byte[0]);

    public final byte[] bytes;

    private i_2(byte[] bytes) {
        this.bytes = bytes;
    }

    /** A copy of length bytes of data from offset. */
    public static i_2 m(int offset, int length, byte[] data) {
        return new i_2(Arrays.copyOfRange(data, offset, offset + length));
    }
}

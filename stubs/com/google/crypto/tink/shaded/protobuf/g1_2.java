// Stand-in for the protobuf runtime shaded into Tink: Schema, which makes and fills messages of one type.
package com.google.crypto.tink.shaded.protobuf;

public interface g1_2 {
    Object newInstance();

    /** Makes the message immutable. */
    void b(Object message);

    /** Merges the fields in data[offset, end) into the message. */
    void g(Object message, byte[] data, int offset, int end, d_2 registers) throws g0_2;
}

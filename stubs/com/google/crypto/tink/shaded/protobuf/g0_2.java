// Stand-in for the protobuf runtime shaded into Tink: InvalidProtocolBufferException and its factories.
package com.google.crypto.tink.shaded.protobuf;

import java.io.IOException;

public class g0_2 extends IOException {
    public g0_2(String message) {
        super(message);
    }

    /** A tag with field number 0 or an unknown wire type. */
    public static g0_2 a() {
        return new g0_2("Protocol message contained an invalid tag (zero).");
    }

    /** A negative length. */
    public static g0_2 f() {
        return new g0_2("CodedInputStream encountered an embedded string or message which claimed to have negative size.");
    }

    /** A group without its end tag. */
    public static g0_2 g() {
        return new g0_2("Failed to parse the message.");
    }

    /** A length running past the end of the input. */
    public static g0_2 h() {
        return new g0_2("While parsing a protocol message, the input ended unexpectedly in the middle of a field.");
    }
}

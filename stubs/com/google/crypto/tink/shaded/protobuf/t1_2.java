package com.google.crypto.tink.shaded.protobuf;

/** Stand-in for a class of the protobuf runtime shaded into Tink; only registered as a key in app.codec.ProtoEncoderConfig. */
public final class t1_2 {
}

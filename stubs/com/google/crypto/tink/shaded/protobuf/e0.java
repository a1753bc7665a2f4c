// Stand-in for the protobuf runtime shaded into Tink: Internal's charset constant.
package com.google.crypto.tink.shaded.protobuf;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class e0 {
    public static final Charset a = StandardCharsets.UTF_8;
}

// Stand-in for the protobuf runtime shaded into Tink: ProtobufList, the list of a repeated field.
package com.google.crypto.tink.shaded.protobuf;

import java.util.List;

public interface d0_2 extends List {
}

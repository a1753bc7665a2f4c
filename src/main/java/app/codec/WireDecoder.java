/*
 * Decodes protobuf wire-format data from a byte array. Every reader takes a start position and
 * returns the offset just past what it consumed. It leaves its value in the shared registers
 * object: ints in a, longs in b, and other objects in c. Callers must read that value before the
 * next call overwrites it. Length-prefixed readers decode their length with readVarint32,
 * repeated-field readers loop while the next tag matches, and skipField files unknown fields into
 * unknownFields, recursing through groups.
 */
package app.codec;

public abstract class WireDecoder {
    /**
     * Reads a varint length, then that many bytes into registers.c; the length is checked against
     * the array end, not against a caller limit.
     */
    public static int readBytes(byte[] data, int position, com.google.crypto.tink.shaded.protobuf.d_2 registers) throws com.google.crypto.tink.shaded.protobuf.g0_2 {
        int offset = readVarint32(data, position, registers);
        int length = registers.a;
        if (length < 0) {
            throw com.google.crypto.tink.shaded.protobuf.g0_2.f();
        }
        if (length > data.length - offset) {
            throw com.google.crypto.tink.shaded.protobuf.g0_2.h();
        }
        if (length == 0) {
            registers.c = com.google.crypto.tink.shaded.protobuf.i_2.g;
            return offset;
        }
        registers.c = com.google.crypto.tink.shaded.protobuf.i_2.m(offset, length, data);
        return offset + length;
    }

    public static int readFixed32(byte[] data, int position) {
        // Little-endian: bytes 01 02 00 00 give 0x0201 = 513. Masking with 255 stops a negative
        // byte such as 0xFF from sign-extending into the higher bits. There is no bounds check, so
        // four bytes must exist from position.
        return (data[position] & 255) | ((data[position + 1] & 255) << 8) | ((data[position + 2] & 255) << 16) | ((data[position + 3] & 255) << 24);
    }

    public static long readFixed64(byte[] data, int position) {
        // Same little-endian order over eight bytes; the 255L masks make every shift 64-bit, since
        // an int shift by 32 or more would wrap around.
        return ((data[position + 7] & 255L) << 56) | (data[position] & 255L) | ((data[position + 1] & 255L) << 8) | ((data[position + 2] & 255L) << 16) | ((data[position + 3] & 255L) << 24) | ((data[position + 4] & 255L) << 32) | ((data[position + 5] & 255L) << 40) | ((data[position + 6] & 255L) << 48);
    }

    /**
     * Parses one message at position, whose tag the caller already consumed, then keeps parsing
     * while the next tag equals tag. A different tag is left unread: the returned offset points at
     * it, not past it. Each message goes through schema.b before being added to list, and
     * registers.c ends as the last one.
     */
    public static int readMessages(com.google.crypto.tink.shaded.protobuf.g1_2 schema, int tag, byte[] data, int position, int limit, com.google.crypto.tink.shaded.protobuf.d0_2 list, com.google.crypto.tink.shaded.protobuf.d_2 registers) throws com.google.crypto.tink.shaded.protobuf.g0_2 {
        Object message = schema.newInstance();
        int offset = readNestedMessage(message, schema, data, position, limit, registers);
        schema.b(message);
        registers.c = message;
        list.add(message);
        while (offset < limit) {
            int nextOffset = readVarint32(data, offset, registers);
            if (tag != registers.a) {
                return offset;
            }
            Object nextMessage = schema.newInstance();
            offset = readNestedMessage(nextMessage, schema, data, nextOffset, limit, registers);
            schema.b(nextMessage);
            registers.c = nextMessage;
            list.add(nextMessage);
        }
        return offset;
    }

    public static int readString(byte[] data, int position, com.google.crypto.tink.shaded.protobuf.d_2 registers) throws com.google.crypto.tink.shaded.protobuf.g0_2 {
        int offset = readVarint32(data, position, registers);
        int length = registers.a;
        if (length < 0) {
            throw com.google.crypto.tink.shaded.protobuf.g0_2.f();
        }
        if (length == 0) {
            registers.c = "";
            return offset;
        }
        registers.c = new String(data, offset, length, com.google.crypto.tink.shaded.protobuf.e0.a);
        return offset + length;
    }

    public static int readStringUtf8(byte[] data, int position, com.google.crypto.tink.shaded.protobuf.d_2 registers) throws com.google.crypto.tink.shaded.protobuf.g0_2 {
        int offset = readVarint32(data, position, registers);
        int length = registers.a;
        if (length < 0) {
            throw com.google.crypto.tink.shaded.protobuf.g0_2.f();
        }
        if (length == 0) {
            registers.c = "";
            return offset;
        }
        registers.c = com.google.crypto.tink.shaded.protobuf.v1_2.a.a(offset, length, data);
        return offset + length;
    }

    public static int skipField(int tag, byte[] data, int position, int limit, com.google.crypto.tink.shaded.protobuf.j1_2 unknownFields, com.google.crypto.tink.shaded.protobuf.d_2 registers) throws com.google.crypto.tink.shaded.protobuf.g0_2 {
        // Field number zero (tags 0 to 7) is rejected before the wire type is looked at.
        if (tag >>> 3 == 0) {
            throw com.google.crypto.tink.shaded.protobuf.g0_2.a();
        }
        // Wire types follow protobuf: 0 varint, 1 fixed 8 bytes, 2 length-delimited, 3 group
        // start, 5 fixed 4 bytes; 4 (group end), 6 and 7 reach the final throw.
        int wireType = tag & 7;
        if (wireType == 0) {
            int offset = readVarint64(data, position, registers);
            unknownFields.d(tag, Long.valueOf(registers.b));
            return offset;
        }
        if (wireType == 1) {
            unknownFields.d(tag, Long.valueOf(readFixed64(data, position)));
            return position + 8;
        }
        if (wireType == 2) {
            int offset = readVarint32(data, position, registers);
            int length = registers.a;
            if (length < 0) {
                throw com.google.crypto.tink.shaded.protobuf.g0_2.f();
            }
            if (length > data.length - offset) {
                throw com.google.crypto.tink.shaded.protobuf.g0_2.h();
            }
            if (length == 0) {
                unknownFields.d(tag, com.google.crypto.tink.shaded.protobuf.i_2.g);
            } else {
                unknownFields.d(tag, com.google.crypto.tink.shaded.protobuf.i_2.m(offset, length, data));
            }
            return offset + length;
        }
        if (wireType != 3) {
            if (wireType == 5) {
                unknownFields.d(tag, Integer.valueOf(readFixed32(data, position)));
                return position + 4;
            }
            throw com.google.crypto.tink.shaded.protobuf.g0_2.a();
        }
        // Start of a group: collect its fields until the matching end-group tag.
        com.google.crypto.tink.shaded.protobuf.j1_2 groupFields = com.google.crypto.tink.shaded.protobuf.j1_2.c();
        // Keeps the field number and sets wire type 4: tag 11 (field 1, type 3) gives end tag 12.
        int endGroupTag = (tag & (-8)) | 4;
        int offset = position;
        int fieldTag = 0;
        while (true) {
            if (offset >= limit) {
                break;
            }
            int nextOffset = readVarint32(data, offset, registers);
            fieldTag = registers.a;
            if (fieldTag == endGroupTag) {
                offset = nextOffset;
                break;
            }
            // Nested fields, nested groups included, recurse into skipField and are collected in
            // groupFields.
            offset = skipField(fieldTag, data, nextOffset, limit, groupFields, registers);
        }
        // Reaching limit without the end tag, or overshooting it, throws instead of storing a
        // partial group.
        if (offset <= limit && fieldTag == endGroupTag) {
            unknownFields.d(tag, groupFields);
            return offset;
        }
        throw com.google.crypto.tink.shaded.protobuf.g0_2.g();
    }

    /**
     * Called after a first byte with its high bit set; each further byte adds 7 bits. Example:
     * 0xAC 0x02 gives 44 | 2 << 7 = 300 and returns position + 1. A fifth byte's upper bits fall
     * off the 32-bit int.
     */
    public static int readVarint32Slow(int firstByte, byte[] data, int position, com.google.crypto.tink.shaded.protobuf.d_2 registers) {
        int result = firstByte & 127;
        byte b = data[position];
        if (b >= 0) {
            registers.a = result | (b << 7);
            return position + 1;
        }
        result |= (b & 127) << 7;
        b = data[position + 1];
        if (b >= 0) {
            registers.a = result | (b << 14);
            return position + 2;
        }
        result |= (b & 127) << 14;
        b = data[position + 2];
        if (b >= 0) {
            registers.a = result | (b << 21);
            return position + 3;
        }
        result |= (b & 127) << 21;
        b = data[position + 3];
        if (b >= 0) {
            registers.a = result | (b << 28);
            return position + 4;
        }
        result |= (b & 127) << 28;
        // A negative int32 written as a ten-byte varint therefore decodes to its low 32 bits.
        int offset = position + 4;
        // Skips the remaining bytes of a longer varint; their bits are dropped.
        while (data[offset++] < 0) {
        }
        registers.a = result;
        return offset;
    }

    public static int readVarint32(byte[] data, int position, com.google.crypto.tink.shaded.protobuf.d_2 registers) {
        int offset = position + 1;
        int firstByte = data[position];
        // Values 0 to 127 fit in one byte with a clear high bit and skip the slow path.
        if (firstByte >= 0) {
            registers.a = firstByte;
            return offset;
        }
        return readVarint32Slow(firstByte, data, offset, registers);
    }

    /**
     * Reads one varint per entry rather than a length-prefixed block: the first value sits at
     * position, each following entry must repeat tag, and the loop stops before the first other
     * tag. list is cast to a0_2, so another list type throws ClassCastException.
     */
    public static int readPackedInts(int tag, byte[] data, int position, int limit, com.google.crypto.tink.shaded.protobuf.d0_2 list, com.google.crypto.tink.shaded.protobuf.d_2 registers) {
        com.google.crypto.tink.shaded.protobuf.a0_2 intList = (com.google.crypto.tink.shaded.protobuf.a0_2) list;
        int offset = readVarint32(data, position, registers);
        intList.k(registers.a);
        while (offset < limit) {
            int nextOffset = readVarint32(data, offset, registers);
            if (tag != registers.a) {
                return offset;
            }
            offset = readVarint32(data, nextOffset, registers);
            intList.k(registers.a);
        }
        return offset;
    }

    public static int readVarint64(byte[] data, int position, com.google.crypto.tink.shaded.protobuf.d_2 registers) {
        int offset = position + 1;
        long firstByte = data[position];
        if (firstByte >= 0) {
            registers.b = firstByte;
            return offset;
        }
        int nextOffset = position + 2;
        byte b = data[offset];
        // Example: 0x96 0x01 gives 22 | 1 << 7 = 150 and returns position + 2. Casting to long
        // before shifting keeps bits for shifts of 32 and beyond.
        long result = (firstByte & 127) | ((long) (b & 127) << 7);
        int shift = 7;
        while (b < 0) {
            b = data[nextOffset];
            shift += 7;
            result |= (long) (b & 127) << shift;
            nextOffset++;
        }
        registers.b = result;
        return nextOffset;
    }

    public static int readNestedMessage(Object message, com.google.crypto.tink.shaded.protobuf.g1_2 schema, byte[] data, int position, int limit, com.google.crypto.tink.shaded.protobuf.d_2 registers) throws com.google.crypto.tink.shaded.protobuf.g0_2 {
        int offset;
        int nextOffset = position + 1;
        // The length prefix is read inline, so a one-byte length avoids the slow varint call.
        int length = data[position];
        if (length < 0) {
            int slowOffset = readVarint32Slow(length, data, nextOffset, registers);
            length = registers.a;
            offset = slowOffset;
        } else {
            offset = nextOffset;
        }
        // The length must fit between offset and limit; schema.g then parses the message body
        // within [offset, end).
        if (length >= 0 && length <= limit - offset) {
            int end = offset + length;
            schema.g(message, data, offset, end, registers);
            registers.c = message;
            return end;
        }
        throw com.google.crypto.tink.shaded.protobuf.g0_2.h();
    }
}

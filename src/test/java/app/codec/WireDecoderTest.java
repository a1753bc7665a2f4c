/*
 * Tests WireDecoder's static protobuf wire-format readers. Each reader takes a byte array and a
 * start offset and returns the offset just past what it read. It leaves the decoded value in the
 * shared registers object: a for ints, b for longs, c for strings, byte strings and messages.
 * Fields that are skipped go into an unknown-field set, which records each tag with its value.
 */
package app.codec;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import com.google.crypto.tink.shaded.protobuf.a0_2;
import com.google.crypto.tink.shaded.protobuf.d0_2;
import com.google.crypto.tink.shaded.protobuf.d_2;
import com.google.crypto.tink.shaded.protobuf.g0_2;
import com.google.crypto.tink.shaded.protobuf.g1_2;
import com.google.crypto.tink.shaded.protobuf.i_2;
import com.google.crypto.tink.shaded.protobuf.j1_2;
import java.util.List;
import org.junit.Test;

public class WireDecoderTest {
    private final d_2 registers = new d_2();

    /**
     * Takes ints so that byte values above 0x7F can be written without casts; the cast keeps the
     * low eight bits.
     */
    private static byte[] bytes(int... values) {
        byte[] out = new byte[values.length];
        for (int i = 0; i < values.length; i++) {
            out[i] = (byte) values[i];
        }
        return out;
    }

    /** Messages of one varint field, kept in an int[1]. */
    private static final class IntMessageSchema implements g1_2 {
        @Override
        public Object newInstance() {
            return new int[1];
        }

        @Override
        public void b(Object message) {
        }

        /**
         * Reads the tag, then the value varint, and stores that value in the message array.
         */
        @Override
        public void g(Object message, byte[] data, int offset, int end, d_2 registers) {
            offset = WireDecoder.readVarint32(data, offset, registers);
            WireDecoder.readVarint32(data, offset, registers);
            ((int[]) message)[0] = registers.a;
        }
    }

    private static final class MessageList extends java.util.ArrayList implements d0_2 {
    }

    @Test
    public void readsVarintsAndFixedLittleEndianNumbers() {
        assertEquals(1, WireDecoder.readVarint32(bytes(5), 0, registers));
        assertEquals(5, registers.a);
        // Starting at offset 1, 0xAC gives 0x2C = 44 with the continue bit set, and 0x02 adds 2 <<
        // 7 = 256, so the value is 300 and reading ends at offset 3.
        assertEquals(3, WireDecoder.readVarint32(bytes(0, 0xAC, 0x02), 1, registers));
        assertEquals(300, registers.a);
        // All ten bytes of the sign-extended encoding of -1 are consumed, and the int keeps the
        // low 32 bits.
        assertEquals(10, WireDecoder.readVarint32(bytes(0xFF, 0xFF, 0xFF, 0xFF, 0xFF, 0xFF, 0xFF, 0xFF, 0xFF, 0x01), 0, registers));
        assertEquals(-1, registers.a);
        assertEquals(1, WireDecoder.readVarint64(bytes(0x7F), 0, registers));
        assertEquals(127L, registers.b);
        // The four 0x80 bytes add nothing but continue, and 0x10 << 28 is 1 << 32.
        assertEquals(5, WireDecoder.readVarint64(bytes(0x80, 0x80, 0x80, 0x80, 0x10), 0, registers));
        assertEquals(1L << 32, registers.b);
        // Little-endian: 1 + 2 * 256 = 513.
        assertEquals(513, WireDecoder.readFixed32(bytes(1, 2, 0, 0), 0));
        assertEquals(0x0807060504030201L, WireDecoder.readFixed64(bytes(1, 2, 3, 4, 5, 6, 7, 8), 0));
    }

    @Test
    public void readsStringsAndBytes() throws Exception {
        assertEquals(4, WireDecoder.readString(bytes(3, 'a', 'b', 'c'), 0, registers));
        assertEquals("abc", registers.c);
        // The length prefix counts bytes, not characters, so these two bytes decode to one
        // character.
        assertEquals(3, WireDecoder.readStringUtf8(bytes(2, 0xC3, 0xA9), 0, registers));
        assertEquals("\u00e9", registers.c);
        // 0x28 is not a continuation byte, so strict UTF-8 decoding fails.
        assertThrows(g0_2.class, () -> WireDecoder.readStringUtf8(bytes(2, 0xC3, 0x28), 0, registers));
        assertEquals(3, WireDecoder.readBytes(bytes(2, 9, 8), 0, registers));
        assertArrayEquals(bytes(9, 8), ((i_2) registers.c).bytes);
        // A zero length gives the shared empty instance instead of a new object.
        WireDecoder.readBytes(bytes(0), 0, registers);
        assertSame(i_2.g, registers.c);
    }

    @Test
    public void readsRepeatedNestedMessagesAndPackedInts() throws Exception {
        // Two messages under tag 0x0A ({1: 7} and {1: 9}), then a field with another tag.
        byte[] data = bytes(2, 0x08, 7, 0x0A, 2, 0x08, 9, 0x10, 1);
        MessageList messages = new MessageList();
        // Reading stops at the first tag other than 0x0A, so 7 is the offset of the 0x10 tag.
        assertEquals(7, WireDecoder.readMessages(new IntMessageSchema(), 0x0A, data, 0, data.length, messages, registers));
        assertEquals(2, messages.size());
        assertEquals(7, ((int[]) messages.get(0))[0]);
        assertEquals(9, ((int[]) messages.get(1))[0]);

        byte[] ints = bytes(1, 0x08, 2, 0x08, 3, 0x10, 4);
        a0_2 list = new a0_2();
        // Each element after the first is preceded by tag 0x08, and the 0x10 tag at offset 5 ends
        // the list.
        assertEquals(5, WireDecoder.readPackedInts(0x08, ints, 0, ints.length, list, registers));
        assertEquals(List.of(1, 2, 3), list);
    }

    @Test
    public void skipsUnknownFieldsKeepingThem() throws Exception {
        j1_2 unknown = j1_2.c();
        // 0x96 0x01 is 150, and the returned offset is where the next field starts.
        assertEquals(3, WireDecoder.skipField(0x08, bytes(0, 0x96, 0x01), 1, 3, unknown, registers));
        // Tag 0x09 is wire type 1, eight little-endian bytes, and 0x1D below is wire type 5, four
        // bytes.
        assertEquals(8, WireDecoder.skipField(0x09, bytes(1, 0, 0, 0, 0, 0, 0, 0), 0, 8, unknown, registers));
        assertEquals(3, WireDecoder.skipField(0x12, bytes(2, 'h', 'i'), 0, 3, unknown, registers));
        assertEquals(4, WireDecoder.skipField(0x1D, bytes(4, 0, 0, 0), 0, 4, unknown, registers));
        // A group (start tag 0x23) holding one varint field, closed by its end tag 0x24.
        assertEquals(3, WireDecoder.skipField(0x23, bytes(0x08, 5, 0x24), 0, 3, unknown, registers));
        // Tags are recorded in arrival order, each with the value its wire type gives: long, long,
        // byte string, int, nested set.
        assertEquals(List.of(0x08, 0x09, 0x12, 0x1D, 0x23), unknown.tags);
        assertEquals(150L, unknown.values.get(0));
        assertEquals(1L, unknown.values.get(1));
        assertArrayEquals(bytes('h', 'i'), ((i_2) unknown.values.get(2)).bytes);
        assertEquals(4, unknown.values.get(3));
        assertEquals(List.of(0x08), ((j1_2) unknown.values.get(4)).tags);
        // Tag 0 carries field number 0, which is rejected.
        assertThrows(g0_2.class, () -> WireDecoder.skipField(0x00, bytes(0), 0, 1, unknown, registers));
        // A group whose end tag does not arrive before the limit fails.
        assertThrows(g0_2.class, () -> WireDecoder.skipField(0x23, bytes(0x08, 5), 0, 2, unknown, registers));
    }

    @Test
    public void negativeLengthsAndTruncatedInputAreErrors() {
        // As a varint this is -1 in an int, which makes a negative length.
        byte[] negative = bytes(0xFF, 0xFF, 0xFF, 0xFF, 0x0F);
        g0_2 e = assertThrows(g0_2.class, () -> WireDecoder.readBytes(negative, 0, registers));
        assertEquals(g0_2.f().getMessage(), e.getMessage());
        assertThrows(g0_2.class, () -> WireDecoder.readString(negative, 0, registers));
        // A length of 5 with only 2 bytes left is a truncation, reported with the message of
        // g0_2.h.
        e = assertThrows(g0_2.class, () -> WireDecoder.readBytes(bytes(5, 1, 2), 0, registers));
        assertEquals(g0_2.h().getMessage(), e.getMessage());
        // The nested message's length of 4 runs past the limit of 3.
        assertThrows(g0_2.class,
                () -> WireDecoder.readNestedMessage(new int[1], new IntMessageSchema(), bytes(4, 0x08, 1), 0, 3, registers));
    }
}

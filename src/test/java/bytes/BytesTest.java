/*
 * Checks that Bytes wraps a copy of its array, prints it as lowercase hex, and is equal and hashes
 * by content. HexCodec.decodeHex accepts either letter case and rejects odd-length or non-hex
 * input, and Bytes.wrap rejects null, each with a fixed message.
 */
package bytes;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;

import app.codec.HexCodec;

import org.junit.Test;

public class BytesTest {
    @Test
    public void bytesGoToLowercaseHexAndBackAndAreEqualByContent() {
        byte[] data = {0, 15, -91, -1};
        Bytes bytes = Bytes.wrap(data);
        assertEquals("Bytes(000fa5ff)", bytes.toString());
        assertArrayEquals(data, HexCodec.decodeHex("000FA5ff"));
        data[0] = 7; // wrap copied the array
        assertEquals(Bytes.wrap(HexCodec.decodeHex("000fa5ff")), bytes);
        assertEquals(bytes.hashCode(), Bytes.wrap(new byte[] {0, 15, -91, -1}).hashCode());
        // After data[0] became 7, wrapping it gives 070fa5ff, which no longer equals the earlier
        // copy.
        assertNotEquals(Bytes.wrap(data), bytes);
        // The two-argument constructor keeps only the first given count of bytes: a three-byte
        // array with length 2 equals the wrap of its first two bytes.
        assertEquals(Bytes.wrap(new byte[] {0, 15}), new Bytes(new byte[] {0, 15, -91}, 2));
    }

    @Test
    public void oddLengthNonHexAndNullReportTheirErrors() {
        assertEquals("Expected a string of even length",
                assertThrows(IllegalArgumentException.class, () -> HexCodec.decodeHex("abc")).getMessage());
        assertEquals("input is not hexadecimal",
                assertThrows(IllegalArgumentException.class, () -> HexCodec.decodeHex("0g")).getMessage());
        assertEquals("data must be non-null",
                assertThrows(NullPointerException.class, () -> Bytes.wrap(null)).getMessage());
    }
}

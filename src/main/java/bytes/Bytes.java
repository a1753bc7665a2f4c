/*
 * Keeps its own copy of a byte array and compares, hashes and prints it by its contents.
 */
package bytes;

import java.util.Arrays;

import app.codec.HexCodec;

import util.Failures;

public final class Bytes {

    public final byte[] data;

    /**
     * Copies only the first length bytes into a new array, so later writes to the source don't
     * show here; a length beyond data.length makes arraycopy throw.
     */
    public Bytes(byte[] data, int length) {
        this.data = new byte[length];
        System.arraycopy(data, 0, this.data, 0, length);
    }

    public static Bytes wrap(byte[] data) {
        if (data != null) {
            return new Bytes(data, data.length);
        } else {
            // If reportNullElement returns normally, the caller gets null.
            Failures.reportNullElement("data must be non-null");
            return null;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof Bytes) {
            return Arrays.equals(((Bytes) obj).data, data);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(data);
    }

    @Override
    public final String toString() {
        return "Bytes(" + HexCodec.encodeHex(data) + ")";
    }
}

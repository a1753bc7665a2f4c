/*
 * Serializes values into protobuf wire format on an OutputStream: each add call writes one tagged
 * field chosen by the value's Java type. Any other object is encoded by a fresh ProtoWriter into a
 * buffer, and those bytes are then written with a length prefix. The encoder maps and the fallback
 * are passed to every nested writer, so one registration covers nested messages at any depth.
 */
package app.codec;

import encoders.Encoder;
import encoders.EncoderContext;
import encoders.EncodingException;
import encoders.PropertyDescriptor;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.Map;

/**
 * Writes the fields encoders add as protobuf: each field under the tag of its MessageType
 * property; values of other classes become nested messages written by their registered encoder
 * (or the fallback); collections become repeated fields; null fields are left out.
 */
public final class ProtoWriter implements EncoderContext {
    private final OutputStream out;
    /**
     * Encoders keyed by the value's runtime class, so a subclass needs its own entry.
     */
    private final Map encoders;
    private final Map valueEncoders;
    private final FallbackEncoder fallback;

    public ProtoWriter(OutputStream out, Map encoders, Map valueEncoders, FallbackEncoder fallback) {
        this.out = out;
        this.encoders = encoders;
        this.valueEncoders = valueEncoders;
        this.fallback = fallback;
    }

    @Override
    public EncoderContext add(PropertyDescriptor descriptor, Object value) throws IOException {
        // Null is checked before the tag lookup, so a null field is dropped even when its
        // descriptor has no tag.
        if (value == null) {
            return this;
        }
        FieldDescriptor field = (FieldDescriptor) descriptor.properties.get(MessageType.class);
        if (field == null) {
            throw new EncodingException("Field " + descriptor.name + " has no protobuf tag");
        }
        if (value instanceof Collection) {
            // Each element is added under the same tag, giving a repeated field; null elements are
            // skipped by the check above.
            for (Object element : (Collection) value) {
                add(descriptor, element);
            }
        } else if (value instanceof CharSequence) {
            writeBytes(field.tag, value.toString().getBytes(StandardCharsets.UTF_8));
        } else if (value instanceof byte[]) {
            writeBytes(field.tag, (byte[]) value);
        } else if (value instanceof Boolean) {
            // The key is tag << 3 with wire type 0 (varint); e.g. tag 1 with true writes 0x08
            // 0x01.
            writeVarint(field.tag << 3);
            writeVarint((Boolean) value ? 1 : 0);
        } else if (value instanceof Enum) {
            writeVarint(field.tag << 3);
            // Enums are written as their ordinal, so reordering enum constants changes the value
            // on the wire.
            writeVarint(((Enum) value).ordinal());
        } else if (value instanceof Double || value instanceof Float) {
            boolean wide = value instanceof Double;
            // Wire type 1 is 64-bit and type 5 is 32-bit.
            writeVarint(field.tag << 3 | (wide ? 1 : 5));
            writeFixed(wide ? Double.doubleToLongBits((Double) value) : Float.floatToIntBits((Float) value), wide ? 8 : 4);
        } else if (value instanceof Integer || value instanceof Long) {
            writeNumber(field, ((Number) value).longValue(), value instanceof Long);
        } else {
            ByteArrayOutputStream nested = new ByteArrayOutputStream();
            Encoder encoder = (Encoder) encoders.get(value.getClass());
            (encoder != null ? encoder : fallback).encode(value, new ProtoWriter(nested, encoders, valueEncoders, fallback));
            writeBytes(field.tag, nested.toByteArray());
        }
        return this;
    }

    private void writeNumber(FieldDescriptor field, long value, boolean wide) throws IOException {
        if (field.mode == EncodingMode.FIXED) {
            writeVarint(field.tag << 3 | (wide ? 1 : 5));
            writeFixed(value, wide ? 8 : 4);
            return;
        }
        // In DEFAULT mode a negative int is widened to a negative long, which the varint loop
        // writes as ten bytes.
        writeVarint(field.tag << 3);
        if (field.mode == EncodingMode.SIGNED) {
            // Zigzag keeps small negatives short: -1 becomes 1, 1 becomes 2, -2 becomes 3; the int
            // path is masked to 32 bits so the result is not sign-extended.
            value = wide ? (value << 1) ^ (value >> 63) : (((int) value) << 1) ^ (((int) value) >> 31);
            value = wide ? value : value & 0xFFFFFFFFL;
        }
        writeVarint(value);
    }

    private void writeBytes(int tag, byte[] bytes) throws IOException {
        // Wire type 2 is written as the key, then the byte length as a varint, then the bytes.
        writeVarint(tag << 3 | 2);
        writeVarint(bytes.length);
        out.write(bytes);
    }

    private void writeVarint(long value) throws IOException {
        // Seven bits per byte, low group first, high bit set on every byte but the last; e.g. 300
        // writes 0xAC 0x02, and the unsigned shift ends a negative long after ten bytes.
        while ((value & ~0x7FL) != 0) {
            out.write((int) (value & 0x7F) | 0x80);
            value >>>= 7;
        }
        out.write((int) value);
    }

    private void writeFixed(long value, int count) throws IOException {
        for (int i = 0; i < count; i++) {
            // Little-endian, lowest byte first.
            out.write((int) (value >>> (8 * i)) & 0xFF);
        }
    }
}

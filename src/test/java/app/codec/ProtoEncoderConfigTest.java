/*
 * Checks that VARIANT_1 registers 165 encoders into a ComponentBuilder, including the message
 * encoders for EventEnvelope and ModelInfo and UnsupportedEncoder for TypefaceCallback, and that
 * VARIANT_2 and VARIANT_3 return the very array passed to apply.
 */
package app.codec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import builders.ComponentBuilder;
import org.junit.Test;

public class ProtoEncoderConfigTest {
    @Test
    public void configureRegistersEveryNamedEncoderAndApplyPassesBytesThrough() {
        ComponentBuilder registry = new ComponentBuilder(0);
        ProtoEncoderConfig.VARIANT_1.configure(registry);
        // The count pins the total, so adding or dropping any registration changes it.
        assertEquals(165, registry.encoders.size());
        assertSame(EventEnvelopeEncoder.INSTANCE, registry.encoders.get(EventEnvelope.class));
        assertSame(ModelInfoEncoder.INSTANCE, registry.encoders.get(ModelInfo.class));
        assertSame(UnsupportedEncoder.INSTANCE, registry.encoders.get(TypefaceCallback.class));

        byte[] bytes = {4, 5};
        assertSame(bytes, ProtoEncoderConfig.VARIANT_2.apply(bytes));
        assertSame(bytes, ProtoEncoderConfig.VARIANT_3.apply(bytes));
    }
}

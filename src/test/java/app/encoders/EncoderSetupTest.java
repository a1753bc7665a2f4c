/*
 * Checks that EncoderSetup.ONE registers its encoders in a ComponentBuilder's map by class, and
 * that TWO and THREE, applied to a value, cast it to a byte array and hand it back.
 */
package app.encoders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import builders.ComponentBuilder;
import encoders.Encoder;
import org.junit.Test;

public class EncoderSetupTest {
    @Test
    public void configureRegistersEveryNamedEncoderAndApplyPassesBytesThrough() {
        ComponentBuilder registry = new ComponentBuilder(0);
        EncoderSetup.ONE.configure(registry);
        // The configure call leaves exactly 141 encoders in the registry.
        assertEquals(141, registry.encoders.size());
        assertSame(ComponentHolderEncoder.INSTANCE, registry.encoders.get(ComponentHolder.class));
        assertSame(ThrowingEncoderA.INSTANCE, registry.encoders.get(Record110.class));
        assertSame(AbstractPayloadEncoder.INSTANCE, registry.encoders.get(AbstractPayload.class));
        Encoder throwing = (Encoder) registry.encoders.get(Record110.class);
        // The encoder registered for Record110 throws ClassCastException when asked to encode a
        // Record110.
        assertThrows(ClassCastException.class, () -> throwing.encode(new Record110(), null));

        byte[] bytes = {1, 2, 3};
        // The same array instance is answered, not a copy.
        assertSame(bytes, EncoderSetup.TWO.apply(bytes));
        // A String is not a byte array, so the cast fails.
        assertThrows(ClassCastException.class, () -> EncoderSetup.THREE.apply("not bytes"));
    }
}

/*
 * Tests ModelInfoEncoder through a ProtoWriter that writes into an in-memory stream, both as a
 * top-level message and as a nested field whose encoder is found through the writer's encoder map.
 */
package app.codec;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertThrows;

import com.google.mlkit.common.sdkinternal.ModelType;
import encoders.EncodingException;
import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import org.junit.Test;

public class ModelInfoEncoderTest {
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private final HashMap encoders = new HashMap();
    private final ProtoWriter writer = new ProtoWriter(out, encoders, new HashMap(), FallbackEncoder.INSTANCE);

    @Test
    public void writesModelTypeAsField1AndIsDownloadedAsField2WithoutTheName() throws Exception {
        ModelInfoEncoder.INSTANCE.encode(new ModelInfo(ModelType.CUSTOM, true), writer);
        // 0x08 is field 1 as a varint holding 4 for CUSTOM, and 0x10 is field 2 holding 1 for
        // true; the name adds no bytes.
        assertArrayEquals(new byte[] {0x08, 4, 0x10, 1}, out.toByteArray());
    }

    @Test
    public void nestedValuesUseTheirRegisteredEncoderOrFail() throws Exception {
        // The map is the one the writer holds, so registering here lets add find the nested type's
        // encoder.
        encoders.put(ModelInfo.class, ModelInfoEncoder.INSTANCE);
        writer.add(ModelInfoEncoder.MODEL_NAME_DESCRIPTOR, new ModelInfo(ModelType.BASE, null));
        // 0x1A is field 3 length-delimited over 2 bytes, holding field 1 = 1; the null flag writes
        // nothing.
        assertArrayEquals(new byte[] {0x1A, 2, 0x08, 1}, out.toByteArray());
        assertThrows(EncodingException.class, () -> writer.add(ModelInfoEncoder.MODEL_NAME_DESCRIPTOR, new Object()));
    }
}

// Stand-in for CameraX's SurfaceProcessorNode (a device library): remembers which output edge each
// input edge feeds.
package androidx.camera.core.processing;

import java.util.HashMap;
import java.util.Map;

public class SurfaceProcessorNode {
    public final Map<SurfaceEdge, Object> outputs = new HashMap<>();

    public static void a(SurfaceProcessorNode node, SurfaceEdge input, Map.Entry<?, ?> output) {
        node.outputs.put(input, output.getValue());
    }
}

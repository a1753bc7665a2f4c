// Stands in for CameraX's SingleBundlingNode: pairs requests with their images.
package androidx.camera.core.imagecapture;

import androidx.camera.core.ImageProxy;

public class SingleBundlingNode extends CallLog {
    public static void a(SingleBundlingNode node, ProcessingRequest request) {
        node.record("trackIncomingRequest", request);
    }

    public static void b(SingleBundlingNode node, ImageProxy image) {
        node.record("matchAndPropagateImage", image);
    }
}

// Stands in for CameraX's ProcessingNode: processes input packets and reports to requests.
package androidx.camera.core.imagecapture;

import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.processing.Node;

public class ProcessingNode extends CallLog implements Node {
    /** A request with its captured image. */
    public static class InputPacket {
    }

    /** Receives a packet from the pipeline's edge. */
    public static void a(ProcessingNode node, InputPacket packet) {
        node.record("receive", packet);
    }

    /** Processes a packet on the processing executor. */
    public static void d(ProcessingNode node, InputPacket packet) {
        node.record("process", packet);
    }

    public static void b(ProcessingRequest request, ImageProxy image) {
        request.record("onFinalResult", image);
    }

    public static void c(ProcessingRequest request, ImageCapture.OutputFileResults results) {
        request.record("onFinalResult", results.savedUri);
    }

    public static void e(ProcessingRequest request, ImageCaptureException error) {
        request.record("onProcessFailure", error.getMessage());
    }
}

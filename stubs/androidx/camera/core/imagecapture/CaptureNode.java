// Stands in for CameraX's CaptureNode: receives requests and capture errors.
package androidx.camera.core.imagecapture;

import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.processing.Node;

public class CaptureNode extends CallLog implements Node {
    public void onRequestAvailable(ProcessingRequest request) {
        record("onRequestAvailable", request);
    }

    public void sendCaptureError(ImageCaptureException error) {
        record("sendCaptureError", error.getMessage());
    }
}

// Stands in for CameraX's TakePictureRequest: its app callbacks.
package androidx.camera.core.imagecapture;

import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.ImageProxy;

/**
 * Only records each callback's name and argument; no app callback runs.
 */
public class TakePictureRequest extends CallLog {
    public static void a(TakePictureRequest request, ImageCaptureException error) {
        request.record("onError", error.getMessage());
    }

    public static void b(TakePictureRequest request, ImageCapture.OutputFileResults results) {
        request.record("onImageSaved", results.savedUri);
    }

    public static void c(TakePictureRequest request, ImageProxy image) {
        request.record("onCaptureSuccess", image);
    }
}

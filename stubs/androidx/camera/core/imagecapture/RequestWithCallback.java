// Stands in for CameraX's RequestWithCallback (a request in flight).
package androidx.camera.core.imagecapture;

public class RequestWithCallback {
}

// Stands in for CameraX's TakePictureManager: issues queued requests, tracks those in flight.
package androidx.camera.core.imagecapture;

public class TakePictureManager extends CallLog {
    public void issueNextRequest() {
        record("issueNextRequest", "");
    }

    /** Issues the next request once the camera is free again. */
    public static void a(TakePictureManager manager) {
        manager.record("onCameraFree", "");
    }

    /** Drops a request that has finished. */
    public static void b(TakePictureManager manager, RequestWithCallback request) {
        manager.record("onRequestDone", request);
    }
}

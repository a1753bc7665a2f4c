// Stands in for CameraX's ProcessingRequest: told the final result or the failure of processing.
package androidx.camera.core.imagecapture;

public class ProcessingRequest extends CallLog {
}

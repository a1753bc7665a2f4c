// Stands in for CameraX's CameraInfo (a camera's fixed properties).
package androidx.camera.core;

public interface CameraInfo {
    int getSensorRotationDegrees();
}

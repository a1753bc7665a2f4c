// Stands in for CameraX's Camera (a bound camera).
package androidx.camera.core;

public interface Camera {
    CameraInfo getCameraInfo();
}

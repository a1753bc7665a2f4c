// Stands in for CameraX's ImageProxy (a captured image).
package androidx.camera.core;

public interface ImageProxy {
    int getWidth();

    int getHeight();
}

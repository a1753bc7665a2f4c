// Stand-in for CameraX's ImageProcessor (a device library): a request in, a response out.
package androidx.camera.core;

public interface ImageProcessor {
    Object process(Request request);

    interface Request {
    }
}

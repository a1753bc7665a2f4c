// Stand-in for CameraX's DefaultSurfaceProcessor (a renderer): runs a GL job, or its fallback once
// released.
package androidx.camera.core.processing;

public class DefaultSurfaceProcessor {
    public boolean released;

    public static void j(DefaultSurfaceProcessor processor, Runnable job, Runnable whenReleased) {
        if (processor.released) {
            whenReleased.run();
        } else {
            job.run();
        }
    }
}

// Stand-in for CameraX's SessionConfig (androidx.camera.core.impl): only its output configuration,
// which the camera's surface sorter compares.
package androidx.camera.core.impl;

public final class SessionConfig {
    private SessionConfig() {
    }

    /** One output of a capture session, in its surface group. */
    public abstract static class OutputConfig {
        public abstract int getSurfaceGroupId();
    }
}

// Stands in for CameraX's SessionConfig: an output of a capture session, named by its surface kind.
package androidx.camera.core.impl;

public class SessionConfig {
    public static class OutputConfig {
        /** "preview", "video" or another kind of surface. */
        public final String surfaceKind;

        public OutputConfig(String surfaceKind) {
            this.surfaceKind = surfaceKind;
        }

        @Override
        public String toString() {
            return surfaceKind;
        }
    }
}

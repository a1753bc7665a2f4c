// Stands in for CameraX's SurfaceSorter: preview surfaces first, video surfaces last.
package androidx.camera.core.internal.compat.workaround;

import androidx.camera.core.impl.SessionConfig;

public class SurfaceSorter {
    public static int a(SurfaceSorter sorter, SessionConfig.OutputConfig first, SessionConfig.OutputConfig second) {
        return Integer.compare(sorter.rank(first), sorter.rank(second));
    }

    private int rank(SessionConfig.OutputConfig config) {
        // Ranks by a kind string, not by surface class as CameraX does.
        return switch (config.surfaceKind) {
            case "preview" -> 0;
            case "video" -> 2;
            default -> 1;
        };
    }
}

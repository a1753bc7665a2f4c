// Stand-in for CameraX's SurfaceSorter workaround: orders session outputs by surface group.
package androidx.camera.core.internal.compat.workaround;

import androidx.camera.core.impl.SessionConfig;

public final class SurfaceSorter {
    /** The order of two outputs: the lower surface group first. */
    public static int a(SurfaceSorter sorter, SessionConfig.OutputConfig first, SessionConfig.OutputConfig second) {
        return Integer.compare(first.getSurfaceGroupId(), second.getSurfaceGroupId());
    }
}

// Stand-in for CameraX's SurfaceEdge (a device library): a surface link between two nodes.
package androidx.camera.core.processing;

public class SurfaceEdge {
}

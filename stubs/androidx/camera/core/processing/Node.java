// Stands in for CameraX's processing Node (a stage of the capture pipeline).
package androidx.camera.core.processing;

public interface Node {
}

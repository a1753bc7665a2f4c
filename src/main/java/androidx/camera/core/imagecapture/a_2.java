/*
 * Adapts node callbacks to a one-argument acceptor: the constructor stores a variant index and a
 * node, and accept casts both the node and the value to the types that variant needs before
 * calling through.
 */
package androidx.camera.core.imagecapture;

import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.processing.Node;

// Routes an accepted value to the node callback selected by the variant index.
public final class a_2 implements consumers.Acceptor {
    public final int a;
    public final Node b;

    public a_2(Node node, int variant) {
        this.a = variant;
        this.b = node;
    }

    @Override
    public final void accept(Object value) {
        Node node = this.b;
        switch (this.a) {
            case 0:
                ((CaptureNode) node).onRequestAvailable((ProcessingRequest) value);
                return;
            case 1:
                ((CaptureNode) node).sendCaptureError((ImageCaptureException) value);
                return;
            // Every index other than 0 and 1 lands here, so for those variants the stored node
            // must be a ProcessingNode.
            default:
                ProcessingNode.a((ProcessingNode) node, (ProcessingNode.InputPacket) value);
                return;
        }
    }
}

/*
 * Adapts SingleBundlingNode input to a one-argument acceptor: variant 0 passes each accepted value
 * on as an image, and every other variant passes it as a processing request, both through the
 * node's static helpers.
 */
package androidx.camera.core.imagecapture;

import androidx.camera.core.ImageProxy;

// Forwards an image or a request to the bundling node, depending on the variant index.
public final class f_2 implements consumers.Acceptor {
    public final int a;
    public final SingleBundlingNode b;

    public f_2(SingleBundlingNode singleBundlingNode, int variant) {
        this.a = variant;
        this.b = singleBundlingNode;
    }

    @Override
    public final void accept(Object value) {
        SingleBundlingNode singleBundlingNode = this.b;
        switch (this.a) {
            case 0:
                SingleBundlingNode.b(singleBundlingNode, (ImageProxy) value);
                return;
            // Any nonzero index treats the value as a request.
            default:
                SingleBundlingNode.a(singleBundlingNode, (ProcessingRequest) value);
                return;
        }
    }
}

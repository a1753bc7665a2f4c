/*
 * Defers one of several capture-pipeline callbacks as a Runnable: the constructor stores the
 * target, its argument and a variant index, and run casts both values to the types that variant
 * expects and calls the matching static helper. Indices 0 to 3 call ProcessingNode helpers, 4 a
 * TakePictureManager helper, and the rest TakePictureRequest helpers.
 */
package androidx.camera.core.imagecapture;

import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.ImageProxy;

// Runs the capture callback selected by the variant index with its two captured values.
public final class e_2 implements Runnable {
    public final int f;
    public final Object g;
    public final Object h;

    /**
     * The variant comes last in the argument list but picks the callback; a target and argument
     * that don't fit it fail with ClassCastException only when run executes.
     */
    public e_2(Object target, Object argument, int variant) {
        this.f = variant;
        this.g = target;
        this.h = argument;
    }

    @Override
    public final void run() {
        Object argument = this.h;
        Object target = this.g;
        switch (this.f) {
            case 0:
                ProcessingNode.e((ProcessingRequest) target, (ImageCaptureException) argument);
                return;
            case 1:
                ProcessingNode.b((ProcessingRequest) target, (ImageProxy) argument);
                return;
            case 2:
                ProcessingNode.c((ProcessingRequest) target, (ImageCapture.OutputFileResults) argument);
                return;
            case 3:
                ProcessingNode.d((ProcessingNode) target, (ProcessingNode.InputPacket) argument);
                return;
            case 4:
                TakePictureManager.b((TakePictureManager) target, (RequestWithCallback) argument);
                return;
            case 5:
                TakePictureRequest.c((TakePictureRequest) target, (ImageProxy) argument);
                return;
            case 6:
                TakePictureRequest.b((TakePictureRequest) target, (ImageCapture.OutputFileResults) argument);
                return;
            // Index 7 and any other unmatched index end here, treating the argument as a capture
            // error.
            default:
                TakePictureRequest.a((TakePictureRequest) target, (ImageCaptureException) argument);
                return;
        }
    }
}

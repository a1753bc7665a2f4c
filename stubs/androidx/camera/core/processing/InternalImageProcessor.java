// Stand-in for CameraX's InternalImageProcessor (a device library): runs the wrapped processor on a
// request and completes the future with its response.
package androidx.camera.core.processing;

import androidx.camera.core.ImageProcessor;

import futures.ResultCompleter;

public class InternalImageProcessor {
    public final ImageProcessor processor;

    public InternalImageProcessor(ImageProcessor processor) {
        this.processor = processor;
    }

    public static void a(InternalImageProcessor owner, ImageProcessor.Request request, ResultCompleter completer) {
        completer.set(owner.processor.process(request));
    }
}

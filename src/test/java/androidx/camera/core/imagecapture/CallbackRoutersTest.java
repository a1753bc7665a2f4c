/*
 * Checks the small router classes of the image-capture package. Each one, built with its target
 * and a variant number, must call the method of that target the variant stands for, and the fake
 * targets record these calls as text in their calls lists. A second test checks the comparator
 * that sorts by a chain of key functions and, in another variant, by SurfaceSorter.
 */
package androidx.camera.core.imagecapture;

import static org.junit.Assert.assertEquals;

import android.net.Uri;

import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.impl.SessionConfig;
import androidx.camera.core.internal.compat.workaround.SurfaceSorter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import kotlin.jvm.functions.Function1;

@RunWith(RobolectricTestRunner.class)
public class CallbackRoutersTest {
    /**
     * Only size and text are given; toString makes the image show as "image" in the recorded
     * calls.
     */
    private final ImageProxy image = new ImageProxy() {
        @Override
        public int getWidth() {
            return 1;
        }

        @Override
        public int getHeight() {
            return 1;
        }

        @Override
        public String toString() {
            return "image";
        }
    };
    /**
     * Its message "failed" is the text the error routes record.
     */
    private final ImageCaptureException error = new ImageCaptureException("failed");
    /**
     * Its Uri text is what the saved-image routes record.
     */
    private final ImageCapture.OutputFileResults saved = new ImageCapture.OutputFileResults(Uri.parse("file:///a.jpg"));

    @Test
    public void eachVariantReachesTheTargetItNames() {
        CaptureNode capture = new CaptureNode();
        ProcessingNode processing = new ProcessingNode();
        ProcessingRequest request = new ProcessingRequest();
        ProcessingNode.InputPacket packet = new ProcessingNode.InputPacket();
        // Variants 0 and 1 hand the capture node the request and the error; variant 2 feeds the
        // packet to the processing node.
        new a_2(capture, 0).accept(request);
        new a_2(capture, 1).accept(error);
        new a_2(processing, 2).accept(packet);
        // Only the two calls made on capture are listed, in the order they were made.
        assertEquals(List.of("onRequestAvailable " + request, "sendCaptureError failed"), capture.calls);

        // Variants 0 to 2 end a processing request with a failure, an image or a saved file;
        // variant 3 routes the packet to the processing node again.
        new e_2(request, error, 0).run();
        new e_2(request, image, 1).run();
        new e_2(request, saved, 2).run();
        new e_2(processing, packet, 3).run();
        assertEquals(List.of("onProcessFailure failed", "onFinalResult image", "onFinalResult file:///a.jpg"),
                request.calls);
        assertEquals(List.of("receive " + packet, "process " + packet), processing.calls);

        TakePictureManager manager = new TakePictureManager();
        RequestWithCallback inFlight = new RequestWithCallback();
        // Variant 4 reports the in-flight request as done. The g_2 variants 0 and 1 take no
        // argument, which the trailing space in their recorded text shows.
        new e_2(manager, inFlight, 4).run();
        new g_2(manager, 0).run();
        new g_2(manager, 1).run();
        assertEquals(List.of("onRequestDone " + inFlight, "onCameraFree ", "issueNextRequest "), manager.calls);

        TakePictureRequest picture = new TakePictureRequest();
        // Variants 5 to 7 deliver the image, the saved file or the error to the picture request's
        // own callbacks.
        new e_2(picture, image, 5).run();
        new e_2(picture, saved, 6).run();
        new e_2(picture, error, 7).run();
        assertEquals(List.of("onCaptureSuccess image", "onImageSaved file:///a.jpg", "onError failed"), picture.calls);

        SingleBundlingNode bundling = new SingleBundlingNode();
        // Variant 0 passes an image and variant 1 passes a request to the bundling node.
        new f_2(bundling, 0).accept(image);
        new f_2(bundling, 1).accept(request);
        assertEquals(List.of("matchAndPropagateImage image", "trackIncomingRequest " + request), bundling.calls);
    }

    @Test
    public void theSortKeyComparatorOrdersByEachKeyInTurnNullsFirst() {
        // Maps null to a null key, so the comparator's null handling is exercised on the first
        // key.
        Function1<Object, Object> length = element -> element == null ? null : ((String) element).length();
        Function1<Object, Object> text = element -> element;
        List<String> words = new ArrayList<>(Arrays.asList("bb", null, "a", "ab", "c"));
        // Traced: null has a null length and goes first. "a" and "c" tie at length 1 and fall to
        // the text key, and "ab" and "bb" do the same at length 2.
        words.sort(new androidx.camera.core.internal.compat.workaround.a_2(new Function1[] {length, text}, 1));
        assertEquals(Arrays.asList(null, "a", "c", "ab", "bb"), words);

        List<SessionConfig.OutputConfig> outputs = new ArrayList<>(List.of(new SessionConfig.OutputConfig("video"),
                new SessionConfig.OutputConfig("image"), new SessionConfig.OutputConfig("preview")));
        // Variant 0 hands the ordering to SurfaceSorter, which the assertion expects to put
        // preview before image and image before video.
        outputs.sort(new androidx.camera.core.internal.compat.workaround.a_2(new SurfaceSorter(), 0));
        assertEquals("[preview, image, video]", outputs.toString());
    }
}

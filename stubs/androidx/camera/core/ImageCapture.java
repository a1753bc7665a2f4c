// Stands in for CameraX's ImageCapture: the results of a capture saved to a file.
package androidx.camera.core;

import android.net.Uri;

public class ImageCapture {
    public static class OutputFileResults {
        public final Uri savedUri;

        public OutputFileResults(Uri savedUri) {
            this.savedUri = savedUri;
        }
    }
}

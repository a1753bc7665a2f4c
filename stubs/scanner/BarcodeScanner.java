// Stands in for the scanner plug-in's scanner (another plug-in): the settings and state that a
// frame's barcodes are filtered by, and the callback they are reported to.
package scanner;

import android.content.Context;

import androidx.camera.core.Camera;

import config.ScanMode;

import java.util.List;

public class BarcodeScanner {
    /** Receives the barcodes of a frame, and the PNG image with its size when asked for. */
    public interface ResultCallback {
        void onResult(List barcodes, byte[] image, Integer width, Integer height);
    }

    public final Context context;
    public final ResultCallback callback;
    public Camera camera;
    public ScanMode scanMode = ScanMode.NORMAL;
    /** The raw values last reported, sorted. */
    public List lastRawValues;
    /** Left, top, right and bottom as fractions of the frame, or null for the whole frame. */
    public List scanWindow;
    public boolean returnImage;

    public BarcodeScanner(Context context, ResultCallback callback) {
        this.context = context;
        this.callback = callback;
    }
}

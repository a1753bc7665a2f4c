// Stands in for the scanner plug-in's barcode helpers (another plug-in): a barcode as the map
// sent to Dart.
package scanner;

import android.graphics.Rect;

import com.google.mlkit.vision.barcode.common.Barcode;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class BarcodeUtils {
    private BarcodeUtils() {
    }

    public static Map<String, Object> toMap(Barcode barcode) {
        Map<String, Object> map = new HashMap<>();
        map.put("rawValue", barcode.getRawValue());
        Rect box = barcode.getBoundingBox();
        map.put("boundingBox", box == null ? null : List.of(box.left, box.top, box.right, box.bottom));
        return map;
    }
}

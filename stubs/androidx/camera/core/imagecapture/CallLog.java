// Stand-in helper for the CameraX capture pipeline stand-ins: each records the calls it receives.
package androidx.camera.core.imagecapture;

import java.util.ArrayList;
import java.util.List;

public abstract class CallLog {
    public final List<String> calls = new ArrayList<>();

    void record(String call, Object value) {
        calls.add(call + " " + value);
    }
}

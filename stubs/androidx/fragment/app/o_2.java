// Stand-in for androidx.fragment's special-effects controller (a UI library): the pop direction, and
// the animations it has seen complete.
package androidx.fragment.app;

import java.util.ArrayList;
import java.util.List;

public class o_2 {
    public boolean o;
    public final List<f_2> completed = new ArrayList<>();

    public void c(f_2 animationInfo) {
        completed.add(animationInfo);
    }
}

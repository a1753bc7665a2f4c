// Stand-in for androidx's lifecycle owner (a UI library): its lifecycle keeps the observers added.
package androidx.fragment.app;

import java.util.ArrayList;
import java.util.List;

public class p0_2 {
    private final Lifecycle lifecycle = new Lifecycle();

    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    public static class Lifecycle {
        public final List<Object> observers = new ArrayList<>();

        public void a(Object observer) {
            observers.add(observer);
        }
    }
}

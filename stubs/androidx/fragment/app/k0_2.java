// Stand-in for androidx.fragment's Fragment (a UI library): only its enter-transition callback.
package androidx.fragment.app;

public class k0_2 {
    public Object enterTransitionCallback;

    public Object getEnterTransitionCallback() {
        return enterTransitionCallback;
    }
}

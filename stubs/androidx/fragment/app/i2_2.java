// Stand-in for androidx.fragment's special-effects operation (a UI library): its fragment and the
// controller that runs it.
package androidx.fragment.app;

public class i2_2 {
    public o_2 a;
    public k0_2 c;
}

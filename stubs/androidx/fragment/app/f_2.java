// Stand-in for androidx.fragment's animation info (a UI library): the operation it animates.
package androidx.fragment.app;

public class f_2 {
    public i2_2 c;
}

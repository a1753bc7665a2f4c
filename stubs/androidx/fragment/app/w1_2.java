// Stand-in for androidx.fragment's transition-implementation holder (a UI library).
package androidx.fragment.app;

public final class w1_2 {
    public static final b2_2 a = new b2_2();
}

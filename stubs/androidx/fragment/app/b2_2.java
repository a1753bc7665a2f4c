// Stand-in for androidx.fragment's transition implementation (a UI library).
package androidx.fragment.app;

public class b2_2 {
}

/*
 * Supplies Comparators built from a variant index and one stored target: variant 0 delegates the
 * ordering of session output configs to a SurfaceSorter helper, and any other variant orders by a
 * sequence of key-extracting functions.
 */
package androidx.camera.core.internal.compat.workaround;

import androidx.camera.core.impl.SessionConfig;

import kotlin.jvm.functions.Function1;

import java.util.Comparator;

public final class a_2 implements Comparator {
    public final int f;
    public final Object g;

    public a_2(Object target, int variant) {
        this.f = variant;
        this.g = target;
    }

    @Override
    public final int compare(Object first, Object second) {
        Object target = this.g;
        switch (this.f) {
            case 0:
                SurfaceSorter surfaceSorter = (SurfaceSorter) target;
                return SurfaceSorter.a(surfaceSorter, (SessionConfig.OutputConfig) first, (SessionConfig.OutputConfig) second);
            default:
                // Compares by each key in turn; the first non-equal key decides, and null sorts first.
                Function1[] sortKeys = (Function1[]) target;
                int result = 0;
                for (Function1 sortKey : sortKeys) {
                    // Each key is computed afresh for both operands on every comparison, and its
                    // result must be Comparable or null.
                    Comparable comparable = (Comparable) sortKey.invoke(first);
                    Comparable comparable2 = (Comparable) sortKey.invoke(second);
                    // Reference equality makes two nulls, or the same object, equal without
                    // calling compareTo.
                    if (comparable == comparable2) {
                        result = 0;
                    } else if (comparable == null) {
                        result = -1;
                    } else if (comparable2 == null) {
                        result = 1;
                    } else {
                        result = comparable.compareTo(comparable2);
                    }
                    if (result != 0) {
                        return result;
                    }
                }
                // Reached only when every key compared equal or the key array is empty, so the
                // result is 0.
                return result;
        }
    }
}

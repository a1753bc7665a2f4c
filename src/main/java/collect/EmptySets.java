/*
 * Holds one shared immutable empty set; no instances are made.
 */
package collect;

import java.util.Collections;
import java.util.Set;

/** The shared empty set. */
public final class EmptySets {
    public static final Set INSTANCE = Collections.emptySet();

    private EmptySets() {
    }
}

/*
 * Wraps another Function1 and post-processes its result by mode. Mode 0 returns true unless the
 * result equals Boolean.TRUE, so null and false both give true; other modes return the result
 * string, or "" for null.
 */
package app.contacts.ops;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class NegateOrEmptyMapper implements Function1 {
    public final Function1 inner;
    public final int mode;

    public NegateOrEmptyMapper(Function1 mapper, int mode) {
        this.mode = mode;
        this.inner = mapper;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (mode) {
            case 0:
                return !Intrinsics.areEqual(inner.invoke(obj), Boolean.TRUE);
            default:
                String str = (String) inner.invoke(obj);
                return str == null ? "" : str;
        }
    }
}

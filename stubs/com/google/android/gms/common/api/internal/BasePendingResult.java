// Stands in for Play services' BasePendingResult: a result set once, awaited, consumed once.
package com.google.android.gms.common.api.internal;

import api.ApiClient;
import api.ApiResult;

import com.google.android.gms.common.api.Status;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

public abstract class BasePendingResult {
    /** The lock. */
    public final Object a = new Object();
    /** Counted down when the result is set. */
    public final CountDownLatch b = new CountDownLatch(1);
    /** The handler claimed for the result, if any. */
    public final AtomicReference<Object> d = new AtomicReference<>();
    /** The result, until consumed. */
    public ApiResult e;
    /** Whether the result was consumed. */
    public boolean g;

    protected BasePendingResult(ApiClient client) {
    }

    /** The result a failure with this status gives. */
    public abstract ApiResult b(Status status);

    /** Completes with the failure of this status unless a result is already set. */
    public final void c(Status status) {
        synchronized (a) {
            if (!d()) {
                setResult(b(status));
            }
        }
    }

    /** Whether the result is set. */
    public final boolean d() {
        return b.getCount() == 0;
    }

    /**
     * Unlike Play services, does not reject a consumed result or run result callbacks.
     */
    public final void setResult(ApiResult result) {
        synchronized (a) {
            if (d()) {
                throw new IllegalStateException("Results have already been set");
            }
            e = result;
            b.countDown();
        }
    }
}

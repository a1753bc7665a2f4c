/*
 * Completion listener for a pending API result that acts in one of two modes, chosen by which
 * constructor is used. In kind 0 it only removes the pending result from the manager's tracking
 * map. In kind 1 it consumes the pending result once and completes a TaskSource: with a value when
 * status.b() is true, otherwise with an exception built from the status.
 */
package app.task;

import androidx.lifecycle.s0_2;

import api.ApiManager;
import api.ApiResult;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import commoninternal.Checks;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.apache.tika.pipes.pipesiterator.fs.Fail;

import tasks.TaskSource;

public final class ResultCallback {
    // 0: drop the pending result from the manager; 1: forward the outcome to the task source.
    public final int kind;
    public final Object target;
    public final BasePendingResult pendingResult;

    /**
     * Kind 1 constructor: target is the TaskSource to complete, and the scope argument is not
     * stored.
     */
    public ResultCallback(BasePendingResult basePendingResult, TaskSource taskSource, s0_2 scope) {
        this.kind = 1;
        this.pendingResult = basePendingResult;
        this.target = taskSource;
    }

    public final void onComplete(Status status) {
        switch (this.kind) {
            case 0:
                ((Map) ((ApiManager) this.target).pendingResults)
                        .remove(this.pendingResult);
                return;
            default:
                // When status.b() is false this block is skipped, and the TaskSource fails with
                // Checks.exceptionFor(status).
                if (status.b()) {
                    BasePendingResult basePendingResult = this.pendingResult;
                    TimeUnit timeUnit = TimeUnit.MILLISECONDS;
                    boolean ready = false;
                    // This is a quick check before waiting. The same checks are repeated under the
                    // lock below, because another thread may consume the result in between.
                    Checks.checkState(
                            "Result has already been consumed.",
                            !basePendingResult.g);
                    try {
                        // A zero timeout makes this a non-blocking poll. If await returns false, c
                        // is called with Status.m; if the wait is interrupted, c is called with
                        // Status.k instead.
                        if (!basePendingResult.b.await(
                                0L, timeUnit))
                            basePendingResult.c(
                                    Status.m);
                    } catch (InterruptedException unused) {
                        basePendingResult.c(
                                Status.k);
                    }
                    if (basePendingResult.d())
                        ready = true;
                    Checks.checkState(
                            "Result is not ready.",
                            ready);
                    ApiResult result;
                    // Reading e, clearing it and setting g while holding lock a makes consumption
                    // one-shot, so a second caller fails the consumed check.
                    synchronized (basePendingResult.a) {
                        Checks.checkState(
                                "Result has already been consumed.",
                                !basePendingResult.g);
                        Checks.checkState(
                                "Result is not ready.",
                                basePendingResult.d());
                        result = basePendingResult.e;
                        basePendingResult.e = null;
                        basePendingResult.g = true;
                    }
                    // The TaskSource is completed with null, not with the consumed value, and only
                    // when d held nothing before; otherwise Fail.alreadyClaimed() is called.
                    if (basePendingResult.d
                            .getAndSet(null) == null) {
                        Checks.checkNotNull(result);
                        ((TaskSource) this.target).setResult(null);
                        return;
                    }
                    Fail.alreadyClaimed();
                    return;
                }
                ((TaskSource) this.target).setException(
                        Checks.exceptionFor(status));
                return;
        }
    }

    /**
     * Kind 0 constructor, which only removes the result from the manager's map when it completes.
     */
    public ResultCallback(ApiManager apiManager, BasePendingResult basePendingResult) {
        this.kind = 0;
        this.target = apiManager;
        this.pendingResult = basePendingResult;
    }
}

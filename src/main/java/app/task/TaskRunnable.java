/*
 * A single Runnable that multiplexes many unrelated callbacks. The kind value picks a case in
 * run(), which casts target to the type that case expects and calls into it. A target that does
 * not match its kind fails with ClassCastException only at run time. Most cases make a single
 * call, but case 6 is an animation step that reposts itself and scrolls a list each frame until
 * its stop conditions hold.
 */
package app.task;

import android.content.Context;
import android.os.SystemClock;
import android.util.Log;
import android.view.MotionEvent;
import android.view.animation.AnimationUtils;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;

import api.ServiceClient;

import biometric.AuthFragment;
import biometric.FingerprintDialog;

import callbacks.ActionRunnable;

import com.diyara.app.R;

import common.ConnectionStatus;

import coreview.Failures;

import corewidget.ListAutoScroller;
import corewidget.ScrollState;

import executors.JobExecutor;

import java.util.WeakHashMap;

import jobs.ScheduledJob;

import tasks.QueuedListener;
import tasks.TaskListener;

import widget.MenuPresenter;
import widget.PopupListView;

public final class TaskRunnable implements Runnable {
    // Selects which action run() performs on the target.
    public final int kind;
    public final Object target;

    /**
     * Nothing checks that the target type agrees with kind until run() casts it.
     */
    public TaskRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ((ClientConnection) this.target).handleConnected();
                return;
            case 1:
                // Case 1 expects an ActionRunnable that wraps a ClientConnection, and it
                // disconnects that connection's client with a message prefixed by the client's
                // class name.
                ServiceClient client = ((ClientConnection)
                        ((ActionRunnable) this.target).target).client;
                client.disconnect(client.getClass().getName()
                        .concat(
                                " disconnecting because it was signed out."));
                return;
            case 2:
                ((SignInCoordinator) this.target).callback.onSignInFailed(new ConnectionStatus(4));
                return;
            case 3:
                // Only Exception is caught and logged, so Errors still propagate to the calling
                // thread.
                try {
                    ((Runnable) this.target).run();
                    return;
                } catch (Exception e) {
                    Log.e("TransportRuntime.".concat("Executor"),
                            "Background execution failure.", e);
                    return;
                }
            case 4:
                // Clears hoverRunnable first, then refreshes the view's drawable state.
                PopupListView popupListView = (PopupListView) this.target;
                popupListView.hoverRunnable = null;
                popupListView.drawableStateChanged();
                return;
            case 5:
                // Either the menu view or its presenter may be null, and in that case nothing is
                // shown.
                ActionMenuView actionMenuView = ((Toolbar) this.target).f;
                if (actionMenuView != null) {
                    MenuPresenter presenter = actionMenuView.y;
                    if (presenter != null) {
                        presenter.showOverflow();
                        return;
                    }
                    return;
                }
                return;
            case 6:
                ListAutoScroller helper = (ListAutoScroller) this.target;
                PopupListView targetView = helper.target;
                ScrollState scroller = helper.scroller;
                if (helper.animating) {
                    // On the first frame after a reset, the ramp restarts from now with stopValue
                    // 0.5 and stopTime -1.
                    boolean pendingReset = helper.needsReset;
                    if (pendingReset) {
                        helper.needsReset = false;
                        scroller.stopValue = 0.5f;
                        long now = AnimationUtils.currentAnimationTimeMillis();
                        scroller.startTime = now;
                        scroller.stopTime = -1L;
                        scroller.deltaTime = now;
                    }
                    // Scrolling continues while no stop time is set (stopTime <= 0) or while still
                    // within rampDownDuration after it; otherwise control falls through to clear
                    // animating.
                    if (scroller.stopTime <= 0 || AnimationUtils.currentAnimationTimeMillis() <= scroller.stopTime + ((long) scroller.rampDownDuration)) {
                        if (helper.shouldAnimate()) {
                            boolean pendingCancel = helper.needsCancel;
                            if (pendingCancel) {
                                helper.needsCancel = false;
                                long uptime = SystemClock.uptimeMillis();
                                // Action 3 is MotionEvent.ACTION_CANCEL. It is sent at most once
                                // per needsCancel flag, and the event is recycled after dispatch.
                                MotionEvent cancelEvent = MotionEvent.obtain(uptime, uptime, 3, 0.0f, 0.0f, 0);
                                targetView.onTouchEvent(cancelEvent);
                                cancelEvent.recycle();
                            }
                            long lastDeltaTime = scroller.deltaTime;
                            if (lastDeltaTime != 0) {
                                long currentTime = AnimationUtils.currentAnimationTimeMillis();
                                float value = scroller.valueAt(currentTime);
                                // 4v − 4v² peaks at 1.0 when v = 0.5 and is 0 when v = 0 or v = 1;
                                // for v = 0.25 it gives 1.0 − 0.25 = 0.75.
                                float factor = value * 4.0f + -4.0f * value * value;
                                float elapsed = currentTime - lastDeltaTime;
                                scroller.deltaTime = currentTime;
                                // Example: a factor of 0.75, 16 ms elapsed and a velocity of 2.0
                                // give 24. The int cast truncates toward zero, so very small
                                // products scroll nothing that frame.
                                int delta = (int) (factor * elapsed * scroller.velocity);
                                helper.list.scrollListBy(delta);
                                WeakHashMap viewMap = coreview.ViewSupport.viewMap;
                                // Reposting this same runnable drives the next frame, and the loop
                                // ends only through the paths that return without reposting.
                                targetView.postOnAnimation(this);
                                return;
                            }
                            // A deltaTime of zero reaches Failures.fail instead of scrolling.
                            Failures.fail("Cannot compute scroll delta before calling start()");
                            return;
                        }
                    }
                    // With animating cleared, later runs of case 6 do nothing until the flag is
                    // set again.
                    helper.animating = false;
                    return;
                }
                return;
            case 7:
                ((AuthFragment) this.target).viewModel.getClientCallback().onAuthenticationFailed();
                return;
            case 8:
                FingerprintDialog fingerprintDialog = (FingerprintDialog) this.target;
                Context context = fingerprintDialog.getContext();
                // A null context means the help string cannot be loaded, so the reset is skipped
                // and only a warning is logged.
                if (context == null) {
                    Log.w("FingerprintFragment", "Not resetting the dialog. Context is null.");
                    return;
                } else {
                    // Resets the dialog state to 1 and restores the touch-sensor prompt as the
                    // help message.
                    fingerprintDialog.viewModel.setFingerprintDialogState(1);
                    fingerprintDialog.viewModel.setFingerprintDialogHelpMessage(context.getString(R.string.fingerprint_dialog_touch_sensor));
                    return;
                }
            case 9:
                // The job is not run here; it is wrapped as ActionRunnable kind 12 and handed to
                // the job's executor.
                ScheduledJob job = (ScheduledJob) this.target;
                ((JobExecutor) job.executor).submit(new ActionRunnable(job, 12));
                return;
            default:
                // notifyComplete is called while holding the listener's lock, which serializes it
                // with other code synchronized on that lock.
                synchronized (((QueuedListener) this.target).lock) {
                    ((TaskListener) ((QueuedListener) this.target).listener).notifyComplete();
                }
                return;
        }
    }
}

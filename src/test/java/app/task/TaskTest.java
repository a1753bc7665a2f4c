/*
 * Tests MainThreadExecutor, ResultCallback and ExecuteRequestBuilder. The executor's kind chooses
 * the runnable's target and whether a failed post throws RejectedExecutionException; posts are
 * checked by idling the Robolectric main looper. ResultCallback is checked passing a pending
 * Status to a TaskSource, and also removing a tracked pending result from an ApiManager. derive is
 * checked copying the arguments and the enabled rule.
 */
package app.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import api.ApiManager;

import biometric.AuthViewModel;
import biometric.FingerprintDialog;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

import common.ApiFeature;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.RejectedExecutionException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import tasks.TaskSource;

@RunWith(RobolectricTestRunner.class)
public class TaskTest {
    @Test
    public void postsRunOnTheMainLooperAndAFailedPostIsRejectedForKinds1And2() throws Exception {
        List<Looper> ranOn = new ArrayList<>();
        AuthViewModel model = new AuthViewModel();
        FingerprintDialog dialog = new FingerprintDialog(model, RuntimeEnvironment.getApplication());
        // Kind 8 on the fingerprint dialog sets the model's help message and dialog state once it
        // runs.
        new MainThreadExecutor(0).execute(new TaskRunnable(dialog, 8));
        new MainThreadExecutor(2).execute(() -> ranOn.add(Looper.myLooper()));
        // Posted work does not run until the main looper is idled.
        assertNull(model.fingerprintDialogHelpMessage);
        shadowOf(Looper.getMainLooper()).idle();
        // kind 8 reads the string resource aapt compiled from res/
        assertEquals("Touch the fingerprint sensor", model.fingerprintDialogHelpMessage);
        assertEquals(1, model.fingerprintDialogState);
        assertEquals(List.of(Looper.getMainLooper()), ranOn);

        HandlerThread thread = new HandlerThread("quit");
        thread.start();
        Handler quit = new Handler(thread.getLooper());
        // The thread's looper has quit and the thread has ended, so posts to this handler fail.
        thread.quit();
        thread.join();
        for (int kind : new int[] {1, 2}) {
            // Kinds 1 and 2 turn the failed post into RejectedExecutionException.
            assertThrows(RejectedExecutionException.class, () -> new MainThreadExecutor(quit, kind).execute(() -> { }));
        }
        // Kind 0 does not throw for the same failed post.
        new MainThreadExecutor(quit, 0).execute(() -> { });
        // A null runnable throws NullPointerException for kind 1.
        assertThrows(NullPointerException.class, () -> new MainThreadExecutor(1).execute(null));
    }

    @Test
    public void resultCallbackForwardsAResultOnceAndAFailureAsItsException() {
        StatusPendingResult pending = new StatusPendingResult(null);
        // The pending result already holds success, so the callback can take it at once.
        pending.setResult(Status.RESULT_SUCCESS);
        TaskSource task = new TaskSource();
        ResultCallback callback = new ResultCallback(pending, task, null);
        // Success completes the task with a null result.
        callback.onComplete(Status.RESULT_SUCCESS);
        assertTrue(task.complete);
        assertNull(task.result);
        // The result can be taken only once; a second onComplete throws.
        assertEquals("Result has already been consumed.",
                assertThrows(IllegalStateException.class, () -> callback.onComplete(Status.RESULT_SUCCESS)).getMessage());

        // a result that is not ready is completed with the timeout status rather than awaited
        StatusPendingResult waiting = new StatusPendingResult(null);
        new ResultCallback(waiting, new TaskSource(), null).onComplete(Status.RESULT_SUCCESS);
        assertTrue(waiting.g);

        TaskSource failed = new TaskSource();
        // A failure status of 8 becomes the task's exception as an ApiException carrying that
        // code.
        new ResultCallback(new StatusPendingResult(null), failed, null).onComplete(new Status(8));
        assertEquals(8, ((ApiException) failed.exception).status.code);

        ApiManager manager = new ApiManager();
        manager.pendingResults.put(pending, "tracked");
        // The constructor form with a manager removes the pending result from the manager's
        // tracked map.
        new ResultCallback(manager, pending).onComplete(Status.RESULT_SUCCESS);
        assertTrue(manager.pendingResults.isEmpty());
    }

    @Test
    public void deriveKeepsTheArgumentsAndTheEnabledRule() {
        ExecuteRequestBuilder builder = ExecuteRequestBuilder.create();
        // derive needs a parameter; without one it throws with this message.
        assertEquals("execute parameter required",
                assertThrows(IllegalArgumentException.class, builder::derive).getMessage());
        builder.parameter = new ExecuteFunction() { };
        builder.executeArgs = new ApiFeature[] {new ApiFeature("feature")};
        builder.mode = 3;
        ExecuteRequestBuilder derived = builder.derive();
        // The derived builder shares the same executeArgs array and takes the original builder as
        // its parameter.
        assertSame(builder.executeArgs, derived.executeArgs);
        assertSame(builder, derived.parameter);
        // enabled is true while the source builder is enabled and has executeArgs; the mode is
        // copied as it is.
        assertTrue(derived.enabled);
        assertEquals(3, derived.mode);
        builder.enabled = false;
        // A disabled source gives a disabled derived builder.
        assertFalse(builder.derive().enabled);
        builder.enabled = true;
        builder.executeArgs = null;
        // Null executeArgs also give a disabled derived builder, even when the source is enabled.
        assertFalse(builder.derive().enabled);
    }
}

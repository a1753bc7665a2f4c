package app.task;

import common.ConnectionStatus;

/** Runs a sign-in and tells its callback when it fails (TaskRunnable kind 2). */
public final class SignInCoordinator {
    /** Told of a failed sign-in. */
    public interface Callback {
        /**
         * Receives the status that describes why the sign-in failed.
         */
        void onSignInFailed(ConnectionStatus status);
    }

    public final Callback callback;

    public SignInCoordinator(Callback callback) {
        this.callback = callback;
    }
}

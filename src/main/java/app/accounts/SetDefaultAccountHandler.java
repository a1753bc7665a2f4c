/*
 * Launches an activity for the SET_DEFAULT_ACCOUNT action on Android 13 and later, and replies
 * with an error on older releases. The launch is handed to a kind-0 TaskRunnable posted on
 * mainHandler, which starts the activity and then replies success with null.
 */
package app.accounts;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import handlers.MethodCallHandlerBase;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.concurrent.ExecutorService;

public final class SetDefaultAccountHandler extends MethodCallHandlerBase {
  public SetDefaultAccountHandler(final Context context, final ExecutorService executor) {
    super(context, executor);
  }

  @Override
  public final void handle(final MethodCall call, final MethodChannel.Result result) {
    // The check comes before the intent is built, so older releases get an error reply and nothing
    // is posted.
    if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.TIRAMISU) {
      replyError(result, "Only available on Android 13+ (API 33+)");
      return;
    }

    // FLAG_ACTIVITY_NEW_TASK is required when startActivity is called on a Context that is not an
    // Activity.
    final var intent =
        new Intent("android.provider.action.SET_DEFAULT_ACCOUNT")
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    // the activity is started from the main thread
    mainHandler.post(new TaskRunnable(this, intent, result, 0));
  }
}

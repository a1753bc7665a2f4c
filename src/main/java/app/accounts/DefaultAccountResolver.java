/*
 * Replies to a method call with the account that AccountResolver.getDefaultAccount returns for the
 * context's ContentResolver, converted with toMap.
 */
package app.accounts;

import android.content.Context;

import handlers.MethodCallHandlerBase;

import platform.AccountResolver;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.concurrent.ExecutorService;

public final class DefaultAccountResolver extends MethodCallHandlerBase {
  public DefaultAccountResolver(final Context context, final ExecutorService executor) {
    super(context, executor);
  }

  @Override
  public final void handle(final MethodCall call, final MethodChannel.Result result) {
    final var resolver = this.context.getContentResolver();
    final var resolved = AccountResolver.getDefaultAccount(resolver);
    // When no account is resolved, the reply is a null success value rather than an error, so
    // callers must handle null.
    replySuccess(result, resolved != null ? resolved.toMap() : null);
  }
}

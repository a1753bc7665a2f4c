/*
 * Answers a method call with every account AccountManager reports for the handler's context, as a
 * list of maps. Each platform Account is first wrapped in an Account2 holding its type and name.
 * Each Account2 is then turned into a map with toMap, and the list of maps is sent through
 * replySuccess.
 */
package app.accounts;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;

import account.Account2;

import handlers.MethodCallHandlerBase;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.ExecutorService;

import collect.CollectionSizes;

public final class AccountListHandler extends MethodCallHandlerBase {
  public AccountListHandler(final Context context, final ExecutorService executor) {
    super(context, executor);
  }

  @Override
  public final void handle(final MethodCall call, final MethodChannel.Result result) {
    final Account[] accounts = AccountManager.get(this.context).getAccounts();
    // With no accounts both lists stay empty, and an empty list is still sent as the success
    // value.
    final ArrayList<Account2> accountList = new ArrayList<>(accounts.length);
    for (Account account : accounts) {
      // requireNonNull makes a null type or name throw NullPointerException out of handle, so this
      // method sends no reply for that call.
      accountList.add(new Account2(Objects.requireNonNull(account.type), Objects.requireNonNull(account.name)));
    }
    final ArrayList<Object> accountMaps = new ArrayList<>(CollectionSizes.sizeOrDefault(accountList));
    for (Account2 account : accountList) {
      accountMaps.add(account.toMap());
    }
    replySuccess(result, accountMaps);
  }
}

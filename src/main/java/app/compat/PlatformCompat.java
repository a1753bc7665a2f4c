/*
 * Groups static bridges to newer Android framework APIs so callers reach them through one class;
 * most methods forward a single call and return its result unchanged. fromPerson and toPerson copy
 * name, icon, uri, key, bot and important between android.app.Person and PersonInfo, keeping a
 * null icon null in both directions. No method checks the API level itself, so callers must make
 * sure the wrapped framework method exists on the running release.
 */
package app.compat;

import android.app.Notification;
import android.app.Person;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.graphics.drawable.Icon;
import android.icu.text.DecimalFormatSymbols;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.PrecomputedText;
import android.view.DisplayCutout;
import android.view.ViewConfiguration;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.camera.core.RetryTask;
import androidx.core.graphics.drawable.IconCompat;

import java.util.concurrent.Executor;

import textwidget.CompatTextView;

import coreapp.PersonInfo;

public abstract class PlatformCompat {
  public static int getScaledHoverSlop(ViewConfiguration config) {
    return config.getScaledHoverSlop();
  }

  public static void setFirstBaselineToTopHeight(TextView view, int height) {
    view.setFirstBaselineToTopHeight(height);
  }

  public static void addPerson(Notification.Builder builder, Person person) {
    builder.addPerson(person);
  }

  public static void setNoSemanticAction(Notification.Action.Builder builder) {
    builder.setSemanticAction(Notification.Action.SEMANTIC_ACTION_NONE);
  }

  public static PersonInfo fromPerson(Person person) {
    CharSequence name = person.getName();
    // The Person's icon is converted only when present, so a Person without an icon gives a
    // PersonInfo whose icon is null.
    IconCompat icon = person.getIcon() != null ? IconCompat.b(person.getIcon()) : null;
    String uri = person.getUri();
    String key = person.getKey();
    boolean bot = person.isBot();
    boolean important = person.isImportant();
    PersonInfo info = new PersonInfo();
    info.name = name;
    info.icon = icon;
    info.uri = uri;
    info.key = key;
    info.bot = bot;
    info.important = important;
    return info;
  }

  public static Person toPerson(PersonInfo personInfo) {
    return new Person.Builder()
        .setName(personInfo.name)
        .setIcon(personInfo.icon != null ? personInfo.icon.h(null) : null)
        .setUri(personInfo.uri)
        .setKey(personInfo.key)
        .setBot(personInfo.bot)
        .setImportant(personInfo.important)
        .build();
  }

  public static Executor getMainExecutor(Context context) {
    return context.getMainExecutor();
  }

  public static Handler createAsyncHandler(Looper looper) {
    // Handler.createAsync marks its messages asynchronous, so synchronization barriers in the
    // looper's queue don't hold them back; createAsyncHandlerAlt does the same.
    return Handler.createAsync(looper);
  }

  public static String[] getDigitStrings(DecimalFormatSymbols dfs) {
    return dfs.getDigitStrings();
  }

  public static boolean postDelayedWithToken(
      Handler handler, RetryTask handlerResolver) {
    // Posting with a token lets a later removeCallbacksAndMessages call with that same token
    // cancel the retry before it runs. The delay is 500 ms, and the result is false when the
    // message could not be queued, for example because the looper is quitting.
    return handler.postDelayed(
        handlerResolver, "retry_token", 500);
  }

  public static ClassLoader getWebViewClassLoader() {
    return WebView.getWebViewClassLoader();
  }

  /**
   * Safe insets are pixel distances from each screen edge that stay clear of the cutout.
   */
  public static int getSafeInsetLeft(DisplayCutout displayCutout) {
    return displayCutout.getSafeInsetLeft();
  }

  public static int getSafeInsetTop(DisplayCutout displayCutout) {
    return displayCutout.getSafeInsetTop();
  }

  public static int getSafeInsetRight(DisplayCutout displayCutout) {
    return displayCutout.getSafeInsetRight();
  }

  public static int getSafeInsetBottom(DisplayCutout displayCutout) {
    return displayCutout.getSafeInsetBottom();
  }

  /**
   * The icon arrives as Object and is cast to Icon, so any other type throws ClassCastException.
   * getResId, getUri and getResPackage also throw when the icon's type doesn't match what they
   * read.
   */
  public static int getIconType(Object iconObject) {
    return ((Icon) iconObject).getType();
  }

  public static int getIconResId(Object iconObject) {
    return ((Icon) iconObject).getResId();
  }

  public static Uri getIconUri(Object iconObject) {
    return ((Icon) iconObject).getUri();
  }

  public static String getIconResPackage(Object iconObject) {
    return ((Icon) iconObject).getResPackage();
  }

  public static boolean shouldShowMenuShortcuts(ViewConfiguration config) {
    return config.shouldShowMenuShortcutsWhenKeyboardPresent();
  }

  public static Handler createAsyncHandlerAlt(Looper looper) {
    return Handler.createAsync(looper);
  }

  public static PrecomputedText.Params getTextMetricsParams(CompatTextView textViewCompat) {
      return textViewCompat.getTextMetricsParams();
  }

  public static long getLongVersionCode(PackageInfo packageInfo) {
    // getLongVersionCode puts versionCodeMajor in the upper 32 bits and versionCode in the lower
    // 32 bits.
    return packageInfo.getLongVersionCode();
  }
}

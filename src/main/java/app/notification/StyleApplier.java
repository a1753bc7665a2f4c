package app.notification;

import android.app.Notification;

import notifications.CompatBuilder;

import coreapp.DecoratedStyleFactory;
import coreapp.NotificationStyle;

/**
 * Notification style chosen by an int identifier: 0 applies the media style,
 * any other value the decorated custom view style.
 */
public final class StyleApplier extends NotificationStyle {
  /** Decorated custom view style. */
  private static final int DECORATED_CUSTOM_VIEW = 1;

  /** Platform media style. */
  private static final int MEDIA = 0;

  /**
   * 0 selects the media style; every other value, not only 1, selects the decorated custom view
   * style.
   */
  public final int kind;

  public StyleApplier(int kind) {
    this.kind = kind;
  }

  @Override
  public String getClassName() {
    // Only kind 1 reports the compat decorated class name; kind 0 and any other value use the
    // superclass name, even though apply still uses the decorated style for them.
    return switch (kind) {
      case DECORATED_CUSTOM_VIEW -> "androidx.core.app.NotificationCompat$DecoratedCustomViewStyle";
      default -> super.getClassName();
    };
  }

  @Override
  public final void apply(CompatBuilder builder) {
    switch (kind) {
      // The builder's platformBuilder must be a Notification.Builder or the cast throws.
      case MEDIA -> ((Notification.Builder) builder.platformBuilder).setStyle(
          new Notification.MediaStyle());
      default -> ((Notification.Builder) builder.platformBuilder).setStyle(
          DecoratedStyleFactory.create());
    }
  }
}

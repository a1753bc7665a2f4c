// Stands in for androidx.core's NotificationCompatBuilder: holds the platform builder.
package notifications;

import android.app.Notification;

public final class CompatBuilder {
    public final Notification.Builder platformBuilder;

    public CompatBuilder(Notification.Builder platformBuilder) {
        this.platformBuilder = platformBuilder;
    }
}

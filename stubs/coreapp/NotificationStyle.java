// Stands in for androidx.core's NotificationCompat.Style: applied to a compat builder.
package coreapp;

import notifications.CompatBuilder;

public abstract class NotificationStyle {
    public String getClassName() {
        return getClass().getName();
    }

    public abstract void apply(CompatBuilder builder);
}

// Stands in for androidx.core's helper that makes the platform decorated custom view style.
package coreapp;

import android.app.Notification;

public final class DecoratedStyleFactory {
    private DecoratedStyleFactory() {
    }

    public static Notification.Style create() {
        return new Notification.DecoratedCustomViewStyle();
    }
}

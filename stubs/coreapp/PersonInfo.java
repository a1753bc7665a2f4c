// Stands in for androidx.core's Person (NotificationCompat's person): its plain fields.
package coreapp;

import androidx.core.graphics.drawable.IconCompat;

public final class PersonInfo {
    public CharSequence name;
    public IconCompat icon;
    public String uri;
    public String key;
    public boolean bot;
    public boolean important;
}

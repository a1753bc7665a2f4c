// Stands in for androidx.core's IconCompat: a wrapper of a platform Icon.
package androidx.core.graphics.drawable;

import android.content.Context;
import android.graphics.drawable.Icon;

public final class IconCompat {
    public final Icon icon;

    private IconCompat(Icon icon) {
        this.icon = icon;
    }

    /** From a platform icon. */
    public static IconCompat b(Icon icon) {
        return new IconCompat(icon);
    }

    /** To a platform icon. */
    public Icon h(Context context) {
        return icon;
    }
}

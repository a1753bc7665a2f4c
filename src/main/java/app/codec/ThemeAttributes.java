/*
 * Checks whether the context's theme resolves a given attribute to a resource and picks between
 * two ids.
 */
package app.codec;

import android.content.Context;
import android.util.TypedValue;

public abstract class ThemeAttributes {

    public static int resolveThemeAttr(Context context, int attr, int fallback) {
        TypedValue value = new TypedValue();
        context.getTheme().resolveAttribute(attr, value, true);
        // Returns the attribute id that was passed in, not value.resourceId. The fallback is used
        // when resolution yields no resource id.
        if (value.resourceId != 0) {
            return attr;
        }
        return fallback;
    }
}

package g0;

import android.os.LocaleList;

/** The platform's locale list, as held by a LocaleListWrapper. */
public final class PlatformLocales {
    public final LocaleList locales;

    /**
     * The locale list is stored as given, not copied.
     */
    public PlatformLocales(LocaleList locales) {
        this.locales = locales;
    }
}

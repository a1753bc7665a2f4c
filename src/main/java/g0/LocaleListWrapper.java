package g0;

/** A list of locales that works across platform versions; here it wraps the platform's list. */
public final class LocaleListWrapper {
    public final PlatformLocales platform;

    /**
     * The platform list is kept as given, not copied.
     */
    public LocaleListWrapper(PlatformLocales platform) {
        this.platform = platform;
    }
}

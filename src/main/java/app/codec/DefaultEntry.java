package app.codec;

/** The one entry LocaleSnapshot's static setup puts in a list; it carries no data. */
public final class DefaultEntry {
}

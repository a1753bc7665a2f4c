package labels;

import w6.c_2;

/** Web site labels and the provider's website type numbers. */
public final class WebsiteTypeMapper {
    private static final TypeTable TABLE = new TypeTable(0, "custom", "homepage", "blog", "profile", "home", "work", "ftp", "other");

    private WebsiteTypeMapper() {
    }

    public static c_2 toPair(String type, String customLabel) {
        return TABLE.toPair(type, customLabel);
    }

    public static Label toLabel(Integer type, String text) {
        return TABLE.toLabel(type, text);
    }
}

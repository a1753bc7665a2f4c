package labels;

import w6.Pair;

/** Social media services and the provider's instant-messaging protocol numbers (custom is -1). */
public final class SocialMediaTypeMapper {
    /**
     * Offset -1: custom is -1, aim 0, msn 1, skype 3 ... netMeeting 8, so a name's number is its
     * index minus one.
     */
    private static final TypeTable TABLE = new TypeTable(-1, "custom", "aim", "msn", "yahoo", "skype", "qq", "googleTalk", "icq", "jabber", "netMeeting");

    private SocialMediaTypeMapper() {
    }

    public static Pair toPair(String type, String customLabel) {
        return TABLE.toPair(type, customLabel);
    }

    public static Label toLabel(Integer type, String text) {
        return TABLE.toLabel(type, text);
    }
}

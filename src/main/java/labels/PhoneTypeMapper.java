/*
 * Converts phone labels to and from stored type numbers through one shared TypeTable whose names
 * follow the type numbers 0 to 20.
 */
package labels;

import w6.Pair;

/** Phone labels and the provider's phone type numbers. */
public final class PhoneTypeMapper {
    /**
     * "mobile" is stored as (2, ""), while type 21 or above reads back as custom.
     */
    private static final TypeTable TABLE = new TypeTable(0, "custom", "home", "mobile", "work", "faxWork", "faxHome", "pager", "other", "callback", "car", "companyMain", "isdn", "main", "otherFax", "radio", "telex", "ttyTdd", "workMobile", "workPager", "assistant", "mms");

    private PhoneTypeMapper() {
    }

    public static Pair toPair(String type, String customLabel) {
        return TABLE.toPair(type, customLabel);
    }

    public static Label toLabel(Integer type, String text) {
        return TABLE.toLabel(type, text);
    }
}

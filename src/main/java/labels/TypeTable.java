package labels;

import java.util.Arrays;
import java.util.List;

import w6.Pair;

/** The label names of one field kind, in the order of the provider's type numbers. */
final class TypeTable {
    private final List<String> names;
    private final int first;

    /** {@code first} is the type number of the first name, "custom". */
    TypeTable(int first, String... names) {
        this.first = first;
        this.names = Arrays.asList(names);
    }

    /** The stored type number and label text: known names need no text, others are custom. */
    Pair<Integer, String> toPair(String type, String customLabel) {
        int index = names.indexOf(type);
        // Index 0 is "custom" itself, so only later names count as known; an unknown or null type
        // gives -1.
        if (index > 0) {
            return new Pair<>(first + index, "");
        }
        // A non-empty custom label wins, else the type name becomes the text: "gym" gives (first,
        // "gym").
        String text = customLabel != null && !customLabel.isEmpty() ? customLabel : type;
        return new Pair<>(first, text == null || "custom".equals(text) ? "" : text);
    }

    /** The label of a stored type number and text. */
    Label toLabel(Integer type, String text) {
        // A null type reads as custom; out-of-range numbers also fall back to custom with the
        // stored text.
        int index = type == null ? 0 : type - first;
        if (index > 0 && index < names.size()) {
            return new Label(names.get(index), null);
        }
        return new Label("custom", text == null ? "" : text);
    }
}

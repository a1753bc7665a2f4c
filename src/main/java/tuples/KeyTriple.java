package tuples;

/** Three values compared together, as a set key. */
public record KeyTriple(Object first, Object second, Object third) {
}

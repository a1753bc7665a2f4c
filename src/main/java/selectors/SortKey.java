package selectors;

/** Gives the key an element is sorted by (a Comparable or null). */
public interface SortKey {
    Object key(Object element);
}

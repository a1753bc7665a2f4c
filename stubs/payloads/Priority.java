// Stand-in for datatransport's Priority.
package payloads;

public enum Priority {
    DEFAULT,
    VERY_LOW
}

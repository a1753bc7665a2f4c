package app.resource;

/** The name a ResourceLookupFactory builds for a context. */
public interface ContactName {
}

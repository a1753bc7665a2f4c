package components;

/** Builder of an app.encoders.ComponentHolder: its model metadata, transform options and config. */
public final class ComponentBuilder {
    /**
     * All three fields stay null until set.
     */
    public Object metadata;
    public Object transformOptions;
    public Object config;
}

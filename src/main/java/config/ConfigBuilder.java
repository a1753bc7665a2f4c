/*
 * Seven untyped settings, each null until a caller assigns it; nothing here checks them.
 */
package config;

/** Builder of an app.encoders.ConfigHolder. */
public final class ConfigBuilder {
    public Object timestamp;
    public Object profile;
    public Object quality;
    public Object width;
    public Object height;
    public Object frameRate;
    public Object bitRate;
}

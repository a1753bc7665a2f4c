package app.registry;

/** Fills a registry with the encoders of a set of value classes. */
public interface ConfigurableRegistrar {
    /**
     * Registers each of its value classes with the given registry.
     */
    void configure(EncoderRegistry registry);
}

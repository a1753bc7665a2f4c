/*
 * Copies a ComponentBuilder's metadata, transform options and config into typed final fields that
 * are fixed once built.
 */
package app.encoders;

import components.ComponentBuilder;

public final class ComponentHolder {
  public final ModelMetadata primary;
  public final TransformOptions secondary;
  public final ConfigHolder tertiary;

  /**
   * A builder field of another type throws ClassCastException here, while a null field passes
   * through as null.
   */
  public ComponentHolder(ComponentBuilder builder) {
    primary = (ModelMetadata) builder.metadata;
    secondary = (TransformOptions) builder.transformOptions;
    tertiary = (ConfigHolder) builder.config;
  }
}

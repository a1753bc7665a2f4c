/*
 * Copies the seven values of a ConfigBuilder into final public fields, so the holder cannot change
 * once built.
 */
package app.encoders;

import config.ConfigBuilder;

public final class ConfigHolder {

  public final Long timestamp;
  public final Profile profile;
  public final Quality quality;
  public final Integer width;
  public final Integer height;
  public final Integer frameRate;
  public final Integer bitRate;

  /**
   * Each builder field is cast to its target type. A null value passes through as null, while a
   * value of another type throws ClassCastException here.
   */
  public ConfigHolder(ConfigBuilder b) {
    this.timestamp = (Long) b.timestamp;
    this.profile = (Profile) b.profile;
    this.quality = (Quality) b.quality;
    this.width = (Integer) b.width;
    this.height = (Integer) b.height;
    this.frameRate = (Integer) b.frameRate;
    this.bitRate = (Integer) b.bitRate;
  }

}

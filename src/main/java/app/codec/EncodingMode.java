/*
 * Three modes a FieldDescriptor can carry; the encoders in this package all pass DEFAULT.
 */
package app.codec;

public enum EncodingMode {
  DEFAULT,
  SIGNED,
  FIXED
}

/*
 * Declares an empty abstract type with no fields or methods.
 */
package app.encoders;

public abstract class ModelBase {
}

/*
 * Declares an empty abstract base type in this package, with no fields or methods.
 */
package app.encoders;

public abstract class AbstractHolder {
}

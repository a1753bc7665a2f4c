/*
 * Declares an abstract class with no members, fields or behavior.
 */
package app.codec;

public abstract class EmptyBase2 {
}

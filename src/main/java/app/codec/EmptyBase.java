/*
 * Abstract class with no members, so subclasses gain only what Object provides.
 */
package app.codec;

public abstract class EmptyBase {}

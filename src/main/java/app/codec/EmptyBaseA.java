package app.codec;

/**
 * Declares no fields or methods, so subclasses inherit nothing beyond Object.
 */
public abstract class EmptyBaseA {}

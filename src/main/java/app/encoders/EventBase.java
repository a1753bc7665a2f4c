/*
 * Empty abstract class with no members, usable only through subclasses.
 */
package app.encoders;

public abstract class EventBase {}

package app.encoders;

/** Held by a component or config holder; no member of it is used. */
public final class Quality {
}

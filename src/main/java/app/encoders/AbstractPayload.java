/*
 * Empty abstract type that EncoderSetup.configure maps to AbstractPayloadEncoder.
 */
package app.encoders;

public abstract class AbstractPayload { }

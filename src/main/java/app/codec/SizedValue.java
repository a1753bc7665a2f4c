/*
 * Interface for values that report an int size through a single method.
 */
package app.codec;

public interface SizedValue {

  int size();
}

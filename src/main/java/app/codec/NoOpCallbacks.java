/*
 * Abstract Callbacks base that gives subclasses empty onStart and onStop bodies.
 */
package app.codec;

import util.Callbacks;

public abstract class NoOpCallbacks implements Callbacks {
  @Override
  public void onStart() {}

  @Override
  public void onStop() {}
}

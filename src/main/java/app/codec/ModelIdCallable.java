/*
 * A Callable that returns the ML SDK instance id from its SharedPrefManager. Both switch branches
 * do the same thing, so kind never changes the result. ModelDownloadLogger schedules it on
 * MLTaskExecutor.
 */
package app.codec;

import com.google.mlkit.common.sdkinternal.SharedPrefManager;

import java.util.concurrent.Callable;

public final class ModelIdCallable implements Callable {
  public final int kind;
  public final SharedPrefManager manager;

  public ModelIdCallable(SharedPrefManager manager, int kind) {
    this.kind = kind;
    this.manager = manager;
  }

  @Override
  public final Object call() {
    switch (this.kind) {
      case 0:
        return this.manager.getMlSdkInstanceId();
      default:
        return this.manager.getMlSdkInstanceId();
    }
  }
}

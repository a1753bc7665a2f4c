/*
 * Settings type with no fields: any two instances are equal, share one fixed hash and print one
 * fixed description.
 */
package app.encoders;

public final class LoggingOptions {

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Every instance carries the same fixed settings.
    if (o instanceof LoggingOptions) {
      return true;
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // A constant hash keeps hashCode consistent with equals, which treats all instances as equal.
    return 1269983555;
  }

  @Override
  public final String toString() {
    return "MLKitLoggingOptions{libraryName=vision-common, enableFirelog=true, firelogEventType=1}";
  }
}

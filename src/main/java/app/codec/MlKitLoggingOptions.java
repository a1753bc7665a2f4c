/*
 * Value type with no fields: every instance equals every other, all share one constant hash, and
 * toString prints one fixed description.
 */
package app.codec;

public final class MlKitLoggingOptions {

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any instance matches, which keeps equals consistent with the constant hashCode.
    if (o instanceof MlKitLoggingOptions) {
      return true;
    }
    return false;
  }

  @Override
  public int hashCode() {
    return -228219804;
  }

  @Override
  public String toString() {
    return "MLKitLoggingOptions{libraryName=common, enableFirelog=true, firelogEventType=1}";
  }
}

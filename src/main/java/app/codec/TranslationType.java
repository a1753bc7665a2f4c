/*
 * An enum of integer-coded translation types. size() exposes the code, and fromCode maps an int
 * back to a constant.
 */
package app.codec;

/**
 * Translation types.
 *
 */
public enum TranslationType implements SizedValue {
  /**
   * Unknown type
   */
  UNKNOWN(0),

  /**
   * Translate type
   */
  TRANSLATE(1);

  private final int code;

  TranslationType(final int code) {
    this.code = code;
  }

  @Override
  public final int size() {
    return code;
  }

  /**
   * Performs a linear scan of values(). For example, fromCode(1) gives TRANSLATE, while an
   * unmatched code such as 7 gives UNKNOWN instead of throwing.
   */
  public static TranslationType fromCode(final int code) {
    for (final TranslationType value : TranslationType.values()) {
      if (value.code == code) {
        return value;
      }
    }
    return TranslationType.UNKNOWN;
  }
}

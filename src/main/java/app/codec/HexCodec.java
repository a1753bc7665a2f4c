/*
 * Converts bytes to lowercase hex text and back, two characters per byte; odd-length or non-hex
 * input is reported through Failures and null is returned.
 */
package app.codec;

import util.Failures;

public abstract class HexCodec {
  private static final String HEX_DIGITS = "0123456789abcdef";

  public static String encodeHex(byte[] bytes) {
    StringBuilder encodedHex = new StringBuilder(bytes.length * 2);
    for (byte b : bytes) {
      // Masking turns a signed byte such as -1 into 255, keeping both indices in 0..15: 255/16=15
      // and 255%16=15 give "ff".
      int i = b & 0xFF;
      encodedHex.append(HEX_DIGITS.charAt(i / 0x10));
      encodedHex.append(HEX_DIGITS.charAt(i % 0x10));
    }
    return encodedHex.toString();
  }

  public static byte[] decodeHex(String hex) {
    // An empty string passes this check and decodes to an empty array.
    if (hex.length() % 2 != 0) {
      Failures.reportInvalidArgument("Expected a string of even length");
      return null;
    }
    byte[] data = new byte[hex.length() / 2];
    for (int i = 0; i < data.length; i++) {
      int index = i * 2;
      // Raise an error for non-hex strings.
      int displacement = Character.digit(hex.charAt(index), 0x10);
      int remainder = Character.digit(hex.charAt(index + 1), 0x10);
      // Character.digit gives -1 for a non-hex char and also accepts uppercase, so "AB" decodes
      // like "ab".
      if (displacement == -1 || remainder == -1) {
        Failures.reportInvalidArgument("input is not hexadecimal");
        return null;
      }
      // Example: "7f" gives 7*16+15=127; "ff" gives 255, which the byte cast stores as -1.
      data[i] = (byte) (displacement * 0x10 + remainder);
    }
    return data;
  }
}

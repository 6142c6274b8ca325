package compat;

public abstract class DoubleBits {
  // Returns the 52 mantissa bits, with the implicit leading bit added unless the exponent is -1023.
  public static long doubleToSignificand(double value) {
    // For example, 1.0 has a raw mantissa of 0 and exponent 0, so the result is 1L << 52.
    Conditions.checkArgument("not a normal value", isFinite(value));
    int exponent = Math.getExponent(value);
    // The mask keeps the low 52 bits, dropping sign and exponent.
    long bits = Double.doubleToRawLongBits(value) & 4503599627370495L;
    if (exponent == -1023) {
      bits <<= 1;
    } else {
      bits |= 4503599627370496L;
    }

    return bits;
  }

  /**
   * True for every finite value, zero and subnormals included. Infinities and NaN report exponent
   * 1024.
   */
  public static boolean isFinite(double value) {
    boolean result;
    if (Math.getExponent(value) <= Double.MAX_EXPONENT) {
      result = true;
    } else {
      result = false;
    }

    return result;
  }
}

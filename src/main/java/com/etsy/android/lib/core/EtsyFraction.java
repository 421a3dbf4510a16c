/*
 * Exact rational number that wraps a BigFraction and can be made from a BigDecimal, a decimal
 * string or a fraction string. Every create path ends in create(BigFraction), and all Number
 * conversions and compareTo delegate to the wrapped fraction, so ordering is numeric.
 */
package com.etsy.android.lib.core;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.text.ParsePosition;

import org.apache.commons.math3.fraction.BigFraction;
import org.apache.commons.math3.fraction.BigFractionFormat;

public abstract class EtsyFraction extends Number implements Comparable<EtsyFraction> {

  public static final BigFractionFormat FRACTION_FORMAT = BigFractionFormat.getProperInstance();

  public static EtsyFraction create(BigDecimal value) {
    int scale = value.scale();
    // The decimal equals unscaledValue × 10^-scale: 1.25 has unscaled 125 and scale 2, giving
    // 125/100, while 1.2E+3 has unscaled 12 and scale -2, giving the whole number 1200.
    BigFraction fraction = scale < 0
        ? new BigFraction(value.unscaledValue().multiply(BigInteger.TEN.pow(-scale)))
        : new BigFraction(value.unscaledValue(), BigInteger.TEN.pow(scale));
    return create(fraction);
  }

  public static EtsyFraction create(String value) {
    value = value.trim();
    // Input without a slash goes through BigDecimal, so "2.5" becomes 25/10, and malformed text
    // throws NumberFormatException there.
    if (!value.contains("/")) {
      return create(new BigDecimal(value));
    }
    ParsePosition pos = new ParsePosition(0);
    // The proper format also accepts a whole part before the fraction, so "1 1/2" parses to 3/2.
    BigFraction fraction = FRACTION_FORMAT.parse(value, pos);
    // The whole (trimmed) input must have been consumed by the parser.
    if (pos.getIndex() != value.length()) {
      throw new NumberFormatException("Invalid number format.");
    }
    return create(fraction);
  }

  public static EtsyFraction create(BigFraction value) {
    return new AutoValue_EtsyFraction(value);
  }

  public abstract BigFraction value();

  @Override public double doubleValue() {
    return value().doubleValue();
  }

  @Override public float floatValue() {
    return value().floatValue();
  }

  @Override public int intValue() {
    return value().intValue();
  }

  @Override public long longValue() {
    return value().longValue();
  }

  @Override public int compareTo(EtsyFraction option) {
    return value().compareTo(option.value());
  }
}

/*
 * Immutable concrete EtsyFraction that holds one non-null BigFraction and takes its equality, hash
 * code and string form from that fraction alone.
 */
package com.etsy.android.lib.core;

import org.apache.commons.math3.fraction.BigFraction;

public final class AutoValue_EtsyFraction extends EtsyFraction {

  public final BigFraction value;

  public AutoValue_EtsyFraction(
      BigFraction value) {
    if (value == null) {
      throw new NullPointerException("Null value");
    }
    this.value = value;
  }

  @Override
  public BigFraction value() {
    return value;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any EtsyFraction counts here, not only this class, and two are equal when their BigFractions
    // are equal.
    if (o instanceof EtsyFraction) {
      EtsyFraction that = (EtsyFraction) o;
      return (this.value.equals(that.value()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    // Starting from 1 and multiplying gives 1000003, which is then XORed with the fraction's hash.
    h *= 1000003;
    h ^= value.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return new StringBuilder("EtsyFraction{")
        .append("value=").append(value)
        .append("}")
        .toString();
  }

}

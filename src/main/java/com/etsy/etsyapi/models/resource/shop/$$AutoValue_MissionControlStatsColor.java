/*
 * Immutable colour value made of four Float components, red, green, blue and alpha, each required
 * non-null by the constructor. equals, hashCode and toString cover the four in that order. The
 * nested Builder holds public mutable copies that can start empty or be filled from an existing
 * colour.
 */
package com.etsy.etsyapi.models.resource.shop;

public abstract class $$AutoValue_MissionControlStatsColor extends MissionControlStatsColor {

  public final Float red;
  public final Float green;
  public final Float blue;
  public final Float alpha;

  public $$AutoValue_MissionControlStatsColor(final Float red, final Float green, final Float blue, final Float alpha) {
    // Checks run in the order red, green, blue, alpha. The first null component names the
    // NullPointerException, and the later ones are not examined.
    if (red == null) {
      throw new NullPointerException("Null red");
    }
    this.red = red;
    if (green == null) {
      throw new NullPointerException("Null green");
    }
    this.green = green;
    if (blue == null) {
      throw new NullPointerException("Null blue");
    }
    this.blue = blue;
    if (alpha == null) {
      throw new NullPointerException("Null alpha");
    }
    this.alpha = alpha;
  }

  @Override
  public Float red() {
    return red;
  }

  @Override
  public Float green() {
    return green;
  }

  @Override
  public Float blue() {
    return blue;
  }

  @Override
  public Float alpha() {
    return alpha;
  }

  @Override
  public String toString() {
    return new StringBuilder("MissionControlStatsColor{")
        .append("red=").append(red).append(", ")
        .append("green=").append(green).append(", ")
        .append("blue=").append(blue).append(", ")
        .append("alpha=").append(alpha)
        .append("}")
        .toString();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof MissionControlStatsColor) {
      MissionControlStatsColor that = (MissionControlStatsColor) o;
      // Float.equals compares bit patterns, so NaN matches NaN while 0.0f and -0.0f differ, unlike
      // == on primitive floats. Comparison goes through the accessors, so a colour from another
      // implementation class can still match.
      return (this.red.equals(that.red()))
          && (this.green.equals(that.green()))
          && (this.blue.equals(that.blue()))
          && (this.alpha.equals(that.alpha()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Uses the same multiply-by-1000003-then-XOR scheme over the four components. Float.hashCode
    // is also based on bit patterns, which keeps it consistent with equals.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.red.hashCode();
    h$ *= 1000003;
    h$ ^= this.green.hashCode();
    h$ *= 1000003;
    h$ ^= this.blue.hashCode();
    h$ *= 1000003;
    h$ ^= this.alpha.hashCode();
    return h$;
  }

  public static final class Builder extends MissionControlStatsColor.Builder {
    public Float red;
    public Float green;
    public Float blue;
    public Float alpha;
    public Builder() {
    }
    public Builder(MissionControlStatsColor source) {
      this.red = source.red();
      this.green = source.green();
      this.blue = source.blue();
      this.alpha = source.alpha();
    }

  }

}

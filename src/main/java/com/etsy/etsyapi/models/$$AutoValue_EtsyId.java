/*
 * Holds a single required Long id, rejects null when constructed, and gives equality and hashing
 * based only on that id. The nested builder collects the id in a mutable field, and build() checks
 * it before creating the concrete AutoValue_EtsyId.
 */
package com.etsy.etsyapi.models;

public abstract class $$AutoValue_EtsyId extends EtsyId {

  public final Long id;

  public $$AutoValue_EtsyId(
      Long id) {
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof EtsyId) {
      EtsyId that = (EtsyId) o;
      return this.id.equals(that.id());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    // Multiplying by 1000003 before the XOR mixes the id into the hash. For id 5, Long.hashCode
    // gives 5, so the result is 1000003 ^ 5 = 1000006.
    h *= 1000003;
    h ^= this.id.hashCode();
    return h;
  }

  @Override
  public Long id() {
    return id;
  }

  public static final class EtsyIdBuilder extends EtsyId.Builder {
    public Long id;
    public EtsyIdBuilder() {
    }
    public EtsyIdBuilder(EtsyId source) {
      this.id = source.id();
    }
    @Override
    public EtsyId build() {
      // Missing names are collected with a leading space, so a null id yields the message "Missing
      // required properties: id".
      String missing = "";
      if (this.id == null) {
        missing += " id";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_EtsyId(
          this.id);
    }
  }

}

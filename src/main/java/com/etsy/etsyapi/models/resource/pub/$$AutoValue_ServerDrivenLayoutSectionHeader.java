/*
 * Immutable value for a section header with a required title and an optional sub_title and
 * etsicon, compared, hashed and printed by those three fields.
 */
package com.etsy.etsyapi.models.resource.pub;

public abstract class $$AutoValue_ServerDrivenLayoutSectionHeader extends ServerDrivenLayoutSectionHeader {

  public final String title;

  public final String sub_title;

  public final String etsicon;

  public $$AutoValue_ServerDrivenLayoutSectionHeader(
      String title,
      String sub_title,
      String etsicon) {
    // A null title throws a NullPointerException naming it, while sub_title and etsicon are stored
    // even when null.
    if (title == null) {
      throw new NullPointerException("Null title");
    }
    this.title = title;
    this.sub_title = sub_title;
    this.etsicon = etsicon;
  }

  @Override
  public String title() {
    return title;
  }

  @Override
  public String sub_title() {
    return sub_title;
  }

  @Override
  public String etsicon() {
    return etsicon;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("ServerDrivenLayoutSectionHeader{");
    sb.append("title=").append(title).append(", ");
    sb.append("sub_title=").append(sub_title).append(", ");
    sb.append("etsicon=").append(etsicon);
    return sb.append("}").toString();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ServerDrivenLayoutSectionHeader) {
      ServerDrivenLayoutSectionHeader that = (ServerDrivenLayoutSectionHeader) o;
      // title is compared with plain equals because the constructor guarantees it is non-null; the
      // two optional fields match when both are null or both are equal.
      return (this.title.equals(that.title()))
           && (this.sub_title == null ? that.sub_title() == null : this.sub_title.equals(that.sub_title()))
           && (this.etsicon == null ? that.etsicon() == null : this.etsicon.equals(that.etsicon()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds the fields in order as h = (h * 1000003) XOR hash, with a null optional field adding
    // 0, so equal headers always give equal hashes.
    int h = 1;
    h *= 1000003;
    h ^= this.title.hashCode();
    h *= 1000003;
    h ^= (sub_title == null) ? 0 : this.sub_title.hashCode();
    h *= 1000003;
    h ^= (etsicon == null) ? 0 : this.etsicon.hashCode();
    return h;
  }
}

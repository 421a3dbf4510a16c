/*
 * Holds one conversation tag as an immutable value: a display name, unread and total counts, a
 * deletable flag and a string id. All five are required; the constructor throws
 * NullPointerException on the first null. The fields are public and final and are also returned by
 * the overridden accessors. equals and hashCode both use every field. The nested builder can start
 * from an existing tag's values.
 */
package com.etsy.etsyapi.models.resource.member;

public abstract class $$AutoValue_ConversationsTag extends ConversationsTag {

  /**
   * The checks run in parameter order and stop at the first null. For example, a null unread_count
   * throws "Null unread_count" even if id is also null.
   */
  public $$AutoValue_ConversationsTag(
      String display_name,
      Integer unread_count,
      Integer total_count,
      Boolean is_deletable,
      String id) {
    if (display_name == null) {
      throw new NullPointerException("Null display_name");
    } else {
      this.display_name = display_name;
    }
    if (unread_count == null) {
      throw new NullPointerException("Null unread_count");
    } else {
      this.unread_count = unread_count;
    }
    if (total_count == null) {
      throw new NullPointerException("Null total_count");
    } else {
      this.total_count = total_count;
    }
    if (is_deletable == null) {
      throw new NullPointerException("Null is_deletable");
    } else {
      this.is_deletable = is_deletable;
    }
    if (id == null) {
      throw new NullPointerException("Null id");
    } else {
      this.id = id;
    }
  }

  public final String display_name;

  @Override
  public String display_name() {
    return display_name;
  }

  public final Integer unread_count;

  @Override
  public Integer unread_count() {
    return unread_count;
  }

  public final Integer total_count;

  @Override
  public Integer total_count() {
    return total_count;
  }

  public final Boolean is_deletable;

  @Override
  public Boolean is_deletable() {
    return is_deletable;
  }

  public final String id;

  @Override
  public String id() {
    return id;
  }

  /**
   * Produces a string like ConversationsTag{display_name=Inbox, unread_count=2, total_count=5,
   * is_deletable=false, id=inbox}. Field values are appended as they are, without quoting or
   * escaping.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("ConversationsTag{display_name=");
    sb.append(display_name).append(", ").append("unread_count=");
    sb.append(unread_count).append(", ").append("total_count=");
    sb.append(total_count).append(", ").append("is_deletable=");
    sb.append(is_deletable).append(", ").append("id=");
    return sb.append(id).append("}").toString();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any ConversationsTag can be equal to this one, because the other side is read through its
    // accessors. The counts and flag are compared with equals on the boxed values, not with ==, so
    // two separately boxed 1000s still match.
    if (o instanceof ConversationsTag) {
      ConversationsTag that = (ConversationsTag) o;
      return (this.display_name.equals(that.display_name()))
           && (this.unread_count.equals(that.unread_count()))
           && (this.total_count.equals(that.total_count()))
           && (this.is_deletable.equals(that.is_deletable()))
           && (this.id.equals(that.id()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // This is the same multiply-by-1000003-then-XOR fold used by the other value types, taken over
    // the fields in declaration order, so it stays consistent with equals.
    int h = 1;
    h *= 1000003;
    h ^= this.display_name.hashCode();
    h *= 1000003;
    h ^= this.unread_count.hashCode();
    h *= 1000003;
    h ^= this.total_count.hashCode();
    h *= 1000003;
    h ^= this.is_deletable.hashCode();
    h *= 1000003;
    h ^= this.id.hashCode();
    return h;
  }

  // Builder that can be pre-filled from an existing tag.
  public static final class ConversationsTagBuilder extends ConversationsTag.Builder {
    public String displayName;
    public Integer unreadCount;
    public Integer totalCount;
    public Boolean isDeletable;
    public String id;
    public ConversationsTagBuilder() {
    }
    /**
     * Copies references from source, which must not be null. The String and boxed values are
     * immutable, so sharing them is harmless.
     */
    public ConversationsTagBuilder(ConversationsTag source) {
      this.displayName = source.display_name();
      this.unreadCount = source.unread_count();
      this.totalCount = source.total_count();
      this.isDeletable = source.is_deletable();
      this.id = source.id();
    }
  }

}

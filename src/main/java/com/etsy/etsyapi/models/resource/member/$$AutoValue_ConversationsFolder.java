/*
 * Immutable value model for a conversation folder with five required properties: a display name,
 * unread and total counts, a deletable flag and a String id. The constructor rejects null for
 * each, so equals, hashCode and toString use the fields without null guards. The nested builder
 * stages the same values in mutable camelCase fields, optionally copied from an existing folder.
 */
package com.etsy.etsyapi.models.resource.member;

public abstract class $$AutoValue_ConversationsFolder extends ConversationsFolder {

  public final String display_name;

  public final Integer unread_count;

  public final Integer total_count;

  public final Boolean is_deletable;

  public final String id;

  /**
   * Null checks run in parameter order, so with display_name and id both null the exception
   * message is "Null display_name".
   */
  public $$AutoValue_ConversationsFolder(
      String display_name,
      Integer unread_count,
      Integer total_count,
      Boolean is_deletable,
      String id) {
    if (display_name == null) {
      throw new NullPointerException("Null display_name");
    }
    this.display_name = display_name;
    if (unread_count == null) {
      throw new NullPointerException("Null unread_count");
    }
    this.unread_count = unread_count;
    if (total_count == null) {
      throw new NullPointerException("Null total_count");
    }
    this.total_count = total_count;
    if (is_deletable == null) {
      throw new NullPointerException("Null is_deletable");
    }
    this.is_deletable = is_deletable;
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
  }

  @Override
  public String display_name() {
    return display_name;
  }

  /**
   * Compares with any ConversationsFolder through its accessors. All five values must match, so
   * folders with the same id but different counts are unequal.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ConversationsFolder) {
      ConversationsFolder that = (ConversationsFolder) o;
      return this.display_name.equals(that.display_name())
           && this.unread_count.equals(that.unread_count())
           && this.total_count.equals(that.total_count())
           && this.is_deletable.equals(that.is_deletable())
           && this.id.equals(that.id());
    }
    return false;
  }

  /**
   * Each step multiplies by 1000003 and XORs in one field's hash in declaration order; the int
   * product wraps on overflow, which is expected.
   */
  @Override
  public int hashCode() {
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

  @Override
  public String id() {
    return id;
  }

  @Override
  public Boolean is_deletable() {
    return is_deletable;
  }

  /**
   * Yields text such as ConversationsFolder{display_name=Inbox, unread_count=2, total_count=10,
   * is_deletable=false, id=inbox}.
   */
  @Override
  public String toString() {
    StringBuilder stringBuilder = new StringBuilder("ConversationsFolder{display_name=");
    stringBuilder.append(display_name).append(", ").append("unread_count=");
    stringBuilder.append(unread_count).append(", ").append("total_count=");
    stringBuilder.append(total_count).append(", ").append("is_deletable=");
    stringBuilder.append(is_deletable).append(", ").append("id=");
    return stringBuilder.append(id).append("}").toString();
  }

  @Override
  public Integer total_count() {
    return total_count;
  }

  @Override
  public Integer unread_count() {
    return unread_count;
  }

  public static final class ConversationsFolderBuilder extends ConversationsFolder.Builder {
    public String displayName;
    public Integer unreadCount;
    public Integer totalCount;
    public Boolean isDeletable;
    public String id;
    public ConversationsFolderBuilder() {
    }
    /**
     * Copies the five accessor values into the builder so one can be changed before making a new
     * folder.
     */
    public ConversationsFolderBuilder(ConversationsFolder source) {
      this.displayName = source.display_name();
      this.unreadCount = source.unread_count();
      this.totalCount = source.total_count();
      this.isDeletable = source.is_deletable();
      this.id = source.id();
    }
  }

}

/*
 * Pairs two folder lists, system_tags and user_tags, either of which may be null, and gives them
 * value equality, hashing and a text form. The nested builder stages both lists and can be seeded
 * from an existing instance.
 */
package com.etsy.etsyapi.models.resource.member;

import java.util.List;

public abstract class $$AutoValue_ConversationsFolders extends ConversationsFolders {

  public final List<ConversationsFolder> system_tags;

  public final List<ConversationsFolder> user_tags;

  /**
   * Stores the given lists without a null check or copy. Later changes to a caller's list show
   * through this object and alter its equals and hashCode results.
   */
  public $$AutoValue_ConversationsFolders(
      List<ConversationsFolder> system_tags,
      List<ConversationsFolder> user_tags) {
    this.system_tags = system_tags;
    this.user_tags = user_tags;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ConversationsFolders) {
      ConversationsFolders that = (ConversationsFolders) o;
      // Uses List.equals, which is order-sensitive, so [a, b] and [b, a] are unequal, while a null
      // list only equals another null list.
      return (this.system_tags == null ? that.system_tags() == null : this.system_tags.equals(that.system_tags()))
           && (this.user_tags == null ? that.user_tags() == null : this.user_tags.equals(that.user_tags()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // A null list contributes 0, whereas an empty list contributes 1, since List.hashCode starts
    // from 1.
    h ^= (system_tags == null) ? 0 : this.system_tags.hashCode();
    h *= 1000003;
    h ^= (user_tags == null) ? 0 : this.user_tags.hashCode();
    return h;
  }

  @Override
  public List<ConversationsFolder> system_tags() {
    return system_tags;
  }

  @Override
  public String toString() {
    StringBuilder stringBuilder = new StringBuilder("ConversationsFolders{system_tags=");
    stringBuilder.append(system_tags).append(", ").append("user_tags=");
    return stringBuilder.append(user_tags).append("}").toString();
  }

  @Override
  public List<ConversationsFolder> user_tags() {
    return user_tags;
  }

  public static final class ConversationsFoldersBuilder extends ConversationsFolders.Builder {
    public List<ConversationsFolder> systemTags;
    public List<ConversationsFolder> userTags;
    public ConversationsFoldersBuilder() {
    }
    /**
     * The builder shares the source's list objects, so editing them through the builder also
     * changes the source instance.
     */
    public ConversationsFoldersBuilder(ConversationsFolders source) {
      this.systemTags = source.system_tags();
      this.userTags = source.user_tags();
    }
  }

}

/*
 * Pairs two lists of ConversationsTag, the system tags and the user's own tags, in an immutable
 * holder. Unlike the other value types, either list may be null. equals and hashCode treat null as
 * a distinct value.
 */
package com.etsy.etsyapi.models.resource.member;

import java.util.List;

public abstract class $$AutoValue_ConversationsTags extends ConversationsTags {

  /**
   * There is no null check and no copy. The caller's list objects are stored as they are, so later
   * changes to those lists show through this value.
   */
  public $$AutoValue_ConversationsTags(
      List<ConversationsTag> system_tags,
      List<ConversationsTag> user_tags) {
    this.system_tags = system_tags;
    this.user_tags = user_tags;
  }

  public final List<ConversationsTag> system_tags;

  @Override
  public List<ConversationsTag> system_tags() {
    return system_tags;
  }

  public final List<ConversationsTag> user_tags;

  @Override
  public List<ConversationsTag> user_tags() {
    return user_tags;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("ConversationsTags{system_tags=");
    sb.append(system_tags).append(", ").append("user_tags=");
    return sb.append(user_tags).append("}").toString();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ConversationsTags) {
      ConversationsTags that = (ConversationsTags) o;
      // Two nulls count as equal, but a null list and an empty list do not, because the empty
      // list's equals is never reached with null.
      return ((this.system_tags == null) ? (that.system_tags() == null) : this.system_tags.equals(that.system_tags()))
           && ((this.user_tags == null) ? (that.user_tags() == null) : this.user_tags.equals(that.user_tags()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // A null list contributes 0 before the next multiply. With both lists null, h is 1 × 1000003 ×
    // 1000003, wrapped to int.
    h ^= (system_tags == null) ? 0 : this.system_tags.hashCode();
    h *= 1000003;
    h ^= (user_tags == null) ? 0 : this.user_tags.hashCode();
    return h;
  }

  // Builder that can be pre-filled from existing tags.
  public static final class ConversationsTagsBuilder extends ConversationsTags.Builder {
    public List<ConversationsTag> systemTags;
    public List<ConversationsTag> userTags;
    public ConversationsTagsBuilder() {
    }
    /**
     * Both list references are taken from source without copying, so the builder and source share
     * the same list objects.
     */
    public ConversationsTagsBuilder(ConversationsTags source) {
      this.systemTags = source.system_tags();
      this.userTags = source.user_tags();
    }
  }

}

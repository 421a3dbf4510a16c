/*
 * Immutable value model for a conversation record with twenty-four public final fields. Twenty-one
 * must be non-null when constructed, while context_type_id, context_id and context may be null.
 * The constructor enforces that split. equals, hashCode and toString all walk the fields in the
 * same declaration order and treat the three optional ones null-safely. Accessors override the
 * abstract Conversation2 methods and return the fields, so equality works against any
 * Conversation2 through those accessors. The nested builder holds camelCase mutable copies of
 * every field and can be seeded from an existing instance.
 */
package com.etsy.etsyapi.models.resource.member;

import com.etsy.etsyapi.models.EtsyId;

public abstract class $$AutoValue_Conversation2 extends Conversation2 {

  /**
   * Required. It is compared with EtsyId.equals, but two conversations with equal ids and any
   * other differing field are still unequal, since equals checks every field.
   */
  public final EtsyId conversation_id;

  public final Boolean is_read;

  public final Integer message_count;

  /**
   * Required; an empty string passes the null check and is stored as is.
   */
  public final String title;

  public final Boolean is_visible;

  public final Integer last_updated_tsz;

  public final Integer last_read_tsz;

  public final EtsyId other_user_id;

  /**
   * Required and held separately from other_user_id; nothing here checks whether the two ids
   * differ.
   */
  public final EtsyId origin_user_id;

  public final Boolean has_attachments;

  public final Boolean is_custom_shop;

  public final Boolean is_custom_request;

  public final String last_message;

  /**
   * Required nested object; its own equals, hashCode and toString decide how this field takes part
   * in the conversation's equality, hashing and text form.
   */
  public final ConversationsUserData other_user;

  public final String last_me_message_excerpt;

  public final String last_other_message_excerpt;

  public final Integer last_message_date;

  /**
   * Required and kept independently of last_message_date; the two are never checked against each
   * other.
   */
  public final String last_message_date_formatted;

  public final Integer last_message_me_date;

  public final Integer last_message_other_date;

  public final String last_message_other_date_formatted;

  /**
   * Optional, together with context_id and context; the constructor stores these three without a
   * null check.
   */
  public final Integer context_type_id;

  public final Integer context_id;

  /**
   * Optional and typed as Object, so equality and hashing depend on whatever runtime type is
   * stored here. A List or Map compares by contents, while a type that does not override equals
   * compares by identity.
   */
  public final Object context;

  /**
   * Checks each required argument in parameter order and throws NullPointerException naming the
   * first null one. For example, passing null for both title and last_message reports "Null
   * title", because title is checked earlier. Arguments are stored by reference, so the EtsyId and
   * ConversationsUserData objects are the caller's own instances.
   */
  public $$AutoValue_Conversation2(
      EtsyId conversation_id,
      Boolean is_read,
      Integer message_count,
      String title,
      Boolean is_visible,
      Integer last_updated_tsz,
      Integer last_read_tsz,
      EtsyId other_user_id,
      EtsyId origin_user_id,
      Boolean has_attachments,
      Boolean is_custom_shop,
      Boolean is_custom_request,
      String last_message,
      ConversationsUserData other_user,
      String last_me_message_excerpt,
      String last_other_message_excerpt,
      Integer last_message_date,
      String last_message_date_formatted,
      Integer last_message_me_date,
      Integer last_message_other_date,
      String last_message_other_date_formatted,
      Integer context_type_id,
      Integer context_id,
      Object context) {
    if (conversation_id == null) {
      throw new NullPointerException("Null conversation_id");
    }
    this.conversation_id = conversation_id;
    if (is_read == null) {
      throw new NullPointerException("Null is_read");
    }
    this.is_read = is_read;
    if (message_count == null) {
      throw new NullPointerException("Null message_count");
    }
    this.message_count = message_count;
    if (title == null) {
      throw new NullPointerException("Null title");
    }
    this.title = title;
    if (is_visible == null) {
      throw new NullPointerException("Null is_visible");
    }
    this.is_visible = is_visible;
    if (last_updated_tsz == null) {
      throw new NullPointerException("Null last_updated_tsz");
    }
    this.last_updated_tsz = last_updated_tsz;
    if (last_read_tsz == null) {
      throw new NullPointerException("Null last_read_tsz");
    }
    this.last_read_tsz = last_read_tsz;
    if (other_user_id == null) {
      throw new NullPointerException("Null other_user_id");
    }
    this.other_user_id = other_user_id;
    if (origin_user_id == null) {
      throw new NullPointerException("Null origin_user_id");
    }
    this.origin_user_id = origin_user_id;
    if (has_attachments == null) {
      throw new NullPointerException("Null has_attachments");
    }
    this.has_attachments = has_attachments;
    if (is_custom_shop == null) {
      throw new NullPointerException("Null is_custom_shop");
    }
    this.is_custom_shop = is_custom_shop;
    if (is_custom_request == null) {
      throw new NullPointerException("Null is_custom_request");
    }
    this.is_custom_request = is_custom_request;
    if (last_message == null) {
      throw new NullPointerException("Null last_message");
    }
    this.last_message = last_message;
    if (other_user == null) {
      throw new NullPointerException("Null other_user");
    }
    this.other_user = other_user;
    if (last_me_message_excerpt == null) {
      throw new NullPointerException("Null last_me_message_excerpt");
    }
    this.last_me_message_excerpt = last_me_message_excerpt;
    if (last_other_message_excerpt == null) {
      throw new NullPointerException("Null last_other_message_excerpt");
    }
    this.last_other_message_excerpt = last_other_message_excerpt;
    if (last_message_date == null) {
      throw new NullPointerException("Null last_message_date");
    }
    this.last_message_date = last_message_date;
    if (last_message_date_formatted == null) {
      throw new NullPointerException("Null last_message_date_formatted");
    }
    this.last_message_date_formatted = last_message_date_formatted;
    if (last_message_me_date == null) {
      throw new NullPointerException("Null last_message_me_date");
    }
    this.last_message_me_date = last_message_me_date;
    if (last_message_other_date == null) {
      throw new NullPointerException("Null last_message_other_date");
    }
    this.last_message_other_date = last_message_other_date;
    if (last_message_other_date_formatted == null) {
      throw new NullPointerException("Null last_message_other_date_formatted");
    }
    this.last_message_other_date_formatted = last_message_other_date_formatted;
    // The three optional fields skip the null check, so null is a valid stored value and every
    // other method guards these three against it.
    this.context_type_id = context_type_id;
    this.context_id = context_id;
    this.context = context;
  }

  /**
   * Returns the stored context as is, possibly null; callers must check its runtime type before
   * use.
   */
  @Override
  public Object context() {
    return context;
  }

  /**
   * Unlike the required accessors, this one may return null.
   */
  @Override
  public Integer context_id() {
    return context_id;
  }

  @Override
  public Integer context_type_id() {
    return context_type_id;
  }

  @Override
  public EtsyId conversation_id() {
    return conversation_id;
  }

  /**
   * Accepts any Conversation2, not only this class, and reads the other side through its
   * accessors. Required fields are compared with plain equals because this side can never hold
   * null there. The && chain stops at the first field that differs.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Conversation2) {
      Conversation2 that = (Conversation2) o;
      // The last three terms treat two nulls as equal and a null against a value as unequal. For
      // example, context_id null here and 7 on the other side gives false.
      return this.conversation_id.equals(that.conversation_id())
          && this.is_read.equals(that.is_read())
          && this.message_count.equals(that.message_count())
          && this.title.equals(that.title())
          && this.is_visible.equals(that.is_visible())
          && this.last_updated_tsz.equals(that.last_updated_tsz())
          && this.last_read_tsz.equals(that.last_read_tsz())
          && this.other_user_id.equals(that.other_user_id())
          && this.origin_user_id.equals(that.origin_user_id())
          && this.has_attachments.equals(that.has_attachments())
          && this.is_custom_shop.equals(that.is_custom_shop())
          && this.is_custom_request.equals(that.is_custom_request())
          && this.last_message.equals(that.last_message())
          && this.other_user.equals(that.other_user())
          && this.last_me_message_excerpt.equals(that.last_me_message_excerpt())
          && this.last_other_message_excerpt.equals(that.last_other_message_excerpt())
          && this.last_message_date.equals(that.last_message_date())
          && this.last_message_date_formatted.equals(that.last_message_date_formatted())
          && this.last_message_me_date.equals(that.last_message_me_date())
          && this.last_message_other_date.equals(that.last_message_other_date())
          && this.last_message_other_date_formatted.equals(that.last_message_other_date_formatted())
          && (this.context_type_id == null ? that.context_type_id() == null : this.context_type_id.equals(that.context_type_id()))
          && (this.context_id == null ? that.context_id() == null : this.context_id.equals(that.context_id()))
          && (this.context == null ? that.context() == null : this.context.equals(that.context()));
    }
    return false;
  }

  @Override
  public Boolean has_attachments() {
    return has_attachments;
  }

  /**
   * Folds all twenty-four fields in declaration order as h = (h * 1000003) ^ field.hash, with int
   * overflow wrapping silently. Every field used by equals is included, so equal objects always
   * hash alike.
   */
  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // After this step h is 1000003 ^ conversation_id's hash. Each later field multiplies h by
    // 1000003 before its XOR, so swapping the values of two fields of the same type changes the
    // result.
    h ^= this.conversation_id.hashCode();
    h *= 1000003;
    h ^= this.is_read.hashCode();
    h *= 1000003;
    h ^= this.message_count.hashCode();
    h *= 1000003;
    h ^= this.title.hashCode();
    h *= 1000003;
    h ^= this.is_visible.hashCode();
    h *= 1000003;
    h ^= this.last_updated_tsz.hashCode();
    h *= 1000003;
    h ^= this.last_read_tsz.hashCode();
    h *= 1000003;
    h ^= this.other_user_id.hashCode();
    h *= 1000003;
    h ^= this.origin_user_id.hashCode();
    h *= 1000003;
    h ^= this.has_attachments.hashCode();
    h *= 1000003;
    h ^= this.is_custom_shop.hashCode();
    h *= 1000003;
    h ^= this.is_custom_request.hashCode();
    h *= 1000003;
    h ^= this.last_message.hashCode();
    h *= 1000003;
    h ^= this.other_user.hashCode();
    h *= 1000003;
    h ^= this.last_me_message_excerpt.hashCode();
    h *= 1000003;
    h ^= this.last_other_message_excerpt.hashCode();
    h *= 1000003;
    h ^= this.last_message_date.hashCode();
    h *= 1000003;
    h ^= this.last_message_date_formatted.hashCode();
    h *= 1000003;
    h ^= this.last_message_me_date.hashCode();
    h *= 1000003;
    h ^= this.last_message_other_date.hashCode();
    h *= 1000003;
    h ^= this.last_message_other_date_formatted.hashCode();
    h *= 1000003;
    // A null optional field contributes 0. A context_type_id of Integer 0 also hashes to 0, so the
    // two cases collide at this step, while equals still tells them apart.
    h ^= (context_type_id == null) ? 0 : this.context_type_id.hashCode();
    h *= 1000003;
    h ^= (context_id == null) ? 0 : this.context_id.hashCode();
    h *= 1000003;
    h ^= (context == null) ? 0 : this.context.hashCode();
    return h;
  }

  @Override
  public Boolean is_custom_request() {
    return is_custom_request;
  }

  @Override
  public Boolean is_custom_shop() {
    return is_custom_shop;
  }

  @Override
  public Boolean is_read() {
    return is_read;
  }

  @Override
  public Boolean is_visible() {
    return is_visible;
  }

  @Override
  public String last_me_message_excerpt() {
    return last_me_message_excerpt;
  }

  @Override
  public String last_message() {
    return last_message;
  }

  @Override
  public Integer last_message_date() {
    return last_message_date;
  }

  @Override
  public String last_message_date_formatted() {
    return last_message_date_formatted;
  }

  @Override
  public Integer last_message_me_date() {
    return last_message_me_date;
  }

  @Override
  public Integer last_message_other_date() {
    return last_message_other_date;
  }

  @Override
  public String last_message_other_date_formatted() {
    return last_message_other_date_formatted;
  }

  @Override
  public String last_other_message_excerpt() {
    return last_other_message_excerpt;
  }

  @Override
  public Integer last_read_tsz() {
    return last_read_tsz;
  }

  @Override
  public Integer last_updated_tsz() {
    return last_updated_tsz;
  }

  @Override
  public Integer message_count() {
    return message_count;
  }

  @Override
  public EtsyId origin_user_id() {
    return origin_user_id;
  }

  @Override
  public ConversationsUserData other_user() {
    return other_user;
  }

  @Override
  public EtsyId other_user_id() {
    return other_user_id;
  }

  @Override
  public String title() {
    return title;
  }

  /**
   * Produces Conversation2{conversation_id=..., is_read=..., ..., context=...} in declaration
   * order, with ", " between entries. StringBuilder.append prints "null" for absent optional
   * fields and uses each nested value's own toString.
   */
  @Override
  public String toString() {
    // Seeding the builder with the first label lets every later line append a value followed by
    // the next label.
    StringBuilder stringBuilder = new StringBuilder("Conversation2{conversation_id=");
    stringBuilder.append(conversation_id).append(", ").append("is_read=");
    stringBuilder.append(is_read).append(", ").append("message_count=");
    stringBuilder.append(message_count).append(", ").append("title=");
    stringBuilder.append(title).append(", ").append("is_visible=");
    stringBuilder.append(is_visible).append(", ").append("last_updated_tsz=");
    stringBuilder.append(last_updated_tsz).append(", ").append("last_read_tsz=");
    stringBuilder.append(last_read_tsz).append(", ").append("other_user_id=");
    stringBuilder.append(other_user_id).append(", ").append("origin_user_id=");
    stringBuilder.append(origin_user_id).append(", ").append("has_attachments=");
    stringBuilder.append(has_attachments).append(", ").append("is_custom_shop=");
    stringBuilder.append(is_custom_shop).append(", ").append("is_custom_request=");
    stringBuilder.append(is_custom_request).append(", ").append("last_message=");
    stringBuilder.append(last_message).append(", ").append("other_user=");
    stringBuilder.append(other_user);
    stringBuilder.append(", ");
    stringBuilder.append("last_me_message_excerpt=");
    stringBuilder.append(last_me_message_excerpt).append(", ").append("last_other_message_excerpt=");
    stringBuilder.append(last_other_message_excerpt).append(", ").append("last_message_date=");
    stringBuilder.append(last_message_date).append(", ").append("last_message_date_formatted=");
    stringBuilder.append(last_message_date_formatted).append(", ").append("last_message_me_date=");
    stringBuilder.append(last_message_me_date).append(", ").append("last_message_other_date=");
    stringBuilder.append(last_message_other_date).append(", ").append("last_message_other_date_formatted=");
    stringBuilder.append(last_message_other_date_formatted).append(", ").append("context_type_id=");
    stringBuilder.append(context_type_id).append(", ").append("context_id=");
    stringBuilder.append(context_id).append(", ").append("context=");
    stringBuilder.append(context);
    stringBuilder.append("}");
    return stringBuilder.toString();
  }

  /**
   * Mutable staging area whose public camelCase fields mirror the snake_case properties one to
   * one, such as conversationId for conversation_id. Nothing here checks for null, so a missing
   * required value is only rejected once it reaches the constructor above.
   */
  public static final class Conversation2Builder extends Conversation2.Builder {
    public EtsyId conversationId;
    public Boolean isRead;
    public Integer messageCount;
    public String title;
    public Boolean isVisible;
    public Integer lastUpdatedTsz;
    public Integer lastReadTsz;
    public EtsyId otherUserId;
    public EtsyId originUserId;
    public Boolean hasAttachments;
    public Boolean isCustomShop;
    public Boolean isCustomRequest;
    public String lastMessage;
    public ConversationsUserData otherUser;
    public String lastMeMessageExcerpt;
    public String lastOtherMessageExcerpt;
    public Integer lastMessageDate;
    public String lastMessageDateFormatted;
    public Integer lastMessageMeDate;
    public Integer lastMessageOtherDate;
    public String lastMessageOtherDateFormatted;
    public Integer contextTypeId;
    public Integer contextId;
    public Object context;
    /**
     * Starts with every field null; each of the twenty-one required ones must be set before the
     * values can pass the constructor's null checks.
     */
    public Conversation2Builder() {
    }
    /**
     * Seeds the builder from any Conversation2 by reading its accessors, so a copy can be changed
     * field by field. References are shared rather than cloned, so the EtsyId and
     * ConversationsUserData objects are the same instances as in source.
     */
    public Conversation2Builder(Conversation2 source) {
      this.conversationId = source.conversation_id();
      this.isRead = source.is_read();
      this.messageCount = source.message_count();
      this.title = source.title();
      this.isVisible = source.is_visible();
      this.lastUpdatedTsz = source.last_updated_tsz();
      this.lastReadTsz = source.last_read_tsz();
      this.otherUserId = source.other_user_id();
      this.originUserId = source.origin_user_id();
      this.hasAttachments = source.has_attachments();
      this.isCustomShop = source.is_custom_shop();
      this.isCustomRequest = source.is_custom_request();
      this.lastMessage = source.last_message();
      this.otherUser = source.other_user();
      this.lastMeMessageExcerpt = source.last_me_message_excerpt();
      this.lastOtherMessageExcerpt = source.last_other_message_excerpt();
      this.lastMessageDate = source.last_message_date();
      this.lastMessageDateFormatted = source.last_message_date_formatted();
      this.lastMessageMeDate = source.last_message_me_date();
      this.lastMessageOtherDate = source.last_message_other_date();
      this.lastMessageOtherDateFormatted = source.last_message_other_date_formatted();
      this.contextTypeId = source.context_type_id();
      this.contextId = source.context_id();
      this.context = source.context();
    }
  }

}

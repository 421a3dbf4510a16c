/*
 * Holds one image attached to a conversation message as an immutable value. The constructor
 * rejects null for any of its five fields. Each field is exposed both as a public final field and
 * through the accessor that ConversationsMessageImage declares. equals and hashCode cover all five
 * fields in the same order, and equals accepts any ConversationsMessageImage by reading the other
 * object through its accessors. The nested builder can copy an existing value, so a caller can
 * change one field and build again.
 */
package com.etsy.etsyapi.models.resource.member;

import com.etsy.etsyapi.models.EtsyId;
import com.etsy.etsyapi.models.resource.pub.Image;

public abstract class $$AutoValue_ConversationsMessageImage extends ConversationsMessageImage {

  /**
   * Every argument is required and the checks run in parameter order, so only the first null is
   * reported, for example "Null create_date", and nothing after it is assigned. Because of this,
   * toString, equals and hashCode dereference the fields without null checks.
   */
  public $$AutoValue_ConversationsMessageImage(
      EtsyId image_id,
      EtsyId conversation_message_id,
      Integer create_date,
      Integer image_order,
      Image image_data) {
    if (image_id == null) {
      throw new NullPointerException("Null image_id");
    } else {
      this.image_id = image_id;
    }
    if (conversation_message_id == null) {
      throw new NullPointerException("Null conversation_message_id");
    } else {
      this.conversation_message_id = conversation_message_id;
    }
    if (create_date == null) {
      throw new NullPointerException("Null create_date");
    } else {
      this.create_date = create_date;
    }
    if (image_order == null) {
      throw new NullPointerException("Null image_order");
    } else {
      this.image_order = image_order;
    }
    if (image_data == null) {
      throw new NullPointerException("Null image_data");
    } else {
      this.image_data = image_data;
    }
  }

  public final EtsyId image_id;

  @Override
  public EtsyId image_id() {
    return image_id;
  }

  public final EtsyId conversation_message_id;

  @Override
  public EtsyId conversation_message_id() {
    return conversation_message_id;
  }

  public final Integer create_date;

  @Override
  public Integer create_date() {
    return create_date;
  }

  public final Integer image_order;

  @Override
  public Integer image_order() {
    return image_order;
  }

  public final Image image_data;

  @Override
  public Image image_data() {
    return image_data;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("ConversationsMessageImage{image_id=");
    sb.append(image_id).append(", ").append("conversation_message_id=");
    sb.append(conversation_message_id).append(", ").append("create_date=");
    sb.append(create_date).append(", ").append("image_order=");
    sb.append(image_order).append(", ").append("image_data=");
    sb.append(image_data);
    sb.append("}");
    return sb.toString();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // The instanceof test is against the abstract type, so another ConversationsMessageImage
    // implementation with equal accessor values compares equal to this one.
    if (o instanceof ConversationsMessageImage) {
      ConversationsMessageImage that = (ConversationsMessageImage) o;
      return (this.image_id.equals(that.image_id()))
           && (this.conversation_message_id.equals(that.conversation_message_id()))
           && (this.create_date.equals(that.create_date()))
           && (this.image_order.equals(that.image_order()))
           && (this.image_data.equals(that.image_data()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // For each field, h is multiplied by 1000003 and then XORed with that field's hash, in the
    // same order that equals compares them. Int overflow simply wraps. Because of the repeated
    // multiply, swapping the values of two fields usually changes the result.
    int h = 1;
    h *= 1000003;
    h ^= this.image_id.hashCode();
    h *= 1000003;
    h ^= this.conversation_message_id.hashCode();
    h *= 1000003;
    h ^= this.create_date.hashCode();
    h *= 1000003;
    h ^= this.image_order.hashCode();
    h *= 1000003;
    h ^= this.image_data.hashCode();
    return h;
  }

  // Builder that can be pre-filled from an existing image.
  public static final class ConversationsMessageImageBuilder extends ConversationsMessageImage.Builder {
    public EtsyId imageId;
    public EtsyId conversationMessageId;
    public Integer createDate;
    public Integer imageOrder;
    public Image imageData;
    public ConversationsMessageImageBuilder() {
    }
    /**
     * Each accessor value of source is assigned by reference, so the EtsyId and Image objects are
     * shared with source. source must not be null.
     */
    public ConversationsMessageImageBuilder(ConversationsMessageImage source) {
      this.imageId = source.image_id();
      this.conversationMessageId = source.conversation_message_id();
      this.createDate = source.create_date();
      this.imageOrder = source.image_order();
      this.imageData = source.image_data();
    }
  }

}

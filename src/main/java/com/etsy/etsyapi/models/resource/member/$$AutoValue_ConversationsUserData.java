/*
 * Holds the profile of one conversation participant as an immutable value: avatar URL, display
 * name, user id, username, three role flags and an optional shop name. The constructor requires
 * the first seven values and accepts null only for shop_name. Every field is public and final and
 * is also returned by the matching accessor. toString, equals and hashCode take in all eight
 * fields and handle a missing shop name as null. The nested builder can be filled from an existing
 * instance.
 */
package com.etsy.etsyapi.models.resource.member;

import com.etsy.etsyapi.models.EtsyId;

public abstract class $$AutoValue_ConversationsUserData extends ConversationsUserData {

  /**
   * Checks run in parameter order, from avatar_url through is_seller, and the first null aborts
   * construction with a message naming that parameter. The three Boolean flags must be present
   * even when false.
   */
  public $$AutoValue_ConversationsUserData(
      String avatar_url,
      String display_name,
      EtsyId user_id,
      String username,
      Boolean is_admin,
      Boolean is_guest,
      Boolean is_seller,
      String shop_name) {
    if (avatar_url == null) {
      throw new NullPointerException("Null avatar_url");
    } else {
      this.avatar_url = avatar_url;
    }
    if (display_name == null) {
      throw new NullPointerException("Null display_name");
    } else {
      this.display_name = display_name;
    }
    if (user_id == null) {
      throw new NullPointerException("Null user_id");
    } else {
      this.user_id = user_id;
    }
    if (username == null) {
      throw new NullPointerException("Null username");
    } else {
      this.username = username;
    }
    if (is_admin == null) {
      throw new NullPointerException("Null is_admin");
    } else {
      this.is_admin = is_admin;
    }
    if (is_guest == null) {
      throw new NullPointerException("Null is_guest");
    } else {
      this.is_guest = is_guest;
    }
    if (is_seller == null) {
      throw new NullPointerException("Null is_seller");
    } else {
      this.is_seller = is_seller;
    }
    // shop_name is the only field stored without a check, so it is null when the participant has
    // no shop value. Every method below that touches it guards for null.
    this.shop_name = shop_name;
  }

  public final String avatar_url;

  @Override
  public String avatar_url() {
    return avatar_url;
  }

  public final String display_name;

  @Override
  public String display_name() {
    return display_name;
  }

  public final EtsyId user_id;

  @Override
  public EtsyId user_id() {
    return user_id;
  }

  public final String username;

  @Override
  public String username() {
    return username;
  }

  public final Boolean is_admin;

  @Override
  public Boolean is_admin() {
    return is_admin;
  }

  public final Boolean is_guest;

  @Override
  public Boolean is_guest() {
    return is_guest;
  }

  public final Boolean is_seller;

  @Override
  public Boolean is_seller() {
    return is_seller;
  }

  public final String shop_name;

  @Override
  public String shop_name() {
    return shop_name;
  }

  @Override
  public String toString() {
    // A missing shop name prints as "shop_name=null", because StringBuilder.append writes null
    // that way.
    StringBuilder sb = new StringBuilder("ConversationsUserData{avatar_url=");
    sb.append(avatar_url).append(", ").append("display_name=");
    sb.append(display_name).append(", ").append("user_id=");
    sb.append(user_id).append(", ").append("username=");
    sb.append(username).append(", ").append("is_admin=");
    sb.append(is_admin).append(", ").append("is_guest=");
    sb.append(is_guest).append(", ").append("is_seller=");
    sb.append(is_seller).append(", ").append("shop_name=");
    return sb.append(shop_name).append("}").toString();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ConversationsUserData) {
      ConversationsUserData that = (ConversationsUserData) o;
      // The seven required fields can be compared with a direct equals, since the constructor
      // guarantees they are non-null. shop_name uses a null-aware comparison, so two participants
      // that both lack a shop name still match.
      return (this.avatar_url.equals(that.avatar_url()))
           && (this.display_name.equals(that.display_name()))
           && (this.user_id.equals(that.user_id()))
           && (this.username.equals(that.username()))
           && (this.is_admin.equals(that.is_admin()))
           && (this.is_guest.equals(that.is_guest()))
           && (this.is_seller.equals(that.is_seller()))
           && ((this.shop_name == null) ? (that.shop_name() == null) : this.shop_name.equals(that.shop_name()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The same multiply-then-XOR fold is applied over all eight fields in equals order. A null
    // shop_name contributes 0 instead of calling hashCode on null.
    int h = 1;
    h *= 1000003;
    h ^= this.avatar_url.hashCode();
    h *= 1000003;
    h ^= this.display_name.hashCode();
    h *= 1000003;
    h ^= this.user_id.hashCode();
    h *= 1000003;
    h ^= this.username.hashCode();
    h *= 1000003;
    h ^= this.is_admin.hashCode();
    h *= 1000003;
    h ^= this.is_guest.hashCode();
    h *= 1000003;
    h ^= this.is_seller.hashCode();
    h *= 1000003;
    h ^= (shop_name == null) ? 0 : this.shop_name.hashCode();
    return h;
  }

  // Builder that can be pre-filled from existing user data.
  public static final class ConversationsUserDataBuilder extends ConversationsUserData.Builder {
    public String avatarUrl;
    public String displayName;
    public EtsyId userId;
    public String username;
    public Boolean isAdmin;
    public Boolean isGuest;
    public Boolean isSeller;
    public String shopName;
    public ConversationsUserDataBuilder() {
    }
    /**
     * Copies all eight values by reference from source, including a possibly null shop name, so
     * building from it unchanged gives an equal value.
     */
    public ConversationsUserDataBuilder(ConversationsUserData source) {
      this.avatarUrl = source.avatar_url();
      this.displayName = source.display_name();
      this.userId = source.user_id();
      this.username = source.username();
      this.isAdmin = source.is_admin();
      this.isGuest = source.is_guest();
      this.isSeller = source.is_seller();
      this.shopName = source.shop_name();
    }
  }

}

/*
 * Immutable value for a message card: title, sub-title, image, a try-again flag, link title and
 * path, a deep-link URL and an optional nested landing-page link. Unlike the other layout values
 * here, none of its eight fields is required, so the constructor stores each one as given, and
 * equals, hashCode and toString all treat null as an ordinary value. Equality and hashing reach
 * into landing_page, so two cards match only when their nested links match too.
 */
package com.etsy.etsyapi.models.resource.pub;

public abstract class $$AutoValue_ServerDrivenLayoutMessageCard extends ServerDrivenLayoutMessageCard {

  public final String title;

  public final String sub_title;

  public final String image;

  public final Boolean try_again;

  public final String link_title;

  public final String link_path;

  public final String deep_link_url;

  public final ServerDrivenLayoutLandingPageLink landing_page;

  /**
   * Accepts null for every argument, including try_again, which is a Boolean and so can be true,
   * false or absent.
   */
  public $$AutoValue_ServerDrivenLayoutMessageCard(
      String title,
      String sub_title,
      String image,
      Boolean try_again,
      String link_title,
      String link_path,
      String deep_link_url,
      ServerDrivenLayoutLandingPageLink landing_page) {
    this.title = title;
    this.sub_title = sub_title;
    this.image = image;
    this.try_again = try_again;
    this.link_title = link_title;
    this.link_path = link_path;
    this.deep_link_url = deep_link_url;
    this.landing_page = landing_page;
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
  public String image() {
    return image;
  }

  @Override
  public Boolean try_again() {
    return try_again;
  }

  @Override
  public String link_title() {
    return link_title;
  }

  @Override
  public String link_path() {
    return link_path;
  }

  @Override
  public String deep_link_url() {
    return deep_link_url;
  }

  @Override
  public ServerDrivenLayoutLandingPageLink landing_page() {
    return landing_page;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("ServerDrivenLayoutMessageCard{");
    sb.append("title=").append(title).append(", ");
    sb.append("sub_title=").append(sub_title).append(", ");
    sb.append("image=").append(image).append(", ");
    sb.append("try_again=").append(try_again).append(", ");
    sb.append("link_title=").append(link_title).append(", ");
    sb.append("link_path=").append(link_path).append(", ");
    sb.append("deep_link_url=").append(deep_link_url).append(", ");
    // landing_page is appended through its own toString, so the nested link appears in full, or as
    // null when it is absent.
    sb.append("landing_page=").append(landing_page);
    return sb.append("}").toString();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ServerDrivenLayoutMessageCard) {
      ServerDrivenLayoutMessageCard that = (ServerDrivenLayoutMessageCard) o;
      // Every field is compared null-aware, matching when both are null or both are equal;
      // try_again compares Boolean values, so Boolean.FALSE and null differ.
      return (this.title == null ? that.title() == null : this.title.equals(that.title()))
           && (this.sub_title == null ? that.sub_title() == null : this.sub_title.equals(that.sub_title()))
           && (this.image == null ? that.image() == null : this.image.equals(that.image()))
           && (this.try_again == null ? that.try_again() == null : this.try_again.equals(that.try_again()))
           && (this.link_title == null ? that.link_title() == null : this.link_title.equals(that.link_title()))
           && (this.link_path == null ? that.link_path() == null : this.link_path.equals(that.link_path()))
           && (this.deep_link_url == null ? that.deep_link_url() == null : this.deep_link_url.equals(that.deep_link_url()))
           && (this.landing_page == null ? that.landing_page() == null : this.landing_page.equals(that.landing_page()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1 and, for each of the eight fields in order, multiplies by 1000003 and then XORs
    // in the field's hash, with null adding 0; a card with every field null therefore hashes to 1
    // multiplied by 1000003 eight times, wrapped to int range.
    int h = 1;
    h *= 1000003;
    h ^= (title == null) ? 0 : this.title.hashCode();
    h *= 1000003;
    h ^= (sub_title == null) ? 0 : this.sub_title.hashCode();
    h *= 1000003;
    h ^= (image == null) ? 0 : this.image.hashCode();
    h *= 1000003;
    h ^= (try_again == null) ? 0 : this.try_again.hashCode();
    h *= 1000003;
    h ^= (link_title == null) ? 0 : this.link_title.hashCode();
    h *= 1000003;
    h ^= (link_path == null) ? 0 : this.link_path.hashCode();
    h *= 1000003;
    h ^= (deep_link_url == null) ? 0 : this.deep_link_url.hashCode();
    h *= 1000003;
    h ^= (landing_page == null) ? 0 : this.landing_page.hashCode();
    return h;
  }
}

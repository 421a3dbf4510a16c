/*
 * Immutable value for a link to a landing page: api_path and link_title are required, and layout,
 * event_name, page_type and title may be null. toString lists all six fields in declaration order,
 * and equals and hashCode are built over the same six, so two links are equal exactly when every
 * field matches.
 */
package com.etsy.etsyapi.models.resource.pub;

public abstract class $$AutoValue_ServerDrivenLayoutLandingPageLink extends ServerDrivenLayoutLandingPageLink {

  public final String api_path;

  public final String link_title;

  public final String layout;

  public final String event_name;

  public final String page_type;

  public final String title;

  public $$AutoValue_ServerDrivenLayoutLandingPageLink(
      String api_path,
      String link_title,
      String layout,
      String event_name,
      String page_type,
      String title) {
    // Only api_path and link_title are checked, and a null one throws a NullPointerException
    // naming the field before any later field is set.
    if (api_path == null) {
      throw new NullPointerException("Null api_path");
    }
    this.api_path = api_path;
    if (link_title == null) {
      throw new NullPointerException("Null link_title");
    }
    this.link_title = link_title;
    this.layout = layout;
    this.event_name = event_name;
    this.page_type = page_type;
    this.title = title;
  }

  @Override
  public String api_path() {
    return api_path;
  }

  @Override
  public String link_title() {
    return link_title;
  }

  @Override
  public String layout() {
    return layout;
  }

  @Override
  public String event_name() {
    return event_name;
  }

  @Override
  public String page_type() {
    return page_type;
  }

  @Override
  public String title() {
    return title;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("ServerDrivenLayoutLandingPageLink{");
    sb.append("api_path=").append(api_path).append(", ");
    sb.append("link_title=").append(link_title).append(", ");
    sb.append("layout=").append(layout).append(", ");
    sb.append("event_name=").append(event_name).append(", ");
    sb.append("page_type=").append(page_type).append(", ");
    sb.append("title=").append(title);
    return sb.append("}").toString();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ServerDrivenLayoutLandingPageLink) {
      ServerDrivenLayoutLandingPageLink that = (ServerDrivenLayoutLandingPageLink) o;
      // Required fields are compared with plain equals because the constructor keeps them
      // non-null; each optional field matches when both values are null or both are equal.
      return (this.api_path.equals(that.api_path()))
           && (this.link_title.equals(that.link_title()))
           && (this.layout == null ? that.layout() == null : this.layout.equals(that.layout()))
           && (this.event_name == null ? that.event_name() == null : this.event_name.equals(that.event_name()))
           && (this.page_type == null ? that.page_type() == null : this.page_type.equals(that.page_type()))
           && (this.title == null ? that.title() == null : this.title.equals(that.title()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies h by 1000003 and XORs in one field's hash, in field order, with a null
    // field adding 0; for example, after api_path h is 1000003 XOR api_path.hashCode(), and the
    // int may overflow and wrap, which Java int arithmetic allows without error.
    int h = 1;
    h *= 1000003;
    h ^= this.api_path.hashCode();
    h *= 1000003;
    h ^= this.link_title.hashCode();
    h *= 1000003;
    h ^= (layout == null) ? 0 : this.layout.hashCode();
    h *= 1000003;
    h ^= (event_name == null) ? 0 : this.event_name.hashCode();
    h *= 1000003;
    h ^= (page_type == null) ? 0 : this.page_type.hashCode();
    h *= 1000003;
    h ^= (title == null) ? 0 : this.title.hashCode();
    return h;
  }
}

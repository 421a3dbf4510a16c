/*
 * Immutable value holding a deep link's title, optional event name and URL, with toString, equals
 * and hashCode built over those three fields. The constructor rejects a null link_title or url, so
 * the other methods use them without null checks, while event_name may stay null.
 */
package com.etsy.etsyapi.models.resource.pub;

public abstract class $$AutoValue_ServerDrivenLayoutDeepLink extends ServerDrivenLayoutDeepLink {

  public final String link_title;

  public final String event_name;

  public final String url;

  public $$AutoValue_ServerDrivenLayoutDeepLink(
      String link_title,
      String event_name,
      String url) {
    // link_title and url are required: a null one fails here with a NullPointerException naming
    // the field, and event_name is stored as given, null included.
    if (link_title == null) {
      throw new NullPointerException("Null link_title");
    }
    this.link_title = link_title;
    this.event_name = event_name;
    if (url == null) {
      throw new NullPointerException("Null url");
    }
    this.url = url;
  }

  @Override
  public String link_title() {
    return link_title;
  }

  @Override
  public String event_name() {
    return event_name;
  }

  @Override
  public String url() {
    return url;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("ServerDrivenLayoutDeepLink{");
    sb.append("link_title=").append(link_title).append(", ");
    sb.append("event_name=").append(event_name).append(", ");
    sb.append("url=").append(url);
    return sb.append("}").toString();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any ServerDrivenLayoutDeepLink, not only this class, compares equal when its three accessor
    // values match, and two null event_names match each other.
    if (o instanceof ServerDrivenLayoutDeepLink) {
      ServerDrivenLayoutDeepLink that = (ServerDrivenLayoutDeepLink) o;
      return (this.link_title.equals(that.link_title()))
           && (this.event_name == null ? that.event_name() == null : this.event_name.equals(that.event_name()))
           && (this.url.equals(that.url()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.link_title.hashCode();
    h *= 1000003;
    h ^= (event_name == null) ? 0 : this.event_name.hashCode();
    h *= 1000003;
    h ^= this.url.hashCode();
    return h;
  }
}

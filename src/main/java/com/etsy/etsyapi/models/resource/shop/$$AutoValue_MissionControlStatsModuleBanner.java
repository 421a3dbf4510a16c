/*
 * Holds one banner as an immutable value: a title, button text, an action, a background color and
 * an optional dismiss action. The constructor requires the first four and accepts a null
 * dismiss_action. equals and hashCode cover all five in declaration order; a null dismiss_action
 * matches only another null and hashes as 0. The nested Builder mirrors the properties and can
 * copy an existing banner.
 */
package com.etsy.etsyapi.models.resource.shop;

public abstract class $$AutoValue_MissionControlStatsModuleBanner extends MissionControlStatsModuleBanner {

  public final String title;

  public final String button_text;

  /**
   * Both action and dismiss_action are MissionControlStatsAction values, and equality here relies
   * on that type's equals and hashCode.
   */
  public final MissionControlStatsAction action;

  public final MissionControlStatsColor background_color;

  /**
   * Optional; it may be null.
   */
  public final MissionControlStatsAction dismiss_action;

  public $$AutoValue_MissionControlStatsModuleBanner(
      String title,
      String button_text,
      MissionControlStatsAction action,
      MissionControlStatsColor background_color,
      MissionControlStatsAction dismiss_action) {
    // The four required values are checked in order, so the exception names the first null one.
    if (title == null) {
      throw new NullPointerException("Null title");
    }
    this.title = title;
    if (button_text == null) {
      throw new NullPointerException("Null button_text");
    }
    this.button_text = button_text;
    if (action == null) {
      throw new NullPointerException("Null action");
    }
    this.action = action;
    if (background_color == null) {
      throw new NullPointerException("Null background_color");
    }
    this.background_color = background_color;
    // Unchecked, so null is kept as "no dismiss action".
    this.dismiss_action = dismiss_action;
  }

  @Override
  public String title() {
    return title;
  }

  @Override
  public String button_text() {
    return button_text;
  }

  @Override
  public MissionControlStatsAction action() {
    return action;
  }

  @Override
  public MissionControlStatsColor background_color() {
    return background_color;
  }

  @Override
  public MissionControlStatsAction dismiss_action() {
    return dismiss_action;
  }

  @Override
  public String toString() {
    return new StringBuilder()
      .append("MissionControlStatsModuleBanner{")
      .append("title=")
      .append(title)
      .append(", ")
      .append("button_text=")
      .append(button_text)
      .append(", ")
      .append("action=")
      .append(action)
      .append(", ")
      .append("background_color=")
      .append(background_color)
      .append(", ")
      .append("dismiss_action=")
      .append(dismiss_action)
      .append("}")
      .toString();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Matches any MissionControlStatsModuleBanner implementation; null or any other type returns
    // false.
    if (o instanceof MissionControlStatsModuleBanner) {
      MissionControlStatsModuleBanner that = (MissionControlStatsModuleBanner) o;
      // The first four comparisons call equals directly because the constructor rules out null
      // there. Only dismiss_action needs the null-aware branch.
      return (this.title.equals(that.title()))
           && (this.button_text.equals(that.button_text()))
           && (this.action.equals(that.action()))
           && (this.background_color.equals(that.background_color()))
           && ((this.dismiss_action == null) ? (that.dismiss_action() == null) : this.dismiss_action.equals(that.dismiss_action()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= title.hashCode();
    h$ *= 1000003;
    h$ ^= button_text.hashCode();
    h$ *= 1000003;
    h$ ^= action.hashCode();
    h$ *= 1000003;
    h$ ^= background_color.hashCode();
    h$ *= 1000003;
    // A null dismiss_action contributes 0, matching equals, where two nulls count as equal.
    h$ ^= (dismiss_action == null) ? 0 : dismiss_action.hashCode();
    return h$;
  }

  /**
   * Public mutable fields start null and have no null checks in this class.
   */
  public static final class Builder extends MissionControlStatsModuleBanner.Builder {
    public String title;
    public String buttonText;
    public MissionControlStatsAction action;
    public MissionControlStatsColor backgroundColor;
    public MissionControlStatsAction dismissAction;
    public Builder() {
    }
    /**
     * Reads every property, including a possibly null dismiss_action, from the source's accessors.
     */
    public Builder(MissionControlStatsModuleBanner source) {
      this.title = source.title();
      this.buttonText = source.button_text();
      this.action = source.action();
      this.backgroundColor = source.background_color();
      this.dismissAction = source.dismiss_action();
    }
  }

}

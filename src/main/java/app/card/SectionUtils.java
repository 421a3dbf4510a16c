package app.card;

public final class SectionUtils {

  /**
   * Returns null for any section, so callers have to handle null.
   */
  public static ViewElement findElement(Section section) {
    return null;
  }
}

package app.card;

import com.etsy.android.lib.models.cardviewelement.BasicSectionHeader;
import com.etsy.android.lib.models.cardviewelement.PageLink;

public final class SectionUtils {

  /**
   * Returns null for any section, so callers have to handle null.
   */
  public static ViewElement findElement(Section section) {
    return null;
  }

  /**
   * The section's header, carrying the section's page link when the header can show one, for the
   * "view all" header row.
   */
  public static ViewElement getHeaderWithViewAll(Section section) {
    ViewElement header = section.getHeader();
    ViewElement pageLink = section.getPageLink();
    if (header instanceof BasicSectionHeader && pageLink instanceof PageLink) {
      ((BasicSectionHeader) header).pageLink = (PageLink) pageLink;
    }
    return header;
  }
}

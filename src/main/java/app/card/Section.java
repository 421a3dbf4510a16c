package app.card;

import java.util.List;

/**
 * A group of ViewElements with an optional header and page link
 */
public interface Section extends ViewElement {

    ViewElement getHeader();

    ViewElement getHeaderWithViewAll();

    /**
     * A null or empty list makes HomeSectionAdapter.addSection skip the section entirely.
     */
    List<ViewElement> getItems();

    ViewElement getPageLink();

    int getBackgroundColor();

    boolean isHorizontal();

    boolean isNested();

}

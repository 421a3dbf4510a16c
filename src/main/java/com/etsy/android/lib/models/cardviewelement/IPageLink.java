package com.etsy.android.lib.models.cardviewelement;

/**
 * A link shown with a list section: its own title, the title of the page it opens and the event
 * logged when it is followed.
 */
public interface IPageLink {

    String getLinkTitle();

    String getPageTitle();

    String getEventName();
}

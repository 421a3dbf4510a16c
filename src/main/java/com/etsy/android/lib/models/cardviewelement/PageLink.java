package com.etsy.android.lib.models.cardviewelement;

import com.etsy.android.lib.models.BaseFieldModel;
import com.fasterxml.jackson.core.JsonParser;

import java.io.IOException;

/**
 * A link shown with a list section: the title on the link, the title of the page it opens and
 * the event logged when it is followed.
 */
public class PageLink extends BaseFieldModel implements IPageLink {
    public static final long serialVersionUID = 1L;

    public String mLinkTitle = "";
    public String mPageTitle = "";
    public String mEventName = "";

    public String getLinkTitle() {
        return mLinkTitle;
    }

    public String getPageTitle() {
        return mPageTitle;
    }

    public String getEventName() {
        return mEventName;
    }

    @Override
    public boolean parseField(JsonParser parser, String fieldName) throws IOException {
        switch (fieldName) {
            case "link_title":
                mLinkTitle = parseString(parser);
                return true;
            case "page_title":
                mPageTitle = parseString(parser);
                return true;
            case "event_name":
                mEventName = parseString(parser);
                return true;
            default:
                return false;
        }
    }
}

/*
 * A section header model filled from JSON by parseField, with the nested "action", "page_link" and
 * "listings" values parsed into their own models, or built directly from a title and subtitle by
 * the two-argument constructor. getViewType reports mViewType, so one class can stand for other
 * header views when that field is reassigned. Tracking parameters are never parsed; they arrive
 * only through setTrackingParameters.
 */
package com.etsy.android.lib.models.cardviewelement;

import com.etsy.android.lib.logger.AnalyticsLogAttribute;
import com.etsy.android.lib.models.BaseBackgroundColorFieldModel;
import com.etsy.android.lib.models.apiv3.ListingCard;
import com.etsy.android.lib.models.apiv3.vespa.ServerDrivenAction;
import com.fasterxml.jackson.core.JsonParser;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;

import app.card.TitledElement;
import app.resources.ViewIds;

/**
 * The header of a list section: title and subtitle, with an optional icon, page link, action and
 * listings shown beside it.
 */
public class BasicSectionHeader extends BaseBackgroundColorFieldModel implements TitledElement {
    public static final long serialVersionUID = 1L;

    /**
     * Title and subtitle default to empty strings, while analyticsName, icon and the nested
     * objects stay null until their fields appear in the JSON.
     */
    public String title = "";
    public String subtitle = "";
    public String analyticsName;
    public String icon;
    /**
     * A public, mutable view type: code that sets it changes what getViewType returns; by default
     * it is the plain section header view.
     */
    public int mViewType = ViewIds.view_type_section_header;
    public ServerDrivenAction action;
    public PageLink pageLink;
    public List<ListingCard> listingCards;
    public HashMap<AnalyticsLogAttribute, Object> trackingParameters;

    public BasicSectionHeader() {}

    /**
     * There is no null check, so a null title or subtitle passed here replaces the empty defaults.
     */
    public BasicSectionHeader(String title, String subtitle) {
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getSubtitle() {
        return subtitle;
    }

    public PageLink getPageLink() {
        return pageLink;
    }

    public ServerDrivenAction getAction() {
        return action;
    }

    @Override
    public int getViewType() {
        return mViewType;
    }

    @Override
    public HashMap<AnalyticsLogAttribute, Object> getTrackingParameters() {
        return trackingParameters;
    }

    @Override
    public void setTrackingParameters(HashMap<AnalyticsLogAttribute, Object> trackingParameters) {
        this.trackingParameters = trackingParameters;
    }

    @Override
    public boolean parseField(JsonParser jp, String fieldName) throws IOException {
        switch (fieldName) {
            case "title":
                title = parseString(jp);
                return true;
            case "subtitle":
                subtitle = parseString(jp);
                return true;
            case "analytics_name":
                analyticsName = parseString(jp);
                return true;
            case "icon":
                icon = parseString(jp);
                return true;
            case "action":
                action = parseObject(jp, ServerDrivenAction.class);
                return true;
            case "page_link":
                // The JSON is parsed with the PageDeepLink class and the result is kept in the
                // PageLink-typed field.
                pageLink = parseObject(jp, PageDeepLink.class);
                return true;
            case "listings":
                // The "listings" array becomes listingCards, one ListingCard per element.
                listingCards = parseArray(jp, ListingCard.class);
                return true;
            default:
                return false;
        }
    }
}

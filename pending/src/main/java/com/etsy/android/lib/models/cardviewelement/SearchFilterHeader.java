/*
 * A search section header that adds an action title, category text and a query correction to
 * BasicSectionHeader. It reports the search-filter view type, always reports tracked position 0
 * and ignores attempts to set a position.
 */
package com.etsy.android.lib.models.cardviewelement;

import com.etsy.android.lib.models.apiv3.search.QueryCorrection;
import com.fasterxml.jackson.annotation.JsonIgnore;

import app.resources.ViewIds;

public class SearchFilterHeader extends BasicSectionHeader {

    public String actionTitle;
    public String categories;
    public QueryCorrection queryCorrection;

    public SearchFilterHeader() {}

    public String getActionTitle() {
        return actionTitle;
    }

    public String getCategories() {
        return categories;
    }

    public QueryCorrection getQueryCorrection() {
        return this.queryCorrection;
    }

    @Override
    public int getViewType() {
        // The view type is a fixed resource constant, while the parcel wrapper still copies the
        // inherited mViewType field separately.
        return ViewIds.view_type_search_filter_header;
    }

    @Override
    @JsonIgnore
    public int getTrackedPosition() {
        // JsonIgnore keeps this fixed 0 out of Jackson serialization.
        return 0;
    }

    @Override
    public void setTrackedPosition(int position) {
        // no-op
    }

    public void setActionTitle(String actionTitle) {
        this.actionTitle = actionTitle;
    }

    public void setCategories(String categories) {
        this.categories = categories;
    }

    public void setQueryCorrection(QueryCorrection queryCorrection) {
        this.queryCorrection = queryCorrection;
    }

    /**
     * Sets only the action title; all other fields keep their defaults.
     */
    public SearchFilterHeader(String actionTitle) {
        super();
        this.actionTitle = actionTitle;
    }
}

/*
 * A finds-feed heading module that presents itself as its single card view element and has a fixed
 * view type. It ignores tracked position, always reporting 0.
 */
package com.etsy.android.lib.models.finds;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.ArrayList;
import java.util.List;

import app.card.ViewElement;
import app.resources.ViewIds;

public class FindsHeadingModule extends FindsModule {

    @Override
    public List<? extends ViewElement> getCardViewElements() {
        List<ViewElement> list = new ArrayList<ViewElement>();
        list.add(this);
        return list;
    }

    @Override
    public void setTrackedPosition(int position) {
        // no op
    }

    @JsonIgnore
    @Override
    public int getTrackedPosition() {
        return 0;
    }

    @Override
    public void setFromGeneric(FindsModule findsModule) {
        // Only the text is copied; every other field keeps its current value.
        this.mText = findsModule.mText;
    }

    @Override
    public int getViewType() {
        return ViewIds.view_type_finds_heading;
    }
}

/*
 * A Finds module whose card view elements are its search categories; setFromGeneric copies the
 * categories on top of the base fields.
 */
package com.etsy.android.lib.models.finds;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.List;

import app.card.ViewElement;

public class FindsCategoryModule extends FindsModule {

    @Override
    public List<? extends ViewElement> getCardViewElements() {
        return getCategories();
    }

    public List<FindsSearchCategory> getCategories() {
        return mCategories;
    }

    @Override
    public void setFromGeneric(FindsModule genericModule) {
        super.setFromGeneric(genericModule);

        mCategories = genericModule.mCategories;
    }

    /**
     * The value is discarded, so getTrackedPosition always reports 0.
     */
    @Override
    public void setTrackedPosition(int trackedPosition) {
    }

    @Override
    @JsonIgnore
    public int getTrackedPosition() {
        return 0;
    }

}

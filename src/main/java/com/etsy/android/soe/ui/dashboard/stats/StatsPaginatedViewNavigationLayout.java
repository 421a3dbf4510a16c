/*
 * Draws the first, previous, next and last buttons and the current-page text of a paginated stats
 * list, inflating its own layout in the constructor. The four buttons share one click listener,
 * which receives this layout and a weak reference to it. setIdentifier picks the spoken
 * descriptions for the kind of list, setNumPages shows the buttons only when there is more than
 * one page, and setButtonEnabled keeps a button's enabled state and text color in step.
 */
package com.etsy.android.soe.ui.dashboard.stats;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.etsy.android.lib.models.cardviewelement.stats.StatsListSection;
import com.etsy.android.soe.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import app.shop.stats.StatsPaginatedViewNavigationClickListener;

/**
 * Navigation layout for paginated stats lists.
 */
public class StatsPaginatedViewNavigationLayout extends RelativeLayout {
    public TextView currentPageText;

    /**
     * Starts at 1 until setNumPages sets it; the constructor does not change the buttons'
     * visibility.
     */
    public int numPages = 1;
    public Button prevPageButton;
    public Button nextPageButton;
    public Button firstPageButton;
    public Button lastPageButton;

    /**
     * Text colors resolved once in the constructor; setButtonEnabled picks between them.
     */
    public int enabledColor;
    public int disabledColor;
    /**
     * Created empty in the constructor; its elements are PageChangeListener callbacks.
     */
    public List<PageChangeListener> listeners;

    /**
     * Null until setIdentifier runs; null and UNKNOWN both get the default descriptions.
     */
    public StatsListSection.Identifier identifier;

    /**
     * Interface to communicate selected changes back to the parent.
     */
    public interface PageChangeListener {
        void onFirstPageClicked();
        void onPreviousPageClicked();
        void onNextPageClicked();
        void onLastPageClicked();
    }

    public StatsPaginatedViewNavigationLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);

        // Inflates the layout with this view as its parent, so the findViewById calls below find
        // its children.
        inflate(getContext(), R.layout.stats_paginated_view_navigation, this);

        currentPageText = (TextView) findViewById(R.id.paginated_view_current_page);
        firstPageButton = (Button) findViewById(R.id.paginated_view_page_first);
        prevPageButton = (Button) findViewById(R.id.paginated_view_page_prev);
        nextPageButton = (Button) findViewById(R.id.paginated_view_page_next);
        lastPageButton = (Button) findViewById(R.id.paginated_view_page_last);

        disabledColor = androidx.core.content.ContextCompat.getColor(getContext(), R.color.clg_color_steel);
        enabledColor = androidx.core.content.ContextCompat.getColor(getContext(), R.color.clg_color_black);

        listeners = new ArrayList<>();

        // One listener object serves all four buttons.
        OnClickListener clickListener = new StatsPaginatedViewNavigationClickListener(this, new WeakReference<>(this));

        firstPageButton.setText(getContext().getString(R.string.shop_stats_page_first));
        firstPageButton.setOnClickListener(clickListener);

        prevPageButton.setText(getContext().getString(R.string.shop_stats_page_prev));
        prevPageButton.setOnClickListener(clickListener);

        nextPageButton.setText(getContext().getString(R.string.shop_stats_page_next));
        nextPageButton.setOnClickListener(clickListener);

        lastPageButton.setText(getContext().getString(R.string.shop_stats_page_last));
        lastPageButton.setOnClickListener(clickListener);

        // Called while identifier is still null, so the buttons start with the default
        // descriptions.
        updateContentDescriptions();
    }

    /**
     * Disabled buttons get the steel color and enabled ones black, so the color follows the state
     * whenever the state is set through this method.
     */
    public final void setButtonEnabled(boolean isEnabled, Button button) {
        button.setEnabled(isEnabled);
        button.setTextColor(isEnabled ? enabledColor : disabledColor);
    }

    /**
     * Chooses descriptions by list kind. Null or UNKNOWN use the defaults, and WEBSITES,
     * SEARCH_TERMS and DESTINATIONS each use their own strings. Any other identifier leaves the
     * descriptions from the previous call in place.
     */
    public final void updateContentDescriptions() {
        if (identifier == null || identifier == StatsListSection.Identifier.UNKNOWN) {
            firstPageButton.setContentDescription(getContext().getString(R.string.first_page_default_content_description));
            prevPageButton.setContentDescription(getContext().getString(R.string.previous_page_default_content_description));
            nextPageButton.setContentDescription(getContext().getString(R.string.next_page_default_content_description));
            lastPageButton.setContentDescription(getContext().getString(R.string.last_page_default_content_description));
        } else if(identifier == StatsListSection.Identifier.WEBSITES) {
            firstPageButton.setContentDescription(getContext().getString(R.string.first_page_websites_content_description));
            prevPageButton.setContentDescription(getContext().getString(R.string.previous_page_websites_content_description));
            nextPageButton.setContentDescription(getContext().getString(R.string.next_page_websites_content_description));
            lastPageButton.setContentDescription(getContext().getString(R.string.last_page_websites_content_description));
        } else if(identifier == StatsListSection.Identifier.SEARCH_TERMS) {
            firstPageButton.setContentDescription(getContext().getString(R.string.first_page_search_terms_content_description));
            prevPageButton.setContentDescription(getContext().getString(R.string.previous_page_search_terms_content_description));
            nextPageButton.setContentDescription(getContext().getString(R.string.next_page_search_terms_content_description));
            lastPageButton.setContentDescription(getContext().getString(R.string.last_page_search_terms_content_description));
        } else if(identifier == StatsListSection.Identifier.DESTINATIONS) {
            firstPageButton.setContentDescription(getContext().getString(R.string.first_page_destinations_content_description));
            prevPageButton.setContentDescription(getContext().getString(R.string.previous_page_destinations_content_description));
            nextPageButton.setContentDescription(getContext().getString(R.string.next_page_destinations_content_description));
            lastPageButton.setContentDescription(getContext().getString(R.string.last_page_destinations_content_description));
        }
    }

    public void setIdentifier(StatsListSection.Identifier identifier){
        this.identifier = identifier;
        updateContentDescriptions();
    }

    /**
     * The value is stored without checks. INVISIBLE keeps the buttons' space in the layout: 1 page
     * hides them and 3 show them, while 0 or a negative count also hides them.
     */
    public void setNumPages(int numPages) {
        this.numPages = numPages;
        // Hide the navigation buttons unless there is more than one page.
        int visibility = numPages > 1 ? VISIBLE : INVISIBLE;
        firstPageButton.setVisibility(visibility);
        prevPageButton.setVisibility(visibility);
        nextPageButton.setVisibility(visibility);
        lastPageButton.setVisibility(visibility);
    }
}

/*
 * Tracks paging state for a stats list using a server Pagination object and a first-load flag.
 * canLoadContent allows the first load, then allows more loads while the current page is below the
 * total, and onSuccess clears the flag after a load. The state survives recreation through a
 * nested Bundle: onSaveInstanceState writes it and onViewStateRestored reads it. reset returns to
 * page zero with the flag set. The link, parameter and trigger-position methods return fixed
 * values.
 */
package com.etsy.android.lib.models.stats;

import android.os.Bundle;

import com.etsy.etsyapi.models.resource.pub.$$AutoValue_Pagination;
import com.etsy.etsyapi.models.resource.pub.Pagination;

import java.util.HashMap;

import app.home.paging.Paginator;

/**
 * A variety of pagination options when calling list endpoints.
 */
public class StatsPagination implements Paginator {

    /**
     * Stays true until the first successful load, and while it is true canLoadContent returns true
     * without reading mPagination.
     */
    public boolean mFirstLoad = true;

    public static final String FIRST_LOAD = "first_load";
    public static final String PAGINATION = "pagination";
    public static final String PAGINATION_OBJECT = "pagination_object";
    public static final int DEFAULT_CURRENT_PAGE = 0;
    public static final int DEFAULT_PER_PAGE = 10;
    public Pagination mPagination;

    /**
     * Constructor.
     */
    public StatsPagination(){
    }

    /**
     * Constructor.
     *
     * @param pagination - the previous pagination to base to set
     *
     */
    public StatsPagination(Pagination pagination) {
        mPagination = pagination;
    }

    /**
     * @return always null, stats pagination has no next link
     */
    @Override
    public String getApiNextLink() {
        return null;
    }

    @Override
    public HashMap<String, String> getPaginationParams() {
        return null;
    }

    public boolean hasNotLoadedContent() {
        return false;
    }

    @Override public boolean canLoadContent() {
        // For example, current_page 2 with total_pages 3 allows another load, while 3 of 3 does
        // not.
        return mFirstLoad || mPagination.current_page() < mPagination.total_pages();
    }

    @Override public void recalculateLoadTriggerPosition(final int indexOfLoadStart) {}

    @Override public int getLoadTriggerPosition() {
        return 0;
    }

    @Override public void onSuccess(final Object activeItem, final int items) {
        mFirstLoad = false;
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        if (savedInstanceState == null) { return; }

        Bundle paginationBundle = savedInstanceState.getBundle(PAGINATION);

        if (paginationBundle == null) { return; }

        // Both values are read from the same nested bundle, and if either bundle is missing the
        // current state is left as it was.
        mPagination = paginationBundle.getParcelable(PAGINATION_OBJECT);
        mFirstLoad = paginationBundle.getBoolean(FIRST_LOAD);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        Bundle paginationBundle = new Bundle();

        paginationBundle.putParcelable(PAGINATION_OBJECT, mPagination);
        paginationBundle.putBoolean(FIRST_LOAD, mFirstLoad);

        outState.putBundle(PAGINATION, paginationBundle);
    }

    /**
     * @return current offset
     */
    public int getOffset(){
        int perPage = mPagination.per_page();
        int currentPage = mPagination.current_page();
        // For example, per_page 10 on current_page 2 gives offset 20, and page 0, which reset
        // sets, gives offset 0.
        return perPage * currentPage;
    }

    /**
     * @return Pagination Object from response
     */
    public Pagination getPagination() {
        return mPagination;
    }

    /** Reset the pagination to its initial state */
    @Override
    public void reset() {
        mFirstLoad = true;
        // Rebuilds the Pagination from the current one, so per_page and the other fields are kept,
        // and only currentPage is set to 0 through the cast AutoValue builder.
        Pagination.Builder builder = Pagination.builder(mPagination);
        $$AutoValue_Pagination.Builder autoValueBuilder = ($$AutoValue_Pagination.Builder) builder;
        autoValueBuilder.currentPage = 0;
        mPagination = autoValueBuilder.build();
    }

    public void setContentExhausted(final boolean isExhausted) {
        // Marking content exhausted clears the first-load flag, so loading then depends on the
        // page counts. Passing false sets the flag, which allows a load whatever the counts are.
        mFirstLoad = !isExhausted;
    }
}

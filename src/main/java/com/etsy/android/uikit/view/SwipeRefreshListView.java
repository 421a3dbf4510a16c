package com.etsy.android.uikit.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.AbsListView;
import android.widget.ListAdapter;
import android.widget.ListView;

import app.resources.LayoutIds;
import app.resources.ViewIds;
import app.list.endless.EndlessScrollHelper;
import app.list.endless.LoadMoreListener;

/**
 * This is a convenience class for putting a ListView inside of a Swipe Refresh Layout.  It
 * adds an Endless Scroll helper on the ListView to support endless loading.
 *
 * Refresh listener is set on the Swipe Refresh Layout itself.
 * The load more listener is set on this class.
 */
@Deprecated
public class SwipeRefreshListView extends SwipeRefreshObeyRequestDisallowInterceptTouchEventLayout {

    public ListView listView;
    public EndlessScrollHelper endlessLoader;

    public SwipeRefreshListView(Context context, AttributeSet attrs) throws Exception {
        super(context, attrs);

        listView = new NestedScrollingListView(getContext());
        // The standard list id lets code that looks up the list by android.R.id.list find this
        // one.
        listView.setId(android.R.id.list);
        // SwipeRefreshLayout uses this list as its single content child and pull target.
        addView(listView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);

        // The helper attaches to the list, so the listeners below are handed to the helper rather
        // than set on the list.
        endlessLoader = new EndlessScrollHelper(getListView(), LayoutIds.endless_footer, LayoutIds.endless_error, ViewIds.btn_retry_endless);
    }

    public ListAdapter getAdapter() {
        return getListView().getAdapter();
    }

    public int getCount() {
        return getListView().getCount();
    }

    public ListView getListView() {
        return listView;
    }

    public void setDivider(Drawable divider) {
        getListView().setDivider(divider);
    }

    public void setLoadMoreListener(LoadMoreListener listener) {
        endlessLoader.loadMoreListener = listener;
    }

    /**
     * The threshold is stored as the helper's offset for deciding when to load more.
     */
    public void setOffset(int threshold) {
        endlessLoader.threshold = threshold;
    }

    /**
     * Stored on the helper instead of the list, presumably so the helper keeps its own scroll
     * handling.
     */
    public void setOnScrollListener(AbsListView.OnScrollListener listener) {
        endlessLoader.scrollListener = listener;
    }
}

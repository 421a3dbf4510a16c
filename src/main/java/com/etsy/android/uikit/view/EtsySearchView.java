package com.etsy.android.uikit.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

import androidx.appcompat.widget.SearchView;

/**
 * A search bar that is either expanded (shown) or collapsed (hidden, with the keyboard closed).
 */
public class EtsySearchView extends FrameLayout {
    private boolean expanded = true;
    /** The query field the bar holds; queries typed into it go to the listener set on the bar. */
    private SearchView searchView;

    public EtsySearchView(Context context) {
        super(context);
    }

    public EtsySearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private SearchView getSearchView() {
        if (searchView == null) {
            searchView = new SearchView(getContext());
            searchView.setIconified(false);
            addView(searchView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        return searchView;
    }

    public void setOnQueryTextListener(SearchView.OnQueryTextListener listener) {
        getSearchView().setOnQueryTextListener(listener);
    }

    public void setQueryHint(int hintResId) {
        getSearchView().setQueryHint(getContext().getString(hintResId));
    }

    /** Selecting the menu item opens the bar. */
    public void setMenuItem(MenuItem item) {
        item.setOnMenuItemClickListener(menuItem -> {
            setExpanded(true);
            getSearchView().requestFocus();
            return true;
        });
    }

    /** Closes the bar; the change is not animated. */
    public void collapse(boolean animate) {
        setExpanded(false);
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
        setVisibility(expanded ? View.VISIBLE : View.GONE);
        if (!expanded) {
            clearFocus();
            InputMethodManager imm =
                    (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(getWindowToken(), 0);
            }
        }
    }
}

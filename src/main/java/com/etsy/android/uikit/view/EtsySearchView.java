package com.etsy.android.uikit.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

/**
 * A search bar that is either expanded (shown) or collapsed (hidden, with the keyboard closed).
 */
public class EtsySearchView extends FrameLayout {
    private boolean expanded = true;

    public EtsySearchView(Context context) {
        super(context);
    }

    public EtsySearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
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

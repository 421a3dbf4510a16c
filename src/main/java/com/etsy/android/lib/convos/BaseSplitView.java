package com.etsy.android.lib.convos;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.etsy.android.soe.R;

/**
 * The row of a list pane and, on screens wide enough, a details pane beside it. The split is on
 * when the inflated layout has a visible details container (R.id.fragment_detail_container).
 */
public class BaseSplitView extends LinearLayout {

    public boolean splitEnabled;

    public BaseSplitView(Context context) {
        super(context);
    }

    public BaseSplitView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        View details = findViewById(R.id.fragment_detail_container);
        splitEnabled = details != null && details.getVisibility() == View.VISIBLE;
    }
}

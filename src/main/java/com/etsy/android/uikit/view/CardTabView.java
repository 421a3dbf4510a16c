package com.etsy.android.uikit.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TabHost;
import android.widget.TabWidget;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.etsy.android.soe.R;

import app.ui.listeners.TabSyncListener;
import app.ui.listeners.ViewPagerPageListener;

/**
 * A row of tabs above a pager of cards; the selected tab and the shown page follow each other
 * (tab i is page i).
 */
public class CardTabView extends LinearLayout {
    public final TabHost tabHost;
    public final ViewPager viewPager;
    /** Inflates the tab indicators that callers add to the tab host. */
    public final LayoutInflater inflater;
    /** The layout of one tab indicator: a LinearLayout holding a TextView with id text1. */
    public int tabLayoutId = R.layout.card_tab_indicator;

    public CardTabView(Context context) {
        this(context, null);
    }

    public CardTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflater = LayoutInflater.from(context);
        setOrientation(VERTICAL);
        tabHost = new TabHost(context, null);
        LinearLayout tabHostContent = new LinearLayout(context);
        tabHostContent.setOrientation(VERTICAL);
        TabWidget tabs = new TabWidget(context);
        tabs.setId(android.R.id.tabs);
        FrameLayout tabContent = new FrameLayout(context);
        tabContent.setId(android.R.id.tabcontent);
        tabHostContent.addView(tabs, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // The pages are in the pager; the tab host's own content area stays empty.
        tabHostContent.addView(tabContent, new LayoutParams(0, 0));
        tabHost.addView(tabHostContent, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        tabHost.setup();
        addView(tabHost, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        viewPager = new ViewPager(context);
        viewPager.setId(generateViewId());
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        tabHost.setOnTabChangedListener(new TabSyncListener(this));
        viewPager.addOnPageChangeListener(new ViewPagerPageListener(this));
    }

    /** Sets the pager that shows the page of each tab. */
    public void setAdapter(PagerAdapter adapter) {
        viewPager.setAdapter(adapter);
    }

    /** Tab content for tabs whose page is shown by the pager: an empty view. */
    public class EmptyTabContentFactory implements TabHost.TabContentFactory {
        @Override
        public View createTabContent(String tag) {
            return new View(getContext());
        }
    }
}

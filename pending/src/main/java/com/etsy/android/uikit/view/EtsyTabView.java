/*
 * A LinearLayout that inflates a TabHost and a ViewPager and keeps them on the same index: a tab
 * change moves the pager, and a page selection moves the tab host and then notifies the page
 * listener and the page logger. Tabs are added by inflating the layout named in the view's XML
 * attributes as the indicator, with an optional badge drawn at the right of the tab text. The
 * current tab index is saved with the view state and, on restore, held in pendingTab so that the
 * first selection of that page is not logged.
 */
package com.etsy.android.uikit.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TabHost;
import android.widget.TextView;

import com.etsy.android.lib.ColorResources;
import com.etsy.android.lib.DimenResources;
import com.etsy.android.lib.IdResources;
import com.etsy.android.lib.LayoutResources;
import com.etsy.android.lib.StyleableResources;
import com.etsy.android.lib.util.VersionUtil;
import com.etsy.android.uikit.util.PageListener;
import com.etsy.android.uikit.util.PageLogger;
import com.etsy.android.uikit.util.TabConfig;

@SuppressWarnings("deprecation")
public class EtsyTabView extends LinearLayout implements TabContainer {
	/**
	 * Set only by readAttributes, which the Context-only constructor does not call, so it stays 0
	 * there.
	 */
	private int tabLayoutId;

	TabHost tabHost;
	ViewPager viewPager;

	private LayoutInflater inflater;
	private String stateKey = "instance_state";
	private String tabKey = "current_tab";
	private TabConfig tabConfig;
	
	/**
	 * Tab index from restored state, or -1 when there is none; cleared by the next page selection.
	 */
	int pendingTab = -1;
	
	PageListener pageListener;
	PageLogger pageLogger;
	
	public EtsyTabView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initialize(context);
		readAttributes(context, attrs);
	}
	
	public EtsyTabView(Context context) {
		super(context);
		initialize(context);
	}

	@Override
	protected Parcelable onSaveInstanceState() {
		Bundle outstate = new Bundle();
		outstate.putParcelable(stateKey, super.onSaveInstanceState());
		outstate.putInt(tabKey, getCurrentTab());
		return outstate;
	}

	@Override
	public void onRestoreInstanceState(Parcelable savedState) {
		Parcelable state = savedState;
		// Other Parcelable types are passed to the superclass unchanged.
		if (savedState instanceof Bundle) {
			Bundle instate = (Bundle) savedState;
			pendingTab = instate.getInt(tabKey);
			state = instate.getParcelable(stateKey);
		}
		super.onRestoreInstanceState(state);
	}

	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	public EtsyTabView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initialize(context);
		readAttributes(context, attrs);
	}

	private void initialize(Context context) {
		tabConfig = new TabConfig(context);
		inflater = LayoutInflater.from(context);
		View view = inflater.inflate(LayoutResources.etsy_tabview, this, true);
		tabHost = (TabHost) view.findViewById(android.R.id.tabhost);
		// setup must run before tabs are added when the TabHost is found by id rather than hosted
		// by a TabActivity.
		tabHost.setup();
        configureDividers(tabHost);
		if (tabConfig.isVerticalLayout()) {
			tabHost.getTabWidget().setOrientation(VERTICAL);
		}
		viewPager = (ViewPager) view.findViewById(IdResources.viewpager);
		
		tabHost.setOnTabChangedListener(new TabHost.OnTabChangeListener() {
			@Override
			public void onTabChanged(String tabId) {
				// When the pager moves, its onPageSelected calls back into the tab host with the
				// same index, which leaves the tab host unchanged, so the two listeners do not
				// loop.
				viewPager.setCurrentItem(tabHost.getCurrentTab());
			}
		});

        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                tabHost.setCurrentTab(position);

                if (pageListener != null) {
                    pageListener.onPageSelected(position);
                }
                
                // Skips logging once when the selected page is the one restored from saved state;
                // e.g. restoring tab 2 and then selecting page 2 logs nothing, but a later
                // selection of page 2 is logged because pendingTab is then -1.
                if (pendingTab != position) {
                    if (pageLogger != null) {
                        pageLogger.logPage(position);
                    }
                }
                
                
                // reset pending tab
                pendingTab = -1;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (pageListener != null) {
                    pageListener.onPageScrollStateChanged(state);
                }
            }
        });
	}

	private void readAttributes(Context context, AttributeSet attrs) {
		TypedArray a = getContext()
	        .obtainStyledAttributes(attrs, StyleableResources.EtsyTabView);

		// The first attribute of the EtsyTabView styleable is the tab indicator layout; the result
		// is 0 when it is not set.
		tabLayoutId = a.getResourceId(0, 0);
		
		// Returns the TypedArray to the system for reuse; it must not be read after this.
		a.recycle();
	}

    private void configureDividers(TabHost tabHost) {
        // setShowDividers exists only from Honeycomb, so earlier versions drop the divider
        // drawable instead.
        if (VersionUtil.hasHoneycomb()) {
            hideDividers(tabHost);
        } else {
            tabHost.getTabWidget().setDividerDrawable(null);
        }
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    private void hideDividers(TabHost tabHost) {
        tabHost.getTabWidget().setShowDividers(SHOW_DIVIDER_NONE);
    }

	@Override
	public void setPageListener(PageListener pageListener) {
		this.pageListener = pageListener;
	}
	
	@Override
	public void setPageLogger(PageLogger pageLogger) {
		this.pageLogger = pageLogger;
	}
	
	@Override
	public void setAdapter(PagerAdapter adapter) {
		viewPager.setAdapter(adapter);
	}
	
	@Override
	public int getCurrentTab() {
		return tabHost.getCurrentTab();
	}
	
	@Override
	public View getTabView(int index) {
		return tabHost.getTabWidget().getChildAt(index);
	}
	
	@Override
	public void setCurrentTab(int index) {

		// Selecting the tab that is already current changes nothing in the tab host, so no page
		// selection fires to log it; logging here counts that re-selection. Other indexes are
		// logged by onPageSelected.
		if (pageLogger != null && index == tabHost.getCurrentTab()) {
			pageLogger.logPage(index);
		}

		tabHost.setCurrentTab(index);
	}
	
	@Override
	public void addTab(int text, int contentId) {
		// A badge of -1 means no badge.
		addTab(text, contentId, -1);
	}
	
	public void addTab(int labelResId, int contentId, int badge) {
		addTabWithBadge(getContext().getString(labelResId), contentId, badge);
	}
	
	public void addTab(String text, int contentId) {
		addTabWithBadge(text, contentId, -1);
	}
	
	public void addTabWithBadge(String text, int contentId, int badge) {
		LinearLayout tabLayout = (LinearLayout)inflater.inflate(tabLayoutId, tabHost.getTabWidget(), false);

		TextView tabText = (TextView) tabLayout.findViewById(android.R.id.text1);

		// A null label leaves the inflated text as it is; otherwise the label is shown
		// upper-cased.
		if (text != null) {
			tabText.setText(text.toUpperCase());
		}
        
        if (badge != -1) {
            attachBadge(badge, tabText);
        }
        
        // Vertical tabs fill the width and stack; horizontal tabs get width 0 and weight 1, so all
        // tabs share the row equally.
        if (tabConfig.isVerticalLayout()) {
            tabLayout.setLayoutParams(new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            tabLayout.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
        } else {
            tabLayout.setLayoutParams(new LinearLayout.LayoutParams(
                    0, LinearLayout.LayoutParams.MATCH_PARENT, 1f));
        }

		// The label doubles as the tab's tag.
		TabHost.TabSpec spec = tabHost.newTabSpec(text);
		spec.setIndicator(tabLayout);
		spec.setContent(new TabViewFactory(this));
		tabHost.addTab(spec);
	}
	
	@Override
	public void clearTabs() {
		tabHost.clearAllTabs();
	}


    /**
     * Gets the badge for the given position, creating one if
     * none is already there
     */
    public BadgeDrawable getBadge(int index) {
        View tabChild = tabHost.getTabWidget().getChildTabViewAt(index);
        TextView tabText = (TextView)tabChild.findViewById(android.R.id.text1);

        Drawable[] compounds = tabText.getCompoundDrawables();
        // Slot 2 of the compound drawables is the right-hand one, where attachBadge puts the
        // badge; a missing badge is created with count 0.
        BadgeDrawable badge = (BadgeDrawable)compounds[2];

        if (badge == null) {
            badge = attachBadge(0, tabText);
        }

        return badge;
    }
    
    public void clearBadge(int index) {
        View tabChild = tabHost.getTabWidget().getChildTabViewAt(index);
        TextView tabText = (TextView)tabChild.findViewById(android.R.id.text1);

        // Clears every compound drawable on the tab text, not just the badge.
        tabText.setCompoundDrawables(null, null, null, null);
    }

    private BadgeDrawable attachBadge(int count, TextView tabText) {
        int size = getContext().getResources().getDimensionPixelOffset(DimenResources.tabs_badge_size);
        BadgeDrawable badge = new BadgeDrawable(getContext(), ColorResources.blue, ColorResources.white);
        badge.setCount(count);
        // setCompoundDrawables uses the drawable's current bounds, so a square of the
        // tabs_badge_size dimension is set first; the other three sides are emptied.
        badge.setBounds(0, 0, size, size);
        tabText.setCompoundDrawables(null, null, badge, null);

        return badge;
    }
    
    public void setOffScreenPageLimit(int limit) {
    	viewPager.setOffscreenPageLimit(limit);	
    }
}

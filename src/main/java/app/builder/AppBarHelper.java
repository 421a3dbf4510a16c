package app.builder;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.ViewCompat;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.transition.ChangeBounds;
import androidx.transition.Transition;
import androidx.transition.TransitionManager;
import androidx.transition.TransitionSet;

import com.etsy.android.landeria.views.CollageTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import app.resources.DimenRes;
import app.resources.LayoutIds;
import app.resources.ViewIds;
import app.log.Logger;
import app.ui.typeface.CustomTypefaceSpan.BoldTypefaceSpan;

/**
 * Helper that connects an activity's {@link com.google.android.material.appbar.AppBarLayout},
 * {@link androidx.appcompat.widget.Toolbar} and {@link com.etsy.android.landeria.views.CollageTabLayout}
 * to its action bar.
 */
public class AppBarHelper implements AdapterView.OnItemSelectedListener {

    public ActionBar actionBar;
    public Toolbar toolbar;
    public CollageTabLayout tabLayout;
    public AppBarLayout appBarLayout;
    public TextView titleView;
    public View customView;
    /**
     * Applied only when this class inflates a new tab layout. A tab layout that is found or reused
     * keeps whatever mode it already has.
     */
    public int tabMode = TabLayout.MODE_FIXED;

    public AppBarHelper() {
    }

    /**
     * Does nothing when the layout has no AppBarLayout.
     */
    public void elevateAppBar() {
        if (appBarLayout != null) {
            appBarLayout.setElevation(appBarLayout.getContext().getResources()
                    .getDimensionPixelSize(DimenRes.elevation_level_2));
        }
    }

    /**
     * Returns null when there is no AppBarLayout. An existing tab layout is reused with its
     * gravity reset, so this never adds a second one to the app bar.
     */
    public CollageTabLayout ensureTabLayout() {
        if (appBarLayout == null) {
            return null;
        }
        if (tabLayout != null) {
            tabLayout.getMaterialTabLayout().removeAllTabs();
            tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
            tabLayout.getMaterialTabLayout().clearOnTabSelectedListeners();
            return tabLayout;
        }
        // Inflated without attaching so the transition below can begin before the view is added.
        tabLayout = (CollageTabLayout) LayoutInflater.from(appBarLayout.getContext())
                .inflate(LayoutIds.toolbar_tabs_layout, appBarLayout, false);
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        tabLayout.setTabMode(tabMode);

        final CollageTabLayout tabs = tabLayout;

        if (appBarLayout != null) {
            if (ViewCompat.isLaidOut(appBarLayout)) {
                // Must start before addView so that the addition is the change the transition
                // captures.
                transitionTabLayoutAppearance();
                appBarLayout.addView(tabs);
            } else {
                // transition is never going to happen, just add the view
                appBarLayout.addView(tabs);
            }
        }

        // With tabs, the toolbar scrolls away and comes back on any upward scroll; removeTabLayout
        // sets it back to no scroll. Requires an app_bar_toolbar child whose params are
        // AppBarLayout.LayoutParams.
        View toolbar = appBarLayout.findViewById(ViewIds.app_bar_toolbar);
        AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) toolbar.getLayoutParams();
        params.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS);

        return tabLayout;
    }

    /**
     * Begin a delayed transition on the AppBarLayout so that the following change to its children animates.
     */
    private void transitionTabLayoutAppearance() {
        if (appBarLayout == null) {
            return;
        }
        TransitionSet transitionSet = new TransitionSet();
        Transition transition = new ChangeBounds();
        transition.addTarget(appBarLayout);
        transition.setDuration(300L);

        transitionSet.setInterpolator(new FastOutSlowInInterpolator());
        transitionSet.addTransition(transition);

        TransitionManager.beginDelayedTransition(appBarLayout, transitionSet);
    }

    /**
     * Null until attachToActivity has obtained an action bar; setNavigationIconRes and setTitleRes
     * depend on it being set.
     */
    public Context getContext() {
        return actionBar != null ? actionBar.getThemedContext() : null;
    }

    public void hideAppBar() {
        if (actionBar != null) {
            actionBar.hide();
        }
        if (appBarLayout != null) {
            appBarLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Runs again after every setContentView, re-reading the views from the current layout.
     * tabLayout is overwritten each time, and may become null.
     */
    public void attachToActivity(AppCompatActivity activity) {

        appBarLayout = activity.findViewById(ViewIds.app_bar_layout);
        toolbar = activity.findViewById(ViewIds.app_bar_toolbar);
        tabLayout = activity.findViewById(ViewIds.app_bar_tablayout);
        titleView = null;

        // With both views present, the toolbar becomes the support action bar.
        if (appBarLayout != null && toolbar != null) {
            activity.setSupportActionBar(toolbar);
            actionBar = activity.getSupportActionBar();
            applyDefaults();
        } else if ((appBarLayout == null) != (toolbar == null)) {
            Logger.logStackTrace(new IllegalStateException("Activities using app bar must include both AppBarLayout and Toolbar (include app_bar.xml"));
        } else if (actionBar == null) {
            // no app bar views in the layout
            actionBar = activity.getSupportActionBar();
            applyDefaults();
        }

    }

    /**
     * The view is removed only if it is still a child of the app bar; the field is cleared in
     * either case. Also requires appBarLayout and its toolbar.
     */
    public void removeTabLayout() {
        if (tabLayout != null) {
            tabLayout.getMaterialTabLayout().clearOnTabSelectedListeners();
            final CollageTabLayout tabs = tabLayout;
            if (appBarLayout != null && appBarLayout.indexOfChild(tabs) >= 0) {
                TransitionSet transitionSet = new TransitionSet();
                Transition transition = new ChangeBounds();

                transition.addTarget(appBarLayout);
                transition.setDuration(0L);

                transitionSet.setInterpolator(new FastOutSlowInInterpolator());
                transitionSet.addTransition(transition);

                TransitionManager.beginDelayedTransition(appBarLayout, transitionSet);
                // Done after beginDelayedTransition so the removal is captured.
                appBarLayout.removeView(tabs);
            }
            tabLayout = null;
        }

        View toolbar = appBarLayout.findViewById(ViewIds.app_bar_toolbar);
        AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) toolbar.getLayoutParams();
        // Undoes the scroll flags set in ensureTabLayout.
        params.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_NO_SCROLL);
    }

    /**
     * Turn the action bar's display options on or off
     *
     * @param on - turn all the options either on or off
     */
    public void setActionBarOptions(boolean on) {
        if (actionBar == null) {
            return;
        }
        actionBar.setDisplayHomeAsUpEnabled(on);
        actionBar.setDisplayShowHomeEnabled(on);
        actionBar.setHomeButtonEnabled(on);
    }

    /**
     * Uses the toolbar when there is one and the action bar otherwise; getContext must not be
     * null.
     */
    public void setNavigationIconRes(int iconResId) {
        Drawable icon = getContext().getDrawable(iconResId);
        if (toolbar != null) {
            toolbar.setNavigationIcon(icon);
        } else if (actionBar != null){
            actionBar.setHomeAsUpIndicator(icon);
        }
    }

    public void setTitleRes(int resId) {
        setTitleText(getContext().getString(resId), null);
    }

    /**
     * A null or empty title only clears the text, leaving the subtitle, custom view and titleView
     * untouched. A non-empty title is shown in bold and replaces any custom toolbar view.
     */
    public void setTitleText(CharSequence title, CharSequence subTitle) {

        if (actionBar == null) {
            return;
        }
        actionBar.setDisplayShowTitleEnabled(true);

        if (TextUtils.isEmpty(title)) {
            actionBar.setTitle("");
        } else {
            CharSequence titleText = title.toString();
            final int flags = 0;
            SpannableString ss1 = new SpannableString(titleText);
            BoldTypefaceSpan highlightListing =
                    new BoldTypefaceSpan(getContext());
            // The span runs from 0 to title.length() and covers the whole title. toString() drops
            // any spans already on the input.
            ss1.setSpan(highlightListing, 0, title.length(), flags);
            actionBar.setTitle(ss1);
            actionBar.setSubtitle(subTitle);
            if (toolbar != null && customView != null) {
                toolbar.removeView(customView);
                customView = null;
            }
            // The title TextView is cached after the first match, so later titles reuse it without
            // searching again.
            if (titleView != null) {
                if (!ViewCompat.isAccessibilityHeading(titleView)) {
                    titleView.setFocusable(true);
                    ViewCompat.setAccessibilityHeading(titleView, true);
                }
            } else if (toolbar != null) {
                // Checks only the toolbar's direct children and stops at the first TextView
                // showing this exact title.
                for (int i = 0; i < toolbar.getChildCount(); i++) {
                    View child = toolbar.getChildAt(i);

                    if (child instanceof TextView && TextUtils.equals(((TextView) child).getText(), title)) {
                        titleView = (TextView) child;
                        titleView.setFocusable(true);
                        ViewCompat.setAccessibilityHeading(titleView, true);
                        break;
                    }
                }
            }
        }
    }

    /**
     * Silently ignored when there is no toolbar or it is not inside an AppBarLayout.
     */
    public void setScrollFlags(int flags) {
        if (toolbar == null) {
            return;
        }
        ViewGroup.LayoutParams params = toolbar.getLayoutParams();
        if (!(params instanceof AppBarLayout.LayoutParams)) {
            return;
        }
        AppBarLayout.LayoutParams appBarParams = (AppBarLayout.LayoutParams) params;
        appBarParams.setScrollFlags(flags);
    }

    /**
     * Takes a custom title view (such as a screen's own header) off the toolbar and applies the
     * default settings again.
     */
    public void reset() {
        if (toolbar != null && customView != null) {
            toolbar.removeView(customView);
        }
        customView = null;
        applyDefaults();
    }

    /**
     * Apply default app bar settings
     */
    public final void applyDefaults() {

        if (actionBar == null) {
            return;
        }

        actionBar.setDisplayUseLogoEnabled(false);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowHomeEnabled(true);
        actionBar.setDisplayShowCustomEnabled(false);
        // An empty title leaves any custom view in place.
        setTitleText("", null);

    }

    /**
     * Both selection callbacks do nothing.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}

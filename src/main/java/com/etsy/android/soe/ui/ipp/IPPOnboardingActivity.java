/*
 * Runs a paged IPP onboarding walkthrough with back and next buttons, page indicators and a
 * translucent overlay. On page index 4, on non-tablets, animateHole cuts a growing circular hole
 * in the overlay, centred on a point worked out from the screen size and the "sell_now_width"
 * extra, and sizes a click area to match. Tapping the page button or the hole marks onboarding
 * complete, requests a sync and finishes, and the hole also sets result 611. Order matters:
 * onCreate reads sellNowWidth before initHolePosition, which can overwrite it and must run before
 * any hole radius is computed.
 */
package com.etsy.android.soe.ui.ipp;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.BounceInterpolator;
import android.widget.FrameLayout;

import com.etsy.android.lib.util.DensityUtil;
import com.etsy.android.lib.util.ViewUtil;
import com.etsy.android.soe.R;
import com.etsy.android.soe.sync.SyncManager;
import app.builder.BaseActivity;
import com.etsy.android.soe.ui.nav.ActivityNavigator;
import com.etsy.android.soe.ui.nav.navmanager.DashboardNavigator;
import com.etsy.android.soe.util.PreferenceUtil;
import com.etsy.android.uikit.util.TabConfig;
import com.etsy.android.uikit.util.ViewAnimatorListener;
import com.etsy.android.uikit.view.HoleOverlayDrawable;

public class IPPOnboardingActivity extends BaseActivity implements View.OnClickListener {

    /**
     * The adapter supplies the pages; the page-change listener set in onCreate receives this
     * activity.
     */
    private IPPOnboardingPagerAdapter pagerAdapter;
    private ViewPager viewPager;
    private FrameLayout backgroundOverlay;

    private ViewGroup pageIndicatorsContainer;
    private ViewGroup backButton;
    private ViewGroup nextButton;

    /**
     * Centre of the hole in screen pixels. It is (0, 0) when no width extra was passed.
     */
    private Point holeCenter;
    /**
     * Read from the "sell_now_width" extra, defaulting to 0. On large layouts initHolePosition
     * replaces it with a third of the screen width.
     */
    private int sellNowWidth;

    /**
     * Package-private and read by updatePageIndicators, updateNavButtons and animateHole. onCreate
     * sets both fields to the pager's starting item.
     */
    int currentPage;
    int previousPage;

    private static final int SELL_NOW_FLOW_REQUEST_CODE = 611;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setOverlayMode(true);

        setContentView(R.layout.activity_ipp_onboarding);

        // This must run before initHolePosition, which branches on sellNowWidth.
        if (getIntent() != null) {
            sellNowWidth = getIntent().getIntExtra("sell_now_width", 0);
        }

        initHolePosition();

        backgroundOverlay = (FrameLayout) findViewById(R.id.bg_overlay);
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        pagerAdapter = new IPPOnboardingPagerAdapter(this);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setOnPageChangeListener(new IPPOnboardingPageChangeListener(this));

        currentPage = viewPager.getCurrentItem();
        previousPage = currentPage;

        // The same two containers are stored later as backButton and nextButton. Those fields must
        // be set before updateNavButtons runs.
        findViewById(R.id.nav_button_back).setOnClickListener(this);
        findViewById(R.id.nav_button_next).setOnClickListener(this);

        pageIndicatorsContainer = (ViewGroup) findViewById(R.id.page_indicators_container);
        updatePageIndicators();

        backButton = (ViewGroup) findViewById(R.id.nav_button_back);
        nextButton = (ViewGroup) findViewById(R.id.nav_button_next);
        updateNavButtons();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the visible page; onRestoreInstanceState reads it back under the same key.
        outState.putInt("current_page", viewPager.getCurrentItem());
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        if (savedInstanceState != null) {
            // Refreshes the adapter, then jumps to the saved page. getInt returns 0 if the key is
            // missing.
            pagerAdapter.notifyDataSetChanged();
            viewPager.setCurrentItem(savedInstanceState.getInt("current_page"));
        }
    }

    @Override
    public void finish() {
        DashboardNavigator.getInstance().setReturningFromIpp(true);
        super.finish();
    }

    @Override
    public void onClick(View view) {
        // Read before the switch, so back and next step from the page showing at the moment of the
        // click.
        final int position = viewPager.getCurrentItem();

        switch (view.getId()) {
            case R.id.onboarding_page_button:
                PreferenceUtil.setIPPOnboardingComplete(this.getApplicationContext(), true);
                SyncManager.getInstance()
                    .requestSync(this);
                ActivityNavigator.from(this).finishActivity();
                break;

            // Hole taps finish like the page button, but also set result code 611 together with
            // the launching intent.
            case R.id.sell_now_hole_click_area:
                PreferenceUtil.setIPPOnboardingComplete(this.getApplicationContext(), true);
                SyncManager.getInstance()
                    .requestSync(this);
                this.setResult(SELL_NOW_FLOW_REQUEST_CODE, getIntent());
                ActivityNavigator.from(this).finishActivity();
                break;

            case R.id.nav_button_back:
                if (position > 0) {
                    viewPager.setCurrentItem(position - 1, true);
                }
                break;
            case R.id.nav_button_next:
                // Treats 4 as the last page index, the same bound used by updateNavButtons and
                // animateHole.
                if (position < 4) {
                    viewPager.setCurrentItem(position + 1, true);
                }
                break;
        }
    }

    /**
     * Enables only the indicator whose index equals currentPage. If currentPage is beyond the
     * child count, no indicator is enabled.
     */
    final void updatePageIndicators() {
        for (int displayedPageIndex = 0; displayedPageIndex < pageIndicatorsContainer.getChildCount(); displayedPageIndex++) {
            View pageIndicator = pageIndicatorsContainer.getChildAt(displayedPageIndex);
            pageIndicator.setEnabled(displayedPageIndex == currentPage);
        }
    }

    final void updateNavButtons() {
        if (currentPage == 0) {
            setNavButtonEnabled(backButton, false);
            setNavButtonEnabled(nextButton, true);
        } else if (currentPage == 4) {
            setNavButtonEnabled(backButton, true);
            setNavButtonEnabled(nextButton, false);
        } else {
            setNavButtonEnabled(backButton, true);
            setNavButtonEnabled(nextButton, true);
        }
    }

    /**
     * The growing hole needs page 4, a non-null centre and a non-tablet. Going from page 4 back to
     * 3 shrinks the hole. In every other case the overlay is plain sixty-percent black with no
     * click area.
     */
    final void animateHole() {
        TabConfig tabConfig = new TabConfig(this.getApplicationContext());
        boolean isTablet = tabConfig.isTablet();
        Drawable background = null;

        if (currentPage == 4 && holeCenter != null && !isTablet) {
            background = new HoleOverlayDrawable(this,
                    R.color.sixty_percent_black,
                    holeCenter,
                    0);

            // For example, sellNowWidth 200 on a normal layout gives a radius of 150, and the hole
            // grows from 0 to 150 over one second with a bounce.
            final int holeRadius = computeHoleRadius();

            ObjectAnimator holeAnimator = ObjectAnimator.ofInt(background, "holeRadius", holeRadius);
            holeAnimator.setDuration(1000);
            holeAnimator.setInterpolator(new BounceInterpolator());
            holeAnimator.addListener(new ViewAnimatorListener(backgroundOverlay) {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    // The click area is sized only after the animation ends, so taps do nothing
                    // while the hole is still growing.
                    setHoleRadius(holeRadius);
                }
            });

            holeAnimator.start();
        } else if (currentPage == 3 && previousPage == 4 && holeCenter != null && !isTablet) {
            // The click area is removed at once, before the 200 ms shrink starts.
            clearHole();

            // Start from a full size hole and shrink it to nothing.
            final int holeRadius = computeHoleRadius();

            background = new HoleOverlayDrawable(this,
                    R.color.sixty_percent_black,
                    holeCenter,
                    holeRadius);

            ObjectAnimator holeAnimator = ObjectAnimator.ofInt(background, "holeRadius", 0);
            holeAnimator.setDuration(200);
            holeAnimator.addListener(new ViewAnimatorListener(backgroundOverlay));
            holeAnimator.start();
        } else {
            background = getResources().getDrawable(R.color.sixty_percent_black);
            clearHole();
        }

        ViewUtil.setBackground(backgroundOverlay, background);
    }

    private void initHolePosition() {
        // Without a width extra, the centre stays at (0, 0).
        if (sellNowWidth == 0) {
            holeCenter = new Point();
        } else {
            final int screenWidth = new DensityUtil(this.getApplicationContext()).getScreenWidth();
            final int screenHeight = DensityUtil.getScreenHeight(this.getApplicationContext());
            TabConfig tabConfig = new TabConfig(this.getApplicationContext());
            final int x;
            final int y;

            if (tabConfig.isLargeLayout()) {
                // Integer division runs before rounding: a 1280 px width gives 426. A screen
                // height of 800 gives y = 533.
                sellNowWidth = Math.round(screenWidth / 3);
                y = Math.round((float) (screenHeight / 1.5));
            } else {
                // On normal layouts, a 720 x 1280 screen with sellNowWidth 200 gives x = 720 - 100
                // = 620 and y = 640.
                y = Math.round(screenHeight / 2);
            }
            // The hole sits half a sellNowWidth in from the right edge. On large layouts, a width
            // of 1280 gives x = 1280 - 213 = 1067.
            x = screenWidth - Math.round(sellNowWidth / 2);
            holeCenter = new Point(x, y);
        }
    }

    private int computeHoleRadius() {
        int holeRadius;
        TabConfig tabConfig = new TabConfig(this.getApplicationContext());
        if (tabConfig.isLargeLayout()) {
            // For example, a large-layout sellNowWidth of 426 gives floor(191.7), which is 191.
            holeRadius = (int) Math.floor(sellNowWidth * 0.45);
        } else {
            holeRadius = (int) Math.floor(sellNowWidth * 0.75);
        }
        return holeRadius;
    }

    /**
     * A square with side twice the radius, centred on holeCenter. Radius 150 at (1000, 400) places
     * a 300-pixel square at (850, 250). Radius 0 collapses it to zero size.
     */
    private void setHoleRadius(int radius) {
        View clickArea = findViewById(R.id.sell_now_hole_click_area);
        ViewGroup.LayoutParams params = clickArea.getLayoutParams();
        params.height = radius * 2;
        params.width = radius * 2;
        clickArea.setLayoutParams(params);
        clickArea.setX(holeCenter.x - radius);
        clickArea.setY(holeCenter.y - radius);
        clickArea.setOnClickListener(this);
    }

    private void clearHole() {
        setHoleRadius(0);
    }

    /**
     * The container must have at least one child, or getChildAt(0) returns null.
     */
    private void setNavButtonEnabled(ViewGroup buttonContainer, boolean isEnabled) {
        buttonContainer.setEnabled(isEnabled);
        // Also toggle the first child of the container
        buttonContainer.getChildAt(0).setEnabled(isEnabled);
    }

    @Override
    public void onBackPressed(){
        // Back steps to the previous page; only on the first page does it leave the activity.
        if (viewPager.getCurrentItem() > 0) {
            viewPager.setCurrentItem(viewPager.getCurrentItem() - 1, true);
        } else {
            super.onBackPressed();
        }
    }
}

/*
 * onCreate sizes the tour frame on wide screens and unwraps the tour. It tints the close icon and
 * wires the pager, page indicator, next button and close button. The close button (through
 * closeTour) and the back press both end in endTour. endTour picks the event suffix from the
 * finished flag, logs the event and dismisses. isLastPage is a static check the listeners can use
 * on the pager.
 */
package com.etsy.android.soe.ui.tour;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.ui.click.SafeClickListener;
import app.data.util.DeviceUtils;
import app.normetro.NextPageClickListener;
import app.normetro.NormeTroContent;
import app.normetro.TourPageChangeListener;
import app.normetro.TourPagerAdapter;
import app.resources.BoolRes;
import landeria.counting.PageIndicator;

import com.etsy.android.lib.logger.referrers.Referrer;
import com.etsy.android.soe.R;
import com.etsy.android.uikit.ui.core.TransparentActivity;

import org.parceler.Parcels;

/**
 * Modal tour shown over a scrim. Pages come from the parcelled NormeTroContent in the
 * "product_tour" extra. Ending the tour logs whether it was completed or closed early.
 */
public class NormeTroActivity extends TransparentActivity {
    /**
     * Picks the "_completed" suffix in endTour when true; otherwise the tour is logged as closed
     * early.
     */
    public boolean finished;
    public NormeTroContent tour;
    public ViewPager viewPager;

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_product_tour;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setBackgroundDrawableResource(R.color.drawer_scrim);
        // On wide screens, size the tour frame relative to the display.
        if (getResources().getBoolean(BoolRes.width_720)) {
            DeviceUtils deviceUtils = new DeviceUtils(this);
            DisplayMetrics metrics = deviceUtils.displayMetrics;
            int width = metrics.widthPixels;
            int height = metrics.heightPixels;
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) findViewById(R.id.content_frame).getLayoutParams();
            int width2 = Math.round(width * (DeviceUtils.isLandscape(this) ? 0.5f : 0.6666667f));
            params.width = width2;
            params.height = Math.min(Math.round(height * 0.9f), Math.round(width2 * 1.4f));
            // Margins are zeroed so the frame keeps exactly the computed size, without layout
            // margins around it.
            params.bottomMargin = 0;
            params.topMargin = 0;
            params.rightMargin = 0;
            params.leftMargin = 0;
        }
        // The "product_tour" extra must be present, because tour is used to build the pager
        // adapter below and again in endTour.
        this.tour = (NormeTroContent) Parcels.unwrap(getIntent().getParcelableExtra("product_tour"));
        this.viewPager = (ViewPager) findViewById(R.id.view_pager);
        PageIndicator indicator = (PageIndicator) findViewById(R.id.vp_indicator);
        TextView nextButton = (TextView) findViewById(R.id.next_button);
        ImageView nextView = (ImageView) findViewById(R.id.close);
        // mutate() gives this view its own drawable copy, so the tint does not change other places
        // that share the same icon drawable.
        Drawable drawable = nextView.getDrawable().mutate();
        DrawableCompat.wrap(drawable.mutate()).setTint(ContextCompat.getColor(this, R.color.sk_gray_50));
        nextView.setImageDrawable(drawable);
        nextView.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                NormeTroActivity.closeTour(NormeTroActivity.this);
            }
        });
        // The pager shows the tour's pages, and the referrer is read from this activity's intent
        // extras.
        this.viewPager.setAdapter(new TourPagerAdapter(getSupportFragmentManager(), this.tour.getPages(), Referrer.fromBundle(getIntent().getExtras())));
        nextButton.setOnClickListener(new NextPageClickListener(this));
        indicator.setViewPager(this.viewPager);
        indicator.setOnPageChangeListener(new TourPageChangeListener(this, nextButton));
    }

    public final void endTour() {
        String eventSuffix;
        if (this.finished) {
            eventSuffix = "_completed";
        } else {
            eventSuffix = "_closed_early";
        }
        // The event name comes from the tour translating the chosen suffix, so each tour can log
        // its own names.
        getTracker().logEvent(this.tour.translate(eventSuffix), null);
        dismiss();
    }

    @Override
    public void onBackPressed() {
        // The dispatcher's back handling runs first, then endTour, so each back press logs a
        // completed or closed-early event.
        getOnBackPressedDispatcher().onBackPressed();
        endTour();
    }

    public static boolean isLastPage(ViewPager viewPager) {
        PagerAdapter adapter = viewPager.getAdapter();
        // With 4 pages and current item 3 this returns true; with no adapter it returns false.
        return adapter != null && viewPager.getCurrentItem() == adapter.getCount() - 1;
    }

    /**
     * Static entry point used by the close button's listener; it only forwards to endTour.
     */
    public static void closeTour(NormeTroActivity activity) {
        activity.endTour();
    }
}

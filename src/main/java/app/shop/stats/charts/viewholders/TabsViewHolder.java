/*
 * Binds TabsViewData to a tab strip backed by a ViewPager, with one custom header per module and
 * an optional currency switch. bind builds a new StatsTabPagerAdapter and links the TabLayout to
 * the pager. It then replaces each generated tab's view with a header showing the module's title,
 * total and last-updated time. The tabs must exist before that loop, so setupWithViewPager has to
 * run first. The currency row appears only when a currency code is present and the filter offers
 * more than one option, and its button hands the data to CurrencyFilterClickListener.
 */
package app.shop.stats.charts.viewholders;

import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.etsy.android.lib.models.stats.ModuleContainer;
import com.etsy.android.lib.models.stats.TabsViewData;
import com.etsy.android.soe.R;
import com.etsy.android.landeria.EtsyButton;
import com.google.android.material.tabs.TabLayout;

import java.util.Locale;

import app.card.view.BaseCardViewHolder;
import app.log.AnalyticsTracker;
import app.data.util.TextUtils2;
import app.shop.stats.tabs.StatsTabPagerAdapter;
import app.sync.SoeHelpers;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

/**
 * ViewHolder that shows stats modules as tabs with an optional currency switcher.
 */
public class TabsViewHolder extends BaseCardViewHolder {

    public final FragmentActivity activity;
    public final LayoutInflater inflater;
    public final TabLayout tabLayout;
    public final View currencyContainer;
    public final TextView currencyText;
    public final EtsyButton currencyButton;
    public final AnalyticsTracker callbacks;
    public final ViewPager viewPager;

    public TabsViewHolder(FragmentActivity activity, LayoutInflater layoutInflater,
            ViewGroup viewGroup, AnalyticsTracker callbacks) {
        super(layoutInflater.inflate(R.layout.list_item_tabs_view, viewGroup, false));
        this.activity = activity;
        this.inflater = layoutInflater;
        this.tabLayout = (TabLayout) findView(R.id.tabs_view_tab_layout);
        this.viewPager = (ViewPager) findView(R.id.tabs_view_pager);
        this.currencyText = (TextView) findView(R.id.tabs_view_currency);
        this.currencyButton = (EtsyButton) findView(R.id.tabs_view_change_currency);
        this.currencyContainer = findView(R.id.tabs_view_currency_container);
        this.callbacks = callbacks;
    }

    /**
     * Expects TabsViewData. Each call creates a fresh adapter and page listener, so rebinding
     * replaces the previous pages.
     */
    @Override
    public void bind(Object obj) {
        TabsViewData tabsViewData = (TabsViewData) obj;

        final StatsTabPagerAdapter pagerAdapter = new StatsTabPagerAdapter(this.activity, tabsViewData, this.inflater);
        this.viewPager.setAdapter(pagerAdapter);
        // Drops the listener added by any earlier bind, so only one page listener stays attached
        // to this reused pager.
        this.viewPager.clearOnPageChangeListeners();
        this.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            public void onPageScrollStateChanged(int state) {
            }

            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            // Every page selection calls notifyDataSetChanged, which makes the pager ask the
            // adapter again about its pages.
            public void onPageSelected(int position) {
                pagerAdapter.notifyDataSetChanged();
            }
        });
        // With autoRefresh off, the notifyDataSetChanged calls from the page listener do not make
        // the TabLayout rebuild its tabs, which would drop the custom header views set below.
        this.tabLayout.setupWithViewPager(this.viewPager, false);
        // Replace each tab with a custom header view
        for (int i = 0; i < tabsViewData.getItems().size(); i++) {
            TabLayout.Tab tab = this.tabLayout.getTabAt(i);
            ModuleContainer moduleContainer = (ModuleContainer) tabsViewData.getItems().get(i);
            // getTabAt returns null when the tab strip has fewer tabs than there are items; such
            // indexes, and null modules, get no header.
            if (!(tab == null || moduleContainer == null)) {
                // Inflated against the tab strip, the TabLayout's first child, for layout params
                // only.
                View headerView = this.inflater.inflate(R.layout.item_stats_yoy_header_item,
                        (LinearLayout) this.tabLayout.getChildAt(0), false);
                TextView titleView = (TextView) headerView.findViewById(R.id.yoy_header_title);
                TextView totalView = (TextView) headerView.findViewById(R.id.yoy_header_total);
                titleView.setText(moduleContainer.getModules().getTitle().toUpperCase(Locale.getDefault()));
                // getDimension returns pixels, so the size is set in pixels.
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.tabLayout.getResources().getDimension(R.dimen.sk_text_body_smaller));
                // The clock icon is sized to sk_size_icon_smaller and tinted before the text is
                // known. An empty time string hides the whole info line, icon included.
                String updatedTimeAgo = SoeHelpers.updatedTimeAgo(moduleContainer);
                TextView infoLineView = (TextView) headerView.findViewById(R.id.info_line);
                Drawable clockDrawable = ContextCompat.getDrawable(infoLineView.getContext(), R.drawable.sk_ic_clock);
                int dimensionPixelSize = infoLineView.getContext().getResources().getDimensionPixelSize(R.dimen.sk_size_icon_smaller);
                clockDrawable.setBounds(0, 0, dimensionPixelSize, dimensionPixelSize);
                clockDrawable.setTint(ContextCompat.getColor(infoLineView.getContext(), R.color.sk_gray_40));
                infoLineView.setCompoundDrawables(clockDrawable, null, null, null);
                infoLineView.setCompoundDrawablePadding(infoLineView.getContext().getResources().getDimensionPixelSize(R.dimen.clg_space_4));
                if (TextUtils2.isNotEmpty(updatedTimeAgo)) {
                    infoLineView.setText(updatedTimeAgo);
                    infoLineView.setContentDescription(infoLineView.getResources().getString(R.string.last_updated, updatedTimeAgo));
                    infoLineView.setVisibility(View.VISIBLE);
                } else {
                    infoLineView.setVisibility(View.GONE);
                }
                totalView.setText(moduleContainer.getModules().getTotalString());
                // Only the first tab hides its vertical divider, so three tabs show two dividers.
                if (i == 0) {
                    headerView.findViewById(R.id.vertical_divider).setVisibility(View.GONE);
                }
                tab.setCustomView(headerView);
            }
        }
        this.viewPager.requestLayout();
        String currencyCode = tabsViewData.getCurrency();
        // A non-null code with two filter options shows the row, while a null code or a single
        // option hides it. The currency filter is read only when a code is present.
        boolean showCurrency = currencyCode != null && tabsViewData.getCurrencyFilter().options().size() > 1;
        this.currencyContainer.setVisibility(showCurrency ? View.VISIBLE : View.GONE);
        if (showCurrency) {
            this.currencyText.setText(currencyCode);
            // The listener is replaced on each bind that shows the row. When the row is hidden,
            // the previous listener stays set but the button is not visible.
            this.currencyButton.setOnClickListener(new CurrencyFilterClickListener(this, tabsViewData));
        }
    }
}

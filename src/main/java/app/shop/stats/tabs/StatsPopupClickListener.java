/*
 * Shows a tooltip popup below the clicked view and announces its text for accessibility, tagging
 * the click's analytics with the cached shop id. Each click first dismisses the popup, then shows
 * it again below the clicked view.
 */
package app.shop.stats.tabs;

import android.view.View;
import android.widget.PopupWindow;

import com.etsy.android.lib.logger.AnalyticsLogAttribute;

import app.sync.ShopInfoCache;
import app.ui.click.SafeClickListener;

public class StatsPopupClickListener extends SafeClickListener {

    public final PopupWindow popupWindow;
    public final View anchorView;
    public final String accessibilityText;

    public StatsPopupClickListener(
            StatsTabPagerAdapter statsTabPagerAdapter,
            PopupWindow popupWindow,
            View anchorView, String accessibilityText) {
        this.popupWindow = popupWindow;
        this.anchorView = anchorView;
        this.accessibilityText = accessibilityText;
    }

    @Override
    public void logClickTracking() {
        // Reads the shop id from ShopInfoCache, so the cache must already hold one when the click
        // is tracked.
        setAnalyticsAttribute(AnalyticsLogAttribute.SHOP_ID, ShopInfoCache.getInstance().shopId.getId());
    }

    @Override
    public void onSafeClick(View v) {
        popupWindow.dismiss();
        // Focusable is set before showAsDropDown because PopupWindow applies that flag when the
        // popup is shown.
        popupWindow.setFocusable(true);

        popupWindow.showAsDropDown(v);

        // announce text
        anchorView.announceForAccessibility(accessibilityText);
    }
}

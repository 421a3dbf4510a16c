/*
 * Moves the card's ViewPager to the TabHost's current tab index on every tab change; the tabId
 * string itself is not used.
 */
package app.ui.listeners;

import android.widget.TabHost;

import com.etsy.android.uikit.view.CardTabView;

public class TabSyncListener implements TabHost.OnTabChangeListener {
    public final CardTabView tabView;

    public TabSyncListener(CardTabView tabView) {
        this.tabView = tabView;
    }

    @Override
    public void onTabChanged(String tabId) {
        tabView.viewPager.setCurrentItem(tabView.tabHost.getCurrentTab());
    }
}

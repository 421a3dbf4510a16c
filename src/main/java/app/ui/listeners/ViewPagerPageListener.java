/*
 * Keeps the card's TabHost on whichever page the ViewPager selects, the reverse of
 * TabSyncListener; scroll offsets and scroll state changes are ignored.
 */
package app.ui.listeners;

import androidx.viewpager.widget.ViewPager;

import com.etsy.android.uikit.view.CardTabView;

public class ViewPagerPageListener implements ViewPager.OnPageChangeListener {

  public final CardTabView cardTabView;

  public ViewPagerPageListener(CardTabView cardTabView) {
    this.cardTabView = cardTabView;
  }

  @Override
  public void onPageSelected(int position) {
    cardTabView.tabHost.setCurrentTab(position);
  }

  @Override
  public void onPageScrollStateChanged(int position) {
    // no-op
  }

  @Override
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    // no-op
  }
}

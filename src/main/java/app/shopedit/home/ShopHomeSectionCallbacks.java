/*
 * Answers shop home callbacks for the preview screen. Most events are ignored, and the real work
 * is keeping the tab bar and the sticky section selector matched to the list's scroll position.
 * Closing a view or dismissing a video reads the first visible item, and onClose also selects the
 * tab whose range holds it. Both then call updateSectionSelector, which finds the section header
 * of the first item not hidden behind the selector and passes it to the adapter's state manager.
 * setFollowState scrolls the feed to a named tab's start.
 */
package app.shopedit.home;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.etsy.android.lib.models.ShopAboutVideo;
import com.etsy.android.lib.models.ShopSection;
import com.etsy.android.lib.models.datatypes.EtsyId;
import com.etsy.android.lib.shophome.ShopHomeStateManager;
import com.etsy.android.lib.shophome.vertical.BaseShopHomeFragment;
import com.etsy.android.soe.R;
import com.etsy.android.soe.ui.shopedit.home.ShopHomePreviewFragment;
import com.etsy.android.landeria.views.CollageTabLayout;
import com.etsy.android.uikit.recyclerview.StickyHeadersGridLayoutManager;
import com.google.android.material.tabs.TabLayout;

import app.etsy.translations.ShopAboutCallbacks;
import app.etsy.translations.ShopHomeAdapter;
import app.etsy.translations.ShopHomeItem;
import app.resources.ViewIds;
import app.util.AppHelpers;
import shop.home.api.TabPayload;
import shophome.binding.ListingBinder;
import shophome.policies.ShopPoliciesBinder;

/**
 * Shop home callbacks for the preview; keeps the tabs and the section selector in step with scrolling.
 */
public class ShopHomeSectionCallbacks implements ShopAboutCallbacks {

    /**
     * These two-element arrays are reused for getLocationOnScreen in every loop step, which avoids
     * an allocation per item; index 1 holds the on-screen y.
     */
    public int[] tabLocation;
    public int[] itemLocation;

    public final ShopHomePreviewFragment fragment;

    public ShopHomeSectionCallbacks(ShopHomePreviewFragment shopHomePreviewFragment) {
        fragment = shopHomePreviewFragment;
        tabLocation = new int[2];
        itemLocation = new int[2];
    }

    /**
     * This and the following five callbacks have empty bodies, so these events are ignored here.
     */
    @Override
    public void onLoadMore() {

    }

    @Override
    public void onRetry() {

    }

    @Override
    public void onSectionClicked(EtsyId id) {

    }

    @Override
    public void openLink(String url) {

    }

    @Override
    public void showDialog(String title, String message, int code) {

    }

    @Override
    public void showAboutVideo(ShopAboutVideo video) {

    }

    @Override
    public void dismissVideo() {
        // The first visible item of the feed list becomes the starting point for choosing the
        // selector's section.
        GridLayoutManager layoutManager = (GridLayoutManager) ShopHomePreviewFragment.getFeedRecyclerView(fragment).getLayoutManager();
        int position = layoutManager.findFirstVisibleItemPosition();
        updateSectionSelector(position);
    }

    @Override
    public ShopPoliciesBinder getPolicyState() {
        return null;
    }

    @Override
    public ListingBinder getAboutState() {
        return null;
    }

    @Override
    public void selectSection(EtsyId sectionId) {

    }

    /**
     * A tab name with no matching tab is ignored, and the follow flag decides between a smooth and
     * an instant scroll.
     */
    @Override
    public void setFollowState(String tabName, boolean follow) {
        TabLayout.Tab tab = AppHelpers.findTabByValue(ShopHomePreviewFragment.getTabLayout(fragment), tabName);
        if (tab == null) {
            return;
        }
        scrollToTab(tab, follow);
    }

    @Override
    public void onClose() {
        GridLayoutManager layoutManager = (GridLayoutManager) ShopHomePreviewFragment.getListView(fragment).getLayoutManager();
        int position = layoutManager.findFirstVisibleItemPosition();
        BaseShopHomeFragment baseFragment = fragment;
        CollageTabLayout collageTabLayout = baseFragment.tabLayout;
        if (collageTabLayout != null) {
            // The tab-selected listener is detached while a tab is selected in code, so that
            // selection is not reported to it, and it is reattached after the loop.
            collageTabLayout.getMaterialTabLayout().removeOnTabSelectedListener(baseFragment.tabSelectedListener);
            for (int i = 0, count = collageTabLayout.getTabCount(); i < count; i++) {
                TabLayout.Tab tab = collageTabLayout.getTabAt(i);
                // A missing tab or tag gives a start and end of 0, so such a tab can match only at
                // position 0.
                int tabStart = tab != null && tab.getTag() != null ? ((TabPayload) tab.getTag()).start : 0;
                int tabEnd = tab != null && tab.getTag() != null ? ((TabPayload) tab.getTag()).end : 0;
                // A tab matches when start <= position and either its end is negative (no upper
                // bound) or position <= end. For example, position 12 matches a tab with start 10
                // and end 20, and also one with start 10 and end -1.
                if (tabStart <= position) {
                    if (tabEnd >= 0 && position > tabEnd) {
                        continue;
                    }
                    // A matching tab that is already selected is skipped, and the search continues
                    // with later tabs.
                    if (tab == null || tab.isSelected()) {
                        continue;
                    }
                    // At most one tab is selected per close, because the loop breaks after the
                    // first selection and refresh.
                    tab.select();
                    AppHelpers.getTabName(tab);
                    fragment.refreshContent();
                    break;
                }
            }

            collageTabLayout.getMaterialTabLayout().addOnTabSelectedListener(fragment.tabSelectedListener);
        }
        // The selector is updated even when the tab layout is null.
        updateSectionSelector(position);
    }

    /**
     * Scrolls the list held by the fragment to the first position of the tab's range, with that
     * position taken from the TabPayload tag or 0 when there is no tag. A negative start, or a
     * list that is not available, means no scroll happens.
     */
    public void scrollToTab(TabLayout.Tab tab, boolean smoothScroll) {
        int tabStartIndex;
        if (tab.getTag() != null) {
            tabStartIndex = ((TabPayload) tab.getTag()).start;
        } else {
            tabStartIndex = 0;
        }
        if (tabStartIndex >= 0) {
            RecyclerView feedRecyclerView = ShopHomePreviewFragment.getRecyclerView(fragment);
            if (feedRecyclerView != null) {
                // The fragment's scroll listener is removed before the scroll request and added
                // back right after it.
                feedRecyclerView.removeOnScrollListener(fragment.scrollListener);
                if (smoothScroll) {
                    feedRecyclerView.smoothScrollToPosition(tabStartIndex);
                } else {
                    feedRecyclerView.scrollToPosition(tabStartIndex);
                }
                feedRecyclerView.addOnScrollListener(fragment.scrollListener);
            }
        }
    }

    /**
     * Finds the section of the first item not covered by the sticky section selector
     * and shows that section in the selector.
     */
    public final void updateSectionSelector(int position) {
        ShopHomeAdapter adapter = (ShopHomeAdapter) ShopHomePreviewFragment.getPresenter(fragment);
        StickyHeadersGridLayoutManager layoutManager = (StickyHeadersGridLayoutManager) fragment.recyclerView.getLayoutManager();

        int selectorIndex;
        selectorIndex = adapter.indexOfViewType(R.id.view_type_shop_home_section_selector);
        if (selectorIndex != -1) {
            RecyclerView.ViewHolder holder = fragment.recyclerView.findViewHolderForAdapterPosition(selectorIndex);

            if (holder != null) {
                int lastVisible = layoutManager.findFirstVisibleItemPosition();
                // Starting at the first visible item, moves forward while that item's top is at or
                // above the selector's bottom edge.
                if (lastVisible != -1 && lastVisible > selectorIndex) {
                    RecyclerView.ViewHolder nextHolder
                            = fragment.recyclerView.findViewHolderForAdapterPosition(lastVisible);
                    while (nextHolder != null) {
                        View selectorView = holder.itemView;
                        View nextView = nextHolder.itemView;
                        boolean showSelector = false;
                        if (selectorView != null && nextView != null) {
                            selectorView.getLocationOnScreen(tabLocation);
                            nextView.getLocationOnScreen(itemLocation);
                            // An item counts as covered when its top y is at or above the
                            // selector's bottom edge. For example, a selector at y 100 with height
                            // 48 covers an item at y 140 but not one at y 160.
                            if ((tabLocation[1] + selectorView.getMeasuredHeight()) >= itemLocation[1]) {
                                showSelector = true;
                            }
                        }

                        if (!showSelector) {
                            break;
                        }

                        lastVisible++;
                        nextHolder = fragment.recyclerView.findViewHolderForAdapterPosition(lastVisible);
                    }
                    // If the loop ends because no holder is bound at the next index, position
                    // becomes that unbound index.
                    position = lastVisible;
                }
            }
        }

        ShopSection header = null;
        // Walks back from position over footers, listings, search items and dividers until it
        // reaches a section header. Any other view type, or running past index 0, leaves header
        // null. For example, a header at 5 with listings at 6 to 9 turns position 8 into header 5.
        while (position >= 0) {
            int itemViewType = adapter.getItemViewType(position);
            if (itemViewType == R.id.view_type_shop_home_section_header) {
                ShopHomeItem shopHomeItem = (ShopHomeItem) adapter.getDataItem(position);
                header = (ShopSection) shopHomeItem.payload;
                break;
            }

            if (itemViewType == R.id.view_type_shop_home_section_footer
                    || itemViewType == R.id.view_type_shop_home_listing
                    || itemViewType == R.id.view_type_shop_home_items_search_redesign
                    || itemViewType == R.id.view_type_shop_home_section_divider) {
                position--;
            } else {
                break;
            }
        }

        // The state manager is updated only when the fragment's adapter contains a selector; a
        // null header is passed through unchanged.
        ShopHomeAdapter fragmentAdapter = (ShopHomeAdapter) fragment.adapter;
        if (fragmentAdapter != null) {
            selectorIndex = fragmentAdapter.indexOfViewType(ViewIds.view_type_shop_home_section_selector);
            if (selectorIndex != -1) {
                ShopHomeStateManager stateManager = fragmentAdapter.stateManager;
                if (stateManager != null) {
                    stateManager.updateSectionSelectorValue(header);
                }
            }
        }

    }
}

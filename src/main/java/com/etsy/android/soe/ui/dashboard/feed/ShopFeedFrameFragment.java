/*
 * Hosts the shop feed in a split pane and, as the adapter's listener, shows a chosen item in the
 * details pane by packing its type, title and two ids into a Bundle. On activity creation it
 * registers itself with the master ShopFeedFragment, both as the pending split-pane listener and
 * on any adapter already built, so the link holds whichever side is created first.
 */
package com.etsy.android.soe.ui.dashboard.feed;

import android.os.Bundle;

import com.etsy.android.soe.ui.nav.split.SplitPaneFrameFragment;

import app.fentevan.adapter.ShopActivityAdapter;

public class ShopFeedFrameFragment extends SplitPaneFrameFragment implements ShopActivityAdapter.ShopActivityListener {
    
    /**
     * Open item to show in details pane.  
     */
    public void openFeed(final int id, final String feedType, final String feedTitle, final String feedId, final String otherFeedId) {
        Bundle b = new Bundle();
        b.putString("type", feedType);
        b.putString("feed_sentence", feedTitle);
        b.putString("feed_id", feedId);
        b.putString("feed_other_id", otherFeedId);
        showDetails(id, b);
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ShopFeedFragment masterFragment = (ShopFeedFragment)this.masterFragment;
        if (masterFragment != null) {
            masterFragment.splitPaneListener = this;
            ShopActivityAdapter adapter = masterFragment.activityAdapter;
            if (adapter != null) {
                adapter.listener = this;
            }
        }
    }

    @Override
    public String getTrackingName() {
        return "shop_feed";
    }
}

/*
 * Titles a split-pane details screen from the shop activity type in the "type" extra, choosing the
 * string by the type's ordinal.
 */
package com.etsy.android.soe.ui.dashboard.feed;

import android.os.Bundle;

import com.etsy.android.lib.models.ChannelItem;
import com.etsy.android.soe.R;
import com.etsy.android.soe.ui.nav.split.SplitPaneDetailsActivity;

import net.melsatia.Marker;

public class FeedItemDetailsActivity extends SplitPaneDetailsActivity implements Marker {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final ChannelItem.ShopActivityItemType itemType =
                ChannelItem.ShopActivityItemType.getTypForJsonString(
                        getIntent().getStringExtra("type"));
        // Ordinals 1 to 4 each get their own title, and every other ordinal falls to
        // item_favorited; ordinal() requires the parsed type to be non-null.
        switch (itemType.ordinal()) {
            case 1:
                setTitle(R.string.order);
                break;
            case 2:
                setTitle(R.string.shop_favorited);
                break;
            case 3:
                setTitle(R.string.added_to_treasury);
                break;
            case 4:
                setTitle(R.string.feedback);
                break;
            default:
                setTitle(R.string.item_favorited);
                break;

        }
    }
}

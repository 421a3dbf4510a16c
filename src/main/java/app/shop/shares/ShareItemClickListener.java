/*
 * Opens the share preview screen for one share row when that row is clicked. It reaches the
 * adapter's listener through the row's view holder, uses that listener's fragment activity to
 * build a navigator, and sends the ShareItem and the row's adapter position as intent extras.
 */
package app.shop.shares;

import android.content.Intent;
import android.view.View;

import com.etsy.android.lib.models.shopshare.ShareItem;
import com.etsy.android.soe.ui.shopshare.ShopShareFragment;
import com.etsy.android.soe.ui.shopshare.preview.PreviewActivity;

import app.log.ActionHandler;
import app.ui.nav.AppNavigator;
import app.ui.nav.Navigator;
import app.ui.click.SafeClickListener;

public class ShareItemClickListener extends SafeClickListener {

    public final ShopShareAdapter.ShopShareViewHolder holder;
    public final ShareItem item;

    public ShareItemClickListener(ShopShareAdapter.ShopShareViewHolder holder, ActionHandler[] actionHandlers, ShareItem item) {
        super(actionHandlers);
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onViewClick(View v) {

        // The listener is read from the adapter at click time rather than stored here, so a
        // listener set after binding still applies; while it is null the click does nothing.
        ShopShareAdapter.ShopShareListener listener = holder.adapter.listener;
        if (listener != null) {
            ShareItem item = this.item;
            // getAdapterPosition returns RecyclerView.NO_POSITION (-1) when the holder is not
            // bound to an adapter position, and that value would be sent as is.
            int position = holder.getAdapterPosition();
            // The listener must be a ShopShareFragment.ShareListener, or this cast throws
            // ClassCastException.
            AppNavigator activityNavigator = Navigator.createFromContext(((ShopShareFragment.ShareListener) listener).getFragment().getActivity())
                .createActivityNavigatorWithReferrer();
            Intent intent = new Intent(activityNavigator.context, PreviewActivity.class);
            // The preview screen receives the share under "shop_share" and its list position under
            // "position".
            intent.putExtra("shop_share", item);
            intent.putExtra("position", position);
            activityNavigator.navigate(intent);
        }
    }
}

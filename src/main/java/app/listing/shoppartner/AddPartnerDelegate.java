/*
 * Shows the row that invites the seller to add a production partner. It claims ClickableItem
 * entries of type 1 and inflates the add-row layout once per holder. On each bind it attaches the
 * item's own click listener to the row container. The label is chosen at bind time by asking the
 * owning ShopPartnersAdapter whether it holds more than two rows, so the wording follows the list
 * as partners are removed.
 */
package app.listing.shoppartner;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.etsy.android.soe.R;

import java.util.List;

import app.listing.gallery.ActivityRecyclerAdapter;
import app.ui.item.ClickableItem;
import app.ui.item.Item;

public class AddPartnerDelegate extends ActivityRecyclerAdapter {

    public final ShopPartnersAdapter adapter;

    public AddPartnerDelegate(ShopPartnersAdapter adapter, Activity activity) {
        super(activity);
        this.adapter = adapter;
    }

    @Override
    public boolean isForViewType(Object item,
            List items, int position) {
        // Type 1 separates this row from the type 0 header that PartnersHeaderDelegate claims,
        // since both rows are ClickableItem instances.
        return ((Item)item) instanceof ClickableItem &&
                ((ClickableItem) item).type == 1;
    }

    @Override
    public void onBindViewHolder(Object item,
            RecyclerView.ViewHolder holder) {
        ClickableItem clickableItem = (ClickableItem) item;
        final AddPartnerViewHolder partnerViewHolder = (AddPartnerViewHolder) holder;

        boolean hasMultiplePartners = adapter.hasMultiplePartners();
        partnerViewHolder.container.setOnClickListener(clickableItem.clickListener);
        // Only a rebind refreshes this wording; removePartner notifies the last position when the
        // count falls to two rows or fewer.
        partnerViewHolder.message.setText(hasMultiplePartners ? R.string.shop_partners_add_another
                : R.string.shop_partners_add);
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new AddPartnerViewHolder(
                inflater.inflate(R.layout.list_item_edit_shop_partner_add, parent, false));
    }

    /**
     * Looks up the container and label views once per inflated row so binds only set values.
     */
    public static class AddPartnerViewHolder extends RecyclerView.ViewHolder {

        public final View container;
        public final TextView message;

        public AddPartnerViewHolder(View v) {
            super(v);
            container = v.findViewById(R.id.edit_shop_partner_add_container);
            message = (TextView) v.findViewById(R.id.add_partner_message);
        }
    }
}

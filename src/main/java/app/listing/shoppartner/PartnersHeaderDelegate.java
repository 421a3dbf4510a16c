/*
 * Shows the header row of the shop partners list. It claims ClickableItem entries of type 0 and,
 * on bind, sets the header text and hooks the item's click listener to an action view inside the
 * row rather than to the whole row. The text switches between an intro wording and a regular one
 * according to the owning ShopPartnersAdapter's hasMultiplePartners, read fresh at each bind.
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

public class PartnersHeaderDelegate extends ActivityRecyclerAdapter {

    public final ShopPartnersAdapter adapter;

    public PartnersHeaderDelegate(ShopPartnersAdapter adapter, Activity activity) {
        super(activity);
        this.adapter = adapter;
    }

    @Override
    public boolean isForViewType(Object item,
                     List items, int position) {
        // Type 0 marks the header; type 1 ClickableItem entries go to AddPartnerDelegate instead.
        return (item) instanceof ClickableItem &&
                ((ClickableItem) item).type == 0;
    }

    @Override
    public void onBindViewHolder(Object item,
                                 RecyclerView.ViewHolder holder) {
        ClickableItem clickableItem = (ClickableItem) item;
        final PartnersHeaderViewHolder partnerViewHolder = (PartnersHeaderViewHolder) holder;

        boolean hasMultiplePartners = adapter.hasMultiplePartners();
        // The intro text is used while the adapter has two rows or fewer; removePartner notifies
        // position 0 after such a drop so this text is rebound.
        partnerViewHolder.headerText.setText(hasMultiplePartners
                ? R.string.production_partner_add_header
                : R.string.production_partner_add_header_intro);
        // Only the action view gets the listener; this delegate sets none on the rest of the
        // header.
        partnerViewHolder.actionView.setOnClickListener(clickableItem.clickListener);
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new PartnersHeaderViewHolder(
                inflater.inflate(R.layout.list_item_edit_shop_partners_header, parent, false));
    }

    /**
     * Finds the header text and action views once per inflated row.
     */
    public static class PartnersHeaderViewHolder extends RecyclerView.ViewHolder {

        public final TextView headerText;
        public final View actionView;

        public PartnersHeaderViewHolder(View v) {
            super(v);
            headerText = (TextView) v.findViewById(R.id.production_partner_header_text);
            actionView = v.findViewById(R.id.production_partner_header_action);
        }
    }
}

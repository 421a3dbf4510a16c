/*
 * Shows one production partner as a selectable row. It claims every ProductionPartnerItem and
 * inflates the partner-row layout. Each bind copies the item's names and location into cached
 * views and ties the overflow button to the item's own listener. It also wires both the row and
 * its checkbox to flip the item's selected flag. Because that flag lives on the item,
 * ShopPartnersAdapter.getSelectedPartners later reads the choices straight from the list. The
 * private-name line and private tag appear only when the item carries a descriptive title.
 */
package app.listing.shoppartner;

import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.etsy.android.soe.R;

import java.util.List;

import app.listing.gallery.ActivityRecyclerAdapter;

public class ProductionPartnerDelegate extends ActivityRecyclerAdapter {

    public ProductionPartnerDelegate(Activity activity) {
        super(activity);
    }

    @Override
    public boolean isForViewType(Object item,
                     List items, int position) {
        // Matched on class alone; there is no type code as with the ClickableItem rows.
        return (item) instanceof ProductionPartnerItem;
    }

    @Override
    public void onBindViewHolder(Object item,
                                 RecyclerView.ViewHolder holder) {
        ProductionPartnerItem productionPartnerItem = (ProductionPartnerItem) item;
        final ProductionPartnerViewHolder partnerViewHolder = (ProductionPartnerViewHolder) holder;

        // The lambdas capture this bind's item and holder, so each rebind replaces the listeners
        // and a recycled row toggles only the item it now shows.
        partnerViewHolder.container.setOnClickListener(
                v -> partnerViewHolder.onRowClicked(productionPartnerItem, v));
        // Click listeners do not fire on setChecked, so restoring the saved state here leaves the
        // item's flag unchanged.
        partnerViewHolder.checkBox.setChecked(productionPartnerItem.selected);
        partnerViewHolder.checkBox.setOnClickListener(
                v -> partnerViewHolder.onCheckboxClicked(productionPartnerItem, v));

        partnerViewHolder.moreButton.setOnClickListener(productionPartnerItem.moreClickListener);
        partnerViewHolder.partnerName.setText(productionPartnerItem.businessName);
        partnerViewHolder.location.setText(productionPartnerItem.geoName);

        // The title is formatted into the string and parsed as HTML. When the title is null, the
        // view is hidden just below, so that text is never shown.
        String privateName = partnerViewHolder.context
                .getString(R.string.private_partner_name, productionPartnerItem.descriptiveTitle);
        partnerViewHolder.productionPartnerName.setText(Html.fromHtml(privateName));
        partnerViewHolder.productionPartnerName.setVisibility(
                productionPartnerItem.descriptiveTitle != null ? View.VISIBLE : View.GONE);

        partnerViewHolder.privateTag.setVisibility(
                productionPartnerItem.descriptiveTitle != null ? View.VISIBLE : View.GONE);
        partnerViewHolder.location.setText(productionPartnerItem.geoName);
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new ProductionPartnerViewHolder(
                inflater.inflate(R.layout.list_item_edit_shop_partner, parent, false));
    }

    /**
     * Caches the row's views and its Context once per inflated row; the context serves the string
     * lookup during binding.
     */
    public static class ProductionPartnerViewHolder extends RecyclerView.ViewHolder {

        public final View container;
        public final TextView partnerName;
        public final TextView productionPartnerName;
        public final TextView location;
        public final TextView privateTag;
        public final CheckBox checkBox;
        public final ImageView moreButton;
        public final Context context;

        public ProductionPartnerViewHolder(View v) {
            super(v);
            this.context = v.getContext();
            container = v.findViewById(R.id.edit_shop_partner_container);
            checkBox = (CheckBox) v.findViewById(R.id.production_partner_checkbox);
            moreButton = (ImageView) v.findViewById(R.id.production_partner_more);
            privateTag = (TextView) v.findViewById(R.id.private_tag);
            partnerName = (TextView) v.findViewById(R.id.partner_name);
            productionPartnerName = (TextView) v.findViewById(R.id.production_partner_p_name);
            location = (TextView) v.findViewById(R.id.production_partner_location);
        }

        /**
         * Flips the selection and pushes the new value into the checkbox, so a tap anywhere on the
         * row acts like a tap on the box.
         */
        public void onRowClicked(ProductionPartnerItem productionPartnerItem, View v) {
            productionPartnerItem.selected = !productionPartnerItem.selected;
            checkBox.setChecked(productionPartnerItem.selected);
        }

        /**
         * The checkbox has already toggled itself when this runs. Setting it from the flipped flag
         * keeps the box and the item in agreement.
         */
        public void onCheckboxClicked(ProductionPartnerItem productionPartnerItem, View v) {
            productionPartnerItem.selected = !productionPartnerItem.selected;
            checkBox.setChecked(productionPartnerItem.selected);
        }
    }
}

/*
 * Backs the shop partners list with an ItemListAdapter whose page source hands each item to one of
 * three delegates: header, partner row or add row. Selection state is read back from the partner
 * items themselves, and removal finds its target by production partner id.
 */
package app.listing.shoppartner;

import com.etsy.android.lib.models.apiv3.editable.ProductionPartner;

import java.util.ArrayList;
import java.util.List;

import androidx.fragment.app.FragmentActivity;

import app.etsy.image.ImageLoaderHelper;
import app.listing.gallery.ItemListAdapter;
import app.ui.item.Item;

public class ShopPartnersAdapter extends ItemListAdapter {

    public ShopPartnersAdapter(FragmentActivity activity, ImageLoaderHelper imageLoader) {
        super(activity, imageLoader);
        // The header and add delegates receive this adapter so they can query hasMultiplePartners
        // while binding.
        this.pageSource.addDelegate(
                new PartnersHeaderDelegate(this, activity));
        this.pageSource.addDelegate(
                new ProductionPartnerDelegate(activity));
        this.pageSource.addDelegate(
                new AddPartnerDelegate(this, activity));
    }

    /**
     * Walks the items in order and returns the partners of selected rows; the list is empty when
     * nothing is selected or there are no partner rows.
     */
    public List<ProductionPartner> getSelectedPartners() {
        List<ProductionPartner> selectedPartners = new ArrayList<>();
        for(Item item : items) {
            if(item instanceof ProductionPartnerItem) {
                ProductionPartnerItem productionPartnerItem = (ProductionPartnerItem) item;
                if(productionPartnerItem.selected) {
                    selectedPartners.add(productionPartnerItem.partner);
                }
            }
        }
        return selectedPartners;
    }

    public boolean hasMultiplePartners() {
        // Counts all rows, not just partners. For example, three rows give 3 > 2, which is true,
        // while two rows give false.
        return getItemCount() > 2;
    }

    public void removePartner(ProductionPartner partnerToRemote) {
        for(Item item : items) {
            if(item instanceof ProductionPartnerItem) {
                ProductionPartnerItem productionPartnerItem = (ProductionPartnerItem) item;
                // Matches on id equality, so a different instance with the same id is still found.
                // Only the first match is removed because of the break below.
                if(productionPartnerItem.partner.production_partner_id()
                        .equals(partnerToRemote.production_partner_id())) {
                    int position = items.indexOf(productionPartnerItem);
                    if(position != -1) {
                        removeItemAt(position);
                    }
                    // Once at most two rows remain, positions 0 and the last are rebound so
                    // delegates that read hasMultiplePartners redraw their text.
                    if(!hasMultiplePartners()) {
                        notifyItemChanged(0);
                        notifyItemChanged(getItemCount() - 1);
                    }
                    // Leaving right after removeItemAt stops the loop from iterating over a list
                    // that has just changed.
                    break;
                }
            }
        }
    }
}

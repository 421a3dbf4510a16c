/*
 * Click listener for a partner row's menu button. Each tap opens a PopupMenu anchored on the
 * tapped view, filled from the edit/delete menu resource, with a new Holder as the item listener.
 */
package app.listing.edit.fields;

import android.view.MenuItem;
import android.view.View;

import com.etsy.android.lib.models.apiv3.editable.ProductionPartner;
import com.etsy.android.soe.R;
import com.etsy.android.soe.ui.fentevan.edit.PartnersEditListingFragment;

import androidx.appcompat.widget.PopupMenu;

public class PartnerMenuClickListener implements View.OnClickListener {
    public final PartnersEditListingFragment fragment;
    public final ProductionPartner partner;

    public PartnerMenuClickListener(PartnersEditListingFragment fragment, ProductionPartner partner) {
        this.fragment = fragment;
        this.partner = partner;
    }

    @Override
    public void onClick(View view) {
        PopupMenu popupMenu = new PopupMenu(this.fragment.getContext(), view);
        popupMenu.getMenuInflater().inflate(R.menu.edit_delete_adapter_menu, popupMenu.getMenu());
        popupMenu.setOnMenuItemClickListener(new Holder());
        // Throws IllegalStateException with the anchor message when the popup cannot be shown.
        popupMenu.show();
    }

    /**
     * Declared as an inner class so it can expose the enclosing listener;
     * PartnerDeleteDialogListener reaches the fragment and the partner through it.
     */
    public class Holder implements PopupMenu.OnMenuItemClickListener {
        public final PartnerMenuClickListener listener = PartnerMenuClickListener.this;

        @Override
        public boolean onMenuItemClick(MenuItem menuItem) {
            // Every item is reported as handled, and no other action is taken here.
            return true;
        }
    }
}

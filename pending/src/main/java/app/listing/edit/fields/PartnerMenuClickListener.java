package app.listing.edit.fields;

import android.view.MenuItem;
import android.view.View;

import com.etsy.android.lib.models.apiv3.editable.ProductionPartner;
import com.etsy.android.soe.R;
import com.etsy.android.soe.ui.fentevan.edit.PartnersEditListingFragment;

import n.b.p.f;
import n.b.q.k0;

/**
 * Shows the partner's edit/delete menu anchored to the clicked view.
 */
public class PartnerMenuClickListener implements View.OnClickListener {
    public final PartnersEditListingFragment fragment;
    public final ProductionPartner partner;

    public PartnerMenuClickListener(PartnersEditListingFragment fragment, ProductionPartner partner) {
        this.fragment = fragment;
        this.partner = partner;
    }

    @Override
    public void onClick(View view) {
        k0 popupMenu = new k0(this.fragment.getContext(), view);
        new f(popupMenu.a_4).inflate(R.menu.edit_delete_adapter_menu, popupMenu.b);
        popupMenu.d = new Holder();
        // Throws IllegalStateException with the anchor message when the check returns false.
        if (!popupMenu.c.f()) {
            throw new IllegalStateException("MenuPopupHelper cannot be used without an anchor");
        }
    }

    /**
     * Exposes the enclosing listener so the delete dialog can reach its fragment and partner.
     */
    public class Holder implements k0.b {
        public final PartnerMenuClickListener listener = PartnerMenuClickListener.this;

        @Override
        public boolean a(MenuItem menuItem) {
            // Every item click is reported as handled.
            return true;
        }
    }
}

package app.listing.partners;

import com.etsy.android.soe.ui.fentevan.partners.ShopPartnerFragment;

import q.a.a;

/**
 * Component type bound to ShopPartnerFragment; it declares no members of its own.
 */
public abstract class ShopPartnerFragmentComponent extends a.a_2<ShopPartnerFragment> {}

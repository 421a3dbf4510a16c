/*
 * Dagger builder that injects the shop partner fragment through AndroidInjector.
 */
package app.listing.partners;

import com.etsy.android.soe.ui.fentevan.partners.ShopPartnerFragment;

import dagger.android.AndroidInjector;

public abstract class ShopPartnerFragmentComponent extends AndroidInjector.Builder<ShopPartnerFragment> {}

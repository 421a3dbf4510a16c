package app.shipping.editor;

import com.etsy.android.soe.ui.fentevan.shipping.ShippingProfilesFragment;

import dagger.android.AndroidInjector;

// Builds the injector for ShippingProfilesFragment.
public abstract class ShippingProfilesFragmentTask extends AndroidInjector.Builder<ShippingProfilesFragment> {
}

package app.listing.manager;

import com.etsy.android.soe.ui.fentevan.FenteVanFragment;

import dagger.android.AndroidInjector;

/**
 * Abstract and empty; it only fixes FenteVanFragment as the type argument.
 */
public abstract class FenteVanFragmentBase extends AndroidInjector.Builder<FenteVanFragment> {
}

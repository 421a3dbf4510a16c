package app.listing.manager;

import com.etsy.android.soe.ui.fentevan.FenteVanFragment;

import q.a.a;

/**
 * Abstract and empty; it only fixes FenteVanFragment as the type argument.
 */
public abstract class FenteVanFragmentBase extends a.a_2<FenteVanFragment> {
}

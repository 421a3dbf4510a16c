/*
 * Abstract Dagger AndroidInjector builder bound to VariationPropertyListFragment; it declares no
 * members of its own.
 */
package app.listing.variations.filter;

import com.etsy.android.soe.ui.fentevan.edit.inventory.variations.add.VariationPropertyListFragment;

import dagger.android.AndroidInjector;

public abstract class VariationPropertyListPresenterBase extends
        AndroidInjector.Builder<VariationPropertyListFragment> {
}

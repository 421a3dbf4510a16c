/*
 * Abstract Dagger AndroidInjector builder for VariationOptionsV2Fragment; it declares no members
 * of its own.
 */
package app.listing.variations.options;

import com.etsy.android.soe.ui.fentevan.edit.inventory.variations.options.VariationOptionsV2Fragment;

import dagger.android.AndroidInjector;

public abstract class VariationOptionsPresenterBase extends
        AndroidInjector.Builder<VariationOptionsV2Fragment> {
}

/*
 * Abstract Dagger AndroidInjector builder bound to VariationOptionsActivity, with no members of
 * its own.
 */
package app.injection;

import com.etsy.android.soe.ui.fentevan.edit.inventory.variations.options.VariationOptionsActivity;

import dagger.android.AndroidInjector;

public abstract class VariationOptionsActivityBuilder extends AndroidInjector.Builder<VariationOptionsActivity> {}

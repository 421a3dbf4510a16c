/*
 * Abstract Dagger AndroidInjector builder bound to VariationPropertyListActivity, with no members
 * of its own.
 */
package app.injection;

import com.etsy.android.soe.ui.fentevan.edit.inventory.variations.add.VariationPropertyListActivity;

import dagger.android.AndroidInjector;

public abstract class VariationPropertyListActivityBuilder extends AndroidInjector.Builder<VariationPropertyListActivity> {}

/*
 * Declares an AndroidInjector builder type for InventoryPQSVariationsActivity, adding no members
 * or behavior of its own.
 */
package app.injection;

import com.etsy.android.soe.ui.listingmanager.edit.inventory.pqs.variation.InventoryPQSVariationsActivity;

public abstract class InventoryPQSVariationsInjector extends dagger.android.AndroidInjector.Builder<InventoryPQSVariationsActivity> {}

/*
 * Abstract Dagger Android injector builder for InventoryPQSVariationsFragment that adds no
 * members.
 */
package fentevan.inventory.pqs.variation.view;

import com.etsy.android.soe.ui.listingmanager.edit.inventory.pqs.variation.InventoryPQSVariationsFragment;

import dagger.android.AndroidInjector;

public abstract class VariationsAdapterBase
  extends AndroidInjector.Builder<InventoryPQSVariationsFragment>
{
}

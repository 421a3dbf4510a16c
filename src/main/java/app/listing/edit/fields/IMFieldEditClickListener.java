/*
 * Click listener that opens the editor for one listing field on the inventory-managed edit screen.
 * Field types that IMEditListingFragment counts as inventory request codes are checked first. A
 * field that can't be edited shows an open-in-browser dialog. Missing inventory data logs an error
 * and offers a refresh snackbar. Otherwise type 7 opens the variations editor, and the other types
 * open either a single-value editor or the PQS table editor. Any other field type goes to the
 * generic field editor for the listing id. The fragment's listing, originalListing and
 * editedInventory are read at click time, not stored here.
 */
package app.listing.edit.fields;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.etsy.android.lib.logger.AnalyticsLogAttribute;
import com.etsy.android.lib.models.apiv3.editable.EditableInventoryProperty;
import com.etsy.android.soe.R;
import com.etsy.android.soe.ui.core.SOEDialogLauncherActivity;
import com.etsy.android.soe.ui.fentevan.edit.IMEditListingFragment;
import com.etsy.android.soe.ui.fentevan.edit.inventory.pqs.edit.InventoryPQSEditTableActivity;
import com.etsy.android.soe.ui.fentevan.edit.inventory.pqs.edit.price.InventoryPriceEditSingleFieldFragment;
import com.etsy.android.soe.ui.fentevan.edit.inventory.pqs.edit.quantity.InventoryQuantityEditSingleFieldFragment;
import com.etsy.android.soe.ui.fentevan.edit.inventory.pqs.edit.sku.InventorySKUEditsSingleFieldFragment;
import com.etsy.android.uikit.nav.ActivityNavigator;
import com.google.android.material.snackbar.Snackbar;

import java.util.List;

import app.sync.SoeHelpers;
import app.ui.ErrorReporter;
import app.ui.nav.AppNavigator;
import app.ui.nav.Navigator;
import app.widget.click.SafeClickListener;
import org.parceler.Parcels;

public class IMFieldEditClickListener extends SafeClickListener {
    public final IMEditListingFragment imListingFragment;
    /**
     * Field code chosen by the caller; 2, 3, 6 and 7 get their own cases below, matching price,
     * quantity, SKU and variations by the redirect strings they use.
     */
    public final int fieldType;

    public IMFieldEditClickListener(IMEditListingFragment imListingFragment, AnalyticsLogAttribute logAttribute, Object logValue, int fieldType) {
        super(logAttribute, logValue);
        this.imListingFragment = imListingFragment;
        this.fieldType = fieldType;
    }

    @Override
    public void onViewClick(View view) {
        if (IMEditListingFragment.isInventoryRequestCode(fieldType)) {
            IMEditListingFragment fragment = imListingFragment;

            final boolean editable;
            final int redirectField;

            // Picks the editability check and the redirect message for the field; an unlisted
            // inventory code falls back to the quantity check and message, and case 7 uses the SKU
            // check.
            switch (fieldType) {
                case 2:
                    editable = SoeHelpers.canEditPrice(fragment.listing);
                    redirectField = R.string.im_redirect_price;
                    break;

                case 3:
                    editable = SoeHelpers.canEditQuantity(fragment.listing);
                    redirectField = R.string.im_redirect_quantity;
                    break;

                case 6:
                    editable = SoeHelpers.canEditSku(fragment.listing);
                    redirectField = R.string.im_redirect_sku;
                    break;

                case 7:
                    editable = SoeHelpers.canEditSku(fragment.listing);
                    redirectField = R.string.im_redirect_variations;
                    break;

                default:
                    editable = SoeHelpers.canEditQuantity(fragment.listing);
                    redirectField = R.string.im_redirect_quantity;
                    break;
            }

            // When the field can't be edited, the browser dialog is built from originalListing
            // rather than the edited copy.
            if (!editable) {
                SoeHelpers.showOpenInBrowserDialog(fragment.getActivity(), fragment.originalListing, redirectField);
            } else {
                // Every editor branch below reads editedInventory, so when it is absent the user
                // is offered a refresh instead of an editor.
                if (fragment.editedInventory == null) {
                    ErrorReporter.INSTANCE.logMessage(IMEditListingFragment.class.getSimpleName() +
                            ": Attempted to perform IM field edit but did not find inventory data");

                    // getView returns null once the fragment's view is gone, so the snackbar is
                    // shown only when there is a view to attach it to; the error is logged either
                    // way.
                    if (fragment.getView() != null) {
                        Snackbar snackbar = Snackbar.make(fragment.getView(), R.string.listing_out_of_sync, Snackbar.LENGTH_INDEFINITE);
                        // The refresh action calls refreshInventory on this fragment;
                        // LENGTH_INDEFINITE keeps the snackbar up until it is acted on or
                        // dismissed.
                        snackbar.setAction(snackbar.getContext().getText(R.string.menu_refresh), new RefreshInventoryClickListener(fragment));
                        snackbar.show();
                    }
                } else if (fieldType == 7) {
                    AppNavigator navigator = Navigator.createFromContext(fragment.getActivity()).createActivityNavigatorWithReferrer();
                    // Request code 1113 and the target fragment are set before
                    // openInventoryVariations, so that call launches with them.
                    navigator.requestCode = 1113;
                    navigator.targetFragment = fragment;
                    navigator.openInventoryVariations(
                            fragment.editedInventory,
                            fragment.listing.getVariationImages());
                } else {
                    // Example: for type 2 with properties present and
                    // hasPropertiesControllingPrice true, useSingleFieldEdit is false and the PQS
                    // table opens; with no properties, or none controlling the field, the
                    // single-field editor opens. Type 6 and any other type check SKU control.
                    final List<EditableInventoryProperty> editableProperties = fragment.editedInventory.getInventoryProperties();
                    // Edit a single value unless inventory properties control this field
                    final boolean useSingleFieldEdit = !(editableProperties != null && !editableProperties.isEmpty()) ||
                            !(fieldType == 2 ? fragment.editedInventory.hasPropertiesControllingPrice()
                                    : fieldType == 3 ? fragment.editedInventory.hasPropertiesControllingQuantity()
                                    : fragment.editedInventory.hasPropertiesControllingSku());

                    if (useSingleFieldEdit) {
                        String fieldName;

                        // The name only selects the fragment class below; any type other than 2 or
                        // 3 ends up with the SKU editor.
                        switch (fieldType) {
                            case 2:
                                fieldName = "field_price";
                                break;

                            case 3:
                                fieldName = "field_quantity";
                                break;

                            case 6:
                                fieldName = "field_sku";
                                break;

                            default:
                                fieldName = "field_sku";
                                break;
                        }

                        ActivityNavigator navigator = Navigator.createFromContext(fragment.getActivity()).createActivityNavigatorWithReferrer();
                        // The same code 1119 is used for the table editor launched below.
                        navigator.requestCode = 1119;
                        navigator.targetFragment = fragment;

                        Class fragmentClass;

                        switch (fieldName) {
                            case "field_price":
                                fragmentClass = InventoryPriceEditSingleFieldFragment.class;
                                break;

                            case "field_quantity":
                                fragmentClass = InventoryQuantityEditSingleFieldFragment.class;
                                break;

                            default:
                                fragmentClass = InventorySKUEditsSingleFieldFragment.class;
                                break;
                        }

                        Bundle bundle = new Bundle();
                        // The edited inventory is wrapped with Parceler so it can go into the
                        // bundle under the inventory key.
                        bundle.putParcelable("inventory", Parcels.wrap(fragment.editedInventory));
                        navigator.openFragment(SOEDialogLauncherActivity.class, fragmentClass, null, bundle);

                    } else {
                        final int pqsEditField;

                        // Chooses the field_type extra for the table activity; the values are
                        // passed through as they stand, and SKU and unlisted types share one.
                        switch (fieldType) {
                            case 2:
                                pqsEditField = 900489024;
                                break;

                            case 3:
                                pqsEditField = 34234344;
                                break;

                            case 6:
                                pqsEditField = 67594850;
                                break;

                            default:
                                pqsEditField = 67594850;
                                break;
                        }

                        AppNavigator navigator = Navigator.createFromContext(fragment.getActivity()).createActivityNavigatorWithReferrer();
                        navigator.requestCode = 1119;
                        navigator.targetFragment = fragment;
                        // Unlike the single-field path, the intent is built directly here and
                        // carries field_type and the wrapped inventory.
                        Intent intent = new Intent(navigator.context, InventoryPQSEditTableActivity.class);
                        intent.putExtra("field_type", pqsEditField);
                        intent.putExtra("inventory", Parcels.wrap(fragment.editedInventory));
                        navigator.navigate(intent);
                    }
                }
            }
        } else {
            // Non-inventory fields skip every check above and open the generic editor with the
            // listing id and the raw field type.
            Navigator.createFromContext(imListingFragment.getActivity()).createActivityNavigatorWithReferrer()
                    .openEditListingField(imListingFragment.listingId, fieldType);
        }
    }
}

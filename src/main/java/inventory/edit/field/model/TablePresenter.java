/*
 * Drives a table view from an inventory edit model: it builds the rows, shows validation errors
 * and reloads when listing constants arrive. The model comes from the subclass's createModel,
 * refreshTable pushes the model's hint as title and the rebuilt rows to the view, and onValidated
 * writes and commits the model only after a valid result. checkListingConstants fetches constants
 * for the current currency, stores them on the model and refreshes the table.
 */
package inventory.edit.field.model;

import android.content.Context;
import android.text.TextUtils;

import com.etsy.android.lib.models.apiv3.editable.ListingEditConstants;
import com.etsy.android.soe.R;

import java.util.ArrayList;
import java.util.List;

import app.log.Logger;
import app.currency.CurrencyProvider;
import app.listing.edit.constants.InputField;
import app.listing.edit.constants.PropertiesLoader;
import app.listing.edit.inventory.ValidationResult;
import app.listing.edit.inventory.WeakViewHolder;
import app.ui.item.Item;
import app.listing.cards.TextRowViewHolder;

public abstract class TablePresenter<ItemType extends InventoryEditItem, DataType extends InventoryEditModel<ItemType>>
        extends WeakViewHolder<TableView>
        implements InventoryEditListView {

    /**
     * Set during field initialisation, which runs before a subclass constructor body, so
     * createModel must not depend on subclass fields.
     */
    public final DataType model = createModel();
    /**
     * Holds the rows last sent to the view by refreshTable.
     */
    public List<Item> displayItems;

    public TablePresenter() {
        super(TableView.class);
    }

    public abstract DataType createModel();

    public static ValidationResult buildValidationResult(List items, String error)
            throws Exception {

        return ValidationResult.builder()
                .errorItems(items)
                .groupError(error)
                .build();
    }

    /**
     * Rows are the model's items in order; a non-empty title adds one footer row at the end, so
     * three items give four rows.
     */
    public List<Item> buildDisplayItems(InventoryEditModel<ItemType> model, Context context) {
        String title = model.getTitle(context);
        // The model must be a BaseInventoryEditModel or this cast throws.
        List<ItemType> items = ((BaseInventoryEditModel) model).items;

        if (TextUtils.isEmpty(title)) {
            List<Item> list = new ArrayList<>(items.size());
            list.addAll(items);
            return list;
        }

        final List<Item> displayItems = new ArrayList<Item>(items.size() + 1);
        displayItems.addAll(items);
        // The footer row shows the title text, has no click listener and uses the helper footer
        // view type.
        displayItems.add(new TextRowViewHolder.ViewTypedItem() {

            @Override
            public CharSequence getText() {
                return title;
            }

            @Override
            public TextRowViewHolder.RowClickListener getListener() {
                return null;
            }

            @Override
            public int getViewType() {
                return R.id.text_view_type_helper_footer;
            }

        });

        return displayItems;
    }

    @Override
    public void setItemEnabled(boolean enabled, int position) {
        // Switch handling is not supported here; the exception is created but not thrown
        new UnsupportedOperationException("Switch handling Not allowed in normal table presenter.");
        Logger logger = Logger.DEFAULT;
    }

    public void updateItem(int position, InventoryEditItem item) {
        getView().replaceItem(item, position);
    }

    /**
     * On a valid result the model first writes its data via refresh, then commitAll runs; an
     * invalid result changes nothing and is returned unchanged.
     */
    public ValidationResult onValidated(Context context, ValidationResult result) throws Exception {
        if (result.isValid()) {
            model.refresh(context);
            ((BaseInventoryEditModel) model).commitAll();
        }

        return result;
    }

    /**
     * On a valid result all errors are hidden; otherwise each error item is marked, then one group
     * message is shown.
     */
    public void showValidationErrors(Context context, ValidationResult result) throws Exception {
        if (result.isValid()) {
            refreshValidState();
        }
        else {
            List errorItems = result.errorItems();
            for (InventoryEditItem item : (List<InventoryEditItem>) errorItems) {
                getView().showItemError(item);
            }

            // A non-empty group error wins; with none, the generic entries message appears only if
            // some item failed. groupError must not be null.
            if (!result.groupError().isEmpty()) {
                getView().showGroupError(result.groupError());
            }
            else if (!errorItems.isEmpty()) {
                getView().showGroupError(context.getString(R.string.errors_in_entries));
            }
        }
    }

    public void refreshValidState() {
        getView().hideErrors();
    }

    /**
     * Loads listing constants for the member's currency. The field must implement
     * PropertiesLoader, or the cast throws.
     */
    public final void checkListingConstants(InputField field, final Context context) {
        String currencyCode = CurrencyProvider.getInstance().getCurrencyCode();
        InputField.PropertiesCallback callback = new InputField.PropertiesCallback() {

            @Override
            public void onStarted() {
                getView().showLoadError();
            }

            @Override
            public void onFetched(boolean success) {
                refreshTable(TablePresenter.this, context);
            }

            // Constants are stored on the model before the refresh so the rebuilt rows see them.
            @Override
            public void onConstantsReady(ListingEditConstants listingEditConstants, boolean fromCache) {
                ((BaseInventoryEditModel) model).editConstants = listingEditConstants;
                refreshTable(TablePresenter.this, context);
            }
        };
        ((PropertiesLoader) field).load(currencyCode, callback);
    }

    /**
     * Static and given the presenter, so the callbacks can pass TablePresenter.this; the title
     * comes from the model's hint and displayItems is replaced before the view gets it.
     */
    public static void refreshTable(TablePresenter presenter, Context context) {
        ((TableView) presenter.getView()).setTitle(presenter.model.getHint(context));
        presenter.displayItems = presenter.buildDisplayItems(presenter.model, context);
        ((TableView) presenter.getView()).setItems(presenter.displayItems);
    }
}

/*
 * Drives a single-field edit screen around a model created at construction and filled either from
 * an EditableInventoryValue or from a saved Bundle. Binding shows the model's first item, title
 * and hint on the attached view and starts loading validation constants into the model. Typed text
 * is applied to the first item through the model's updateItem, which pushes changed error text
 * back to the view. Validation gathers failing items on the io scheduler, commits the model only
 * when none fail, and reports the outcome to the view on the main thread.
 */
package inventory.edit.field.model;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.etsy.android.lib.models.apiv3.editable.EditableInventoryValue;
import com.etsy.android.lib.models.apiv3.editable.ListingEditConstants;
import com.etsy.android.soe.R;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.operators.observable.ObservableToListSingle;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import app.listing.edit.constants.InputField;
import app.listing.edit.constants.PropertiesLoader;
import app.listing.edit.inventory.WeakViewHolder;
import app.log.Logger;
import app.currency.CurrencyProvider;
import app.util.AppHelpers;
import inventory.edit.field.presenter.EditFieldPresenter;
import inventory.edit.field.presenter.EditFieldView;

/**
 * Base presenter for any field edit the user performs on a listing or inventory edit
 *
 * @param <ItemType> The type of type of item being edited
 * @param <DataType> The type of data model used to manage edits
 */
@SuppressWarnings({ "unchecked", "rawtypes" })
public abstract class BaseInventoryEditPresenter<ItemType extends InventoryEditItem,
        DataType extends InventoryEditModel<ItemType>>
        extends WeakViewHolder<EditFieldView<ItemType>>
        implements EditFieldPresenter<Object, ItemType> {

    /**
     * The model which manages the edit state
     */
    public final DataType model;

    // createModel runs while this constructor runs, before any subclass field initializers, so
    // implementations must not read subclass fields; the final model is set only here.
    public BaseInventoryEditPresenter() {
        super(EditFieldView.class);
        model = createModel();
    }

    @Override
    public void saveState(@NonNull Bundle savedInstanceState) {
        model.saveState(savedInstanceState);
    }

    @Override
    public void restoreWithData(@NonNull Bundle savedInstanceState,
            @NonNull InputField properties, @NonNull Context context) {
        // State must be restored before binding, because bindItem reads items.get(0) and so needs
        // at least one restored item.
        model.restoreState(savedInstanceState);
        bindItem(this.model, properties, context);
    }

    @Override
    public void loadData(@NonNull Object data, @NonNull InputField properties,
            @NonNull Context context) {
        // Throws ClassCastException when data is not an EditableInventoryValue.
        EditableInventoryValue value = (EditableInventoryValue) data;
        model.setValue(value);
        final List items = ((BaseInventoryEditModel) model).items;

        // A null or empty list is logged and binding is skipped; a list of two or more items is
        // logged too but is still bound, showing only its first item.
        if (!AppHelpers.isNotEmptyList(items) || items.size() > 1) {
            Logger.DEFAULT.error(new IllegalArgumentException("items were null or empty"));
            Logger.Companion logger = Logger.Companion;
            if (!AppHelpers.isNotEmptyList(items)) {
                return;
            }
        }

        bindItem(model, properties, context);
    }

    @Override
    public void validate(@NonNull final Context context) {
        // The filtered items are gathered into one list; 16 is only an initial capacity, so more
        // failing items still fit.
        Observable<ItemType> invalidItems =
                ((BaseInventoryEditModel<ItemType>) model).validateAll(context);
        ObjectHelper.verifyPositive(16, "capacityHint");
        new ObservableToListSingle<ItemType, List<ItemType>>(invalidItems, 16)
                // refresh and commit the model when no item has an error
                .map(new Function<List<ItemType>, List<ItemType>>() {
                    @Override
                    public List<ItemType> apply(List<ItemType> errors) throws Exception {
                        // Refresh and commit happen only when no item failed, and they run on the
                        // io scheduler chosen below, not on the main thread.
                        if (errors.isEmpty()) {
                            model.refresh(context);
                            ((BaseInventoryEditModel) model).commitAll();
                        }
                        return errors;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<ItemType>>() {
                    @Override
                    public void accept(List<ItemType> errors) throws Exception {
                        if (errors.isEmpty()) {
                            ((EditFieldView<ItemType>)getView()).showEmpty();
                        } else {
                            // Only the first failing item's error is shown, together with a
                            // general message, so two failing items show only the first one's
                            // text.
                            final ItemType item = errors.get(0);
                            ((EditFieldView<ItemType>)getView()).showError(item.getError());
                            ((EditFieldView<ItemType>)getView())
                                    .showMessage(context.getString(R.string.errors_in_entry));
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // On failure the view is left as it was.
                        Logger.DEFAULT.error(throwable);
                    }
                });
    }

    @Override
    public void onEditorDone(@NonNull Context context) {
        // Finishing the editor triggers a validation pass; committing happens inside it only when
        // no item fails.
        validate(context);
    }

    @Override
    public void updateText(@NonNull String text, @NonNull Context context) {
        // Only the first item is edited here; the listener fires only when the error text changes,
        // since updateItem returns early for unchanged text.
        InventoryEditItem item = (InventoryEditItem) ((BaseInventoryEditModel) model).items.get(0);
        InventoryEditModel.ItemUpdateListener<ItemType> listener =
                new InventoryEditModel.ItemUpdateListener<ItemType>() {
                    @Override
                    public void onItemUpdated(@NonNull ItemType updatedItem) {
                        ((EditFieldView<ItemType>)getView()).showError(updatedItem.getError());
                    }
                };
        ((BaseInventoryEditModel) model).updateItem(text, item, context, listener);
    }

    /**
     * Creates a new DataType model
     */
    public abstract DataType createModel();

    /**
     * Initializes the presenter with {@code dataModel}
     */
    public final void bindItem(DataType dataModel, final InputField properties,
            @NonNull final Context context) {
        ((EditFieldView) getView()).showPrimaryItem(((BaseInventoryEditModel) dataModel).items.get(0));

        // Title and hint come from the model field, not from dataModel; an empty title leaves the
        // view's title as it was.
        final String title = model.getTitle(context);
        if (!TextUtils.isEmpty(title)) {
            ((EditFieldView) getView()).showTitle(title);
        }

        ((EditFieldView) getView()).showHint(model.getHint(context));

        // properties must be a PropertiesLoader. Constants may arrive after bindItem returns.
        // Until then editConstants keeps its previous value, which updateItem passes to
        // validation.
        // Constants are cached under the currency they were fetched for.
        String key = CurrencyProvider.getInstance().getCurrencyCode();
        // Only onConstantsReady acts; start notices and fetch results, including onFetched(false),
        // change nothing here.
        InputField.PropertiesCallback callback = new InputField.PropertiesCallback() {
            @Override
            public void onStarted() {
                // no-op
            }

            // Each delivery replaces the model's constants, so the latest one is used by later
            // validations; localOnly is not consulted.
            @Override
            public void onConstantsReady(@NonNull ListingEditConstants editConstants,
                    boolean localOnly) {
                ((BaseInventoryEditModel) model).editConstants = editConstants;
            }

            @Override
            public void onFetched(boolean success) {
                // no-op
            }
        };
        ((PropertiesLoader) properties).load(key, callback);
    }
}

/*
 * Shows a list editor for one inventory table, chosen by the "field_type" argument. A matching
 * TablePresenter is created, attached to this fragment as its TableView, and given data from saved
 * state, from the "inventory" value or from the "edit_items" data source. Rows are drawn by an
 * ItemListAdapter whose row delegates share that presenter, and the presenter changes rows through
 * replaceItem, insertItems and setItems. Pressing Done validates every item off the main thread,
 * builds a ValidationResult and shows its errors on the main thread, then logs a tracking event
 * for known field types. showOptions hands edited data back to the calling activity as a result.
 */
package com.etsy.android.soe.ui.fentevan.edit.inventory.pqs.edit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.etsy.android.lib.models.apiv3.editable.EditableInventoryValue;
import com.etsy.android.soe.R;
import com.etsy.android.uikit.BaseRecyclerViewListFragment;

import java.util.ArrayList;
import java.util.List;
import app.util.AppHelpers;

import androidx.recyclerview.widget.SimpleItemAnimator;

import app.di.network.ServiceLocator;
import app.etsy.image.ImageLoaderHelper;
import app.log.Logger;
import app.data.util.ProviderUtils;
import app.listing.edit.inventory.ValidationResult;
import inventory.edit.field.model.BaseInventoryEditModel;
import inventory.edit.field.model.InventoryEditListView;
import inventory.edit.field.model.InventoryItemDecoration;
import inventory.edit.field.model.TablePresenter;
import inventory.edit.field.model.TableView;
import inventory.edit.table.price.PriceRowAdapter;
import inventory.edit.table.price.PriceTablePresenter;
import listing.edit.inventory.quantity.QuantityAdapter;
import listing.edit.inventory.quantity.QuantitySectionFactory;
import listing.edit.inventory.sku.SkuAdapter;
import listing.edit.inventory.sku.SkuSectionFactory;
import listing.inventory.variations.InventoryDataSource;
import listing.inventory.variations.VariationsAdapter;
import listing.inventory.variations.VariationsPresenter;
import app.listing.edit.constants.PropertiesLoader;
import app.listing.gallery.ItemListAdapter;
import app.ui.item.Item;
import app.listing.cards.TextRowViewHolder;
import com.hannesdorfmann.adapterdelegates2.AdapterDelegatesManager;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import org.parceler.Parcels;

public class InventoryPQSEditTableFragment
        extends BaseRecyclerViewListFragment<Item> implements TableView {

    /**
     * Set only at the end of onActivityCreated, so Done stays disabled until then; Done and
     * onSaveInstanceState cast it back to TablePresenter.
     */
    public InventoryEditListView presenter;

    @Override
    public void fetchData() {
        // NO OP
    }

    @Override
    public void showProgress() {
        AppHelpers.hideKeyboard(recyclerView);
    }

    @Override
    public void showGroupError(final CharSequence errorMessage) {
        ProviderUtils.showSnackbar(recyclerView, errorMessage);
    }

    @Override
    public void addItem(final Item item) {
        showContent();
        final int position = adapter.items.indexOf(item);
        if (position >= 0) {
            adapter.items.remove(item);
            adapter.notifyItemRemoved(position);
        }
    }

    @Override
    public void replaceItem(final Item item, final int position) {
        showContent();
        // position must lie inside the current list or set throws; only that one row is rebound.
        adapter.items.set(position, item);
        adapter.notifyItemRangeChanged(position, 1, null);
    }

    @Override
    public void insertItems(final int position, final List<Item> items) {
        showContent();
        // Inserts and notifies the same range so later rows shift, e.g. inserting 3 items at
        // position 2 moves the old row 2 to position 5.
        adapter.items.addAll(position, items);
        adapter.notifyItemRangeInserted(position, items.size());
    }

    @Override
    public void setItems(final List<Item> items) {
        showContent();
        // The adapter is emptied and refilled from a copy of the list, replacing all rows at once.
        adapter.clearAll();
        adapter.addAllItems(new ArrayList<>(items));
    }

    @Override
    public void showItemError(final Item item) {
        showContent();
        // only updates if found
        final int size = adapter.items.size();
        // Items are matched with equals; the first match is rebound and the loop stops, and an
        // item not in the list changes nothing.
        for (int i = 0; i < size; i++) {
            if (item.equals(adapter.getDataItem(i))) {
                adapter.notifyItemChanged(i);
                return;
            }
        }
    }

    @Override
    public void showLoadError() {
        showLoadingView();
    }

    @Override
    public void hideErrors() {
        AppHelpers.hideKeyboard(recyclerView);
        openFragment();
    }

    @Override
    public void showOptions(final InventoryDataSource valueAndOptions) {
        final Intent intent = new Intent();
        // Parceler wraps the data source so it can travel in the Intent; the caller receives it
        // with result code 22021.
        intent.putExtra("edited_data", Parcels.wrap(valueAndOptions));
        getActivity().setResult(22021, intent);
        AppHelpers.hideKeyboard(recyclerView);
        openFragment();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setHasOptionsMenu(true);
        final Bundle args = getArguments();
        // field_type selects both the presenter here and the tracking name on Done.
        int requestCode = args.getInt("field_type");
        final Activity activity = getActivity();
        final TablePresenter tablePresenter = getPresenter(requestCode);
        // Attached before any data is set, so the presenter can call back into this view while
        // loading.
        tablePresenter.attach(this);

        // Price rows are centered for every field type except 14243254, the one that gets
        // VariationsPresenter.
        final boolean centered = requestCode != 14243254;
        final ImageLoaderHelper imageLoader = lifecycleDelegate.requestTracker;
        final AdapterDelegatesManager<List<Item>> delegatesManager = new AdapterDelegatesManager<>();

        // Each row-editing delegate below receives the same presenter, so edits from any row go
        // back to it.
        delegatesManager.addDelegate(new TextRowViewHolder.TextRowDelegate(activity,
                R.layout.im_pqs_table_edit_helper_text,
                android.R.id.text1,
                R.id.text_view_type_helper_footer));
        delegatesManager.addDelegate(new SkuAdapter(activity, tablePresenter));
        delegatesManager.addDelegate(new PriceRowAdapter(activity, tablePresenter, centered));
        delegatesManager.addDelegate(new QuantityAdapter(activity, tablePresenter));
        delegatesManager.addDelegate(new VariationsAdapter(activity, tablePresenter));

        adapter = new ItemListAdapter(
                getActivity(), imageLoader, delegatesManager);
        recyclerView.setAdapter(adapter);

        final PropertiesLoader props = PropertiesLoader.Holder.instance;
        // Saved state wins over arguments; otherwise "inventory" is checked before "edit_items",
        // and with neither the error is only logged and the presenter gets no data.
        if (savedInstanceState != null) {
            tablePresenter.model.restoreState(savedInstanceState);
            tablePresenter.checkListingConstants(props, getActivity());
        } else if (args.containsKey("inventory")) {
            final EditableInventoryValue data = (EditableInventoryValue)Parcels.unwrap(
                    args.getParcelable("inventory"));
            tablePresenter.model.setValue(data);
            tablePresenter.checkListingConstants(props, activity);
        } else if (args.containsKey("edit_items")) {
            final InventoryDataSource dataSource = (InventoryDataSource)Parcels.unwrap(
                    args.getParcelable("edit_items"));
            tablePresenter.model.setFormatter(dataSource);
            tablePresenter.checkListingConstants(props, activity);
        } else {
            Logger.DEFAULT.error(new IllegalArgumentException("Args not supported"));
        }
        presenter = tablePresenter;
        // Rebuilds the menu so onPrepareOptionsMenu sees the now non-null presenter and enables
        // Done.
        activity.invalidateOptionsMenu();
    }

    /**
     * 67594850, which Done tracks as the SKU edit, has no case here and reaches the default
     * branch.
     */
    private TablePresenter getPresenter(final int fieldType) {
        TablePresenter tablePresenter;
        switch (fieldType) {
            case 14243254:
                tablePresenter = new VariationsPresenter();
                break;
            case 34234344:
                tablePresenter = new QuantitySectionFactory();
                break;
            case 900489024:
                tablePresenter = new PriceTablePresenter();
                break;
            default:
                // any other field type edits the SKU table
                tablePresenter = new SkuSectionFactory();
                break;
        }
        return tablePresenter;
    }

    @Override
    public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {
        inflater.inflate(R.menu.done_action_bar, menu);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the attach in onActivityCreated.
        presenter.detach();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        final int id = item.getItemId();

        if (id == R.id.menu_done) {
            final Context activity = getActivity();
            final TablePresenter tablePresenter = (TablePresenter)presenter;
            final Context applicationContext = activity.getApplicationContext();
            // validateAll emits one result per item; toList(16) only sets the starting capacity of
            // the collected list.
            final Observable itemResults = ((BaseInventoryEditModel)tablePresenter.model).validateAll(applicationContext);
            // The zip waits for the full list and a placeholder, which is the model's placeholder
            // with two or more items and empty otherwise; buildValidationResult merges them,
            // onValidated maps the result, the work runs on the io scheduler and the errors are
            // shown on the main thread, while failures go to the logger.
            Single.zip((Single<List>) itemResults.toList(16),
                    Single.just(((BaseInventoryEditModel)tablePresenter.model).items.size() > 1
                            ? tablePresenter.model.getPlaceholder(applicationContext) : ""),
                    (io.reactivex.functions.BiFunction<List, String, ValidationResult>) TablePresenter::buildValidationResult)
                    .map(result -> tablePresenter.onValidated(applicationContext, (ValidationResult)result))
                    .subscribeOn(Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(result -> tablePresenter.showValidationErrors(applicationContext, (ValidationResult)result),
                            Logger.DEFAULT::error);

            // Tracking runs right after subscribing, without waiting for validation; an unlisted
            // field type returns early and logs nothing.
            final String trackingName;
            switch (getArguments().getInt("field_type")) {
                case 14243254:
                    trackingName = "inventory_variations_edit_variation";
                    break;
                case 34234344:
                    trackingName = "inventory_variations_edit_quantity";
                    break;
                case 67594850:
                    trackingName = "inventory_variations_edit_sku";
                    break;
                case 900489024:
                    trackingName = "inventory_variations_edit_price";
                    break;
                default:
                    return true;
            }
            getAnalyticsTracker().logEvent(trackingName, null);
            // Underscores become dots, so inventory_variations_edit_sku is counted as
            // inventory.variations.edit.sku.
            ServiceLocator.INSTANCE.getAuthRepository().increment(trackingName.replaceAll("_", "."));

            return true;
        }
        return false;
    }

    @Override
    public void onPrepareOptionsMenu(final Menu menu) {
        // Done is enabled only once onActivityCreated has set the presenter.
        menu.findItem(R.id.menu_done).setEnabled(presenter != null);
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        ((TablePresenter)presenter).model.saveState(outState);
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        final Resources res = getResources();

        final int padFix = res.getDimensionPixelOffset(R.dimen.fixed_large);
        // The top padding adds fixed_small to fixed_large, so the list starts lower than its side
        // and bottom padding.
        final int padFlex = res.getDimensionPixelOffset(R.dimen.fixed_small) + padFix;
        recyclerView.setPadding(padFix, padFlex, padFix, padFix);
        // FOCUS_BEFORE_DESCENDANTS with touch-mode focus lets the list itself hold focus ahead of
        // any row's input field.
        recyclerView.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
        recyclerView.setFocusableInTouchMode(true);
        recyclerView.setScrollContainer(true);
        final Activity activity = getActivity();
        recyclerView.addItemDecoration(new InventoryItemDecoration(activity));
        RecyclerView.ItemAnimator animator = recyclerView.getItemAnimator();
        // Change animations are turned off so a row rebound by notifyItemChanged updates in place
        // instead of cross-fading.
        if (animator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator)animator).setSupportsChangeAnimations(false);
        }
        // Pull to refresh is turned off since fetchData does nothing.
        swipeRefreshLayout.setEnabled(false);
    }

    @Override
    public void setTitle(CharSequence title) {
        getActivity().setTitle(title);
    }

    @Override
    public void showMessage(String message) {
        getAnalyticsTracker().logEvent(message, null);
    }
}

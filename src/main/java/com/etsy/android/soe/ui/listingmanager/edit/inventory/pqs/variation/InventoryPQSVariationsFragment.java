/*
 * Shows a listing's variations in a list and moves between this screen and three editors: the edit
 * table, the variations editor and the photo linker. A VariationsPresenter holds the inventory
 * state and calls back through the VariationsView methods here to fill or update rows and to open
 * the editors. The fragment keeps its own variationImages list. It reads that list from the
 * arguments or saved state, reorders or prunes it after a variations edit, and replaces it after
 * photo linking, passing it to presenter.init after those two edits. Each editor is launched with
 * a request code whose matching result code is checked in onActivityResult.
 */
package com.etsy.android.soe.ui.listingmanager.edit.inventory.pqs.variation;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import app.config.ConfigKeys;
import net.melsatia.Marker;
import app.ui.ErrorReporter;
import app.listing.edit.inventory.InventoryLoader;
import app.listing.edit.inventory.LoadInventoryTaskResult;
import listing.inventory.variations.InventoryDataSource;
import fentevan.inventory.pqs.variation.view.VariationsAdapter;
import fentevan.inventory.pqs.variation.view.VariationsDecoration;
import fentevan.inventory.pqs.variation.view.VariationsPresenter;
import fentevan.inventory.pqs.variation.view.VariationsView;
import app.ui.nav.AppNavigator;
import app.ui.nav.Navigator;
import app.listing.gallery.ContextBaseAdapter;
import app.listing.gallery.ItemListAdapter;
import app.ui.item.Item;
import app.listing.cards.TextRowViewHolder;
import com.etsy.android.lib.models.VariationImage;
import com.etsy.android.lib.models.apiv3.editable.EditableInventoryValue;
import com.etsy.android.lib.models.apiv3.editable.EditableInventoryValueExtensionsKt;
import com.etsy.android.soe.R;
import com.etsy.android.soe.ui.fentevan.edit.inventory.pqs.edit.InventoryPQSEditTableActivity;
import com.etsy.android.soe.ui.fentevan.edit.inventory.pqs.linkphoto.LinkPhotosActivity;
import com.etsy.android.soe.ui.fentevan.edit.inventory.variations.add.EditVariationsActivity;
import com.etsy.android.uikit.BaseRecyclerViewListFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcels;

import com.hannesdorfmann.adapterdelegates2.AdapterDelegatesManager;
import app.etsy.image.ImageLoaderHelper;

public class InventoryPQSVariationsFragment extends BaseRecyclerViewListFragment<Item> implements VariationsView, Marker {

    /**
     * Images tied to variation values. Their order is set 1-based from an inventory index, and the
     * list is saved under variation_images.
     */
    public List<VariationImage> variationImages;

    /**
     * Must be set before onActivityCreated, which attaches this fragment to it. onDestroyView
     * detaches it.
     */
    public VariationsPresenter presenter;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_inventory_pqs_variations;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setHasOptionsMenu(true);
        // attach comes before init or restoreState, so the view is in place when either of them
        // runs.
        presenter.attach(this);
        final FragmentActivity activity = getActivity();
        AdapterDelegatesManager<List<Item>> delegatesManager = new AdapterDelegatesManager<>();
        // Section headers use a text row delegate keyed by their view type id. Variation rows go
        // to VariationsAdapter, which is given the presenter.
        delegatesManager.addDelegate(R.id.text_view_type_section_header, false,
                new TextRowViewHolder.TextRowDelegate(activity,
                        R.layout.inventory_edit_section_header,
                        android.R.id.text1,
                        R.id.text_view_type_section_header));

        delegatesManager.addDelegate(new VariationsAdapter(activity, presenter));
        adapter = new ItemListAdapter(getActivity(), new ImageLoaderHelper(), delegatesManager);
        recyclerView.setAdapter((ItemListAdapter) adapter);
        // Pull to refresh is off. Rows arrive through showDisplayItems and updateDisplayItem, and
        // fetchData does nothing.
        swipeRefreshLayout.setEnabled(false);

        // Saved state wins over arguments. The arguments are the intent extras the host activity
        // copied in, holding the inventory and images under inventory and variation_images.
        if (savedInstanceState != null) {
            variationImages = (List<VariationImage>) Parcels.unwrap(savedInstanceState.getParcelable("variation_images"));
            presenter.restoreState(savedInstanceState, activity);
        } else {
            final Bundle arguments = getArguments();
            EditableInventoryValue inventory = (EditableInventoryValue) Parcels.unwrap(arguments.getParcelable("inventory"));
            variationImages = (List<VariationImage>) Parcels.unwrap(arguments.getParcelable("variation_images"));
            presenter.init(inventory, variationImages, activity);
        }

        // The variations_edit view, when the layout has one, asks the presenter to open the photo
        // linker.
        final TextView linkPhotosView = (TextView) getView().findViewById(R.id.variations_edit);
        if (linkPhotosView != null) {
            linkPhotosView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    presenter.openPhotoLinker();
                }
            });
        }
    }

    @Override
    public void fetchData() {
        // do nothing
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result of the edit table opened by showVariationEdit. The edited data goes straight to
        // the presenter.
        if (requestCode == 22020 && resultCode == 22021) {
            InventoryDataSource editedData = (InventoryDataSource) Parcels.unwrap(data.getParcelableExtra("edited_data"));
            presenter.onEditResult(editedData);
        }

        // This is the edit-variations result. Each image is matched to the edited inventory, first
        // by value id (0 means no id) and then by inventory value. order is 1-based: a
        // match at index 2 gives order 3. Unmatched images are removed.
        if (requestCode == 1115 && resultCode == 1116) {
            EditableInventoryValue editedInventory = (EditableInventoryValue) Parcels.unwrap(data.getParcelableExtra("inventory"));
            final List<Integer> itemsToRemove = new ArrayList<>();
            for (int i = 0; i < variationImages.size(); i++) {
                final VariationImage variationImage = variationImages.get(i);
                int index = -1;
                // The value id is tried first. An image without one, or whose id is no longer in
                // the inventory, falls back to matching by value.
                if (variationImage.getValueId() != 0) {
                    index = EditableInventoryValueExtensionsKt.getIndexFromValueId(editedInventory, variationImage.getValueId());
                    if (index >= 0) {
                        variationImage.setOrder(index + 1);
                        continue;
                    }
                }
                if (variationImage.getValue() != null) {
                    index = EditableInventoryValueExtensionsKt.getIndexFromInventoryValue(editedInventory, variationImage.getValue());
                    if (index >= 0) {
                        variationImage.setOrder(index + 1);
                        continue;
                    }
                }
                itemsToRemove.add(i);
            }

            if (!itemsToRemove.isEmpty()) {
                // Indices are removed from highest to lowest so earlier removals don't shift later
                // ones. Removing 1 and then 3 from five images would drop the item that started at
                // index 4. The int cast selects remove(int); an Integer would call remove(Object),
                // which would find nothing in this list of images.
                for (int i = itemsToRemove.size() - 1; i >= 0; i--) {
                    variationImages.remove((int) itemsToRemove.get(i));
                }
            }

            // The presenter is rebuilt with the edited inventory and the pruned, reordered images.
            presenter.init(editedInventory, variationImages, getActivity());
        }

        // Result of the photo linker opened from onPhotosLinked. Its images replace the local list
        // outright.
        if (requestCode == 1132 && resultCode == 1133) {
            EditableInventoryValue editedInventory = (EditableInventoryValue) Parcels.unwrap(data.getParcelableExtra("inventory"));
            variationImages = (List<VariationImage>) Parcels.unwrap(data.getParcelableExtra("variation_images"));
            presenter.init(editedInventory, variationImages, getActivity());
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Ends the attachment made in onActivityCreated.
        presenter.detach();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Up leaves through showEmptyState, which hands the images back as the activity
                // result.
                showEmptyState();
                return true;
            default:
                return false;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The images are saved under the key that onActivityCreated reads when restoring.
        presenter.saveState(outState);
        outState.putParcelable("variation_images", Parcels.wrap(variationImages));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Activity activity = getActivity();
        int padding = activity.getResources().getDimensionPixelOffset(R.dimen.padding_large);
        recyclerView.setPadding(padding, padding, padding, 2 * padding);
        recyclerView.addItemDecoration(new VariationsDecoration(activity));
        RecyclerView.ItemAnimator animator = recyclerView.getItemAnimator();
        // Change animations are turned off so notifyItemChanged from updateDisplayItem redraws a
        // row in place without a crossfade.
        if (animator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) animator).setSupportsChangeAnimations(false);
        }

        activity.setTitle(R.string.variations_label);
    }

    @Override
    public void updateDisplayItem(Item item, int index) {
        final List<Item> items = adapter.items;
        // An index out of range, or a missing list, is ignored without error.
        if (index >= 0 && items != null && index < items.size()) {
            items.set(index, item);
            adapter.notifyItemChanged(index);
        }
    }

    @Override
    public void showDisplayItems(List<Item> items) {
        ContextBaseAdapter<Item> adapter = this.adapter;
        // The adapter's list is cleared and refilled, so the adapter keeps the same list object.
        adapter.items.clear();
        adapter.items.addAll(items);
        adapter.notifyDataSetChanged();

        boolean isFeatureEnabled = getConfigMap().isEnabled(ConfigKeys.SOE_VARIATION_SHOP_LINK_PHOTO);

        final TextView linkPhotosView = (TextView) getView().findViewById(R.id.variations_link_photos);
        // The variations_link_photos button shows only when the config flag is on and there is at
        // least one row. Otherwise it is made INVISIBLE, which keeps its layout space.
        if (isFeatureEnabled && !items.isEmpty()) {
            if (linkPhotosView != null) {
                linkPhotosView.setVisibility(View.VISIBLE);
                linkPhotosView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        presenter.loadImages();
                    }
                });
            }
        } else {
            if (linkPhotosView != null) {
                linkPhotosView.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public void showVariationEdit(InventoryDataSource dataSource) {
        final AppNavigator appNavigator = Navigator.createFromContext(getActivity())
                .createActivityNavigatorWithReferrer();
        appNavigator.requestCode = 22020;
        appNavigator.targetFragment = this;
        // Started with request code 22020 and this fragment as target, so the result reaches the
        // matching branch of onActivityResult.
        Intent intent = new Intent(appNavigator.activity, InventoryPQSEditTableActivity.class);
        intent.putExtra("field_type", 14243254);
        intent.putExtra("edit_items", Parcels.wrap(dataSource));
        appNavigator.navigate(intent);
    }

    @Override
    public void showEmptyState() {
        final Intent data = new Intent();
        // Result code 1114 carries the presenter's current images, not the local field.
        data.putExtra("variation_images", Parcels.wrap(presenter.getVariationImages()));
        getActivity().setResult(1114, data);
        openFragment();
    }

    @Override
    public boolean shouldCloseOnBack() {
        // Back is routed to the presenter's done handling, and false is returned in every case.
        presenter.onDoneClicked();
        return false;
    }

    @Override
    public void showVariationImages(final String listingId, final List<VariationImage> variationImages) {

        // The inventory loads on the io scheduler and is delivered on the main thread. Errors are
        // only reported.
        InventoryLoader.getInstance().loadInventory(listingId, getContext().getContentResolver())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(loadInventoryTaskResult -> onPhotosLinked(this, listingId, variationImages, loadInventoryTaskResult),
                        e -> ErrorReporter.INSTANCE.reportException(e));
    }

    public void onPhotosLinked(InventoryPQSVariationsFragment fragment, String listingId, List<VariationImage> variationImages, LoadInventoryTaskResult loadInventoryTaskResult) throws Exception {
        // The load is asynchronous, so the fragment may have left its activity by now. In that
        // case nothing is launched.
        if (getActivity() == null || isDetached() || isRemoving()) {
            return;
        }
        final AppNavigator appNavigator =
                Navigator.createFromContext(getActivity())
                        .createActivityNavigatorWithReferrer();
        // Request code 1132, with the given fragment as target, returns the photo linker's result
        // to the 1132 branch of onActivityResult.
        appNavigator.requestCode = 1132;
        appNavigator.targetFragment = fragment;
        final EditableInventoryValue editedInventory = loadInventoryTaskResult.editedInventory();
        Intent intent = new Intent(appNavigator.activity,
                LinkPhotosActivity.class);
        intent.putExtra("listing_id_string", listingId);
        intent.putExtra("inventory", Parcels.wrap(editedInventory));
        intent.putExtra("variation_images", Parcels.wrap(variationImages));
        appNavigator.navigate(intent);
    }

    @Override
    public void showLinkPhotos(final String listingId) {

        // Same load as showVariationImages, but its result opens the variations editor through
        // onVariationsEdited.
        InventoryLoader.getInstance().loadInventory(listingId, getContext().getContentResolver())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(loadInventoryTaskResult -> onVariationsEdited(this, loadInventoryTaskResult),
                        e -> ErrorReporter.INSTANCE.reportException(e));
    }

    public void onVariationsEdited(InventoryPQSVariationsFragment fragment, LoadInventoryTaskResult loadInventoryTaskResult) throws Exception {
        if (getActivity() == null || isDetached() || isRemoving()) {
            return;
        }
        final AppNavigator appNavigator =
                Navigator.createFromContext(getActivity())
                        .createActivityNavigatorWithReferrer();
        // 1115 routes the variations editor's result to the branch that reorders or prunes
        // variationImages.
        appNavigator.requestCode = 1115;
        appNavigator.targetFragment = fragment;
        final EditableInventoryValue editedInventory = loadInventoryTaskResult.editedInventory();
        Intent intent = new Intent(appNavigator.activity,
                EditVariationsActivity.class);
        intent.putExtra("inventory", Parcels.wrap(editedInventory));
        appNavigator.navigate(intent);
    }

}

/*
 * Shows a listing inventory's variations as rows and sends edits out to other screens. onCreate
 * takes the inventory from the arguments or the saved state, populateVariations turns it into
 * EditVariation rows, and updateEmptyState either swaps in an empty view with an add button or
 * appends an "add another variation" action row. Tapping a variation opens its options screen with
 * request 1111, while the add button or an action row opens VariationPropertyListActivity with
 * request 1117. onActivityResult takes the returned inventory and rebuilds the rows, and onResume
 * publishes the current inventory as the activity result 1116.
 */
package com.etsy.android.soe.ui.fentevan.edit.inventory.variations.add;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.etsy.android.iconsy.views.IconView;
import com.etsy.android.lib.models.apiv3.editable.EditableInventoryValue;
import com.etsy.android.lib.models.variations.Variation;
import com.etsy.android.lib.util.fonts.StandardFontIcon;
import com.etsy.android.soe.R;
import com.etsy.android.soe.localmodels.variations.EditVariation;
import com.etsy.android.soe.ui.fentevan.edit.inventory.variations.options.VariationOptionsData;
import com.etsy.android.uikit.BaseRecyclerViewListFragment;

import java.util.List;

import app.util.AppHelpers;

import app.data.util.ProviderUtils;
import app.log.Logger;
import app.variation.row.ActionRow;
import app.variation.row.Row;
import app.variation.row.RowActionListener;
import app.listing.variations.filter.VariationPropertyMatchPredicate;
import app.ui.nav.AppNavigator;
import app.ui.nav.Navigator;
import app.ui.click.SafeClickListener;
import app.variations.options.adapters.VariationOptionsAdapter;
import pqs.edit.base.FormItemDecoration;

import org.parceler.Parcels;

/** Fragment to edit variation data. */
public class EditVariationsFragment extends BaseRecyclerViewListFragment<Row> implements RowActionListener {

    /**
     * Inventory being edited. It is replaced whenever a child screen returns a new one, and it is
     * written both to the saved state and to the activity result.
     */
    public EditableInventoryValue mInventoryInputData;
    /**
     * Looked up in onCreateView and given an icon only in onViewCreated.
     */
    public IconView mPlusSignIcon;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_recyclerview_list;
    }

    /**
     * Rows come from the inventory passed in, so there is nothing to load here.
     */
    @Override
    public void fetchData() {

    }

    @Override
    public void showEmptyView() {
        // Inflates a custom empty layout and puts it at the same index in the parent as the base
        // class's emptyView, then lets super show it. After the first call, emptyView points to
        // the inflated view, so a later call replaces that view with a fresh copy.
        View view = this.getActivity().getLayoutInflater().inflate(R.layout.partial_empty_no_variations, null);
        Button button = (Button) view.findViewById(R.id.add_variation);
        // Captured so the anonymous listener can set this fragment as the result target, which
        // routes the reply to onActivityResult here.
        final EditVariationsFragment editFragment = this;

        button.setAllCaps(true);
        button.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(final View view) {
                AppNavigator navigator = Navigator.createFromContext(EditVariationsFragment.this.getActivity())
                    .createActivityNavigatorWithReferrer();
                // Request code 1117 is one of the two codes onActivityResult accepts.
                navigator.requestCode = 1117;
                navigator.targetFragment = editFragment;
                Intent intent = new Intent(navigator.context, VariationPropertyListActivity.class);
                // Reads the field at click time, so the property list sees any edits that came
                // back earlier.
                intent.putExtra("inventory", Parcels.wrap(EditVariationsFragment.this.mInventoryInputData));
                navigator.navigate(intent);
            }
        });

        ViewGroup parent = (ViewGroup) emptyView.getParent();
        // Keeping the old index keeps the replacement at the same place in the layout order.
        int i = parent.indexOfChild(emptyView);
        parent.removeView(emptyView);
        parent.addView(view, i);
        emptyView = view;
        super.showEmptyView();
    }

    @Override
    public void removeItem(final Row item, final int position) {
        // we can't remove variations from this screen
    }

    @Override
    public void moveItem(final Row item, final int position) {
        // we can't move variations from this screen
    }

    /**
     * Action rows, such as the one updateEmptyState appends, open the property list with the same
     * request code and extra as the empty-state button.
     */
    @Override
    public void performAction(final Row item, int position) {
        AppNavigator navigator = Navigator.createFromContext(getActivity())
            .createActivityNavigatorWithReferrer();
        navigator.requestCode = 1117;
        navigator.targetFragment = this;
        Intent intent = new Intent(navigator.context, VariationPropertyListActivity.class);
        intent.putExtra("inventory", Parcels.wrap(mInventoryInputData));
        navigator.navigate(intent);
    }

    @Override
    public void selectItem(final Row item) {
        // Rows that are not EditVariation open nothing.
        if (!(item instanceof EditVariation)) {
            new IllegalArgumentException("VariationItem in EditVariationFragment is not EditVariation");
            Logger.Companion logger = Logger.Companion;
            return;
        }
        AppNavigator navigator = Navigator.createFromContext(getActivity())
            .createActivityNavigatorWithReferrer();
        // Request code 1111 is the options-screen code that onActivityResult accepts together with
        // 1117.
        navigator.requestCode = 1111;
        navigator.targetFragment = this;
        navigator.openVariationOptions(new VariationOptionsData(
                mInventoryInputData, ((EditVariation) item).getVariation(), false));
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            // If the fragment hasn't been restored use the data passed in its arguments
            mInventoryInputData = Parcels.unwrap(getArguments().getParcelable("inventory"));
        } else {
            // If the fragment has been restored use last seen data
            mInventoryInputData = Parcels.unwrap(savedInstanceState.getParcelable("inventory"));
        }
        // The adapter must exist before populateVariations, which clears and refills it.
        // onCreateView attaches it to the list later.
        adapter = new VariationOptionsAdapter(this, getActivity(), lifecycleDelegate.requestTracker);
        populateVariations(mInventoryInputData);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             final Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // updateEmptyState runs after this and replaces the title with "add variations" when there
        // are no rows.
        getActivity().setTitle(getResources().getString(R.string.variations_edit_header));

        mPlusSignIcon = (IconView) view.findViewById(R.id.plus_sign);

        // Pull-to-refresh is off because the rows are built from local data.
        swipeRefreshLayout.setEnabled(false);
        recyclerView.setHasFixedSize(true);
        recyclerView.addItemDecoration(new FormItemDecoration(getContext()));
        int padding = getResources().getDimensionPixelOffset(R.dimen.padding_large);
        recyclerView.setPadding(padding, padding, padding, padding);
        recyclerView.setAdapter(adapter);
        // Runs after the adapter is attached and populated, so the choice between the empty view
        // and the action row reflects the actual rows.
        updateEmptyState();
        return view;
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 1111 is the options screen and 1117 is the property list. Result 1112 comes
        // straight from the options screen, and 1118 is the property list relaying a child result.
        // Any other result, such as a cancel, leaves the inventory unchanged.
        if (requestCode == 1111 || requestCode == 1117) {
            if (resultCode == 1112 || resultCode == 1118) {
                EditableInventoryValue inventoryValue = Parcels.unwrap(data.getParcelableExtra("inventory"));

                // The deletion check applies only to direct options-screen results and only when
                // the variation count changed. For example, with old [Color, Size] and new
                // [Color], Size has no property match, so one snackbar names Size. The break
                // limits this to one message, and equal counts skip the check entirely.
                if (resultCode == 1112) {
                    List<Variation> oldVariations = Variation.getVariationsFromInventoryValue(mInventoryInputData);
                    List<Variation> newVariations = Variation.getVariationsFromInventoryValue(inventoryValue);
                    if (oldVariations.size() != newVariations.size()) {
                        for (final Variation oldVariation : oldVariations) {
                            if (!AppHelpers.containsMatch(newVariations, new VariationPropertyMatchPredicate(this, oldVariation))) {
                                ProviderUtils.showSnackbar(recyclerView,
                                        getString(R.string.variation_deleted, oldVariation.getName()));
                                break;
                            }
                        }
                    }
                }

                // The rebuild also clears the action row, so updateEmptyState runs afterward to
                // restore it or the empty view.
                mInventoryInputData = inventoryValue;
                populateVariations(mInventoryInputData);
                updateEmptyState();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume. Because onActivityResult is delivered before onResume, the pending
        // result always carries the latest inventory under result code 1116.
        Intent data = new Intent();
        data.putExtra("inventory", Parcels.wrap(mInventoryInputData));
        getActivity().setResult(1116, data);
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        // Uses the same key that onCreate reads on restore.
        outState.putParcelable("inventory", Parcels.wrap(mInventoryInputData));
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        // Runs after onCreateView, so the count already includes any row that updateEmptyState
        // added.
        if (adapter.getItemCount() == 1) {
            mPlusSignIcon.setIcon(StandardFontIcon.PLUS);
        }
    }

    public final void populateVariations(EditableInventoryValue inventoryValue) {
        // Remove the current rows before adding the variations again
        int itemCount = adapter.getDataCount();
        adapter.items.clear();
        adapter.notifyItemRangeRemoved(adapter.leadingPlaceholders.size(), itemCount);
        List<Variation> variations = Variation.getVariationsFromInventoryValue(inventoryValue);
        // Rows are added in the order the inventory lists its variations.
        for (int i = 0; i < variations.size(); i++) {
            adapter.addItem(new EditVariation(variations.get(i), getContext()));
        }
        adapter.notifyDataSetChanged();
    }

    public final void updateEmptyState() {
        if (isEmpty()) {
            showEmptyView();
            getActivity().setTitle(getResources().getString(R.string.add_variations));
        } else {
            // The action row is appended only when getItemCount() is exactly 1. For example, one
            // variation gives a count of 1, the row is added and the count becomes 2, so a later
            // call does not add a duplicate. With two or more rows, nothing is appended.
            if (adapter.getItemCount() == 1) {
                showContent();
                adapter.addItem(new ActionRow(getResources().getString(R.string.add_another_variation), 8, 3));
            }
        }

    }
}

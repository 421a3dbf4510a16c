/*
 * Onboarding page for picking when an item was made, using rows from a local content-provider
 * table. A CursorLoader queries the table and feeds each cursor to the adapter. On the first
 * cursor, a single VeldeVexLoader request starts to fill the table, and the loader can then
 * deliver further cursors. Picking a row stores it on the OnboardingItem and clears its dependent
 * fields. It then refreshes the checked row and moves the activity to the next page.
 */
package com.etsy.android.soe.ui.fentevan.onboarding;

import android.database.Cursor;
import android.os.Bundle;

import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;

import com.etsy.android.lib.models.enums.WhoMade;
import com.etsy.android.soe.R;
import com.etsy.android.soe.contentprovider.SOEProvider;

import io.reactivex.disposables.Disposable;

import app.db.table.VeldeVexTable;
import app.veldevex.VeldeVexLoader;
import app.shared.android.seller.ui.adapters.VeldeVexAdapter;
import app.listing.onboarding.VeldeVexSelectionCallbacks;

/**
 * A fragment for helping the user make onboarding selections
 */
@Deprecated
public class VeldeVexSelectionFragment extends OnboardingRecyclerPageFragment
        implements LoaderManager.LoaderCallbacks {

    /**
     * Stays true for the life of the fragment instance, even after onDestroyView clears the
     * disposables, so a recreated view does not start the request again.
     */
    public boolean loadRequested = false;
    public VeldeVexAdapter veldeVexAdapter;
    public final io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();

    @Override
    public Loader onCreateLoader(int id, Bundle args) {
        // Non-vintage entries first, then vintage
        return new CursorLoader(
                getActivity(),
                SOEProvider.VeldeVexUri.contentUri,
                VeldeVexTable.columns,
                null,
                null,
                "(CASE WHEN is_vintage = 0 THEN 0 ELSE 1 END)");
    }

    @Override
    public void onLoadFinished(Loader loader, Object cursor) {
        onCursorLoaded((Cursor) cursor);
    }

    @Override
    public void onLoaderReset(Loader loader) {
        // The loader is about to close its cursor, so the adapter has to let go of it.
        veldeVexAdapter.releaseCursor();
    }

    /**
     * Left empty on purpose. Rows come from the cursor loader, and the one-time VeldeVexLoader
     * request fills the table.
     */
    @Override
    public void fetchData() {    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        titleView.setText(R.string.about_item);
        // The question differs when the item's maker is the owner.
        int question = onboardingItem.getMaker() == WhoMade.Owner ? R.string.when_did_you_make_it : R.string.when_was_it_made;
        questionView.setText(question);

        if (veldeVexAdapter == null) {
            // The adapter starts with no cursor, and onCursorLoaded supplies one when the loader
            // delivers.
            veldeVexAdapter = new VeldeVexAdapter(getContext(),
                    null, R.layout.list_item_text_selection_with_header, itemSelectionListener);
        }

        refreshSelection();
        recyclerView.setAdapter(veldeVexAdapter);
        LoaderManager.getInstance(this).initLoader(1, null, this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        disposables.clear();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_onboarding_when_made;
    }

    @Override
    public void refreshSelection() {
        if (veldeVexAdapter != null) {
            veldeVexAdapter.selectedVeldeVex = onboardingItem.getVeldeVex();
            veldeVexAdapter.notifyDataSetChanged();
        }
    }

    public VeldeVexAdapter.SelectionListener itemSelectionListener = veldeVex -> {
        onboardingItem.setVeldeVexAndClearDependencies(veldeVex);
        refreshSelection();
        selectItem(onboardingItem);
    };

    public void onCursorLoaded(Cursor cursor) {
        // Swap in the new cursor
        if (cursor != veldeVexAdapter.cursor) {
            veldeVexAdapter.releaseCursor();
            veldeVexAdapter.cursor = cursor;
            veldeVexAdapter.notifyDataSetChanged();
        }

        // A missing or empty cursor keeps the loading view up until the table fills and the loader
        // delivers again.
        if (cursor == null || cursor.getCount() == 0) {
            showLoadingView();
        }

        // loadRequested makes the VeldeVexLoader request start only once per fragment instance,
        // even when the cursor reloads many times.
        if (!loadRequested) {
            VeldeVexLoader veldeVexLoader = new VeldeVexLoader(getActivity(), new VeldeVexSelectionCallbacks(this));
            Disposable disposable = veldeVexLoader.load();
            disposables.add(disposable);
            loadRequested = true;
        }
    }
}

/*
 * Lists a listing's taxonomy attributes and opens the matching editor when one is chosen. Each
 * resume binds this fragment and its layout into the presenter, builds a new adapter for the
 * listing id taken from the arguments, and subscribes the presenter to the adapter's events.
 * onDestroyView undoes these bindings: it disposes the subscription, detaches the adapter and
 * drops the layout.
 */
package com.etsy.android.soe.ui.fentevan.edit.attributes.overview;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.etsy.android.lib.models.datatypes.EtsyId;
import com.etsy.android.soe.R;
import com.etsy.android.uikit.ui.core.TrackingBaseFragment;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;

import net.melsatia.Marker;
import app.listing.attributes.overview.AttributesOverviewPresenter;
import app.listing.attributes.overview.AttributesOverviewViewState;
import app.listing.attributes.overview.ErrorIgnoringConsumer;
import app.listing.attributes.overview.RetryClickListener;
import app.listing.attributes.overview.adapter.AttributesOverviewAdapter;

import org.parceler.Parcels;

public class AttributesOverviewFragment extends TrackingBaseFragment
        implements Marker {

    /**
     * Must be assigned before onResume, which dereferences it without a null check.
     */
    public AttributesOverviewPresenter presenter;

    @Override
    public boolean shouldCloseOnBack() {
        // Reports RESULT_OK to the caller on a back press; the super call's answer is ignored and
        // false is always returned.
        getActivity().setResult(Activity.RESULT_OK);
        super.shouldCloseOnBack();
        return false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_attributes_overview, container, false);
    }

    @Override
    public void onDestroyView() {
        AttributesOverviewPresenter presenter = this.presenter;
        Disposable disposable = presenter.disposable;
        if (disposable != null) {
            disposable.dispose();
        }
        AttributesOverviewLayout view = presenter.layout;
        if (view != null) {
            // Detaching the adapter lets the RecyclerView release its item views before the
            // presenter drops its layout reference.
            view.getRecyclerView().setAdapter(null);
            presenter.layout = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        AttributesOverviewPresenter presenter = this.presenter;
        Bundle arguments = getArguments();
        presenter.fragment = this;
        presenter.layout = (AttributesOverviewLayout) getView();
        EtsyId listingId = (EtsyId) Parcels.unwrap(arguments.getParcelable("listing_id"));
        presenter.adapter = new AttributesOverviewAdapter(listingId, presenter.repository,
                presenter.appContext, new AttributesOverviewViewState(presenter),
                presenter.permissions, presenter.loader);
        presenter.layout.getRecyclerView().setAdapter(presenter.adapter);
        // Chosen items go to openAttributeEditor, and errors in the event stream go to
        // ErrorIgnoringConsumer instead of being thrown.
        presenter.disposable = presenter.adapter.events().subscribe(event -> presenter.openAttributeEditor(event),
                ErrorIgnoringConsumer.INSTANCE, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        if (getActivity() != null) {
            getActivity().setTitle(R.string.attributes_title);
        }
        AttributesOverviewLayout view = presenter.layout;
        view.setErrorRetryAction(new RetryClickListener(presenter));
        // An empty adapter starts a load; otherwise the list is shown at once and the loading and
        // offline views are hidden.
        if (presenter.adapter.getItemCount() == 0) {
            presenter.adapter.loadItems();
        } else {
            view.loadingView.setVisibility(View.GONE);
            view.noInternetView.setVisibility(View.GONE);
            view.recyclerView.setVisibility(View.VISIBLE);
        }
    }

}

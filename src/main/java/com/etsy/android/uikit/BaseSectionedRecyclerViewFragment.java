/*
 * Base fragment for a sectioned list. onCreateView inflates a fixed layout with a
 * SwipeRefreshLayout, a RecyclerView on a vertical LinearLayoutManager, and empty, loading and
 * no-internet views. Only when the instance is a VariationOptionsV2Fragment does it build the
 * adapter and wire the retry button, which refreshes the options menu and reloads through that
 * fragment's presenter; other subclasses get no adapter from this class. onDestroyView drops the
 * view references, and openFragment passes back navigation to SoeHelpers while an activity is
 * attached.
 */
package com.etsy.android.uikit;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.etsy.android.soe.ui.fentevan.edit.inventory.variations.options.VariationOptionsV2Fragment;
import com.etsy.android.uikit.ui.core.TrackingBaseFragment;

import androidx.fragment.app.FragmentActivity;

import app.resources.LayoutIds;
import app.resources.ViewIds;
import app.listing.variations.options.VariationOptionsAdapter;
import app.sync.SoeHelpers;
import app.builder.ListContract;
import app.listing.gallery.sectioned.SectionedAdapter;
import app.nav.NavigationHelper;
import app.ui.click.SafeClickListener;

/**
 * Base Sectioned RecyclerView Fragment.
 */
public abstract class BaseSectionedRecyclerViewFragment<AdapterType extends SectionedAdapter> extends
    TrackingBaseFragment implements ListContract, SwipeRefreshLayout.OnRefreshListener {

  public RecyclerView recyclerView;
  public AdapterType adapter;
  public View emptyView;
  public View noInternetView;
  public View loadingView;
  public SwipeRefreshLayout swipeRefreshLayout;

  public RecyclerView.LayoutManager layoutManager;

  /**
   * Returns false when the fragment is detached from an activity, and then no navigation happens.
   */
  public final boolean openFragment() {
    final FragmentActivity activity = getActivity();
    if (activity == null) {
      return false;
    }
    SoeHelpers.handleBackPress(activity.getSupportFragmentManager(), NavigationHelper.create(activity));
    return true;
  }

  @Override
  public View onCreateView(
    LayoutInflater inflater,
    ViewGroup container,
    Bundle savedInstanceState) {
    View v = inflater.inflate(LayoutIds.fragment_recyclerview_list, container, false);
    swipeRefreshLayout = (SwipeRefreshLayout) v.findViewById(ViewIds.swipe_refresh_layout);
    // The fragment itself, as an OnRefreshListener, receives pull-to-refresh.
    swipeRefreshLayout.setOnRefreshListener(this);

    recyclerView = (RecyclerView) v.findViewById(ViewIds.recycler_view);
    layoutManager = new LinearLayoutManager(getActivity());
    recyclerView.setLayoutManager(layoutManager);

    // The adapter and the retry action are set up only for a VariationOptionsV2Fragment
    if (this instanceof VariationOptionsV2Fragment) {
      VariationOptionsV2Fragment fragment = (VariationOptionsV2Fragment) this;
      VariationOptionsAdapter variationOptionsAdapter =
          new VariationOptionsAdapter(fragment.getActivity(), fragment.presenter, fragment, fragment);
      // The same instance is stored in adapter and bound to the list, so later calls on adapter
      // change what the list shows.
      adapter = (AdapterType) variationOptionsAdapter;
      recyclerView.setAdapter(variationOptionsAdapter);
    }

    emptyView = v.findViewById(ViewIds.empty_view);
    TextView emptyText = (TextView) v.findViewById(ViewIds.empty_view_text);
    TextView emptySubtext = (TextView) v.findViewById(ViewIds.empty_view_subtext);
    Button btn = (Button) v.findViewById(ViewIds.empty_button);
    ImageView emptyImage = (ImageView) v.findViewById(ViewIds.empty_image);

    noInternetView = v.findViewById(ViewIds.no_internet);
    loadingView = v.findViewById(ViewIds.loading_view);

    // noInternetView must be present in the layout, because the retry button is looked up inside
    // it.
    View internetBtn = noInternetView.findViewById(ViewIds.btn_retry_internet);
    if (internetBtn != null && this instanceof VariationOptionsV2Fragment) {
      internetBtn.setOnClickListener(new SafeClickListener() {
        @Override
        public void onSafeClick(View v) {
          VariationOptionsV2Fragment fragment = (VariationOptionsV2Fragment) BaseSectionedRecyclerViewFragment.this;
          // Retry rebuilds the options menu before asking the presenter to load again.
          fragment.getActivity().invalidateOptionsMenu();
          fragment.presenter.reload();
        }
      });
    }

    return v;
  }

  @Override
  public void onDestroyView() {
    // Only view references are cleared; adapter stays on the fragment and is replaced on the next
    // onCreateView of a VariationOptionsV2Fragment.
    layoutManager = null;
    emptyView = null;
    noInternetView = null;
    loadingView = null;
    recyclerView = null;
    swipeRefreshLayout = null;
    super.onDestroyView();
  }
}

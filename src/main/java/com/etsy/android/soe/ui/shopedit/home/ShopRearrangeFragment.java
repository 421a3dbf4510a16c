/*
 * Shows a seller's shop listings in an endless list where they can be dragged into a new order and
 * saved. When the view is created it first asks the server whether rearranging is available. An
 * empty or failed check shows the error view. A status that is not OK shows a pending message with
 * a Done button. An OK status turns on rearrange mode and loads listings page by page through the
 * view model, whose state changes come back to onListingsStateChanged. The save menu action sends
 * the ids of items 0 through listingChangesetIndex. Flags, the changeset index, the adapter
 * selection and the items are kept in the transaction view model's bundle across recreation.
 */
package com.etsy.android.soe.ui.shopedit.home;

import androidx.recyclerview.widget.ItemTouchHelper;
import kotlin.collections.MapsKt;
import app.util.AppHelpers;
import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.di.network.ServiceLocator;
import app.di.network.ViewModelFactoryImpl;
import net.melsatia.Marker;
import com.etsy.android.lib.core.ApiResult;
import app.convo.factory.SchedulerProvider;
import app.data.util.TextUtils2;
import app.sync.ShopInfoCache;
import app.fentevan.adapter.RearrangeItemAnimator;
import app.fentevan.adapter.RearrangeTouchCallback;
import app.fentevan.adapter.ShopRearrangeAdapter;
import app.shopedit.home.ListingsErrorConsumer;
import app.shopedit.home.ListingsResultConsumer;
import app.shopedit.home.RearrangeCheckMapper;
import app.shopedit.home.RearrangeFromTopMapper;
import app.shopedit.home.ShopListingsRearrangeRepository;
import app.shopedit.home.ShopListingsSearchMapper;
import app.shopedit.home.ShopListingsState;
import app.shopedit.home.ShopListingsViewModel;
import app.shopedit.home.ShopRearrangeClickListener;
import app.core.android.uikit.dialog.ProgressIndicator;
import app.ui.listeners.SafeClickListener;

import com.etsy.android.lib.models.apiv3.ListingCard;
import com.etsy.android.lib.models.apiv3.ListingRearrangeStatus;
import com.etsy.android.lib.models.apiv3.ShopListingsSearchResult;
import com.etsy.android.soe.R;
import com.etsy.android.soe.SOEActivity;
import com.etsy.android.uikit.EndlessRecyclerViewListFragment;
import com.etsy.android.uikit.nav.transactions.TransactionViewModel;
import com.google.android.material.snackbar.Snackbar;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import kotlin.Pair;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import org.parceler.Parcels;
import androidx.core.content.ContextCompat;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Lets the seller rearrange the order of the shop's listings: checks whether rearranging is
 * available, loads the listings and saves the new order.
 */
public class ShopRearrangeFragment
    extends EndlessRecyclerViewListFragment<ListingCard> 
    implements ShopRearrangeAdapter.RearrangeListener, Marker {

  /**
   * Keys for the transaction view model's bundle, written in onSaveInstanceState and read in
   * onCreate and onViewCreated; "mode" and "selected_idx" are written there as literals instead.
   */
  public static final String SAVED_ITEMS = "saved_items";
  public static final String DID_SHOW_NAG = "did_show_nag";
  public static final String DID_LOAD_LISTINGS = "did_load_listings";
  public static final String IS_IN_REARRANGE_MODE = "is_in_rearrange_mode";
  public static final String DID_CHECK_FOR_ELIGIBILITY = "did_check_for_eligibility";
  public static final String LISTING_CHANGESET_INDEX = "listing_changeset_index";
  /**
   * Delay in milliseconds before the rearrange hint snackbar is posted, both after a first
   * successful page and when saved items are restored.
   */
  public static final int NAG_DELAY_MS = 400;

  /**
   * Set true only inside the delayed hint runnable, once the snackbar is really shown, so a hint
   * skipped because the fragment detached is tried again later.
   */
  public boolean didShowNag;
  /**
   * True only after the eligibility check returned an OK status; together with
   * didCheckForEligibility it picks the branch taken in onViewCreated and onRetry.
   */
  public boolean isInRearrangeMode;
  /**
   * Set once a non-empty eligibility result arrives, whether OK or not; a network error or an
   * empty result leaves it false so the check runs again.
   */
  public boolean didCheckForEligibility;
  /**
   * Set on the first non-empty page; when it is false on recreation, onViewCreated reloads instead
   * of restoring saved items.
   */
  public boolean didLoadListings;

  /**
   * Created in onCreate and dismissed when a save finishes, fails, or the view is destroyed.
   */
  public ProgressIndicator progressDialog;
  /**
   * Its data bundle holds the state written in onSaveInstanceState and is read back on recreation
   * in place of the framework's outState.
   */
  public TransactionViewModel<Bundle> transactionViewModel;

  @Inject
  public SchedulerProvider schedulers;
  @Inject
  public ShopInfoCache shopInfo;
  @Inject
  public ShopListingsRearrangeRepository repository;
  @Inject
  public ViewModelFactoryImpl viewModelFactory;
  /**
   * Holds the listing page state: loadItems pushes Loading, its consumers push the result, and
   * onViewCreated observes it.
   */
  public ShopListingsViewModel rearrangeViewModel;

  /**
   * Holds only the eligibility and save requests and is cleared in onDestroyView; page requests go
   * to the view model's own disposables.
   */
  public CompositeDisposable compositeDisposable = new CompositeDisposable();

  // index of last item being saved
  // this could be either equal to or smaller than the adapter's item count
  public int listingChangesetIndex = -1;


  @Override
  public int getLayoutResId() {
    return R.layout.fragment_recyclerview_list;
  }

  @Override
  @NonNull
  public RecyclerView.LayoutManager createLayoutManager() {
    // Delegates to the adapter, so it depends on the ShopRearrangeAdapter assigned in onCreate.
    return ((ShopRearrangeAdapter) adapter).createLayoutManager();
  }

  @Override
  public void loadItems() {
    ShopListingsViewModel viewModel = rearrangeViewModel;
    int offset = this.offset;
    // Publishing Loading first makes onListingsStateChanged set the base class's loading flag
    // before the request starts.
    viewModel.state.setValue(ShopListingsState.Loading.INSTANCE);
    String shopId = viewModel.shopInfoCache.shopId.toString();
    // Pages are requested in the shop's custom order, 24 at a time from the base class's offset;
    // for example an offset of 48 sends offset=48, sort_order=custom and limit=24.
    Pair[] params = new Pair[3];
    params[0] = new Pair<>("offset", String.valueOf(offset));
    params[1] = new Pair<>("sort_order", "custom");
    params[2] = new Pair<>("limit", String.valueOf(24));
    // The request runs on the io scheduler and its consumers run on the main thread, where they
    // set the view model state that onListingsStateChanged receives.
    Disposable disposable = viewModel.repository.endpoint
        .getListingsView(shopId, MapsKt.mapOf(params))
        .map(ShopListingsSearchMapper.INSTANCE)
        .subscribeOn(viewModel.rxSchedulers.ioScheduler())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new ListingsResultConsumer<>(viewModel), new ListingsErrorConsumer<>(viewModel));
    // Added to the view model's disposables rather than compositeDisposable, so onDestroyView does
    // not cancel page loads.
    viewModel.disposables.add(disposable);
  }

  /**
   * In rearrange mode the failed step was a page load, so listings are reloaded; otherwise the
   * eligibility check is repeated.
   */
  @Override
  public void onRetry() {
    // Reloading items.
    if (isInRearrangeMode){
      loadData();
    } else {
      loadRearrangeStatus();
    }
  }

  /**
   * Shows the loading view, asks the server whether the shop may be rearranged and passes the
   * mapped result to onRearrangeStatusLoaded on the main thread; any error shows the error view
   * with retry.
   */
  public final void loadRearrangeStatus() {
    showLoadingView();
    String shopId = shopInfo.shopId.toString();
    Disposable disposable = repository.endpoint
        .checkRearrangeAvailability(shopId)
        .map(RearrangeCheckMapper.INSTANCE)
        .subscribeOn(schedulers.ioScheduler())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(this::onRearrangeStatusLoaded,
            error -> showError());
    compositeDisposable.add(disposable);
  }

  public void onRearrangeStatusLoaded(ApiResult<ListingRearrangeStatus> result) throws Exception {
    List<ListingRearrangeStatus> results = result.results;

    // On an empty result, didCheckForEligibility stays false and the error view with retry is
    // shown. The next onViewCreated then checks eligibility again.
    if (results.isEmpty()) {
      showError();
      return;
    }

    // Only the first result's status is read. An OK status enters rearrange mode and loads the
    // first page; any other status replaces the list with the pending message.
    boolean hasStatus = results.get(0).isStatusOk();
    didCheckForEligibility = true;
    if (hasStatus) {
      isInRearrangeMode = true;
      loadData();
    } else {
      showPendingMessage();
    }
  }

  /**
   * Receives every listing state from the view model. Loading marks the base class as loading. On
   * a refresh, Error and non-empty Success first reset the changeset index to -1 and the adapter
   * to selectionMode 1 and selectedPosition -1, the same defaults onCreate restores, so the index
   * and selection start over with the reloaded items.
   */
  public void onListingsStateChanged(ShopListingsState it) {
    if (it.equals(ShopListingsState.Loading.INSTANCE)){
      loading = true;
      return;
    }

    if (it.equals(ShopListingsState.Error.INSTANCE)){
      if (refreshing) {
        // Clear the pending changes and the selection.
        listingChangesetIndex = -1;
        ShopRearrangeAdapter rearrangeAdapter = (ShopRearrangeAdapter) adapter;
        rearrangeAdapter.selectedPosition = -1;
        rearrangeAdapter.selectionMode = 1;
      }
      // Loading error.
      onLoadFailure();
      return;
    }

    if (it instanceof ShopListingsState.Success) {
      List<ShopListingsSearchResult> results = ((ShopListingsState.Success) it).results;
      boolean isReset = refreshing;

      // An empty result list shows the empty view and leaves didLoadListings unchanged.
      if (!results.isEmpty()) {
        if (isReset) {
          // Clear the pending changes and the selection.
          listingChangesetIndex = -1;
          ShopRearrangeAdapter rearrangeAdapter = (ShopRearrangeAdapter) adapter;
          rearrangeAdapter.selectedPosition = -1;
          rearrangeAdapter.selectionMode = 1;
        }

        // Adding some items.
        didLoadListings = true;
        showContent();
        // Only the first search result's listings are handed to the adapter.
        onItemsLoaded(
            results.get(0).getListings(),
            results.size()
        );

        // Rebuilds the menu so onCreateOptionsMenu can add the save action now that the adapter
        // has items.
        requireActivity().invalidateOptionsMenu();

        // The runnable fires after the delay, when the fragment may be detached or the activity
        // finishing, so it checks both and the RecyclerView before showing anything.
        if (!didShowNag && results.size() != 0) {
          // Show the rearrange hint once, after a short delay.
          recyclerView.postDelayed(() -> {
            Activity activity = getActivity();
            if (isAdded() && activity != null && !activity.isFinishing()) {
              RecyclerView outerList = recyclerView;
              if (outerList != null) {
                didShowNag = true;
                Snackbar snackbar = Snackbar
                    .make(outerList, R.string.rearrange_help, Snackbar.LENGTH_LONG)
                    .setActionTextColor(ContextCompat.getColor(activity, R.color.clg_color_white));
                snackbar.getView().setBackgroundColor(ContextCompat.getColor(activity, R.color.sk_orange_30));
                snackbar.show();
              }
            }
          }, NAG_DELAY_MS);
        }
      } else {
        showEmptyView();
      }
    }
  }

  /**
   * Needs the fragment's root view to be a ViewGroup; it hides the swipe refresh layout that holds
   * the list and adds the pending message to the root. Does nothing before the view exists.
   */
  public final void showPendingMessage() {
    ViewGroup outerList = (ViewGroup) getView();
    if (outerList == null) {
      return;
    }

    // Replace list with pending message
    View pendingMessage = LayoutInflater.from(getActivity())
        .inflate(R.layout.shop_rearrange_pending_message, outerList, false);
    // The Done button needs the host activity to be an SOEActivity.
    pendingMessage.findViewById(R.id.done_button).setOnClickListener(new SafeClickListener() {
      @Override
      public void onViewClick(View v) {
        ((SOEActivity) getActivity()).popBackStackOrFinish();
      }
    });
    swipeRefreshLayout.setVisibility(View.GONE);
    outerList.addView(pendingMessage);
  }

  /**
   * Runs on the main thread after a save response. An OK status resets the changeset index to -1
   * and rebuilds the menu, which disables save until the next change; any other result keeps the
   * index and shows a snackbar with a retry action.
   */
  public void onRearrangeSaved(ApiResult<ListingRearrangeStatus> it) throws Exception {

    if (progressDialog != null) {
      progressDialog.dismiss();
    }
    ListingRearrangeStatus result = it.getResult();
    if (result != null && result.isStatusOk()) {
      listingChangesetIndex = -1;
      getActivity().invalidateOptionsMenu();
      Snackbar.make(recyclerView,
          R.string.rearrange_success, Snackbar.LENGTH_SHORT).show();
    } else {
      Snackbar snackbar = Snackbar.make(recyclerView, R.string.rearrange_error, Snackbar.LENGTH_LONG);
      snackbar.setAction(snackbar.getContext().getText(R.string.rearrange_retry), new ShopRearrangeClickListener(this));
      snackbar.show();
    }
  }

  /**
   * Receives request and mapping errors. The message from AppHelpers is used when
   * TextUtils2.hasText accepts it, otherwise the generic rearrange error string; the changeset
   * index is left as it is.
   */
  public void onRearrangeSaveError(Throwable it) throws Exception {

    if (progressDialog != null) {
      progressDialog.dismiss();
    }
    String errorMessage = AppHelpers.toUserFriendlyErrorMessage(it);
    if (!TextUtils2.hasText(errorMessage)) {
      errorMessage = (getString(R.string.rearrange_error));
    }
    Snackbar snackbar = Snackbar.make(recyclerView, errorMessage, Snackbar.LENGTH_LONG);
    snackbar.setAction(snackbar.getContext().getText(R.string.rearrange_retry), new ShopRearrangeClickListener(this));
    snackbar.show();
  }

  /**
   * Sends the order of items 0 through listingChangesetIndex. Nothing is sent when there is no
   * adapter, no items, or an index of 0 or -1, which matches the save action being disabled while
   * the index is not above 0.
   */
  public final void saveChanges() {
    if (adapter == null || adapter.getDataCount() == 0 || listingChangesetIndex <= 0) {
      return;
    }
    // Defensively checking for just in case
    if (listingChangesetIndex >= adapter.getDataCount()) {
      // An index past the end is logged and clamped to the last item; with 5 items and an index of
      // 7 it becomes 4, so all 5 ids are sent.
      ServiceLocator.listingRepository.logError("shop_rearrange: " +
          "Changeset max index of " + listingChangesetIndex +
              "has exceeded adapter size of " + adapter.getDataCount());
      listingChangesetIndex = adapter.getDataCount() - 1;
    }

    progressDialog.show(R.string.saving);
    List<String> listingIds = new ArrayList<>();
    // subList's end is exclusive, hence the + 1; an index of 3 sends the ids of the first 4 items
    // in their current order.
    for (ListingCard card : adapter.items.subList(0, listingChangesetIndex + 1)) listingIds.add(card.getListingId());

    String shopId = shopInfo.shopId.getId();
    // Send the ids of the rearranged listings as a form-encoded body.
    Disposable disposable = repository.endpoint
        .rearrangeFromTop(shopId, RequestBody.create(
            MediaType.get("application/x-www-form-urlencoded; charset=UTF-8"),
            buildListingIdsForm(listingIds)))
        .map(RearrangeFromTopMapper.INSTANCE)
        .subscribeOn(schedulers.ioScheduler())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(this::onRearrangeSaved,
            this::onRearrangeSaveError);
    compositeDisposable.add(disposable);
  }

  /**
   * Form-encodes the listing ids as repeated {@code listing_ids[]} fields. The field name is an
   * assumption: the code this replaces joined the ids with "&" through a transform that is not
   * available here.
   */
  private static String buildListingIdsForm(List<String> listingIds) {
    // Builds "listing_ids[]=a&listing_ids[]=b", with '&' only between entries and ids appended as
    // given; an empty list gives an empty string.
    StringBuilder form = new StringBuilder();
    for (String id : listingIds) {
      if (form.length() > 0) {
        form.append('&');
      }
      form.append("listing_ids[]=").append(id);
    }
    return form.toString();
  }

  /** LIFECYCLE **/

  @Override
  @MainThread
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    transactionViewModel = AppHelpers.getTransactionViewModel(this, new Bundle());
    rearrangeViewModel = new ViewModelProvider(this, viewModelFactory).get(ShopListingsViewModel.class);

    // The adapter and progress indicator are created once per fragment instance, so they outlive
    // view recreation; onViewCreated reattaches the adapter's touch helper to each new
    // RecyclerView.
    ShopRearrangeAdapter adapter = new ShopRearrangeAdapter(getActivity(), ServiceLocator.imageLoader,
        this, getTracker(),
        getConfigMap());
    adapter.listener = this;
    this.adapter = adapter;
    progressDialog = new ProgressIndicator(getActivity());

    // A fresh start keeps the field defaults; otherwise state is read from the transaction bundle,
    // with defaults that match a fresh start.
    if (savedInstanceState == null) {
      return;
    }
    Bundle savedState = transactionViewModel.data;
    didShowNag = savedState.getBoolean(DID_SHOW_NAG, false);
    isInRearrangeMode = savedState.getBoolean(IS_IN_REARRANGE_MODE, false);
    didCheckForEligibility = savedState.getBoolean(DID_CHECK_FOR_ELIGIBILITY, false);
    listingChangesetIndex = savedState.getInt(LISTING_CHANGESET_INDEX, -1);
    didLoadListings = savedState.getBoolean(DID_LOAD_LISTINGS, false);
    adapter.selectionMode = savedState.getInt("mode", 1);
    adapter.selectedPosition = savedState.getInt("selected_idx", -1);
  }


  @Override
  @Nullable
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View view = super.onCreateView(inflater, container, savedInstanceState);
    // Setup the default list view appearance: use fixed-size cells and default empty message.
    recyclerView.setHasFixedSize(true);
    emptyImage.setImageResource(R.drawable.shop_home_empty_items);
    // The empty state shows only the image and the no-listings text, not the layout's button.
    view.findViewById(R.id.empty_button).setVisibility(View.GONE);
    emptyText.setVisibility(View.VISIBLE);
    emptyText.setText(R.string.shop_home_no_listings);
    return view;
  }

  /**
   * The state observer is registered with getViewLifecycleOwner, so it stops with this view and a
   * new one is added on each view creation.
   */
  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    // This is called when the view is created (and after onCreate).

    // We have a menu item to show in action bar.
    setHasOptionsMenu(true);

    // Add drag-and-drop behavior with an ItemTouchHelper
    ShopRearrangeAdapter adapter = (ShopRearrangeAdapter) this.adapter;
    // The touch helper is stored on the adapter, which outlives the view, so it is created once
    // and attached to each new RecyclerView.
    ItemTouchHelper itemTouchHelper = adapter.itemTouchHelper;
    if (itemTouchHelper == null) {
      itemTouchHelper = new ItemTouchHelper(new RearrangeTouchCallback(adapter));
      adapter.itemTouchHelper = itemTouchHelper;
    }
    itemTouchHelper.attachToRecyclerView(recyclerView);

    // Assign the rearrange ItemAnimator to the RecyclerView
    recyclerView.setItemAnimator(new RearrangeItemAnimator(adapter));

    // The listings are only restored when the fragment comes back from a saved state.
    boolean firstLoading = savedInstanceState == null;

    // An unchecked shop runs the eligibility check; a checked but ineligible shop gets the pending
    // message; an eligible shop loads listings on a fresh start or when none had loaded, and
    // otherwise restores saved items without a request.
    if (!didCheckForEligibility) {
      loadRearrangeStatus();
    } else if (!isInRearrangeMode) {
      showPendingMessage();
    } else if (firstLoading || !didLoadListings) {

      loadData();
    } else {

      Bundle savedState = transactionViewModel.data;

      // Restore the cached items instead of fetching them again.

      if (savedState.containsKey(SAVED_ITEMS)) {

        // Restores the adapter's item list as it was written in onSaveInstanceState.
        adapter.addAllItems((List) Parcels.unwrap(savedState.getParcelable(SAVED_ITEMS)));
      }

      // Show the rearrange hint once, after a short delay.
      if (!didShowNag) {
        // Same delayed, guarded hint as after a first page load.
        recyclerView.postDelayed(() -> {
          Activity activity = getActivity();
          if (isAdded() && activity != null && !activity.isFinishing()) {
            RecyclerView outerList = recyclerView;
            if (outerList != null) {
              didShowNag = true;
              Snackbar snackbar = Snackbar
                  .make(outerList, R.string.rearrange_help, Snackbar.LENGTH_LONG)
                  .setActionTextColor(ContextCompat.getColor(activity, R.color.clg_color_white));
              snackbar.getView().setBackgroundColor(ContextCompat.getColor(activity, R.color.sk_orange_30));
              snackbar.show();
            }
          }
        }, NAG_DELAY_MS);
      }
    }

    // sets up the listener
    rearrangeViewModel.state.observe(getViewLifecycleOwner(), this::onListingsStateChanged);
  }

  @Override
  public void onDestroyView() {
    // clear, unlike dispose, leaves the container usable for the next view's requests; the view
    // model's page requests are not cancelled here.
    super.onDestroyView();

    // Cancel pending requests.
    compositeDisposable.clear();

    if (progressDialog != null) {
      progressDialog.dismiss();
    }
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    // Writes to the transaction bundle rather than outState; onCreate reads it back only when
    // savedInstanceState is non-null.
    Bundle savedState = transactionViewModel.data;

    ShopRearrangeAdapter adapter = ((ShopRearrangeAdapter) this.adapter);
    savedState.putParcelable(SAVED_ITEMS, Parcels.wrap(adapter.items));
    savedState.putBoolean(DID_SHOW_NAG, didShowNag);
    savedState.putBoolean(IS_IN_REARRANGE_MODE, isInRearrangeMode);
    savedState.putBoolean(DID_CHECK_FOR_ELIGIBILITY, didCheckForEligibility);
    savedState.putBoolean(DID_LOAD_LISTINGS, didLoadListings);
    savedState.putInt(LISTING_CHANGESET_INDEX, listingChangesetIndex);
    savedState.putInt("mode", adapter.selectionMode);
    savedState.putInt("selected_idx", adapter.selectedPosition);
  }

  @Override
  @SuppressWarnings("rawtypes")
  @MainThread
  public boolean onOptionsItemSelected(MenuItem item) {
    int id = item.getItemId();
    // Runs saveChanges, which returns without a request when there is nothing to send.
    if (id == R.id.menu_save) {
      saveChanges();
      return true;
    }

    // At this point it is a no-op and return false so the host activity can process accordingly.
    return false;
  }

  @SuppressWarnings("rawtypes")
  @Override
  @MainThread
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    // The save action appears only once the adapter holds items, and is enabled only while
    // listingChangesetIndex is above 0, the same bound saveChanges checks.
    if (adapter == null || adapter.items.isEmpty()) {
      return;
    }
    inflater.inflate(R.menu.save_action_bar, menu);
    menu.findItem(R.id.menu_save).setEnabled(listingChangesetIndex > 0);
  }

  @MainThread
  @Override  public String getTrackingName() {
    return "shop_rearrange";
  }
}

/*
 * Shows the shop-edit menu as a list of rows built from the fetched shop home page, and opens an
 * editor for each row. onCreate builds the adapter and view model, onResume observes the view
 * model's shopHomeLiveData and calls loadShopHome, and Loaded states reach bindShopPage, which
 * rebuilds every row. Editors open through createNavigator with this fragment as target, so their
 * results come back to onActivityResult, which hands them to the row at the adapter's
 * editingPosition. The transactionViewModel bundle carries rows from onSaveInstanceState to
 * onActivityCreated, and an upload broadcast receiver, live between onStart and onStop, refreshes
 * the about-video row.
 */
package com.etsy.android.soe.ui.shopedit.mainmenu;

import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.etsy.android.lib.models.ShopAboutVideo;
import com.etsy.android.lib.models.apiv3.SellerDetails;
import com.etsy.android.lib.models.apiv3.ShopHomePage;
import com.etsy.android.lib.models.apiv3.StructuredShopPolicies;
import com.etsy.android.lib.models.datatypes.EtsyId;
import com.etsy.android.soe.R;
import com.etsy.android.soe.sync.ShopAboutVideoUploadService;
import com.etsy.android.soe.ui.dashboard.MainActivity;
import com.etsy.android.soe.ui.shopedit.ShopEditFieldActivity;
import com.etsy.android.soe.ui.shopedit.ShopEditTextFragment;
import com.etsy.android.soe.ui.shopedit.about.ShopAboutVideoProcessingFragment;
import com.etsy.android.soe.ui.shopedit.about.ShopEditAboutVideoFragment;
import com.etsy.android.soe.ui.shopedit.mainmenu.model.EditStructuredPoliciesShopContext;
import com.etsy.android.soe.ui.shopedit.mainmenu.model.ShopVideoShareData;
import com.etsy.android.soe.ui.shopedit.mainmenu.model.imageanddescriptionrow.ShopEditAboutVideoRow;
import com.etsy.android.soe.ui.shopedit.mainmenu.model.switchrow.ShopEditVacationSwitchRow;
import com.etsy.android.soe.ui.shopedit.policies.ShopEditSellerDetailsFragment;
import com.etsy.android.uikit.BaseRecyclerViewListFragment;
import com.etsy.android.uikit.nav.transactions.TransactionViewModel;
import com.google.android.material.snackbar.Snackbar;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import app.util.AppHelpers;


import app.data.util.TextUtils2;
import app.data.util.ProviderUtils;
import app.data.util.PermissionUtils;
import app.sync.ShopInfoCache;
import app.dashboard.DashboardDestination;
import app.ui.nav.AppNavigator;
import app.ui.nav.Navigator;
import app.di.network.ViewModelFactoryImpl;
import app.log.AnalyticsTracker;
import app.builder.BaseActivity;
import net.melsatia.Marker;
import app.shopedit.home2.ShopHomeErrorConsumer;
import app.shopedit.home2.ShopHomeEvent;
import app.shopedit.home2.ShopHomeLoadConsumer;
import app.shopedit.home2.ShopHomeMapper;
import app.shopedit.home2.ShopHomeState;
import app.shopedit.home2.ShopHomeViewModel;
import app.shopedit.home2.ShopEditRepository;
import app.core.android.seller.ui.shopedit.mainmenu.rows.ShopEditRow;
import app.shopedit.home2.row.EditableShopEditRow;
import app.shopedit.home2.rows.ShopEditHost;
import app.shopedit.mainmenu.rows.ShopEditMainMenuAdapter;
import app.shopedit.home2.decoration.ShopEditItemDecoration;
import app.shopedit.home2.sections.ShopEditSections;

import org.parceler.Parcels;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class ShopEditFragment extends BaseRecyclerViewListFragment<ShopEditRow> implements ShopEditHost, Marker {
    /**
     * Read in onCreate from saved state or arguments, and used once by bindShopPage to open the
     * about-video editor after the first successful load.
     */
    public boolean startEditVideo;

    /**
     * Must be assigned before onCreate runs, because onCreate passes it to ViewModelProvider.
     */
    public ViewModelFactoryImpl viewModelFactory;
    /**
     * Read once when the fragment is constructed. loadShopHome reads the cache again on each call,
     * so the two can differ if the cached shop changes later.
     */
    public EtsyId shopId = ShopInfoCache.getInstance().shopId;
    /**
     * Its data bundle is where onSaveInstanceState writes the row list and where onActivityCreated
     * reads it back.
     */
    public TransactionViewModel<Bundle> transactionViewModel;
    public ShopHomeViewModel shopEditViewModel;

    @Override
    public void fetchData() {
        // Refreshes through the same path as onResume, so results arrive as states on the view
        // model's live data.
        loadShopHome();
    }

    @Override
    public String getTrackingName() {
        return "shop_edit_settings";
    }


    public void openTextEditor(String apiField, int pageTitle, String pageInView, String shopValue) {
        // Request code 1001 is also used by openAboutVideo, so the code alone does not tell the
        // two results apart. onActivityResult routes by the row at editingPosition.
        AppNavigator fr = createNavigator(1001);

        Bundle args = new Bundle();
        args.putString("api_key", apiField);
        args.putString("pageInView", pageInView);
        args.putString("text", shopValue);

        fr.openDialogLauncher(ShopEditTextFragment.class, pageTitle, args);
    }

    public void openSellerDetails(SellerDetails sellerDetails) {
        // Uses the shopId captured at construction, not a fresh read of ShopInfoCache.
        AppNavigator nav = createNavigator(1085);

        EtsyId shopId = this.shopId;

        Bundle data = new Bundle();
        data.putParcelable("seller_details", Parcels.wrap(sellerDetails));
        data.putParcelable("shop_id", Parcels.wrap(shopId));
        nav.openDialogLauncher(ShopEditSellerDetailsFragment.class, R.string.seller_details_title, data);
    }

    public void openAboutVideo(ShopAboutVideo aboutVideo, ShopVideoShareData share) {
        if (getActivity() == null) return;

        // If the storage permission is missing, this call only starts the request and opens
        // nothing. The callback calls the method again once the permission is granted, and that
        // second pass finds it granted and falls through to the navigation below.
        boolean permissionsCleared = true;
        if (PermissionUtils.checkSelfPermission(getActivity(), "android.permission.WRITE_EXTERNAL_STORAGE") != 0) {
            permissionsCleared = false;
            PermissionUtils.requestPermissions(getActivity(),
                    new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"},
                    100, (permissions, grantResults) -> {
                        // The video screen opens once the user grants the permission.
                        if (grantResults.length > 0 && grantResults[0] == 0) {
                            openAboutVideo(aboutVideo, share);
                        }
                    });
        }

            if (permissionsCleared) {
                AppNavigator nav = createNavigator(1001);

                Bundle data = new Bundle();
                data.putParcelable("shop_video", Parcels.wrap(aboutVideo));
                data.putParcelable("shop_video_share_data", Parcels.wrap(share));

                // While an upload is running or the server reports the video as processing, the
                // processing screen is shown instead of the editor. A null video with no running
                // upload goes to the editor.
                if (ShopAboutVideoUploadService.isRunning || (aboutVideo != null && aboutVideo.isProcessing())) {
                    nav.openDialogLauncher(ShopAboutVideoProcessingFragment.class, R.string.shop_videos_title, data);
                } else {
                    nav.openDialogLauncher(ShopEditAboutVideoFragment.class, R.string.shop_videos_title, data);
                }
            }
    }


    public void openPoliciesEditor(StructuredShopPolicies structuredShopPolicies,
                                   EditStructuredPoliciesShopContext shop) {
        AppNavigator fr = createNavigator(1080);
        Intent intent = new Intent(fr.activity, ShopEditFieldActivity.class);
        // The field activity chooses its screen from "type". The accepted flag is copied from the
        // shop context so the editor knows whether structured policies are already in use.
        intent.putExtra("type", 1);
        intent.putExtra("title", fr.activity.getString(R.string.shop_edit_policies_title));
        intent.putExtra("shop", Parcels.wrap(shop));
        intent.putExtra("structured_policies", Parcels.wrap(structuredShopPolicies));
        intent.putExtra("accepted_structured_policies", shop.isUsingStructuredPolicies());

        fr.navigate(intent);
    }

    public final AppNavigator createNavigator(int request) {
        // Setting targetFragment to this makes the launched screen's result return to this
        // fragment's onActivityResult with the given request code.
        AppNavigator createActivityNavigatorWithReferrer = Navigator.createFromContext(getActivity()).createActivityNavigatorWithReferrer();
        createActivityNavigatorWithReferrer.requestCode = request;
        createActivityNavigatorWithReferrer.targetFragment = this;
        return createActivityNavigatorWithReferrer;
    }



    public void onShopEditEvent(ShopHomeState state) {
        // Idle is treated as a failed load: the spinner stops and the no-internet view is shown.
        // States other than Idle and Loaded are ignored here.
        if (state instanceof ShopHomeState.Idle) {
            hideLoading();
            showNoInternet();
        } else if (state instanceof ShopHomeState.Loaded) {
            bindShopPage(((ShopHomeState.Loaded) state).shopHomePage);
        }
    }

    public void onVacationToggleResult(boolean mToggledOn, ShopEditVacationSwitchRow vacationSwitchRow, ShopEditMainMenuAdapter mainMenuAdapter, ShopHomeEvent event) {
        // On Dismiss, the message follows the requested value, so turning vacation on shows the
        // vacation message and turning it off shows the active-shop message.
        if (event instanceof ShopHomeEvent.Dismiss) {
            int i = mToggledOn ? R.string.your_shop_is_on_vacation : R.string.shop_active;
            Snackbar.make(recyclerView, i, Snackbar.LENGTH_SHORT).show();
        } else if (event instanceof ShopHomeEvent.Error) {
            String friendlyError = ((ShopHomeEvent.Error) event).friendlyError;
            if (!TextUtils.isEmpty(friendlyError)) {
                ProviderUtils.showSnackbar(recyclerView, friendlyError);
            }
            // Revert the switch because the vacation change failed
            vacationSwitchRow.setToggledOn(!vacationSwitchRow.isToggledOn());
            // The row is looked up again by identity because the list may have been rebuilt while
            // the request was running. If it is gone, only the row object is flipped and nothing
            // is redrawn.
            int indexOf = mainMenuAdapter.items.indexOf(vacationSwitchRow);
            if (indexOf >= 0) {
                mainMenuAdapter.notifyItemChanged(indexOf);
            }
        }
    }




    @Override
    public void onStart() {
        super.onStart();
        // Registered in onStart and removed in onStop, so upload updates only reach the fragment
        // while it is visible.
        final IntentFilter filter = new IntentFilter("com.etsy.android.soe.sync.action.ACTION_UPLOAD_STATE_CHANGED");
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(this.uploadStateReceiver, filter);
    }

    @Override
    public void onStop() {
        super.onStop();
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(this.uploadStateReceiver);
    }

    public BroadcastReceiver uploadStateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(final Context context, final Intent intent) {
            if (!intent.getAction().equals("com.etsy.android.soe.sync.action.ACTION_UPLOAD_STATE_CHANGED")) {
                return;
            }
            // Any non-empty status text from the upload service is shown as a snackbar before the
            // row is updated.
            final String stringExtra = intent.getStringExtra("com.etsy.android.soe.sync.extra.UPLOAD_STATE_MSG");
            if (TextUtils2.hasText(stringExtra)) {
                Snackbar.make(recyclerView, stringExtra, Snackbar.LENGTH_SHORT).show();
            }
            ShopAboutVideo shopAboutVideo = Parcels.unwrap(intent.getParcelableExtra("shop_video"));
            final ShopEditMainMenuAdapter shopAdapter = (ShopEditMainMenuAdapter) adapter;
            final int aboutVideoRowIndex = shopAdapter.findAboutVideoRowIndex();

            // With no about-video row in the list, or no video in the broadcast, the whole page is
            // fetched again. Otherwise only that row is updated in place and redrawn.
            if (aboutVideoRowIndex == -1) {
                loadShopHome();
                return;
            }
            final ShopEditAboutVideoRow shopEditAboutVideoRow = (ShopEditAboutVideoRow) shopAdapter.items.get(aboutVideoRowIndex);
            if (shopAboutVideo != null) {
                shopEditAboutVideoRow.updateContentForState(shopAboutVideo, ShopAboutVideoUploadService.isRunning, context);
                shopAdapter.notifyItemChanged(aboutVideoRowIndex);
            } else {
                loadShopHome();
            }
        }
    };

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);

        Bundle savedState = transactionViewModel.data;

        // did_load_data is true only when the last save held at least one row. Otherwise,
        // including on first creation, the data is loaded fresh.
        if (!savedState.getBoolean("did_load_data", false)) {
            loadData();
        } else {
            ShopEditMainMenuAdapter shopAdapter = (ShopEditMainMenuAdapter) adapter;

            int count = savedState.getInt("count");

            // Rows come back under keys item0 to item(count-1). For example, a count of 3 appends
            // item0, item1 and item2 in order, and each one rebuilds any state that needs a
            // Context.
            for (int i = 0; i < count; i++) {
                ShopEditRow item = Parcels.unwrap(savedState.getParcelable("item" + i));
                item.restoreComplexStateIfNecessary(shopAdapter.context);
                shopAdapter.items.add(item);
            }
            // Restoring editingPosition lets an editor result that arrives after recreation still
            // find the row that started it.
            shopAdapter.editingPosition = savedState.getInt("pending_action_pos");
        }

        ((BaseActivity) getActivity()).appBarHelper.setTitleRes(R.string.shop_edit_title);

        // Let accessibility services pick up the new page title
        ((BaseActivity) getActivity()).getWindow().getDecorView().sendAccessibilityEvent(32768);
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Created before anything reads it; onActivityCreated and onSaveInstanceState both use its
        // bundle.
        transactionViewModel = AppHelpers.getTransactionViewModel(this, new Bundle());
        if (bundle == null) {
            // On first creation there is no saved state, so the fragment arguments must be present
            // or the next line fails.
            bundle = getArguments();
        }
        startEditVideo = bundle.getBoolean("start_edit_video", false);

        // The adapter is rebuilt on every creation, empty until onActivityCreated restores rows or
        // a load binds them.
        adapter = new ShopEditMainMenuAdapter(this, getActivity(), lifecycleDelegate.requestTracker, getTracker());

        shopEditViewModel = new ViewModelProvider(this, viewModelFactory).get(ShopHomeViewModel.class);
    }


    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return super.onCreateView(layoutInflater, viewGroup, bundle);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the preview item is handled; any other item returns false so other handlers can
        // take it.
        if (item.getItemId() != R.id.menu_shop_preview) {
            return false;
        }

        AppNavigator navigator = Navigator.createFromContext(getActivity()).createActivityNavigatorWithReferrer();
        Intent intent = new Intent(navigator.activity, MainActivity.class);

        // Opens the dashboard activity on its shop-preview route rather than a separate screen.
        intent.putExtra("dashboard_content", DashboardDestination.ShopPreview.INSTANCE.getRouteName());
        navigator.navigate(intent);
        return true;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        menuInflater.inflate(R.menu.shop_edit_action_bar, menu);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Removing observers first keeps repeated resumes from stacking duplicate observers. Each
        // resume also starts a fresh fetch.
        shopEditViewModel.shopHomeLiveData.removeObservers(this);
        shopEditViewModel.shopHomeLiveData.observe(this, this::onShopEditEvent);
        loadShopHome();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putBoolean("start_edit_video", startEditVideo);

        Bundle savedState = transactionViewModel.data;
        ShopEditMainMenuAdapter shopAdapter = (ShopEditMainMenuAdapter) this.adapter;

        int count = shopAdapter.items.size();
        savedState.putInt("count", count);

        for (int i = 0; i < count; i++) {
            savedState.putParcelable("item" + i, Parcels.wrap(shopAdapter.items.get(i)));
        }

        savedState.putInt("pending_action_pos", shopAdapter.editingPosition);

        // An empty list stores false, so the next onActivityCreated loads fresh data instead of
        // restoring nothing.
        savedState.putBoolean("did_load_data", !shopAdapter.items.isEmpty());
    }

    /**
     * Stops both the swipe spinner and the list's own loading flag.
     */
    public final void hideLoading() {
        swipeRefreshLayout.setRefreshing(false);
        loading = false;
        setRefreshing(false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        ShopEditMainMenuAdapter adapter = (ShopEditMainMenuAdapter) this.adapter;

        int editingPosition = adapter.editingPosition;
        // editingPosition is cleared before the result is dispatched, so a later result cannot
        // reach the same row again.
        adapter.editingPosition = -1;

        // The bounds check covers a list that shrank while the editor was open. Rows that are not
        // editable ignore the result.
        if (editingPosition != -1 && editingPosition < adapter.getItemCount()) {
            ShopEditRow pendingShopEditRow = adapter.getItem(editingPosition);

            if (pendingShopEditRow instanceof EditableShopEditRow) {
                // A result without data is replaced by an empty Intent, so row code always gets a
                // non-null Intent.
                if (data == null) data = new Intent();
                ((EditableShopEditRow) pendingShopEditRow).updateWithEditResult(
                        this,
                        recyclerView,
                        adapter,
                        requestCode,
                        resultCode,
                        data,
                        getActivity(),
                        editingPosition);
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        RecyclerView recyclerView = this.recyclerView;
        recyclerView.setVerticalScrollBarEnabled(false);
        recyclerView.addItemDecoration(new ShopEditItemDecoration(getActivity()));
        recyclerView.setBackgroundColor(Color.WHITE);
        RecyclerView.ItemAnimator itemAnimator = recyclerView.getItemAnimator();
        // Turning off change animations lets notifyItemChanged calls, such as the vacation revert
        // and video row updates, redraw the row in place without a crossfade.
        if (itemAnimator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }
    }

    public final void loadShopHome() {
        ShopHomeViewModel shopHomeViewModel = shopEditViewModel;
        EtsyId shopId = ShopInfoCache.getInstance().shopId;

        ShopEditRepository shopEditRepository = shopHomeViewModel.shopEditRepository;
        // The fetch runs on the view model's IO scheduler and is observed on the main thread.
        // Success and failure go to consumers built around the view model. Each call starts a new
        // subscription and does not cancel an earlier one.
        Disposable subscribe = shopEditRepository.requestEndpoint.fetchHomePage(shopId).map(ShopHomeMapper.INSTANCE).subscribeOn(shopHomeViewModel.rxSchedulers.ioScheduler()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ShopHomeLoadConsumer(shopHomeViewModel), new ShopHomeErrorConsumer(shopHomeViewModel));
        // Added to the view model's disposables so the subscription can be disposed together with
        // them.
        shopHomeViewModel.disposables.add(subscribe);
    }

    public final void bindShopPage(ShopHomePage shopHomPage) {

        ShopEditMainMenuAdapter mainMenuAdapter = (ShopEditMainMenuAdapter) adapter;

        ShopEditSections shopEditSections = new ShopEditSections(shopHomPage);

        Context context = mainMenuAdapter.context;
        AnalyticsTracker tracker = mainMenuAdapter.resourceProvider;
        ShopHomePage shopPage = shopEditSections.shopHomePage;

        ArrayList<ShopEditRow> shopEditRows = new ArrayList<>();

        for (int i2 = 0; i2 < shopEditSections.sections.size(); ++i2) {
            // Each section gets the number of rows already built as its starting offset. For
            // example, if the first section returns 2 rows, the second section starts at 2.
            // Sections that return null or an empty list add nothing.
            List<ShopEditRow> rows = shopEditSections.sections.get(i2).buildRows(shopPage, context, shopEditRows.size(), tracker);
            if (rows != null && !rows.isEmpty()) {
                shopEditRows.addAll(rows);
            }
        }

        // The whole list is replaced and redrawn, so rows held elsewhere, like the one passed to
        // onVacationToggleResult, may no longer be in it.
        mainMenuAdapter.items.clear();
        mainMenuAdapter.items.addAll(shopEditRows);
        mainMenuAdapter.notifyDataSetChanged();

        swipeRefreshLayout.setRefreshing(false);
        loading = false;
        setRefreshing(false);
        showContent();

        if (startEditVideo) {
            // The flag is cleared before the click, so later reloads bind normally without
            // reopening the video editor.
            startEditVideo = false;

            int aboutVideoRowIndex = mainMenuAdapter.findAboutVideoRowIndex();
            ((ShopEditMainMenuAdapter.RowClickListener) mainMenuAdapter.listener).onRowClick(
                    aboutVideoRowIndex,
                    "click_type_default");
        }
    }
}

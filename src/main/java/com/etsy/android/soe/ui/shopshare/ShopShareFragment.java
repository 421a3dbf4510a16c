/*
 * Shows the shop's shares as an endless list and starts a new share from a picked photo. Pages are
 * fetched from the shares service on the IO scheduler and delivered on the main thread to the list
 * base class. The loaded items are stored in a transaction view-model bundle when state is saved
 * and restored from it instead of being fetched again. A new share goes from picker to crop to
 * onImageLoaded, which checks the minimum size and opens the annotation screen. A local broadcast
 * receiver, live from onAttach to onDetach, applies deletes and updates made on other screens.
 */
package com.etsy.android.soe.ui.shopshare;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.etsy.android.lib.models.editable.EditableShareItem;
import com.etsy.android.lib.models.shopshare.ShareItem;
import com.etsy.android.lib.models.shopshare.ShareItemList;
import com.etsy.android.soe.R;
import com.etsy.android.soe.ui.shopshare.annotations.CreateAnnotationsActivity;
import com.etsy.android.soe.ui.shopshare.onboarding.OnboardingFragment;
import com.etsy.android.uikit.EndlessRecyclerViewListFragment;
import com.etsy.android.uikit.image.CropImageUtil;
import com.etsy.android.uikit.nav.FragmentNavigator;
import com.etsy.android.uikit.nav.transactions.TransactionViewModel;

import java.io.File;
import java.util.Collections;
import java.util.List;
import app.util.AppHelpers;


import app.config.ConfigKeys;
import net.melsatia.Marker;
import com.etsy.android.lib.core.ApiResult;
import app.di.network.ServiceLocator;
import app.convo.factory.SchedulerProvider;
import app.data.util.ImagePickerHelper;
import app.data.util.ProviderUtils;
import app.ui.nav.AppNavigator;
import app.ui.nav.Navigator;
import app.shop.shares.ShareItemListMapper;
import app.shop.shares.ShopShareAdapter;
import app.shop.shares.ShopSharesService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import org.parceler.Parcels;

public class ShopShareFragment
    extends EndlessRecyclerViewListFragment<ShareItem>
    implements ImagePickerHelper.Callback, Marker {

    /**
     * Keeps the list in step with local broadcasts; a missing position of -1 falls back to a full
     * redraw.
     */
    public BroadcastReceiver shareReceiver =
            new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    if (intent == null) {
                        return;
                    }
                    int shopShareIndex =
                        intent.getIntExtra("shop_share_position", -1);
                    if (shopShareIndex == -1) {
                        adapter.notifyDataSetChanged();
                    } else if (intent.getAction()
                        .equalsIgnoreCase("shop_share_deleted")) {
                        adapter.removeItemAt(shopShareIndex);
                    } else if (intent.getAction()
                        .equalsIgnoreCase("shop_share_updated")) {
                        // Example: with 5 items and index 2, addItem makes 6, itemCount is 5,
                        // swap(2, 5) puts the new copy at 2, and removing index 5 leaves 5 items
                        // with the updated share in place.
                        ShareItem shopShare =
                            (ShareItem) intent.getSerializableExtra(
                                "shop_share");
                        adapter.addItem(shopShare);
                        // Swap the appended share into the old position
                        int itemCount = adapter.getItemCount() - 1;
                        Collections.swap(
                            adapter.items, shopShareIndex, itemCount);
                        // Remove the stale copy, now at the end
                        adapter.removeItemAt(itemCount);
                        adapter.notifyItemChanged(shopShareIndex);
                    }
                }
            };

    public ShopSharesService shopShareApi;
    public SchedulerProvider scheduler;

    public ImagePickerHelper photoHelper;
    public final CompositeDisposable subscriptions = new CompositeDisposable();

    public TransactionViewModel<Bundle> transactionViewModel;

    /**
     * Read from config in onCreate, it sets both the crop's minimum width and height and the size
     * check in onImageLoaded.
     */
    public int minImageSize;

    @Override
    public Object getCropResult() {
        return null;
    }

    @Override
    public void onLoadMore() {
        AppHelpers.trackShopShare("feed.paginated");
        loadData();
    }

    @Override
    public void onPhotoRequested() {
        photoHelper.requestCode = ImagePickerHelper.REQUEST_PICK_AND_CROP;
        photoHelper.showPicker(this, R.string.photo_demo, null, false);
    }

    @Override
    public int getLoadTriggerPosition() {
        // Handed to the endless-list base class as the position that triggers the next page load.
        return 25;
    }

    @Override
    public void fetchShares() {
        // Requests 50 shares for the current shop starting at the base class's offset. On error,
        // it records the failure, shows a toast, and leaves the screen.
        subscriptions.add(
            shopShareApi.endpoint.getShares(
                    ProviderUtils.getShopId2(requireContext()).toString(), 50, offset)
                .map(ShareItemListMapper.INSTANCE)
                .subscribeOn(scheduler.ioScheduler())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    result -> onSharesLoaded((ApiResult) result),
                    e -> {
                        onLoadFailure();
                        ProviderUtils.showToastResId(requireContext(),
                            R.string.shop_share_load_error);
                        Navigator.createFromContext(getActivity())
                            .goBack();
                    }));
    }

    @Override
    public void onLoadFailure() {
        super.onLoadFailure();
        AppHelpers.trackShopShare("feed.request.failure");
    }

    public void onSharesLoaded(ApiResult apiResult) throws Exception {
        // The first result holds the ShareItemList, and the result's count is passed on as the
        // total.
        onLoadSuccess(((ShareItemList) apiResult.getFirstResult()).getShopShares(),
            apiResult.count);

    }

    @Override
    public void onLoadSuccess(List<ShareItem> result, int total) {
        super.onLoadSuccess(result, total);
        AppHelpers.trackShopShare("feed.request.success");
    }

    @Override
    public void onCropRequested(Uri path, Uri chosenImgUri) {
        // Setting these minimums keeps the crop screen from producing an image smaller than the
        // size later checked in onImageLoaded.
        CropImageUtil.Options options = new CropImageUtil.Options();
        options.setMinWidth(minImageSize);
        options.setMinHeight(minImageSize);
        AppNavigator nav = Navigator.createFromContext(getActivity())
            .createActivityNavigatorWithReferrer();
        // Targeting this fragment with REQUEST_CROP sends the crop result back through
        // onActivityResult to photoHelper.
        nav.requestCode = ImagePickerHelper.REQUEST_CROP;
        nav.targetFragment = this;
        nav.openCropImage(path, chosenImgUri, options);
    }

    @Override
    public void onImageLoadFailed(Object e, File file) {
        ProviderUtils.showToastResId(getActivity(),
            R.string.camera_error_creating_file);

    }

    @Override
    public void onImageLoaded(Object e, Bitmap bm, File file) {
        // Either side counts: with a minimum of 300, a 640x280 bitmap is rejected because its
        // height falls short.
        if (bm.getWidth() < minImageSize || bm.getHeight() < minImageSize) {
            ProviderUtils.showToastText(getActivity(),
                getString(R.string.error_image_too_small, minImageSize,
                    minImageSize));
            return;
        }

        EditableShareItem shareItem = new EditableShareItem();
        shareItem.setFile(file);

        AppNavigator nav = Navigator.createFromContext(getActivity())
            .createActivityNavigatorWithReferrer();
        // Like every result, this one comes back through onActivityResult, which hands it to
        // photoHelper.
        nav.requestCode = 954;
        nav.targetFragment = this;
        Intent intent =
            new Intent(nav.context, CreateAnnotationsActivity.class);
        intent.putExtra("shop_share_draft", shareItem);
        nav.navigate(intent);
    }

    @Override
    public void onCameraError() {
        ProviderUtils.showToastResId(getActivity(),
            R.string.camera_error_creating_file);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The bundle was created in onCreate. The key "shares" is present only if
        // onSaveInstanceState stored a non-empty list, so in that case no network request is made.
        Bundle viewModelBundle = transactionViewModel.data;

        if (!viewModelBundle.containsKey("shares")) {
            loadData();
        } else {
            List<ShareItem> restoredShares = (List) Parcels.unwrap(
                viewModelBundle.getParcelable("shares"));
            adapter.addAllItems(restoredShares);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        photoHelper.handleActivityResult(requestCode, resultCode, data, 3);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Registered here and unregistered in onDetach, so broadcasts reach the list only while
        // the fragment is attached.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("shop_share_deleted");
        intentFilter.addAction("shop_share_updated");
        LocalBroadcastManager.getInstance(getActivity())
            .registerReceiver(shareReceiver, intentFilter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The same bundle is given to photoHelper below and used for saved state, so picker state
        // and the loaded shares persist in one place.
        transactionViewModel = AppHelpers.getTransactionViewModel(this, new Bundle());
        Bundle viewModelBundle = transactionViewModel.data;

        minImageSize = getConfigMap()
            .getInt(ConfigKeys.MIN_SHARE_IMAGE_SIZE);
        photoHelper =
            new ImagePickerHelper(getActivity(), viewModelBundle, this);
        // The adapter is built before any view exists, so the receiver and the restore in
        // onActivityCreated can already use it.
        ShopShareAdapter shareAdapter = new ShopShareAdapter(getActivity(), ServiceLocator.imageLoader);
        shareAdapter.fragment = ShopShareFragment.this;
        shareAdapter.listener = new ShopShareFragment.ShareListener();
        adapter = shareAdapter;
        setHasOptionsMenu(true);
    }

    @Override public void onCreateOptionsMenu(
        Menu menu,
        MenuInflater inflater
    ) {
        inflater.inflate(R.menu.shop_share_photo_menu, menu);
    }

    @Override public View onCreateView(
        LayoutInflater inflater,
        ViewGroup container,
        Bundle savedInstanceState
    ) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        getActivity().setTitle(R.string.nav_shop_social_feed);
        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Keeps picker results and page requests from calling into a detached fragment.
        photoHelper.callback = null;
        // clear disposes pending page requests but leaves the composite usable, unlike dispose.
        subscriptions.clear();
        // Undoes the registration made in onAttach.
        LocalBroadcastManager.getInstance(getActivity())
            .unregisterReceiver(shareReceiver);
    }

    @Override
    public boolean onOptionsItemSelected(
        MenuItem item
    ) {
        if (item.getItemId() != R.id.menu_share) {
            return false;
        }

        getTracker().trackEvent("shop_share_button_clicked",
            null);
        // Same picker flow as onPhotoRequested, reached from the share menu item.
        photoHelper.requestCode = ImagePickerHelper.REQUEST_PICK_AND_CROP;
        photoHelper.showPicker(this, R.string.photo_demo, null, false);
        return true;
    }

    @Override
    public void onSaveInstanceState(
        Bundle savedInstanceState
    ) {
        super.onSaveInstanceState(savedInstanceState);
        Bundle viewModelBundle = transactionViewModel.data;

        photoHelper.saveState(viewModelBundle);
        List<ShareItem> persistItems = adapter.items;
        // An empty list is not saved, so when the screen comes back the key is absent and the feed
        // loads again.
        if (persistItems.size() > 0) {
            viewModelBundle.putParcelable("shares",
                Parcels.wrap(persistItems));
        }
    }

    /**
     * Replaces this fragment with the onboarding screen and records the same feed-open event as
     * the activity.
     */
    public void onShowDemo() {
        FragmentNavigator transaction = Navigator
            .createFromContext(getActivity())
            .replaceFragment();
        ServiceLocator.authRepository
            .track("shop_shares.feed.open");
        OnboardingFragment onboardingFragment = new OnboardingFragment();
        onboardingFragment.setArguments(transaction.arguments);
        transaction.navigate(onboardingFragment);
    }

    /**
     * Given to the adapter in onCreate as its listener, giving it a route back to this fragment.
     */
    public class ShareListener implements ShopShareAdapter.ShopShareListener {
        /** The fragment whose share list this listener serves. */
        public ShopShareFragment getFragment() {
            return ShopShareFragment.this;
        }
    }

    @Override
    public String getTrackingName() {
        // Name under which the tracker reports this screen.
        return "shop_shares_manage";
    }
}

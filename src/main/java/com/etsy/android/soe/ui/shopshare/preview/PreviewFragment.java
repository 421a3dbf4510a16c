/*
 * Shows one shop share and lets the seller edit its caption, move its tags, share it socially or
 * delete it. onCreate reads the arguments. Given a share id, it fetches the share and binds views
 * into the activity content once loaded; otherwise it takes the serialized share and onCreateView
 * binds at once. Caption and tag edits run in child activities started for result.
 * onActivityResult applies the returned change to shareItem and sends it to the server. On success
 * it refreshes the view and broadcasts the share with its list position. deleteShare does the same
 * for deletion, then leaves the screen. Every request is held in disposables.
 */
package com.etsy.android.soe.ui.shopshare.preview;

import kotlin.collections.CollectionsKt;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.etsy.android.lib.models.datatypes.EtsyId;
import com.etsy.android.lib.models.interfaces.ListingLike;
import com.etsy.android.lib.models.shopshare.ShareAnnotation;
import com.etsy.android.lib.models.shopshare.ShareItem;
import com.etsy.android.soe.R;
import com.etsy.android.soe.ui.SOEFragment;
import com.etsy.android.uikit.nav.ActivityNavigator;
import com.etsy.android.uikit.util.SocialShareUtil;
import com.etsy.android.uikit.view.TaggableImageView;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import de.keyboardsurfer.android.widget.crouton.Crouton;

import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.concurrent.TimeUnit;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import app.data.util.ProviderUtils;
import app.data.util.TextUtils2;
import app.convo.factory.SchedulerProvider;
import app.core.common.lib.util.JsonHelper;
import net.melsatia.Marker;
import app.ui.nav.AppNavigator;
import app.di.network.ServiceLocator;
import app.ui.nav.Navigator;
import app.shop.shares.manage.ShareManageEmptyMapper;
import app.shop.shares.manage.ShareManageItemMapper;
import app.shop.shares.manage.PreviewDialogCallback;
import app.shop.shares.manage.ShareManageService;
import app.sync.ShopInfoCache;
import app.sync.SoeHelpers;
import app.listing.gallery.ShareAnnotationAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import app.util.AppHelpers;


/**
 * Preview for a shop share. Handles both external links (through sharesId) and internal
 * links (through shop share object).
 * <p/>
 * Also allows users to edit caption, move tags, delete, and launch a social share of the item.
 */
public class PreviewFragment extends SOEFragment implements Marker {

    /**
     * Request codes mark which child screen a result came from; the matching *_RESULT_OK codes
     * must be returned for the change to be applied.
     */
    private static final int UPDATE_SHARE_TEXT_REQUEST_CODE = 964;
    private static final int UPDATE_SHARE_TEXT_RESULT_OK = 966;
    private static final int UPDATE_SHARE_TAGS_REQUEST_CODE = 954;
    private static final int UPDATE_SHARE_TAGS_RESULT_OK = 956;
    private static final int SOCIAL_SHARE_REQUEST_CODE = 968;

    /**
     * Its endpoint provides the get, update and delete share calls used here.
     */
    public ShareManageService specs;
    public SchedulerProvider schedulers;
    /**
     * Null until the remote load finishes when opened by id; replaced wholesale by the draft after
     * a tag edit.
     */
    public ShareItem shareItem;
    /**
     * Built on the first layout pass of the image, so null before then.
     */
    public ShareAnnotationAdapter annotationAdapter;
    /**
     * Cleared in onDestroyView. Clearing disposes pending requests but keeps the container usable,
     * so later requests still deliver.
     */
    public CompositeDisposable disposables = new CompositeDisposable();
    /**
     * The primary annotation's object, null when nothing is tagged; it decides whether the title
     * shows the listing title or the caption.
     */
    public ListingLike listing;
    public TaggableImageView imageView;
    public TextView captionView;
    public Dialog progressDialog;
    /**
     * Read from the arguments (0 if absent) and sent in every broadcast so list screens can find
     * the item.
     */
    public int position;

    @Override
    public void onCreateMenuItems(final Menu menu, final MenuInflater menuInflater) {
        menuInflater.inflate(R.menu.shop_share_preview_menu, menu);
    }

    public void dismissProgressDialog() {
        // The null check covers calls made before any dialog was shown.
        if (progressDialog != null) progressDialog.dismiss();
    }

    /**
     * sendBroadcastSync runs local receivers before returning, so they see the deletion before
     * goBack leaves the screen.
     */
    public void onDeleteSuccess() throws Exception {
        AppHelpers.trackShopShare("preview.share.delete.success");
        dismissProgressDialog();
        Intent intent = new Intent();
        intent.setAction("shop_share_deleted");
        intent.putExtra("shop_share_position", position);
        LocalBroadcastManager.getInstance(hostActivity).sendBroadcastSync(intent);
        Navigator.createFromContext(getActivity()).goBack();
    }

    public void onUpdateSuccess(int requestCode) throws Exception {
        AppHelpers.trackShopShare("preview.share.update.success");
        // update view
        if (requestCode == UPDATE_SHARE_TEXT_REQUEST_CODE) {
            // Only the text came back from the caption editor, and it was already set on
            // shareItem.
            captionView.setText(shareItem.getText());
            // The title shows the caption when no listing is tagged, so it follows the edit.
            if (listing == null) {
                getActivity().setTitle(shareItem.getText());
            }
        } else if (requestCode == UPDATE_SHARE_TAGS_REQUEST_CODE) {
            // Reloads the tag overlays from the replaced shareItem.
            annotationAdapter.loadItem(shareItem);
        }
        // broadcast the updated share
        Intent intent = new Intent();
        intent.setAction("shop_share_updated");
        intent.putExtra("shop_share_position", position);
        intent.putExtra("shop_share", shareItem);
        // Listeners receive the whole updated share together with its position.
        LocalBroadcastManager.getInstance(hostActivity).sendBroadcastSync(intent);
        dismissProgressDialog();
    }

    /**
     * Fills the preview layout from shareItem, so callers only invoke it once shareItem is
     * non-null.
     */
    public final void bindViews(View view) {
        imageView = (TaggableImageView) view.findViewById(R.id.shop_share_image);
        ServiceLocator.imageLoader.loadWhenPreDrawn(shareItem.getPrimaryMedia().getImage(), imageView.getImageView());

        // The adapter is built on the first layout pass, once the image view has its size. The
        // listener then removes itself so the adapter is built only once.
        imageView.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        annotationAdapter = new ShareAnnotationAdapter(getActivity(),
                                imageView.getImageView(), shareItem);
                        imageView.setAdapter(annotationAdapter);
                        imageView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    }
                });

        ImageView shopIcon = (ImageView) view.findViewById(R.id.shop_avatar);
        ServiceLocator.imageLoader.load(ShopInfoCache.getInstance().shopIconUrl, shopIcon);

        TextView shopName = (TextView) view.findViewById(R.id.shop_name);
        shopName.setText(ShopInfoCache.getInstance().shopName);

        TextView createDate = (TextView) view.findViewById(R.id.create_date);
        Context context = view.getContext();
        Long time = shareItem.getCreateDate().getTime();
        // abs keeps the difference non-negative even if the create date is ahead of the device
        // clock.
        Long timeDiff = Math.abs(Calendar.getInstance().getTimeInMillis() - time);

        Long minutes = TimeUnit.MILLISECONDS.toMinutes(timeDiff);
        Long hours = TimeUnit.MILLISECONDS.toHours(timeDiff);
        Long days = TimeUnit.MILLISECONDS.toDays(timeDiff);
        // Math.round(7.0f) is 7, so this is whole-week integer division: 20 days gives 2 weeks.
        Long weeks = days / Math.round(7.0f);

        // Pick the largest non-zero unit and show it abbreviated to its first letter.
        String relTime;
        // Only the first character of each localized unit name is shown.
        CharSequence minuteName = context.getResources().getString(R.string.minute).subSequence(0, 1);
        CharSequence hourName = context.getResources().getString(R.string.hour).subSequence(0, 1);
        CharSequence dayName = context.getResources().getString(R.string.day).subSequence(0, 1);

        CharSequence finalUnit = minuteName;
        Long finalUnitLength = minutes;

        // Larger units give smaller counts, so each step keeps a unit only if its count is smaller
        // and non-zero. Example, 3 days 5 hours: minutes 4620, hours 77, days 3, weeks 0. Hours
        // and then days win, weeks is skipped as zero, and the result is 3 with the day letter.
        if (hours < finalUnitLength && hours != 0) {
            finalUnit = hourName;
            finalUnitLength = hours;
        }
        if (days < finalUnitLength && days != 0) {
            finalUnit = dayName;
            finalUnitLength = days;
        }
        if (weeks < finalUnitLength && weeks != 0) {
            // The week letter comes from the plural resource chosen by the week count.
            finalUnit = context.getResources().getQuantityString(R.plurals.weeks_nt2, weeks.intValue()).subSequence(0, 1);
            finalUnitLength = weeks;
        }

        // The count followed by the unit letter, e.g. 3 plus the first letter of the day string;
        // under a minute gives 0 with the minute letter.
        relTime = "" + finalUnitLength + finalUnit;
        createDate.setText(String.valueOf(relTime));

        captionView = (TextView) view.findViewById(R.id.caption);
        captionView.setText(shareItem.getText());

        View menu = view.findViewById(R.id.menu_icon);
        // Actions come from the options menu instead of this in-layout icon.
        menu.setVisibility(View.GONE);

        // Same title rule as onUpdateSuccess: the listing title when tagged, else the caption.
        listing = (ListingLike) shareItem.getPrimaryAnnotation().getObject();
        if (listing != null) {
            getActivity().setTitle(listing.getTitle());
        } else {
            getActivity().setTitle(shareItem.getText());
        }
    }

    public void showProgressDialog(String title) {
        // Overwrites the field, so dismissProgressDialog acts on the latest dialog.
        progressDialog = ProviderUtils.createDialog(getActivity(), title);
        progressDialog.show();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // hostActivity supplies the LocalBroadcastManager used in the success handlers.
        hostActivity = getActivity();
        setHasOptionsMenu(true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // No data means the child screen returned nothing, for example after back, so nothing is
        // applied.
        if (data == null) return;
        if (requestCode == UPDATE_SHARE_TEXT_REQUEST_CODE && resultCode == UPDATE_SHARE_TEXT_RESULT_OK) {
            // The caption editor returns only the new text, while the tag editor returns a whole
            // draft share that replaces shareItem.
            shareItem.setText(data.getStringExtra("text"));
        } else if (requestCode == UPDATE_SHARE_TAGS_REQUEST_CODE && resultCode == UPDATE_SHARE_TAGS_RESULT_OK) {
            shareItem = (ShareItem) data.getSerializableExtra("shop_share_draft");
        } else {
            // Any other request, including the social share, and any non-OK result stop here
            // without a server update.
            return;
        }
        // The update is sent only when the caption has meaningful text; otherwise an error crouton
        // is shown and no request is made.
        if (TextUtils2.hasMeaningfulText(shareItem.getText())) {
            FragmentActivity fragmentActivity = getActivity();
            if (fragmentActivity != null) {
                // Clears croutons still on screen, such as an earlier empty-caption error.
                Crouton.clearCroutonsForActivity(fragmentActivity);
            }
            EtsyId shopId = ProviderUtils.getShopId2(requireContext());
            ShareItem item = shareItem;
            ShareAnnotation annotation = item.getPrimaryAnnotation();
            ObjectMapper mapper = JsonHelper.instance.objectMapper;
            String annotations;
            try {
                // Only the primary annotation is sent: a JSON array holding one object with keys
                // object_id, object_type, coord_x and coord_y, in that order.
                annotations = mapper.writeValueAsString(CollectionsKt.listOf(MapsKt.linkedMapOf(
                        new Pair<>("object_id", annotation.getObjectId().getIdAsLong()),
                        new Pair<>("object_type", annotation.getObjectType()),
                        new Pair<>("coord_x", annotation.getCoordX()),
                        new Pair<>("coord_y", annotation.getCoordY()))));
            } catch (JsonProcessingException exception) {
                // Rethrows the checked Jackson exception unchecked; the throw keyword lets the
                // compiler treat this branch as ending.
                throw sneakyThrow(exception);
            }
            LinkedHashMap<String, String> params = MapsKt.linkedMapOf(
                    new Pair<>("text", item.getText()),
                    new Pair<>("annotations", annotations));
            // The response body is dropped by ignoreElement, so only completion matters. The call
            // runs on the IO scheduler with callbacks on the main thread. requestCode is captured
            // so the success handler knows which view to refresh.
            disposables.add(
                    specs.endpoint.updateShare(shopId.getId(), item.getShareId().getId(), params)
                            .map(ShareManageItemMapper.INSTANCE)
                            .ignoreElement()
                            .subscribeOn(schedulers.ioScheduler())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                    () -> onUpdateSuccess(requestCode),
                                    e1 -> {
                                        AppHelpers.trackShopShare("preview.share.update.failure");
                                        dismissProgressDialog();
                                        ProviderUtils.showToastResId(getActivity(),
                                                R.string.shop_share_update_error);
                                    })
            );
            // The callbacks are posted to the main thread, so they run after this show and can
            // dismiss the dialog.
            showProgressDialog(getString(R.string.updating));
        } else {
            String error = getResources().getString(R.string.post_shop_share_text_empty_error);
            SoeHelpers.showErrorCrouton(getActivity(), error);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            String shareId = arguments.getString("shop_share_id");
            // An id means the share must be loaded from the server; the serialized share is used
            // otherwise.
            if (shareId != null) {
                showProgressDialog(getString(R.string.loading));
                disposables.add(
                        specs.endpoint.getShare(ProviderUtils.getShopId2(requireContext()).getId(), shareId)
                                .map(ShareManageItemMapper.INSTANCE)
                                .subscribeOn(schedulers.ioScheduler())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(
                                        a1 -> {
                                            shareItem = a1.getResult();
                                            if(shareItem != null) {
                                                // onCreateView already ran with a null shareItem and
                                                // skipped binding, so binding now searches the
                                                // activity's content root, which contains the
                                                // fragment's views.
                                                bindViews(requireActivity().findViewById(android.R.id.content));
                                            }
                                            dismissProgressDialog();
                                        },
                                        e1 -> {
                                            dismissProgressDialog();
                                            ProviderUtils.showToastResId(getActivity(),
                                                    R.string.shop_share_load_error);
                                            // Without a share the screen has nothing to show, so a
                                            // load failure leaves it.
                                            Navigator.createFromContext(requireActivity()).goBack();
                                        }
                                )
                );
            } else {
                shareItem = (ShareItem) arguments.getSerializable("shop_share");
            }
            position = arguments.getInt("position");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_shop_share_preview, container, false);
        // Null while a load by id is pending; the load callback binds later.
        if(shareItem != null) {
            bindViews(view);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pending requests are dropped so their callbacks don't touch views that are gone.
        disposables.clear();
    }

    @Override
    public String getTrackingName() {
        return "shop_shares_preview";
    }

    /**
     * Takes the fragment as a parameter and follows the update pattern: progress dialog, delete on
     * IO, result on the main thread, then onDeleteSuccess or an error toast.
     */
    public static void deleteShare(PreviewFragment previewFragment) {
        previewFragment.showProgressDialog(previewFragment.getString(R.string.deleting));
        previewFragment.disposables.add(
                previewFragment.specs.endpoint.deleteShare(
                        ProviderUtils.getShopId2(previewFragment.requireContext()).getId(),
                        previewFragment.shareItem.getShareId().getId())
                        .map(ShareManageEmptyMapper.INSTANCE)
                        .ignoreElement()
                        .subscribeOn(previewFragment.schedulers.ioScheduler())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                () -> previewFragment.onDeleteSuccess(),
                                error -> {
                                    AppHelpers.trackShopShare("preview.share.delete.failure");
                                    previewFragment.dismissProgressDialog();
                                    ProviderUtils.showToastResId(previewFragment.getActivity(),
                                            R.string.shop_share_delete_error);
                                })
        );
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_edit_caption: {
                AppNavigator launcher = Navigator.createActivityNavigator(getActivity());
                // Setting this fragment as target with a request code routes the editor's result
                // back to onActivityResult.
                launcher.requestCode = UPDATE_SHARE_TEXT_REQUEST_CODE;
                launcher.targetFragment = this;
                ShareItem share = shareItem;
                Intent intent = new Intent(launcher.activity, UpdateCaptionActivity.class);
                launcher.animationMode = ActivityNavigator.AnimationMode.SLIDE_BOTTOM;
                intent.putExtra("shop_share", share);
                launcher.navigate(intent);
                return true;
            }

            case R.id.menu_move_tag: {
                AppNavigator launcher = Navigator.createActivityNavigator(getActivity());
                launcher.requestCode = UPDATE_SHARE_TAGS_REQUEST_CODE;
                launcher.targetFragment = this;
                ShareItem share = shareItem;
                Intent intent = new Intent(launcher.activity, UpdateAnnotationActivity.class);
                launcher.animationMode = ActivityNavigator.AnimationMode.SLIDE_BOTTOM;
                intent.putExtra("shop_share", share);
                launcher.navigate(intent);
                return true;
            }

            case R.id.menu_share: {
                AppHelpers.trackShopShare("preview.share.open");
                // Records social invite state for this share before the share sheet opens.
                SoeHelpers.saveSocialInvitesState(getActivity().getLocalClassName(),
                        SocialShareUtil.ShareType.SHOP_SHARE,
                        shareItem.getShareId().toString());
                AppNavigator launcher = Navigator.createFromContext(getActivity()).createActivityNavigatorWithReferrer();
                // The social share result reaches onActivityResult but falls into its early
                // return.
                launcher.requestCode = SOCIAL_SHARE_REQUEST_CODE;
                launcher.targetFragment = this;
                launcher.openSocialShare(shareItem, ShopInfoCache.getInstance().shopName);
                return true;
            }

            case R.id.menu_delete: {
                // The callback holds this fragment so the confirmed choice can act on it.
                PreviewDialogCallback callback = new PreviewDialogCallback(this);
                Navigator.createFromContext(getActivity()).createDialog()
                        .createTrioDialog(callback,
                                R.string.confirmation_shop_share_delete,
                                R.string.confirmation_shop_share_cancel,
                                0,
                                getString(R.string.delete_update_confirm_msg));
                return true;
            }
        }
        // Unhandled item ids return false so other handlers can process them.
        return false;
    }

    // Rethrows a checked exception without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so nothing is checked at runtime; the RuntimeException return
        // type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}

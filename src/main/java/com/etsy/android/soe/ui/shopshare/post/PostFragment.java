/*
 * Shows the annotated share photo with its caption and uploads it as a new shop share. The draft
 * EditableShareItem comes from the fragment arguments. Tapping the caption opens CaptionActivity
 * with request 964, and the edited text comes back through onActivityResult. Save builds a
 * multipart request from the image file, the caption and the primary annotation, sends it on the
 * IO scheduler and handles the result on the main thread. On success the social share screen opens
 * with request 968, and when it returns the user is sent to the dashboard's Promote destination in
 * a fresh task.
 */
package com.etsy.android.soe.ui.shopshare.post;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.etsy.android.lib.models.datatypes.EtsyId;
import com.etsy.android.lib.models.editable.EditableShareItem;
import com.etsy.android.lib.models.shopshare.ShareAnnotation;
import com.etsy.android.lib.models.shopshare.ShareItem;
import com.etsy.android.soe.R;
import com.etsy.android.soe.ui.SOEFragment;
import com.etsy.android.soe.ui.dashboard.MainActivity;
import com.etsy.android.uikit.util.SocialShareUtil;
import com.etsy.android.uikit.view.TaggableImageView;

import de.keyboardsurfer.android.widget.crouton.Crouton;

import io.reactivex.disposables.Disposable;

import java.util.List;

import kotlin.Pair;
import app.util.AppHelpers;


import io.reactivex.Single;

import app.core.common.lib.util.JsonHelper;
import net.melsatia.Marker;
import app.convo.factory.SchedulerProvider;
import app.data.util.ProviderUtils;
import app.data.util.TextUtils2;
import app.sync.ShopInfoCache;
import app.sync.SoeHelpers;
import app.dashboard.DashboardDestination;
import app.ui.nav.AppNavigator;
import app.ui.nav.Navigator;
import app.shop.shares.create.CreateShareItemMapper;
import app.shop.shares.create.CreateShareService;
import app.listing.gallery.ShareAnnotationAdapter;
import app.ui.listeners.SafeClickListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.MultipartBody;

public class PostFragment extends SOEFragment implements Marker {

  /**
   * Holds the save subscription. It is cleared in onDestroyView so that a result arriving after
   * the view is gone is not delivered.
   */
  public final CompositeDisposable disposables = new CompositeDisposable();

  public EditableShareItem shareItem;
  public TextView captionText;
  public Dialog progressDialog;

  public CreateShareService postService;

  public SchedulerProvider scheduler;

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent result) {
    super.onActivityResult(requestCode, resultCode, result);

    // A caption is applied only for request 964 with result code 966 and a non-null intent. A
    // blank caption is still stored in the draft, but the view falls back to the hint text.
    if (result != null && requestCode == 964 && resultCode == 966) {
      // Update the caption in the local domain model object and the UI.
      String caption = result.getStringExtra("text");
      shareItem.setText(caption);
      if (TextUtils2.hasMeaningfulText(caption)) {
        captionText.setText(caption);
      } else {
        captionText.setText(R.string.post_shop_share_text_hint);
      }
    } else if (requestCode == 968) {
      AppNavigator navigator = Navigator.createFromContext(getActivity())
          .createActivityNavigatorWithReferrer();
      Intent intent = new Intent(navigator.context, MainActivity.class);
      intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
      intent.putExtra("dashboard_content", DashboardDestination.Promote.INSTANCE.getRouteName());
      navigator.navigate(intent);
    }
  }

  @Override
  public String getTrackingName() {
    return "shop_shares_post";
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    hostActivity = getActivity();
    getActivity().setTitle(R.string.post_shop_share);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    if (getArguments() != null) {
      shareItem = (EditableShareItem) getArguments().getSerializable("shop_share_draft");
    }
    // Created once per fragment. onDestroyView nulls it only if it was showing at that moment.
    progressDialog = ProviderUtils.createDialog(getActivity(), getString(R.string.post_shop_share_progress));
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_shop_share_post, container, false);

    TaggableImageView imageView = (TaggableImageView) view.findViewById(R.id.save_share_image);
    ShareAnnotationAdapter shareAnnotationAdapter = new ShareAnnotationAdapter(
        getActivity(),
        imageView.getImageView(),
        shareItem
    );

    // The bitmap is decoded synchronously from the draft's file on every view creation.
    Bitmap b = AppHelpers.decodeFileWithOrientation(shareItem.getFile());
    imageView.setImageBitmap(b);
    imageView.setAdapter(shareAnnotationAdapter);

    Button saveButton = view.findViewById(R.id.save_share_button);
    saveButton.setOnClickListener(new SaveClickListener());

    captionText = (TextView) view.findViewById(R.id.save_share_text);
    captionText.setOnClickListener(new CaptionClickListener());

    String text = shareItem.getText();
    // When there is no meaningful caption, the view keeps its text from the layout. PostActivity
    // compares that text against the hint to decide whether to return a result.
    if (TextUtils2.hasMeaningfulText(text)) {
      captionText.setText(text);
    }

    return view;
  }

  @Override
  public void onDestroyView() {
    if (progressDialog != null && progressDialog.isShowing()) {
      progressDialog.dismiss();
      progressDialog = null;
    }
    disposables.clear();
    super.onDestroyView();
  }

  /**
   * Dismisses the progress dialog and records the share id for social invites. It then opens the
   * share sheet with this fragment as the target for request 968, so that onActivityResult routes
   * to the dashboard.
   */
  public void onSaveSuccess(ShareItem response) throws Exception {
    if (progressDialog != null) {
      progressDialog.dismiss();
    }
    AppHelpers.trackShopShare("save.success");
    AppHelpers.trackShopShare("save.share");

    SoeHelpers.saveSocialInvitesState(requireActivity().getLocalClassName(), SocialShareUtil.ShareType.SHOP_SHARE,
        response.getShareId().toString());

    AppNavigator navigator = Navigator.createFromContext(requireActivity())
        .createActivityNavigatorWithReferrer();
    navigator.requestCode = 968;
    navigator.targetFragment = this;

    String shopName = ShopInfoCache.getInstance().shopName;
    navigator.openSocialShare(response, shopName);
  }

  public void onSaveError(Throwable t) throws Exception {
    AppHelpers.trackShopShare("save.failure");

    if (progressDialog != null) {
      progressDialog.dismiss();
    }

    ProviderUtils.showToastResId(getActivity(), R.string.shop_share_save_error);
  }

  public class SaveClickListener extends SafeClickListener {
    @Override
    public void onViewClick(View view) {
      try {
        // A save needs a meaningful caption; otherwise an error crouton is shown and nothing is
        // sent.
        if (TextUtils2.hasMeaningfulText(shareItem.getText())) {
          FragmentActivity activity = getActivity();
          if (activity != null) {
            Crouton.clearCroutonsForActivity(activity);
          }
          EtsyId shopId = ProviderUtils.getShopId2(getActivity());
          CreateShareService service = postService;
          EditableShareItem editableShareItem = shareItem;

          String mimeType = AppHelpers.mimeType(editableShareItem.getFile());
          // If mimeType is null, "image/jpeg" is used instead.
          MediaType mediaType = MediaType.get(mimeType == null ? "image/jpeg" : mimeType);
          RequestBody fileRequestBody = RequestBody.create(editableShareItem.getFile(), mediaType);
          // The image is sent as the "media" form field, using the file's own name.
          MultipartBody.Part mediaPart = MultipartBody.Part.createFormData("media", editableShareItem.getFile().getName(), fileRequestBody);

          ShareAnnotation shareAnnotation;
          shareAnnotation = editableShareItem.getPrimaryAnnotation();
          // Only the primary annotation is sent. The tags payload is a JSON array holding one
          // object with keys in this order, for example
          // [{"object_id":123,"object_type":"listing","coord_x":0.4,"coord_y":0.6}]. mapOf keeps
          // insertion order.
          Pair[] pairs = {
              new Pair<String, Object>("object_id", shareAnnotation.getObjectId().getIdAsLong()),
              new Pair<String, Object>("object_type", shareAnnotation.getObjectType()),
              new Pair<String, Object>("coord_x", shareAnnotation.getCoordX()),
              new Pair<String, Object>("coord_y", shareAnnotation.getCoordY())
          };
          List tags = CollectionsKt.listOf(MapsKt.mapOf(pairs));
          String payload = JsonHelper.instance.objectMapper.writeValueAsString(tags);
          RequestBody tagsRequestBody = RequestBody.create(MediaType.get("text/plain"), payload);

          Single saveRequest = service.endpoint
              .createShare(
                  shopId.getId(),
                  editableShareItem.getText(),
                  tagsRequestBody,
                  mediaPart
              )
              .map(CreateShareItemMapper.INSTANCE);

          // The upload runs on the IO scheduler, and the success and error handlers run on the
          // main thread, where they touch the dialog and views.
          Single saveSingle = saveRequest.subscribeOn(scheduler.ioScheduler())
              .observeOn(AndroidSchedulers.mainThread());

          Disposable saveDisposable = saveSingle.subscribe(
              response -> onSaveSuccess((ShareItem) response),
              error -> onSaveError((Throwable) error)
          );

          disposables.add(saveDisposable);

          // The progress dialog is shown after subscribing. It is dismissed again in onSaveSuccess
          // or onSaveError.
          if (progressDialog != null) {
            progressDialog.show();
          }
        } else {
          String errorText = getResources().getString(R.string.post_shop_share_text_empty_error);
          SoeHelpers.showErrorCrouton(getActivity(), errorText);
        }
      } catch (Throwable thrown) {
        // Any throwable from the block, checked or not, propagates out of the click handler as it
        // is.
        throw rethrow(thrown);
      }
    }

    // Rethrows checked exceptions (such as from JSON serialization) unchanged.
    @SuppressWarnings("unchecked")
    private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // T is inferred as RuntimeException at the call site, so the cast lets a checked exception
      // pass without being declared. The RuntimeException return type lets the caller write throw.
      throw (T) thrown;
    }
  }

  public class CaptionClickListener extends SafeClickListener {

    @Override
    public void onViewClick(View view) {
      AppNavigator navigator = Navigator.createActivityNavigator(getActivity());
      // The draft is sent to CaptionActivity and the edited caption returns through
      // onActivityResult under request code 964.
      navigator.requestCode = 964;
      navigator.targetFragment = PostFragment.this;
      navigator.useFade = true;
      Intent intent = new Intent(navigator.context, CaptionActivity.class);
      intent.putExtra("shop_share_draft", shareItem);
      navigator.navigate(intent);
    }
  }
}

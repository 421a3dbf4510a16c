package app.aldevel.editpost.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.etsy.android.lib.core.ApiResult;
import com.etsy.android.lib.models.apiv3.socialcontentcreator.SocialContentCreatorEditPostCard;
import com.etsy.android.lib.requests.EtsyRequest;
import com.etsy.android.soe.R;
import com.etsy.android.soe.ui.socialcontentcreator.editpost.HelpAlertClickListener;

import io.reactivex.disposables.CompositeDisposable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.aldevel.editpost.event.EditPostCaptionChangeEvent;
import app.aldevel.editpost.event.EditPostCaptionData;
import app.aldevel.editpost.event.EditPostEvent;
import app.aldevel.editpost.event.EditPostImageSelectedEvent;
import app.aldevel.editpost.event.ImageListItem;
import app.aldevel.editpost.viewholder.ImageItem;
import app.aldevel.editpost.viewholder.SimpleImageFile;
import app.aldevel.editpost.viewholder.SimpleImageUrl;
import app.builder.BaseActivity;
import app.data.util.ProviderUtils;
import app.di.network.ServiceLocator;
import app.etsy.di.RequestBuilder;
import app.log.Logger;
import app.sync.ShopInfoCache;

/**
 * Drives the edit post screen: loads the post card the screen was opened for (extras "card_type"
 * and "card_id"), keeps the chosen image and the caption as the seller edits them, and shares the
 * post: the caption goes to the clipboard and the image to the app the seller picks.
 */
public class EditPostPresenter {
    /** The result of the share chooser comes back to the activity under this code. */
    public static final int SHARE_REQUEST_CODE = 1131;

    public final BaseActivity editPostActivity;
    public final Logger logCat;
    public SwipeRefreshLayout swipeToRefreshLayout;
    public RecyclerView recyclerView;
    public EditPostAdapter adapter;
    public Bundle extras;
    public SocialContentCreatorEditPostCard card;
    /** The image that is shared; the first of the card until the seller picks another. */
    public ImageItem selectedImage;
    public String caption = "";
    /** Subscriptions of the screen; cleared when it goes away. */
    public final CompositeDisposable disposables = new CompositeDisposable();

    public EditPostPresenter(BaseActivity editPostActivity, Logger logCat) {
        this.editPostActivity = editPostActivity;
        this.logCat = logCat;
    }

    public final String getCardType() {
        return extras != null ? extras.getString("card_type", "") : "";
    }

    public final String getCardId() {
        return extras != null ? extras.getString("card_id", "") : "";
    }

    /** Requests the post card of the shop for the card type and id the screen was opened with. */
    public void loadCard() {
        swipeToRefreshLayout.setRefreshing(true);
        String url = String.format("/bespoke/shop/%s/scc/cards/%s/%s",
                ShopInfoCache.getInstance().shopId, Uri.encode(getCardType()), Uri.encode(getCardId()));
        EtsyRequest<SocialContentCreatorEditPostCard> request = new EtsyRequest<>(url,
                EtsyRequest.RequestMethod.GET, SocialContentCreatorEditPostCard.class, EtsyRequest.EndpointType.APIv3);
        RequestBuilder<SocialContentCreatorEditPostCard> builder = new RequestBuilder<>(request);
        // the result is ready on the request's worker thread; the card is shown on the main thread
        builder.resultListener = result -> new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> onCardLoaded(result));
        ServiceLocator.requestManager.addJob(this, builder.createJob());
    }

    public void onCardLoaded(ApiResult<SocialContentCreatorEditPostCard> result) {
        swipeToRefreshLayout.setRefreshing(false);
        if (result == null || !result.isSuccess() || result.getFirstResult() == null) {
            ProviderUtils.showSnackbarResId(recyclerView, R.string.whoops_somethings_wrong);
            return;
        }
        card = result.getFirstResult();
        EditPostCaptionData captionData = new EditPostCaptionData(card.getMessage(), card.getUrl(), card.getHashTags(), "");
        caption = buildCaption(captionData);
        if (!card.getImages().isEmpty()) {
            selectedImage = new SimpleImageUrl(card.getImages().get(0).mFull, card.getImages().get(0).mThumbnail);
        }
        List<ListViewTypeProvider> items = new ArrayList<>();
        items.add(new ImageListItem(card.getImages()));
        items.add(captionData);
        adapter.setItems(items);
    }

    /** The caption as shown and shared: the message, the link, then the hashtags. */
    public static String buildCaption(EditPostCaptionData data) {
        StringBuilder text = new StringBuilder(data.getMessage());
        if (!TextUtils.isEmpty(data.getUrl())) {
            text.append(text.length() > 0 ? " " : "").append(data.getUrl());
        }
        for (String hashTag : data.getHastTags()) {
            text.append(text.length() > 0 ? " " : "").append(hashTag.startsWith("#") ? hashTag : "#" + hashTag);
        }
        return text.toString();
    }

    public void onEditPostEvent(EditPostEvent event) {
        if (event instanceof EditPostImageSelectedEvent) {
            selectedImage = ((EditPostImageSelectedEvent) event).getImageData();
        } else if (event instanceof EditPostCaptionChangeEvent) {
            caption = ((EditPostCaptionChangeEvent) event).getText();
        }
    }

    /**
     * Explains first that the caption is copied and has to be pasted in the other app, unless the
     * seller asked not to be told again; then shares.
     */
    public void sharePost() {
        if (ProviderUtils.getBooleanPref(editPostActivity, "social_content_creator_clipboard_help_dialg", false)) {
            shareSelectedImage();
            return;
        }
        View dialogLayout = editPostActivity.getLayoutInflater().inflate(R.layout.dialog_social_content_creator_clipboard_help, null);
        AlertDialog helpAlertDialog = new AlertDialog.Builder(editPostActivity).setView(dialogLayout).create();
        HelpAlertClickListener listener = new HelpAlertClickListener(this, dialogLayout, helpAlertDialog);
        dialogLayout.findViewById(R.id.btn_ok).setOnClickListener(listener::invoke);
        helpAlertDialog.show();
    }

    /** Copies the caption and offers the chosen image to the apps that take an image. */
    public void shareSelectedImage() {
        ClipboardManager clipboard = (ClipboardManager) editPostActivity.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null) {
            clipboard.setPrimaryClip(ClipData.newPlainText("caption", caption));
        }
        Intent share = new Intent(Intent.ACTION_SEND);
        share.putExtra(Intent.EXTRA_TEXT, caption);
        if (selectedImage instanceof SimpleImageFile) {
            File file = ((SimpleImageFile) selectedImage).getFile();
            Uri uri = FileProvider.getUriForFile(editPostActivity, editPostActivity.getPackageName() + ".imagepicker", file);
            share.setType("image/*");
            share.putExtra(Intent.EXTRA_STREAM, uri);
            share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else if (selectedImage instanceof SimpleImageUrl) {
            share.setType("text/plain");
            share.putExtra(Intent.EXTRA_TEXT, caption + "\n" + ((SimpleImageUrl) selectedImage).getFull());
        } else {
            share.setType("text/plain");
        }
        Toast.makeText(editPostActivity, R.string.caption_copied, Toast.LENGTH_SHORT).show();
        Intent chooser = Intent.createChooser(share, editPostActivity.getString(R.string.share));
        // The chooser's result brings the activity to the success screen.
        editPostActivity.startActivityForResult(chooser, SHARE_REQUEST_CODE);
    }
}

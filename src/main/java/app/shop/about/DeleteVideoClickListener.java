/*
 * Click handler that asks for confirmation before deleting the shop's about video. The Delete
 * button reads the shop and video ids from the fragment's aboutVideo, sets the view model state to
 * loading, and calls the video endpoint's deleteVideo with the ids' string forms on the IO
 * scheduler. Completion runs a refresh action and failure goes to an error consumer, both on the
 * main thread. Cancel has a null listener, so pressing it only closes the dialog.
 */
package app.shop.about;

import io.reactivex.Completable;
import android.content.DialogInterface;
import android.view.View;

import com.etsy.android.lib.models.datatypes.EtsyId;
import com.etsy.android.soe.R;
import com.etsy.android.soe.ui.shopedit.about.ShopEditAboutVideoFragment;

import io.reactivex.disposables.Disposable;

import androidx.appcompat.app.AlertDialog;


import io.reactivex.android.schedulers.AndroidSchedulers;
import kotlin.jvm.internal.Intrinsics;

public class DeleteVideoClickListener implements View.OnClickListener {
    public final ShopEditAboutVideoFragment fragment;

    public DeleteVideoClickListener(ShopEditAboutVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // The dialog is built on the fragment's activity as it is at click time.
        AlertDialog.Builder builder = new AlertDialog.Builder(fragment.getActivity());
        builder.setMessage(R.string.about_video_delete_message);
        builder.setPositiveButton(R.string.delete,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog,
                            int which) {
                        // The ids are read when Delete is pressed, not when the dialog is built,
                        // so they reflect the fragment's aboutVideo at confirmation.
                        ShopAboutVideoViewModel viewModel = fragment.viewModel;
                        EtsyId shopId = fragment.aboutVideo.getShopId();
                        EtsyId videoId = fragment.aboutVideo.getVideoId();
                        Intrinsics.checkNotNullParameter(shopId, "shopId");
                        Intrinsics.checkNotNullParameter(videoId, "videoId");
                        if (viewModel == null) {
                            throw null;
                        }
                        // Loading is set before the request starts, so observers see it from the
                        // moment of confirmation until the result arrives.
                        viewModel.state
                                .setValue(ShopAboutVideoStateLoading.INSTANCE);

                        final AboutVideoRepository repository = viewModel.repository;
                        if (repository == null) {
                            throw null;
                        }

                        AboutVideoEndpoint endpoint = repository.endpoint;
                        // The endpoint takes plain strings, so each EtsyId is unwrapped and its
                        // string checked for null.
                        String shopIdValue = shopId.getId();
                        Intrinsics.checkNotNullExpressionValue(shopIdValue, "specs.shopId.id");
                        String videoIdValue = videoId.getId();
                        Intrinsics.checkNotNullExpressionValue(videoIdValue, "specs.videoId.id");
                        Completable result = endpoint
                                .deleteVideo(shopIdValue,
                                        videoIdValue)
                                .subscribeOn(viewModel.rxSchedulers.ioScheduler());
                        if (viewModel.rxSchedulers == null) {
                            throw null;
                        }

                        Disposable disposable = result
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new ShopAboutRefreshAction(viewModel),
                                        new ShopAboutVideoDeleteErrorConsumer<>(viewModel));
                        Intrinsics.checkNotNullExpressionValue(disposable,
                                "repository\n            .\u2026etionError\n            })");
                        // Held in the view model's disposables, so clearing them cancels the
                        // pending delete.
                        viewModel.disposables.add(disposable);
                    }
                });
        builder.setNegativeButton(R.string.cancel, null);
        builder.create().show();
    }
}

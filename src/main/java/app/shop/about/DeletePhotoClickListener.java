/*
 * Dialog button handler that deletes the shop's about photo through the fragment's view model. It
 * sets the view model's state to Empty and lets a config flag choose between a Retrofit endpoint
 * and a request run through the session. It records the chosen transport to Graphite, then runs
 * the call on the IO scheduler and delivers the outcome on the main thread to consumers holding
 * the view model.
 */
package app.shop.about;

import io.reactivex.Single;
import app.util.AppHelpers;
import android.content.DialogInterface;

import com.etsy.android.lib.config.EtsyConfigKey;
import com.etsy.android.lib.models.datatypes.EtsyId;
import com.etsy.android.lib.requests.apiv3.ShopAboutImageRequest;
import com.etsy.android.soe.ui.shopedit.about.ShopEditAboutPhotoFragment;

import io.reactivex.disposables.Disposable;

import p.h.a.d.p0.y.timing.GraphiteClient;
import app.config.ConfigKeys2;
import app.etsy.di.RequestBuilder;
import app.etsy.di.Session;
import io.reactivex.android.schedulers.AndroidSchedulers;
import kotlin.jvm.internal.Intrinsics;

public class DeletePhotoClickListener implements DialogInterface.OnClickListener {
    public final ShopEditAboutPhotoFragment fragment;

    public DeletePhotoClickListener(ShopEditAboutPhotoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        EtsyId shopId = fragment.shop.shopId;
        EtsyId imageId = fragment.aboutImage.getImageId();
        // Both ids are checked before the state is touched, so a null id throws without changing
        // what observers see.
        Intrinsics.checkNotNullParameter(shopId, "shopId");
        Intrinsics.checkNotNullParameter(imageId, "imageId");
        ShopAboutViewModel viewModel = fragment.viewModel;
        if (viewModel == null) {
            throw null;
        }
        // State moves to Empty as soon as the button is pressed, ahead of the network result,
        // which later reaches the view model through the consumers.
        viewModel.state.setValue(AboutPhotoState.Empty.INSTANCE);
        AboutPhotoRepository repository = viewModel.repository;
        if (repository == null) {
            throw null;
        }
        Single result;

        // The config flag picks the v3 endpoint over the older request path.
        if (repository.etsyConfigMap.isEnabled(ConfigKeys2.ConfigKey.DELETE_ABOUT_PHOTO_REQUEST)) {
            GraphiteClient graphiteClient = repository.graphite;
            EtsyConfigKey configKey = ConfigKeys2.ConfigKey.DELETE_ABOUT_PHOTO_REQUEST;
            // Each branch records which transport it takes before sending the request: the
            // Retrofit key here, the Volley key on the older path (as ShopEditLinksRepository does).
            graphiteClient.record(AppHelpers.getNetworkModernizationRetrofitKey(configKey));
            result = repository.aboutPhotoEndpoint.deleteImage(shopId, imageId).map(ShopAboutImageUnwrapper.INSTANCE);
            Intrinsics.checkNotNullExpressionValue(result, "aboutPhotoEndpoint.delet\u2026opAboutImage>().results }");
        } else {
            GraphiteClient graphiteClient = repository.graphite;
            EtsyConfigKey configKey = ConfigKeys2.ConfigKey.DELETE_ABOUT_PHOTO_REQUEST;
            Intrinsics.checkNotNullExpressionValue(configKey, "DELETE_ABOUT_PHOTO_REQUEST");
            graphiteClient.record(AppHelpers.getNetworkModernizationVolleyKey(configKey));
            ShopAboutImageRequest request = ShopAboutImageRequest.delete(shopId, imageId);
            RequestBuilder builder = new RequestBuilder<>(request);
            Session session = repository.session;
            Intrinsics.checkNotNullExpressionValue(builder, "builder");
            // runJobAsSingle turns the request builder into a Single bound to the session, and the
            // mapper converts its result. Both branches therefore leave a Single in result that is
            // scheduled and subscribed the same way below.
            result = AppHelpers.runJobAsSingle(session, builder).map(ShopAboutUrlMapper.INSTANCE);
            Intrinsics.checkNotNullExpressionValue(result, "session.runRequestAsSing\u2026ilder).map { it.results }");
        }

        // Scheduling and subscription are shared by both branches from here on.
        Single scheduled = result.subscribeOn(viewModel.rxSchedulers.ioScheduler());
        if (viewModel.rxSchedulers == null) {
            throw null;
        }

        // On success ShopAboutLinksConsumer receives the value, and on failure
        // ShopAboutPhotoDeleteErrorConsumer receives the error. Each is built around the same view
        // model.
        Disposable disposable = scheduled.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ShopAboutLinksConsumer<>(viewModel), new ShopAboutPhotoDeleteErrorConsumer<>(viewModel));
        Intrinsics.checkNotNullExpressionValue(disposable, "repository\n            .\u2026ssage(it))\n            })");
        // Kept in the view model's disposables, so clearing that container cancels the pending
        // delete.
        viewModel.disposables.add(disposable);
    }
}

/*
 * Handles the confirming click of an FAQ delete dialog. When the fragment holds an FAQ, it shows a
 * progress dialog and sends a delete request for that FAQ's id in the shop. Success goes to
 * fragment.onFAQDeleted and any failure, including a non-2xx response, goes to
 * fragment.onFAQDeleteError. The subscription is added to the fragment's disposables.
 */
package app.shop.edit;

import android.content.DialogInterface;

import app.data.util.ProviderUtils;
import com.etsy.android.soe.R;
import com.etsy.android.soe.ui.shopedit.policies.ShopEditFAQFragment;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import okhttp3.ResponseBody;
import retrofit2.Response;

public class FaqDeleteClickListener implements DialogInterface.OnClickListener {

    public final ShopEditFAQFragment fragment;

    public FaqDeleteClickListener(ShopEditFAQFragment f) {
        fragment = f;
    }

    /** A response outside 2xx fails the delete, so the error callback reports it. */
    static Response<ResponseBody> requireSuccess(Response<ResponseBody> response) {
        if (!response.isSuccessful()) {
            throw new IllegalStateException("FAQ delete failed with HTTP " + response.code());
        }
        return response;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // Without a current FAQ nothing happens: no progress dialog, no request and no analytics
        // event.
        if  (fragment.faq != null) {
            // The dialog is kept in a fragment field rather than a local, so it outlives this
            // call.
            fragment.progressDialog = ProviderUtils.createDialog(fragment.getActivity(), fragment.getString(R.string.delete_in_progress));
            fragment.progressDialog.show();

            // Delete in the background and report the result on the main thread
            fragment.disposables.add(fragment.faqRepository.faqsEndpoint.deleteFaq(fragment.shopId, fragment.faq.getFaqId())
                            .map(FaqDeleteClickListener::requireSuccess)
                            .ignoreElement()
                            .subscribeOn(fragment.schedulers.ioScheduler())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Action() {
                                @Override
                                public void run() {
                                    // ignoreElement drops the response body, so only completion
                                    // matters here, and observeOn puts this call on the main
                                    // thread.
                                    fragment.onFAQDeleted();
                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) {
                                    // Gets both transport errors and the IllegalStateException
                                    // from requireSuccess; a 404, for example, arrives as "FAQ
                                    // delete failed with HTTP 404".
                                    fragment.onFAQDeleteError(throwable);
                                }
                            }));

            // Logged right after subscribing, before the result is known, so it also fires for
            // deletes that later fail.
            fragment.getAnalyticsTracker().logEvent("shop_faq_deleted", null);
        }
    }
}

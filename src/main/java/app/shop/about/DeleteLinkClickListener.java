/*
 * Dialog button handler that deletes a shop link. It shows a deleting indicator, sends the
 * fragment's rebuilt link list with the cached shop id to the link service on the IO scheduler,
 * and hands the result back on the main thread to the fragment's success or error callback.
 */
package app.shop.about;

import io.reactivex.Single;
import android.content.DialogInterface;

import com.etsy.android.soe.R;
import com.etsy.android.soe.ui.shopedit.about.ShopEditLinkFragment;

import io.reactivex.disposables.Disposable;

import com.etsy.android.lib.core.ApiResult;
import app.sync.ShopInfoCache;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class DeleteLinkClickListener implements DialogInterface.OnClickListener {
    public final ShopEditLinkFragment fragment;

    public DeleteLinkClickListener(ShopEditLinkFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Nothing is sent when no link was being edited or the link list is empty.
        if (fragment.originalLink == null || fragment.links.size() < 1) {
            return;
        }

        fragment.loadingIndicator.show(R.string.deleting);
        ShopEditLinkSpec spec = new ShopEditLinkSpec(
                ShopInfoCache.getInstance().shopId,
                fragment.buildLinksPayload(true));

        Single result = fragment.linkService.updateLinks(spec)
                .subscribeOn(fragment.schedulers.ioScheduler());
        if (fragment.schedulers == null) {
            throw null;
        }
        Disposable disposable = result
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        success -> fragment.onDeleteSuccess((ApiResult) success),
                        error -> fragment.onSaveError((Throwable) error));
        // Adding the subscription to the fragment's CompositeDisposable means disposing that
        // container also cancels this request and its callbacks.
        fragment.disposables.add(disposable);
    }
}

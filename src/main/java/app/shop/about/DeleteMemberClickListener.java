/*
 * Dialog button handler that removes a shop member. It hides the keyboard, shows a saving dialog,
 * and calls the member endpoint's deleteMember with the member and shop ids. Completion or failure
 * is reported back to the fragment on the main thread, and the subscription is held in the
 * fragment's disposables.
 */
package app.shop.about;

import io.reactivex.Completable;
import app.util.AppHelpers;
import android.content.DialogInterface;

import com.etsy.android.lib.models.datatypes.EtsyId;
import com.etsy.android.soe.R;
import com.etsy.android.soe.ui.shopedit.about.ShopEditAboutMemberFragment;


import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import kotlin.jvm.internal.Intrinsics;

public class DeleteMemberClickListener implements DialogInterface.OnClickListener {
    public final ShopEditAboutMemberFragment fragment;

    public DeleteMemberClickListener(ShopEditAboutMemberFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // If the member is null, there's nothing to do here.
        if (fragment.shopMember == null) {
            return;
        }
        AppHelpers.hideKeyboard(fragment.getView());
        fragment.loadingDialog.show(R.string.saving);
        EtsyId shopId = fragment.shopSpecs.shopId;
        EtsyId memberId = fragment.shopMember.getId();
        // checkNotNullParameter throws if either id is null, so the request is never built without
        // both ids.
        Intrinsics.checkNotNullParameter(shopId, "shopId");
        Intrinsics.checkNotNullParameter(memberId, "memberId");
        CompositeDisposable compositeDisposable = fragment.disposables;
        ShopAboutMemberRepository aboutMemberRepository = fragment.memberApi;
        if (aboutMemberRepository == null) {
            throw null;
        }

        // ignoreElement drops the mapped response, so the subscriber sees only completion or an
        // error.
        Completable result = aboutMemberRepository
                .endpoint.deleteMember(memberId, shopId).map(ShopAboutMemberDeleteMapper.INSTANCE).ignoreElement().subscribeOn(fragment.schedulers.ioScheduler());
        if (fragment.schedulers == null) {
            throw null;
        }
        // Success calls onDeleteSuccess and any error, including one raised by the mapper, goes to
        // showError.
        compositeDisposable.add(result
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> fragment.onDeleteSuccess(), error -> fragment.showError(error)));
    }
}

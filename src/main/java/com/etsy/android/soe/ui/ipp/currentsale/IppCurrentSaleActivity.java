/*
 * Hosts the current sale fragment and acts as the IppDialogHost that shows, replaces and dismisses
 * dialogs from IppDialogs. The fragment is added under the "current_sale" tag on first creation.
 * The subtext click handler built in showDialogFor finds the fragment again by that tag.
 */
package com.etsy.android.soe.ui.ipp.currentsale;

import android.app.Dialog;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.View;

import com.etsy.android.soe.ipp.dialogs.IppDialogCallback;
import com.etsy.android.soe.ipp.dialogs.IppDialogs;
import app.builder.BaseActivity;
import com.etsy.android.soe.ui.nav.ActivityNavigator;
import com.etsy.android.soe.ui.nav.NavIntents;
import com.etsy.android.uikit.nav.ActivityNavigator.AnimationMode;

/**
 * The Activity that hosts the current sale fragment.
 */
public class IppCurrentSaleActivity extends BaseActivity implements IppDialogHost {

    /**
     * This holds the dialog last shown. Each show method dismisses a still-visible previous dialog
     * before storing the new one, so at most one stays open.
     */
    private Dialog saleDialog;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCloseButtonEnabled(true);
        if (savedInstanceState == null) {
            ActivityNavigator.from(this)
                             .fragments()
                             .withArgs(getIntent().getExtras())
                             .withTag("current_sale")
                             .showCurrentSale();
        }
        // This runs on every creation, including restores, so the stored intent carries the
        // slide-from-bottom animation mode.
        setIntent(NavIntents.withAnimationMode(getIntent(), AnimationMode.SLIDE_BOTTOM));
    }

    @Override
    public void showDialog() {
        if (saleDialog != null && saleDialog.isShowing()) {
            saleDialog.dismiss();
        }

        saleDialog = IppDialogs.showDialog(this);
    }

    @Override
    public void showDialogFor(String transactionUuid, long accountId, boolean isSignatureRequired, final IppDialogCallback callback) {
        if (saleDialog != null && saleDialog.isShowing()) {
            saleDialog.dismiss();
        }

        // The handler looks the fragment up when clicked instead of holding a reference, and
        // ignores the click when the tagged fragment is missing or of another type.
        View.OnClickListener subtextClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Fragment fragment = getSupportFragmentManager().findFragmentByTag("current_sale");
                if (fragment instanceof CurrentSaleFragment) {
                    ((CurrentSaleFragment) fragment).onSubtextClicked();
                }
            }
        };

        saleDialog = IppDialogs.showDialogFor(this, accountId, isSignatureRequired, subtextClick, callback);
    }


    @Override
    public void dismissDialog() {
        // The stored reference is passed as it is, so it may be null if no dialog was shown.
        IppDialogs.dismissDialog(saleDialog);
    }
}

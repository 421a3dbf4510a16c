/*
 * Wraps one FragmentActivity for older screens. from builds a navigator with the activity's
 * referrer, and its accessors hand out small builders. Fragments collects arguments and a tag,
 * then adds one fragment to the window container or the content. Dialogs collects arguments, a
 * tag, a dismiss listener and a full-screen flag, then shows an IppDialogFragment. FenteVan
 * forwards to ListingPromptDialogFragment. Each accessor call returns a new builder, so options
 * set on one are not seen by another. The with calls must come before the show call they affect.
 */
package com.etsy.android.soe.ui.nav;

import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.etsy.android.lib.logger.referrers.Referrer;
import com.etsy.android.soe.R;
import com.etsy.android.soe.ui.account.AccountEditWarningFragment;
import com.etsy.android.soe.ui.dashboard.SyncShopFragment;
import com.etsy.android.soe.ui.fentevan.interruptors.ListingPromptDialogFragment;
import com.etsy.android.soe.ui.ipp.IppDialogFragment;
import com.etsy.android.soe.ui.ipp.IppNoticeFragment;
import com.etsy.android.soe.ui.ipp.SwiperPracticeFragment;
import com.etsy.android.soe.ui.ipp.currentsale.ChooseVariationsFragment;
import com.etsy.android.soe.ui.ipp.currentsale.CurrentSaleFragment;
import com.etsy.android.soe.ui.ipp.currentsale.ListingsFragment;
import com.etsy.android.soe.ui.ipp.currentsale.SaleAmountDialogFragment;
import com.etsy.android.soe.ui.ipp.transaction.PurchaseDialogFragment;
import com.etsy.android.soe.ui.ipp.transaction.ReceiptFragment;
import com.etsy.android.soe.ui.ipp.transaction.ReceiptModel;
import com.etsy.android.soe.ui.ipp.transaction.SignatureFragment;

import app.ui.nav.Navigator;

/**
 * The navigator of one activity as the older screens reach it: ActivityNavigator.from(activity).
 */
public class ActivityNavigator extends Navigator {

    public ActivityNavigator(FragmentActivity activity, Referrer referrer) {
        super(activity, referrer);
    }

    public static ActivityNavigator from(FragmentActivity activity) {
        // The referrer comes from the activity itself, so callers pass only the activity.
        return new ActivityNavigator(activity, Referrer.fromActivity(activity));
    }

    /**
     * Closes the activity with the exit animation it was started with.
     */
    public void finishActivity() {
        finishWithAnimation();
    }

    /**
     * Puts the in-person payment screens into this activity: each call adds one fragment.
     */
    public Fragments fragmentNavigator() {
        return new Fragments();
    }

    /**
     * Same as fragmentNavigator: a fresh, empty builder on each call.
     */
    public Fragments fragments() {
        return new Fragments();
    }

    /**
     * Shows the in-person payment dialogs over this activity.
     */
    public Dialogs dialogNavigator() {
        return new Dialogs();
    }

    /**
     * Same as dialogNavigator: a fresh, empty builder on each call.
     */
    public Dialogs dialogs() {
        return new Dialogs();
    }

    /**
     * The screens the older activities put into themselves (sync shop, account edit warning).
     */
    public Fragments activities() {
        return new Fragments();
    }

    /**
     * Like activities and fragments, a new Fragments builder; these accessors differ only in name.
     */
    public Fragments destination() {
        return new Fragments();
    }

    /**
     * The listing editor's prompts, shown over this activity, which closes with them.
     */
    public FenteVan fenteVan() {
        return new FenteVan();
    }

    /**
     * Each method passes the navigator's activity to the ListingPromptDialogFragment helper of the
     * same name. No arguments or tag are collected here.
     */
    public class FenteVan {
        public void confirmDiscard(String listingId, String fields, boolean finishOnDiscard) {
            ListingPromptDialogFragment.confirmDiscard(activity, listingId, fields, finishOnDiscard);
        }

        public void showSavePrompt(String fields) {
            ListingPromptDialogFragment.showSavePrompt(activity, fields);
        }

        public void showUnsavedPrompt() {
            ListingPromptDialogFragment.showUnsavedPrompt(activity);
        }

        public void promptListing(String listingId, boolean finishOnDiscard) {
            ListingPromptDialogFragment.promptListing(activity, listingId, finishOnDiscard);
        }
    }

    /**
     * Adds a fragment, with the arguments and tag given first, into the activity's window
     * container when it has one (the blurred screens), otherwise into its content.
     */
    public class Fragments {
        /**
         * Accumulates across withArgs calls and is merged into the fragment at show; a later put
         * with the same key overwrites an earlier one.
         */
        private final Bundle args = new Bundle();
        /**
         * Null unless withTag or showSyncShop sets it; the fragment is then added untagged.
         */
        private String tag;

        public Fragments withArgs(Bundle arguments) {
            // A null bundle adds nothing; otherwise its mappings as they are now are copied in.
            if (arguments != null) {
                args.putAll(arguments);
            }
            return this;
        }

        public Fragments withTag(String fragmentTag) {
            tag = fragmentTag;
            return this;
        }

        public void showDCReminder() {
            show(IppNoticeFragment.create(IppNoticeFragment.Kind.DC_REMINDER));
        }

        public void showIPPTerms() {
            show(IppNoticeFragment.create(IppNoticeFragment.Kind.TERMS));
        }

        public void showRequestReader(boolean fromSettings) {
            // Only the request-reader notice carries ARG_FROM_SETTINGS, merged with the other
            // collected arguments.
            args.putBoolean(IppNoticeFragment.ARG_FROM_SETTINGS, fromSettings);
            show(IppNoticeFragment.create(IppNoticeFragment.Kind.REQUEST_READER));
        }

        public void showSwiperPractice() {
            show(new SwiperPracticeFragment());
        }

        public void showCurrentSale() {
            show(new CurrentSaleFragment());
        }

        public void showChooseVariations() {
            show(new ChooseVariationsFragment());
        }

        public void showListings() {
            show(new ListingsFragment());
        }

        /**
         * The card payment of the sale, as a screen rather than a dialog.
         */
        public void showAuth() {
            show(new PurchaseDialogFragment());
        }

        /**
         * Shows the receipt the arguments carry and returns it.
         */
        public ReceiptModel showReceipt() {
            show(new ReceiptFragment());
            // Read from the builder's collected args, the same ones merged into the fragment. It
            // is null unless withArgs supplied a bundle holding ARG_RECEIPT.
            return ReceiptModel.fromArgs(args);
        }

        public void showSignature() {
            show(new SignatureFragment());
        }

        /**
         * The activity asks for it on every creation; one recreated with its fragments keeps the
         * one it has.
         */
        public void showSyncShop() {
            // The tag lookup keeps a second SyncShopFragment out when the fragment manager
            // restored one. Adding under that tag is what lets the next lookup find it.
            if (fragmentManager.findFragmentByTag(SyncShopFragment.TAG) == null) {
                tag = SyncShopFragment.TAG;
                show(new SyncShopFragment());
            }
        }

        public void showEditWarning() {
            show(new AccountEditWarningFragment());
        }

        private void show(Fragment fragment) {
            // Arguments the fragment already has are kept, and the collected args are merged over
            // them, winning on equal keys.
            Bundle arguments = fragment.getArguments() != null ? fragment.getArguments() : new Bundle();
            arguments.putAll(args);
            fragment.setArguments(arguments);
            // Checked on every show: window_container when the layout has it, otherwise
            // android.R.id.content, the activity's root content view.
            int containerId = activity.findViewById(R.id.window_container) != null ? R.id.window_container : android.R.id.content;
            // Added, not replaced, so it sits over earlier fragments, and it is not put on the
            // back stack.
            fragmentManager.beginTransaction().add(containerId, fragment, tag).commit();
        }
    }

    /**
     * Shows a dialog fragment with the arguments, tag, dismiss listener and full-screen choice
     * given first.
     */
    public class Dialogs {
        private final Bundle args = new Bundle();
        private String tag;
        /**
         * May stay null; it is handed to the dialog as is.
         */
        private DialogInterface.OnDismissListener dismissListener;
        /**
         * Written into every dialog's arguments, so false is sent explicitly unless fullScreen was
         * called.
         */
        private boolean fullScreen;

        public Dialogs withDismissListener(DialogInterface.OnDismissListener listener) {
            dismissListener = listener;
            return this;
        }

        /**
         * Alias of withDismissListener.
         */
        public Dialogs setOnDismissListener(DialogInterface.OnDismissListener listener) {
            return withDismissListener(listener);
        }

        public Dialogs withTag(String dialogTag) {
            tag = dialogTag;
            return this;
        }

        public Dialogs withArgs(Bundle arguments) {
            if (arguments != null) {
                args.putAll(arguments);
            }
            return this;
        }

        /**
         * Alias of withArgs.
         */
        public Dialogs setArguments(Bundle arguments) {
            return withArgs(arguments);
        }

        public Dialogs fullScreen() {
            fullScreen = true;
            return this;
        }

        public void showDCReminder() {
            show(IppNoticeFragment.create(IppNoticeFragment.Kind.DC_REMINDER), "dc_reminder");
        }

        public void showIPPTerms() {
            show(IppNoticeFragment.create(IppNoticeFragment.Kind.TERMS), "ipp_terms");
        }

        public void showRequestReader() {
            show(IppNoticeFragment.create(IppNoticeFragment.Kind.REQUEST_READER), "request_reader");
        }

        public void showLocationUsageDialog() {
            show(IppNoticeFragment.create(IppNoticeFragment.Kind.LOCATION_USAGE), "location_usage");
        }

        public void showDiscountDialog() {
            show(SaleAmountDialogFragment.create(true), "discount");
        }

        public void showQuickSaleDialog() {
            show(SaleAmountDialogFragment.create(false), "quick_sale");
        }

        public void showChooseVariationsDialog() {
            show(new ChooseVariationsFragment(), "choose_variations");
        }

        /**
         * The payment of the current sale by the given transaction type (TransType name: CC or
         * CASH).
         */
        public void showPurchaseDialog(String transactionType) {
            // Put into the collected args, which show merges into the dialog's arguments.
            args.putString(PurchaseDialogFragment.ARG_TRANS_TYPE, transactionType);
            show(new PurchaseDialogFragment(), "purchase");
        }

        /**
         * defaultTag is used only when withTag was not called, e.g. showDiscountDialog registers
         * under "discount" unless another tag was set.
         */
        private void show(IppDialogFragment dialog, String defaultTag) {
            Bundle arguments = dialog.getArguments() != null ? dialog.getArguments() : new Bundle();
            arguments.putAll(args);
            arguments.putBoolean(IppDialogFragment.ARG_FULL_SCREEN, fullScreen);
            dialog.setArguments(arguments);
            dialog.setOnDismissListener(dismissListener);
            dialog.show(fragmentManager, tag != null ? tag : defaultTag);
        }
    }
}

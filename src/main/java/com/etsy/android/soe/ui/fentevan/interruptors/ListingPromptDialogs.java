package com.etsy.android.soe.ui.fentevan.interruptors;

import android.app.Activity;
import android.content.Intent;
import android.text.Html;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.etsy.android.soe.R;
import com.etsy.android.soe.ui.fentevan.edit.EditListingFragment;

import app.cleanup.ListingDraftHelper;

/**
 * The listing editor's prompts, shown over an activity that exists only for them: the activity
 * closes with the prompt. Saving answers RESULT_OK; discarding answers RESULT_FIRST_USER with the
 * "finish_on_discard" extra, so the caller knows whether to leave as well.
 */
public final class ListingPromptDialogs {

    public static final int RESULT_DISCARDED = Activity.RESULT_FIRST_USER;

    private ListingPromptDialogs() {
    }

    /**
     * The edit warning: the listing lacks the fields named; discard its edits on this device, or
     * save.
     */
    public static void confirmDiscard(FragmentActivity activity, String listingId, String fields, boolean finishOnDiscard) {
        AlertDialog.Builder builder = titled(activity);
        builder.setMessage(Html.fromHtml(activity.getString(R.string.warning_listing_edits, fields)));
        builder.setNegativeButton(R.string.discard_changes, (dialog, which) -> discard(activity, listingId, finishOnDiscard));
        builder.setPositiveButton(R.string.save, (dialog, which) -> activity.setResult(Activity.RESULT_OK));
        show(activity, builder);
    }

    /**
     * The draft lacks the fields named: finish it later (kept), or delete it.
     */
    public static void showSavePrompt(FragmentActivity activity, String fields) {
        AlertDialog.Builder builder = titled(activity);
        builder.setMessage(Html.fromHtml(String.format(activity.getString(R.string.save_incomplete_device_draft_message), fields)));
        builder.setNegativeButton(R.string.finish_later, (dialog, which) -> activity.setResult(Activity.RESULT_OK));
        builder.setPositiveButton(R.string.delete_in_progress, (dialog, which) -> {
            ListingDraftHelper.deleteDeviceEditListing(activity.getContentResolver(), "-1");
            activity.setResult(RESULT_DISCARDED);
        });
        show(activity, builder);
    }

    /**
     * Leaving with unsaved changes: discard them, or keep editing.
     */
    public static void showUnsavedPrompt(FragmentActivity activity) {
        AlertDialog.Builder builder = titled(activity);
        builder.setMessage(R.string.listing_unsaved_changes);
        builder.setNegativeButton(R.string.discard_changes, (dialog, which) -> activity.setResult(RESULT_DISCARDED));
        builder.setPositiveButton(R.string.keep_editing, (dialog, which) -> activity.setResult(Activity.RESULT_CANCELED));
        show(activity, builder);
    }

    /**
     * The listing has edits kept on this device: discard them, or keep editing.
     */
    public static void promptListing(FragmentActivity activity, String listingId, boolean finishOnDiscard) {
        AlertDialog.Builder builder = titled(activity);
        builder.setMessage(R.string.listing_device_edits_prompt);
        builder.setNegativeButton(R.string.discard_changes, (dialog, which) -> discard(activity, listingId, finishOnDiscard));
        builder.setPositiveButton(R.string.keep_editing, (dialog, which) -> activity.setResult(Activity.RESULT_CANCELED));
        show(activity, builder);
    }

    private static void discard(FragmentActivity activity, String listingId, boolean finishOnDiscard) {
        EditListingFragment.resetListing(activity.getContentResolver(), listingId);
        activity.setResult(RESULT_DISCARDED, new Intent().putExtra("finish_on_discard", finishOnDiscard));
    }

    private static AlertDialog.Builder titled(FragmentActivity activity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(Html.fromHtml("<b>" + activity.getString(R.string.wait) + "</b>"));
        return builder;
    }

    private static void show(FragmentActivity activity, AlertDialog.Builder builder) {
        AlertDialog dialog = builder.create();
        dialog.setOnDismissListener(d -> activity.finish());
        dialog.show();
    }
}

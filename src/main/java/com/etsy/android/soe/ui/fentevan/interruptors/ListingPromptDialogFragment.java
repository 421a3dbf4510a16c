package com.etsy.android.soe.ui.fentevan.interruptors;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.etsy.android.soe.R;
import com.etsy.android.soe.ui.fentevan.edit.EditListingFragment;

import app.cleanup.ListingDraftHelper;

/**
 * The listing editor's prompts, shown over an activity that exists only for them: the activity
 * closes with the prompt (a prompt outlives the activity being recreated). Saving or keeping
 * answers RESULT_OK or RESULT_CANCELED; discarding answers RESULT_DISCARDED with the
 * "finish_on_discard" extra, so the caller knows whether to leave as well.
 */
public class ListingPromptDialogFragment extends DialogFragment {

    public static final int RESULT_DISCARDED = Activity.RESULT_FIRST_USER;

    private static final String ARG_KIND = "prompt_kind";
    private static final String ARG_LISTING_ID = "listing_id_string";
    private static final String ARG_FIELDS = "list_of_fields";
    private static final String ARG_FINISH_ON_DISCARD = "finish_on_discard";

    private enum Kind {
        /** The edit warning: the listing lacks the fields named; discard its edits, or save. */
        CONFIRM_DISCARD,
        /** The draft lacks the fields named: finish it later (kept), or delete it. */
        SAVE,
        /** Leaving with unsaved changes: discard them, or keep editing. */
        UNSAVED,
        /** The listing has edits kept on this device: discard them, or keep editing. */
        LISTING
    }

    public static void confirmDiscard(FragmentActivity activity, String listingId, String fields, boolean finishOnDiscard) {
        show(activity, Kind.CONFIRM_DISCARD, listingId, fields, finishOnDiscard);
    }

    public static void showSavePrompt(FragmentActivity activity, String fields) {
        show(activity, Kind.SAVE, null, fields, false);
    }

    public static void showUnsavedPrompt(FragmentActivity activity) {
        show(activity, Kind.UNSAVED, null, null, false);
    }

    public static void promptListing(FragmentActivity activity, String listingId, boolean finishOnDiscard) {
        show(activity, Kind.LISTING, listingId, null, finishOnDiscard);
    }

    private static void show(FragmentActivity activity, Kind kind, String listingId, String fields, boolean finishOnDiscard) {
        Bundle args = new Bundle();
        args.putString(ARG_KIND, kind.name());
        args.putString(ARG_LISTING_ID, listingId);
        args.putString(ARG_FIELDS, fields);
        args.putBoolean(ARG_FINISH_ON_DISCARD, finishOnDiscard);
        ListingPromptDialogFragment fragment = new ListingPromptDialogFragment();
        fragment.setArguments(args);
        fragment.show(activity.getSupportFragmentManager(), kind.name());
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final FragmentActivity activity = requireActivity();
        Bundle args = requireArguments();
        final String listingId = args.getString(ARG_LISTING_ID);
        String fields = args.getString(ARG_FIELDS);
        final boolean finishOnDiscard = args.getBoolean(ARG_FINISH_ON_DISCARD);

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(Html.fromHtml("<b>" + getString(R.string.wait) + "</b>"));
        switch (Kind.valueOf(args.getString(ARG_KIND))) {
            case CONFIRM_DISCARD:
                builder.setMessage(Html.fromHtml(getString(R.string.warning_listing_edits, fields)));
                builder.setNegativeButton(R.string.discard_changes, (dialog, which) -> discard(activity, listingId, finishOnDiscard));
                builder.setPositiveButton(R.string.save, (dialog, which) -> activity.setResult(Activity.RESULT_OK));
                break;
            case SAVE:
                builder.setMessage(Html.fromHtml(String.format(getString(R.string.save_incomplete_device_draft_message), fields)));
                builder.setNegativeButton(R.string.finish_later, (dialog, which) -> activity.setResult(Activity.RESULT_OK));
                builder.setPositiveButton(R.string.delete_in_progress, (dialog, which) -> {
                    ListingDraftHelper.deleteDeviceEditListing(activity.getContentResolver(), "-1");
                    activity.setResult(RESULT_DISCARDED);
                });
                break;
            case UNSAVED:
                builder.setMessage(R.string.listing_unsaved_changes);
                builder.setNegativeButton(R.string.discard_changes, (dialog, which) -> activity.setResult(RESULT_DISCARDED));
                builder.setPositiveButton(R.string.keep_editing, (dialog, which) -> activity.setResult(Activity.RESULT_CANCELED));
                break;
            case LISTING:
            default:
                builder.setMessage(R.string.listing_device_edits_prompt);
                builder.setNegativeButton(R.string.discard_changes, (dialog, which) -> discard(activity, listingId, finishOnDiscard));
                builder.setPositiveButton(R.string.keep_editing, (dialog, which) -> activity.setResult(Activity.RESULT_CANCELED));
                break;
        }
        return builder.create();
    }

    private static void discard(FragmentActivity activity, String listingId, boolean finishOnDiscard) {
        EditListingFragment.resetListing(activity.getContentResolver(), listingId);
        activity.setResult(RESULT_DISCARDED, new Intent().putExtra(ARG_FINISH_ON_DISCARD, finishOnDiscard));
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // The prompt is the activity's only content, so the activity goes with it; not while it
        // is only being recreated.
        Activity activity = getActivity();
        if (activity != null && !activity.isChangingConfigurations()) {
            activity.finish();
        }
    }
}

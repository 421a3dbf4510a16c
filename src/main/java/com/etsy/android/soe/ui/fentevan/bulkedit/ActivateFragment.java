/*
 * Drives the bulk activate action inside the bulk-edit dialog. It reads the server's fee preview
 * to pick the button label and description, and it shows a cost breakdown. The preview field is
 * null until the request made by the base class finishes, so each text method checks it and falls
 * back to the no-fee wording. showPreview runs after the preview arrives and refreshes the
 * description and the dialog button through updateParentFragment. applyEdit runs later, from
 * handleSuccess, and gives listings that have already expired the preview's ending date as their
 * new expiry.
 */
package com.etsy.android.soe.ui.fentevan.bulkedit;

import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import com.etsy.android.lib.models.apiv3.BulkEditPreview;
import com.etsy.android.lib.models.editable.EditableListing;
import com.etsy.android.soe.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;

import app.cleanup.ListingDraftHelper;
import net.melsatia.Marker;

public class ActivateFragment extends BaseBulkEditFragmentWithPreview implements Marker {

    @NonNull
    @Override
    public BulkEditType getBulkEditType() {
        return BulkEditType.ACTIVATE;
    }

    @ColorInt
    @Override
    public int getButtonColor() {
        if (hasPreview()) {
            final BulkEditPreview preview = this.preview;
            if (preview != null && preview.hasBillable()) {
                return getResources().getColor(R.color.button_orange);
            }
        }
        return getResources().getColor(R.color.button_orange);
    }

    @NonNull
    @Override
    public String getButtonText() {
        // Only a loaded preview that reports billable listings switches the label to the
        // activate-and-renew string. No preview, a failed request or zero billable listings all
        // give the plain activate label.
        if (hasPreview()) {
            final BulkEditPreview preview = this.preview;
            if (preview != null && preview.hasBillable()) {
                return getResources().getString(R.string.activate_and_renew);
            }
        }
        return getResources().getString(R.string.activate);
    }

    @NonNull
    @Override
    public String getDescriptionText() {
        // total counts every selected id and is used only by the no-fee fallback; the fee texts
        // count just the billable listings from the preview.
        int total = listingIds.size();
        if (hasPreview()) {
            final BulkEditPreview preview = this.preview;
            if (preview != null) {
                final int countBillable = preview.getCountBillable();
                if (preview.hasBillable() && preview.hasCredits()) {
                    // This branch is chosen when some listings cost a fee and credits cover
                    // others. countBillable is passed twice: once to pick the plural form and once
                    // as the format argument, so 3 billable listings select the plural form for 3
                    // and show 3.
                    return getResources().getQuantityString(R.plurals.bulk_edit_activate_text_partial_fee, countBillable, countBillable) +
                            "\n" +
                            getResources().getString(R.string.bulk_edit_activate_text_fee_info);
                } else if (preview.hasBillable()) {
                    return getResources().getString(R.string.bulk_edit_activate_text_full_fee) +
                            "\n" +
                            getResources().getString(R.string.bulk_edit_activate_text_fee_info);
                }
            }
        }
        // Reached with no preview, or when the preview has nothing billable; for example, 4
        // selected ids select the plural form for 4 and show 4.
        return getResources().getQuantityString(R.plurals.bulk_edit_activate_text_no_fee, total, total);
    }

    @Override
    public void applyEdit(@NonNull Collection<EditableListing> listings) {
        final BulkEditPreview preview = this.preview;
        // Defaults to the current time so that expired listings still get a value when the preview
        // never loaded.
        long endingTime = new Date().getTime();
        if (null != preview) {
            endingTime = preview.getEndingDate().getTime();
        }
        for (EditableListing listing : listings) {
            listing.setState("active");
            // Only listings whose expiry has already passed take the new ending time; listings
            // that are still live keep their own expiration.
            if (listing.getExpirationDate().before(new Date())) {
                listing.setExpirationDate(endingTime);
            }
        }
        // Writes a list copy of the edited listings back through the content resolver so the local
        // drafts match the bulk change.
        ListingDraftHelper.saveListings(getContext().getContentResolver(), new ArrayList<>(listings));
    }

    @Override
    public void showPreview(final BulkEditPreview preview) {
        final ViewGroup previewContainer = (ViewGroup) getView().findViewById(R.id.preview);
        final TextView text = (TextView) getView().findViewById(R.id.text);
        // The description and dialog button are refreshed here because both depend on the preview
        // that was just stored.
        text.setText(getDescriptionText());
        updateParentFragment();
        // With no credits and nothing billable there is no cost to show, so the container is
        // hidden and no breakdown is inflated.
        if (!preview.hasCredits() && !preview.hasBillable()) {
            previewContainer.setVisibility(View.GONE);
            return;
        }
        final LayoutInflater li = LayoutInflater.from(getContext());
        // Inflating with a parent attaches the layout to previewContainer and returns that
        // container, so the lookups below search inside it.
        final View view = li.inflate(R.layout.bulk_edit_renew_preview, previewContainer);
        final long endingTime = preview.getEndingDate().getTime();
        final View credits = view.findViewById(R.id.credits);
        setFormattedText(view.findViewById(R.id.expiration), R.string.bulk_edit_renew_preview_expiration,
                DateUtils.formatDateTime(getContext(), endingTime,
                        DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_MONTH | DateUtils.FORMAT_SHOW_YEAR));
        setFormattedText(view.findViewById(R.id.cost), R.string.bulk_edit_renew_preview_cost,
                preview.getRate().format(), preview.getCountBillable());
        setFormattedText(credits, R.string.bulk_edit_renew_preview_credits,
                preview.getRate().format(), preview.getCountCredits());
        setFormattedText(view.findViewById(R.id.total), R.string.bulk_edit_renew_preview_total,
                preview.getCost().format());
        // Only the credits row depends on the preview; the cost and total rows stay as inflated.
        credits.setVisibility(preview.hasCredits() ? View.VISIBLE : View.GONE);
        previewContainer.setVisibility(View.VISIBLE);
    }

    /**
     * Fills a TextView from a format string resource. view must be a TextView, or the cast throws
     * ClassCastException.
     */
    public final void setFormattedText(@NonNull final View view, final int key,
                                       @NonNull final Object... args) {
        ((TextView) view).setText(getResources().getString(key, args));
    }
}

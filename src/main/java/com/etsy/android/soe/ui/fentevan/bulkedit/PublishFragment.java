/*
 * Bulk publish action with a fee preview. The button and description are fixed strings. The
 * preview loaded by the base class only feeds the cost breakdown and the expiry used by applyEdit.
 * showPreview inflates the breakdown into the preview container and shows it whenever a preview
 * arrives, with the credits row visible only when credits apply. applyEdit runs after the server
 * call succeeds and makes every listing active, with the preview's ending date as its expiry.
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

public class PublishFragment extends BaseBulkEditFragmentWithPreview implements Marker {

    @NonNull
    @Override
    public BulkEditType getBulkEditType() {
        return BulkEditType.PUBLISH;
    }

    @ColorInt
    @Override
    public int getButtonColor() {
        return getResources().getColor(R.color.button_orange);
    }

    @NonNull
    @Override
    public String getButtonText() {
        return getResources().getString(R.string.publish);
    }

    @NonNull
    @Override
    public String getDescriptionText() {
        return getResources().getString(R.string.bulk_edit_publish_text);
    }

    @Override
    public void applyEdit(@NonNull Collection<EditableListing> listings) {
        final BulkEditPreview preview = this.preview;
        // Without a loaded preview, the expiry falls back to the current time.
        long endingTime = new Date().getTime();
        if (null != preview) {
            endingTime = preview.getEndingDate().getTime();
        }
        for (EditableListing listing : listings) {
            listing.setState("active");
            // Unlike activation, every listing gets the new expiry whether or not its old one has
            // passed.
            listing.setExpirationDate(endingTime);
        }
        ListingDraftHelper.saveListings(getContext().getContentResolver(), new ArrayList<>(listings));
    }

    @Override
    public void showPreview(final BulkEditPreview preview) {
        final ViewGroup previewContainer = (ViewGroup) getView().findViewById(R.id.preview);
        final LayoutInflater li = LayoutInflater.from(getContext());
        // Inflating with a parent attaches the layout to previewContainer and returns that
        // container, so the findViewById calls below search inside it.
        final View view = li.inflate(R.layout.bulk_edit_renew_preview, previewContainer);
        final long endingTime = preview.getEndingDate().getTime();
        final View credits = view.findViewById(R.id.credits);
        setFormattedText(view.findViewById(R.id.expiration), R.string.bulk_edit_renew_preview_expiration,
                DateUtils.formatDateTime(getContext(), endingTime,
                        DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_MONTH | DateUtils.FORMAT_SHOW_YEAR));
        // The cost line gets the formatted per-listing rate and the billable count; the credits
        // line gets the same rate with the credit count.
        setFormattedText(view.findViewById(R.id.cost), R.string.bulk_edit_renew_preview_cost,
                preview.getRate().format(), preview.getCountBillable());
        setFormattedText(credits, R.string.bulk_edit_renew_preview_credits,
                preview.getRate().format(), preview.getCountCredits());
        setFormattedText(view.findViewById(R.id.total), R.string.bulk_edit_renew_preview_total,
                preview.getCost().format());
        credits.setVisibility(preview.hasCredits() ? View.VISIBLE : View.GONE);
        // Unlike activation, the container is shown even when nothing is billable and no credits
        // apply.
        previewContainer.setVisibility(View.VISIBLE);
    }

    /**
     * view must be a TextView; args fill the placeholders of the string resource.
     */
    public final void setFormattedText(@NonNull final View view, final int key,
                                       @NonNull final Object... args) {
        ((TextView) view).setText(getResources().getString(key, args));
    }
}

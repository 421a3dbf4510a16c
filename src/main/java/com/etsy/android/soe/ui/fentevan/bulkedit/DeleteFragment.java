/*
 * Bulk delete action with a red button, a fixed description and no preview. After success it
 * removes each listing's local data instead of saving an edited copy.
 */
package com.etsy.android.soe.ui.fentevan.bulkedit;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import com.etsy.android.lib.models.editable.EditableListing;
import com.etsy.android.soe.R;

import java.util.Collection;

import app.cleanup.ListingDraftHelper;
import net.melsatia.Marker;

public class DeleteFragment extends BaseBulkEditFragment implements Marker {

    @NonNull
    @Override
    public BulkEditType getBulkEditType() {
        return BulkEditType.DELETE;
    }

    @ColorInt
    @Override
    public int getButtonColor() {
        return getResources().getColor(R.color.button_red);
    }

    @NonNull
    @Override
    public String getButtonText() {
        return getResources().getString(R.string.delete);
    }

    @NonNull
    @Override
    public String getDescriptionText() {
        return getResources().getString(R.string.bulk_edit_delete_text);
    }

    @Override
    public void applyEdit(@NonNull Collection<EditableListing> listings) {
        for (EditableListing listing : listings) {
            // Each listing's stored data is deleted by its id. Nothing is written back, unlike in
            // the other bulk actions here.
            ListingDraftHelper.deleteListingData(getContext().getContentResolver(), listing.getListingId());
        }
    }
}

/*
 * Bulk deactivate action with a fixed orange button, a fixed description and no server preview.
 * After success, applyEdit marks each stored listing inactive and saves a copy of the list back
 * through the content resolver.
 */
package com.etsy.android.soe.ui.fentevan.bulkedit;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import com.etsy.android.lib.models.editable.EditableListing;
import com.etsy.android.soe.R;

import java.util.ArrayList;
import java.util.Collection;

import app.cleanup.ListingDraftHelper;
import net.melsatia.Marker;

public class DeactivateFragment extends BaseBulkEditFragment implements Marker {

    @NonNull
    @Override
    public BulkEditType getBulkEditType() {
        return BulkEditType.DEACTIVATE;
    }

    @ColorInt
    @Override
    public int getButtonColor() {
        return getResources().getColor(R.color.button_orange);
    }

    @NonNull
    @Override
    public String getButtonText() {
        return getResources().getString(R.string.deactivate);
    }

    @NonNull
    @Override
    public String getDescriptionText() {
        return getResources().getString(R.string.bulk_edit_deactivate_text);
    }

    @Override
    public void applyEdit(@NonNull Collection<EditableListing> listings) {
        for (EditableListing listing : listings) {
            // Only the state changes; expiration dates keep their old values.
            listing.setState("inactive");
        }
        ListingDraftHelper.saveListings(getContext().getContentResolver(), new ArrayList<>(listings));
    }
}

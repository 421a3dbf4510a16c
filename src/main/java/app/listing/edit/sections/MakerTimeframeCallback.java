/*
 * Completes the timeframe load started by MakerSection. On success it looks up the listing's
 * getVeldeVex value again and writes the formatted text into the section's timeframe view; on
 * failure the view is left unchanged.
 */
package app.listing.edit.sections;

import com.etsy.android.lib.models.editable.EditableListing;

import app.data.util.ProviderUtils;
import app.veldevex.VeldeVexCallback;

public class MakerTimeframeCallback implements VeldeVexCallback {

    public final MakerSection holder;
    public final EditableListing listing;

    public MakerTimeframeCallback(MakerSection holder, EditableListing listing) {
        this.holder = holder;
        this.listing = listing;
    }
    @Override
    public void onSuccess() {
        holder.timeframeView.setText(ProviderUtils.lookupFormattedValue(holder.getContext(), listing.getVeldeVex()));
    }

    @Override
    public void onFailure() {
    }
}

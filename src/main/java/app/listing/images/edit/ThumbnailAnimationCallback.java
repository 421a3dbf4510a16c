/*
 * Item animator that, on change notifications such as the scale payload posted by setMode, updates
 * each thumbnail's remove button and animates the cell's scale toward adapter.scaleFor for its
 * position.
 */
package app.listing.images.edit;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.sync.SoeHelpers;
import com.etsy.android.uikit.util.ViewAnimatorListener;

import androidx.recyclerview.widget.DefaultItemAnimator;

// attach to the recycler view to animate change requests
public class ThumbnailAnimationCallback extends DefaultItemAnimator {

    public final ListingImageAdapter adapter;

    public ThumbnailAnimationCallback(ListingImageAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public boolean canReuseUpdatedViewHolder(RecyclerView.ViewHolder viewHolder) {
        // Returning true lets the existing holder be reused for a change, so the scale animation
        // runs on the view already on screen rather than on a new copy.
        return true;
    }

    @Override
    public boolean animateChange(RecyclerView.ViewHolder oldHolder,
                     RecyclerView.ViewHolder newHolder,
                     int fromLeft,
                     int fromTop,
                     int toLeft,
                     int toTop) {
        float scale = adapter.scaleFor(newHolder.getAdapterPosition());
        boolean ret = super.animateChange(oldHolder, newHolder, fromLeft, fromTop, toLeft,
                toTop);
        final View view = newHolder.itemView;
        if (newHolder instanceof ThumbnailViewHolder) {
            adapter.updateRemoveVisibility((ThumbnailViewHolder) newHolder);
        }
        // Scaling only starts when the view differs from the target, so cells already at the right
        // scale are left alone.
        if (view.getScaleX() != scale || view.getScaleY() != scale) {
            SoeHelpers.animateScale(newHolder.itemView, scale, new ViewAnimatorListener(view));
        }
        return ret;
    }
}

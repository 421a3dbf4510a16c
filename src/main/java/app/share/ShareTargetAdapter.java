/*
 * Shows share target activities in a RecyclerView. Each ResolveInfo becomes a row showing its icon
 * and label, both loaded through the PackageManager, and rows are inflated from the layout id
 * given at construction. A tap on a row goes through its view holder to the adapter's single
 * itemClickListener, which receives the row's adapter position.
 */
package app.share;

import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.listing.gallery.ContextBaseAdapter;
import app.resources.ViewIds;
import app.ui.click.SafeClickListener;

public class ShareTargetAdapter extends ContextBaseAdapter<ResolveInfo> {
    /**
     * One listener is shared by all rows; bindContentItem copies it into each holder, so setting
     * it after rows are bound only reaches rows that get bound again.
     */
    public ShareTargetViewHolder.ItemClickListener itemClickListener;
    public int itemLayoutId;
    public PackageManager packageManager;

    public ShareTargetAdapter(FragmentActivity activity, int itemLayoutId) {
        super(activity, null);
        this.itemLayoutId = itemLayoutId;
        packageManager = activity.getPackageManager();
    }

    @Override
    public void bindContentItem(RecyclerView.ViewHolder holder, int position) {
        // Holders of any other type are left untouched; a null item at the position leaves the
        // row's old icon and label in place.
        if (holder != null && holder instanceof ShareTargetViewHolder) {
            if (getDataItem(position) != null) {
                ResolveInfo resolveInfo = getDataItem(position);
                ShareTargetViewHolder viewHolder = (ShareTargetViewHolder) holder;
                viewHolder.iconView.setImageDrawable(resolveInfo.loadIcon(packageManager));
                viewHolder.labelView.setText(resolveInfo.loadLabel(packageManager));
                viewHolder.listener = itemClickListener;
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder createContentViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(itemLayoutId, parent, false);
        return new ShareTargetViewHolder(view);
    }

    @Override
    public int getContentViewType(int position) {
        // Every row has the same view type, so any holder made by createContentViewHolder can be
        // reused for any position.
        return 0;
    }

    public static class ShareTargetViewHolder extends RecyclerView.ViewHolder {

        public ItemClickListener listener;

        public ImageView iconView;

        public TextView labelView;

        public ShareTargetViewHolder(View itemView) {
            super(itemView);
            this.iconView = itemView.findViewById(ViewIds.item_image);
            this.labelView = itemView.findViewById(ViewIds.item_label);
            // A null listener means the tap is ignored; getAdapterPosition is read at click time,
            // so during layout changes it can be RecyclerView.NO_POSITION (-1).
            itemView.setOnClickListener(new SafeClickListener() {
                @Override
                public void onSafeClick(final View v) {
                    if (listener!=null) {
                        listener.onItemClick(getAdapterPosition());
                    }
                }
            });

        }

        public interface ItemClickListener {
            void onItemClick(int position);
        }
    }

}

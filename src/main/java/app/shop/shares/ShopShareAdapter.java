/*
 * Binds a paged list of ShareItem rows, each with a title, a relative creation time and a preview
 * image. Each bound row gets a ShareItemClickListener that opens the share preview. The click path
 * reads listener from this adapter through the row's holder, so whether rows react depends on that
 * field at click time. Every view type inflates the same row layout.
 */
package app.shop.shares;

import com.etsy.android.soe.ui.shopshare.ShopShareFragment;
import android.content.Context;
import android.text.format.DateUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.etsy.android.lib.models.apiv3.Image;
import com.etsy.android.lib.models.interfaces.ListingLike;
import com.etsy.android.lib.models.shopshare.ShareItem;
import com.etsy.android.soe.R;

import androidx.fragment.app.FragmentActivity;

import app.etsy.image.ImageLoaderHelper;
import app.listing.gallery.PagingRecyclerAdapter;
import app.log.ActionHandler;
import app.sync.SoeHelpers;

public class ShopShareAdapter extends PagingRecyclerAdapter<ShareItem> {

    /**
     * Read by ShareItemClickListener at click time; while it is null, row clicks do nothing.
     */
    public ShopShareListener listener;
    /** The screen that shows this list. */
    public ShopShareFragment fragment;

    public ShopShareAdapter(FragmentActivity activity, ImageLoaderHelper imageLoader) {
        super(activity, imageLoader);
    }

    @Override
    public void bindContentItem(RecyclerView.ViewHolder holder, int position) {
        ShopShareViewHolder shareHolder = (ShopShareViewHolder) holder;
        ShareItem item = getDataItem(position);

        Context context = this.context;
        ImageLoaderHelper imageLoader = dataLoader;

        // Margins and card foreground depend on where the row sits in the list: position is
        // compared with the last index, getItemCount() - 1, which is 4 for a list of five rows.
        SoeHelpers.applyListItemMargins(shareHolder.itemView, position, shareHolder.adapter.getItemCount() - 1);
        SoeHelpers.setCardForeground((FrameLayout) shareHolder.itemView, position, shareHolder.adapter.getItemCount() - 1, context);

        // When the primary annotation's object is hydrated, it must be a ListingLike for this cast
        // to succeed, and its listing title is shown; otherwise the item's own text is used.
        String title =
            item.getPrimaryAnnotation().isObjectHydrated()
                ? ((ListingLike) item.getPrimaryAnnotation().getObject()).getTitle()
                : item.getText();
        shareHolder.titleView.setText(title);
        // The creation time in milliseconds is shown relative to the current time.
        shareHolder.dateView.setText(DateUtils.getRelativeTimeSpanString(item.getCreateDate().getTime()));

        Image previewImage = item.getPrimaryMedia().getImage();
        // The icon dimension is used for both width and height, so the loader picks an image URL
        // suited to a square slot of that size.
        int shareIconSize = context.getResources().getDimensionPixelSize(R.dimen.shop_share_list_item_icon);
        String url = ImageLoaderHelper.selectUrl(shareIconSize, shareIconSize, previewImage);
        imageLoader.load(url, shareHolder.imageView);

        // A new listener is attached on every bind, so a recycled row always opens its current
        // item; the item is also the listener's only action handler.
        shareHolder.itemView.setOnClickListener(new ShareItemClickListener(shareHolder, new ActionHandler[] { item }, item));
    }

    @Override
    public RecyclerView.ViewHolder createContentViewHolder(ViewGroup parent, int viewType) {
        View container;
        // With only a default case, every view type, including the 0 returned by
        // getContentViewType, inflates the same row layout.
        switch (viewType) {
        default:
            container = inflater.inflate(R.layout.list_item_shop_share, parent, false);
            return new ShopShareViewHolder(container);
        }
    }

    @Override
    public int getContentViewType(int position) {
        // Single row view type
        return 0;
    }

    public interface ShopShareListener {
    }

    public class ShopShareViewHolder extends RecyclerView.ViewHolder {

        public final ImageView imageView;
        public final TextView titleView;
        public final TextView dateView;
        // The adapter that created this holder
        final ShopShareAdapter adapter = ShopShareAdapter.this;

        public ShopShareViewHolder(View view) {
            super(view);
            // Child views are looked up once here and then reused on every bind of this holder.
            imageView = view.findViewById(R.id.listing_image);
            titleView = view.findViewById(R.id.listing_title);
            dateView = view.findViewById(R.id.create_date);
        }
    }
}

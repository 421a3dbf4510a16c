package app.listing.images.edit;

import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.etsy.android.lib.logger.AnalyticsLogAttribute;
import com.etsy.android.lib.models.ListingImage;
import com.etsy.android.soe.R;
import com.etsy.android.soe.ui.fentevan.edit.images.ListingImageRecyclerFragment;

import java.lang.ref.WeakReference;
import java.util.List;

import app.etsy.image.ImageLoaderHelper;
import app.listing.cards.TextRowViewHolder;
import app.listing.gallery.PagingRecyclerAdapter;
import app.ui.click.SafeClickListener;

import androidx.fragment.app.FragmentActivity;
import androidx.core.util.Pair;
import androidx.recyclerview.widget.ItemTouchHelper;

/**
 * Adapter for the editable image grid. It tracks a mode (normal, rearrange, drag) and the span of
 * a drag, so that a whole drag is reported to the fragment as one move when it ends.
 */
public class ListingImageAdapter extends PagingRecyclerAdapter<Pair<Integer, ListingImage>> {

    /**
     * Hints for placeholder cells. They are picked by position - 2 in bindContentItem, and
     * positions past the end get no hint set.
     */
    public static int[] HINT_DRAWABLES = new int[]{
            R.drawable.listing_image_hint_01,
            R.drawable.listing_image_hint_02,
            R.drawable.listing_image_hint_03,
            R.drawable.listing_image_hint_04,
            R.drawable.listing_image_hint_05,
            R.drawable.listing_image_hint_06,
            R.drawable.listing_image_hint_07,
            R.drawable.listing_image_hint_08,
            R.drawable.listing_image_hint_09,
    };

    public ItemTouchHelper itemTouchHelper;
    public Listener listener;
    public Handler handler;
    public int mode = MODE_NORMAL;
    /**
     * -1 means no pick is pending. It is set by ItemDragCallback on drag start and by
     * RearrangeClickListener on the first tap.
     */
    public int dragFromPosition = -1;
    /**
     * These are adapter positions, filled only while dragging. setMode puts both back to -1 when
     * leaving drag mode.
     */
    public int firstMovedPosition = -1;
    public int lastMovedPosition = -1;

    public final String pageName;

    public ListingImageAdapter(FragmentActivity context, ImageLoaderHelper imageLoader, Listener listener, String pageName) {
        super(context, imageLoader);
        this.listener = listener;
        this.pageName = pageName;
        // Posts to the main looper, so the rebind requested by setMode runs after the current
        // callback returns.
        handler = new Handler(context.getMainLooper());
    }

    /**
     * Handles moving an image in the backing data set and in the UI. If the move was applied by a user
     * via drag and drop, the fragment is not told about it here; that is done once we leave drag mode,
     * via {@link #setMode}
     *
     * @param adapter the adapter holding the images
     * @param item the image being moved
     * @param dropped the position "on top of" which the image is dropped
     * @param dragging did this move reflect an image being dragged over this position?
     */
    public static void moveItem(ListingImageAdapter adapter, int item, int dropped, boolean dragging) {
        // Callers pass adapter positions; these are mapped to indices in items, with -1 meaning no
        // data item.
        int dataItem = adapter.toDataPosition(item);
        int dataDropped = adapter.toDataPosition(dropped);
        // Drops onto the add entry, a hint or the header are ignored, so thumbnails only ever move
        // among thumbnails.
        if (dataItem == -1 || dataDropped == -1 ||
                adapter.getContentViewType(dataDropped) != R.id.view_type_edit_listing_images_thumbnail) {
            return;
        }
        // Remove, then insert, shifts the items in between. For example, [A,B,C,D] moving index 1
        // to 3 becomes [A,C,D,B].
        adapter.items.add(dataDropped, adapter.items.remove(dataItem));
        adapter.notifyItemMoved(item, dropped);
        // if we're just moving this item over the list as the user drags, that's all for now.
        // otherwise, this is a deliberate move, so tell the fragment about it.
        if (dragging) {
            // save where we started
            if (adapter.firstMovedPosition == -1) {
                // Only the first step of a drag records its origin. For a drag stepping 2→3→4,
                // first stays 2 and last becomes 4.
                adapter.firstMovedPosition = item;
            }
            adapter.lastMovedPosition = dropped;
        } else {
            if (adapter.listener != null) {
                // items on screen have an add image entry at the front. we need to subtract that
                // to get the proper ranking, as the Cursor has no knowledge of the preceding
                // entry.
                ListingImageRecyclerFragment.AdapterCallback callback =
                        (ListingImageRecyclerFragment.AdapterCallback) adapter.listener;
                ListingImageRecyclerFragment fragment = callback.fragment;
                fragment.updateImageRank(item - 1, dropped - 1);
                callback.fragment.hasChanges = true;
            }
        }
    }

    /**
     * Set the current mode and rebind all items, so that their scale and remove
     * buttons follow it. When going from {@link #MODE_DRAG} back to normal mode,
     * the overall move of the drag is reported to the fragment.
     *
     * @param adapter the adapter to change
     * @param mode the new mode
     */
    public static void setMode(ListingImageAdapter adapter, int mode) {
        if (mode == MODE_NORMAL && adapter.mode == MODE_DRAG) {
            // A drag with no onMove leaves both at -1, and a drag back to its start leaves them
            // equal, so neither is reported.
            if (adapter.lastMovedPosition != adapter.firstMovedPosition) {
                // we were in drag mode, and it appears that an image was moved around.
                // report its final resting place, but only if the position is
                // actually different.
                if (adapter.listener != null) {
                    ListingImageRecyclerFragment.AdapterCallback callback =
                            (ListingImageRecyclerFragment.AdapterCallback) adapter.listener;
                    ListingImageRecyclerFragment fragment = callback.fragment;
                    // The whole drag is reported as one move. For example, first 2 and last 5
                    // gives updateImageRank(1, 4).
                    fragment.updateImageRank(adapter.firstMovedPosition - 1, adapter.lastMovedPosition - 1);
                    callback.fragment.hasChanges = true;
                }
            }
            // Reset so that the next drag's first moveItem records a new origin.
            adapter.firstMovedPosition = -1;
            adapter.lastMovedPosition = -1;
        }
        // The mode is set before the post so that scaleFor and the remove button see it when the
        // rebind runs.
        adapter.mode = mode;
        final WeakReference<ListingImageAdapter> ref = new WeakReference<>(adapter);
        adapter.handler.post(() -> {
            ListingImageAdapter referenced = ref.get();
            if (referenced != null) {
                // With this non-empty payload, the payload overload of onBindViewHolder skips the
                // full bind.
                referenced.notifyItemRangeChanged(0, adapter.items.size(), "selection_mode_scale");
            }
        });
    }

    /**
     * The scale to look good in the current mode
     * @return 1.0 in normal mode; otherwise 1.1 for the picked item and 0.9 for the rest
     */
    public final float scaleFor(int position) {
        if (mode == MODE_NORMAL) {
            return 1.0f;
        } else return position == dragFromPosition ? 1.1f : 0.9f;
    }

    /**
     * Show the remove button only in normal mode.
     *
     * @param thumb the thumbnail to get its remove button
     */
    public final void updateRemoveVisibility(ThumbnailViewHolder thumb) {
        if (this.mode == MODE_NORMAL) {
            thumb.removeButton.setVisibility(View.VISIBLE);
        } else {
            thumb.removeButton.setVisibility(View.INVISIBLE);
        }
    }

    @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position,
                                           List<Object> payloads) {
        // Payload updates do no binding here; ThumbnailAnimationCallback applies the scale and the
        // remove button for them.
        if (payloads.isEmpty()) {
            // fall back on full update if no payloads
            onBindViewHolder(holder, position);
        }
    }

    /**
     * Any value other than those listed, including every real image, is a thumbnail.
     */
    @Override public int getContentViewType(int position) {
        int type = getDataItem(position).first;
        switch (type) {
            case 1: // add image entry
                return R.id.view_type_edit_listing_images_add;
            case 2: // placeholder hint
                return R.id.view_type_edit_listing_images_empty;
            case 500: // header
                return R.id.view_type_edit_listing_images_header;
            default:
                return R.id.view_type_edit_listing_images_thumbnail;
        }
    }

    @Override public void bindContentItem(RecyclerView.ViewHolder holder, int position) {
        int viewType = getContentViewType(position);
        if (viewType == R.id.view_type_edit_listing_images_thumbnail) {
            Pair<Integer, ListingImage> item = getDataItem(position);
            ListingImage image = item.second;
            ThumbnailViewHolder thumbnailHolder = (ThumbnailViewHolder) holder;
            // Holders are recycled, so clearing first keeps an item without an image from showing
            // the previous one.
            thumbnailHolder.thumbnail.reset();
            if (image != null) {
                thumbnailHolder.thumbnail.bindImage(image, dataLoader, 2);
            }
            thumbnailHolder.removeButton.setOnClickListener(
                    new DeleteClickListener(this, position));
            updateRemoveVisibility(thumbnailHolder);
            // Passes the holder rather than a position, so the click reads the current position.
            thumbnailHolder.itemView.setOnClickListener(new RearrangeClickListener(this, holder));
        } else if (viewType == R.id.view_type_edit_listing_images_add) {
            ((AddImageViewHolder) holder).addLayout.setOnClickListener(new SafeClickListener() {
                @Override
                public void logClickTracking() {
                    setAnalyticsAttribute(AnalyticsLogAttribute.PAGE_NAME, pageName);
                }

                @Override
                public void onSafeClick(View v) {
                    // Adding a photo is ignored while rearranging or dragging.
                    if (mode == MODE_NORMAL) {
                        ListingImageRecyclerFragment.showChooserDialog(
                                ((ListingImageRecyclerFragment.AdapterCallback) listener).fragment);
                    }
                }
            });
        } else if (viewType == R.id.view_type_edit_listing_images_empty){
            // Position 2 uses HINT_DRAWABLES[0] and position 10 the last entry. Other positions
            // set no hint.
            int index = position - 2;
            if (0 <= index && index < HINT_DRAWABLES.length) {
                ((PlaceholderViewHolder) holder).placeholderImage.setImageResource(HINT_DRAWABLES[index]);
            }
        }
        // Every view type takes the mode scale, not only thumbnails.
        float scale = scaleFor(position);
        holder.itemView.setScaleX(scale);
        holder.itemView.setScaleY(scale);
    }

    @Override public RecyclerView.ViewHolder createContentViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
          case R.id.view_type_edit_listing_images_add:
            return new AddImageViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_edit_listing_add_image, parent, false));
          case R.id.view_type_edit_listing_images_empty:
            return new PlaceholderViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_edit_listing_no_image, parent, false));
          case R.id.view_type_edit_listing_images_thumbnail:
            return new ThumbnailViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_edit_listing_thumbnail, parent, false));
          case R.id.view_type_edit_listing_images_header:
            return new TextRowViewHolder<>(LayoutInflater.from(parent.getContext()), parent, R.layout.list_item_edit_listing_add_image_header, R.id.listing_image_header);
          // Unknown types fall back to the placeholder layout, so a holder is always returned.
          default:
            return new PlaceholderViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_edit_listing_no_image, parent, false));
        }
    }

    /**
     * Rearrange is entered by tapping a thumbnail, drag by a long-press drag.
     */
    static final int MODE_NORMAL = 1;
    static final int MODE_REARRANGE = 2;
    static final int MODE_DRAG = 3;

    public interface Listener {
    }
}

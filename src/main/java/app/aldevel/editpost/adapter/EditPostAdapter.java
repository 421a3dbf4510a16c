/*
 * Turns a list of items into the rows of a RecyclerView and merges the rows' output into one
 * relay. Each item's own view type picks the row: type 1 becomes an image row, any other type a
 * caption row. onCreateViewHolder subscribes every new holder's events to the shared events relay,
 * so one subscriber to events hears all rows. onBindViewHolder then fills a holder only when its
 * class and the item's class match; any other pairing leaves the row unbound.
 */
package app.aldevel.editpost.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.etsy.android.lib.models.apiv3.socialcontentcreator.SocialContentCreatorEditPostImage;
import com.etsy.android.soe.R;
import com.etsy.android.soe.ui.socialcontentcreator.editpost.HashTagSuggestionsEditorView;
import com.jakewharton.rxrelay2.PublishRelay;

import java.util.ArrayList;
import java.util.List;

import app.aldevel.editpost.event.EditPostCaptionData;
import app.aldevel.editpost.event.EditPostEvent;
import app.aldevel.editpost.event.ImageListItem;
import app.aldevel.editpost.viewholder.SimpleImageUrl;
import app.etsy.image.ImageLoaderHelper;
import app.log.Logger;
import app.socialcontent.hashtags.ui.CropImageViewHolder;
import app.socialcontent.hashtags.ui.HashTagSuggestionsViewHolder;

/**
 * The rows of the edit post screen: the images (the chosen one large, the others in a gallery)
 * and the caption with its hashtag suggestions. What the rows report comes out of events.
 */
public class EditPostAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final ImageLoaderHelper imageBatch;
    public final Logger logCat;
    /**
     * Row order follows this list, and position indexes it directly, so it must only change
     * through setItems.
     */
    public final List<ListViewTypeProvider> items = new ArrayList<>();
    /** Gallery taps, image picks and caption edits of every row. */
    public final PublishRelay<EditPostEvent> events = PublishRelay.create();

    public EditPostAdapter(ImageLoaderHelper imageBatch, Logger logCat) {
        this.imageBatch = imageBatch;
        this.logCat = logCat;
    }

    /**
     * Replaces every item and redraws all rows, so a caller with a single changed item still
     * rebuilds the whole list.
     */
    public void setItems(List<? extends ListViewTypeProvider> newItems) {
        items.clear();
        items.addAll(newItems);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getListViewType();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Any view type other than 1, including an unexpected one, falls through to the caption
        // row below.
        if (viewType == 1) {
            View view = inflater.inflate(R.layout.list_item_edit_post_images, parent, false);
            CropImageViewHolder holder = new CropImageViewHolder(view, imageBatch, logCat);
            // A row's stream error is logged here instead of reaching the events relay.
            holder.events().subscribe(events, error -> logCat.logWarningWithCause("Edit post image row failed", error));
            return holder;
        }
        View view = inflater.inflate(R.layout.list_item_edit_post_caption, parent, false);
        HashTagSuggestionsViewHolder holder = new HashTagSuggestionsViewHolder(view);
        holder.events().subscribe(events, error -> logCat.logWarningWithCause("Edit post caption row failed", error));
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ListViewTypeProvider item = items.get(position);
        if (holder instanceof CropImageViewHolder && item instanceof ImageListItem) {
            CropImageViewHolder imageHolder = (CropImageViewHolder) holder;
            List<SocialContentCreatorEditPostImage> images = ((ImageListItem) item).getData();
            // The gallery keeps its add tile at index 0, so the post's images follow it.
            if (imageHolder.adapter.items.size() == 1) {
                // This only runs while the gallery holds just its add tile, so binding the same
                // holder again does not add the images a second time.
                for (SocialContentCreatorEditPostImage image : images) {
                    imageHolder.adapter.items.add(new SimpleImageUrl(image.mFull, image.mThumbnail));
                }
                imageHolder.adapter.notifyDataSetChanged();
            }
            if (!images.isEmpty()) {
                // The first image's full URL is loaded on every bind, even when the gallery was
                // already filled; an empty image list skips this step.
                imageHolder.loadBlurredImage(images.get(0).mFull);
            }
        } else if (holder instanceof HashTagSuggestionsViewHolder && item instanceof EditPostCaptionData) {
            EditPostCaptionData caption = (EditPostCaptionData) item;
            HashTagSuggestionsViewHolder captionHolder = (HashTagSuggestionsViewHolder) holder;
            captionHolder.mData = caption;
            HashTagSuggestionsEditorView editorView = holder.itemView.findViewById(R.id.hash_tags_suggestions_view);
            TextView captionView = editorView.getEditText();
            if (captionView != null) {
                // The text is rebuilt from the item on every bind, so edits not yet sent back into
                // the item are overwritten.
                captionView.setText(EditPostPresenter.buildCaption(caption));
            }
        }
    }
}

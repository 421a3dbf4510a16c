/*
 * Supplies annotation tags to a TaggableImageView. Each share annotation becomes a TagItem whose x
 * and y are its coordinates, scaled from the original media size to the image view. The
 * editable-item constructor uses the primary annotation and measures against a bitmap decoded from
 * the item's file. The shared-item constructor loads every annotation and measures against the
 * primary media.
 */
package app.listing.gallery;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import com.etsy.android.lib.models.editable.EditableShareItem;
import com.etsy.android.lib.models.shopshare.ShareAnnotation;
import com.etsy.android.lib.models.shopshare.ShareItem;
import com.etsy.android.lib.models.shopshare.ShareMedia;
import com.etsy.android.uikit.view.TaggableImageView;

import app.data.util.ProviderUtils;
import app.resources.LayoutIds;
import app.util.AppHelpers;

public class ShareAnnotationAdapter extends ArrayAdapter<TaggableImageView.TagItem> implements TaggableImageView.TagAdapter {
    /**
     * offsetX comes from the shop tag width and offsetY is fixed at zero; both are added after
     * scaling.
     */
    public final int offsetY, offsetX;
    public TaggableImageView.TagAdapter.Listener selectionListener;
    public ImageView imageView;
    /**
     * The ShareItem constructor sets media and the editable-item constructor sets bitmap. Tag
     * positions use media when it is non-null, and the bitmap otherwise.
     */
    public ShareMedia media;
    public Bitmap bitmap;

    public ShareAnnotationAdapter(Context context, ImageView imageView, EditableShareItem item) {
        super(context, 0);
        offsetX = ProviderUtils.getShopTagWidthOffset(context);
        offsetY = 0;
        this.imageView = imageView;
        this.bitmap = AppHelpers.decodeFileWithOrientation(item.getFile());
        // Only the primary annotation is added, so an editable item shows at most one tag.
        clear();
        ShareAnnotation annotation = item.getPrimaryAnnotation();
        if (annotation != null) {
            add(new AnnotationItem(annotation));
        }
    }

    public ShareAnnotationAdapter(Context context, ImageView imageView, ShareItem item) {
        super(context, 0);
        offsetX = ProviderUtils.getShopTagWidthOffset(context);
        offsetY = 0;
        this.imageView = imageView;
        this.media = item.getPrimaryMedia();
        loadItem(item);
    }

    /**
     * Replaces all tags: the list is cleared, then annotations are added media by media in order.
     * Returns this for chaining.
     */
    public ShareAnnotationAdapter loadItem(ShareItem item) {
        clear();
        // Tags come from every media of the item, but their positions are scaled against the
        // primary media only.
        for (ShareMedia media : item.getMedia()) {
            for (ShareAnnotation annotation : media.getAnnotations()) {
                add(new AnnotationItem(annotation));
            }
        }
        return this;
    }

    @Override
    public void setListener(TaggableImageView.TagAdapter.Listener listener) {
        selectionListener = listener;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View view = inflater.inflate(LayoutIds.shop_share_annotation, null);

        return view;
    }

    public class AnnotationItem implements TaggableImageView.TagItem {
        public ShareAnnotation annotation;

        public AnnotationItem(ShareAnnotation annotation) {
            this.annotation = annotation;
        }

        @Override
        public long getId() {
            return annotation.getShareAnnotationId();
        }

        @Override
        public int getX() {
            // The size is read on every call, so each position uses the current media or bitmap
            // dimensions.
            int mediaWidth = (media != null) ? media.getOriginalWidth() : bitmap.getWidth();
            int mediaHeight = (media != null) ? media.getOriginalHeight() : bitmap.getHeight();
            return ProviderUtils.scaleCoordinatesToView(annotation.getCoordinates(),
                    mediaWidth, mediaHeight, imageView).x + offsetX;
        }

        @Override
        public int getY() {
            int mediaWidth = (media != null) ? media.getOriginalWidth() : bitmap.getWidth();
            int mediaHeight = (media != null) ? media.getOriginalHeight() : bitmap.getHeight();
            return ProviderUtils.scaleCoordinatesToView(annotation.getCoordinates(),
                    mediaWidth, mediaHeight, imageView).y + offsetY;
        }
    }

}

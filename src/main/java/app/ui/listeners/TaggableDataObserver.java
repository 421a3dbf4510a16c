/*
 * Forwards both data set changes and invalidation to TaggableImageView.onTagsChanged for the view
 * it was built with, so either event is handled the same way.
 */
package app.ui.listeners;

import android.database.DataSetObserver;

import com.etsy.android.uikit.view.TaggableImageView;

public class TaggableDataObserver extends DataSetObserver {
    public final TaggableImageView taggableView;

    public TaggableDataObserver(TaggableImageView taggableView) {
        this.taggableView = taggableView;
    }

    @Override
    public void onChanged() {
        TaggableImageView.onTagsChanged(taggableView);
    }

    @Override
    public void onInvalidated() {
        TaggableImageView.onTagsChanged(taggableView);
    }
}

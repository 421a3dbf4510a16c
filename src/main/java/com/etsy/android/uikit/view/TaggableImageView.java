package com.etsy.android.uikit.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.HashMap;
import java.util.Map;

import app.resources.LayoutIds;
import app.ui.listeners.TaggableDataObserver;
import app.user.session.ViewIds;

/**
 * An image with tags laid over it. The tags come from a TagAdapter, each placed at its item's x
 * and y (view pixels, top left of the tag view); a tap on the image reports its point to the
 * OnTagListener. The tap hint shows while there are no tags.
 */
public class TaggableImageView extends FrameLayout {

    /** A tag with its id and its place on the image. */
    public interface TagItem {
        long getId();

        int getX();

        int getY();
    }

    /** Supplies the tags: one item and one view per tag. */
    public interface TagAdapter extends Adapter {

        /** Told by the adapter's owner view; the image view hands its own callback in. */
        interface Listener {
        }

        void setListener(Listener listener);
    }

    public interface OnTagListener {
        void onTagged(int x, int y);

        void onTagsCleared();
    }

    /** The callback an image view hands to its adapter; this$0 is that image view. */
    public static class AdapterCallback implements TagAdapter.Listener {
        public final TaggableImageView this$0;

        public AdapterCallback(TaggableImageView view) {
            this$0 = view;
        }
    }

    /** Ends a tag's reveal; runs the given action when the animation is over (may be null). */
    public class TagAnimationListener extends AnimatorListenerAdapter {
        private final Runnable onEnd;

        public TagAnimationListener(Runnable onEnd) {
            this.onEnd = onEnd;
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            tagContainer.setVisibility(VISIBLE);
            if (onEnd != null) {
                onEnd.run();
            }
        }
    }

    public ImageView imageView;
    public View tagContainer;
    public FrameLayout tagsView;
    public View tapHintView;
    public TagAdapter adapter;
    public OnTagListener listener;
    public TaggableDataObserver observer;
    public final Map<Long, View> tagViews = new HashMap<>();

    public TaggableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, LayoutIds.view_taggable_image_view, this);
        imageView = (ImageView) findViewById(ViewIds.taggable_image);
        tagContainer = findViewById(ViewIds.taggable_container);
        tagsView = (FrameLayout) findViewById(ViewIds.tags_layout);
        tapHintView = findViewById(ViewIds.hint_text);
        imageView.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The tap point is reported when the finger comes up.
                if (event.getAction() == MotionEvent.ACTION_UP && listener != null) {
                    listener.onTagged((int) event.getX(), (int) event.getY());
                }
                return true;
            }
        });
    }

    public ImageView getImageView() {
        return imageView;
    }

    public void setImageBitmap(Bitmap bitmap) {
        imageView.setImageBitmap(bitmap);
    }

    public void setListener(OnTagListener listener) {
        this.listener = listener;
    }

    /** Shows the adapter's tags and follows its changes; the old adapter is let go. */
    public void setAdapter(TagAdapter tagAdapter) {
        if (adapter != null && observer != null) {
            adapter.unregisterDataSetObserver(observer);
            adapter.setListener(null);
        }
        adapter = tagAdapter;
        if (adapter != null) {
            observer = new TaggableDataObserver(this);
            adapter.registerDataSetObserver(observer);
            adapter.setListener(new AdapterCallback(this));
        }
        onTagsChanged(this);
    }

    /** Lays the tag views out again from the adapter; the listener hears of each change. */
    public static void onTagsChanged(TaggableImageView view) {
        view.tagsView.removeAllViews();
        view.tagViews.clear();
        int count = view.adapter == null ? 0 : view.adapter.getCount();
        for (int i = 0; i < count; i++) {
            Object item = view.adapter.getItem(i);
            View tagView = view.adapter.getView(i, null, view.tagsView);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            if (item instanceof TagItem) {
                params.leftMargin = ((TagItem) item).getX();
                params.topMargin = ((TagItem) item).getY();
            }
            view.tagsView.addView(tagView, params);
            if (item instanceof TagItem) {
                view.tagViews.put(((TagItem) item).getId(), tagView);
            }
        }
        view.tapHintView.setVisibility(count == 0 ? VISIBLE : GONE);
        if (view.listener != null) {
            view.listener.onTagsCleared();
        }
    }

    /** The view of the tag with the given id, or null when there is none. */
    public static View findTagView(TaggableImageView view, long tagId) {
        return view.tagViews.get(tagId);
    }

    /** Takes the view of the tag with the given id off the image. */
    public static void removeTag(TaggableImageView view, long tagId) {
        View tagView = view.tagViews.remove(tagId);
        if (tagView != null) {
            view.tagsView.removeView(tagView);
        }
    }
}

package com.etsy.android.uikit.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
<<<<<<< HEAD
import android.database.DataSetObserver;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.listeners.TaggableDataObserver;

/**
 * An image with tags laid over it. The tags come from a TagAdapter, each drawn with the adapter's
 * view at the tag's position; a tap on the image is passed to the OnTagListener, which may add a
 * tag there. While there are no tags a tap hint is shown.
 */
public class TaggableImageView extends FrameLayout {

    /** One tag: its id and its position (px) in this view. */
=======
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
>>>>>>> main
    public interface TagItem {
        long getId();

        int getX();

        int getY();
    }

<<<<<<< HEAD
    /** The tags of an image. ArrayAdapter supplies the methods. */
    public interface TagAdapter {

        /** Told by the adapter when its tags change. */
        interface Listener {
            void onTagsChanged();
        }

        int getCount();

        TagItem getItem(int position);

        View getView(int position, View convertView, ViewGroup parent);

        void registerDataSetObserver(DataSetObserver observer);

        void unregisterDataSetObserver(DataSetObserver observer);

        /** The view hands the adapter its callback here. */
        default void setListener(Listener listener) {
        }
    }

    /** Told about taps on the image and about the last tag being removed. */
=======
    /** Supplies the tags: one item and one view per tag. */
    public interface TagAdapter extends Adapter {

        /** Told by the adapter's owner view; the image view hands its own callback in. */
        interface Listener {
        }

        void setListener(Listener listener);
    }

>>>>>>> main
    public interface OnTagListener {
        void onTagged(int x, int y);

        void onTagsCleared();
    }

<<<<<<< HEAD
    /** The view's callback held by its adapter. */
    public class AdapterCallback implements TagAdapter.Listener {
        @Override
        public void onTagsChanged() {
            TaggableImageView.onTagsChanged(TaggableImageView.this);
        }
    }

    /** Runs onEnd (if any) when a tag animation ends. */
    public class TagAnimationListener extends AnimatorListenerAdapter {
        public final Runnable onEnd;
=======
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
>>>>>>> main

        public TagAnimationListener(Runnable onEnd) {
            this.onEnd = onEnd;
        }

        @Override
        public void onAnimationEnd(Animator animation) {
<<<<<<< HEAD
=======
            tagContainer.setVisibility(VISIBLE);
>>>>>>> main
            if (onEnd != null) {
                onEnd.run();
            }
        }
    }

<<<<<<< HEAD
    public final ImageView imageView;
    /** Holds the tag views over the image. */
    public final FrameLayout tagsView;
    /** The layer the tags are shown in; hidden while a new tag is readied for its reveal. */
    public final View tagContainer;
    public final TextView tapHintView;
    public TagAdapter adapter;
    public OnTagListener listener;
    public DataSetObserver dataObserver;
    public final GestureDetector gestureDetector;

    public TaggableImageView(Context context) {
        this(context, null);
    }

    public TaggableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        imageView = new ImageView(context);
        imageView.setAdjustViewBounds(true);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        tagsView = new FrameLayout(context);
        addView(tagsView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        tagContainer = tagsView;
        tapHintView = new TextView(context);
        addView(tapHintView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                if (listener != null) {
                    listener.onTagged((int) e.getX(), (int) e.getY());
=======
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
>>>>>>> main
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

<<<<<<< HEAD
    /** Shows the adapter's tags and follows its changes. */
    public void setAdapter(TagAdapter adapter) {
        if (this.adapter != null && dataObserver != null) {
            this.adapter.unregisterDataSetObserver(dataObserver);
            this.adapter.setListener(null);
        }
        this.adapter = adapter;
        if (adapter != null) {
            dataObserver = new TaggableDataObserver(this);
            adapter.registerDataSetObserver(dataObserver);
            adapter.setListener(new AdapterCallback());
=======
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
>>>>>>> main
        }
        onTagsChanged(this);
    }

<<<<<<< HEAD
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestureDetector.onTouchEvent(event) || super.onTouchEvent(event);
    }

    /** Lays out one view per tag of the adapter; with none left, shows the hint and tells the listener. */
    public static void onTagsChanged(TaggableImageView view) {
        view.tagsView.removeAllViews();
        int count = view.adapter == null ? 0 : view.adapter.getCount();
        for (int i = 0; i < count; i++) {
            TagItem item = view.adapter.getItem(i);
            View tagView = view.adapter.getView(i, null, view.tagsView);
            tagView.setTag(item.getId());
            tagView.setTranslationX(item.getX());
            tagView.setTranslationY(item.getY());
            view.tagsView.addView(tagView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
        view.tapHintView.setVisibility(count == 0 ? View.VISIBLE : View.GONE);
=======
    /** Lays the tag views out again from the adapter; with none left, the listener hears so. */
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
>>>>>>> main
        if (count == 0 && view.listener != null) {
            view.listener.onTagsCleared();
        }
    }

<<<<<<< HEAD
    /** The view of the tag with this id, or null. */
    public static View findTagView(TaggableImageView view, long id) {
        for (int i = 0; i < view.tagsView.getChildCount(); i++) {
            View child = view.tagsView.getChildAt(i);
            if (Long.valueOf(id).equals(child.getTag())) {
                return child;
            }
        }
        return null;
    }

    /** Takes the view of the tag with this id off the image. */
    public static void removeTag(TaggableImageView view, long id) {
        View tagView = findTagView(view, id);
=======
    /** The view of the tag with the given id, or null when there is none. */
    public static View findTagView(TaggableImageView view, long tagId) {
        return view.tagViews.get(tagId);
    }

    /** Takes the view of the tag with the given id off the image. */
    public static void removeTag(TaggableImageView view, long tagId) {
        View tagView = view.tagViews.remove(tagId);
>>>>>>> main
        if (tagView != null) {
            view.tagsView.removeView(tagView);
        }
    }
}

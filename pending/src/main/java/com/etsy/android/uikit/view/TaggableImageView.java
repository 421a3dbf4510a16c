package com.etsy.android.uikit.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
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
    public interface TagItem {
        long getId();

        int getX();

        int getY();
    }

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
    public interface OnTagListener {
        void onTagged(int x, int y);

        void onTagsCleared();
    }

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

        public TagAnimationListener(Runnable onEnd) {
            this.onEnd = onEnd;
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            if (onEnd != null) {
                onEnd.run();
            }
        }
    }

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
        }
        onTagsChanged(this);
    }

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
        if (count == 0 && view.listener != null) {
            view.listener.onTagsCleared();
        }
    }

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
        if (tagView != null) {
            view.tagsView.removeView(tagView);
        }
    }
}

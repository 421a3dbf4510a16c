/*
 * Shows up to maxPhotos photo slots in a LinearLayout. Slot 0 is added directly, and the other
 * slots go inside a nested container, either as a single row or column or as a grid. An adapter
 * supplies the content: updateViews fills slots with adapter views, then with loading slots, then
 * with one add slot, and leaves the rest empty. On each layout pass, onLayout takes sizes from
 * LayoutCalculator and records a hit rectangle per slot in photoBounds. The drag listener uses
 * those rectangles to turn a drop point into a target index, which it reports through callbacks.
 * init must run setupMode and read maxPhotos before it builds the slots and the container.
 */
package com.etsy.android.soe.ui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.util.AttributeSet;
import android.view.DragEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import app.config.AppConfig;
import com.etsy.android.soe.R;

public class WindowImageLayout extends LinearLayout implements ImageEventListener  {
    /**
     * Has maxPhotos entries. Index 0 is the main slot, and indices 1 to maxPhotos-1 live inside
     * photoContainer.
     */
    PhotoSlot[] photoViews;
    LinearLayout.LayoutParams firstParams;
    LinearLayout.LayoutParams otherParams;
    ImageCallbacks callbacks;
    int maxPhotos;
    /**
     * One Rect per slot, rebuilt on every layout pass. A drop point is matched against these to
     * find the target slot index.
     */
    Rect[] photoBounds;
    private Modes mode = Modes.LINEAR;
    private LinearLayout photoContainer;
    private BaseAdapter adapter;
    private AdapterObserver adapterObserver;
    /**
     * incrementLoading and decrementLoading keep this within 0..maxPhotos. setNumLoading stores
     * the value as given.
     */
    private int loadingCount;
    /**
     * On ACTION_DOWN, starts a system drag with the touched slot as local state, so the drop
     * handler can find the slot's index. The slot is blanked while it is being dragged.
     */
    private OnTouchListener touchListener = new OnTouchListener() {
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            boolean handled = false;
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                view.startDrag(null, new PhotoDragData(WindowImageLayout.this,
                        ((PhotoSlot) view).getContent()), view, 0);
                if (view instanceof PhotoSlot) {
                    ((PhotoSlot) view).showEmpty();
                }
                handled = true;
            }
            return handled;
        }
    };

    private OnDragListener dragListener = new OnDragListener() {
        @Override
        public boolean onDrag(View view, DragEvent dragEvent) {
            boolean handled = false;
            switch (dragEvent.getAction()) {
                // Returning true for DRAG_STARTED is what makes this layout receive the later
                // location, drop and end events of the drag.
                case DragEvent.ACTION_DRAG_STARTED:
                    handled = true;
                    break;
                case DragEvent.ACTION_DRAG_LOCATION:
                    handled = true;
                    break;
                case DragEvent.ACTION_DROP:
                    // The source index comes from matching the drag's local state against the
                    // slots by equals. It stays 0 when no slot matches.
                    View draggedView = (View) dragEvent.getLocalState();
                    int fromIdx = 0;
                    for (int i = 0; i < photoViews.length; i++) {
                        if (photoViews[i].equals(draggedView)) {
                            fromIdx = i;
                            break;
                        }
                    }
                    int x = (int) dragEvent.getX();
                    int y = (int) dragEvent.getY();
                    int toIdx = 0;

                    // The first rectangle containing the drop point sets the target. For example,
                    // a point inside photoBounds[2] gives toIdx 2. If no rectangle contains the
                    // point, the target stays 0.
                    for (int i = 0; i < photoBounds.length; i++) {
                        if (photoBounds[i].contains(x, y)) {
                            toIdx = i;
                            break;
                        }
                    }

                    // Only a real move is reported. If the indices are equal or no callbacks are
                    // set, the dragged slot shows its photo again, because the touch handler had
                    // blanked it.
                    if (callbacks != null && toIdx != fromIdx) {
                        callbacks.onPhotoMoved(fromIdx, toIdx);
                    } else if (draggedView instanceof PhotoSlot) {
                        ((PhotoSlot) draggedView).restorePhoto();
                    }
                    handled = true;
                    break;
                case DragEvent.ACTION_DRAG_ENDED:
                    // A false result means no drop was accepted, so the blanked source slot gets
                    // its photo back.
                    if (!dragEvent.getResult()) {
                        View droppedView = (View) dragEvent.getLocalState();
                        if (droppedView instanceof PhotoSlot) {
                            ((PhotoSlot) droppedView).restorePhoto();
                        }
                    }
                    handled = true;
                    break;
                default:
                    break;
            }
            return handled;
        }
    };

    public WindowImageLayout(Context context) {
        super(context);

        init(null);
    }

    /**
     * Every constructor ends in init, so the XML mode attribute is read before the slots and
     * container are built.
     */
    public WindowImageLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        init(attrs);
    }

    public WindowImageLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        init(attrs);
    }

    @Override
    public void onPhotoClicked(View view) {
        int i = 0;
        // Slot i shows adapter item i (see updateViews), so the slot index found here is passed to
        // callbacks as the item position.
        for(i = 0; i < photoViews.length; i++) {
            if (view == photoViews[i]) {
                break;
            }
        }
        // Fall back to the first slot when the view is not one of ours
        if (i >= photoViews.length) {
            i = 0;
        }
        if (callbacks != null) {
            callbacks.onPhotoClicked(i);
        }
    }

    @Override
    public void onAddClicked() {
        if (callbacks != null) {
            callbacks.onAddClicked();
        }
    }

   public void setNumLoading(int num) {
        // This does not refresh the slots. The new count shows on the next updateViews.
        loadingCount = num;
    }

    public void incrementLoading() {
        // The count is capped at maxPhotos. For example, with maxPhotos 5 and a count of 5, the
        // count stays 5, but the slots are still refreshed.
        loadingCount = Math.min(maxPhotos, loadingCount + 1);
        updateViews();
    }

    public void decrementLoading() {
        loadingCount = Math.max(0, loadingCount - 1);
        updateViews();
    }

    private void init(AttributeSet attrs) {
        setupMode(attrs);
        loadingCount = 0;
        // Falls back to 5 slots when the config has no value. photoBounds and createPhotoViews
        // both size their arrays from this value.
        maxPhotos = AppConfig.getInstance().getInt("MaxListingPhotos", 5);
        photoBounds = new Rect[maxPhotos];

        createPhotoViews();
        // Placeholder params. onLayout replaces both with sizes from LayoutCalculator.
        firstParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        otherParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        setOnDragListener(dragListener);

        updateLayoutParams();

        // Store divider drawables, have container set its own
        setDividerDrawable(createDivider(getOrientation() == LinearLayout.VERTICAL));
        // Dividers only go between children, which spaces slot 0 from the container.
        setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);

        switch(mode) {
            case GRID :
                layoutGrid();
                break;
            default:
                layoutLinear();
                break;
        }

        // First photoView will always be on the left/top
        addView(photoViews[0]);
        addView(photoContainer);
    }

    private void setupMode(AttributeSet attrs) {
        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.WindowImageLayout, 0, 0);
            // The attribute's integer is taken as a Modes ordinal, defaulting to LINEAR when it is
            // absent.
            int arrayIndex = a.getInt(0, Modes.LINEAR.ordinal());
            mode = Modes.values()[arrayIndex];
            a.recycle();
        }
    }

    private void layoutLinear() {
        photoContainer = new LinearLayout(getContext());
        // The container runs across this layout. A horizontal layout gets a vertical stack of
        // slots 1..n beside the main photo, so that divider needs a height.
        photoContainer.setOrientation(getOrientation() == LinearLayout.HORIZONTAL ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL);
        photoContainer.setDividerDrawable(createDivider(getOrientation() == LinearLayout.HORIZONTAL));
        photoContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        for (int i = 1; i < photoViews.length; i++) {
            photoContainer.addView(photoViews[i]);
        }
    }

    private void layoutGrid() {
        photoContainer = new LinearLayout(getContext());
        photoContainer.setOrientation(LinearLayout.VERTICAL);
        photoContainer.setDividerDrawable(createDivider(true));
        photoContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        // The main slot is not part of the grid. For example, maxPhotos 5 gives 4 pictures and
        // side 2, so two rows hold slots 1-2 and 3-4.
        int pictures = maxPhotos - 1;
        int side = computeGridSide(pictures);
        for (int i = 0; i < side; i++) {
            LinearLayout line = new LinearLayout(getContext());
            line.setOrientation(LinearLayout.HORIZONTAL);
            line.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
            line.setDividerDrawable(createDivider(false));
            photoContainer.addView(line);
            // Ends a row once all pictures are placed. For example, 5 pictures give side 3: row 0
            // holds slots 1-3, row 1 holds slots 4-5, and row 2 stays empty.
            for (int j = 0; i*side + j < pictures && j < side; j++) {
                line.addView(photoViews[i*side + j + 1]);
            }
        }
    }

    private void createPhotoViews() {
        photoViews = new PhotoSlot[maxPhotos];
        PhotoSlot v = new PhotoSlot(getContext());
        v.setMainPhoto();

        photoViews[0] = v;

        for (int i = 1; i < maxPhotos; i++) {
            v = new PhotoSlot(getContext());
            photoViews[i] = v;
        }

        // Set the callbacks after the view creation
        for (PhotoSlot photoView : photoViews) {
            // Each slot reports its clicks back to onPhotoClicked or onAddClicked on this layout.
            photoView.setCallback(this);
        }
    }

    private Drawable createDivider(boolean horizontal) {
        ShapeDrawable divider = new ShapeDrawable();
        // The divider draws nothing, because of the transparent filter and zero alpha. Only its
        // intrinsic size, equal to the divider padding, matters, and it creates the gaps between
        // slots.
        divider.setColorFilter(getResources().getColor(android.R.color.transparent), PorterDuff.Mode.DST_OVER);
        divider.setAlpha(0);

        if(horizontal) {
            divider.setIntrinsicHeight(getDividerPadding());
        } else {
            divider.setIntrinsicWidth(getDividerPadding());
        }

        return divider;
    }

    public void setCallbacks(ImageCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    public void setAdapter(BaseAdapter adapter) {
        // Detaches the observer from the previous adapter so that adapter no longer notifies this
        // layout.
        if (adapterObserver != null && this.adapter != null) {
            this.adapter.unregisterDataSetObserver(adapterObserver);
        }

        this.adapter = adapter;

        // Passing null leaves the slots showing whatever they last held.
        if (this.adapter != null) {
            adapterObserver = new AdapterObserver(this);
            this.adapter.registerDataSetObserver(adapterObserver);
            updateViews();
        }
    }

    public BaseAdapter getAdapter() {
        return adapter;
    }

    public void setMode(Modes mode) {
        // Read by onLayout's calculator and by layoutChildren on the next pass.
        this.mode = mode;
    }

    final void updateViews() {
        if (adapter != null) {
            // Slots fill in the order photos, loading, add, empty. For example, with 5 slots, 2
            // items and loadingCount 1, slots 0-1 show photos, slot 2 is loading, slot 3 is add
            // and slot 4 is empty.
            int numPhotos = Math.min(adapter.getCount(), photoViews.length);
            for (int i = 0; i < numPhotos; i++) {
                PhotoSlot photoSlot = photoViews[i];
                photoSlot.setVisibility(View.VISIBLE);
                View view = adapter.getView(i, null, photoSlot);
                // Dragging is enabled only with two or more photos, since a single photo has
                // nowhere to move.
                photoSlot.setOnTouchListener(numPhotos > 1 ? touchListener : null);

                photoSlot.setContentAndShow(view);
                photoSlot.showPhoto();
            }

            // numPhotos advances with each loading slot, so the next loop starts after them. When
            // loading fills the remaining slots, no add slot appears.
            for (int i = 0; i < loadingCount && numPhotos < photoViews.length; i ++, numPhotos++) {
                photoViews[numPhotos].setOnTouchListener(null);
                photoViews[numPhotos].setVisibility(View.VISIBLE);
                photoViews[numPhotos].showLoading();
            }

            for (int i = numPhotos; i < photoViews.length; i++) {
                photoViews[i].setOnTouchListener(null);
                photoViews[i].setVisibility(View.VISIBLE);

                // First slot after the photos and loading slots
                if (i == numPhotos) {
                    photoViews[i].showAddState();
                } else {
                    photoViews[i].showEmpty();
                }
            }

            updateLayoutParams();

            invalidate();
        }
    }

    private void updateLayoutParams() {
        for (int i = 0; i < photoViews.length; i++) {
            photoViews[i].setLayoutParams((i == 0 ? firstParams : otherParams));
        }
    }

    private int computeGridSide(int pictures) {
        int side = 1;
        // Finds the smallest side with side squared at least the number of pictures, using double
        // division. For example, 4 gives 2, 5 gives 3, and 1 gives 1.
        while(pictures / Math.pow(side, 2) > 1) {
            side++;
        }

        return side;
    }

    @SuppressLint("DrawAllocation")
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // A fresh calculator runs each pass, hence the lint suppression, so the params track the
        // current size, orientation and mode.
        LayoutCalculator layoutCalculator = new LayoutCalculator(this, getDividerPadding(), getWidth(), getHeight(), getOrientation(), mode);
        firstParams = layoutCalculator.getFirstParams();
        otherParams = layoutCalculator.getOtherParams();
        updateLayoutParams();

        // super.onLayout runs first so the container's position is current when layoutChildren
        // reads it.
        super.onLayout(changed, l, t, r, b);
        layoutChildren();
    }

    private void layoutChildren() {
        // Fresh Rects each pass mean any slot left unset has an empty rect, which contains no drop
        // point.
        resetBounds();
        photoViews[0].getDrawingRect(photoBounds[0]);

        switch(mode){
            case GRID :
                layoutGridBounds();
                break;
            default:
                layoutLinearBounds();
                break;
        }
    }

    private void layoutGridBounds() {
        final int top = photoContainer.getTop();
        final int leftDeviation = photoContainer.getLeft();

        int side = computeGridSide(maxPhotos - 1);
        // Grid cells are treated as squares whose side is otherParams.height.
        int photoDim = otherParams.height;
        int dividerSize = getDividerPadding();
        for (int i = 0; i < side; i++) {
            // For example, with photoDim 100, divider 8 and top 0, rows start at y 0, 100 and 208.
            // Columns use the same pattern with hDiff.
            int vDiff = (i > 0? (i - 1) * dividerSize : 0);
            int y = i * photoDim + top + vDiff;
            final int bottom = y + photoDim;
            for (int j = 0; i*side + j < maxPhotos - 1 && j < side; j++) {
                int hDiff = (j > 0? (j - 1) * dividerSize : 0);
                int x = j * photoDim + leftDeviation + hDiff;
                final int right = x + photoDim;
                photoBounds[i*side + j + 1].set(x, y, right, bottom);
            }
        }
    }

    private void layoutLinearBounds() {
        if (getOrientation() == LinearLayout.HORIZONTAL) {
            final int left = photoContainer.getLeft();
            final int right = photoContainer.getRight();

            for (int i = 1; i < photoViews.length; i++) {
                int top, bottom;
                if (i == 1) {
                    // The first slot gets half a divider of extra space, middle slots get a full
                    // divider, and the last slot runs to the container edge. For example, height
                    // 100 and padding 10 give 105, then 105-215, then up to the container's
                    // bottom.
                    int diff = (int) Math.ceil(otherParams.height + getDividerPadding()/2.0);
                    top = photoContainer.getTop();
                    bottom = top + diff;
                } else if (i == photoViews.length - 1) {
                    // Bottom is bottom of image container
                    top = photoBounds[i - 1].bottom;
                    bottom = photoContainer.getBottom();
                } else {
                    int diff = otherParams.height + getDividerPadding();
                    top = photoBounds[i - 1].bottom;
                    bottom = top + diff;
                }

                photoBounds[i].set(left, top, right, bottom);
            }
        } else {
            final int top = photoContainer.getTop();
            final int bottom = photoContainer.getBottom();

            for (int i = 1; i < photoViews.length; i++) {
                int left, right;
                if (i == 1) {
                    // Same pattern as the horizontal case, measured along the width: the first
                    // slot gets half the padding rounded up.
                    int diff = (int) (otherParams.width + Math.ceil(getDividerPadding() / 2.0));
                    left = photoContainer.getLeft();
                    right = left + diff;
                } else if (i == photoViews.length - 1) {
                    // Right is right of image container
                    left = photoBounds[i - 1].right;
                    right = photoContainer.getRight();
                } else {
                    int diff = otherParams.width + getDividerPadding();
                    left = photoBounds[i - 1].right;
                    right = left + diff;
                }

                photoBounds[i].set(left, top, right, bottom);
            }
        }
    }

    private void resetBounds() {
        for (int i = 0; i < photoBounds.length; i++) {
            photoBounds[i] = new Rect();
        }
    }

    /**
     * Ordinals must line up with the integer read from the layout attribute in setupMode.
     */
    enum Modes {
        LINEAR, GRID;
    }
}

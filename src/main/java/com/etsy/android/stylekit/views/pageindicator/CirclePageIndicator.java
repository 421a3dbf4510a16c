/*
 * Draws a row of page dots for a bound ViewPager and lets taps and drags on that row move the
 * pager. setViewPager registers the indicator as the pager's page-change listener. onPageScrolled
 * and onPageSelected then update currentPage and positionOffset, which onDraw uses to slide the
 * filled dot between its neighbours, and each callback is passed on to an optional second
 * listener. onTouchEvent turns a horizontal drag past the paging slop into fake-drag steps on the
 * pager, and a tap in the outer thirds into a one-page step. The current page survives recreation
 * through SavedState.
 */
package com.etsy.android.stylekit.views.pageindicator;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.viewpager.widget.ViewPager;

import androidx.core.view.ViewConfigurationCompat;

import app.resources2.ColorResources;
import app.resources2.DimenResources;
import app.client.android.stylekit.StyleableResources;
import landeria.counting.PageIndicator;

/**
 * Draws circles (one for each view). The current view position is filled with
 * the fill color and the others are drawn in the page color.
 */
public class CirclePageIndicator extends View implements PageIndicator {

	public final Paint pageColorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	public final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

	public float radius;

	public ViewPager viewPager;
	public ViewPager.OnPageChangeListener pageChangeListener;
	/**
	 * Index of the selected dot; onDraw clamps it to the last page when the adapter has fewer
	 * pages than this.
	 */
	public int currentPage;
	/**
	 * Fraction of the way from currentPage toward the next page, from onPageScrolled; it shifts
	 * the filled dot by that part of one spacing.
	 */
	public float positionOffset;
	/**
	 * Last pager scroll state; onPageSelected uses it to ignore selections that arrive while the
	 * pager is still scrolling.
	 */
	public int scrollState;
	/**
	 * Set once a move in the current gesture exceeds touchSlop and cleared on up or cancel; while
	 * set, moves feed fake drags instead of counting toward a tap.
	 */
	public boolean isDragging;

	//Touch stuff
	public float lastMotionX = -1;
	/**
	 * Pointer whose x is tracked; it is replaced when another finger goes down or when the tracked
	 * finger lifts.
	 */
	public int activePointerId = MotionEvent.INVALID_POINTER_ID;
	public int touchSlop;

	public CirclePageIndicator(Context context, AttributeSet attrs) {
		super(context, attrs, 0);

		// Layout editor previews skip loading colors, attributes, radius and touch configuration.
		if (isInEditMode()) {
			return;
		}

		final Resources res = getResources();

		//Load defaults from resources
		final int defaultFillColor = res.getColor(ColorResources.sk_page_indicator_circle_selected);
		final int defaultPageColor = res.getColor(ColorResources.sk_page_indicator_circle);

		//Retrieve styles attributes
		TypedArray a = context.obtainStyledAttributes(attrs, StyleableResources.sk_CirclePageIndicator, 0, 0);

		//Retrieve the Fill Color.
		fillPaint.setStyle(Paint.Style.FILL);
		// An sk_fillColor attribute overrides the resource default; sk_pageColor does the same for
		// the unselected dots below.
		fillPaint.setColor(a.getColor(StyleableResources.sk_CirclePageIndicator_sk_fillColor, defaultFillColor));

		pageColorPaint.setStyle(Paint.Style.FILL);
		pageColorPaint.setColor(a.getColor(StyleableResources.sk_CirclePageIndicator_sk_pageColor, defaultPageColor));

		// The TypedArray is released once both colors are read and must not be used after this.
		a.recycle();

		radius = res.getDimension(DimenResources.sk_page_indicator_circle_radius);

		//Set the touch configuration
		final ViewConfiguration configuration = ViewConfiguration.get(context);
		// The paging slop, not the ordinary touch slop, sets how far a finger must travel before a
		// drag starts.
		touchSlop = ViewConfigurationCompat.getScaledPagingTouchSlop(configuration);
	}

	@Override
	public void onPageScrollStateChanged(int state) {
		scrollState = state;

		if (pageChangeListener != null) {
			pageChangeListener.onPageScrollStateChanged(state);
		}
	}

	@Override
	public void onPageSelected(int position) {
		// While the pager scrolls, onPageScrolled already moves currentPage with the finger, so a
		// selection is applied here only when the pager is idle.
		if (scrollState == ViewPager.SCROLL_STATE_IDLE) {
			currentPage = position;
			invalidate();
		}

		if (pageChangeListener != null) {
			pageChangeListener.onPageSelected(position);
		}
	}

	public int getFillColor() {
		return fillPaint.getColor();
	}

	public float getRadius() {
		return radius;
	}

	@Override
	public void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		if (viewPager == null) {
			return;
		}
		// setViewPager accepts a pager only if it has an adapter at bind time, and getAdapter is
		// not null-checked here.
		final int count = viewPager.getAdapter().getCount();
		if (count == 0) {
			return;
		}

		// If the adapter has fewer pages than the stored page, the last page is selected instead
		// and this frame is skipped; the invalidate in setCurrentItem brings a redraw.
		if (currentPage >= count) {
			setCurrentItem(count - 1);
			return;
		}

		//Calculate views bounds
		final int paddingLeft = getPaddingLeft();
		final float circleRadius = radius;
		// Dot centers are four radii apart, leaving a gap of two radii. Example: width 200, no
		// padding, radius 5 and three pages give spacing 20 and x = 100 + 5 - 30 = 75, so the
		// centers are at 75, 95 and 115.
		final float spacing = 4 * circleRadius;
		final float top = getPaddingTop() + circleRadius;
		final float x = (getWidth() - paddingLeft - getPaddingRight()) / 2f + (paddingLeft + circleRadius)
			- count * spacing / 2f;

		for (int iLoop = 0; iLoop < count; iLoop++) {
			float pageX = iLoop * spacing + x;
			// Unselected dots are skipped entirely when the page color is fully transparent.
			if (pageColorPaint.getAlpha() > 0) {
				canvas.drawCircle(pageX, top, circleRadius, pageColorPaint);
			}
		}

		// The filled dot slides continuously: page 1 at offset 0.5 in the example above gives
		// 0.5*20 + 20 + 75 = 105, halfway between the second and third dots.
		float cx = positionOffset * spacing + currentPage * spacing + x;
		canvas.drawCircle(cx, top, radius, fillPaint);
	}

	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int desiredWidth;
		int desiredHeight;
		int widthSize = 0;
		int widthMode = MeasureSpec.getMode(widthMeasureSpec);
		widthSize = MeasureSpec.getSize(widthMeasureSpec);
		// Only a width that is not exact is computed from content: count dots of diameter 2r, gaps
		// of r, plus one pixel. For example, three pages with radius 5 and no padding give 30 + 10
		// + 1 = 41. With no bound pager the spec's size is kept as it is.
		if (widthMode != MeasureSpec.EXACTLY) {
			if (viewPager != null) {
				final int count = viewPager.getAdapter().getCount();
				desiredWidth = (int) (getPaddingLeft() + getPaddingRight()
					+ (count * 2 * radius) + (count - 1) * radius + 1);
				if (widthMode == MeasureSpec.AT_MOST) {
					widthSize = Math.min(desiredWidth, widthSize);
				} else {
					widthSize = desiredWidth;
				}
			}
		}

		int heightSize = 0;
		int heightMode = MeasureSpec.getMode(heightMeasureSpec);
		heightSize = MeasureSpec.getSize(heightMeasureSpec);
		// Height is one dot plus padding and one pixel, e.g. 2*5 + 1 = 11 with no padding; AT_MOST
		// caps it at the parent's limit.
		if (heightMode != MeasureSpec.EXACTLY) {
			desiredHeight = (int) (getPaddingTop() + getPaddingBottom() + (2 * radius) + 1);
			if (heightMode == MeasureSpec.AT_MOST) {
				heightSize = Math.min(desiredHeight, heightSize);
			} else{
				heightSize = desiredHeight;
			}
		}

		setMeasuredDimension(widthSize, heightSize);
	}

	@Override
	public void onRestoreInstanceState(Parcelable state) {
		// The state must come from onSaveInstanceState below; requestLayout makes the view measure
		// and draw again with the restored page.
		SavedState savedState = (SavedState) state;
		super.onRestoreInstanceState(savedState.getSuperState());
		currentPage = savedState.position;
		requestLayout();
	}

	@Override
	public Parcelable onSaveInstanceState() {
		Parcelable superState = super.onSaveInstanceState();
		SavedState savedState = new SavedState(superState);
		savedState.position = currentPage;
		return savedState;
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		// Handling in View itself, such as a click listener, goes first. With no pager or no pages
		// the event is declined so it can go elsewhere.
		if (super.onTouchEvent(ev)) {
			return true;
		}
		if (viewPager == null || viewPager.getAdapter().getCount() == 0) {
			return false;
		}

		// Masking strips the pointer index, so multi-touch downs and ups match the cases below.
		final int action = ev.getAction() & MotionEvent.ACTION_MASK;
		switch (action) {
			case MotionEvent.ACTION_DOWN:
				activePointerId = ev.getPointerId(0);
				lastMotionX = ev.getX();
				break;

			case MotionEvent.ACTION_MOVE: {
				final int activePointerIndex = ev.findPointerIndex(activePointerId);
				final float x = ev.getX(activePointerIndex);
				// deltaX is measured from the last position used, so each fake-drag step moves the
				// pager only by the new distance.
				final float deltaX = x - lastMotionX;

				if (!isDragging) {
					if (Math.abs(deltaX) > touchSlop) {
						isDragging = true;

					}
				}

				// lastMotionX changes only while dragging, so before the slop is crossed deltaX
				// keeps growing from the down position.
				if (isDragging) {
					lastMotionX = x;
					if (!viewPager.isFakeDragging()) {
						// Start a fake drag on the pager unless it is already being dragged. When
						// the pager is being dragged, the event is consumed without passing deltaX
						// on.
						if (!viewPager.beginFakeDrag()) {
							return true;
						}
					}
					viewPager.fakeDragBy(deltaX);
				}

				break;
			}

			case MotionEvent.ACTION_CANCEL:
			case MotionEvent.ACTION_UP:
				// A gesture that never became a drag counts as a tap. Example: width 300 gives
				// half 150 and sixth 50, so a tap left of 100 goes back a page, right of 200 goes
				// forward, and the middle third changes nothing. A cancel consumes the tap without
				// changing pages.
				if (!isDragging) {
					final int count = viewPager.getAdapter().getCount();
					final float width = getWidth();
					final float halfWidth = width / 2f;
					final float sixthWidth = width / 6f;

					if ((currentPage > 0) && (ev.getX() < halfWidth - sixthWidth)) {
						if (action != MotionEvent.ACTION_CANCEL) {
							viewPager.setCurrentItem(currentPage - 1);
						}
						return true;
					} else if ((currentPage < count - 1) && (ev.getX() > halfWidth + sixthWidth)) {
						if (action != MotionEvent.ACTION_CANCEL) {
							viewPager.setCurrentItem(currentPage + 1);
						}
						return true;
					}
				}

				// Reset for the next gesture. The fake drag begun above, if any, is ended.
				isDragging = false;
				activePointerId = MotionEvent.INVALID_POINTER_ID;
				if (viewPager.isFakeDragging()) {
					viewPager.endFakeDrag();
				}
				break;

			case MotionEvent.ACTION_POINTER_DOWN: {
				final int index = ev.getActionIndex();
				final float x = ev.getX(index);
				lastMotionX = x;
				activePointerId = ev.getPointerId(index);
				break;
			}

			case MotionEvent.ACTION_POINTER_UP:
				final int pointerIndex = ev.getActionIndex();
				final int pointerId = ev.getPointerId(pointerIndex);
				if (pointerId == activePointerId) {
					// When the tracked finger lifts, tracking moves to whichever of the first two
					// pointers remains.
					final int newPointerIndex = pointerIndex == 0 ? 1 : 0;
					activePointerId = ev.getPointerId(newPointerIndex);
				}
				lastMotionX = ev.getX(ev.findPointerIndex(activePointerId));
				break;
		}

		return true;
	}

	/**
	 * Moves the pager and the dot together, and throws if no pager is bound.
	 */
	public void setCurrentItem(int item) {
		if (viewPager == null) {
			throw new IllegalStateException("ViewPager has not been bound.");
		}
		viewPager.setCurrentItem(item);
		currentPage = item;
		invalidate();
	}

	/**
	 * <p>Set the color used for the filled circle that marks the current page.</p>
	 *
	 * @param fillColor The fill color in ARGB format
	 */
	public void setFillColor(int fillColor) {
		fillPaint.setColor(fillColor);
		invalidate();
	}

	@Override
	public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
		pageChangeListener = listener;
	}

	/**
	 * <p>Set the radius of the circles used in the pager indicator.</p>
	 *
	 * @param radius Radius in pixels
	 */
	public void setRadius(float radius) {
		this.radius = radius;
		invalidate();
	}

	@Override
	public void setViewPager(ViewPager view) {
		// Binding the same pager again does nothing. For a different pager, the listener is first
		// removed from the old one, and a pager without an adapter is rejected before viewPager is
		// replaced.
		if (viewPager == view) {
			return;
		}
		if (viewPager != null) {
			viewPager.setOnPageChangeListener(null);
		}

		if (view.getAdapter() == null) {
			throw new IllegalStateException("ViewPager does not have adapter instance.");
		}

		viewPager = view;
		viewPager.setOnPageChangeListener(this);
		invalidate();
	}

	@Override
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    // Both values are taken on every scroll step, which is what moves the filled dot during a
    // swipe.
    currentPage = position;
    this.positionOffset = positionOffset;
    invalidate();

    if (pageChangeListener != null) {
      pageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
    }
  }

	/**
	 * Carries the current page through recreation on top of View's own saved state.
	 */
	public static class SavedState extends BaseSavedState {
		public int position;

		public SavedState(Parcelable superState) {
			super(superState);
		}

		private SavedState(Parcel in) {
			super(in);
			position = in.readInt();
		}

		@Override
		public void writeToParcel(Parcel dest, int flags) {
			super.writeToParcel(dest, flags);
			dest.writeInt(position);
		}

		public static final Parcelable.Creator<SavedState> CREATOR
			= new Parcelable.Creator<SavedState>() {
			@Override
			public SavedState createFromParcel(Parcel in) {
				return new SavedState(in);
			}

			@Override
			public SavedState[] newArray(int size) {
				return new SavedState[size];
			}
		};
	}
}

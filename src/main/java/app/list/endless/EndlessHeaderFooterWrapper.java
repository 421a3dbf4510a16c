/*
 * Lays floating header and footer content over a ListView, with spacer views that reserve room for
 * them, and moves that content as the list scrolls. The constructor inflates two spacers, adds the
 * header spacer as a list header and registers scrollCallback. On each scroll the header content
 * moves up with the list, while the footer offset comes from a four-state machine kept in
 * scrollState and scrollOffset. updateSpacerHeights waits for the next layout, copies the content
 * heights into the spacers and recomputes item offsets; setAdapter and each adapter data change
 * trigger it. measureViewHeight reports the spacer heights from the stored fields.
 */
package app.list.endless;

import android.database.DataSetObserver;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.AbsListView;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.etsy.android.uikit.listwrapper.ObservableEndlessListViewWrapper;

import app.resources.LayoutIds;

/**
 * List wrapper that adds spacer views for a header and a footer to the list and tracks the
 * scroll position to work out the footer offset.
 */
@Deprecated
public class EndlessHeaderFooterWrapper extends ObservableEndlessListViewWrapper {

    public View headerSpacer;
    public View headerContent;
    public View footerSpacer;
    public View footerContent;
    public boolean footerEnabled;
    public boolean headerAdded;
    public int headerHeight;
    public int footerHeight;

    public EndlessHeaderFooterWrapper(ListView listView) {
        super(listView);

        LayoutInflater inflater = LayoutInflater.from(listView.getContext());
        // The root is null, so the spacers get no layout params until updateSpacerHeights sets
        // them.
        headerSpacer = inflater.inflate(LayoutIds.list_item_padding, null);
        footerSpacer = inflater.inflate(LayoutIds.list_item_padding, null);

        listView.addHeaderView(headerSpacer);
        headerAdded = true;

        scrollListeners.add(scrollCallback);
    }

    // Footer scroll states: 0 idle, 1 increment, 2 decrement, 3 displayed.
    public int scrollState = 0;
    public int scrollOffset = 0;
    public int scrollBase = 0;

    public int lastTop = 0;
    public int lastScrollPosition;

    /**
     * Header content is translated by minus the top offset, so it scrolls away together with its
     * spacer.
     */
    public ScrollListener scrollCallback = new ScrollListener() {
        @Override
        public void onScrolled(int offsetFromTop, int offsetFromBottom, ScrollDirection direction) {
            if (headerContent != null) {
                if (listView.getHeight() < 0) {
                    listView.getHeight();
                }
                // The header content follows the spacer as the list scrolls.
                headerContent.setTranslationY(-offsetFromTop);
            }
            if (footerContent != null) {
                int footerOffset = offsetFromTop;
                switch (scrollState) {
                    case 0:
                        // Far from the bottom, the footer follows the top offset; once past
                        // footerHeight, counting starts from this offset in state 1.
                        if (offsetFromBottom >= footerHeight) {
                            if (offsetFromTop > footerHeight) {
                                // Base position to start counting from.
                                scrollState = 1;
                                scrollOffset = offsetFromTop;
                            }
                        } else if (direction != ScrollDirection.UP) {
                            scrollState = 3;
                            footerOffset = offsetFromBottom;
                        } else {
                            scrollOffset = offsetFromTop + footerHeight;
                            scrollState = 2;
                            footerOffset = 0;
                        }
                        break;
                    case 1:
                        // While the top offset keeps rising, scrollOffset tracks its highest
                        // value, so a later drop can be measured from that peak.
                        if (offsetFromTop >= scrollOffset) {
                            scrollOffset = offsetFromTop;
                            if (offsetFromBottom <= footerHeight) {
                                scrollState = 3;
                                footerOffset = offsetFromBottom;
                            }
                        } else if (offsetFromBottom <= footerHeight) {
                            scrollState = 3;
                            footerOffset = offsetFromBottom;
                        } else {
                            scrollState = 2;
                        }
                        break;
                    case 2: {
                        // The shift is how far the list came back from the peak, plus
                        // footerHeight: footerHeight 100, scrollOffset 500 and offsetFromTop 450
                        // give 50.
                        int offset = offsetFromTop - scrollOffset + footerHeight;
                        if (offsetFromBottom > footerHeight || direction != ScrollDirection.DOWN) {
                            // A negative shift moves scrollOffset so the shift becomes 0, so the
                            // footer never goes past its resting place.
                            if (offset < 0) {
                                scrollOffset = footerHeight + offsetFromTop;
                                offset = 0;
                            }
                            footerOffset = 0;
                            if (offsetFromTop == 0) {
                                scrollState = 0;
                            } else {
                                footerOffset = offset;
                            }
                            // Once the shift passes footerHeight, counting starts again from the
                            // current offset in state 1.
                            if (footerOffset > footerHeight) {
                                scrollState = 1;
                                scrollOffset = offsetFromTop;
                            }
                        } else {
                            scrollState = 3;
                            footerOffset = offset;
                        }
                        break;
                    }
                    case 3: {
                        // The smaller of the bottom offset and the shift wins: offsetFromBottom
                        // 30, offsetFromTop 600, scrollOffset 620, footerHeight 100 give min(30,
                        // 80) = 30.
                        int offset = Math.min(offsetFromBottom, offsetFromTop - scrollOffset + footerHeight);
                        if (offsetFromBottom >= footerHeight && direction == ScrollDirection.UP) {
                            scrollState = 2;
                        }
                        // At the very bottom, or with a negative shift, the footer rests at 0 and
                        // scrollOffset is reset to match.
                        if (offset < 0 || offsetFromBottom == 0) {
                            scrollOffset = offsetFromTop + footerHeight;
                            footerOffset = 0;
                        } else {
                            footerOffset = offset;
                        }
                        break;
                    }
                    default:
                        footerOffset = 0;
                        break;
                }

                // The translation is only set when the offset changes; lastScrollPosition starts
                // at 0, the footer's resting offset.
                if (lastScrollPosition != footerOffset) {
                    lastScrollPosition = footerOffset;
                    // A changed footer offset moves the footer content.
                    footerContent.setTranslationY(footerOffset);
                }
            }
        }
    };

    public DataSetObserver adapterObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            super.onChanged();
            // New data can change the content heights, so the spacers are sized again.
            updateSpacerHeights();
        }
    };

    /**
     * Update the adapter used by the list and update the spacer heights whenever its data changes.
     * @param adapter
     */
    @Override
    public void setAdapter(ListAdapter adapter) {
        // The observer comes off the old adapter first, so later changes there stop resizing the
        // spacers.
        if (listView.getAdapter() != null) {
            listView.getAdapter().unregisterDataSetObserver(adapterObserver);
        }
        listView.setAdapter(adapter);
        // A null adapter gets no observer and no resize.
        if (adapter != null) {
            updateSpacerHeights();
            adapter.registerDataSetObserver(adapterObserver);
        }
    }

    @Override
    public void showProgress() {
        super.showProgress();
    }

    @Override
    public void hideProgress() {
        super.hideProgress();
    }

    public final void updateSpacerHeights() {
        final ViewTreeObserver observer = listView.getViewTreeObserver();
        // A dead observer can't take listeners.
        if (!observer.isAlive()) {
            return;
        }

        // Each call adds its own listener, which runs once after the next layout, when the content
        // views have real heights.
        observer.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (headerContent != null) {
                    headerHeight = headerContent.getHeight();
                    totalHeight = runningOffset;
                    // A zero height leaves the header spacer at its previous size; with no header
                    // content it collapses to 0.
                    if (headerHeight > 0) {
                        AbsListView.LayoutParams l = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, headerHeight);
                        headerSpacer.setLayoutParams(l);
                    }
                } else {
                    AbsListView.LayoutParams l = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, 0);
                    headerSpacer.setLayoutParams(l);
                }

                if (footerContent != null) {
                    footerHeight = footerContent.getHeight();
                    if (footerHeight > 0) {
                        AbsListView.LayoutParams l = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, footerHeight);
                        footerSpacer.setLayoutParams(l);
                    }
                } else {
                    // With no footer content, the footer spacer is taken out of the list's
                    // footers.
                    listView.removeFooterView(footerSpacer);
                }


                // headerHeight and footerHeight are already updated at this point, and
                // measureViewHeight returns them for the spacers.
                computeItemOffsets();
                // The observer is looked up again rather than reusing the captured one, which may
                // no longer be alive.
                listView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    @Override
    public int measureViewHeight(View itemView) {
        // The spacers report their stored heights instead of being measured; the footer spacer
        // only does so while footerEnabled is true.
        if (headerAdded && itemView == headerSpacer) {
            return headerHeight;
        } else if (footerEnabled && itemView == footerSpacer) {
            return footerHeight;
        }
        return super.measureViewHeight(itemView);
    }

}

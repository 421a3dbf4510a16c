/*
 * Watches list scrolling and asks a LoadMoreListener for more items once the progress footer is
 * shown and the end of the list is near. Progress and retry footers are shown one at a time.
 * loadRequested blocks repeat requests until showProgress, showRetry or hideProgress clears it.
 * Scroll events are passed on to the optional scrollListener, through an ActivityScrollListener
 * when the list's context is an Activity.
 */
package app.list.endless;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListAdapter;
import android.widget.ListView;

import app.builder.view.ActivityScrollListener;
import app.ui.click.SafeClickListener;

/**
 * A wrapper for ListView that plugs an endless scroll progress or retry view in to the ListView
 * and calls back when the end of the list comes near while the progress view is shown.
 * To use, create a helper and set a {@link app.list.endless.LoadMoreListener}.  The
 * helper takes over the {@link android.widget.AbsListView.OnScrollListener} of the list.
 * A scroll listener of your own can be set as {@link #scrollListener} so that it still gets the scroll events.
 */
@Deprecated
public class EndlessScrollHelper implements AbsListView.OnScrollListener {
    public View progressView;
    public ListView listView;
    public LoadMoreListener loadMoreListener;
    public AbsListView.OnScrollListener scrollListener;
    public boolean progressShown;
    public boolean loadRequested;
    public View retryView;
    public boolean retryShown;
    public int threshold;

    public EndlessScrollHelper(ListView listView, int progressLayoutResId, int retryLayoutResId,
                               int retryButtonResId) {

        this.listView = listView;
        LayoutInflater inflater = LayoutInflater.from(listView.getContext());
        progressView = inflater.inflate(progressLayoutResId, null);
        progressView.setEnabled(false);
        progressView.setClickable(false);
        retryView = inflater.inflate(retryLayoutResId, null);
        retryView.setEnabled(false);
        retryView.setClickable(false);
        View retryButton = retryView.findViewById(retryButtonResId);
        retryButton.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                if (loadMoreListener != null) {
                    // showProgress clears loadRequested, so the flag must be set after it, or
                    // scrolling could fire a second request.
                    showProgress();
                    loadRequested = true;
                    loadMoreListener.onLoadMore();
                }
            }
        });


        // With threshold 2, firstVisibleItem 10, visibleItemCount 8 and totalItemCount 20 give 20
        // >= 20, which triggers a load.
        threshold = 2;
        Context context = listView.getContext();
        if (context instanceof Activity) {
            listView.setOnScrollListener(new ActivityScrollListener((Activity) context) {
                @Override
                public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                    EndlessScrollHelper.this.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
                }

                @Override
                public void onScrollStateChanged(AbsListView view, int scrollState) {
                    super.onScrollStateChanged(view, scrollState);
                    if (scrollListener != null) {
                        scrollListener.onScrollStateChanged(view, scrollState);
                    }
                }
            });
        } else {
            // Fall back to the old way
            listView.setOnScrollListener(this);
        }
    }

    public void setAdapter(ListAdapter adapter) {
        this.listView.setAdapter(adapter);
    }

    public void showRetry() {
        hideProgress();
        // A footer is only added when the list reports at least one row, and the progress footer
        // is removed first.
        if (!retryShown && listView.getCount() > 0) {
            retryShown = true;
            listView.addFooterView(retryView);
        }
        loadRequested = false;
    }

    public void showProgress() {
        // Retry and progress footers swap, so both never show at once.
        if (retryShown) {
            listView.removeFooterView(retryView);
            retryShown = false;
        }
        if (!progressShown && listView.getCount() > 0) {
            progressShown = true;
            listView.addFooterView(progressView);
        }
        loadRequested = false;
    }

    public void hideProgress() {
        if (progressShown) {
            listView.removeFooterView(progressView);
            progressShown = false;
        }
        loadRequested = false;
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // The listener is only called while progress is shown and no request is pending.
        if (progressShown && loadMoreListener != null && !loadRequested) {
            if (firstVisibleItem + visibleItemCount + threshold >= totalItemCount) {
                loadRequested = true;
                loadMoreListener.onLoadMore();
            }
        }
        if (scrollListener != null) {
            scrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (scrollListener != null) {
            scrollListener.onScrollStateChanged(view, scrollState);
        }
    }
}

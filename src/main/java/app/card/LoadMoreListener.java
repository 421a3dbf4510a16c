package app.card;

/**
 * Provides loadMore() listener for adapters, presenters, and factories that load data in multiple pages.
 *
 */
public interface LoadMoreListener {

    int getLoadTriggerPosition();

    void onLoadMore();

}

/*
 * Callback for the endless scroll helper to ask for more list items.
 */
package app.list.endless;

public interface LoadMoreListener {
    public void onLoadMore();
}

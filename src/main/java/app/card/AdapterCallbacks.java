package app.card;

/**
 * This provides the actions that will be available to derived RecyclerViewAdapters that are used
 * with {@link app.card.view.BaseCardViewHolder}
 */
public interface AdapterCallbacks {
    /**
     * HomeSectionAdapter implements these and passes itself to its ViewHolderFactory.
     */
    void removeItemAt(int index);
    void refreshItem(int index);
}

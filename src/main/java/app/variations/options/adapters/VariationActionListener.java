package app.variations.options.adapters;

/**
 * Indexes come from getAdapterPosition in the view holders, so an implementation must ignore
 * RecyclerView.NO_POSITION.
 */
public interface VariationActionListener {

    /**
     * A row is asking to be moved
     *
     * @param index that wants to be moved
     */
    void onMoveInitiated(int index);

    /**
     * A row is asking to be removed
     *
     * @param index that wants to be removed
     */
    void onRemoveInitiated(int index);

    /**
     * An action should be taken on a given row
     *
     * @param index that wants take action
     */
    void onActionInitiated(int index);

    /**
     * A switch was toggled
     * @param isOn the value
     * @param position index of the toggled switch
     */
    void onRowToggled(boolean isOn, int position);
}

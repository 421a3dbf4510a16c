package app.variation.row;

/**
 * The base header row displayed above other rows
 */
public abstract class HeaderRow extends BaseRow {

    /**
     * Upon construction, set up type of header row to an internal type
     */
    public HeaderRow() {
        // Every header row reports view type 3 instead of BaseRow's default 0.
        mViewType = 3;
    }

    /**
     * @return text to be displayed in header
     */
    public abstract String getRowText();
}

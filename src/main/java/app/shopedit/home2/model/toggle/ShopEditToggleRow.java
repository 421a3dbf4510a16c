package app.shopedit.home2.model.toggle;

import android.content.Context;

import app.shopedit.home2.rows.action.ShopEditActionRow;

/**
 * A row with a titled on/off switch. A flip of the switch starts the row's action; the row keeps
 * the switch's state.
 */
public abstract class ShopEditToggleRow implements ShopEditActionRow {

    /** View type of a switch row. */
    public static final int VIEW_TYPE_SWITCH = 4;

    public CharSequence mTitle;
    public boolean mToggledOn;

    /**
     * Used by the Parcelable reader, which sets both fields afterwards.
     */
    public ShopEditToggleRow() {
    }

    public ShopEditToggleRow(CharSequence title, boolean toggledOn) {
        mTitle = title;
        mToggledOn = toggledOn;
    }

    @Override
    public int getViewType() {
        return VIEW_TYPE_SWITCH;
    }

    public CharSequence getTitle() {
        return mTitle;
    }

    public boolean isToggledOn() {
        return mToggledOn;
    }

    public void setToggledOn(boolean toggledOn) {
        mToggledOn = toggledOn;
    }

    @Override
    public void restoreComplexStateIfNecessary(Context context) {
        // Title and state come back from the parcel as written.
    }
}

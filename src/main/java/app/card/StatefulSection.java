package app.card;

import android.os.Parcelable;

/**
 * A Section that keeps a layout state.
 */
public interface StatefulSection extends Section {

    /**
     * The state is a Parcelable, so it can be stored in a Bundle.
     */
    Parcelable getLayoutState();

    void setLayoutState(Parcelable layoutState);

}

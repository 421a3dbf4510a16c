package app.core.android.seller.ui.shopedit.mainmenu.rows;

import android.content.Context;

/**
 * One row of the shop-edit main menu.
 */
public interface ShopEditRow {

    /** The adapter view type this row is shown with. */
    int getViewType();

    /** Rebuilds state that is not parcelled, after the row is restored. */
    void restoreComplexStateIfNecessary(Context context);
}

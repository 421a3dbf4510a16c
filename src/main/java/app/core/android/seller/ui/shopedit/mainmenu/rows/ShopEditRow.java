package app.core.android.seller.ui.shopedit.mainmenu.rows;

/**
 * One row of the shop-edit main menu.
 */
public interface ShopEditRow {
}

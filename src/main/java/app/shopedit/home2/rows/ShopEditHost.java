package app.shopedit.home2.rows;

/**
 * The screen that shows the shop-edit main menu. Rows receive it when they start an edit or get an
 * editor's result back, and reach the screen's own openers through it.
 */
public interface ShopEditHost {
}

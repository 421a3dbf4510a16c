package app.shopedit.home2.model.text;

import app.core.android.seller.ui.shopedit.mainmenu.rows.ShopEditRow;
import com.etsy.android.soe.ui.shopedit.mainmenu.model.contentrow.ShopEditContentRow;

/**
 * A row showing a title over a content text, with a hint when the content is empty.
 */
public interface ShopEditTextRow extends ShopEditRow {

    /** The title, content and hint the row shows. */
    ShopEditContentRow getContentRow();

    default CharSequence getTitle() {
        return getContentRow().getTitle();
    }

    default CharSequence getContent() {
        return getContentRow().getContent();
    }

    default CharSequence getHint() {
        return getContentRow().getHint();
    }

    default int getContentMaxLines() {
        return getContentRow().getContentMaxLines();
    }

    default boolean shouldIncludeBottomExtraPadding() {
        return getContentRow().shouldIncludeBottomExtraPadding();
    }

    /** Whether web links in the content are made clickable. */
    boolean linkifyContent();
}

/*
 * Typed list item that also carries the click listener for its view; the type comes from
 * TypedItem.
 */
package app.ui.item;

import android.view.View;

public class ClickableItem extends TypedItem{
    public final View.OnClickListener clickListener;

    public ClickableItem(int type, View.OnClickListener clickListener){
        super(type);
        this.clickListener = clickListener;
    }
}

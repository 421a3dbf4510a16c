/*
 * Adapter delegate that takes every ShopEditDrawableAndTextRow, whatever its view type or
 * position. It binds the row's text and drawable onto a single TextView root and reports taps as
 * default clicks.
 */
package app.shopedit.mainmenu.rows.viewholders;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.etsy.android.soe.R;
import com.etsy.android.soe.ui.shopedit.mainmenu.model.drawableandtextrow.ShopEditDrawableAndTextRow;

import java.util.List;

import app.shopedit.mainmenu.rows.ShopEditMainMenuAdapter.ActionListener;

/**
 * Shows a text with a drawable at its start, such as the "add" rows.
 */
public class DrawableAndTextDelegate extends ShopEditRowDelegate {

    public DrawableAndTextDelegate(Activity activity, ActionListener listener) {
        super(activity, listener);
    }

    @Override
    public boolean matches(Object item, List<Object> items, int position) {
        return item instanceof ShopEditDrawableAndTextRow;
    }

    @Override
    public void bind(Object item, RecyclerView.ViewHolder viewHolder) {
        ShopEditDrawableAndTextRow row = (ShopEditDrawableAndTextRow) item;
        // The inflated layout's root has to be a TextView itself, or this cast fails.
        TextView textView = (TextView) viewHolder.itemView;
        textView.setText(row.getText());
        // The drawable goes in the left slot at its intrinsic size; the null top, right and bottom
        // slots clear anything a reused view showed there.
        textView.setCompoundDrawablesWithIntrinsicBounds(row.getDrawable(), null, null, null);
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass.
        RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(
                inflater.inflate(R.layout.shop_edit_drawable_and_text_row, parent, false)) { };
        holder.itemView.setOnClickListener(new ShopEditSectionClickListener(this, holder));
        return holder;
    }
}

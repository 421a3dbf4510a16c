/*
 * Renders section header rows as a text label that takes no taps, with a content description built
 * from the row text. matches accepts ShopEditSectionTextRow rows of the configured view type.
 * createViewHolder builds a generic TextRowViewHolder from the label and text ids. bind fills that
 * holder and then adjusts its text view.
 */
package app.shopedit.mainmenu.rows.viewholders;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.etsy.android.soe.R;
import com.etsy.android.soe.ui.shopedit.mainmenu.model.ShopEditSectionTextRow;

import java.util.List;

import app.listing.cards.TextRowViewHolder;
import app.core.android.seller.ui.shopedit.mainmenu.rows.ShopEditRow;
import app.shopedit.mainmenu.rows.ShopEditMainMenuAdapter.ActionListener;

public class SectionTextDelegate extends ShopEditRowDelegate {
    public final int viewType;
    public final int labelId;
    public final int textId;

    public SectionTextDelegate(final Activity activity,
                               final ActionListener listener,
                               final int viewType,
                               final int labelId,
                               final int textId) {
        super(activity, listener);
        this.viewType = viewType;
        this.labelId = labelId;
        this.textId = textId;
    }

    @Override
    public boolean matches(final Object item, final List<Object> items, final int position) {
        final ShopEditRow row = (ShopEditRow) item;
        // Both class and view type must match, so one instance per view type can be registered
        // without overlap.
        return row instanceof ShopEditSectionTextRow &&
                row.getViewType() == viewType;
    }

    /**
     * The generic cast below is unchecked: at runtime only the TextRowViewHolder class is
     * verified, not its type argument.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void bind(final Object item, final RecyclerView.ViewHolder viewHolder) {
        final ShopEditSectionTextRow row = (ShopEditSectionTextRow) item;
        final TextRowViewHolder<ShopEditSectionTextRow> holder = (TextRowViewHolder<ShopEditSectionTextRow>) viewHolder;
        holder.bind(row);
        TextView textView = holder.textView;
        // The description is built from the row text through the item_heading format string, so
        // row.getText() must be non-null here.
        textView.setContentDescription(textView.getResources()
                .getString(R.string.item_heading, row.getText().toString()));
        // Applied on every bind, after holder.bind, so the header text cannot be selected or
        // clicked whichever row the holder showed before.
        holder.textView.setTextIsSelectable(false);
        holder.textView.setClickable(false);
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(final LayoutInflater inflater, final ViewGroup parent) {
        // Unlike the other delegates here, no click listener is attached, so header rows report
        // nothing to the ActionHandler.
        return new TextRowViewHolder<ShopEditSectionTextRow>(inflater, parent, labelId, textId);
    }
}

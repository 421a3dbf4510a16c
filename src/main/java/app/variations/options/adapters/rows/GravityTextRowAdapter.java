/*
 * Shows VariationTextRow items through the shared TextRowViewHolder from the listing cards
 * package, then sets the text view's gravity to the value the row supplies. The section adapter
 * uses it for section headers with view type 6.
 */
package app.variations.options.adapters.rows;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.etsy.android.soe.localmodels.variations.VariationTextRow;

import java.util.List;

import app.listing.cards.TextRowViewHolder;
import app.variation.row.Row;
import app.variations.options.adapters.VariationActionListener;

/**
 * Adapter for text rows whose text gravity is taken from the row.
 */
public class GravityTextRowAdapter extends VariationRowAdapter {

    public final int viewType;
    public final int layoutRes;
    public final int textId;

    public GravityTextRowAdapter(
            Activity activity,
            VariationActionListener listener,
            int viewType,
            int layoutRes,
            int textId) {

        super(activity, listener);

        this.viewType = viewType;
        this.layoutRes = layoutRes;
        this.textId = textId;
    }

    @Override
    public boolean isForViewType(Object item, List list, int position) {
        Row row = (Row) item;
        return row instanceof VariationTextRow && row.getViewType() == viewType;
    }

    @Override
    public void onBindViewHolder(
            Object item, RecyclerView.ViewHolder holder) {

        VariationTextRow textRow = (VariationTextRow) item;

        TextRowViewHolder textRowViewHolder = (TextRowViewHolder) holder;
        textRowViewHolder.bind(textRow);
        // Gravity is applied after the holder's own bind, so the row's value is the last one set.
        // It is applied again on every bind because holders are recycled between rows with
        // different gravities.
        textRowViewHolder.textView.setGravity(textRow.getTextGravity());
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(
            LayoutInflater inflater, ViewGroup parent) {
        // layoutRes and textId let each instance choose its own layout and the text view inside
        // it.
        return new TextRowViewHolder<VariationTextRow>(
                inflater, parent, layoutRes, textId);
    }
}

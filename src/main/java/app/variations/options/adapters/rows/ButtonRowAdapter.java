/*
 * Shows ActionRow items as clickable text rows, where each instance is given its own layout and
 * text view id, so one class can serve several button styles. A row matches only when it is an
 * ActionRow with the configured view type. Binding sets the title and picks a highlight or default
 * text color. A click reports the holder's adapter position to the listener as an action.
 */
package app.variations.options.adapters.rows;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.etsy.android.soe.R;

import java.util.List;

import androidx.core.content.ContextCompat;

import app.card.view.BaseCardViewHolder;
import app.ui.listeners.SafeClickListener;
import app.variation.row.ActionRow;
import app.variation.row.Row;
import app.variations.options.adapters.VariationActionListener;

/**
 * This is actually a button row that supports custom layouts and text colors
 */
public class ButtonRowAdapter extends VariationRowAdapter {

    public final int viewType;
    public final int layoutRes;
    public final int textId;

    public ButtonRowAdapter(
            Activity activity,
            VariationActionListener listener,
            int type,
            int layoutRes,
            int textId) {

        super(activity, listener);

        this.viewType = type;
        this.layoutRes = layoutRes;
        this.textId = textId;
    }

    @Override
    public boolean isForViewType(Object item, List items, int position) {
        Row row = (Row) item;
        // The instanceof check guards the ActionRow cast in onBindViewHolder, and the view type
        // comparison ties this delegate to the number it was registered under.
        return row instanceof ActionRow && row.getViewType() == viewType;
    }

    @Override
    public void onBindViewHolder(Object item, RecyclerView.ViewHolder holder) {
        final ActionRow row = (ActionRow) item;
        final ButtonRowViewHolder viewHolder = (ButtonRowViewHolder) holder;

        viewHolder.bind(row);
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(
            LayoutInflater inflater, ViewGroup parent) {
        return new ButtonRowViewHolder(
                inflater.inflate(layoutRes, parent, false),
                textId, listener);
    }

    public static class ButtonRowViewHolder extends BaseCardViewHolder<ActionRow> {

        public final TextView textView;
        public final SafeClickListener clickListener;

        public final int defaultColor;
        public final int highlightColor;

        public ButtonRowViewHolder(View view, int textResId, VariationActionListener listener) {
            super(view);
            textView = (TextView) view.findViewById(textResId);
            clickListener = new SafeClickListener() {
                @Override
                public void onViewClick(View view) {
                    // getAdapterPosition can be NO_POSITION while the list is changing; the
                    // listener in BaseVariationAdapter returns early on that value.
                    listener.onActionInitiated(getAdapterPosition());
                }
            };
            // This color is read once from the freshly inflated layout, before bind can change it.
            // That lets a recycled holder that was highlighted go back to the layout's own color.
            defaultColor = textView.getCurrentTextColor();
            highlightColor = ContextCompat.getColor(view.getContext(), R.color.clg_color_brick);
        }

        @Override
        public void bind(ActionRow data) {
            itemView.setOnClickListener(clickListener);
            textView.setText(data.title);

            // Only action type 4 gets the highlight color. Every other type resets to the default,
            // because holders are reused between rows.
            if (data.actionType == 4) {
                textView.setTextColor(highlightColor);
            } else {
                textView.setTextColor(defaultColor);
            }
        }

    }

}

/*
 * Recycler delegate that shows the question's header text in a single TextView.
 */
package app.listing.partners.question;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.etsy.android.soe.R;

import java.util.List;

import app.listing.gallery.ActivityRecyclerAdapter;
import app.ui.item.Item;
import app.ui.item.TextItem;

public class PartnerQuestionHeaderAdapter extends ActivityRecyclerAdapter {
    public PartnerQuestionHeaderAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public boolean isForViewType(Object o, List list, int position) {
        // Only a TextItem in the first position counts as the header; a TextItem elsewhere, such
        // as the trailing Other text, is left to other delegates. Items must implement Item, or
        // the cast throws.
        return (Item) o instanceof TextItem && position == 0;
    }

    @Override
    public void onBindViewHolder(Object item, RecyclerView.ViewHolder holder) {
        // Assumes the holder came from createViewHolder here, so the cast to HeaderViewHolder
        // holds.
        TextItem t = (TextItem) item;
        ((HeaderViewHolder) holder).headerText.setText(t.text);
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(LayoutInflater layoutInflater, ViewGroup parent) {
        int layout = R.layout.list_item_edit_shop_partner_question_header;
        return new HeaderViewHolder(layoutInflater.inflate(layout, parent, false));
    }

    /**
     * Static, so it holds no reference to the adapter and only keeps the header TextView.
     */
    public static class HeaderViewHolder extends RecyclerView.ViewHolder {
        public final TextView headerText;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            headerText = (TextView) itemView.findViewById(R.id.shop_partner_question_header_text);
        }
    }
}

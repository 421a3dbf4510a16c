/*
 * View holder for an insight row, looking up the title, the edit-listings action text, and the
 * suggestions text that the adapter fills with one bulleted line per payload entry.
 */
package app.shop.stats.inventory;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.etsy.android.soe.R;

public class InsightHolder extends RecyclerView.ViewHolder {
    public final TextView title;
    public final TextView editListings;
    public final TextView suggestions;

    public InsightHolder(View itemView) {
        super(itemView);
        this.title = (TextView) itemView.findViewById(R.id.insight_title);
        this.editListings = (TextView) itemView.findViewById(R.id.insight_edit_listings);
        this.suggestions = (TextView) itemView.findViewById(R.id.insight_suggestions);
    }
}

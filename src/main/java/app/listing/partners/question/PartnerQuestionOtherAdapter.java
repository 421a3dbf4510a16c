/*
 * Recycler delegate for the free-text Other answer. It binds a TextItem at the end of the list to
 * an EditText and swaps in that item's watcher on each bind.
 */
package app.listing.partners.question;

import android.app.Activity;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.etsy.android.soe.R;

import java.util.List;

import app.listing.gallery.ActivityRecyclerAdapter;
import app.ui.item.Item;
import app.ui.item.TextItem;

/**
 * Displays 'Other' option for the Shop Partner question.
 *
 * If user chooses other, this card offers a way to say who the Partner is.
 */
public class PartnerQuestionOtherAdapter extends ActivityRecyclerAdapter {

    public PartnerQuestionOtherAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public boolean isForViewType(Object o, List list, int position) {
        // Matching only the last position means the TextItem appended by selectChoice lands here
        // rather than in the header delegate.
        return (Item) o instanceof TextItem && list.size() - 1 == position;
    }

    @Override
    public void onBindViewHolder(Object item, RecyclerView.ViewHolder holder) {
        TextItem t = (TextItem) item;
        OtherViewHolder otherHolder = (OtherViewHolder) holder;
        // Order matters here. The previous item's watcher comes off first, setText then runs with
        // no watcher attached, and only then is this item's watcher added. As a result neither
        // watcher sees the bind as an edit, and recycled holders never stack watchers.
        if (otherHolder.boundWatcher != null) {
            otherHolder.otherText.removeTextChangedListener(otherHolder.boundWatcher);
        }
        otherHolder.otherText.setText(t.text);
        otherHolder.otherText.addTextChangedListener(t.watcher);
        otherHolder.boundWatcher = t.watcher;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(LayoutInflater layoutInflater, ViewGroup parent) {
        final int layout = R.layout.list_item_edit_shop_partner_question_other;
        View view = layoutInflater.inflate(layout, parent, false);
        return new OtherViewHolder(view);
    }

    /**
     * Holds references to {@link TextItem} views.
     */
    public static class OtherViewHolder extends RecyclerView.ViewHolder {
        public final EditText otherText;
        /**
         * Watcher currently attached to otherText; null until the first bind.
         */
        private TextWatcher boundWatcher;

        public OtherViewHolder(View itemView) {
            super(itemView);
            otherText = (EditText) itemView.findViewById(R.id.shop_partner_question_other_text);
        }
    }
}

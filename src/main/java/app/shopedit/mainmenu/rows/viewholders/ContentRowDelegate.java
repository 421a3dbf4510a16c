/*
 * Adapter delegate for ShopEditTextRow rows: matches() selects them by view type, createViewHolder
 * inflates the title and content layout and wires row taps to the listener, and bind() refills the
 * text each time a holder is reused.
 */
package app.shopedit.mainmenu.rows.viewholders;

import android.app.Activity;
import android.text.TextUtils;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.etsy.android.soe.R;

import java.util.List;

import app.core.android.seller.ui.shopedit.mainmenu.rows.ShopEditRow;
import app.shopedit.home2.model.text.ShopEditTextRow;
import app.shopedit.mainmenu.rows.ShopEditMainMenuAdapter.ActionListener;

/**
 * Shows a title-over-content text row of one view type. Empty content shows the row's hint.
 */
public class ContentRowDelegate extends ShopEditRowDelegate {
    public final int viewType;

    public ContentRowDelegate(Activity activity, ActionListener listener, int viewType) {
        super(activity, listener);
        this.viewType = viewType;
    }

    @Override
    public boolean matches(Object item, List<Object> items, int position) {
        // The cast needs a ShopEditRow; the adapter passes items from its ShopEditRow list.
        ShopEditRow row = (ShopEditRow) item;
        return row instanceof ShopEditTextRow && row.getViewType() == viewType;
    }

    @Override
    public void bind(Object item, RecyclerView.ViewHolder viewHolder) {
        ShopEditTextRow row = (ShopEditTextRow) item;
        TextHolder holder = (TextHolder) viewHolder;
        holder.titleView.setText(row.getTitle());
        CharSequence content = row.getContent();
        holder.contentView.setText(content);
        holder.contentView.setHint(row.getHint());
        // A limit of 0 or less means no limit: 3 caps the content at three lines, while 0 becomes
        // Integer.MAX_VALUE. The limit is set on every bind, so a reused holder does not keep the
        // previous row's value.
        holder.contentView.setMaxLines(row.getContentMaxLines() > 0 ? row.getContentMaxLines() : Integer.MAX_VALUE);
        // The content view is hidden only when both content and hint are empty; empty content with
        // a hint stays visible so the hint shows.
        holder.contentView.setVisibility(TextUtils.isEmpty(content) && TextUtils.isEmpty(row.getHint())
                ? View.GONE : View.VISIBLE);
        // Linkify.addLinks rewrites the view's current text with URL spans, so it has to run after
        // setText.
        if (row.linkifyContent() && !TextUtils.isEmpty(content)) {
            Linkify.addLinks(holder.contentView, Linkify.WEB_URLS);
        }
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent) {
        TextHolder holder = new TextHolder(inflater.inflate(R.layout.shop_edit_text_row, parent, false));
        // The listener reads the holder's adapter position at tap time, so one listener per holder
        // stays correct after rows move.
        holder.itemView.setOnClickListener(new ShopEditSectionClickListener(this, holder));
        return holder;
    }

    /**
     * Looks up both text views once at creation, so bind() does not search the layout again.
     */
    public static class TextHolder extends RecyclerView.ViewHolder {
        public final TextView titleView;
        public final TextView contentView;

        public TextHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.title);
            contentView = itemView.findViewById(R.id.content);
        }
    }
}

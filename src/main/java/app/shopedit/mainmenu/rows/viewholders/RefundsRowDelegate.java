/*
 * Renders the refunds row of the shop edit menu: a title, a free-text content field and, when the
 * structured refunds config flag is on, a prompt link and a structured refunds summary. Each
 * instance is built with a view type and layout ids. matches accepts only refund rows of that
 * type, and createViewHolder inflates that layout. The holder builds its two click listeners once;
 * each forwards the holder's current adapter position, with a click-type string, to the listener
 * cast as ActionHandler. bind sets every view's visibility on each call because holders are
 * recycled between rows.
 */
package app.shopedit.mainmenu.rows.viewholders;

import android.app.Activity;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.etsy.android.soe.R;
import com.etsy.android.soe.ui.shopedit.mainmenu.model.contentrow.ShopEditUnstructuredRefundsRow;
import com.etsy.android.uikit.view.shop.policies.StructuredShopRefundsView;

import java.util.List;

import app.ui.listeners.SafeClickListener;
import app.config.AppConfig;
import app.config.ConfigKeys2;
import app.core.android.seller.ui.shopedit.mainmenu.rows.ShopEditRow;
import app.shopedit.home2.model.text.ShopEditTextRow;
import app.shopedit.mainmenu.rows.ShopEditMainMenuAdapter.ActionHandler;
import app.shopedit.mainmenu.rows.ShopEditMainMenuAdapter.ActionListener;

public class RefundsRowDelegate extends ShopEditRowDelegate {
    public final int viewType;
    public final int layoutId;
    public final int titleId;
    public final int descriptionId;
    /**
     * Read from margin_medium, but bind applies it only to the bottom padding.
     */
    public final int horizontalPadding;

    public RefundsRowDelegate(final Activity activity,
                              final ActionListener listener,
                              final int viewType,
                              final int resourceId,
                              final int titleId,
                              final int descriptionId) {
        super(activity, listener);
        this.viewType = viewType;
        this.layoutId = resourceId;
        this.titleId = titleId;
        this.descriptionId = descriptionId;
        horizontalPadding = activity.getResources().getDimensionPixelOffset(R.dimen.margin_medium);
    }

    @Override
    public boolean matches(final Object item, final List<Object> items, final int position) {
        final ShopEditRow row = (ShopEditRow) item;
        // Both checks are needed because the same class can be registered several times with
        // different view types and layouts, and each instance must claim only its own rows.
        return row instanceof ShopEditUnstructuredRefundsRow && row.getViewType() == viewType;
    }

    @Override
    public void bind(final Object item, final RecyclerView.ViewHolder viewHolder) {
        final ShopEditTextRow row = (ShopEditTextRow) item;
        final RefundsHolder holder = (RefundsHolder) viewHolder;

        View rowView = holder.itemView;
        // Only the bottom padding changes; left, top and right keep the layout's values. If
        // margin_medium resolves to 16px, the bottom is 32px for rows asking for extra padding and
        // 16px otherwise.
        rowView.setPadding(rowView.getPaddingLeft(),
                rowView.getPaddingTop(),
                rowView.getPaddingRight(),
                row.shouldIncludeBottomExtraPadding() ? horizontalPadding * 2 : horizontalPadding);

        holder.titleView.setText(row.getTitle());

        final CharSequence content = row.getContent();
        final CharSequence hint = row.getHint();

        // TextUtils.isEmpty treats null as empty, so a row with neither content nor hint shows
        // only its title, and the structured views stay hidden even when the flag is on.
        if (TextUtils.isEmpty(content) && TextUtils.isEmpty(hint)) {
            holder.contentView.setVisibility(View.GONE);
            holder.structuredRefundsView.setVisibility(View.GONE);
            holder.promptView.setVisibility(View.GONE);
        } else {
            holder.contentView.setVisibility(View.VISIBLE);
            holder.contentView.setText(content);
            // The hint is displayed only while the content text is empty.
            holder.contentView.setHint(hint);
            holder.contentView.setMaxLines(row.getContentMaxLines());
            holder.contentView.setOnClickListener(holder.unstructuredClickListener);
            // When the flag is off, the else branch hides both structured views so a recycled
            // holder cannot keep showing them.
            if (AppConfig.getInstance().configMap.isEnabled(ConfigKeys2.STRUCTURED_REFUNDS)) {
                holder.promptView.setVisibility(View.VISIBLE);
                holder.promptView.setOnClickListener(holder.structuredClickListener);
                // This cast relies on matches having accepted the item as a
                // ShopEditUnstructuredRefundsRow.
                final ShopEditUnstructuredRefundsRow refundsRow = (ShopEditUnstructuredRefundsRow) row;
                holder.promptView.setText(refundsRow.getLinkText());
                holder.promptView.setCompoundDrawablesWithIntrinsicBounds(refundsRow.getDrawable(), null, null, null);
                // Without refunds data only the summary is hidden; the prompt stays visible with
                // its click listener.
                if (refundsRow.getRefundsData() != null) {
                    holder.structuredRefundsView.bindRefunds(refundsRow.getRefundsData(), null);
                    // The summary shares the prompt's structured listener, so tapping either one
                    // reports the same click type.
                    holder.structuredRefundsView.setOnClickListener(holder.structuredClickListener);
                    holder.structuredRefundsView.hideReturnConditions();
                    holder.structuredRefundsView.setVisibility(View.VISIBLE);
                } else {
                    holder.structuredRefundsView.setVisibility(View.GONE);
                }
            } else {
                holder.structuredRefundsView.setVisibility(View.GONE);
                holder.promptView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(final LayoutInflater inflater, final ViewGroup parent) {
        return new RefundsHolder(listener, inflater, parent, layoutId, titleId, descriptionId);
    }

    public static class RefundsHolder extends RecyclerView.ViewHolder {

        public final StructuredShopRefundsView structuredRefundsView;
        public final TextView titleView;
        public final TextView contentView;
        public final TextView promptView;
        public final SafeClickListener unstructuredClickListener;
        public final SafeClickListener structuredClickListener;

        public RefundsHolder(final ActionListener listener,
                             final LayoutInflater inflater,
                             final ViewGroup parent,
                             final int resourceId,
                             final int titleId,
                             final int descriptionId) {
            // Inflated with attachToRoot false because RecyclerView adds the item view to the
            // parent itself.
            super(inflater.inflate(resourceId, parent, false));
            structuredRefundsView = itemView.findViewById(R.id.structured_refunds);
            TextView txtView = itemView.findViewById(titleId);
            // LinkMovementMethod lets link spans in the title and content text respond to taps.
            txtView.setMovementMethod(LinkMovementMethod.getInstance());
            this.titleView = txtView;
            txtView = itemView.findViewById(descriptionId);
            txtView.setMovementMethod(LinkMovementMethod.getInstance());
            this.contentView = txtView;
            this.promptView = itemView.findViewById(R.id.textview_structured_prompt);

            // Both listeners are created once per holder and read getAdapterPosition at click
            // time, so they report the row the holder shows at that moment. The listener passed in
            // must be an ActionHandler, or the cast fails on the first click.
            this.unstructuredClickListener = new SafeClickListener() {
                @Override
                public void onViewClick(final View v) {
                    ((ActionHandler) listener).handleClick(getAdapterPosition(), "click_type_unstructured_refunds");
                }
            };
            // bind attaches this listener to both the prompt and the structured summary. Its click
            // type differs from the content's, so the handler can tell the two apart.
            this.structuredClickListener = new SafeClickListener() {
                @Override
                public void onViewClick(final View v) {
                    ((ActionHandler) listener).handleClick(getAdapterPosition(), "click_type_structured_refunds");
                }
            };
        }
    }


}

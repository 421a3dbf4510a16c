/*
 * View holder for a footer link row that shows the link title and routes clicks through a
 * FooterLinkClickListener to the shared binder. A flag picks between the horizontal scroll footer
 * layout and the section footer layout.
 */
package app.card.view;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.etsy.android.lib.models.cardviewelement.IPageLink;

import app.card.ElementBinder;
import app.resources.DimenRes;
import app.resources.LayoutIds;
import app.resources.StringIds;
import app.resources.ViewIds;

public class FooterLinkViewHolder extends BaseCardViewHolder {

    public TextView title;
    public ElementBinder listener;

    public FooterLinkViewHolder(ViewGroup parent, ElementBinder listener, boolean isHorizontal) {
        super(LayoutInflater.from(parent.getContext())
                .inflate(isHorizontal ? LayoutIds.list_item_card_view_horiz_scroll_footer
                                : LayoutIds.list_item_card_view_section_footer,
                        parent, false));
        if(isHorizontal) {
            // In the horizontal case the width is forced to the horizontal section item width
            // dimension. This reads layout params that inflating with a parent supplies.
            itemView.getLayoutParams().width = itemView.getResources()
                    .getDimensionPixelSize(DimenRes.horizontal_listing_card_section_item_width);
        }
        this.title = (TextView)findView(ViewIds.txt_link_title);
        // Kept in a public field that the click listener reads at click time, so replacing it
        // changes where later clicks go.
        this.listener = listener;
    }

    @Override
    public void bind(Object item) {
        IPageLink link = (IPageLink) item;
        title.setText(link.getLinkTitle());
        title.setContentDescription(title.getResources()
                .getString(StringIds.item_button, link.getLinkTitle()));
        // A new listener is set on each bind, so clicks report the link bound most recently.
        itemView.setOnClickListener(new FooterLinkClickListener(this, link));
    }
}

/*
 * Shows one of the shop's related links as a titled row with a type icon. The row opens the link
 * when tapped, but only when a click handler was given.
 */
package app.shophome.sections.info;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.etsy.android.lib.models.ShopAbout;

import app.etsy.translations.ShopAboutCallbacks;
import app.card.view.BaseCardViewHolder;
import app.resources.LayoutIds;
import app.resources.ViewIds;

public class RelatedLinkHolder extends BaseCardViewHolder {
    public final TextView titleView;
    public final ShopAboutCallbacks clickHandler;

    public RelatedLinkHolder(ViewGroup container, ShopAboutCallbacks clickHandler) {
        super(LayoutInflater.from(container.getContext())
                .inflate(LayoutIds.shop_related_links, container, false));
        titleView = itemView.findViewById(ViewIds.related_link_text);
        this.clickHandler = clickHandler;
    }

    @Override
    public void bind(Object obj) {
        ShopAbout.Link link = (ShopAbout.Link) obj;
        // The title is a string resource looked up from the link's title field name, not the raw
        // title text.
        titleView.setText(itemView.getResources().getString(ShopAbout.Link.LinkType
                .displayTitleResFromFieldName(link.getTitle())));
        // The type icon is drawn to the left of the text; the other three sides stay empty.
        titleView.setCompoundDrawablesWithIntrinsicBounds(
                itemView.getContext().getDrawable(link.getTypeVectorIcon()), null, null, null);
        if (clickHandler != null) {
            titleView.setOnClickListener(new RelatedLinkClickListener(this, link));
        }


    }
}

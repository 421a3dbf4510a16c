/*
 * View holder for a card section header that shows a title and an optional subtitle, hiding each
 * text view when its value is empty. Each visible line also gets a content description built from
 * the same heading string resource, with its own text as the argument.
 */
package app.card.view;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.etsy.android.lib.models.cardviewelement.BasicSectionHeader;

import app.resources.LayoutIds;
import app.resources.StringIds;
import app.resources.ViewIds;

public class CardSectionHeaderViewHolder extends BaseCardViewHolder {

    public TextView titleView;
    public TextView subtitleView;

    public CardSectionHeaderViewHolder(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext())
                .inflate(LayoutIds.list_item_card_view_section_header, parent, false));
        titleView = (TextView) findView(ViewIds.txt_module_title);
        subtitleView = (TextView) findView(ViewIds.txt_module_subtitle);
    }

    @Override
    public void bind(Object item) {
        // The cast throws ClassCastException if the item is not a BasicSectionHeader.
        BasicSectionHeader abstractSection = (BasicSectionHeader) item;
        // TextUtils.isEmpty treats both null and empty text as missing; GONE removes the view from
        // layout rather than leaving blank space.
        if(TextUtils.isEmpty(abstractSection.getTitle())) {
            titleView.setVisibility(View.GONE);
        } else {
            titleView.setText(abstractSection.getTitle());
            // Visibility is set back explicitly because a reused holder may have hidden this view
            // in an earlier bind.
            titleView.setVisibility(View.VISIBLE);
            titleView.setContentDescription(titleView.getResources()
                    .getString(StringIds.item_heading, abstractSection.getTitle()));
        }
        if(TextUtils.isEmpty(abstractSection.getSubtitle())) {
            subtitleView.setVisibility(View.GONE);
        } else {
            // The same restore applies here, for the same reason as for the title.
            subtitleView.setVisibility(View.VISIBLE);
            subtitleView.setText(abstractSection.getSubtitle());
            subtitleView.setContentDescription(subtitleView.getResources()
                    .getString(StringIds.item_heading, abstractSection.getSubtitle()));
        }
    }

}

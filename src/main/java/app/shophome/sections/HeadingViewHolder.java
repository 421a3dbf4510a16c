/*
 * Shows an announcement's heading and date text in a title and subtitle, and marks the whole row
 * as an accessibility heading so screen readers can jump to it.
 */
package app.shophome.sections;

import androidx.core.view.ViewCompat;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.etsy.android.lib.shophome.model.section.ShopHomeAnnouncementViewModel;

import app.card.view.BaseCardViewHolder;
import app.resources.LayoutIds;
import app.resources.ViewIds;

public class HeadingViewHolder extends BaseCardViewHolder {

    public final TextView titleView;
    public final TextView subtitleView;

    public HeadingViewHolder(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(LayoutIds.shop2_heading_and_description, parent, false));
        titleView = (TextView) itemView.findViewById(ViewIds.title);
        subtitleView = (TextView) itemView.findViewById(ViewIds.subtitle);

        // Marked once in the constructor; the flag stays on the item view across rebinds.
        ViewCompat.setAccessibilityHeading(itemView, true);
    }

    @Override
    public void bind(Object itemData) {
        ShopHomeAnnouncementViewModel announcement = (ShopHomeAnnouncementViewModel) itemData;

        // Both texts come from the announcement model and need a Context, taken from the item
        // view.
        titleView.setText(announcement.getHeading(itemView.getContext()));
        subtitleView.setText(announcement.getDateText(itemView.getContext()));
    }
}

/*
 * Shows a section heading; the root of the inflated layout is itself the TextView that bind fills
 * from SectionText.
 */
package app.shophome.sections.info;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import app.card.view.BaseCardViewHolder;
import app.resources.LayoutIds;
import shophome.faq.model.SectionText;

public class SectionHeadingHolder extends BaseCardViewHolder {
    public SectionHeadingHolder(ViewGroup container) {
        super(LayoutInflater.from(container.getContext())
                .inflate(LayoutIds.shop_home_section_heading, container, false));
    }

    @Override
    public void bind(Object obj) {
        SectionText section = (SectionText) obj;
        ((TextView) itemView).setText(section.getHeading(itemView.getContext()));
        // Marked as an accessibility heading on every bind so screen readers can jump between
        // sections.
        androidx.core.view.ViewCompat.setAccessibilityHeading(itemView, true);
    }
}

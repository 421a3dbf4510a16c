/*
 * Replays the section's entrance animation, with no end listener, through the helper held by the
 * section's animator each time the header toggle is clicked.
 */
package app.dashboard.shopadvisor;

import android.view.View;

import app.ui.click.SafeClickListener;
import app.dashboard.overview.DashboardSection;

/**
 * Listens to clicks on the header toggle button.
 */
public class ShopAdvisorSectionClickListener extends SafeClickListener {

    public final ShopAdvisorSectionViewHolder section;
    public final DashboardSection model;

    public ShopAdvisorSectionClickListener(ShopAdvisorSectionViewHolder section, DashboardSection model) {
        this.section = section;
        this.model = model;
    }

    @Override
    public void onSafeClick(View v) {
        section.animationHelper.helper.animateIn(null);
    }
}

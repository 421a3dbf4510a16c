/*
 * Connects the RecyclerView item animator to the shop advisor section. Once the pending item
 * animations finish, it asks the section to remove itself if its suggestion adapter is empty.
 */
package app.dashboard.shopadvisor;

import androidx.recyclerview.widget.RecyclerView;

import app.card.HomeSectionAdapter;

/**
 * Called when the item animations have finished.
 */
public final class ItemRemovedCallback implements RecyclerView.ItemAnimator.ItemAnimatorFinishedListener {

    public final ShopAdvisorSectionViewHolder section;
    public final HomeSectionAdapter adapter;

    public ItemRemovedCallback(ShopAdvisorSectionViewHolder section, HomeSectionAdapter adapter) {
        this.section = section;
        this.adapter = adapter;
    }

    @Override
    public final void onAnimationsFinished() {
        section.removeSectionIfEmpty(adapter);
    }
}

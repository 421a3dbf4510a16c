package com.etsy.android.soe.ui.fentevan.section;

import android.view.View;

import com.etsy.android.lib.models.ShopSection;

import app.ui.listeners.SafeClickListener;

/**
 * A tap on a section row: the section the row was last bound to goes to the row listener.
 */
public class SectionClickListener extends SafeClickListener {
    public final SectionsFragment.SectionRowDelegate delegate;
    public final SectionsFragment.SectionRowDelegate.SectionRowViewHolder holder;

    public SectionClickListener(SectionsFragment.SectionRowDelegate delegate,
                             SectionsFragment.SectionRowDelegate.SectionRowViewHolder holder) {
        this.delegate = delegate;
        this.holder = holder;
    }

    @Override
    public void onViewClick(View view) {
        ShopSection section = holder.section;
        if (section != null) {
            delegate.listener.onSectionClick(section);
        }
    }
}

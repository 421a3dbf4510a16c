/*
 * Sends a tap on the terms link to the holder's ElementBinder along with the section model.
 * TermsViewHolder creates this listener only when that binder is non-null.
 */
package app.shophome.sections;

import android.view.View;

import com.etsy.android.lib.shophome.model.section.TermsAndConditionsSectionViewModel;

import app.ui.listeners.SafeClickListener;

public class TermsClickListener extends SafeClickListener {
    public final TermsViewHolder viewHolder;
    public final TermsAndConditionsSectionViewModel model;

    public TermsClickListener(TermsViewHolder viewHolder, TermsAndConditionsSectionViewModel model) {
        this.viewHolder = viewHolder;
        this.model = model;
    }

    @Override
    public void onClick(View v) {
        viewHolder.listener.bind(model);
    }
}

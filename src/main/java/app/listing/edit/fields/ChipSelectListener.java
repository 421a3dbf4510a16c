/*
 * Pairs a chips fragment with one chip view as that view's chip-delete listener; both references
 * are fixed at construction and never change.
 */
package app.listing.edit.fields;

import com.etsy.android.soe.ui.fentevan.edit.EditChipsFragment;
import com.etsy.android.soe.ui.view.ChipView;

public class ChipSelectListener implements ChipView.OnChipDeleteClickListener {
    public final EditChipsFragment fragment;
    public final ChipView chipView;

    public ChipSelectListener(EditChipsFragment fragment, ChipView chipView) {
        this.fragment = fragment;
        this.chipView = chipView;
    }
}

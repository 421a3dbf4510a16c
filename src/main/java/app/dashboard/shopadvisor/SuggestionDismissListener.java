/*
 * Handles the dismiss button of a suggestion card. It flags the holder, reports a status to the
 * server and removes the card through ShopAdvisorAdapter.
 */
package app.dashboard.shopadvisor;

import android.view.View;

import com.etsy.android.soe.ui.dashboard.shopadvisor.ShopAdvisorSuggestionItem;

import app.ui.click.SafeClickListener;

/**
 * Listens for clicks on the dismiss button.
 */
public class SuggestionDismissListener extends SafeClickListener {

    public final SuggestionViewHolder holder;
    public final ShopAdvisorSuggestionItem suggestion;

    public SuggestionDismissListener(
            SuggestionViewHolder holder,
            ShopAdvisorSuggestionItem suggestion) {
        this.holder = holder;
        this.suggestion = suggestion;
    }

    @Override
    public void onSafeClick(View v) {

        // Flag the item, then let the adapter know we dismissed it.
        holder.dismissed = true;
        // The dismissed flag must be set before removal so that ShopAdvisorItemAnimator uses the
        // short 300 ms fade rather than the done-icon sequence.
        ShopAdvisorAdapter _adapter = holder.adapter;
        int _position = holder.getAdapterPosition();

        // Cards with no action URL are reported as addressed rather than dismissed.
        _adapter.updateActionStatus(
                _position,
                suggestion,
                suggestion.getActionUrl() == null ? ShopAdvisorSuggestionItem.ActionStatus.ADDRESSED : ShopAdvisorSuggestionItem.ActionStatus.DISMISSED);

        _adapter.removeSuggestion(_position);
    }
}

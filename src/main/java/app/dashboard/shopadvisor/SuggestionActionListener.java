package app.dashboard.shopadvisor;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.etsy.android.lib.models.datatypes.EtsyId;
import com.etsy.android.soe.ui.dashboard.shopadvisor.ShopAdvisorSuggestionItem;
import com.etsy.android.soe.ui.fentevan.bulkedit.BulkEditType;

import app.ui.click.SafeClickListener;
import app.config.AppConfig;
import app.config.ConfigKeys2;
import app.ui.nav.Navigator;

/**
 * Listens for clicks on the action button.
 */
public class SuggestionActionListener extends SafeClickListener {

    public final SuggestionViewHolder holder;
    public final ShopAdvisorSuggestionItem suggestion;

    public SuggestionActionListener(
            SuggestionViewHolder holder,
            ShopAdvisorSuggestionItem suggestion) {
        this.holder = holder;
        this.suggestion = suggestion;
    }

    @Override
    public void onSafeClick(View v) {
        ShopAdvisorAdapter adapter = holder.adapter;
        // The position is read once, so the status update and the removal both use the same index.
        int adapterPosition = holder.getAdapterPosition();

        // Report the first click on the suggestion.
        if (!suggestion.item.suggestion().was_clicked()) {
            adapter.updateActionStatus(
                    adapterPosition,
                    suggestion,
                    ShopAdvisorSuggestionItem.ActionStatus.CLICKED);
        }

        // If this item has a bulk edit data set, fire a bulk edit action.
        if (suggestion.item.suggestion().payload() != null) {
            Navigator.createFromContext(adapter.context).createActivityNavigatorWithReferrer()
                    .openBulkEdit(EtsyId.from(suggestion.item.suggestion().payload().expiring_listing_ids()),
                            BulkEditType.RENEW);
        // Else, if it's a link, open the link
        } else if (!TextUtils.isEmpty(suggestion.getActionUrl())) {
            Uri uri = Uri.parse(suggestion.getActionUrl());
            // Relative links get the configured host
            if (uri.getScheme() == null) {
                uri = uri.buildUpon().scheme("https").authority(
                        AppConfig.getInstance().configMap.getString(
                                ConfigKeys2.BASE_URL).substring(8)).build();
            }
            Navigator.createFromContext(adapter.context)
                    .createActivityNavigatorWithReferrer()
                    .openUri(uri, false);
        } else {
            // Mark the suggestion as addressed and remove it
            adapter.updateActionStatus(
                adapterPosition,
                suggestion,
                ShopAdvisorSuggestionItem.ActionStatus.ADDRESSED);

            adapter.removeSuggestion(adapterPosition);
        }
    }
}

/*
 * Sends shop advisor suggestion status changes to the server-driven action system and removes
 * suggestions from the shared list. updateActionStatus wraps a status into attributes and calls
 * dispatchAction, which builds parameters for each matching action and hands them to the host
 * fragment. The positions it sends come from the shared ShopAdvisorAnimationHelper.
 * removeSuggestion edits the advisor model and the displayed adapter through that same helper, so
 * the section view holder's bind must have filled the helper first.
 */
package app.dashboard.shopadvisor;

import android.view.View;

import com.etsy.android.lib.models.EtsyAssociativeArray;
import com.etsy.android.lib.models.apiv3.vespa.ServerDrivenAction;
import com.etsy.android.soe.ui.dashboard.shopadvisor.ShopAdvisorSuggestionItem;
import com.etsy.android.vespa.PositionList;
import com.etsy.android.vespa.VespaBaseFragment;
import com.etsy.etsyapi.models.resource.pub.ServerDrivenLayoutBaseAction;
import com.etsy.etsyapi.models.resource.shop.MissionControlDashboardShopAdvisorItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import androidx.fragment.app.FragmentActivity;

import app.card.AdapterCallbacks;
import app.card.AdapterConfig;
import app.card.HomeSectionAdapter;
import app.home.action.PositionedActionDispatcher;
import app.log.AnalyticsTracker;
import app.sync.ShopInfoCache;

public class ShopAdvisorAdapter extends PositionedActionDispatcher{

    /**
     * Shared with the section view holder's animator. Its position, advisor, listener, recycler
     * and view fields drive both dispatch and removal.
     */
    public ShopAdvisorAnimationHelper animationHelper;

    /**
     * @param context         Activity
     * @param analyticsTracker AnalyticsTracker
     * @param config          AdapterConfig
     */
    public ShopAdvisorAdapter(
            FragmentActivity context,
            AnalyticsTracker analyticsTracker,
            AdapterConfig config,
            ShopAdvisorAnimationHelper animationHelper) {
        super(context, analyticsTracker, config);
        this.animationHelper = animationHelper;
    }

    /**
     * Dispatches the server driven actions of the given type for the suggestion.
     */
    @Deprecated
    public final void dispatchAction(
            int position,
            String actionType,
            ShopAdvisorSuggestionItem item,
            Map<String, Object> attributes) {

        // A suggestion without actions dispatches nothing. If several actions share the requested
        // type, each one is sent with its own parameter set.
        if (item.item.actions() != null) {
            for (ServerDrivenLayoutBaseAction action : item.item.actions()) {
                if (action.type().equals(actionType)) {
                    EtsyAssociativeArray params = new EtsyAssociativeArray();
                    List<String> ids = new ArrayList<>();
                    ids.add(item.item.suggestion().shop_suggestion_id().toString());

                    // Add the shop and suggestion ids to the parameter set
                    params.put("shop_id", ShopInfoCache.getInstance().shopId.toString());
                    // The suggestion id goes in as a one-element list under a plural key.
                    params.put("shop_suggestion_ids", ids);

                    // Apply the action-specific parameters
                    params.putAll(attributes);

                    // Attributes are merged after the ids, so an attribute key such as shop_id
                    // would replace the value set above.
                    ServerDrivenAction apiAction = ServerDrivenAction.fromGeneratedModel(action);
                    apiAction.setParams(params);

                    PositionList positions = new PositionList();
                    // The parent position is the section's adapter position recorded at bind time;
                    // the child position is the card's position inside the horizontal list.
                    positions.setParentPosition(animationHelper.position);
                    positions.setChildPosition(position);
                    // The inherited fragment is cast without a check, so any host other than a
                    // VespaBaseFragment throws ClassCastException.
                    VespaBaseFragment vespaFragment = (VespaBaseFragment) this.fragment;

                    vespaFragment.handleAction(positions, apiAction);
                }
            }
        }
    }

    /**
     * The thing that actually removes the suggestion from the list.
     */
    public void removeSuggestion(int position) {
        ShopAdvisorAnimationHelper helper = animationHelper;
        AdapterCallbacks callbacks = null;
        // A position of -1, as returned for a holder no longer in its adapter, makes the whole
        // method do nothing.
        if (position != -1) {
            List<MissionControlDashboardShopAdvisorItem> suggestions = helper.advisor.shop_advisor_suggestions();
            if (suggestions != null) {
                suggestions.remove(position);
            }
            // An explicit listener takes precedence over the suggestion list's own adapter. With
            // neither set, only the model list is changed.
            if (helper.listener != null) {
                callbacks = helper.listener;
            } else if (helper.recycler != null) {
                callbacks = helper.recycler.adapter;
            }
            if (callbacks != null) {
                callbacks.removeItemAt(position);
                // Hide the section once its last suggestion is gone
                if (callbacks instanceof HomeSectionAdapter && ((HomeSectionAdapter) callbacks).items.isEmpty()) {
                    // If the helper's view is unset, the empty section stays visible.
                    if (helper.view != null) {
                        helper.view.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    /**
     * Marks a suggestion new status
     */
    public final void updateActionStatus(int position, ShopAdvisorSuggestionItem item, ShopAdvisorSuggestionItem.ActionStatus status) {

        // Status values travel under the action_status key and are sent with the
        // update-action-status action type.
        Map<String, Object> attributes = new HashMap<>();
        attributes.put("action_status", status.getValue());

        dispatchAction(
                position,
                ShopAdvisorSuggestionItem.ActionType.UPDATE_ACTION_STATUS.getValue(),
                item,
                attributes
        );
    }
}

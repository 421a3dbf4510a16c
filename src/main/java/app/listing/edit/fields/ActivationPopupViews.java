/*
 * Builds and holds the views of two listing-edit menus, a manage menu and a save menu, in one of
 * two modes chosen once in the constructor. When DeviceUtils.isLargeScreen returns true, each menu
 * is inflated from its own layout into a PopupWindow. Otherwise each menu is a card already inside
 * the container, paired with a dim view whose tap hides it. Both modes then look up the same
 * buttons and text views by id, so each layout must define all of them. The hide methods and
 * isSavePopupShown branch on popupMode so they act on the right kind of view.
 */
package app.listing.edit.fields;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.etsy.android.soe.R;

import app.config.ConfigKeys2;
import app.data.util.DeviceUtils;
import app.data.util.ProviderUtils;
import app.log.AnalyticsTracker2;
import app.currency.MoneyFactory;
import app.sync.SoeHelpers;
import app.ui.listeners.SafeClickListener;

public class ActivationPopupViews {
    public View manageDim;
    public View manageContainer;
    public View manageLayout;
    public View copyButton;
    public View deactivateButton;
    public View deleteButton;
    public View activeActionButton;
    public TextView activeActionText;
    public TextView activationCostText;
    public View saveDim;
    public View saveContainer;
    public View saveLayout;
    public TextView saveDraftButton;
    public View activateWithSaveButton;
    public TextView activeActionSaveText;
    public TextView activationSaveCostText;
    /**
     * Set once by the constructor. In popup mode the dim fields stay null, and in card mode the
     * two PopupWindow fields stay null.
     */
    public boolean popupMode = false;
    public PopupWindow managePopup;
    public PopupWindow savePopup;

    public ActivationPopupViews(View container, AnalyticsTracker2 analyticsTracker, MoneyFactory moneyFactory) {
        // The amount and currency are read from config and formatted once, and the resulting
        // costAction text is shown unchanged in both menus.
        String cost = moneyFactory.create(
                analyticsTracker.getConfigProvider().getValue(ConfigKeys2.ACTIVATION_COST),
                analyticsTracker.getConfigProvider().getValue(ConfigKeys2.ACTIVATION_COST_CURRENCY))
                .format();
        String costAction = String.format(container.getContext().getString(R.string.activate_cost_text), cost);

        popupMode = DeviceUtils.isLargeScreen(container);
        if (popupMode) {
            LayoutInflater inflater = LayoutInflater.from(container.getContext());

            manageLayout = inflater.inflate(R.layout.popup_edit_listing_manage, null);
            managePopup = ProviderUtils.createPopupWindow(manageLayout);

            saveLayout = inflater.inflate(R.layout.popup_edit_listing_save, null);
            savePopup = ProviderUtils.createPopupWindow(saveLayout);

        } else {
            manageDim = container.findViewById(R.id.dim);
            manageLayout = container.findViewById(R.id.manage_layout);
            manageDim.setOnClickListener(new SafeClickListener() {
                @Override
                public void onViewClick(View view) {
                    hideManagePopup();
                }
            });

            saveDim = container.findViewById(R.id.dim_save);
            saveLayout = container.findViewById(R.id.save_layout);
            saveDim.setOnClickListener(new SafeClickListener() {
                @Override
                public void onViewClick(View view) {
                    hideSavePopup();
                }
            });
        }

        // These lookups run in both modes, so they depend on manageLayout and saveLayout having
        // been set by whichever branch ran above.
        copyButton = manageLayout.findViewById(R.id.copy_button);
        deactivateButton = manageLayout.findViewById(R.id.deactivate_button);
        deleteButton = manageLayout.findViewById(R.id.delete_button);
        activeActionButton = manageLayout.findViewById(R.id.active_action_button);
        activeActionText = (TextView) manageLayout.findViewById(R.id.active_action_text);
        activationCostText =  (TextView) manageLayout.findViewById(R.id.activation_cost_text);

        saveDraftButton = (TextView) saveLayout.findViewById(R.id.save_draft_button);
        activateWithSaveButton = saveLayout.findViewById(R.id.activate_with_save_button);
        activeActionSaveText = (TextView) saveLayout.findViewById(R.id.active_action_save_text);
        activationSaveCostText = (TextView) saveLayout.findViewById(R.id.activation_save_cost_text);

        activationCostText.setText(costAction);
        activationSaveCostText.setText(costAction);
    }

    public void hideSavePopup() {
        if (popupMode) {
            savePopup.dismiss();
        } else if (isSavePopupShown()) {
            SoeHelpers.animateCardsOut(saveDim, saveLayout);
        }
    }

    public void hideManagePopup() {
        if (popupMode) {
            managePopup.dismiss();
        } else if (manageLayout.getVisibility() == View.VISIBLE) {
            SoeHelpers.animateCardsOut(manageDim, manageLayout);
        }
    }

    /**
     * This is always false in popup mode, even while savePopup is showing, because only the card's
     * visibility is checked.
     */
    public boolean isSavePopupShown() {
        return !popupMode && saveLayout.getVisibility() == View.VISIBLE;
    }
}

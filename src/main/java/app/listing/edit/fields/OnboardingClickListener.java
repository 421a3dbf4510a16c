package app.listing.edit.fields;

import android.content.Intent;
import android.view.View;

import com.etsy.android.lib.logger.AnalyticsLogAttribute;
import com.etsy.android.lib.models.apiv3.editable.EditableAttribute;
import com.etsy.android.lib.models.apiv3.editable.EditableInventoryValue;
import com.etsy.android.soe.localmodels.OnboardingItem;
import com.etsy.android.soe.ui.fentevan.edit.IMEditListingFragment;
import com.etsy.android.soe.ui.fentevan.onboarding.OnboardingActivity;

import java.util.List;

import app.ui.nav.AppNavigator;
import app.ui.nav.Navigator;
import app.widget.click.SafeClickListener;

/**
 * Click listener that starts OnboardingActivity with the listing id, edited inventory and edited
 * attributes packed into one OnboardingItem. Nothing happens until the listing, inventory and
 * attributes are all present. Request code 1121 and the fragment as target are set on the
 * navigator before navigate is called.
 */
public class OnboardingClickListener extends SafeClickListener {
    public final IMEditListingFragment imListingFragment;

    public OnboardingClickListener(IMEditListingFragment imListingFragment, AnalyticsLogAttribute logAttribute, Object logValue) {
        super(logAttribute, logValue);
        this.imListingFragment = imListingFragment;
    }

    @Override
    public void onViewClick(View view) {
        // A click while any of the three is null is ignored, with no message.
        if (imListingFragment.listing != null && imListingFragment.editedInventory != null && imListingFragment.editedAttributes != null) {
            AppNavigator navigator = Navigator.createFromContext(imListingFragment.hostActivity).createActivityNavigatorWithReferrer();
            navigator.requestCode = 1121;
            navigator.targetFragment = imListingFragment;
            String listingId = imListingFragment.listingId;
            EditableInventoryValue inventory = imListingFragment.editedInventory;
            List<EditableAttribute> attributes = imListingFragment.editedAttributes;
            OnboardingItem item = new OnboardingItem(listingId, inventory, attributes);
            // The intent is built on the navigator's context and carries the item under the
            // onboarding_item key.
            Intent intent = new Intent(navigator.context, OnboardingActivity.class);
            intent.putExtra("onboarding_item", item);
            navigator.navigate(intent);
        }
    }
}

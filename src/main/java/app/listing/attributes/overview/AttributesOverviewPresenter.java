/*
 * Opens the editing screen for a clicked attribute, choosing the target activity from the
 * property's kind and the feature flags. openAttributeEditor checks the kinds in a fixed order:
 * structured, scale, multi-valued, unit, then any other. The first kind whose flag is on wins, so
 * a property that is both structured and scale goes to the structured screen when the structured
 * config key is on. Every screen is opened through a navigator built from the fragment field. The
 * adapter and layout fields are shared with the view state, the retry listener and the adapter's
 * loadItems.
 */
package app.listing.attributes.overview;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.etsy.android.lib.models.apiv3.TaxonomyProperty;
import com.etsy.android.soe.ui.fentevan.edit.attributes.numeric.AttributesNumericActivity;
import com.etsy.android.soe.ui.fentevan.edit.attributes.overview.AttributesOverviewLayout;
import com.etsy.android.soe.ui.fentevan.edit.attributes.scale.AttributesScaleActivity;
import com.etsy.android.soe.ui.fentevan.edit.attributes.scalevalue.AttributesScaleValueActivity;
import com.etsy.android.soe.ui.fentevan.edit.attributes.selection.AttributesSelectionActivity;
import com.etsy.android.soe.ui.fentevan.edit.attributes.shared.TaxonomyPropertyAndAttribute;
import com.etsy.android.soe.ui.fentevan.edit.attributes.structured.AttributesStructuredActivity;
import com.etsy.android.soe.ui.fentevan.edit.attributes.unit.AttributesUnitActivity;

import io.reactivex.disposables.Disposable;

import org.parceler.Parcels;

import app.ui.ErrorReporter;
import app.config.AppConfig;
import app.config.ConfigKeys;
import app.listing.attributes.taxonomy.util.AttributeFeatureFlags;
import app.listing.attributes.event.AttributeClickEvent;
import app.listing.attributes.overview.adapter.AttributesOverviewAdapter;
import app.listing.edit.inventory.InventoryLoader;
import app.ui.nav.AppNavigator;
import app.ui.nav.Navigator;

public class AttributesOverviewPresenter {

    public final InventoryLoader repository;
    /**
     * Assigned after construction. RetryClickListener calls loadItems on it, so it must be set
     * before a retry click can arrive.
     */
    public AttributesOverviewAdapter adapter;
    /**
     * Read by AttributesOverviewViewState and by the adapter's loadItems, which both skip their
     * view changes while it is null.
     */
    public AttributesOverviewLayout layout;
    /**
     * Source of the navigator for every editor screen opened here, so it must be attached before a
     * row click is handled.
     */
    public Fragment fragment;
    public final Context appContext;
    public Disposable disposable;
    public final AttributeFeatureFlags permissions;
    public final TaxonomyPropertiesRepository loader;

    public AttributesOverviewPresenter(InventoryLoader repository, Context appContext,
            AttributeFeatureFlags permissions, TaxonomyPropertiesRepository loader) {
        this.repository = repository;
        // Keeps the application context, so the presenter holds no reference to a shorter-lived
        // activity context.
        this.appContext = appContext.getApplicationContext();
        this.permissions = permissions;
        this.loader = loader;
    }

    /**
     * Routes a row click to exactly one editor screen, or to none. For example, a multi-valued
     * property with both the multi-value and inventory flags off opens nothing.
     */
    public final void openAttributeEditor(AttributeClickEvent clickEvent) {
        if (fragment == null) {
            ErrorReporter.INSTANCE.logMessage("gotoAttributeEditScreen called but fragment was null");
        }
        TaxonomyProperty property = clickEvent.data().property();

        final boolean isInventoryEnabled = permissions.isInventoryEnabled();
        final boolean isStructuredEnabled =
                AppConfig.getInstance().configMap.isEnabled(ConfigKeys.Listings.STRUCTURED_ATTRIBUTES);
        final boolean isMultiValueEnabled = permissions.isMultiValueEnabled();

        // The structured flag is read from the app config, while the other two flags come
        // from permissions.
        if (property.isStructured() && isStructuredEnabled) {
            // The structured screen receives the wrapped property/attribute pair directly under
            // taxonomy_id. FLAG_ACTIVITY_CLEAR_TOP finishes any activities above an existing
            // instance of it in the task.
            AppNavigator navigator = Navigator.createFromFragment(fragment)
                    .createActivityNavigatorWithReferrer();
            TaxonomyPropertyAndAttribute attribute = clickEvent.data();
            Intent intent = new Intent(navigator.context, AttributesStructuredActivity.class);
            intent.putExtra("taxonomy_id", Parcels.wrap(attribute));
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            navigator.navigate(intent);

        } else if (property.isScale() && isInventoryEnabled) {
            // Both scale screens read their arguments from a nested fragment_bundle.
            // scale_attribute_edit is true in this branch and false in the other, so the target
            // can tell whether a qualifier already exists.
            if (clickEvent.data().attribute().getOttValueQualifier().hasId()) {
                // A value qualifier is already set: open the scale value screen in edit mode.
                AppNavigator navigator = Navigator.createFromFragment(fragment)
                        .createActivityNavigatorWithReferrer();
                TaxonomyPropertyAndAttribute attribute = clickEvent.data();
                Intent intent = new Intent(navigator.context, AttributesScaleValueActivity.class);
                Bundle bundle = new Bundle();
                bundle.putParcelable("taxonomy_id", Parcels.wrap(attribute));
                bundle.putBoolean("scale_attribute_edit", true);
                intent.putExtra("fragment_bundle", bundle);
                navigator.navigate(intent);
            } else {
                // No value qualifier yet: open the scale screen.
                AppNavigator navigator = Navigator.createFromFragment(fragment)
                        .createActivityNavigatorWithReferrer();
                TaxonomyPropertyAndAttribute attribute = clickEvent.data();
                Intent intent = new Intent(navigator.context, AttributesScaleActivity.class);
                Bundle bundle = new Bundle();
                bundle.putParcelable("taxonomy_id", Parcels.wrap(attribute));
                bundle.putBoolean("scale_attribute_edit", false);
                intent.putExtra("fragment_bundle", bundle);
                navigator.navigate(intent);
            }
        } else if (property.isMultiValued() && isMultiValueEnabled) {
            AppNavigator navigator = Navigator.createFromFragment(fragment)
                    .createActivityNavigatorWithReferrer();
            TaxonomyPropertyAndAttribute attribute = clickEvent.data();
            Intent intent = new Intent(navigator.context, AttributesSelectionActivity.class);
            intent.putExtra("taxonomy_id", Parcels.wrap(attribute));
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            navigator.navigate(intent);
        } else if (property.isUnit() && isInventoryEnabled) {
            AppNavigator navigator = Navigator.createFromFragment(fragment)
                    .createActivityNavigatorWithReferrer();
            TaxonomyPropertyAndAttribute attribute = clickEvent.data();
            Intent intent = new Intent(navigator.context, AttributesUnitActivity.class);
            intent.putExtra("taxonomy_id", Parcels.wrap(attribute));
            navigator.navigate(intent);
        } else if (isInventoryEnabled) {
            AppNavigator navigator = Navigator.createFromFragment(fragment)
                    .createActivityNavigatorWithReferrer();
            TaxonomyPropertyAndAttribute attribute = clickEvent.data();
            Intent intent = new Intent(navigator.context, AttributesNumericActivity.class);
            intent.putExtra("taxonomy_id", Parcels.wrap(attribute));
            navigator.navigate(intent);
        }
    }
}

/*
 * Shows a toggle with title and description rows for a listing's venue override on the
 * CUSTOM_SHOPS channel. Binding turns the toggle on and shows the rows when the override has a
 * title or a description. Turning the toggle off clears both fields on the override and hides the
 * rows. A subclass must be an EditListingFragment.PatternListingHelper, because the constructor
 * casts this to that type for the click listeners.
 */
package app.listing.edit.sections;

import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.etsy.android.lib.logger.AnalyticsLogAttribute;
import com.etsy.android.lib.models.apiv3.VenueOverrides;
import com.etsy.android.lib.models.editable.EditableListing;
import com.etsy.android.lib.models.enums.SalesChannels;
import com.etsy.android.soe.R;
import com.etsy.android.soe.ui.fentevan.edit.EditListingFragment;

import app.di.network.ServiceLocator;
import app.listing.edit.fields.ListingActionClickListener;

public abstract class PatternListingSection implements ListingSection {
    public final SwitchCompat toggle;
    public final LinearLayout titleButton;
    public final TextView title;
    public final LinearLayout descriptionButton;
    public final TextView description;

    /**
     * Override for the CUSTOM_SHOPS channel; null until bound, or when the listing has none.
     */
    public VenueOverrides venueOverrides;

    public PatternListingSection(EditListingFragment owner, View view) {

        toggle = view.findViewById(R.id.pattern_listing_toggle);
        titleButton = view.findViewById(R.id.pattern_listing_title_button);
        // Both rows use the same listener type and differ only in the code passed.
        titleButton.setOnClickListener(new ListingActionClickListener((EditListingFragment.PatternListingHelper) this,
                AnalyticsLogAttribute.LISTING_ID, owner.listingId, 9));
        title = view.findViewById(R.id.pattern_listing_title);
        descriptionButton = view.findViewById(R.id.pattern_listing_description_button);
        descriptionButton.setOnClickListener(new ListingActionClickListener((EditListingFragment.PatternListingHelper) this,
                AnalyticsLogAttribute.LISTING_ID, owner.listingId, 10));
        description = view.findViewById(R.id.pattern_listing_description);

        // setChecked fires this listener only when the state changes, so bindListing also calls
        // setExpanded itself.
        this.toggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
               PatternListingSection.this.setExpanded(isChecked);
            }
        });
    }

    public final void setExpanded(boolean expanded) {
        // Collapsing wipes the title and description on the override, so turning the toggle off
        // drops the text rather than just hiding it.
        if (!expanded && this.venueOverrides != null) {
            this.venueOverrides.setTitle("");
            this.venueOverrides.setDesc("");
        }
        int visibility = expanded ? View.VISIBLE : View.GONE;
        this.titleButton.setVisibility(visibility);
        this.descriptionButton.setVisibility(visibility);
    }

    @Override
    public void bindListing(EditableListing editableListing) {
        this.venueOverrides = VenueOverrides.getVenueOverrideForChannel(editableListing.getVenueOverrides(), SalesChannels.CUSTOM_SHOPS);
        if (this.venueOverrides != null) {
            // Either field alone counts; for example, an empty title with the description "x" is
            // still an override.
            boolean hasOverride = !TextUtils.isEmpty(this.venueOverrides.getTitle()) || !TextUtils.isEmpty(this.venueOverrides.getDesc());
            if (hasOverride) {
                this.toggle.setChecked(true);
                setExpanded(true);
                this.title.setText(this.venueOverrides.getTitle());
                this.description.setText(this.venueOverrides.getDesc());
                return;
            }
            // With no text the toggle is forced off; when there is no override at all, the views
            // are left as they were.
            this.toggle.setChecked(false);
            setExpanded(false);
        }
    }

    @Override
    public void unbind() {
        // Cancels queued network requests tagged with this section.
        ServiceLocator.INSTANCE.getRequestManager().queue.cancelAll(this);
    }
}

/*
 * Binds the inventory rows of the listing edit screen on top of the shared item section: SKU,
 * price, quantity, variations, attributes and a new badge. Views are looked up once in the
 * constructor, and several may be absent from a layout, so the bind methods check them for null
 * before use. Each bind greys out fields the listing cannot edit. It then chooses text and
 * visibility from the listing's inventory state and app config flags.
 */
package app.listing.edit.sections;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.etsy.android.lib.currency.EtsyMoney;
import com.etsy.android.lib.models.apiv3.editable.EditableAttribute;
import com.etsy.android.lib.models.editable.EditableListing;
import com.etsy.android.soe.R;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

import app.sync.SoeHelpers;
import app.config.AppConfig;
import app.config.ConfigKeys2;
import app.listing.attributes.taxonomy.util.AttributeFeatureFlags;

public abstract class IMEditListingViewHolderBase extends ListingItemSection {
    /**
     * Supplies the multi-value flag that decides whether required attributes get a marker.
     */
    public final AttributeFeatureFlags listener;

    public final TextView skuLabel;

    public final TextView sku;

    public final TextView variations;

    public final View variationsButton;

    public final TextView newBadge;

    public final View attributesButton;
    public final TextView attributesSummary;
    public final TextView attributesTitle;

    public IMEditListingViewHolderBase(View view, AttributeFeatureFlags listener) {
        super(view);
        this.listener = listener;

        skuLabel = view.findViewById(R.id.sku_label);
        sku = view.findViewById(R.id.sku);
        // The SKU and variations buttons are optional in the layout; listeners are attached only
        // when a button exists.
        View button = view.findViewById(R.id.sku_button);
        if (button != null) {
            button.setOnClickListener(createClickListener(6));
        }
        View variationsButtonView = view.findViewById(R.id.variations_button);
        variations = view.findViewById(R.id.variations);
        if (variationsButtonView != null) {
            variationsButtonView.setOnClickListener(createClickListener(7));
        }
        variationsButton = variationsButtonView;
        newBadge = view.findViewById(R.id.im_section_title_badge);
        attributesButton = view.findViewById(R.id.inventory_attributes_button);
        attributesSummary = view.findViewById(R.id.attributes_summary);
        // Removes any line limit, so a long list of attribute names is shown in full.
        attributesSummary.setMaxLines(Integer.MAX_VALUE);
        attributesTitle = view.findViewById(R.id.attributes_title);
    }


    @Override
    public void bindTagsAndMaterials(EditableListing editableListing) {
        // Base binding runs first; this method then adjusts the inventory rows.
        super.bindTagsAndMaterials(editableListing);

        if (skuLabel != null && sku != null) {
            boolean canEditSku = SoeHelpers.canEditSku(editableListing);
            // A non-editable SKU is drawn in steel colors, but its text is still shown.
            if (!canEditSku) {
                setSteelColors(sku);
                setSteelColors(skuLabel);
            }
            sku.setText(editableListing.getSkuSummary());
        }

        if (newBadge != null) {
            // The badge appears only for listings whose inventory data can be written.
            if (editableListing.canWriteInventoryData()) {
                newBadge.setVisibility(View.VISIBLE);
                newBadge.setText(R.string.new_nav_badge);
            } else {
                newBadge.setVisibility(View.GONE);
            }
        }

        if (attributesButton != null && attributesSummary != null && attributesTitle != null) {
            // show the attributes button only for listings that are neither reserved nor wholesale
            // and only while attributes are enabled
            if (!editableListing.isReserved() && !editableListing.isWholesale()
                    && AppConfig.getInstance().configMap.isEnabled(ConfigKeys2.ListingConfigKeys.INVENTORY_ATTRIBUTES)) {
                attributesButton.setVisibility(View.VISIBLE);
                Context applicationContext = IMEditListingViewHolderBase.this.getContext().getApplicationContext();
                List<EditableAttribute> attributes = editableListing.getAttributes();
                List<String> propertyNames = new ArrayList<>(attributes.size());
                for (EditableAttribute attribute : attributes) {
                    // Only attributes with at least one value are named, and null entries are
                    // skipped; for example, Color with a value and Size with none gives just
                    // Color.
                    if (attribute != null && !attribute.getValues().isEmpty()) {
                        propertyNames.add(attribute.getPropertyName());
                    }
                }
                // Names are joined with the localized delimiter; when there are none, the summary
                // is empty.
                attributesSummary.setText(!propertyNames.isEmpty()
                        ? StringUtils.join(propertyNames, applicationContext.getString(R.string.list_delimiter)) : "");

                attributesButton.setOnClickListener(createClickListener(8));

                attributesTitle.setText(R.string.attributes_title);

                //show required attributes indicator
                if (!editableListing.getRequiredAttributes().isEmpty() && listener.isMultiValueEnabled()) {
                    addRequiredMarker(attributesTitle);
                }
            } else {
                attributesButton.setVisibility(View.GONE);
            }
        }

        if (variations != null) {
            this.variations.setText(editableListing.getVariationsSummary());
        }
    }

    @Override
    public void bindItemFields(EditableListing editableListing) {
        super.bindItemFields(editableListing);

        // priceView, priceLabel, quantityView and quantityLabel come from the base section.
        boolean canEditPrice = SoeHelpers.canEditPrice(editableListing);
        if (!canEditPrice) {
            setSteelColors(priceView);
            setSteelColors(priceLabel);
        }

        boolean canEditQuantity = SoeHelpers.canEditQuantity(editableListing);
        if (!canEditQuantity) {
            setSteelColors(quantityView);
            setSteelColors(quantityLabel);
        }

        EtsyMoney minPrice = editableListing.getInventoryMinPrice();
        EtsyMoney maxPrice = editableListing.getInventoryMaxPrice();

        // A range is shown when the min and max inventory prices differ; equal prices with price
        // variations show the price followed by " +"; otherwise the plain price is shown. For
        // example, min 5 and max 8 give the range text, while min and max both 5 with variations
        // give the formatted 5 plus " +".
        if (!editableListing.getInventoryMaxPrice().equals(editableListing.getInventoryMinPrice())) {
            priceView.setText(this.getContext().getString(R.string.listing_edit_price_range, minPrice.format(), maxPrice.format()));
        } else if (editableListing.hasPriceVariations()) {
            priceView.setText(editableListing.getPrice().format().concat(" +"));
        } else {
            priceView.setText(editableListing.getPrice().format());
        }

        if (editableListing.hasQuantityVariations()) {
            quantityLabel.setText(R.string.total_quantity);
        } else {
            quantityLabel.setText(R.string.quantity);
        }
        // The quantity label gets the required marker whichever text it shows.
        addRequiredMarker(quantityLabel);

        if (this.variationsButton != null) {
            // Variations show only when inventory is writable, the listing is neither a digital
            // download nor reserved, it has a taxonomy node and the variations config is on.
            // Beyond that, either creating variations is enabled or the listing already has some,
            // so existing variations stay reachable when creation is off.
            boolean visible = editableListing.canWriteInventoryData()
                    && !editableListing.isDigitalDownload()
                    && !editableListing.isReserved()
                    && editableListing.getTaxonomyNode() != null
                    && SoeHelpers.isConfigEnabled(ConfigKeys2.ListingConfigKeys.VARIATIONS)
                    && (SoeHelpers.isConfigEnabled(ConfigKeys2.ListingConfigKeys.CREATE_VARIATIONS)
                        || editableListing.hasVariations());
            this.variationsButton.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }
}

/*
 * Binds an editable listing's item fields (state flag, title, price, quantity, description,
 * product type, tags and materials) into views found once under a parent view, and connects each
 * editable row to a click listener supplied by the subclass. The constructor looks up the views,
 * saves the price views' original colors and marks labels as required. bindListing then fills the
 * item fields and rebuilds the tag and material columns. Subclasses supply the Context, and
 * getResources throws IllegalStateException while there is none; addRequiredMarker is also called
 * from the shipping section.
 */
package app.listing.edit.sections;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.text.Html;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.etsy.android.lib.models.editable.EditableListing;
import com.etsy.android.soe.R;

import java.util.List;

import androidx.core.content.ContextCompat;

import app.config.AppConfig;
import app.di.network.ServiceLocator;
import app.config.ConfigKeys2;
import app.etsy.di.BaseApplication;
import app.data.util.ProviderUtils;
import app.data.util.TextUtils2;
import app.sync.SoeHelpers;
import app.ui.typeface.FontStyle.NormalFontStyle;

public abstract class ListingItemSection implements ListingSection {

    public final TextView stateFlagView;
    public final TextView itemTitleLabel;
    public final TextView itemTitleView;
    public final TextView priceView;
    public final TextView priceLabel;
    public final TextView quantityView;
    public final TextView quantityLabel;
    public final TextView itemDetailsView;
    public final TextView itemDetailsLabel;
    public final TextView productTypeTitle;
    public final LinearLayout tagsLayout;
    public final LinearLayout materialsLayout;
    public final TextView shopPartnersLabel;
    /**
     * Colors the price views had when the section was built, kept so bindItemFields can undo the
     * steel coloring when a later listing no longer needs it.
     */
    private final ColorStateList defaultPriceColors;
    private final ColorStateList defaultPriceHintColors;
    private final ColorStateList defaultPriceLabelColors;
    private final ColorStateList defaultPriceLabelHintColors;

    public ListingItemSection(View parent) {
        stateFlagView = (TextView) parent.findViewById(R.id.state_flag);
        // describe each label as a button for accessibility and mark it as required
        itemTitleLabel = (TextView) parent.findViewById(R.id.item_title_label);
        // The description is built from the label's text before addRequiredMarker runs, so the
        // spoken text leaves out the asterisk.
        itemTitleLabel.setContentDescription(itemTitleLabel.getResources().getString(R.string.item_button, itemTitleLabel.getText()));
        addRequiredMarker(itemTitleLabel);
        itemTitleView = (TextView) parent.findViewById(R.id.item_title);
        // Section ids given to createClickListener are 0 title, 1 details, 2 price, 3 quantity, 4
        // tags and 5 materials; the subclass tells the rows apart only by these numbers.
        parent.findViewById(R.id.title_button).setOnClickListener(createClickListener(0));

        priceLabel = (TextView) parent.findViewById(R.id.price_label);
        priceLabel.setContentDescription(priceLabel.getResources().getString(R.string.item_button, priceLabel.getText()));
        addRequiredMarker(priceLabel);
        priceView = (TextView) parent.findViewById(R.id.price);
        // Captured here, before any bind, so these are the layout's own colors and not the steel
        // ones setSteelColors may apply later.
        defaultPriceColors = priceView.getTextColors();
        defaultPriceHintColors = priceView.getHintTextColors();
        defaultPriceLabelColors = priceLabel.getTextColors();
        defaultPriceLabelHintColors = priceLabel.getHintTextColors();
        parent.findViewById(R.id.price_button).setOnClickListener(createClickListener(2));

        quantityLabel = (TextView) parent.findViewById(R.id.quantity_label);
        quantityLabel.setContentDescription(quantityLabel.getResources().getString(R.string.item_button, quantityLabel.getText()));
        addRequiredMarker(quantityLabel);
        quantityView = (TextView) parent.findViewById(R.id.quantity);
        parent.findViewById(R.id.quantity_button).setOnClickListener(createClickListener(3));

        itemDetailsLabel = (TextView) parent.findViewById(R.id.item_details_label);
        itemDetailsLabel.setContentDescription(itemDetailsLabel.getResources().getString(R.string.item_button, itemDetailsLabel.getText()));
        addRequiredMarker(itemDetailsLabel);
        itemDetailsView = (TextView) parent.findViewById(R.id.item_details);
        parent.findViewById(R.id.details_button).setOnClickListener(createClickListener(1));

        productTypeTitle = (TextView) parent.findViewById(R.id.product_type_title);

        tagsLayout = (LinearLayout) parent.findViewById(R.id.tags_layout);
        parent.findViewById(R.id.tags_button).setOnClickListener(createClickListener(4));

        materialsLayout = (LinearLayout) parent.findViewById(R.id.materials_layout);
        parent.findViewById(R.id.materials_button).setOnClickListener(createClickListener(5));

        shopPartnersLabel = (TextView) parent.findViewById(R.id.shop_partners_label);
    }

    /**
     * Fills the first numColumns child TextViews of the layout, so those children must already
     * exist (bindTagsAndMaterials creates them). Each column gets size / numColumns items and the
     * first also takes size % numColumns. For example, 7 items in 3 columns gives 2 per column
     * plus 1 extra, so the ranges are 0–3, 3–5 and 5–7. With 2 items in 3 columns, the first
     * column takes both and the later sublists are empty.
     */
    public static void addTextColumns(List<String> items, LinearLayout materialsLayout, int numColumns) {
        int numberInColumn = items.size() / numColumns;
        int fewerTagAmount = items.size() % numColumns;
        int startPoint = 0;
        int endPoint = numberInColumn + fewerTagAmount;

        for (int i = 0; i < numColumns; i++) {
            // split the items into numColumns sections; the first one also takes the remainder
            List<String> subTags = items.subList(startPoint, endPoint);
            startPoint = endPoint;
            // After the first column the end advances by numberInColumn, so the last range ends
            // exactly at items.size().
            endPoint = endPoint + Math.min(numberInColumn, items.size());

            TextView view = (TextView) materialsLayout.getChildAt(i);
            if (subTags.size() > 0) {
                view.setVisibility(View.VISIBLE);
                // Items are joined with <br/> and parsed as HTML, so each item sits on its own
                // line in the column.
                view.setText(Html.fromHtml(TextUtils.join("<br/>", subTags)));
            } else if (i > 0) {
                // empty columns are hidden, except the first one which keeps its hint
                view.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Appends " *" unless the text, ignoring trailing whitespace, already ends in an asterisk, so
     * calling it on every bind adds the marker only once.
     */
    public static void addRequiredMarker(TextView v) {
        String string = v.getText().toString();
        if (!string.trim().endsWith("*")) {
            v.setText(new StringBuilder(string.length() + 2).append(string).append(" *"));
        }
    }

    /**
     * Overwrites both the text and the hint color and keeps nothing to undo this, which is why the
     * section saves its default colors in the constructor.
     */
    public static void setSteelColors(TextView priceView) {
        priceView.setHintTextColor(ContextCompat.getColor(priceView.getContext(), R.color.clg_color_steel));
        priceView.setTextColor(ContextCompat.getColor(priceView.getContext(), R.color.clg_color_steel));
    }

    @Override
    public void bindListing(EditableListing listing) {
        bindItemFields(listing);
        bindTagsAndMaterials(listing);
    }

    @Override
    public void unbind() {
        // Asks the shared request queue to cancel everything matched by this section object.
        ServiceLocator.INSTANCE.getRequestManager().queue.cancelAll(this);
    }

    /**
     * Creates the click listener for one of the editable sections.
     *
     * @param sectionId - integer identifying the section
     * @return - OnClickListener associated with the section
     */
    public abstract View.OnClickListener createClickListener(int sectionId);

    public abstract Context getContext();

    /**
     * Throws instead of returning null, so createValueView and bindTagsAndMaterials can use the
     * result directly; they may only run while getContext returns a Context.
     */
    public Resources getResources() {
        final Context context = getContext();
        if (context == null) {
            throw new IllegalStateException("Fragment helper " + this + " was not provided an Activity");
        }
        return context.getResources();
    }

    /**
     * Creates a TextView used as one column of the tags and materials layouts.
     *
     * @return The new TextView
     */
    public final TextView createValueView() {
        final TextView ret = new TextView(getContext());
        ret.setTextColor(getResources().getColor(R.color.clg_color_black));
        // getDimension returns pixels, so the size is applied in COMPLEX_UNIT_PX to keep it from
        // being scaled a second time.
        ret.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_medium));

        SoeHelpers.setTypeface(ret, new NormalFontStyle());

        // Zero width with weight 1 gives every column an equal share of the horizontal layout's
        // width.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f);
        ret.setLayoutParams(layoutParams);

        return ret;
    }

    /**
     * Rebuilds both layouts on every bind: old columns are removed, numColumns fresh hinted views
     * are added to each, and only then are they filled, because addTextColumns reads the children
     * by index.
     */
    public void bindTagsAndMaterials(EditableListing listing) {
        final int numColumns = getResources().getInteger(R.integer.tags_materials_num_columns);
        tagsLayout.removeAllViews();
        materialsLayout.removeAllViews();

        for (int i = 0; i < numColumns; i++) {
            TextView tags = createValueView();
            tags.setHint(R.string.tags_hint);
            tagsLayout.addView(tags);
            TextView materials = createValueView();
            materials.setHint(R.string.materials_hint);
            materialsLayout.addView(materials);
        }
        addTextColumns(listing.getTags(), tagsLayout, numColumns);
        addTextColumns(listing.getMaterials(), materialsLayout, numColumns);
    }

    public void bindItemFields(EditableListing listing) {
        SoeHelpers.applyListingStateLabel(listing.getState(), stateFlagView);

        itemTitleView.setText(listing.getTitle());
        priceView.setText(listing.getPrice().format());
        // Price turns steel when the listing has price variations but the price variations flag is
        // off. Otherwise the saved defaults are restored, which matters because bindListing can
        // run again on the same views for another listing.
        if (listing.hasPriceVariations() && !AppConfig.getInstance().configMap.isEnabled(ConfigKeys2.Listings.PRICE_VARIATIONS)) {
            setSteelColors(priceView);
            setSteelColors(priceLabel);
        } else {
            priceView.setTextColor(defaultPriceColors);
            priceView.setHintTextColor(defaultPriceHintColors);
            priceLabel.setTextColor(defaultPriceLabelColors);
            priceLabel.setHintTextColor(defaultPriceLabelHintColors);
        }
        quantityView.setText(TextUtils2.formatNumber(listing.getQuantity()));
        itemDetailsView.setText(listing.getDescription());
        productTypeTitle.setText(listing.isSupply() ? R.string.supply_or_tool : R.string.finished_product);
        // Rebuilt after setText so the description reads the product type just chosen.
        productTypeTitle.setContentDescription(productTypeTitle.getResources().getString(R.string.item_button, productTypeTitle.getText()));

        // isMaker and the MAKER_WARNING flag together decide, through SoeHelpers, whether the shop
        // partners label gets the required marker.
        boolean isMaker = ProviderUtils.isFlaggedValue(BaseApplication.getInstance(), listing.getVeldeVex());
        boolean isMakerFlagOn = AppConfig.getInstance().configMap.isEnabled(ConfigKeys2.MAKER_WARNING);

        if (SoeHelpers.shouldShowMakerWarning(listing, isMaker, isMakerFlagOn)) {
            // addRequiredMarker's asterisk check keeps repeated binds from stacking markers.
            ListingItemSection.addRequiredMarker(shopPartnersLabel);
        }
    }
}

/*
 * Holds a seller's listing while it is edited: its text, price, state, flags, ids, tags,
 * materials, images, attributes, taxonomy and inventory. Values arrive in two ways: parseData
 * fills fields from the listing JSON, or the short constructor builds a minimal listing from
 * stored values; after that the editor reads and replaces fields through the getters and setters.
 * Several checks work from the state string, compared against the STATE_ constants, and the price
 * getters pair a price string with currencyCode to make EtsyMoney. The list getters return the
 * stored lists themselves, so changes made through them show up in the listing.
 */
package com.etsy.android.lib.models.editable;

import com.etsy.android.lib.currency.EtsyMoney;
import com.etsy.android.lib.models.Listing;
import com.etsy.android.lib.models.Category;
import com.etsy.android.lib.models.ListingImage;
import com.etsy.android.lib.models.ResponseConstants;
import com.etsy.android.lib.models.TaxonomyNode;
import com.etsy.android.lib.models.VariationImage;
import com.etsy.android.lib.models.apiv3.VenueOverrides;
import com.etsy.android.lib.models.apiv3.editable.EditableAttribute;
import com.etsy.android.lib.models.apiv3.editable.EditableInventoryValue;
import com.etsy.android.lib.models.apiv3.editable.ListingEditConstants;
import com.etsy.android.lib.models.apiv3.editable.ProductionPartner;
import com.etsy.android.lib.models.datatypes.EtsyId;
import com.etsy.android.lib.models.enums.WhoMade;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * A listing as the seller edits it.
 */
public class EditableListing extends Listing {

    /**
     * The values the state field is compared against; STATE_EDIT is treated as inactive by
     * getEquivalentState and isInactiveOrEdit.
     */
    public static final String STATE_ACTIVE = "active";
    public static final String STATE_VACATION = "vacation";
    public static final String STATE_INACTIVE = "inactive";
    public static final String STATE_EDIT = "edit";
    public static final String STATE_EXPIRED = "expired";
    public static final String STATE_SOLD_OUT = "sold_out";
    public static final String STATE_DRAFT = "draft";

    /**
     * The two listing types; getListingTypeForString maps any other value, null included, to
     * physical.
     */
    public static final String TYPE_PHYSICAL = "physical";
    public static final String TYPE_DOWNLOAD = "download";

    /**
     * Ids start as new EtsyId objects rather than null, so getters and isDeviceDraft can call
     * methods on them before any id is set.
     */
    protected EtsyId listingId = new EtsyId();
    protected String title = "";
    protected String description = "";
    /**
     * The price is kept as text, exactly as received or set; getPrice pairs it with currencyCode
     * only when asked.
     */
    protected String basePrice = "";
    protected String currencyCode = "";
    protected String state = "";
    protected String url = "";
    /**
     * A new listing is physical until setType says otherwise; parseData never changes the type.
     */
    protected String type = TYPE_PHYSICAL;
    protected int quantity;
    protected int featuredRank;
    /**
     * Epoch seconds as read from last_modified_tsz; unlike ending_tsz it is stored without
     * conversion to milliseconds.
     */
    protected long lastModifiedTsz;
    /**
     * Null when there is no expiration; isInactiveAndExpired treats null as not expired.
     */
    protected Date expirationDate;
    protected WhoMade maker;
    /**
     * Holds the when_made value from the JSON as a plain string.
     */
    protected String veldeVex;
    protected boolean isSupply;
    protected boolean isWholesale;
    protected boolean isVintage;
    protected boolean isDigitalDownload;
    protected boolean isTaxable;
    protected boolean isInPersonEligible;
    protected boolean shouldAutoRenew;
    protected boolean renewalOptionChosen;
    /**
     * Of these three flags parseData sets only hasPriceVariations, from has_variation_pricing; the
     * other two change only through their setters or direct field access.
     */
    public boolean hasVariations;
    public boolean hasPriceVariations;
    public boolean hasQuantityVariations;
    protected boolean hasImageEdits;
    public boolean reserved;
    protected boolean hasMachineLearnedTaxonomySuggestion;
    protected boolean inventoryBackwardsCompatible;
    protected boolean canWriteInventoryData;
    protected EditableInventoryValue inventory;
    /**
     * parseData fills shippingTemplateId and sectionId; shippingProfileId changes only through its
     * setter.
     */
    protected EtsyId shippingTemplateId = new EtsyId();
    protected EtsyId shippingProfileId = new EtsyId();
    protected EtsyId sectionId = new EtsyId();
    protected int processingMin;
    protected int processingMax;
    /**
     * Neither id appears in parseData, so both stay null until their setters are called.
     */
    protected String buyerUserId;
    protected String conversationId;
    /**
     * List fields start empty; parseData replaces a whole list with the parsed one rather than
     * adding to it.
     */
    protected List<String> tags = new ArrayList<>();
    protected List<String> materials = new ArrayList<>();
    protected List<ProductionPartner> productionPartners = new ArrayList<>();
    protected List<VenueOverrides> venueOverrides = new ArrayList<>();
    protected List<ListingImage> images = new ArrayList<>();
    protected List<VariationImage> variationImages = new ArrayList<>();
    protected List<EditableAttribute> attributes = new ArrayList<>();
    protected List<EditableAttribute> requiredAttributes = new ArrayList<>();
    protected TaxonomyNode taxonomyNode;
    protected TaxonomyNode suggestedTaxonomyNode;
    protected Category category;
    /**
     * Inventory price bounds as text; like basePrice, they are turned into money with
     * currencyCode.
     */
    protected String inventoryMinPrice = "";
    protected String inventoryMaxPrice = "";
    protected String skuSummary = "";
    protected String variationsSummary = "";
    protected int inventoryProductCount;
    protected ListingEditConstants clientConstants;

    public EditableListing() {
    }

    /**
     * A listing as stored locally: its id, title, price and currency, and its first image.
     */
    public EditableListing(EtsyId listingId, String title, String price, String currency, String imageUrl, int imageColor) {
        // Only the id, title, price, currency and one image are filled; every other field keeps
        // its default.
        this.listingId = listingId;
        this.title = title;
        this.basePrice = price;
        this.currencyCode = currency;
        // A null URL adds no image, so getImage then returns null.
        if (imageUrl != null) {
            images.add(new ListingImage(imageUrl, imageColor, null, 1));
        }
    }

    /**
     * Reads the listing as the shop's listing endpoints send it: snake_case names, the price as
     * text in currency_code, times in epoch seconds and its photos under "Images".
     */
    @Override
    public void parseData(JsonParser jp) throws IOException {
        // taxonomy_id and taxonomy_path can come in either order, so both are held until the loop
        // ends and then combined into one TaxonomyNode.
        String taxonomyId = null;
        String taxonomyPath = null;
        // Each pass reads a field name, then advances to its value; the loop stops at the object's
        // closing brace.
        while (jp.nextToken() != JsonToken.END_OBJECT) {
            String key = jp.getCurrentName();
            // A JSON null is skipped, leaving the field at its current value, which for a fresh
            // listing is its default.
            if (jp.nextToken() == JsonToken.VALUE_NULL) {
                continue;
            }
            switch (key) {
                // Ids go through parseStringIdOrNumericValue, and its string result is wrapped in
                // a new EtsyId.
                case "listing_id": listingId = new EtsyId(parseStringIdOrNumericValue(jp)); break;
                case "title": title = jp.getValueAsString(); break;
                case "description": description = jp.getValueAsString(); break;
                // Read as the token's text, e.g. "12.50" stays "12.50", so no floating-point
                // rounding happens here.
                case "price": basePrice = jp.getValueAsString(); break;
                case "currency_code": currencyCode = jp.getValueAsString(); break;
                case "state": state = jp.getValueAsString(); break;
                case "url": url = jp.getValueAsString(); break;
                case "quantity": quantity = jp.getValueAsInt(); break;
                case "featured_rank": featuredRank = jp.getValueAsInt(); break;
                case "last_modified_tsz": lastModifiedTsz = jp.getValueAsLong(); break;
                // ending_tsz is in seconds and setExpirationDate(long) takes milliseconds: 1500
                // becomes 1500000. A value of 0 or less gives no date.
                case "ending_tsz": setExpirationDate(jp.getValueAsLong() * 1000L); break;
                case "when_made": veldeVex = jp.getValueAsString(); break;
                case "who_made": maker = WhoMade.getEnumForJson(jp.getValueAsString()); break;
                case "taxonomy_id": taxonomyId = parseStringIdOrNumericValue(jp); break;
                case "taxonomy_path": taxonomyPath = jp.getValueAsString(); break;
                case "is_supply": isSupply = jp.getValueAsBoolean(); break;
                case "is_taxable": isTaxable = jp.getValueAsBoolean(); break;
                case "is_reserved": reserved = jp.getValueAsBoolean(); break;
                case "should_auto_renew": shouldAutoRenew = jp.getValueAsBoolean(); break;
                case "shop_section_id": sectionId = new EtsyId(parseStringIdOrNumericValue(jp)); break;
                case "shipping_template_id": shippingTemplateId = new EtsyId(parseStringIdOrNumericValue(jp)); break;
                case "tags": tags = parseStringArray(jp); break;
                case "materials": materials = parseStringArray(jp); break;
                // The key is matched with a capital I; a lowercase "images" would fall to the
                // default branch and be skipped.
                case "Images": images = parseArray(jp, ListingImage.class); break;
                case ResponseConstants.PRODUCTION_PARTNERS: productionPartners = parseArray(jp, ProductionPartner.class); break;
                case "can_write_inventory_data": canWriteInventoryData = jp.getValueAsBoolean(); break;
                case ResponseConstants.INVENTORY_MIN_PRICE: inventoryMinPrice = jp.getValueAsString(); break;
                case ResponseConstants.INVENTORY_MAX_PRICE: inventoryMaxPrice = jp.getValueAsString(); break;
                case "has_variation_pricing": hasPriceVariations = jp.getValueAsBoolean(); break;
                // Unknown keys are skipped together with any nested object or array, so the next
                // pass starts at the next field name.
                default: jp.skipChildren(); break;
            }
        }
        // A path with no id is dropped; an id with no path still makes a node, with a null path.
        if (taxonomyId != null) {
            taxonomyNode = new TaxonomyNode(taxonomyId, taxonomyPath);
        }
    }

    /**
     * The type stored for a type string: a download stays a download, anything else is physical.
     */
    public static String getListingTypeForString(String type) {
        // The comparison is called on the constant, so a null type gives physical rather than an
        // exception.
        return TYPE_DOWNLOAD.equals(type) ? TYPE_DOWNLOAD : TYPE_PHYSICAL;
    }

    /**
     * Also null-safe: a null state is neither active nor on vacation.
     */
    public static boolean isActiveOrVacation(String state) {
        return STATE_ACTIVE.equals(state) || STATE_VACATION.equals(state);
    }

    public EtsyId getListingId() {
        return listingId;
    }

    public void setListingId(EtsyId listingId) {
        this.listingId = listingId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * The base price in the listing's currency.
     */
    public EtsyMoney getPrice() {
        // Built anew from the two strings on each call; the listing itself keeps only basePrice
        // and currencyCode.
        return new EtsyMoney(basePrice, currencyCode);
    }

    public void setEtsyMoneyPrice(EtsyMoney price) {
        // toPlainString avoids exponent form, so an amount of 1E+2 is stored as "100".
        basePrice = price.getAmount().toPlainString();
        // A money with no currency changes only the amount; the previous currency code stays.
        if (price.getCurrency() != null) {
            currencyCode = price.getCurrency().getCurrencyCode();
        }
    }

    /**
     * Sets the base price from its text (e.g. "12.50") together with its currency code.
     */
    public void setPriceAndCurrency(String price, String currency) {
        basePrice = price;
        currencyCode = currency;
    }

    public String getBasePriceUnformatted() {
        return basePrice;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    /**
     * The state as it is stored: a listing being edited counts as inactive.
     */
    public String getEquivalentState() {
        // For example, "edit" gives "inactive"; every other state, null included, is returned
        // unchanged.
        return STATE_EDIT.equals(state) ? STATE_INACTIVE : state;
    }

    public boolean isActive() {
        return STATE_ACTIVE.equals(state);
    }

    public boolean isActiveOrVacation() {
        return isActiveOrVacation(state);
    }

    public boolean isInactiveOrEdit() {
        return STATE_INACTIVE.equals(state) || STATE_EDIT.equals(state);
    }

    /**
     * Inactive and past its expiration date.
     */
    public boolean isInactiveAndExpired() {
        // Compared with the current time at each call, so the same listing can turn expired
        // without any field changing.
        return STATE_INACTIVE.equals(state) && expirationDate != null && expirationDate.before(new Date());
    }

    public boolean isExpired() {
        return STATE_EXPIRED.equals(state);
    }

    public boolean isSoldOut() {
        return STATE_SOLD_OUT.equals(state);
    }

    public boolean isDraft() {
        return STATE_DRAFT.equals(state);
    }

    /**
     * A draft made on this device and not yet sent: it has no server id above zero.
     */
    public boolean isDeviceDraft() {
        return !listingId.isGreaterThanZero();
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public int getFeaturedRank() {
        return featuredRank;
    }

    public void setFeaturedRank(int featuredRank) {
        this.featuredRank = featuredRank;
    }

    public long getLastModifiedTsz() {
        return lastModifiedTsz;
    }

    public Date getExpirationDate() {
        return expirationDate;
    }

    public void setExpirationDate(Date expirationDate) {
        this.expirationDate = expirationDate;
    }

    /**
     * Sets the expiration date from milliseconds since the epoch; 0 (none stored) leaves it unset.
     */
    public void setExpirationDate(long expirationDate) {
        // Zero or negative input clears the date, e.g. setExpirationDate(0L) stores null, while
        // 1500000 stores that many milliseconds.
        this.expirationDate = expirationDate > 0 ? new Date(expirationDate) : null;
    }

    public WhoMade getMaker() {
        return maker;
    }

    public void setMaker(WhoMade maker) {
        this.maker = maker;
    }

    public String getVeldeVex() {
        return veldeVex;
    }

    public void setVeldeVex(String veldeVex) {
        this.veldeVex = veldeVex;
    }

    public boolean isSupply() {
        return isSupply;
    }

    public void setIsSupply(boolean isSupply) {
        this.isSupply = isSupply;
    }

    public boolean isWholesale() {
        return isWholesale;
    }

    public void setIsWholesale(boolean isWholesale) {
        this.isWholesale = isWholesale;
    }

    public boolean isVintage() {
        return isVintage;
    }

    public void setIsVintage(boolean isVintage) {
        this.isVintage = isVintage;
    }

    public boolean isDigitalDownload() {
        return isDigitalDownload;
    }

    public void setIsDigitalDownload(boolean isDigitalDownload) {
        this.isDigitalDownload = isDigitalDownload;
    }

    public boolean isTaxable() {
        return isTaxable;
    }

    public void setIsTaxable(boolean isTaxable) {
        this.isTaxable = isTaxable;
    }

    public boolean isInPersonEligible() {
        return isInPersonEligible;
    }

    public void setIsInPersonEligible(boolean isInPersonEligible) {
        this.isInPersonEligible = isInPersonEligible;
    }

    public boolean getShouldAutoRenew() {
        return shouldAutoRenew;
    }

    public void setShouldAutoRenew(boolean shouldAutoRenew) {
        this.shouldAutoRenew = shouldAutoRenew;
    }

    public boolean getRenewalOptionChosen() {
        return renewalOptionChosen;
    }

    public void setRenewalOptionChosen(boolean renewalOptionChosen) {
        this.renewalOptionChosen = renewalOptionChosen;
    }

    public boolean hasVariations() {
        return hasVariations;
    }

    public void setHasVariations(boolean hasVariations) {
        this.hasVariations = hasVariations;
    }

    public boolean hasPriceVariations() {
        return hasPriceVariations;
    }

    public void setHasPriceVariations(boolean hasPriceVariations) {
        this.hasPriceVariations = hasPriceVariations;
    }

    public boolean hasQuantityVariations() {
        return hasQuantityVariations;
    }

    public void setHasQuantityVariations(boolean hasQuantityVariations) {
        this.hasQuantityVariations = hasQuantityVariations;
    }

    public boolean hasImageEdits() {
        return hasImageEdits;
    }

    public void setHasImageEdits(boolean hasImageEdits) {
        this.hasImageEdits = hasImageEdits;
    }

    public boolean isReserved() {
        return reserved;
    }

    public void setReserved(boolean reserved) {
        this.reserved = reserved;
    }

    public boolean hasMachineLearnedTaxonomySuggestion() {
        return hasMachineLearnedTaxonomySuggestion;
    }

    public void setHasMachineLearnedTaxonomySuggestion(boolean hasMachineLearnedTaxonomySuggestion) {
        this.hasMachineLearnedTaxonomySuggestion = hasMachineLearnedTaxonomySuggestion;
    }

    public boolean isInventoryBackwardsCompatible() {
        return inventoryBackwardsCompatible;
    }

    public void setInventoryBackwardsCompatible(boolean inventoryBackwardsCompatible) {
        this.inventoryBackwardsCompatible = inventoryBackwardsCompatible;
    }

    public boolean canWriteInventoryData() {
        return canWriteInventoryData;
    }

    public void setCanWriteInventoryData(boolean canWriteInventoryData) {
        this.canWriteInventoryData = canWriteInventoryData;
    }

    public EtsyId getShippingTemplateId() {
        return shippingTemplateId;
    }

    public void setShippingTemplateId(String shippingTemplateId) {
        // The setters take ids as text and wrap them in a new EtsyId; the getters hand back the
        // EtsyId.
        this.shippingTemplateId = new EtsyId(shippingTemplateId);
    }

    public EtsyId getShippingProfileId() {
        return shippingProfileId;
    }

    public void setShippingProfileId(String shippingProfileId) {
        this.shippingProfileId = new EtsyId(shippingProfileId);
    }

    public EtsyId getSectionId() {
        return sectionId;
    }

    public void setSectionId(String sectionId) {
        this.sectionId = new EtsyId(sectionId);
    }

    public int getProcessingDaysMin() {
        return processingMin;
    }

    public void setProcessingMin(int processingMin) {
        this.processingMin = processingMin;
    }

    public int getProcessingDaysMax() {
        return processingMax;
    }

    public void setProcessingMax(int processingMax) {
        this.processingMax = processingMax;
    }

    public String getBuyerUserId() {
        return buyerUserId;
    }

    public void setBuyerUserId(String buyerUserId) {
        this.buyerUserId = buyerUserId;
    }

    public String getConversationId() {
        return conversationId;
    }

    public void setConversationId(String conversationId) {
        this.conversationId = conversationId;
    }

    public List<String> getTags() {
        return tags;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public String getCommaSeparatedTags() {
        // Joins without spaces: tags "red" and "blue" give "red,blue"; an empty list gives an
        // empty string.
        return String.join(",", tags);
    }

    public List<String> getMaterials() {
        return materials;
    }

    public void setMaterials(List<String> materials) {
        this.materials = materials;
    }

    public String getCommaSeparatedMaterials() {
        // Joined the same way as the tags.
        return String.join(",", materials);
    }

    public List<ProductionPartner> getProductionPartners() {
        return productionPartners;
    }

    public void setProductionPartners(List<ProductionPartner> productionPartners) {
        this.productionPartners = productionPartners;
    }

    /**
     * The production partners as the JSON array they are stored as.
     */
    public String getProductionPartnersJson() {
        return ProductionPartner.getProductionPartnersJson(productionPartners);
    }

    public List<VenueOverrides> getVenueOverrides() {
        return venueOverrides;
    }

    public void setVenueOverrides(List<VenueOverrides> venueOverrides) {
        this.venueOverrides = venueOverrides;
    }

    public List<ListingImage> getImages() {
        return images;
    }

    public void setImages(List<ListingImage> images) {
        this.images = images;
    }

    /**
     * The first image, or null when the listing has none.
     */
    public ListingImage getImage() {
        return images.isEmpty() ? null : images.get(0);
    }

    public List<VariationImage> getVariationImages() {
        return variationImages;
    }

    public void setVariationImages(List<VariationImage> variationImages) {
        this.variationImages = variationImages;
    }

    public List<EditableAttribute> getAttributes() {
        return attributes;
    }

    public void setAttributes(List<EditableAttribute> attributes) {
        this.attributes = attributes;
    }

    public List<EditableAttribute> getRequiredAttributes() {
        return requiredAttributes;
    }

    public void setRequiredAttributes(List<EditableAttribute> requiredAttributes) {
        this.requiredAttributes = requiredAttributes;
    }

    public TaxonomyNode getTaxonomyNode() {
        return taxonomyNode;
    }

    public void setTaxonomyNode(TaxonomyNode taxonomyNode) {
        this.taxonomyNode = taxonomyNode;
    }

    public TaxonomyNode getSuggestedTaxonomyNode() {
        return suggestedTaxonomyNode;
    }

    public void setSuggestedTaxonomyNode(TaxonomyNode suggestedTaxonomyNode) {
        this.suggestedTaxonomyNode = suggestedTaxonomyNode;
    }

    public Category getCategory() {
        return category;
    }

    public void setCategory(Category category) {
        this.category = category;
    }

    /**
     * The lowest price among the listing's inventory products.
     */
    public EtsyMoney getInventoryMinPrice() {
        // Paired with the base price's currencyCode; the inventory price strings have no currency
        // of their own.
        return new EtsyMoney(inventoryMinPrice, currencyCode);
    }

    public void setInventoryMinPrice(String inventoryMinPrice) {
        this.inventoryMinPrice = inventoryMinPrice;
    }

    public EtsyMoney getInventoryMaxPrice() {
        // Uses the same currency pairing as the minimum.
        return new EtsyMoney(inventoryMaxPrice, currencyCode);
    }

    public void setInventoryMaxPrice(String inventoryMaxPrice) {
        this.inventoryMaxPrice = inventoryMaxPrice;
    }

    public String getSkuSummary() {
        return skuSummary;
    }

    public void setSkuSummary(String skuSummary) {
        this.skuSummary = skuSummary;
    }

    public String getVariationsSummary() {
        return variationsSummary;
    }

    public void setVariationsSummary(String variationsSummary) {
        this.variationsSummary = variationsSummary;
    }

    /** The listing's inventory tree: its root value with the properties and offerings below it; null until set. */
    public EditableInventoryValue getInventory() {
        return inventory;
    }

    public void setInventory(EditableInventoryValue inventory) {
        this.inventory = inventory;
    }

    public int getInventoryProductCount() {
        return inventoryProductCount;
    }

    public void setInventoryProductCount(int inventoryProductCount) {
        this.inventoryProductCount = inventoryProductCount;
    }

    public ListingEditConstants getClientConstants() {
        return clientConstants;
    }
}

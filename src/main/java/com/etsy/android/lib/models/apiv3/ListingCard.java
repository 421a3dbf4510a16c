/*
 * Holds every field of a listing card with a getter and setter apiece, so whoever fills it can set
 * fields in any order and the views read them back. Most text, number and flag fields start with a
 * default that can be shown as is, while the identifiers, the main image, the link, the discount
 * and the promotion and shipping data start as null and must be checked before use. The five image
 * lists are final and handed out live: setListingImages and resetImageLists change their contents
 * in place, so a list a caller obtained earlier keeps showing the card's current images. Nothing
 * here is synchronized.
 */
package com.etsy.android.lib.models.apiv3;

import com.etsy.android.lib.models.BaseModel;
import com.etsy.android.lib.models.ListingImage;
import com.etsy.android.lib.models.SearchImpressionMetadata;

import java.util.ArrayList;
import java.util.List;

/**
 * A listing as a card in a list of listings: title, price, first image and the images by size,
 * the shop, and the badges and promotions shown on it. ListingCardJsonAdapter fills it.
 */
public class ListingCard extends BaseModel {
    /**
     * This and the other fields initialised to null stay null until set, with no default object
     * standing in, so callers check them before use.
     */
    private String listingId = null;
    private ListingImage image = null;
    private String url = null;
    private FormattedMoney discountDescription = null;
    private String title = "";
    private String serverFormattedPrice = "";
    private double priceUnformatted = 0.0;
    /**
     * Starts as an empty Money rather than null, so getPrice yields null only if setPrice was
     * given null; its amount is null, which asEtsyMoney turns into zero in currency "".
     */
    private Money price = new Money();
    /**
     * Unlike price, there is no default here: this stays null until a discounted price is set.
     */
    private Money discountedPrice = null;
    private String shopName = "";
    private String shopId = null;
    private float shopAverageRating = 0f;
    private int shopTotalRatingCount = 0;
    /**
     * Starts empty, but the setter stores the given list itself rather than a copy, so later
     * changes to that list show on the card, and a null can replace the empty default.
     */
    private List<String> signalPeckingOrderList = new ArrayList<>();
    private int inCartCount = 0;
    private boolean bestseller = false;
    private boolean customizable = false;
    private boolean vintage = false;
    private boolean download = false;
    private boolean hasColorVariations = false;
    private boolean scarce = false;
    private boolean inCart = false;
    private boolean hasCollections = false;
    private boolean hasError = false;
    private SearchImpressionMetadata searchImpressionMetadata = null;
    private int quantity = 0;
    private String contentSource = null;
    private PromotionData promotionData = null;
    /**
     * As with the pecking order list, the setter keeps the caller's list reference.
     */
    private List<Promotion> promotions = new ArrayList<>();
    private FreeShippingData freeShippingData = null;
    private String prolistLoggingKey = null;
    private boolean ad = false;
    /**
     * These three flags have no initializer, so like the flags above they start false.
     */
    private boolean isSoldOut;
    private boolean isFavorite;
    private boolean hasFetchedAdditionalImages;
    /**
     * Final, so the list object never changes; setListingImages only replaces its contents, which
     * keeps references from getListingImages valid.
     */
    private final List<ListingImage> listingImages = new ArrayList<>();
    /**
     * The three size lists are filled one image at a time through the add methods and emptied by
     * resetImageLists.
     */
    private final List<ListingImage> smallImages = new ArrayList<>();
    private final List<ListingImage> mediumImages = new ArrayList<>();
    private final List<ListingImage> largeImages = new ArrayList<>();

    public String getListingId() {
        return listingId;
    }

    public void setListingId(String listingId) {
        this.listingId = listingId;
    }

    public ListingImage getImage() {
        return image;
    }

    public void setImage(ListingImage image) {
        this.image = image;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public FormattedMoney getDiscountDescription() {
        return discountDescription;
    }

    public void setDiscountDescription(FormattedMoney discountDescription) {
        this.discountDescription = discountDescription;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getServerFormattedPrice() {
        return serverFormattedPrice;
    }

    public void setServerFormattedPrice(String serverFormattedPrice) {
        this.serverFormattedPrice = serverFormattedPrice;
    }

    public double getPriceUnformatted() {
        return priceUnformatted;
    }

    public void setPriceUnformatted(double priceUnformatted) {
        this.priceUnformatted = priceUnformatted;
    }

    public Money getPrice() {
        return price;
    }

    public void setPrice(Money price) {
        this.price = price;
    }

    public Money getDiscountedPrice() {
        return discountedPrice;
    }

    public void setDiscountedPrice(Money discountedPrice) {
        this.discountedPrice = discountedPrice;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public float getShopAverageRating() {
        return shopAverageRating;
    }

    public void setShopAverageRating(float shopAverageRating) {
        this.shopAverageRating = shopAverageRating;
    }

    public int getShopTotalRatingCount() {
        return shopTotalRatingCount;
    }

    public void setShopTotalRatingCount(int shopTotalRatingCount) {
        this.shopTotalRatingCount = shopTotalRatingCount;
    }

    public List<String> getSignalPeckingOrderList() {
        return signalPeckingOrderList;
    }

    public void setSignalPeckingOrderList(List<String> signalPeckingOrderList) {
        this.signalPeckingOrderList = signalPeckingOrderList;
    }

    public int getInCartCount() {
        return inCartCount;
    }

    public void setInCartCount(int inCartCount) {
        this.inCartCount = inCartCount;
    }

    public boolean getBestseller() {
        return bestseller;
    }

    public void setBestseller(boolean bestseller) {
        this.bestseller = bestseller;
    }

    public boolean getCustomizable() {
        return customizable;
    }

    public void setCustomizable(boolean customizable) {
        this.customizable = customizable;
    }

    public boolean getVintage() {
        return vintage;
    }

    public void setVintage(boolean vintage) {
        this.vintage = vintage;
    }

    public boolean getDownload() {
        return download;
    }

    public void setDownload(boolean download) {
        this.download = download;
    }

    public boolean getHasColorVariations() {
        return hasColorVariations;
    }

    public void setHasColorVariations(boolean hasColorVariations) {
        this.hasColorVariations = hasColorVariations;
    }

    public boolean getScarce() {
        return scarce;
    }

    public void setScarce(boolean scarce) {
        this.scarce = scarce;
    }

    public boolean getInCart() {
        return inCart;
    }

    public void setInCart(boolean inCart) {
        this.inCart = inCart;
    }

    public boolean getHasCollections() {
        return hasCollections;
    }

    public void setHasCollections(boolean hasCollections) {
        this.hasCollections = hasCollections;
    }

    public boolean getHasError() {
        return hasError;
    }

    public void setHasError(boolean hasError) {
        this.hasError = hasError;
    }

    public SearchImpressionMetadata getSearchImpressionMetadata() {
        return searchImpressionMetadata;
    }

    public void setSearchImpressionMetadata(SearchImpressionMetadata searchImpressionMetadata) {
        this.searchImpressionMetadata = searchImpressionMetadata;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public String getContentSource() {
        return contentSource;
    }

    public void setContentSource(String contentSource) {
        this.contentSource = contentSource;
    }

    public PromotionData getPromotionData() {
        return promotionData;
    }

    public void setPromotionData(PromotionData promotionData) {
        this.promotionData = promotionData;
    }

    public List<Promotion> getPromotions() {
        return promotions;
    }

    public void setPromotions(List<Promotion> promotions) {
        this.promotions = promotions;
    }

    public FreeShippingData getFreeShippingData() {
        return freeShippingData;
    }

    public void setFreeShippingData(FreeShippingData freeShippingData) {
        this.freeShippingData = freeShippingData;
    }

    public String getProlistLoggingKey() {
        return prolistLoggingKey;
    }

    public void setProlistLoggingKey(String prolistLoggingKey) {
        this.prolistLoggingKey = prolistLoggingKey;
    }

    public boolean getAd() {
        return ad;
    }

    public void setAd(boolean ad) {
        this.ad = ad;
    }

    public boolean isSoldOut() {
        return isSoldOut;
    }

    public void setIsSoldOut(boolean isSoldOut) {
        this.isSoldOut = isSoldOut;
    }

    public boolean isFavorite() {
        return isFavorite;
    }

    public void setIsFavorite(boolean isFavorite) {
        this.isFavorite = isFavorite;
    }

    /**
     * The listing's images as read; callers may add to it.
     */
    public List<ListingImage> getListingImages() {
        // Returns the card's own list rather than a copy, so additions through it change the card
        // directly.
        return listingImages;
    }

    /** Replaces the listing's images; null empties them, once a gallery holds them instead. */
    public void setListingImages(List<ListingImage> images) {
        // Copying first matters when the argument is the card's own list from getListingImages.
        // Clearing first would empty the argument as well, and addAll would then add nothing. With
        // the copy, passing back a list of 3 images still leaves 3.
        List<ListingImage> source = images == null ? null : new ArrayList<>(images);
        listingImages.clear();
        // A null argument skips the add, so the list ends up empty rather than null.
        if (source != null) {
            listingImages.addAll(source);
        }
    }

    /** Whether the images after the first were fetched for the card's gallery. */
    public boolean getHasFetchedAdditionalImages() {
        // False until the setter is called; nothing else in this class changes it.
        return hasFetchedAdditionalImages;
    }

    public void setHasFetchedAdditionalImages(boolean hasFetchedAdditionalImages) {
        this.hasFetchedAdditionalImages = hasFetchedAdditionalImages;
    }

    /**
     * A live list, as with getListingImages.
     */
    public List<ListingImage> getSmallImages() {
        return smallImages;
    }

    public List<ListingImage> getMediumImages() {
        return mediumImages;
    }

    public List<ListingImage> getLargeImages() {
        return largeImages;
    }

    /**
     * Empties the three lists of images by size, before a new image list is read.
     */
    public void resetImageLists() {
        // Leaves listingImages and the main image untouched; only the per-size lists are emptied.
        smallImages.clear();
        mediumImages.clear();
        largeImages.clear();
    }

    /**
     * Appends in call order with no check, so the same image added twice appears twice.
     */
    public void addSmallImage(ListingImage image) {
        smallImages.add(image);
    }

    public void addMediumImage(ListingImage image) {
        mediumImages.add(image);
    }

    public void addLargeImage(ListingImage image) {
        largeImages.add(image);
    }
}

package com.etsy.android.uikit.viewholder;

import android.content.res.Resources;

import com.etsy.android.lib.models.ListingImage;
import com.etsy.android.lib.models.apiv3.FreeShippingData;
import com.etsy.android.lib.models.apiv3.ListingCard;
import com.etsy.android.lib.models.apiv3.Money;
import com.etsy.android.lib.models.apiv3.PromotionData;
import com.etsy.android.lib.models.datatypes.EtsyId;
import com.etsy.android.lib.models.interfaces.ListingLike;

import app.card.ViewElement;
import app.data.util.TextUtils2;
import app.etsy.di.BaseApplication;
import app.resources.StringIds;
import app.resources.ViewIds;

/**
 * A listing card as a card list shows it: a copy of the card's data plus the texts its views
 * show (price, sold text, review count, content descriptions). Built from a card as it came from
 * the server, so wrapping one never changes the original.
 */
public class ListingCardUiModel extends ListingCard implements ViewElement {

    /** Whether the free shipping and promotion signals of the card are shown. */
    public final boolean showSignals;
    /** Whether the price description also reads the discount, e.g. "20% off". */
    public final boolean showDiscountDescription;

    public ListingCardUiModel(ListingCard card, boolean showSignals, boolean showDiscountDescription) {
        this.showSignals = showSignals;
        this.showDiscountDescription = showDiscountDescription;
        setListingId(card.getListingId());
        setImage(card.getImage());
        setUrl(card.getUrl());
        setDiscountDescription(card.getDiscountDescription());
        setTitle(card.getTitle());
        setServerFormattedPrice(card.getServerFormattedPrice());
        setPriceUnformatted(card.getPriceUnformatted());
        setPrice(card.getPrice());
        setDiscountedPrice(card.getDiscountedPrice());
        setShopName(card.getShopName());
        setShopId(card.getShopId());
        setShopAverageRating(card.getShopAverageRating());
        setShopTotalRatingCount(card.getShopTotalRatingCount());
        setSignalPeckingOrderList(card.getSignalPeckingOrderList());
        setInCartCount(card.getInCartCount());
        setBestseller(card.getBestseller());
        setCustomizable(card.getCustomizable());
        setVintage(card.getVintage());
        setDownload(card.getDownload());
        setHasColorVariations(card.getHasColorVariations());
        setScarce(card.getScarce());
        setInCart(card.getInCart());
        setHasCollections(card.getHasCollections());
        setHasError(card.getHasError());
        setSearchImpressionMetadata(card.getSearchImpressionMetadata());
        setQuantity(card.getQuantity());
        setContentSource(card.getContentSource());
        setPromotionData(card.getPromotionData());
        setPromotions(card.getPromotions());
        setFreeShippingData(card.getFreeShippingData());
        setProlistLoggingKey(card.getProlistLoggingKey());
        setAd(card.getAd());
        setIsSoldOut(card.isSoldOut());
        setIsFavorite(card.isFavorite());
        getListingImages().addAll(card.getListingImages());
        for (ListingImage image : card.getSmallImages()) {
            addSmallImage(image);
        }
        for (ListingImage image : card.getMediumImages()) {
            addMediumImage(image);
        }
        for (ListingImage image : card.getLargeImages()) {
            addLargeImage(image);
        }
    }

    public Resources resources() {
        return BaseApplication.getInstance().getResources();
    }

    @Override
    public int getViewType() {
        return ViewIds.view_type_listing_card;
    }

    public boolean isAd() {
        return getAd();
    }

    public boolean hasCollections() {
        return getHasCollections();
    }

    /** The card's main image, else the first of its images; null when it has none. */
    public ListingImage getListingImage() {
        if (getImage() != null) {
            return getImage();
        }
        return getListingImages().isEmpty() ? null : getListingImages().get(0);
    }

    public String getTitleContentDescription() {
        return getTitle();
    }

    /** The review count as shown next to the shop's stars, e.g. "(1,024)". */
    public String getShopReviewCountText() {
        return "(" + TextUtils2.formatNumber(getShopTotalRatingCount()) + ")";
    }

    public String getFavIconContentDescription() {
        return resources().getString(isFavorite() ? StringIds.content_description_listing_favorited
                : StringIds.content_description_listing_favorite);
    }

    public String getMenuItemContentDescription() {
        return resources().getString(StringIds.abc_action_menu_overflow_description);
    }

    public String getSoldText() {
        return resources().getString(StringIds.sold_out);
    }

    /** The server's formatted price, else the price in its short currency format. */
    public String getRenderedPrice() {
        if (!TextUtils2.isNullOrEmpty(getServerFormattedPrice())) {
            return getServerFormattedPrice();
        }
        Money price = getPrice();
        return price != null ? price.getCurrencyFormattedShort() : null;
    }

    /** The discounted price in its short currency format; null when the card has none. */
    public String getRenderedDiscountedPrice() {
        Money discounted = getDiscountedPrice();
        return discounted != null ? discounted.getCurrencyFormattedShort() : null;
    }

    /** Reads the discounted price, and with showDiscountDescription also the discount itself. */
    public String getPriceContentDescription() {
        StringBuilder description = new StringBuilder(resources().getString(StringIds.price));
        String discounted = getRenderedDiscountedPrice();
        description.append(' ').append(discounted != null ? discounted : getRenderedPrice());
        if (showDiscountDescription && getDiscountDescription() != null) {
            description.append(", ").append(getDiscountDescription().toString());
        }
        return description.toString();
    }

    /** True when signals are shown and the card ships free with a text that says so. */
    public boolean getHasFreeShippingCopy() {
        FreeShippingData data = getFreeShippingData();
        return showSignals && data != null && data.getHasFreeShipping()
                && !TextUtils2.isNullOrEmpty(data.getFreeShippingCopy());
    }

    /** True when signals are shown and a promotion discounts the card's price. */
    public boolean getHasPromotionCopy() {
        PromotionData data = getPromotionData();
        return showSignals && data != null && data.getPercentageDiscount() > 0
                && getDiscountedPrice() != null;
    }

    /**
     * The card as a ListingBinder takes it. The card keeps its id as text, a ListingLike as an
     * EtsyId; favorite and collection marks set through the view land on the card.
     */
    public static ListingLike asListingLike(ListingCard card) {
        return new CardListing(card);
    }

    public static class CardListing implements ListingLike {
        public final ListingCard card;

        public CardListing(ListingCard card) {
            this.card = card;
        }

        @Override
        public EtsyId getListingId() {
            return new EtsyId(card.getListingId());
        }

        @Override
        public String getTitle() {
            return card.getTitle();
        }

        @Override
        public void setIsFavorite(boolean isFavorite) {
            card.setIsFavorite(isFavorite);
        }

        @Override
        public void setHasCollections(boolean hasCollections) {
            card.setHasCollections(hasCollections);
        }
    }
}

/*
 * A shop section parsed from JSON through parseField: id, title, active listing count, rank and a
 * list of listing cards. The section also backs a section picker: the dropdown shows the title,
 * and the display label can be overridden with setDisplayLabel. The section for all items is built
 * by allItemsSection and recognised by isAllItemsSection, both through the id string ALL_ITEMS_ID.
 * equals and hashCode both use the id alone, so sections can key maps and sets by id.
 */
package com.etsy.android.lib.models;

import android.content.res.Resources;

import com.etsy.android.lib.models.interfaces.ShopHomeFilterOption;
import app.ui.item.Item;
import com.etsy.android.soe.R;

import com.etsy.android.lib.models.apiv3.ListingCard;
import com.etsy.android.lib.models.datatypes.EtsyId;
import com.fasterxml.jackson.core.JsonParser;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * A section of a shop: its title, how many active listings it holds, and the listings loaded for
 * it. The section of all items has the id ALL_ITEMS_ID. Sections are equal when their ids are.
 */
public class ShopSection extends BaseFieldModel implements ShopHomeFilterOption, Item {

    /**
     * Matched by isAllItemsSection against the id's value, so a section parsed from JSON with id
     * "0" also counts as the all-items section.
     */
    public static final String ALL_ITEMS_ID = "0";

    private EtsyId shopSectionId = new EtsyId();
    private String title = "";
    private int listingActiveCount;
    private int rank;
    /**
     * Starts as an empty list, so getListings is not null for a default section. The four-argument
     * constructor and setListings store the passed list itself, so later changes to that list show
     * here.
     */
    private List<ListingCard> listings = new ArrayList<>();
    /** The label the section picker shows while this section is chosen; null until set. */
    private CharSequence displayLabel;

    public ShopSection() {
    }

    /**
     * Argument order is title, then id string. rank stays 0 and displayLabel stays null.
     */
    public ShopSection(String title, String shopSectionId, List<ListingCard> listings, int listingActiveCount) {
        this.title = title;
        this.shopSectionId = new EtsyId(shopSectionId);
        this.listings = listings;
        this.listingActiveCount = listingActiveCount;
    }

    public EtsyId getShopSectionId() {
        return shopSectionId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getListingActiveCount() {
        return listingActiveCount;
    }

    /** The section's place among the shop's sections. */
    public int getRank() {
        return rank;
    }

    public void setListingActiveCount(int listingActiveCount) {
        this.listingActiveCount = listingActiveCount;
    }

    public List<ListingCard> getListings() {
        return listings;
    }

    public void setListings(List<ListingCard> listings) {
        this.listings = listings;
    }

    /**
     * The section standing for all of the shop's listings, first in the section picker.
     */
    public static ShopSection allItemsSection(Resources resources) {
        // Built with no listings and a count of 0. Its id of "0" makes isAllItemsSection true and
        // makes it equal to any other all-items section.
        return new ShopSection(resources.getString(R.string.all_items), ALL_ITEMS_ID, new ArrayList<>(), 0);
    }

    @Override
    public CharSequence getDropdownLabel() {
        return title;
    }

    @Override
    public CharSequence getDisplayLabel() {
        // Until setDisplayLabel is called with a non-null label, the picker shows the title;
        // setting null restores that fallback.
        return displayLabel != null ? displayLabel : title;
    }

    @Override
    public void setDisplayLabel(CharSequence displayLabel) {
        this.displayLabel = displayLabel;
    }

    public boolean isAllItemsSection() {
        // True only when the id's getId value equals "0".
        return ALL_ITEMS_ID.equals(shopSectionId.getId());
    }

    @Override
    public boolean equals(Object obj) {
        // Only the ids are compared: two sections with the same id but different titles or
        // listings are equal, and a null argument gives false.
        return obj instanceof ShopSection && shopSectionId.equals(((ShopSection) obj).shopSectionId);
    }

    @Override
    public int hashCode() {
        // Uses the id's hash only, keeping hashCode consistent with equals.
        return shopSectionId.hashCode();
    }

    @Override
    public boolean parseField(JsonParser jp, String fieldName) throws IOException {
        switch (fieldName) {
            case "shop_section_id":
                shopSectionId = new EtsyId(parseStringIdOrNumericValue(jp));
                return true;
            case "title":
                title = parseString(jp);
                return true;
            case "active_listing_count":
                // Jackson's getValueAsInt gives 0 when the value can't be read as an int, and rank
                // below behaves the same way.
                listingActiveCount = jp.getValueAsInt();
                return true;
            case "rank":
                rank = jp.getValueAsInt();
                return true;
            case "listings":
                // Replaces the whole list with the cards parsed by ShopHomePage.parseListingCards,
                // rather than adding to any list set before.
                listings = com.etsy.android.lib.models.apiv3.ShopHomePage.parseListingCards(jp);
                return true;
            default:
                return false;
        }
    }
}

/*
 * Keeps one shared listing filter selection and turns it into a CursorLoader query over the
 * managed listings content URI. Callers change the selection through the static setters, which go
 * through getInstance. createListingsLoader reads whatever selection is current when it runs.
 * "ALL" as a state or section means no restriction, and it forces the matching display name to
 * empty.
 */
package app.listing.filter;

import android.content.Context;
import android.text.TextUtils;

import com.etsy.android.soe.contentprovider.SOEProvider;

import java.util.ArrayList;

import app.currency.CurrencyConfig;
import app.db.table.ShopListingTable;
import app.log.Logger;

import androidx.loader.content.CursorLoader;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the listing filter selection and builds the listings query from it.
 */
public class ListingFilterState {

    public String state;
    public String stateName;
    public String sectionId;
    public String sectionName;
    /**
     * Indexes ShopListingTable.sortOrders, so it must stay within that array's bounds.
     */
    public int sortIndex;
    public boolean featuredOnly;

    /**
     * Set lazily by getInstance, which the static methods here read through.
     */
    public static ListingFilterState instance;

    public ListingFilterState() {
        state = "ALL";
        stateName = "";
        sectionId = "ALL";
        sectionName = "";
        sortIndex = 7;
    }

    /**
     * Leaves sortIndex untouched; only the two filters and the featured flag return to their
     * defaults.
     */
    public static void reset() {
        setStateFilter("ALL", "");
        setSectionFilter("ALL", "");
        getInstance().featuredOnly = false;
    }

    public static void setStateFilter(String state, String stateName) {
        getInstance().state = state;
        if ("ALL".equals(state)) {
            getInstance().stateName = "";
        } else {
            getInstance().stateName = stateName;
        }
    }

    public static void setSectionFilter(String section, String sectionName) {
        getInstance().sectionId = section;
        if ("ALL".equals(section)) {
            getInstance().sectionName = "";
        } else {
            getInstance().sectionName = sectionName;
        }
    }

    @SuppressWarnings("unchecked")
    public static CursorLoader createListingsLoader(Context context, String searchQuery) {
        // remove comma symbol, for search to consider them as separate keys
        if (searchQuery == null) searchQuery = "";
        // For example "red, wool  hat" becomes "red  wool  hat" here and "red wool hat" after the
        // next step, so each LIKE argument is "%red wool hat%".
        searchQuery = searchQuery.replaceAll(",", " ");
        // remove any double empty spaces
        searchQuery = searchQuery.trim().replaceAll(" +", " ");
        String where = "( (shop_managed_listings.title LIKE ? ) OR (shop_managed_listings.tags LIKE ? ) OR (shop_managed_listings.materials LIKE ? ) )";
        // One pattern fills all three placeholders, so a listing matches when its title, tags or
        // materials contain it; an empty query gives "%%".
        ArrayList args = new ArrayList();
        args.add("%" + searchQuery + "%");
        args.add("%" + searchQuery + "%");
        args.add("%" + searchQuery + "%");
        // Each extra clause adds one argument in the order of its placeholder, which keeps args
        // aligned with the ? marks; the featured clause needs no argument.
        if (!"ALL".equals(getInstance().state)) {
            where += "AND (state = ? )";
            args.add(getInstance().state);
        }
        if (!"ALL".equals(getInstance().sectionId)) {
            where += "AND (shop_section_id = ? )";
            args.add(getInstance().sectionId);
        }
        if (getInstance().featuredOnly) {
            where += " AND (featured_rank > 0)";
        }

        Logger.DEFAULT.logVerbose(
                "Querying listings with selection: " + where + " and args: " + TextUtils.join(",", args));

        String sortOrder = ShopListingTable.sortOrders[getInstance().sortIndex];
        // For sort indexes 4 and 5 the grouping separator is removed before the cast, so "CAST(x
        // as double)" becomes "CAST(REPLACE(x, ',', '') as double)" when the separator is a comma.
        if (getInstance().sortIndex == 4 ||
                getInstance().sortIndex == 5) {
            CurrencyConfig currencyConfig = CurrencyConfig.instance;
            // Throws an uninitialized-property exception when CurrencyConfig.instance is unset, so
            // the lines below never run with a null config.
            if (currencyConfig == null) {
                Intrinsics.throwUninitializedPropertyAccessException("instance");
                throw null;
            }
            String replace = currencyConfig.formatter.getGroupingSeparator();
            // the separator is written into an SQL string literal
            if (replace != null) replace = replace.replace("'", "''");
            sortOrder = sortOrder.replace("CAST(", "CAST(REPLACE(");
            sortOrder = sortOrder.replace(" as double", ", '" + replace + "', '') as double");
        }
        return new CursorLoader(context, SOEProvider.ManagedListingsUri.contentUri,
            ShopListingTable.shopListingColumns, where,
            (String[])args.toArray(new String[args.size()]), sortOrder);
    }

    /**
     * Creates the instance on first use, so the static setters never see null.
     */
    public static ListingFilterState getInstance() {
        if (instance == null) {
            instance = new ListingFilterState();
        }
        return instance;
    }
}

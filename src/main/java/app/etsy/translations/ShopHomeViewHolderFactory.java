/*
 * Maps the shop home view types to the holders that draw them. The constructor passes the adapter
 * and its config up to ViewHolderFactory and builds one CollageStyles from the app-wide config
 * map, which every listing holder made here then shares. createViewHolder walks a fixed chain of
 * view-type ids and returns the holder of the first match; a type matching none is handed to the
 * base factory, so a row type added to the adapter reaches ViewHolderFactory until a branch is
 * added here.
 */
package app.etsy.translations;

import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.etsy.android.lib.models.ShopSection;

import app.card.ViewHolderFactory;
import app.card.view.BaseCardViewHolder;
import app.config.AppConfig;
import app.etsy.di.Session;
import app.listing.cards.CollageStyles;
import app.listing.cards.ListingCleanActionsViewHolder;
import app.log.AnalyticsTracker;
import app.resources.LayoutIds;
import app.resources.ViewIds;
import app.shophome.sections.CoverPhotoViewHolder;
import app.shophome.sections.EmptyStateViewHolder;
import app.shophome.sections.EmptyViewHolder;
import app.shophome.sections.SearchFieldViewHolder;
import app.shophome.sections.ShopFilterViewHolder;
import app.shophome.sections.ShopIconViewHolder;
import app.shophome.sections.ShopInfoViewHolder;
import app.shophome.sections.ShopSearchViewHolder;
import app.shophome.sections.ShopSectionDividerViewHolder;
import app.shophome.sections.TextSectionViewHolder;
import app.shophome.sections.info.SectionHeadingHolder;
import p.h.a.d.j1.imageurl.ImageUrlChecker;

/**
 * Creates the holders for the shop home rows that ShopHomeAdapter adds; every other view type is
 * left to the base factory.
 */
public class ShopHomeViewHolderFactory extends ViewHolderFactory<FragmentActivity> {

    /** How the listing cards draw their favorite button. */
    public final CollageStyles listingStyles;

    /**
     * The adapter must not be null: its config is read while calling the base constructor, so a
     * null adapter throws a NullPointerException before any field is set.
     */
    public ShopHomeViewHolderFactory(FragmentActivity context, AnalyticsTracker tracker,
                                     ShopHomeAdapter adapter, ImageUrlChecker imageUrlChecker,
                                     AnalyticsTracker listingTracker, Session session) {
        super(context, tracker, adapter, adapter.config);
        // AppConfig.getInstance() must already be set up when this runs; the styles take the
        // app-wide config map and the separate listing tracker, not the adapter's config or the
        // row tracker given to the base factory.
        listingStyles = new CollageStyles(context, listingTracker, AppConfig.getInstance().configMap, session);
    }

    /**
     * The ids are tried in order and the first equal one wins, so if two ids ever had the same
     * value the earlier branch would always be taken.
     */
    @Override
    public BaseCardViewHolder createViewHolder(ViewGroup parent, int viewType) {
        // The ids are not compile-time constants, so they are compared one by one.
        if (viewType == ViewIds.view_type_shop_home_info) {
            return new ShopInfoViewHolder(parent, null);
        } else if (viewType == ViewIds.view_type_shop_home_cover_photo) {
            return new CoverPhotoViewHolder(parent);
        } else if (viewType == ViewIds.view_type_shop_home_icon) {
            return new ShopIconViewHolder(parent);
        } else if (viewType == ViewIds.view_type_shop_home_listing) {
            // Every listing row gets the one listingStyles built in the constructor rather than a
            // CollageStyles of its own.
            return new ListingCleanActionsViewHolder(parent, null, false, false, listingStyles);
        } else if (viewType == ViewIds.view_type_shop_home_section_header) {
            // A section's header is its title.
            return new TextSectionViewHolder(parent, LayoutIds.shop_home_subsection_title,
                    android.R.id.text1, false) {
                @Override
                public void bind(Object section) {
                    // The bound item must be a ShopSection; any other object makes this cast throw
                    // ClassCastException when the row is bound.
                    textView.setText(((ShopSection) section).getTitle());
                }
            };
        } else if (viewType == ViewIds.view_type_shop_home_items_search) {
            return new ShopSearchViewHolder(parent);
        } else if (viewType == ViewIds.view_type_shop_home_items_search_redesign) {
            // The redesigned search row has its own view type, so the adapter chooses between this
            // holder and the one above by the type it reports.
            return new SearchFieldViewHolder(parent);
        } else if (viewType == ViewIds.view_type_shop_home_items_filter) {
            return new ShopFilterViewHolder(parent);
        } else if (viewType == ViewIds.view_type_shop_home_section_heading) {
            // Section headings get their own holder, unlike subsection headings below, which reuse
            // the section header's layout.
            return new SectionHeadingHolder(parent);
        } else if (viewType == ViewIds.view_type_shop_home_subsection_heading) {
            // Same layout and text view as the section header, but without the ShopSection
            // override, so items are bound by TextSectionViewHolder's own bind; the false flag
            // leaves its URL spans unclickable, unlike section content.
            return new TextSectionViewHolder(parent, LayoutIds.shop_home_subsection_title,
                    android.R.id.text1, false);
        } else if (viewType == ViewIds.view_type_shop_home_section_content) {
            // Section bodies carry links, so their URL spans are made clickable.
            return new TextSectionViewHolder(parent, LayoutIds.shop_home_section_content_text,
                    android.R.id.text1, true);
        } else if (viewType == ViewIds.view_type_shop_home_section_divider) {
            return new ShopSectionDividerViewHolder(parent);
        } else if (viewType == ViewIds.view_type_shop_home_sticky_boundary
                || viewType == ViewIds.view_type_shop_home_section_selector
                || viewType == ViewIds.view_type_shop_home_section_footer) {
            // The section picker and the sections' item counts are not laid out: empty rows.
            return new EmptyViewHolder(parent);
        } else if (viewType == ViewIds.view_type_shop_home_empty_layout) {
            // The empty layout gets a real holder, unlike the three types above that all collapse
            // to EmptyViewHolder.
            return new EmptyStateViewHolder(parent);
        }
        // Any view type not matched above is left to ViewHolderFactory, which decides what it
        // builds.
        return super.createViewHolder(parent, viewType);
    }
}

/*
 * Builds and binds the flat list of shop-home rows shown by a RecyclerView. buildItems turns a
 * ShopHomePage into ShopHomeItem rows: an optional section selector, then a header, listing cards,
 * footer and divider per section, then a sticky boundary, or a single empty-state row.
 * addTextSection and addPoliciesSection append text rows straight to items. Each row pairs a
 * ViewIds view type with a payload; bindContentItem hands that payload to a BaseCardViewHolder,
 * and the payload-aware onBindViewHolder applies partial updates to search and filter rows.
 * indexOfItem and updateItem find a row by view type and payload identity so that one row can be
 * refreshed.
 */
package app.etsy.translations;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.util.Linkify;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.etsy.android.lib.models.ShopSection;
import com.etsy.android.lib.models.apiv3.ListingCard;
import com.etsy.android.lib.models.apiv3.ShopHomePage;
import com.etsy.android.lib.models.apiv3.ShopPolicy;
import com.etsy.android.lib.models.datatypes.EtsyId;
import com.etsy.android.lib.shophome.ShopHomeStateManager;
import com.etsy.android.lib.shophome.model.section.ShopHomePoliciesSectionViewModel;
import com.etsy.android.uikit.viewholder.ListingCardUiModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.card.HomeSectionAdapter;
import app.card.ViewElement;
import app.card.ViewHolderFactory;
import app.card.view.BaseCardViewHolder;
import app.resources.Drawables;
import app.resources.StringIds;
import app.resources.ViewIds;
import app.di.network.ServiceLocator;
import app.log.AnalyticsTracker;
import shophome.faq.model.SectionText;
import app.shophome.sections.SearchFieldViewHolder;
import app.shophome.sections.ShopFilterViewHolder;
import app.shophome.sections.ShopHomeInfo;
import app.shophome.sections.ShopSearchViewHolder;
import app.shophome.sections.EmptyStateViewHolder.EmptyState;
import p.h.a.d.j1.imageurl.ImageUrlChecker;
import app.sync.SoeHelpers;
import app.ui.item.ElevatableAdapter;
import app.listing.cards.OptionViewHolder.OptionItem;
import androidx.fragment.app.FragmentActivity;

public class ShopHomeAdapter extends HomeSectionAdapter implements ElevatableAdapter, ElevatableAdapter.Listener {

    public static final Object lock = new Object();

    public ShopHomePage page;
    public ShopHomeStateManager stateManager;
    public ShopHomeInfo viewModel;

    public ShopHomeStateManager.Delegate stateManagerBuilder;

    public boolean hasPendingUpdate = false;

    /**
     * The pattern and the default locale are fixed once, when the class loads, and this one
     * formatter is shared by every adapter instance.
     */
    public static final SimpleDateFormat dateFormat =
            new SimpleDateFormat("MMM dd, yyyy", Locale.getDefault());



    public ShopHomeAdapter(FragmentActivity activity, AnalyticsTracker tracker, ImageUrlChecker imageUrlChecker, ShopHomeStateManager.Delegate stateManagerBuilder) {
        // The tracker goes to the superclass and is also assigned to the tracker field below; the
        // third superclass argument is passed as null.
        super(activity, tracker, null, imageUrlChecker);
        this.tracker = tracker;
        this.stateManagerBuilder = stateManagerBuilder;
    }

    @Override
    public ViewHolderFactory createViewHolderFactory(ImageUrlChecker imageUrlChecker) {
        // The factory receives this adapter as well as the tracker, which is passed twice, and the
        // feature flags taken from ServiceLocator.
        return new ShopHomeViewHolderFactory(context, tracker,
                this, imageUrlChecker, tracker, ServiceLocator.featureFlags);
    }

    /**
     * Appends two rows, a subsection heading built from the string resource and a body row, and
     * appends them only together.
     */
    public final void addTextSection(final int headerTitleStringRes, final String bodyText) {
        // TextUtils.isEmpty rejects null before trim runs, so null, empty and whitespace-only text
        // add no rows at all.
        if (!TextUtils.isEmpty(bodyText) && bodyText.trim().length() != 0) {
            items.add(new ShopHomeItem(ViewIds.view_type_shop_home_subsection_heading, new SectionTextItem(this, headerTitleStringRes)));
            // The body text is turned into spans lazily, so each getText call builds a fresh
            // SpannableString for the Context it is given.
            items.add(new ShopHomeItem(ViewIds.view_type_shop_home_section_content, new SectionText() {
                @Override
                public CharSequence getText(Context context) {
                    SpannableString spannableString = new SpannableString(bodyText);
                    // Web URLs are marked first, and the already-spanned text is then passed on to
                    // SoeHelpers.linkifySpanned.
                    Linkify.addLinks(spannableString, Linkify.WEB_URLS);
                    return SoeHelpers.linkifySpanned(context, spannableString, true, true,
                            null);
                }
            }));
        }
    }

    public final ListingCardUiModel toListingCardUiModel(ListingCard listingCard) {
        // buildItems wraps every listing card through this method, so each listing row gets the
        // same two boolean options.
        return new ListingCardUiModel(listingCard, true, false);
    }

    public void addPoliciesSection(ShopPolicy affiliatedShop) {
        // The heading row and the optional content row share this one model instance, so
        // indexOfItem matches either of them by the same payload.
        ShopHomePoliciesSectionViewModel model = new ShopHomePoliciesSectionViewModel(affiliatedShop);
        items.add(new ShopHomeItem(ViewIds.view_type_shop_home_section_heading, model));
        // The welcome message must be non-null here, because trim is called on it before the
        // emptiness check.
        if (!TextUtils.isEmpty(affiliatedShop.getWelcomeMessage().trim()))
            items.add(new ShopHomeItem(ViewIds.view_type_shop_home_section_content, model));
    }

    /**
     * Writes rows into the elements list passed in, not into items, and overwrites the section
     * list and both listing counts held by state. Sections are ordered with the featured section
     * first when featured listings exist, then the shop's own sections, then the all-items section
     * last when one is present.
     */
    public final void buildItems(List<ViewElement> elements, ShopHomePage shopData, ShopHomeStateManager state) {
        Resources resources = context.getResources();
        List<ShopSection> sectionList = shopData.getShopSections();
        // Reordering works on this copy, so the list returned by getShopSections is not touched.
        List<ShopSection> shopSections = new ArrayList<ShopSection>(sectionList);
        if (shopData.getFeaturedListings() != null && shopData.getFeaturedListings().size() > 0) {
            // Convert the featured listings into a section added as the first section
            String featuredListingsTitle = resources.getString(StringIds.shop_home_featured_items_section_title);
            List<ListingCard> listings = shopData.getFeaturedListings();
            int count = shopData.getFeaturedListings().size();
            ShopSection featuredSection = new ShopSection(featuredListingsTitle,"featured", listings, count);
            // Removing any entry equal to the new featured section before inserting it keeps that
            // section from appearing twice.
            shopSections.remove(featuredSection);
            shopSections.add(0, featuredSection); // Inserted at the top...
        }
        ShopSection allItemsSection = null;
        // Only the first section that reports itself as the all-items section is moved and
        // trimmed.
        for (ShopSection section : shopSections) {
            if (section.isAllItemsSection()) {
                allItemsSection = section;
                break;
            }
        }
        // This count decides between section rows and the empty state below, and it also becomes
        // the all-items section's active count.
        int totalActiveShopListings = shopData.getShop().getListingActiveCount();
        if (allItemsSection != null) {
            // The all items section shows at most the first 8 listings and goes last
            List<ListingCard> listings = shopData.getShopListings();
            List<ListingCard> shopSectionListings = new ArrayList<>();
            // Example: with 20 shop listings and 20 active, the section keeps listings 0 to 7, and
            // its footer later takes the flags 1 branch because 20 is greater than 8.
            if (listings.size() > 8) {
                shopSectionListings.addAll(listings.subList(0, 8));
            } else {
                shopSectionListings.addAll(listings);
            }
            allItemsSection.setListings(shopSectionListings);
            allItemsSection.setListingActiveCount(totalActiveShopListings);
            // Removing and then re-adding moves the section to the end of the list.
            shopSections.remove(allItemsSection);
            shopSections.add(allItemsSection);
        }
        // The state list is refilled in place with the reordered sections even when the empty
        // state is shown.
        state.mShopSections.clear();
        state.mShopSections.addAll(shopSections);
        state.setListingsCount(-1);
        state.setTotalListingsCount(-1);
        if (totalActiveShopListings > 0) {
            boolean hasCustomSections = false;
            // The selector row is added only when some section is not the all-items section, has a
            // non-null id, and has an id other than "featured" or "1"; the loop stops at the first
            // such section.
            for (ShopSection section : shopSections) {
                EtsyId shopSectionId = section.getShopSectionId();
                if (section.isAllItemsSection() || shopSectionId == null ||
                        "featured".equals(shopSectionId.getId()) ||
                        "1".equals(shopSectionId.getId())) {
                    continue;
                }
                hasCustomSections = true;
                break;
            }

            if (hasCustomSections) {
                elements.add(new ShopHomeItem(ViewIds.view_type_shop_home_section_selector, state));
            }

            int numSections = shopSections.size();
            for (int i = 0; i < numSections; i++) {
                ShopSection section = shopSections.get(i);
                List<ListingCard> listings = section.getListings();
                // A section whose listings are null adds no rows at all, not even a header or a
                // divider.
                if (listings != null) {
                    elements.add(new ShopHomeItem(ViewIds.view_type_shop_home_section_header, section));
                    for (int j = 0; j < listings.size(); j++) {
                        ListingCardUiModel listing = toListingCardUiModel(listings.get(j));
                        elements.add(new ShopHomeItem(ViewIds.view_type_shop_home_listing, listing));
                    }

                    int flags;
                    String footerTitleText;
                    String footerTitleSubText;
                    // Apart from the flags value the two branches build the same texts. Example: 8
                    // shown out of 20 active gives flags 1 and counts 8 and 20, while 5 shown out
                    // of 5 gives flags 2.
                    if (section.getListingActiveCount() > section.getListings().size()) {
                        flags = 1;
                        footerTitleText = resources.getString(StringIds.shop_home_section_footer_button,
                                String.valueOf(section.getListingActiveCount()));
                        footerTitleSubText = resources.getString(StringIds.shop_home_items_count,
                                Integer.toString(section.getListings().size()),
                                Integer.toString(section.getListingActiveCount()));
                    } else {
                        flags = 2;
                        footerTitleText = resources.getString(StringIds.shop_home_section_footer_button,
                                String.valueOf(section.getListingActiveCount()));
                        footerTitleSubText = resources.getString(StringIds.shop_home_items_count,
                                Integer.toString(section.getListings().size()),
                                Integer.toString(section.getListingActiveCount()));
                    }

                    // The footer payload carries the section itself along with its two texts.
                    OptionItem footerItem = new OptionItem(footerTitleText, footerTitleSubText, section);
                    footerItem.flags = flags;
                    elements.add(new ShopHomeItem(ViewIds.view_type_shop_home_section_footer, footerItem));

                    // The divider depends only on the index, so when the last section has null
                    // listings the section before it still ends with a divider.
                    if (i < numSections - 1) {
                        elements.add(new ShopHomeItem(ViewIds.view_type_shop_home_section_divider, null));
                    }
                }
            }
            // The boundary row closes the section block, and isFullSpanPosition treats it as a
            // full-span row.
            elements.add(new ShopHomeItem(ViewIds.view_type_shop_home_sticky_boundary, null));
        } else {
            String emptyResourceText = resources.getString(StringIds.shop_home_no_listings);
            EmptyState emptyStateForViewHolder = new EmptyState(Drawables.shop_home_empty_items, emptyResourceText, 0);
            elements.add(new ShopHomeItem(ViewIds.view_type_shop_home_empty_layout, emptyStateForViewHolder));
        }
    }

    /**
     * Find the index of the item given the view type and payload.
     */
    public int indexOfItem(int viewType, Object payload) {
        // Payloads are compared by reference, not with equals, so the caller must pass the same
        // object that was stored. The index follows getDataItem's numbering, and the result is -1
        // when nothing matches.
        int count = getItemCount();
        for (int i = 0; i < count; ++i) {
            ShopHomeItem item = (ShopHomeItem) getDataItem(i);
            // Positions for which getDataItem returns null are skipped instead of being cast.
            if (item != null) {
                if (item.viewType == viewType) {
                    if (item.payload == payload) {
                        return i;
                    }
                }
            }
        }

        return -1;
    }
    public int indexOfViewType(int viewType) {
        // Reads items directly and ignores payloads; returns the first matching index or -1.
        for (int i = 0, count = items.size(); i < count; ++i) {
            ShopHomeItem item = (ShopHomeItem) items.get(i);
            if (item.viewType == viewType) {
                return i;
            }
        }

        return -1;
    }

    public final OptionItem createMoreItemsFooter(ShopHomeStateManager state, Resources resources) {
        String footerTitleText;
        String footerTitleSubText;
        // Right after buildItems both counts are -1, so this method returns the flags 2 footer
        // until the state is given real counts.
        int total = state.getTotalListingsCount();
        int current = state.getListingsCount();

        // Example: 24 loaded out of 60 total gives flags 3; 60 out of 60 gives flags 2. Both
        // branches use the same texts.
        if (total > current) {
            footerTitleText = resources.getString(StringIds.more_items);
            footerTitleSubText = resources.getString(StringIds.shop_home_items_count, Integer.toString(state.getListingsCount()), Integer.toString(state.getTotalListingsCount()));
            OptionItem footerItem = new OptionItem(footerTitleText, footerTitleSubText);
            footerItem.flags = 3;
            return footerItem;
        } else {
            footerTitleText = resources.getString(StringIds.more_items);
            footerTitleSubText = resources.getString(StringIds.shop_home_items_count, Integer.toString(state.getListingsCount()), Integer.toString(state.getTotalListingsCount()));
            OptionItem footerItem = new OptionItem(footerTitleText, footerTitleSubText);
            footerItem.flags = 2;
            return footerItem;
        }
    }

    public int lastIndexOfViewType(int viewType) {
        // Walks backward, so the last row of the view type is found; returns -1 when there is
        // none.
        for (int i = items.size() - 1; i >= 0; i--) {
            ShopHomeItem item = (ShopHomeItem) items.get(i);
            if (item.viewType == viewType) {
                return i;
            }
        }
        return -1;
    }

    public void updateItem(int viewType, Object payload, Object updatedPayload) {
        // NO_POSITION is -1, which is the value indexOfItem returns on a miss, so an unknown row
        // is ignored.
        int position = indexOfItem(viewType, payload);
        if (position != RecyclerView.NO_POSITION) {
            // The leading count is added to turn the index from indexOfItem into an adapter
            // position.
            int offset = getLeadingCount();
            // Only this bind receives updatedPayload; the stored payload is not replaced, and it
            // reaches the payload-aware onBindViewHolder below.
            notifyItemRangeChanged(position + offset, 1, updatedPayload);
        }
    }

    // The section selector and the sticky boundary are the sticky positions
    @Override
    public boolean isFullSpanPosition(int position) {
        // Every view type other than these two returns false.
        int viewType = getItemViewType(position);
        return viewType == ViewIds.view_type_shop_home_section_selector ||
                viewType == ViewIds.view_type_shop_home_sticky_boundary;
    }

    @Override
    public void elevateItem(View view, int position) {
        // View.setElevation takes pixels, and resetElevation sets the value back to 0.
        view.setElevation(8.0f);
    }

    @Override
    public void invalidateItem(int position) {
        // A null payload reaches onBindViewHolder as an empty payload list, so the full bind runs.
        // No leading offset is added here, unlike in updateItem.
        notifyItemRangeChanged(position, 1, null);
    }

    @Override
    public void resetElevation(View view, int position) {
        view.setElevation(0);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        // An empty payload list means a full rebind through the two-argument bind.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position);
            return;
        }
        int viewType = getItemViewType(position);
        int payloadCount = payloads.size();
        if (viewType == ViewIds.view_type_shop_home_items_search) {
            ShopSearchViewHolder searchViewHolder = (ShopSearchViewHolder) holder;
            // Passing false clears the query without submitting it.
            searchViewHolder.searchView.setQuery("", false);
            searchViewHolder.searchView.clearFocus();
        } else if (viewType == ViewIds.view_type_shop_home_items_search_redesign) {
            SearchFieldViewHolder searchViewHolder = (SearchFieldViewHolder) holder;
            searchViewHolder.textInput.setText("");
            searchViewHolder.textInput.clearFocus();
        } else if (viewType == ViewIds.view_type_shop_home_items_filter) {
            // Payloads are applied in the order they were queued.
            for (int j = 0; j < payloadCount; ++j) {
                Object payload = payloads.get(j);
                ShopFilterViewHolder holderAdapter = (ShopFilterViewHolder) holder;
                if (payload instanceof Integer) {
                    int index = (Integer) payload;
                    holderAdapter.showResultCount(index);
                } else if (payload instanceof String && "clear_search_description".equals(payload)) {
                    holderAdapter.clearSearchView.setVisibility(View.GONE);
                    holderAdapter.searchDescription.setVisibility(View.GONE);
                    holderAdapter.sectionSpinner.setVisibility(View.VISIBLE);
                    // The sort spinner is set to wrap content with no weight while the section
                    // spinner is shown again.
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) holderAdapter.sortSpinner.getLayoutParams();
                    params.weight = 0.0f;
                    params.width = LinearLayout.LayoutParams.WRAP_CONTENT;
                } else {
                    // Reset both spinners without notifying their listeners
                    Spinner sectionSpinner = holderAdapter.sectionSpinner;
                    // Any payload that is neither an Integer nor that exact string lands in this
                    // branch, including other strings.
                    AdapterView.OnItemSelectedListener sectionListener = holderAdapter.sectionListener;
                    sectionSpinner.setOnItemSelectedListener(null);
                    sectionSpinner.setSelection(0, false);
                    sectionSpinner.setOnItemSelectedListener(sectionListener);
                    Spinner sortSpinner = holderAdapter.sortSpinner;
                    AdapterView.OnItemSelectedListener sortListener = holderAdapter.sortListener;
                    sortSpinner.setOnItemSelectedListener(null);
                    sortSpinner.setSelection(0, false);
                    sortSpinner.setOnItemSelectedListener(sortListener);
                }
            }
        } else {
            // All other view types ignore the payloads and rebind in full.
            onBindViewHolder(holder, position);
        }
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        ((BaseCardViewHolder) holder).recycle();
    }

    @Override
    public void bindContentItem(RecyclerView.ViewHolder holder, int position) {
        // Holders of any other type are left unbound. Position indexes items directly, and a
        // ShopHomeItem binds its payload while any other element binds itself.
        if (holder instanceof BaseCardViewHolder) {
            ViewElement card = items.get(position);
            BaseCardViewHolder cardHolder = (BaseCardViewHolder) holder;
            if (card instanceof ShopHomeItem) {
                cardHolder.bind(((ShopHomeItem) card).payload);
            } else {
                cardHolder.bind(card);
            }
        }
    }

    @Override
    public boolean isLoading() {
        return false;
    }

    @Override
    public void saveState(Bundle bundle) {}

    @Override
    public void restoreState(Bundle bundle) {}

    @Override
    public void removeItemAt(int position) {

    }
}

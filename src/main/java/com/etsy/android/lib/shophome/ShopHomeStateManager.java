package com.etsy.android.lib.shophome;

import android.content.res.Resources;
import android.text.Spanned;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import androidx.recyclerview.widget.RecyclerView;

import com.etsy.android.soe.R;
import app.etsy.di.Session;
import com.etsy.android.lib.core.ApiResult;
import com.etsy.android.lib.models.ShopSection;
import com.etsy.android.lib.models.apiv3.FAQ;
import com.etsy.android.lib.models.apiv3.FAQs;
import com.etsy.android.lib.models.apiv3.ListingMemberData;
import com.etsy.android.lib.models.apiv3.ShopV3;
import com.etsy.android.lib.models.datatypes.EtsyId;
import com.etsy.android.lib.models.datatypes.ShopHomeSortOption;
import com.etsy.android.lib.models.interfaces.ListingLike;
import com.etsy.android.lib.models.interfaces.ShopHomeFilterOption;
import com.etsy.android.lib.shophome.model.ShopHomeReviewViewModel;
import com.etsy.android.lib.shophome.model.section.ShopHomeStructuredPoliciesSectionViewModel;
import com.etsy.android.lib.shophome.vertical.BaseShopHomeFragment;
import app.etsy.translations.FaqTranslationMapper;
import app.etsy.translations.FaqsTranslationHolder;
import app.etsy.translations.PrivacyPolicyTranslationHolder;
import app.etsy.translations.PrivacyPolicyTranslationMapper;
import app.etsy.translations.ReviewsTranslationSpecs;
import app.etsy.translations.SectionTextItem;
import app.etsy.translations.ShopHomeAdapter;
import app.etsy.translations.ShopHomeItem;
import shophome.faq.FaqSection;
import com.etsy.android.lib.util.LocaleUtil;
import app.data.util.TextUtils2;
import com.etsy.android.uikit.util.MachineTranslationViewState;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.Map;

import androidx.collection.ArrayMap;
import androidx.collection.CircularIntArray;
import androidx.collection.SimpleArrayMap;

import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;

/**
 * Responsible for maintaining the state of the
 * user's interaction with the Shop Home page in every layout.
 */
public class ShopHomeStateManager {
    /**
     * Null means no section is chosen. getDisplayableSortOptions treats null the same as the All
     * Items section.
     */
    public ShopSection mCurrentSection;
    public String mDisplayQuery = "";
    public String mSearchedQuery = "";
    public boolean mHasMemberData;
    /**
     * Keyed by listing id. A later entry for the same id replaces the earlier one.
     */
    public ArrayMap<EtsyId, ListingMemberData> mListingStates = new ArrayMap<>();
    public ArrayMap<EtsyId, CircularIntArray> mListingIdsToPositionMap = new ArrayMap<>();
    /**
     * Both counts stay at -1 until a setter or updateWithLoadConfig assigns them, so a real count
     * of zero can be told apart from an unset one.
     */
    public int mTotalListingsCount = -1;
    public int mListingsCount = -1;
    public boolean mIsFavorited;
    public boolean mIsSubscribedToVacationNotification;
    public boolean mIsSelf;
    public List<ShopHomeSortOption> mSortOptions;
    public List<ShopSection> mShopSections;
    public ShopHomeSortOption mCurrentSortOption;
    public Delegate mDelegate;
    public boolean mIsListingsRearrangeEnabled;

    /**
     * Leaves every field at its default value. ShopHomeStateManager$$Parcelable uses it and then
     * assigns each field from the parcel.
     */
    public ShopHomeStateManager() {
    }

    /**
     * Create a new instance of ShopHomeStateManager. The method alters the `shopSections` argument
     * by adding the All Items section.
     *
     * @param shopSections    Sections available on the current shop
     * @param shop            The shop model object requested.
     * @param delegate        The delegate managing the state.
     * @param resources       The resources for localization.
     * @param session         The session of the signed-in user.
     */
    public static ShopHomeStateManager newInstance(List<ShopSection> shopSections, ShopV3 shop,
                                                   Delegate delegate, Resources resources, Session session) {
        // Changes the caller's list in place, so All Items is always first in the section picker.
        // A list that does not support add throws here.
        shopSections.add(0, ShopSection.allItemsSection(resources));
        List<ShopHomeSortOption> sortOptions = ShopHomeSortOption.defaultSortOptions(resources, shop);
        return new ShopHomeStateManager(shop, shopSections, delegate, sortOptions, resources, session);
    }

    /**
     * Creates a new {@code ShopHomeStateManager}.
     *
     * @param shop: The shop model object that is used to
     *           construct a new instance.
     *
     * @param shopSections: The shop sections retrieved for this shop
     *
     * @param delegate: The delegate notified for changes in state of the interaction
     *
     * @param sortOptions: The sort options applicable on the current's
     *                   shop's listings.
     *
     * @param resources: The Android representation for resources in the app,
     *                  to be used for localization.
     *
     * @param session: The session used to tell whether the signed-in user owns the shop.
     */
    public ShopHomeStateManager(ShopV3 shop, List<ShopSection> shopSections,
                                Delegate delegate,
                                List<ShopHomeSortOption> sortOptions,
                                Resources resources,
                                Session session) {
        // Parse shop attributes
        mIsSelf = session.isSignedIn() && shop.getUserId().equals(session.getUserId());

        // Initialize new instnace
        mShopSections = shopSections;
        // A new manager starts with no section chosen, even though All Items is in the list.
        resetCurrentSection();
        mSortOptions = sortOptions;
        // Index 0 is the default sort. clearSearch and handleClearSearch also return to it. An
        // empty sortOptions list throws IndexOutOfBoundsException here.
        mCurrentSortOption = sortOptions.get(0);
        mIsListingsRearrangeEnabled = shop.isListingRearrangeEnabled();
        // Overwrites the display label on the same objects the manager keeps, so the All Items
        // section added in newInstance gets a label too.
        configureDropdownDisplayTitles(shopSections, resources, R.string.shop_section_picker);
        configureDropdownDisplayTitles(sortOptions, resources, R.string.shop_sort_picker);

        // Set delegate after all internal state is set.
        setDelegate(delegate);
    }

    private void resetCurrentSection() {
        mCurrentSection = null;
    }

    /**
     * Builds each label as "<title>: <option label>" and colors only the option part. For example,
     * title "Sort" (length 4) and option "Newest" give "Sort: Newest", colored from index 6 to 12.
     * An empty list changes nothing.
     */
    public static void configureDropdownDisplayTitles(List<? extends ShopHomeFilterOption> filterOptions,
                                                      Resources resources, int titleId) {
        String title = resources.getString(titleId);
        int titleLength = title.length();
        for (int i = 0, count = filterOptions.size(); i < count; i++) {
            ShopHomeFilterOption filterOption = filterOptions.get(i);
            CharSequence sectionName = filterOption.getDropdownLabel();
            SpannableString displayText = new SpannableString(title + ": " + sectionName);
            displayText.setSpan(
                    new ForegroundColorSpan(resources.getColor(R.color.orange)),
                    titleLength + 2 /* Title and colon, followed by a space */,
                    displayText.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            filterOption.setDisplayLabel(displayText);
        }
    }

    /**
     * @param mListingsCount number of active listings in this shop section.
     */
    public void setListingsCount(int mListingsCount) {
        this.mListingsCount = mListingsCount;
    }

    /**
     * (Re)Sets the total listing count.
     *
     * @param totalListingsCount represents the count of all listings the user
     *                     can potentially show in this shop.
     */
    public void setTotalListingsCount(int totalListingsCount) {
        this.mTotalListingsCount = totalListingsCount;
    }

    /**
     * Sets the current sort option based on the option id from the response,
     * only if the option id is valid.
     *
     * @param optionId The option id of the sort option from the response.
     */
    public void setCurrentSortOptionWithId(String optionId) {
        // A null id keeps the current option. An id that matches no option also keeps it, because
        // the loop just ends.
        if (optionId == null) {
            return;
        }

        for (int i = 0, size = mSortOptions.size(); i < size; i++) {
            ShopHomeSortOption sortOption = mSortOptions.get(i);
            // The first option with a matching id wins.
            if (optionId.equals(sortOption.getOptionId())) {
                mCurrentSortOption = sortOption;
                break;
            }
        }
    }

    /**
     * @param mIsSubscribedToVacationNotification indicates whether the signed-in user will
     *                                            be notified when the shop is back from vacation.
     */
    public void setSubscribedToVacationNotification(
            boolean mIsSubscribedToVacationNotification) {
        this.mIsSubscribedToVacationNotification = mIsSubscribedToVacationNotification;
    }

    /**
     * @param mIsFavorited Indicates whether the current shop has been favorited by
     *                    the signed-in user.
     */
    public void setIsFavorited(boolean mIsFavorited) {
        this.mIsFavorited = mIsFavorited;
    }

    /**
     * @param isSelf indicates if the signed-in user is the shop owner
     */
    public void setIsSelf(boolean isSelf) {
        mIsSelf = isSelf;
    }

    public void setDisplayQuery(String mDisplayQuery) {
        this.mDisplayQuery = mDisplayQuery;
    }

    public void setHasMemberData(boolean mHasMemberData) {
        this.mHasMemberData = mHasMemberData;
    }

    /**
     * Sets the search query of the user
     * afresh without the need to reset, newly set search query.
     *
     * @param query The search query entered by the user.
     */
    public void setSearchedQuery(String query) {
        // Both queries take the new value, and any chosen section is cleared, before listings are
        // reloaded.
        mSearchedQuery = query;
        mDisplayQuery = query;
        resetCurrentSection();
        if (mDelegate != null) {
            // The delegate must be a BaseShopHomeFragment. Any other Delegate implementation fails
            // here with ClassCastException.
            final ShopHomeAdapter adapter = (ShopHomeAdapter) ((BaseShopHomeFragment) mDelegate).adapter;
            if (null != adapter) {
                adapter.updateItem(
                        R.id.view_type_shop_home_items_filter,
                        adapter.stateManager,
                        ShopHomeAdapter.lock);
            }

            ((BaseShopHomeFragment) mDelegate).updateListings(this, false);
            // The delegate hears about the query only after the filter item is refreshed and
            // listings are requested.
            mDelegate.onSearchQueryChanged(query);
        }
    }

    /**
     * Clears the search query of the user
     * without fetching new search result.
     */
    public void clearSearch() {
        // The old query is saved before clearing so the check below can see whether a search was
        // active.
        final String lastQuery = mSearchedQuery;
        mSearchedQuery = "";
        mDisplayQuery = "";
        resetCurrentSection();

        // Reset sort order.
        mCurrentSortOption = mSortOptions.get(0);

        // Section and sort are reset even when there was no search. Listings are only reloaded and
        // the fragment only told when the old query had text.
        if (mDelegate != null && TextUtils2.hasText(lastQuery)) {
            ((BaseShopHomeFragment) mDelegate).updateListings(this, false);
            final ShopHomeAdapter adapter = (ShopHomeAdapter) ((BaseShopHomeFragment) mDelegate).adapter;
            if (null != adapter) {
                adapter.updateItem(
                        R.id.view_type_shop_home_items_filter,
                        adapter.stateManager,
                        ShopHomeAdapter.lock);
            }
            ((BaseShopHomeFragment) mDelegate).onSearchCleared();
        }
    }

    /**
     * Clears the search query and resets the sort option,
     * keeping the current section.
     */
    public void handleClearSearch() {
        // Unlike clearSearch, this keeps the current section and asks for no reload. It only tells
        // the fragment the search was cleared.
        mSearchedQuery = "";
        mDisplayQuery = "";
        mCurrentSortOption = mSortOptions.get(0);
        if (mDelegate != null) {
            ((BaseShopHomeFragment) mDelegate).onSearchCleared();
        }
    }

    /**
     * Returns a list of sections which the user can choose from.
     *
     * @return The shop sections.
     */
    public List<ShopSection> getDisplayableShopSections() {
        // Returns the manager's own list, not a copy, so any change made by a caller changes this
        // state.
        return mShopSections;
    }

    /**
     * Returns a list of sort options which the user can choose from.
     *
     * @return The sort options.
     */
    public List<ShopHomeSortOption> getDisplayableSortOptions() {
        // With rearranging enabled and a specific section chosen, the first sort option is hidden.
        // For example, 4 options give the 3 at indices 1 to 3.
        if (mIsListingsRearrangeEnabled && mCurrentSection != null && !mCurrentSection.isAllItemsSection()) {
            // subList is a view backed by mSortOptions. Changes to either show in the other.
            return mSortOptions.subList(1, mSortOptions.size());
        } else {
            return mSortOptions;
        }
    }

    /**
     * @param customSection the section to select.
     */
    public void setCurrentSection(ShopSection customSection) {
        final ShopSection previousSelection = mCurrentSection;
        // Both queries are cleared even when the selection below does not change.
        mDisplayQuery = "";
        mSearchedQuery = "";
        // The selection changes only to a section that differs by equals from the current one and
        // is in mShopSections. Choosing the current section again does not notify the delegate.
        if ((previousSelection == null || !previousSelection.equals(customSection)) && mShopSections.contains(customSection)) {
            mCurrentSection = customSection;
            if (mDelegate != null) {
                mDelegate.onSectionSelected(customSection);

                BaseShopHomeFragment fragment = (BaseShopHomeFragment) mDelegate;
                final ShopHomeAdapter sectionSelectedAdapter = (ShopHomeAdapter) fragment.adapter;
                if (null != sectionSelectedAdapter) {
                    // Looks up the header of the chosen section, whichever section that is.
                    final int positionOfAllItemsSection = sectionSelectedAdapter.indexOfItem(
                            R.id.view_type_shop_home_section_header, customSection);
                    // Jump to the section header with item animations turned off
                    RecyclerView.ItemAnimator animator = fragment.recyclerView.getItemAnimator();
                    fragment.recyclerView.setItemAnimator(null);
                    fragment.recyclerView.scrollToPosition(positionOfAllItemsSection);
                    fragment.recyclerView.setItemAnimator(animator);
                }
            }
        }
    }

    /**
     * Sets the selector value at the selector value of the filter picker,
     * of the selected position in the drop-down panel of the section picker.
     *
     * @param section The newly selected section object.
     */
    public void updateSectionSelectorValue(ShopSection section) {
        // Only updates the picker value. Queries are kept and the delegate is not told. A null or
        // unknown section clears the selection.
        if (section != null && mShopSections.contains(section)) {
            mCurrentSection = section;
        } else {
            mCurrentSection = null;
        }
    }

    /**
     * Sets the current sort option, and also performs signals
     * delegate that sort option has changed.
     *
     * @param customSortOption the selected sort option on the sort option picker.
     * @param notify whether the delegate should be notified and the listings reloaded.
     */
    public void setCurrentSortOption(ShopHomeSortOption customSortOption, boolean notify) {
        // Picking the option that is already current does nothing. With notify false, only the
        // stored option changes. A null argument is stored as it is.
        if (mCurrentSortOption == null
                || !mCurrentSortOption.equals(customSortOption)) {
            mCurrentSortOption = customSortOption;
            if (mDelegate != null && notify) {
                mDelegate.onSortOptionSelected(mCurrentSortOption);
                ((BaseShopHomeFragment) mDelegate).updateListings(this, false);
            }
        }
    }

    /**
     * Asks the delegate to favorite or unfavorite the shop.
     *
     * @param resetIsFavorited The requested favorite state.
     */
    public void performShopFavorite(boolean resetIsFavorited) {
        // Only forwards the request. mIsFavorited is not changed here, and without a delegate the
        // request is dropped.
        if (mDelegate != null) {
            mDelegate.onShopFavoriteChanged(resetIsFavorited);
        }
    }

    /**
     * Performs vacation notification subscription
     *
     * @param reset The new subscription state requested by the user.
     */
    public void performVacationNotificationSubscription(boolean reset) {
        // Only forwards the request. The subscription flag is not changed here, and without a
        // delegate the request is dropped.
        if (mDelegate != null) {
            mDelegate.onVacationSubscriptionChanged(reset);
        }
    }

    /**
     * Sets members data for all listings.
     *
     * @param memberData The member jsonData returned from the server per listing.
     */
    @Deprecated
    public void storeListingsMemberData(List<ListingMemberData> memberData) {
        // Entries are stored in list order, so a later entry for the same listing id replaces an
        // earlier one. An empty list changes nothing.
        for (int i = 0, count = memberData.size(); i < count; i++) {
            ListingMemberData listingMemberData = memberData.get(i);
            mListingStates.put(listingMemberData.getListingId(), listingMemberData);
        }
    }

    /**
     * Stores a new mapping of the specified listing to the specified adapter position.
     *
     * @param listingId The ID of the listing.
     * @param position The adapter position that this listing is located at.
     */
    @Deprecated
    public void storeListingAdapterPositionForId(EtsyId listingId, int position) {
        // The positions holder for an id is created on first use and reused by later calls for the
        // same id.
        CircularIntArray positions = mListingIdsToPositionMap.getOrDefault(listingId, null);
        if (null == positions) {
            positions = new CircularIntArray(2);
            mListingIdsToPositionMap.put(listingId, positions);
        }
        positions.addLast(position);
    }

    /**
     * Removes all listings that were previously mapped using {@link #storeListingAdapterPositionForId(EtsyId, int)}.
     */
    @Deprecated
    public void clearAllListingsAdapterPositionsInfo() {
        mListingIdsToPositionMap.clear();
    }

    /**
     * Removes listings mapped to a single position using {@link #storeListingAdapterPositionForId(EtsyId, int)},
     * and drops the first stored position of listings mapped to two positions.
     */
    @Deprecated
    public void clearListingsAdapterPositionsInfoForItemsSection() {
        SimpleArrayMap<EtsyId, CircularIntArray> positionMap = mListingIdsToPositionMap;
        for (int i = 0; i < positionMap.size(); i++) {
            CircularIntArray positions = positionMap.valueAt(i);
            switch (positions.size()) {
            case 1:
                positionMap.removeAt(i);
                // The index is stepped back so the same index is checked again on the next pass.
                i--;
                break;
            case 2: {
                // Drop the first stored position
                int firstPosition = positions.popFirst();
                break;
            }
            default:
                break;
            }
        }
    }

    /**
     * Returns a collection containing the adapter positions of a specified listing.
     *
     * @param listingId The ID of the listing.
     */
    @Deprecated
    public CircularIntArray getListingAdapterPositionsForId(EtsyId listingId) {
        // Returns null for an id that has no stored positions.
        return mListingIdsToPositionMap.getOrDefault(listingId, null);
    }

    /**
     * Populates a collection of {@link ListingLike} with the saved member data.
     *
     * @param listingLists The collection of listings to populate the member data for.
     */
    @SafeVarargs
    @Deprecated
    public final void decorateListingWithMemberInfo(List<? extends ListingLike>... listingLists) {
        ArrayMap<EtsyId, ListingMemberData> savedStates = mListingStates;

        for (List<? extends ListingLike> list : listingLists) {
            for (int i = 0, size = list.size(); i < size; i++) {
                ListingLike listing = list.get(i);

                // Listings without saved member data keep their current favorite and collection
                // flags.
                ListingMemberData memberData = savedStates.get(listing.getListingId());
                if (memberData != null) {
                    listing.setHasCollections(memberData.hasCollections());
                    listing.setIsFavorite(memberData.isFavorite());
                }
            }
        }
    }

    /**
     * Returns the member data for the listing id provided.
     *
     * @param listingId The listing id for which the member data is required.
     * @return listingMemberData Member data for listing id provided
     */
    @Deprecated
    public ListingMemberData memberDataForListingId(EtsyId listingId) {
        // Returns null when no member data was stored for the id.
        return mListingStates.getOrDefault(listingId, null);
    }

    /**
     * Initialize with the delegate which will be responsible
     * for triggering actions on behalf of this state manager.
     *
     * @param delegate The delegate responsible for interaction
     * signals to view from the state manager.
     */
    public void setDelegate(Delegate delegate) {
        // Null is allowed. Every method that calls back checks for null first, so a null delegate
        // turns callbacks off.
        mDelegate = delegate;

    }

    /**
     * Returns the current section's picker selector value
     *
     * @return The current picker's section selector value.
     */
    public ShopSection getCurrentSection() {
        return mCurrentSection;
    }

    /**
     * Returns the current sort option's picker list selector value
     *
     * @return The current sort option.
     */
    public ShopHomeSortOption getCurrentSortOption() {
        return mCurrentSortOption;
    }

    /**
     * Returns a value to denote the number of listings in a shop/section.
     *
     * @return The number of listings.
     */
    public int getListingsCount() {
        return mListingsCount;
    }

    /**
     * @return indicates whether the signed-in user is the shop owner
     */
    public boolean isSelf() {
        return mIsSelf;
    }

    /**
     * @return indicates whether the current shop was favorited by the signed-in user
     */
    public boolean isFavorited() {
        return mIsFavorited;
    }

    /**
     * @return indicates whether the signed-in user is subscribed to receive a notification
     * when the shop owner is back from vacation.
     */
    public boolean isSubscribedToVacationNotification() {
        return mIsSubscribedToVacationNotification;
    }

    /**
     * Returns the search query string to send to
     * the server.
     *
     * @return The query string to be sent.
     */
    public String getSearchedQuery() {
        return mSearchedQuery;
    }

    public String getDisplayQuery() {
        return mDisplayQuery;
    }

    /**
     * Returns a value to denote the total number of listings, which can be zero.
     *
     * @return The total number of listings fetchable.
     */
    public int getTotalListingsCount() {
        return mTotalListingsCount;
    }

    /**
     * Returns a boolean to indicates whether there is member data.
     *
     * @return True if there is member data.
     */
    public boolean hasMemberData() {
        return mHasMemberData;
    }

    /**
     * Performs tasks required when the user clicks to load more items
     */
    public void loadMoreListings() {
        if (mDelegate != null) {
            BaseShopHomeFragment fragment = (BaseShopHomeFragment) mDelegate;
            ShopHomeAdapter adapter = (ShopHomeAdapter) fragment.adapter;
            // Example: if the last listing row is at index 9, the loading row goes at index 10.
            // This happens only if the adapter holds more than 10 items.
            int lastListingItemIndex = adapter.indexOfViewType(R.id.view_type_shop_home_listing);
            int progressItemIndex = lastListingItemIndex + 1;
            int adapterCount = adapter.items.size();
            if (lastListingItemIndex != -1 &&
                    (progressItemIndex < adapterCount)) {
                ShopHomeItem loadingItem =
                        new ShopHomeItem(
                                R.id.view_type_shop_home_loading_with_description,
                                new SectionTextItem(adapter, R.string.loading));
                // The item right after the listings is replaced in place by a loading row.
                adapter.items.set(progressItemIndex, loadingItem);
                // Reporting a removal and then an insertion at the same index makes the list bind
                // it as a new row.
                adapter.notifyItemRemoved(progressItemIndex);
                adapter.notifyItemInserted(progressItemIndex);
            }

            // More listings are requested whether or not a loading row was placed.
            fragment.updateListings(ShopHomeStateManager.this, true);
        }
    }

    /**
     * Switches the FAQs between original and translated text when a translation was already
     * loaded, otherwise requests the translation.
     *
     * @param faqs - the FAQs retrieved from the server, which we want to check for translation status
     * and may now need updating.
     * @param section - the FAQ heading holding the translation state.
     */
    public void translateFAQs(FAQs faqs, FaqSection section) {
        if (mDelegate != null) {
            BaseShopHomeFragment fragment = (BaseShopHomeFragment) mDelegate;
            MachineTranslationViewState translationState = section.getTranslationState();
            // Once a translation is loaded, this only switches what is shown. No new request is
            // made.
            if (translationState.hasLoadedTranslation()) {
                translationState.toggleShowingOriginal();
                for (FAQ faq : faqs) {
                    // Each FAQ shows its translation exactly when the section is not showing the
                    // original.
                    faq.setShowTranslatedFAQ(!translationState.isShowingOriginal());
                    ((ShopHomeAdapter) fragment.adapter).updateItem(R.id.view_type_shop_home_faq_content, faq, null);
                }
                ((ShopHomeAdapter) fragment.adapter).updateItem(R.id.view_type_shop_home_faq_subsection_heading, section, null);
            } else {
                EtsyId shopId = fragment.shopId;
                // The language comes from the locale in effect at the time of the call.
                String languageCode = LocaleUtil.getLanguageCode();
                CompositeDisposable disposables = fragment.disposables;
                FaqsTranslationHolder translationHolder = fragment.faqsTranslationHolder;
                // Results go to the fragment together with the section, its translation state and
                // the same FAQs, for both success and failure.
                Single translation = translationHolder.getFaqsEndpoint().fetchFaqs(shopId, languageCode)
                        .map(FaqTranslationMapper.INSTANCE);
                Single subscribed = translation.subscribeOn(fragment.schedulers.ioScheduler());
                disposables.add(subscribed.observeOn(AndroidSchedulers.mainThread())
                        .subscribe(result -> fragment.onFaqsTranslated(translationState, section, faqs, (ApiResult) result),
                        error -> fragment.onFaqsTranslationError(section, (Throwable) error)));
            }
        }
    }

    /**
     * Requests the translation of the privacy other component
     * of the section view model containing it
     * @param viewModel: The view model for the section containing the privacy others component
     */
    public void translatePrivacyOther(ShopHomeStructuredPoliciesSectionViewModel viewModel) {
        if (mDelegate != null) {
            BaseShopHomeFragment fragment = (BaseShopHomeFragment) mDelegate;
            // The shop id is sent as its string form here. FAQs and reviews pass the EtsyId
            // itself.
            String shopId = fragment.shopId.getId();
            String languageCode = LocaleUtil.getLanguageCode();
            PrivacyPolicyTranslationHolder translationHolder = fragment.privacyPolicyTranslationHolder;
            Single translation = translationHolder.getEndpoint().fetchPrivacyPolicy(shopId, languageCode)
                    .map(PrivacyPolicyTranslationMapper.INSTANCE);
            Single subscribed = translation.subscribeOn(fragment.schedulers.ioScheduler());
            Disposable disposable = subscribed.observeOn(AndroidSchedulers.mainThread())
                    .subscribe(result -> fragment.onPrivacyPolicyTranslated(viewModel, (ApiResult) result),
                    error -> fragment.onPrivacyPolicyTranslationError(viewModel, (Throwable) error));
            fragment.disposables.add(disposable);
        }
    }

    /**
     * Requests the translation of a review response
     *
     * @param viewModel - the object wrapper for a review view model
     */
    public void translateReviewResponse(ShopHomeReviewViewModel viewModel) {
        if (mDelegate != null) {
            BaseShopHomeFragment fragment = (BaseShopHomeFragment) mDelegate;
            // Without a shop id, nothing is requested and no error is reported.
            if (fragment.shopId == null) {
                return;
            }
            ReviewsTranslationSpecs specs = new ReviewsTranslationSpecs(
                    viewModel.getReview().getTransactionId(),
                    fragment.shopId,
                    LocaleUtil.getLanguageCode());
            CompositeDisposable disposables = fragment.disposables;
            Single translation = fragment.reviewsTranslationRepository.fetchTranslatedReviews(specs).subscribeOn(fragment.schedulers.ioScheduler());
            disposables.add(translation.observeOn(AndroidSchedulers.mainThread())
                    .subscribe(result -> fragment.onReviewResponseTranslated(viewModel, (ApiResult) result),
                    error -> fragment.onReviewResponseTranslationError(viewModel, (Throwable) error)));
        }
    }

    /**
     * Configures the state manager with the load configuration received.
     * This configuration set various fields while the initial load is
     * happening.
     *
     * @param initialLoadConfiguration The object representing the load configuration.
     */
    public void updateWithLoadConfig(ShopHomeInitialLoadConfiguration initialLoadConfiguration) {
        final Map<String, String> payloads = initialLoadConfiguration.mPayloads;
        // Without payloads, none of the initial state is changed.
        if (payloads == null) {
            return;
        }
        // section_id takes precedence. When it is present, search_query is ignored.
        if (payloads.containsKey("section_id")) {
            // init current section and sort to values passed
            final String currentListingActiveSectionId = payloads.get(
                    "section_id");

            for (int i = 0, size = mShopSections.size(); i < size; i++) {
                ShopSection shopSection = mShopSections.get(i);
                // Matches by string id. An id that matches no section leaves both the section and
                // the total count unchanged.
                if (shopSection.getShopSectionId().getId().equals(currentListingActiveSectionId)) {
                    mCurrentSection = shopSection;
                    // The total shown comes from the section's active listing count, not from a
                    // server total.
                    mTotalListingsCount = shopSection.getListingActiveCount();
                    break;
                }
            }

            // If the current sort is "custom", the option at index 1 is used instead when it
            // exists.
            if (mSortOptions.size() > 1 &&
                    mCurrentSortOption.getOptionId().equals("custom")) {
                mCurrentSortOption = mSortOptions.get(1);
            }
        } else if (payloads.containsKey("search_query")) {
            mSearchedQuery = mDisplayQuery = (payloads.get("search_query"));
        }

        // Checked last, so a matching "order" value replaces any sort chosen above. An unknown
        // value keeps the current sort.
        if (payloads.containsKey("order")) {
            final String currentSortOption = payloads.get("order");

            for (int i = 0, size = mSortOptions.size(); i < size; i++) {
                ShopHomeSortOption shopHomeSortOption = mSortOptions.get(i);
                if (shopHomeSortOption.getOptionId().equals(currentSortOption)) {
                    mCurrentSortOption = shopHomeSortOption;
                    break;
                }
            }
        }

    }

    /**
     * The interface responsible for interaction delegation
     * from the state manager.
     */
    public interface Delegate {
        /**
         * Updates the shop's view while the
         * current section selection changes.
         *
         * @param section The section valued current selected.
         */
        void onSectionSelected(ShopSection section);

        /**
         * Called when a new search query is set
         *
         * @param query The new search query
         */
        void onSearchQueryChanged(String query);

        /**
         * Called once user selects a new sort option.
         *
         * @param sortOption: the newly selected sort option.
         */
        void onSortOptionSelected(ShopHomeSortOption sortOption);

        /**
         * Called when the user favorites or unfavorites the shop
         *
         * @param reset: new state
         */
        void onShopFavoriteChanged(boolean reset);

        /**
         * Called when the user changes the vacation notification subscription
         *
         * @param reset: new state
         */
        void onVacationSubscriptionChanged(boolean reset);
    }
}

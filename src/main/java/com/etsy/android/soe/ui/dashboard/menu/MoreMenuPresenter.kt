/*
 * Builds and drives the dashboard's more menu, a bottom sheet that holds a RecyclerView. attach
 * must run first: it hides the sheet, connects the list to a MoreMenuAdapter and subscribes the
 * Square and tier handlers, which then call back into this presenter. rebuildMenu reads config
 * flags, shop info, stored Square preferences, tier eligibility and the device's accounts, builds
 * the full item list and replaces the adapter's contents with it. Item clicks and sheet-state
 * signals all leave through clickSubject. SquareMenuActionHandler and SquareMenuStateHandler share
 * the adapter and sheet state, and they patch or rebuild items in place.
 */
package com.etsy.android.soe.ui.dashboard.menu

import app.sync.getAccounts
import android.content.Context
import android.view.View
import android.view.ViewGroup
import app.dashboard.menu.MenuBottomSheetCallback
import androidx.recyclerview.widget.RecyclerView
import app.config.ConfigKeys
import app.config.ConfigMap
import app.log.Logger
import app.account.BuildInfo
import app.account.ShopPreferenceStore
import app.dashboard.DashboardDestination
import app.dashboard.menu.MenuClickType
import app.dashboard.menu.MenuItemFactory
import app.dashboard.menu.ShopHeaderItem
import app.dashboard.menu.ShopSubMenuItems
import app.dashboard.menu.SquareSubMenuItem
import app.dashboard.menu.StatsFilterBase
import app.dashboard.menu.StatsFilterDropdown
import app.dashboard.menu.StatsFilterEntry
import app.shop.squarelocation.SquareSyncPresenter
import app.tiers.di.TierSettingsMenuItem
import app.sync.ShopInfoCache
import app.ui.item.Item
import com.etsy.android.soe.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import io.reactivex.subjects.PublishSubject

/**
 * The handlers reach into the public members, and the Square action handler reads itemProvider and
 * shopExtraPersistence to build replacement sync items.
 */
class MoreMenuPresenter(
    val squareSynchronizer: SquareSyncPresenter,
    val tierUpdater: TierUpdater,
    private val configMap: ConfigMap,
    val shopExtraPersistence: ShopPreferenceStore,
    private val shopInfoCache: ShopInfoCache,
    val itemProvider: MenuItemFactory,
    private val logCat: Logger,
) {
    /**
     * These three are null until attach runs, and attach sets all three together, so a non-null
     * adapter means the list and the sheet are set too.
     */
    var bottomSheetBehavior: BottomSheetBehavior<View>? = null
    var adapter: MoreMenuAdapter? = null
    var recyclerView: RecyclerView? = null

    /**
     * This is the single outlet for menu events: item clicks come through clickListener, and
     * expanded or collapsed signals come from SquareMenuActionHandler. A PublishSubject replays
     * nothing, so events sent before anyone subscribes are lost.
     */
    val clickSubject = PublishSubject.create<MenuClickType>()

    /**
     * Handed to the adapter, it wraps each tapped destination in ItemClick and pushes it through
     * clickSubject.
     */
    val clickListener: (DashboardDestination) -> Unit = { clickSubject.onNext(MenuClickType.ItemClick(it)) }

    /**
     * Binds the presenter to the menu sheet in the given container: the sheet starts hidden and
     * reports slides and state changes through clickSubject, the list gets its adapter, and Square
     * and tier updates are handled from here on (their subscriptions sit in the synchronizer's and
     * the tier updater's disposables).
     */
    fun attach(container: ViewGroup) {
        val context = container.context
        // This throws if the container is not a child of a CoordinatorLayout whose layout behavior
        // is a BottomSheetBehavior.
        val behavior = BottomSheetBehavior.from<View>(container)
        // Hideable has to be on for the hidden state set next to be allowed, and it is also what
        // lets collapse() hide the sheet later.
        behavior.isHideable = true
        behavior.state = BottomSheetBehavior.STATE_HIDDEN
        behavior.addBottomSheetCallback(MenuBottomSheetCallback(this))
        bottomSheetBehavior = behavior

        val list = container.findViewById<RecyclerView>(R.id.more_menu)
        list.layoutManager = MoreMenuLayoutManager(context)
        val menuAdapter = MoreMenuAdapter(context, clickListener, logCat, configMap)
        list.adapter = menuAdapter
        recyclerView = list
        adapter = menuAdapter

        val actionHandler = SquareMenuActionHandler(this)
        // Every Square state emission is passed to SquareMenuActionHandler. The subscription is
        // kept in the synchronizer's own disposables, so disposing those ends it.
        squareSynchronizer.disposables.add(squareSynchronizer.stateSubject.subscribe { actionHandler(it) })
        // The sheet starts hidden without telling its callback, so the synchronizer is reset here
        // as the callback does on every hide: the connection is checked before the first open.
        squareSynchronizer.reset()
        val stateHandler = SquareMenuStateHandler(this)
        // Tier updates go to SquareMenuStateHandler, which rebuilds the menu on an Empty update
        // while the sheet is hidden.
        tierUpdater.disposables.add(tierUpdater.updates.subscribe { stateHandler(it) })
    }

    /**
     * In this class, collapsed means STATE_HIDDEN: the sheet is moved to the hidden state, not to
     * BottomSheetBehavior.STATE_COLLAPSED.
     */
    fun collapse() {
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
    }

    /**
     * This is false before attach, because a null behavior never equals STATE_HIDDEN. Both
     * handlers check it to decide whether to act.
     */
    fun isCollapsed() = bottomSheetBehavior?.state == BottomSheetBehavior.STATE_HIDDEN

    /**
     * Rebuilds the whole menu from the current config, shop info, preferences and accounts, then
     * swaps it into the adapter. Both handlers call it as well.
     */
    fun rebuildMenu() {
        // Does nothing before attach.
        if (adapter == null) {
            return
        }

        // The cast throws if recyclerView is null. attach sets it together with adapter, so it
        // holds once the check above has passed.
        val context = recyclerView?.context as Context

        val tiersRepository = tierUpdater.tiersRepository
        // Entries show in this order. Sections that evaluate to null, such as a disabled finances
        // menu or an absent Square entry, are dropped by listOfNotNull rather than shown empty.
        val statsFilterGroups = listOfNotNull<Item>(
            StatsFilterBase(R.string.listings, R.drawable.sk_ic_items, DashboardDestination.Listings),
            StatsFilterBase(R.string.menu_my_shop, R.drawable.sk_ic_shop, DashboardDestination.ShopPreview),
            StatsFilterBase(R.string.shop_reviews, R.drawable.sk_ic_star, DashboardDestination.Reviews),
            if (configMap.isEnabled(ConfigKeys.FINANCES_MENU)) {
                val menuSubItems = ArrayList<Item>()
                // The finances children depend on shop info: payment account only when direct
                // checkout is onboarded, bill always, and payment settings unless the shop is
                // wholesale-only. For example, an onboarded, wholesale-only shop gets [payment
                // account, bill].
                val isDirectCheckout = shopInfoCache.isDirectCheckoutOnboarded
                val isWholesaleOnly = shopInfoCache.isWholesaleOnly

                if (isDirectCheckout) {
                    menuSubItems.add(
                        StatsFilterBase(
                            R.string.payment_account,
                            DashboardDestination.PaymentAccount
                        )
                    )
                }

                menuSubItems.add(StatsFilterBase(R.string.bill, DashboardDestination.Bill))

                if (!isWholesaleOnly) {
                    menuSubItems.add(
                        StatsFilterBase(
                            R.string.payment_settings,
                            DashboardDestination.PaymentSettings
                        )
                    )
                }

                StatsFilterDropdown(
                    R.string.finances,
                    R.drawable.sk_ic_bank,
                    menuSubItems,
                    allowHighlight = false
                )
            } else {
                null
            },
            if (configMap.isEnabled(ConfigKeys.MARKETING_MENU)) {
                val menuSubItems = mutableListOf<Item>(
                    StatsFilterBase(R.string.advertising, DashboardDestination.Advertising),
                    itemProvider.createMenuItem(configMap)
                )

                StatsFilterDropdown(
                    R.string.marketing,
                    R.drawable.sk_ic_promoteditem,
                    menuSubItems,
                    allowHighlight = false
                )
            } else {
                itemProvider.createMenuItem(configMap)
            },
            run {
                // This block and the next test the same flags against opposite values of the
                // stored connection flag, so at most one Square entry appears: the submenu when
                // connected, the sign-up item when not. If there is no preferences object, the
                // shop counts as not connected.
                val squareEnabled = configMap.isEnabled(ConfigKeys.EnabledSquareFeatures.ENABLED_FLAG)
                val squareSyncEnabled = configMap.isEnabled(ConfigKeys.EnabledSquareFeatures.SHOP_SYNC_ENABLED_FLAG)
                val ppsHasSquareConnection = shopExtraPersistence.getPreferences()?.getBoolean("ippHasSquareConnection", false) == true

                if (ppsHasSquareConnection && (squareEnabled || squareSyncEnabled)) {
                    // The options list is an ArrayList because SquareMenuActionHandler casts it to
                    // MutableList and swaps the sync item in place. The sync item starts with no
                    // loading, done or subtitle state.
                    ShopSubMenuItems(
                        R.string.menu_sell_with_square,
                        R.drawable.ic_icon_square, arrayListOf(
                            itemProvider.buildSquareSyncItem(
                                showLoading = false,
                                showDone = false,
                                subtitle = null,
                                subtitleRes = null,
                                shopPreferenceStore = shopExtraPersistence,
                            ),
                            SquareSubMenuItem(
                                R.string.square_location,
                                DashboardDestination.SquareChangeLocation,
                                shopExtraPersistence.getPreferences()?.getString("square_location_name", "")
                            ),
                            SquareSubMenuItem(R.string.square_help, DashboardDestination.SquareHelp, "")

                        )
                    )
                } else {
                    null
                }
            },
            run {
                val squareEnabled = configMap.isEnabled(ConfigKeys.EnabledSquareFeatures.ENABLED_FLAG)
                val squareSyncEnabled = configMap.isEnabled(ConfigKeys.EnabledSquareFeatures.SHOP_SYNC_ENABLED_FLAG)
                val ppsHasSquareConnection = shopExtraPersistence.getPreferences()?.getBoolean("ippHasSquareConnection", false) == true

                if (!ppsHasSquareConnection && (squareEnabled || squareSyncEnabled)) {
                    StatsFilterBase(
                        R.string.menu_sign_with_square,
                        R.drawable.ic_icon_square,
                        DashboardDestination.SignUpWithSquare,
                        false
                    )
                } else {
                    null
                }
            },
            StatsFilterBase(R.string.teams, R.drawable.sk_ic_globeamericas, DashboardDestination.Teams),
            StatsFilterBase(R.string.supportfeedback, R.drawable.sk_ic_compose, DashboardDestination.AccountDestination.SendFeedback),
            StatsFilterDropdown(
                R.string.settings, R.drawable.sk_ic_settings,
                listOf(
                    if (tiersRepository.isEligible()) {
                        // Subscription settings appear only for tier-eligible shops. filterNotNull
                        // removes the null entries, so this dropdown holds two to four items.
                        TierSettingsMenuItem(R.string.your_subscription_settings, tiersRepository.getTierName(), DashboardDestination.YourSubscription)
                    } else {
                        null
                    },
                    if (configMap.isEnabled(ConfigKeys.BUYER_PROMISE_SHIPPING_SETTINGS)) {
                        StatsFilterBase(R.string.buyer_promise_shipping_settings, DashboardDestination.ShippingSettings)
                    } else {
                        null
                    },
                    StatsFilterBase(R.string.shop_settings, DashboardDestination.ShopSettings),
                    StatsFilterBase(R.string.notification_settings, DashboardDestination.NotificationSettings),
                ).filterNotNull(),
                allowHighlight = run {
                    BuildInfo.isInternalBuild()
                    tiersRepository.isEligible()
                }
            ),
            StatsFilterDropdown(
                R.string.help, R.drawable.sk_ic_help, ArrayList<Item>().also {
                // Help always has these three items, and the About entry below makes a fourth when
                // its flag is on.
                it.add(StatsFilterBase(R.string.nav_help, DashboardDestination.SoeHelpCenter))
                it.add(StatsFilterBase(R.string.the_seller_handbook, DashboardDestination.SellerHandbook))
                it.add(StatsFilterBase(R.string.nav_etsy_policies, DashboardDestination.LegalCenter))

                // About page is behind a config flag
                if (configMap.isEnabled(ConfigKeys.ABOUT_PAGE)) {
                    it.add(
                        StatsFilterBase(
                            R.string.about_page_soe,
                            DashboardDestination.About
                        )
                    )
                }
            },
                allowHighlight = false
            ),
            StatsFilterDropdown(
                R.string.account, R.drawable.sk_ic_user, ArrayList<Item>().also {
                it.add(StatsFilterBase(R.string.nav_profile, DashboardDestination.Profile))
                // Adds one header per account returned for this context, each given the same
                // current tier name. With no accounts, this dropdown holds only the profile entry,
                // the StatsFilterEntry and sign out.
                getAccounts(context).forEach { account ->
                    it.add(ShopHeaderItem(context, account, tiersRepository.getTierName()))
                }
                it.add(StatsFilterEntry())
                it.add(StatsFilterBase(R.string.sign_out, DashboardDestination.AccountDestination.SignOut))
            },
                allowHighlight = false
            ),
            StatsFilterBase(R.string.boe_switch, R.drawable.ic_switchtobuyer, DashboardDestination.AccountDestination.SwitchToBoe)
        )
        // This is a full replacement: the adapter is cleared and refilled, then
        // notifyDataSetChanged redraws every row because no per-item change ranges are worked out.
        adapter?.apply {
            clearItems()
            setItems(statsFilterGroups)
            notifyDataSetChanged()
        }
    }

}

/*
 * Runs the seller dashboard: a bottom navigation bar, a content frame whose fragment is swapped
 * for each DashboardDestination, and a slide-up More menu driven by MoreMenuPresenter. Intents and
 * deep links go through handleIntent, which maps URI path segments to a destination and, when the
 * link names another signed-in shop, to an account switch. showContent then replaces the content
 * fragment, starts an activity, or hands off to that account. Menu events arrive on the
 * presenter's clickSubject and are routed by handleMoreMenuAction. currentContent is the state
 * that tab selection, back handling and saved state all read, and initUI must run before any code
 * touches the views.
 */
package com.etsy.android.soe.ui.dashboard

import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.view.ActionMode
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.etsy.android.lib.models.datatypes.EtsyId
import com.etsy.android.soe.R
import app.notification.BadgeCountBroadcaster
import com.etsy.android.soe.push.SOENotificationSettingsFragment
import com.etsy.android.soe.ui.AdminPreferenceActivity
import com.etsy.android.soe.ui.about.AboutPageActivity
import com.etsy.android.soe.ui.account.ReviewsFragment
import com.etsy.android.soe.ui.account.UserAccountFragment
import com.etsy.android.soe.ui.auth.SignInActivity
import com.etsy.android.soe.ui.convos.convolistredesign.ConvosListFragment
import com.etsy.android.soe.ui.dashboard.marketingtools.MarketingToolsWebFragment
import com.etsy.android.soe.ui.dashboard.menu.MoreMenuPresenter
import com.etsy.android.soe.ui.dashboard.stats.ShopStatsPrimaryFragment
import com.etsy.android.soe.ui.dashboard.statsalytics.screens.home.TelleroFragment
import com.etsy.android.soe.ui.core.SupportFeedbackActivity
import com.etsy.android.soe.ui.ipp.SignUpWithSquareWebFragment
import com.etsy.android.soe.ui.ipp.SquareEventTracker
import com.etsy.android.soe.ui.ipp.SquareLocationChangeFragment
import com.etsy.android.soe.ui.fentevan.FenteVanFragment
import com.etsy.android.soe.ui.orders.OrdersFragment
import com.etsy.android.soe.ui.shopedit.home.ShopHomePreviewFragment
import com.etsy.android.soe.ui.shopedit.mainmenu.ShopEditFragment
import com.etsy.android.soe.ui.shopshare.ShopShareFragment
import com.etsy.android.soe.ui.sunset.SunsetActivity
import com.etsy.android.soe.ui.tiers.YourSubscriptionWebFragment
import com.etsy.android.soe.util.SOEUserBadgeCountManager
import com.etsy.android.uikit.behavior.EtsyAppBarBehavior
import com.etsy.android.uikit.nav.FragmentNavigator
import com.etsy.android.uikit.nav.TrackingBaseActivity
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import de.keyboardsurfer.android.widget.crouton.Configuration
import de.keyboardsurfer.android.widget.crouton.Crouton
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy
import app.config.AppConfig
import app.config.ConfigKeys
import com.etsy.android.soe.SOEApplication
import net.melsatia.Marker
import app.listeners.ListenerHolder
import app.listeners.ListenerRegistry
import app.log.Logger
import app.data.util.ProviderUtils
import p.h.a.d.j1.prefs.PreferencesProvider
import app.dashboard.BottomNavSelectionListener
import app.dashboard.DashboardAccountLocator
import app.dashboard.DashboardDestination
import app.dashboard.MenuTouchListener
import app.dashboard.DialogClickListener
import app.dashboard.menu.MenuClickType
import app.dashboard.menu.SquareMenuAction
import app.shop.squarelocation.SquareSyncMapper
import app.shop.squarelocation.SyncResultMapper
import com.etsy.android.lib.api.handlers.BackPressHandler
import app.shop.squarelocation.SyncResultConsumer
import app.shop.squarelocation.SyncStartErrorConsumer
import app.ui.nav.Navigator
import app.sync.getAccounts
import app.sync.getSignedInAccount
import app.sync.handleBackPress
import app.sync.openPlayStore
import app.sync.ShopInfoCache
import javax.inject.Inject
import android.content.res.Configuration as ResConfiguration
import org.parceler.Parcels

/**
 * Serves as its own ListenerHolder through a registry made on first use, and as the swipe-refresh
 * listener by refetching tier data.
 */
class MainActivity : TrackingBaseActivity(), ListenerHolder, SwipeRefreshLayout.OnRefreshListener, Marker {

    /**
     * Re-reads every tab badge on each broadcast. It only receives while registered, which is
     * between onStart and onStop.
     */
    private inner class BadgeUpdateReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            updateBadges()
        }
    }

    /**
     * One instance is kept so that onStop unregisters the same object that onStart registered.
     */
    private val badgeReceiver = BadgeUpdateReceiver()

    /**
     * Created on the first getListenerRegistry call and reused after that.
     */
    var themeDelegate: ListenerRegistry? = null
    /**
     * Kept so onDestroy can dismiss the sign-out confirmation if it is still showing.
     */
    var dialog: AlertDialog? = null
    /**
     * Created in onCreate before any early return, holds the More menu event subscription, and is
     * disposed in onDestroy.
     */
    var disposables: CompositeDisposable? = null
    /**
     * The window's status bar color as captured in onCreate. Slide darkening scales it, and ending
     * an action mode restores it.
     */
    var statusBarColor = 0
    /**
     * The last destination passed to showContent. A null value is treated as the dashboard tab by
     * updateTabSelection.
     */
    var currentContent: DashboardDestination? = null
    /**
     * Set by handleIntent when a link names a shop of another signed-in account. While it is
     * non-null, every showContent call switches to that account and finishes this activity instead
     * of showing content.
     */
    var pendingAccountName: String? = null

    /**
     * Creates the registry lazily and stores it in themeDelegate, so later calls get the same
     * registry.
     */
    override fun getListenerRegistry() = themeDelegate ?: ListenerRegistry().also { themeDelegate = it }

    /**
     * These views are bound in initUI and stay null until it runs. Several methods dereference
     * them with !!, so they depend on that order.
     */
    var bottomNavigation: BottomNavigationView? = null
    var moreMenuContainer: ViewGroup? = null
    var moreMenuScrim: FrameLayout? = null
    var coordinatorLayout: CoordinatorLayout? = null
    var contentFrame: FrameLayout? = null
    var navChangeAlert: View? = null
    var alertAnchorTriangle: View? = null
    // The title, subtitle and display options of the screen under the open More list.
    var barUnderMore: Triple<CharSequence?, CharSequence?, Int>? = null

    /**
     * Owns the More menu sheet, its click stream, the Square synchronizer and the tier updater,
     * all of which this activity reaches into directly.
     */
    @Inject
    lateinit var moreMenuPresenter: MoreMenuPresenter

    /**
     * Supplies the preferences that hold the isTelleroNew flag read by updateBadges and cleared by
     * showContent.
     */
    @Inject
    lateinit var sharedPreferencesProvider: PreferencesProvider

    @Inject
    lateinit var squareEventTracker: SquareEventTracker

    /**
     * Subscribed in onStart, and only when the custom orders config flag is on.
     */
    @Inject
    lateinit var badgeCountBroadcaster: BadgeCountBroadcaster

    /**
     * Inflates the layout, binds the views, seeds the badges, wires up the More menu and the tab
     * listener. onCreate calls it, and onNewIntent calls it again when the views were never bound.
     */
    fun initUI() {
        setContentView(R.layout.activity_dashboard)

        coordinatorLayout = findViewById<View>(R.id.coordinator) as CoordinatorLayout
        contentFrame = findViewById<View>(R.id.content) as FrameLayout

        bottomNavigation = findViewById<View>(R.id.bottom_navigation) as BottomNavigationView
        navChangeAlert = findViewById(R.id.nav_change_alert)
        alertAnchorTriangle = findViewById(R.id.alert_anchor_triangle)

        // Seeds the badges from the shared count manager so they are correct before the first
        // update broadcast arrives.
        setTabBadgeCount(R.id.tab_convos, SOEUserBadgeCountManager.INSTANCE.unreadConvosCount)
        setTabBadgeCount(R.id.tab_orders, SOEUserBadgeCountManager.INSTANCE.openOrdersCount)

        // Requires navChangeAlert and alertAnchorTriangle to be bound first, because it
        // dereferences both with !!.
        hideNavChangeAlert()

        val scrim = findViewById<View>(R.id.main_activity_fragment_scrim) as FrameLayout
        moreMenuScrim = scrim
        // Touches on the scrim go to MenuTouchListener. Its foreground starts fully transparent
        // and only darkens as the SlideOffset events below arrive.
        scrim.setOnTouchListener(MenuTouchListener(this))
        moreMenuScrim?.foreground?.alpha = 0

        val group: ViewGroup = findViewById(R.id.more_menu_container)
        moreMenuContainer = group
        // The presenter gets its container before the click stream is subscribed and before
        // rebuildMenu runs at the end of this method.
        moreMenuPresenter.attach(group)

        // The subscription is added to disposables, which onCreate has already created. onDestroy
        // disposes it and also completes clickSubject.
        disposables?.add(moreMenuPresenter.clickSubject.subscribeBy(
                // Errors on the menu event stream are ignored
                onError = { Logger.Companion },
                onNext = { item ->
                    when (item) {
                        is MenuClickType.ItemClick -> {
                            // Item clicks carry a DashboardDestination, and handleMoreMenuAction
                            // decides between an account action and showContent.
                            handleMoreMenuAction(item.clickType)
                        }
                        is MenuClickType.DismissedClick -> {
                            // Restores the title, subtitle and display options saved while the
                            // menu was open. The value is then cleared so a later dismiss does not
                            // apply it again. Afterwards the tab highlight returns to the one that
                            // matches currentContent.
                            barUnderMore?.let { (title, subtitle, options) -> supportActionBar?.run { this.title = title; this.subtitle = subtitle; displayOptions = options } }
                            barUnderMore = null
                            updateTabSelection()
                        }
                        is MenuClickType.SlideOffset -> {
                            // Fade in the scrim and darken the status bar as the menu slides up
                            val containerTop = (coordinatorLayout!!.bottom
                                    - moreMenuContainer!!.top).toFloat()
                            // The denominator is the menu height, capped at the coordinator
                            // height, so a menu taller than the screen still reaches full offset.
                            val desiredHeightToLookAt = Math.min(moreMenuContainer!!.height,
                                    coordinatorLayout!!.height).toFloat()
                            // Clamped to the range 0 to 1. For example, with a coordinator bottom
                            // of 2000, a menu top of 1400 and a menu height of 800, the ratio is
                            // 600/800 = 0.75, and the scrim alpha becomes (int)(0.75*150) = 112.
                            val offset = Math.max(0f, Math.min(1f, containerTop / desiredHeightToLookAt))
                            moreMenuScrim!!.foreground.alpha = (offset * 150).toInt()

                            // The status bar is darkened by at most 60 percent. At offset 0.75 the
                            // factor is 1 - 0.45 = 0.55, so a red channel of 200 becomes 110, and
                            // alpha is kept.
                            val offsetInv = 1f - Math.min(Math.max(offset * 0.6f, 0f), 1f)
                            val window = window
                            val defaultColor = statusBarColor
                            window.statusBarColor = Color.argb(
                                    Color.alpha(defaultColor),
                                    (Color.red(defaultColor) * offsetInv).toInt(),
                                    (Color.green(defaultColor) * offsetInv).toInt(),
                                    (Color.blue(defaultColor) * offsetInv).toInt())
                        }
                        is MenuClickType.CollapsedState -> {
                            // The CollapsedState event inflates the Square listing sync success
                            // layout and shows it as a Crouton in nav_content_frame for 5000 ms.
                            val view = LayoutInflater.from(this)
                                    .inflate(R.layout.crouton_square_listing_sync_success, coordinatorLayout, false)
                            val builder = Configuration.Builder()
                            builder.setDuration(5000)
                            val crouton = Crouton.make(this, view, R.id.nav_content_frame)
                            crouton.setConfiguration(builder.build())
                            crouton.show()
                        }
                        is MenuClickType.ExpandedState -> {
                            // The ExpandedState event shows the Square sync error as a snackbar on
                            // the coordinator, if it is bound.
                            coordinatorLayout?.let { ProviderUtils.showSnackbarResId(it, R.string.square_sync_error) }
                        }
                        else -> {}
                    }
                }))

        // Tab taps go to BottomNavSelectionListener. Code that sets selectedItemId later, as
        // onBackPressed does, also ends up there.
        bottomNavigation?.setOnNavigationItemSelectedListener(BottomNavSelectionListener(this))
        moreMenuPresenter.rebuildMenu()
    }

    /**
     * Account destinations run their action here and do not change currentContent. Every other
     * destination is passed to showContent without a bundle.
     */
    fun handleMoreMenuAction(view: DashboardDestination) {
        if (view is DashboardDestination.AccountDestination) {
            when (view) {

                is DashboardDestination.AccountDestination.SignOut -> {
                    // With more than one stored account, signing out needs confirmation, because
                    // the dialog message covers all accounts. The positive button is handled by
                    // DialogClickListener. With one or no account, logOut runs at once.
                    if (getAccounts(this).size > 1) {
                        val builder = AlertDialog.Builder(this)
                        builder.setMessage(R.string.sign_out_all_accounts_message)
                        builder.setPositiveButton(
                                R.string.sign_out, DialogClickListener(this))
                        builder.setNegativeButton(R.string.cancel, null)
                        dialog = builder.show()
                    } else {
                        logOut()
                    }
                }

                is DashboardDestination.AccountDestination.SwitchToBoe -> {
                    try {
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("etsy://"))
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        openPlayStore(this)
                    }
                }

                is DashboardDestination.AccountDestination.Configs -> {
                    // Debug and admin preferences open as a separate activity through the
                    // referrer-tracking navigator.
                    val navigator = Navigator.createFromContext(this).createActivityNavigatorWithReferrer()
                    val intent = Intent()
                    intent.setClass(navigator.context, AdminPreferenceActivity::class.java)
                    navigator.navigate(intent)
                }

                is DashboardDestination.AccountDestination.SendFeedback -> {
                    val navigator = Navigator.createFromContext(this).createActivityNavigatorWithReferrer()
                    navigator.navigate(Intent(navigator.context, SupportFeedbackActivity::class.java))
                }

                is DashboardDestination.AccountDestination.SyncWithSquare -> {
                    val synchronizer = moreMenuPresenter.squareSynchronizer
                    // The syncing flag keeps a second tap from starting a parallel sync. It is set
                    // before the request starts so the menu shows loading at once.
                    if (!synchronizer.syncing) {
                        synchronizer.squareEventTracker.track(SquareEventTracker.Event.SYNC_START)
                        synchronizer.stateSubject.onNext(SquareMenuAction.UpdateSquareMenuItems(showLoading = true))
                        synchronizer.syncing = true
                        // The start-sync response is mapped through SquareSyncMapper and then
                        // SyncResultMapper. It runs on the synchronizer's IO scheduler and is
                        // delivered on the main thread. The subscription belongs to the
                        // synchronizer's disposables, which onDestroy clears.
                        val sync = synchronizer.squareRepository.squareEndpoint.startSync(synchronizer.shopId)
                                .map(SquareSyncMapper)
                                .map(SyncResultMapper)
                        synchronizer.disposables.add(sync
                                .subscribeOn(synchronizer.schedulers.ioScheduler())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(SyncResultConsumer(synchronizer), SyncStartErrorConsumer))
                    }
                }

                is DashboardDestination.AccountDestination.AddAccount -> {
                    val navigator = Navigator.createFromContext(this).createActivityNavigatorWithReferrer()
                    val intent = Intent(navigator.context, SignInActivity::class.java)
                    intent.putExtra("switched_user", false)
                    navigator.navigate(intent)
                }

                is DashboardDestination.AccountDestination.SwitchAccount -> {
                    // Switching account passes the chosen account name with no destination, so the
                    // switched session opens on its own default content.
                    Navigator.createFromContext(this).createActivityNavigatorWithReferrer()
                            .startAccountAction(false, EtsyId(view.accountName), null, null)
                }

                else -> {}
            }
        } else {
            // Any destination that is not an account destination, including the More menu's
            // regular screens, is shown in the content frame.
            showContent(view)
        }
    }

    /**
     * Marks the session as logged out before asking the navigator to log out, so code that reads
     * the session sees the new state.
     */
    fun logOut() {
        (application as SOEApplication).session.setLoggedIn(false)
        Navigator.createFromContext(this).createActivityNavigatorWithReferrer().logOut(true)
    }

    /**
     * An explicit dashboard_content route name takes precedence over the intent's data URI. A URI
     * with at least one path segment is mapped to a destination. Anything else shows the
     * dashboard.
     */
    fun handleIntent(intent: Intent) {
        // fragment_bundle, if present, becomes the fragment arguments for whichever branch runs.
        var bundle = intent.getBundleExtra("fragment_bundle")
        val path = intent.getStringExtra("dashboard_content")
        if (path != null) {
            // This path leaves pendingAccountName as it was and does not look at any URI.
            showContent(DashboardDestination.fromRouteName(path), bundle)
            return
        }

        val uri = intent.data
        if (uri != null && uri.pathSegments.size > 0) {
            // A bundle from the caller is kept as it is. Otherwise a new one carries the URI under
            // fragment_data, which the Teams branch of showContent reads.
            if (bundle == null) {
                bundle = Bundle().also {
                    it.putParcelable("fragment_data", uri)
                }
            }

            val locator = DashboardAccountLocator(this)

            // A link to a shop other than the signed-in one is opened in that shop's account
            var accountName: String? = null
            // With no signed-in account no switch is looked up, and pendingAccountName is reset to
            // null.
            val account = getSignedInAccount(this)
            if (account != null) {
                val segments: List<String> = locator.getPathSegmentsWithoutCountry(uri)
                if (segments.isNotEmpty()) {
                    // For example, shop/ShopName gives findAccountForShop("ShopName"). The
                    // two-level form, such as your/shops/ShopName/stats, overrides that with
                    // findAccountForShop of the third segment.
                    accountName = when (segments[0]) {
                        "shop" -> if (segments.size > 1) locator.findAccountForShop(segments[1]) else null
                        "your" -> null
                        else -> null
                    }

                    if ((segments[0] == "shop" || segments[0] == "your") &&
                            segments.size > 2 && "shops" == segments[1]) {
                        accountName = locator.findAccountForShop(segments[2])
                    }

                    // A link to the signed-in account's own shop needs no switch, so the name is
                    // dropped.
                    if (account.name == accountName) {
                        accountName = null
                    }
                }
            }
            // Always overwritten, even with null, so an account switch from an earlier link does
            // not carry over to this one.
            pendingAccountName = accountName

            val configMap = AppConfig.getInstance().configMap

            // The path is split again without its country prefix. For example,
            // your/shops/ShopName/stats has four segments, so the stats branch gives Tellero()
            // when the TELLERO config flag is on, and Stats otherwise.
            val segments = locator.getPathSegmentsWithoutCountry(uri)
            val destination: DashboardDestination = if (segments.isEmpty()) {
                DashboardDestination.Dashboard
            } else {
                when (segments[0]) {
                    "social_content_creator" -> DashboardDestination.SocialContentCreator
                    "teams" -> DashboardDestination.Teams
                    "shop-updates" -> DashboardDestination.Promote
                    "conversations" -> DashboardDestination.Convos
                    "shop" -> if (segments.size > 2) {
                        // shop/ShopName with no third segment opens the shop preview.
                        // shop/ShopName/edit opens shop settings, shop/ShopName/reviews opens
                        // reviews, and any other third segment opens the dashboard.
                        when (segments[2]) {
                            "edit" -> DashboardDestination.ShopSettings
                            "reviews" -> DashboardDestination.Reviews
                            else -> DashboardDestination.Dashboard
                        }
                    } else {
                        DashboardDestination.ShopPreview
                    }
                    "your" -> if (segments.size > 1) {
                        when (segments[1]) {
                            "orders" -> DashboardDestination.Orders
                            "bill" -> DashboardDestination.Bill
                            "profile" -> DashboardDestination.Profile
                            "shops" -> {
                                // your/shops needs both a shop segment and a section segment.
                                // Anything shorter falls back to the dashboard.
                                if (segments.size < 4) {
                                    DashboardDestination.Dashboard
                                } else if ("dashboard" == segments[3]) {
                                    DashboardDestination.Dashboard
                                } else if ("advertising" == segments[3]) {
                                    DashboardDestination.Advertising
                                } else if ("stats" == segments[3]) {
                                    // An offsite-ads path keeps the full URI so the Tellero branch
                                    // can open it after the stats screen. This happens whatever
                                    // the TELLERO flag says.
                                    if (segments.size > 4 && "offsite-ads" == segments[4]) {
                                        DashboardDestination.Tellero(uri.toString())
                                    } else if (configMap.getBoolean(ConfigKeys.TELLERO)) {
                                        DashboardDestination.Tellero()
                                    } else {
                                        DashboardDestination.Stats
                                    }
                                } else if (segments.size > 4 && "listings" == segments[4]) {
                                    DashboardDestination.Listings
                                } else {
                                    DashboardDestination.Dashboard
                                }
                            }
                            else -> DashboardDestination.Dashboard
                        }
                    } else {
                        DashboardDestination.Dashboard
                    }
                    "google_shopping" -> DashboardDestination.MarketingToolsCta
                    else -> DashboardDestination.Dashboard
                }
            }
            // This runs after pendingAccountName has been set, so a link for another account
            // switches accounts here instead of showing the destination.
            showContent(destination, bundle)
        } else {
            // Data that is missing, or has no path segments, falls back to the dashboard with no
            // arguments.
            showContent(DashboardDestination.Dashboard)
        }
    }

    fun hideNavChangeAlert() {
        navChangeAlert!!.visibility = View.GONE
        alertAnchorTriangle!!.visibility = View.GONE
    }

    /**
     * The badge view is inflated into the tab the first time and reused after that. Counts above
     * the badge_max integer resource show the badge_max string. Zero or negative counts hide the
     * badge. This does nothing if the navigation bar or the tab is not bound.
     */
    fun setTabBadgeCount(tabId: Int, count: Int) {
        val bottomNavigation = bottomNavigation ?: return
        val v = bottomNavigation.findViewById<ViewGroup>(tabId)
        if (v != null) {
            var badge = v.findViewById<View>(R.id.bottom_nav_badge) as? TextView
            if (badge == null) {
                View.inflate(this, R.layout.bottom_navigation_badge, v)
                badge = v.findViewById<View>(R.id.bottom_nav_badge) as TextView
            }
            if (count > resources.getInteger(R.integer.badge_max)) {
                badge.text = getString(R.string.badge_max)
                badge.visibility = View.VISIBLE
            } else if (count <= 0) {
                badge.visibility = View.GONE
            } else {
                badge.text = count.toString()
                badge.visibility = View.VISIBLE
            }
            // In night mode the text and background colors are set in code. Otherwise the colors
            // from the inflated layout stay.
            if ((badge.context.resources.configuration.uiMode and ResConfiguration.UI_MODE_NIGHT_MASK) == ResConfiguration.UI_MODE_NIGHT_YES) {
                badge.setTextColor(Color.parseColor("#222222"))
                badge.setBackgroundColor(Color.parseColor("#FAA077"))
            }
        }
    }

    /**
     * Sends the user to the sunset screen or to sign-in, and finishes, when either applies.
     * Otherwise it builds the UI and shows content from the intent or from saved state.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created before the early returns below, because onDestroy dereferences it with !! even
        // when the activity finishes at once.
        disposables = CompositeDisposable()
        if (AppConfig.getInstance().configMap.getBoolean(ConfigKeys.SUNSET)) {
            val navigator = Navigator.createFromContext(this).createActivityNavigatorWithReferrer()
            navigator.navigate(Intent(navigator.context, SunsetActivity::class.java))
            finish()
            return
        }
        val session = (application as SOEApplication).session
        if (!session.isSignedIn()) {
            val navigator = Navigator.createFromContext(this).createActivityNavigatorWithReferrer()
            val intent = Intent(navigator.context, SignInActivity::class.java)
            intent.putExtra("switched_user", false)
            navigator.navigate(intent)
            finish()
            return
        }
        // Read before initUI, so the value is the theme's color and not one darkened by the More
        // menu slide.
        statusBarColor = window.statusBarColor
        initUI()

        // A fresh start refreshes the shop info cache and follows the launch intent. A restore
        // with a saved route name only restores currentContent and the tab highlight, and replaces
        // no fragment here.
        if (savedInstanceState == null) {
            ShopInfoCache.getInstance().refresh(this)
            handleIntent(intent)
        } else {
            val content = savedInstanceState.getString("dashboard_content")
            // A saved state whose route was null, because nothing had been shown yet, is treated
            // like a fresh intent.
            if (content == null) {
                handleIntent(intent)
            } else {
                this.currentContent = DashboardDestination.fromRouteName(content)
                updateTabSelection()
            }
        }

        // The dashboard is a top-level screen, so the up arrow is turned off after content has set
        // up the bar.
        appBarHelper.actionBar?.setDisplayHomeAsUpEnabled(false)
    }

    public override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Re-create the UI if it has not been set up
        if (coordinatorLayout == null) {
            RuntimeException("The view doesn't exist in onNewIntent()")
            Logger.Companion
            // Binds the views before handleIntent, because showContent and the tab and badge code
            // need them.
            initUI()
        }
        // Each new intent is routed the same way as the launch intent, including any account
        // switch it implies.
        handleIntent(intent)
    }

    public override fun onSaveInstanceState(outState: Bundle) {
        // Stores only the route name. If nothing has been shown, the value is null, and onCreate
        // then falls back to handleIntent.
        outState.putString("dashboard_content", currentContent?.routeName)
        updateTabSelection()
        super.onSaveInstanceState(outState)
    }

    /**
     * Dismisses the dialog, disposes this activity's subscriptions, and releases the presenter's
     * views. It also clears the synchronizer's and tier updater's subscriptions and completes
     * clickSubject, which ends the menu subscription made in initUI.
     */
    public override fun onDestroy() {
        super.onDestroy()

        dialog?.let { if (it.isShowing) it.dismiss() }

        disposables!!.dispose()

        val presenter = moreMenuPresenter
        presenter.bottomSheetBehavior = null
        presenter.adapter = null
        presenter.recyclerView = null
        presenter.squareSynchronizer.disposables.clear()
        presenter.tierUpdater.disposables.clear()
        presenter.clickSubject.onComplete()
    }

    /**
     * Shows a destination in the content frame, or starts the activity it needs. The bundle
     * becomes the fragment arguments. It does nothing for a destination that is already current,
     * with one exception noted below.
     */
    fun showContent(view: DashboardDestination, bundle: Bundle? = null) {
        // A pending switch comes first. The shop cache is reset, the other account is started with
        // this destination, and this activity finishes without showing anything.
        if (pendingAccountName != null) {
            ShopInfoCache.getInstance().reset()
            Navigator.createFromContext(this).createActivityNavigatorWithReferrer()
                    .startAccountAction(false, EtsyId(pendingAccountName!!), view, null)
            finish()
            return
        }

        // While a Square sync runs, the location change screen is not opened. The destination is
        // still recorded as current, so a repeat request is then treated as already shown.
        if (view == DashboardDestination.SquareChangeLocation &&
                moreMenuPresenter.squareSynchronizer.syncing) {
            currentContent = view
            return
        }

        // Resets the app bar's scroll offset when it uses EtsyAppBarBehavior, so the new content
        // starts with the bar in its reset position.
        val appBar = appBarHelper.appBarLayout
        if (appBar != null) {
            val behavior = (appBar.layoutParams as CoordinatorLayout.LayoutParams).behavior as AppBarLayout.Behavior?
            if (behavior is EtsyAppBarBehavior) {
                val topAndBottomOffset = appBar.height
                behavior.resetOffset()
            }
        }
        // Any content change from the menu or a tab also closes the More menu sheet.
        moreMenuPresenter.collapse()

        // Repeating the current destination does nothing. SocialContentCreator is the exception,
        // because its branch starts an activity, so it runs again each time.
        if (currentContent != view || view == DashboardDestination.SocialContentCreator) {
            currentContent = view
            // The new screen sets its own bar, so a bar saved under the More menu must not be
            // restored over it on dismiss.
            barUnderMore = null

            updateTabSelection()
            // A screen with tabs adds them again; any other shows none of the last screen's.
            appBarHelper.removeTabLayout()

            // Leaves room at the bottom of the content for the navigation bar's height.
            contentFrame?.setPadding(
                    0, 0, 0,
                    resources.getDimensionPixelSize(
                            R.dimen.design_bottom_navigation_height))

            // Each screen replaces the fragment in R.id.content without a back stack entry and
            // with a fade. So back on a top-level screen reaches onBackPressed's dashboard
            // fallback and does not step through earlier screens.
            val fragmentNavigation = Navigator.createFromContext(this).replaceFragment()
            fragmentNavigation.addToBackStack = false
            fragmentNavigation.containerId = R.id.content
            if (bundle != null) {
                fragmentNavigation.arguments = bundle
            }
            fragmentNavigation.animationMode = FragmentNavigator.AnimationMode.FADE

            when (view) {
                is DashboardDestination.Dashboard -> {
                    val fragment = DashboardFragment()
                    fragment.arguments = fragmentNavigation.arguments
                    fragmentNavigation.navigate(fragment)
                }

                is DashboardDestination.Listings -> {
                    appBarHelper.applyDefaults()
                    val fragment = FenteVanFragment()
                    // The listings screen gets a tracking name added to the same arguments object
                    // that the fragment then receives.
                    fragmentNavigation.arguments.putString("TRACKING_NAME", "your_listings_index")
                    fragment.arguments = fragmentNavigation.arguments
                    fragmentNavigation.navigate(fragment)
                }

                is DashboardDestination.Stats -> {
                    val fragment = ShopStatsPrimaryFragment()
                    fragment.arguments = fragmentNavigation.arguments
                    fragmentNavigation.navigate(fragment)
                }

                is DashboardDestination.Tellero -> {
                    // Opening stats clears the new-feature flag, and updateBadges then hides the
                    // dot on the stats tab.
                    sharedPreferencesProvider.getPreferences().edit()
                            .putBoolean("isTelleroNew", false)
                            .apply()

                    updateBadges()
                    appBarHelper.applyDefaults()
                    val fragment = TelleroFragment()
                    fragmentNavigation.navigate(fragment)

                    // With an offsite-ads URL from a deep link, a second replace into the same
                    // container shows that ad page after the stats fragment.
                    view.offsiteAdsUrl?.let { url ->
                        val fragmentNavigationOffsiteAds = Navigator.createFromContext(this).replaceFragment()
                        fragmentNavigationOffsiteAds.containerId = R.id.content
                        fragmentNavigationOffsiteAds.animationMode = FragmentNavigator.AnimationMode.FADE
                        fragmentNavigationOffsiteAds.showOffsiteAd(url, null)
                    }
                }

                is DashboardDestination.Orders -> {
                    val fragment = OrdersFragment()
                    fragmentNavigation.navigate(fragment)
                }

                is DashboardDestination.Convos -> {
                    appBarHelper.applyDefaults()
                    supportActionBar?.setDisplayHomeAsUpEnabled(false)
                    appBarHelper.setTitleRes(R.string.conversations_tab)
                    val fragment = ConvosListFragment()
                    fragmentNavigation.navigate(fragment)
                    (application as SOEApplication).tracker.logEvent("convo_main", null)
                }

                is DashboardDestination.ShopPreview -> {
                    val fragment = ShopHomePreviewFragment()
                    // The preview gets the cached shop id wrapped with Parceler under shop_id.
                    fragmentNavigation.arguments.putParcelable("shop_id",
                            Parcels.wrap(ShopInfoCache.getInstance().shopId))
                    fragment.arguments = fragmentNavigation.arguments
                    fragmentNavigation.navigate(fragment)
                }

                is DashboardDestination.Promote -> {
                    appBarHelper.applyDefaults()
                    (application as SOEApplication).graphiteReporter.increment("shop_shares.feed.open")
                    val fragment = ShopShareFragment()
                    fragment.arguments = fragmentNavigation.arguments
                    fragmentNavigation.navigate(fragment)
                }

                is DashboardDestination.Reviews -> {
                    appBarHelper.applyDefaults()
                    val fragment = ReviewsFragment()
                    fragment.arguments = fragmentNavigation.arguments
                    fragmentNavigation.navigate(fragment)
                }

                is DashboardDestination.Teams -> {
                    appBarHelper.applyDefaults()
                    // A deep link's URI, stored under fragment_data by handleIntent, opens at that
                    // address. Otherwise the address is built as TEAMS_BASE_URL + "/" + TEAMS_PATH
                    // from config.
                    val u = bundle?.getParcelable<Uri>("fragment_data")
                    if (u == null) {
                        fragmentNavigation.showTeams(
                                AppConfig.getInstance().configMap.getString(ConfigKeys.TEAMS_BASE_URL) + "/" +
                                        AppConfig.getInstance().configMap.getString(ConfigKeys.TEAMS_PATH))
                    } else {
                        fragmentNavigation.showTeams(u.toString())
                    }
                }

                is DashboardDestination.Bill -> {
                    appBarHelper.applyDefaults()
                    fragmentNavigation.showFinances(15)
                }

                is DashboardDestination.PaymentAccount -> {
                    appBarHelper.applyDefaults()
                    fragmentNavigation.showFinances(16)
                }

                is DashboardDestination.PaymentSettings -> {
                    appBarHelper.applyDefaults()
                    fragmentNavigation.showFinances(17)
                }

                is DashboardDestination.MarketingToolsCta -> {
                    appBarHelper.applyDefaults()
                    // Runs only when a bundle was given. redirect_id is taken from it, and
                    // Bundle.getInt returns 0 when the key is missing. With a null bundle no
                    // fragment is replaced, but currentContent has already changed.
                    bundle?.let {
                        val redirectId = it.getInt("redirect_id")
                        fragmentNavigation.arguments.putBoolean("retain_instance_on", false)
                        fragmentNavigation.arguments.putInt("redirect_id", redirectId)
                        fragmentNavigation.arguments.putSerializable("parameters", hashMapOf<String, String>())

                        val mtw = MarketingToolsWebFragment()
                        mtw.arguments = fragmentNavigation.arguments
                        fragmentNavigation.navigate(mtw)
                    }
                }

                is DashboardDestination.ShopSettings -> {
                    appBarHelper.applyDefaults()
                    val fragment = ShopEditFragment()
                    fragment.arguments = fragmentNavigation.arguments
                    fragmentNavigation.navigate(fragment)
                }

                is DashboardDestination.NotificationSettings -> {
                    appBarHelper.applyDefaults()
                    val fragment = SOENotificationSettingsFragment()
                    fragment.arguments = fragmentNavigation.arguments
                    fragmentNavigation.navigate(fragment)
                }

                is DashboardDestination.SoeHelpCenter -> {
                    appBarHelper.applyDefaults()
                    appBarHelper.setTitleRes(R.string.nav_help)
                    fragmentNavigation.showWebUrl(AppConfig.getInstance().configMap.getString(ConfigKeys.HELP_CENTER_URL))
                }

                is DashboardDestination.SellerHandbook -> {
                    appBarHelper.applyDefaults()
                    appBarHelper.setTitleRes(R.string.the_seller_handbook)
                    fragmentNavigation.showWebUrl(AppConfig.getInstance().configMap.getString(ConfigKeys.SELLER_HANDBOOK_URL))
                }

                is DashboardDestination.LegalCenter -> {
                    appBarHelper.applyDefaults()
                    appBarHelper.setTitleRes(R.string.nav_etsy_policies)
                    fragmentNavigation.showWebUrl(AppConfig.getInstance().configMap.getString(ConfigKeys.POLICIES_URL))
                }

                is DashboardDestination.SignUpWithSquare -> {
                    squareEventTracker.track(SquareEventTracker.Event.SIGNUP_START)
                    appBarHelper.applyDefaults()
                    // The sign-up page gets a fixed redirect id and an empty parameter map, like
                    // the marketing tools and subscription pages.
                    fragmentNavigation.arguments.putInt("redirect_id", 18)
                    fragmentNavigation.arguments.putSerializable("parameters", hashMapOf<String, String>())
                    val signUpWithSquareFragment = SignUpWithSquareWebFragment()
                    signUpWithSquareFragment.arguments = fragmentNavigation.arguments
                    fragmentNavigation.navigate(signUpWithSquareFragment)
                }

                is DashboardDestination.SquareChangeLocation -> {
                    squareEventTracker.track(SquareEventTracker.Event.LOCATIONS_VIEW)
                    appBarHelper.applyDefaults()
                    val squareLocationChangeFragment = SquareLocationChangeFragment()
                    squareLocationChangeFragment.arguments = fragmentNavigation.arguments
                    fragmentNavigation.navigate(squareLocationChangeFragment)
                }

                is DashboardDestination.SquareHelp -> {
                    squareEventTracker.track(SquareEventTracker.Event.HELP_VIEW)
                    // The help article opens outside the app in a new task, so only tracking and
                    // currentContent change here.
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://help.support.example/hc/articles/360000905467"))
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(intent)
                }

                is DashboardDestination.Profile -> {
                    appBarHelper.applyDefaults()
                    val fragment = UserAccountFragment()
                    fragment.arguments = fragmentNavigation.arguments
                    fragmentNavigation.navigate(fragment)
                }

                is DashboardDestination.YourSubscription -> {
                    appBarHelper.applyDefaults()
                    AppConfig.getInstance().configMap.getBoolean(ConfigKeys.YOUR_SUBSCRIPTION)
                    fragmentNavigation.arguments.putInt("redirect_id", 22)
                    fragmentNavigation.arguments.putSerializable("parameters", hashMapOf<String, String>())
                    val yourSubscriptionWebFragment = YourSubscriptionWebFragment()
                    yourSubscriptionWebFragment.arguments = fragmentNavigation.arguments
                    fragmentNavigation.navigate(yourSubscriptionWebFragment)
                }

                is DashboardDestination.SocialContentCreator -> {
                    // Opens in its own activity, and nothing is placed in the content frame.
                    Navigator.createFromContext(this).createActivityNavigatorWithReferrer().openSocialContentCreator()
                }

                is DashboardDestination.About -> {
                    val navigator = Navigator.createFromContext(this).createActivityNavigatorWithReferrer()
                    val intent = Intent(navigator.context, AboutPageActivity::class.java)
                    // The About activity receives its own route name as dashboard_content.
                    intent.putExtra("dashboard_content", DashboardDestination.About.routeName)
                    navigator.navigate(intent)
                }

                is DashboardDestination.ShippingSettings -> {
                    appBarHelper.applyDefaults()
                    // The flag's value is passed negated.
                    fragmentNavigation.showShippingSettings(!AppConfig.getInstance().configMap.getBoolean(ConfigKeys.SHIPPING_SETTINGS))
                }

                is DashboardDestination.AccountDestination -> {
                    // NO OP
                }

                is DashboardDestination.Advertising -> {
                    appBarHelper.applyDefaults()
                    appBarHelper.setTitleRes(R.string.advertising)
                    // Uses the activity's current intent data when there is any, so a deep link
                    // opens that exact page. onBackPressed clears that data when it returns to the
                    // dashboard.
                    if (intent != null && intent.data != null) {
                        fragmentNavigation.showWebPage(intent.data.toString(), null)
                    } else {
                        fragmentNavigation.showWebUrl(AppConfig.getInstance().configMap.getString(ConfigKeys.ADVERTISING_URL))
                    }
                }
            }
        }
    }

    /**
     * Refreshes badges first so counts that changed while stopped appear at once, then listens for
     * update broadcasts until onStop.
     */
    public override fun onStart() {
        super.onStart()

        updateBadges()
        val intentFilter = IntentFilter().apply {
            addAction("com.etsy.android.soe.badges.UPDATED")
        }
        LocalBroadcastManager.getInstance(this).registerReceiver(badgeReceiver, intentFilter)

        val configMap = AppConfig.getInstance().configMap
        if (configMap.getBoolean(ConfigKeys.SOE_CUSTOM_ORDERS)) {
            // Only done when the custom orders config flag is on.
            badgeCountBroadcaster.subscribeToUserIdChanges()
        }
    }

    public override fun onStop() {
        super.onStop()
        // Pairs with the registration in onStart, so no badge update reaches a stopped activity.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(badgeReceiver)
    }

    /**
     * Passes the title on to the app bar helper with a null second argument, in both branches,
     * after the framework has stored it.
     */
    override fun setTitle(title: CharSequence) {
        super.setTitle(title)
        if (title is String) {
            appBarHelper.setTitleText(title, null)
        } else {
            appBarHelper.setTitleText(title, null)
        }
    }

    /**
     * Swipe-to-refresh refetches tier metadata through the More menu presenter.
     */
    override fun onRefresh() {
        moreMenuPresenter.tierUpdater.fetchTierMeta(true)
    }

    /**
     * Maps currentContent to a tab. null and Dashboard give the dashboard tab, Tellero and Stats
     * give stats, Orders and Convos give their own tabs, and everything else gives More. It then
     * checks that tab and updates the accessibility labels.
     */
    fun updateTabSelection() {
        var tabId = R.id.tab_dashboard
        when (currentContent) {
            null, DashboardDestination.Dashboard -> tabId = R.id.tab_dashboard
            is DashboardDestination.Tellero, DashboardDestination.Stats -> tabId = R.id.tab_stats
            DashboardDestination.Orders -> tabId = R.id.tab_orders
            DashboardDestination.Convos -> tabId = R.id.tab_convos
            else -> tabId = R.id.tab_more
        }

        val bottomNavigation = bottomNavigation ?: return
        // From API 26 on, every tab first gets its not-selected description, and then only the
        // chosen tab is given its selected wording. The More tab uses its collapsed and expanded
        // strings instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val dashboardAccessibility = bottomNavigation.menu.findItem(R.id.tab_dashboard)
            dashboardAccessibility.contentDescription = getString(
                    R.string.nav_item_not_selected, getString(R.string.dashboard_tab))
            val statrsAccessibility = bottomNavigation.menu.findItem(R.id.tab_stats)
            statrsAccessibility.contentDescription = getString(
                    R.string.nav_item_not_selected, getString(R.string.stats_tab))
            val ordersAccessibility = bottomNavigation.menu.findItem(R.id.tab_orders)
            ordersAccessibility.contentDescription = getString(
                    R.string.nav_item_not_selected, getString(R.string.orders_tab))
            val convosAccessibility = bottomNavigation.menu.findItem(R.id.tab_convos)
            convosAccessibility.contentDescription = getString(
                    R.string.nav_item_not_selected, getString(R.string.conversations_tab))
            val moreAccessibility = bottomNavigation.menu.findItem(R.id.tab_more)
            moreAccessibility.contentDescription = getString(
                    R.string.shop_home_tab_title_more_tab_collapsed)
            when (tabId) {
                R.id.tab_dashboard -> {
                    val dashboardAccessibility = bottomNavigation.menu.findItem(R.id.tab_dashboard)
                    dashboardAccessibility.contentDescription = getString(
                            R.string.nav_item_selected, getString(R.string.dashboard_tab))
                }
                R.id.tab_stats -> {
                    val statrsAccessibility = bottomNavigation.menu.findItem(R.id.tab_stats)
                    statrsAccessibility.contentDescription = getString(
                            R.string.nav_item_selected, getString(R.string.stats_tab))
                }
                R.id.tab_orders -> {
                    val ordersAccessibility = bottomNavigation.menu.findItem(R.id.tab_orders)
                    ordersAccessibility.contentDescription = getString(
                            R.string.nav_item_selected, getString(R.string.orders_tab))
                }
                R.id.tab_convos -> {
                    val convosAccessibility = bottomNavigation.menu.findItem(R.id.tab_convos)
                    convosAccessibility.contentDescription = getString(
                            R.string.nav_item_selected, getString(R.string.conversations_tab))
                }
                R.id.tab_more -> {
                    val moreAccessibility = bottomNavigation.menu.findItem(R.id.tab_more)
                    moreAccessibility.contentDescription = getString(
                            R.string.shop_home_tab_title_more_tab_expanded)
                }
            }
        }
        // Checks the menu item directly, without going through selectedItemId.
        bottomNavigation.menu.findItem(tabId).isChecked = true
    }

    /**
     * Refreshes the order and conversation counts. When the TELLERO config flag is on, it also
     * shows or hides the new-feature dot on the stats tab.
     */
    fun updateBadges() {
        setTabBadgeCount(R.id.tab_orders, SOEUserBadgeCountManager.INSTANCE.openOrdersCount)
        setTabBadgeCount(R.id.tab_convos, SOEUserBadgeCountManager.INSTANCE.unreadConvosCount)

        if (AppConfig.getInstance().configMap.getBoolean(ConfigKeys.TELLERO)) {
            // The flag defaults to true, so the dot shows until the stats screen has been opened
            // once.
            val isNew = sharedPreferencesProvider
                    .getPreferences()
                    .getBoolean("isTelleroNew", true)

            val bottomNavigation = bottomNavigation ?: return
            bottomNavigation.findViewById<ViewGroup>(R.id.tab_stats)?.let {
                val indicator: ImageView? = it.findViewById(R.id.bottom_nav_indicator)
                if (!isNew) {
                    indicator?.let { indicator -> indicator.visibility = View.GONE }
                } else {
                    val currentView =
                            if (indicator == null) {
                                // The indicator layout is inflated into the stats tab only when it
                                // is first needed, and is then found by id on later calls.
                                View.inflate(this, R.layout.bottom_navigation_indicator, it)
                                it.findViewById<ImageView>(R.id.bottom_nav_indicator)
                            } else {
                                indicator
                            }

                    currentView?.let { responseView -> responseView.visibility = View.VISIBLE }
                }
            }
        }
    }

    /**
     * Goes through several layers in turn: the window's root content fragment, the More menu
     * sheet, the R.id.content fragment, the back stack, and finally a return to the dashboard
     * before leaving.
     */
    override fun onBackPressed() {

        // The fragment in the window's root content container gets the first chance to consume
        // back. If it does not consume it, handleBackPress runs and the checks below still
        // continue.
        val fragment = supportFragmentManager.findFragmentById(android.R.id.content)
        if (fragment != null) {

            if (fragment is BackPressHandler) {
                if (fragment.handleBackPressed()) {
                    return
                }
            }

            handleBackPress(supportFragmentManager, Navigator.createFromContext(this))
        }
        val currentFragment = supportFragmentManager.findFragmentById(R.id.content)

        // Close the more menu first if it is open
        val bottomSheetBehavior = moreMenuPresenter.bottomSheetBehavior
        // A sheet that is not hidden is hidden and the back press ends there. A null behavior, as
        // after onDestroy, also counts as open and ends the back press after the tab refresh.
        val showMoreMenu: Boolean = if (bottomSheetBehavior != null &&
                bottomSheetBehavior.state == BottomSheetBehavior.STATE_HIDDEN) {
            false
        } else {
            moreMenuPresenter.bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
            true
        }
        if (showMoreMenu) {
            updateTabSelection()
            return
        }
        // Content in R.id.content that implements BackPressHandler may consume back before the
        // back stack is consulted.
        if (currentFragment is BackPressHandler) {
            if (currentFragment.handleBackPressed()) {
                return
            }
        }

        if (supportFragmentManager.backStackEntryCount > 0) {
            handleBackPress(supportFragmentManager, Navigator.createFromContext(this))
        } else {

            // From any other top-level screen, back goes to the dashboard. Rewriting the intent's
            // extra and clearing its data makes a later handleIntent or Advertising lookup see the
            // dashboard and not the old link.
            if (currentContent != DashboardDestination.Dashboard) {
                intent.putExtra(
                        "dashboard_content", DashboardDestination.Dashboard.routeName)

                intent.data = null
                // Setting selectedItemId goes through the tab listener as a tap would, which shows
                // the dashboard.
                bottomNavigation!!.selectedItemId = R.id.tab_dashboard
            } else {
                // On the dashboard with nothing left to unwind, the default back behavior runs.
                super.onBackPressed()
            }
        }
    }

    /**
     * While an action mode is open, the status bar takes the theme's action mode background and
     * light status bar icons are turned off. Both are set back when the mode is destroyed.
     */
    override fun startSupportActionMode(callback: ActionMode.Callback): ActionMode? {
        // Match the status bar to the action mode background
        val outValue = TypedValue()
        // Resolves the attribute with reference following and uses the resolved data as the status
        // bar color.
        theme.resolveAttribute(R.attr.actionModeBackground, outValue, true)
        val defaultColor = outValue.data

        // Clear the light status bar flag on Marshmallow and up
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val window = window
            // Clears only the light status bar bit and leaves the other system UI flags as they
            // are.
            var ui = window.decorView.systemUiVisibility
            ui = ui and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
            window.decorView.systemUiVisibility = ui
        }
        window.statusBarColor = defaultColor

        // Start the action mode, with an overriding listener that can restore the original colors
        return delegate.startSupportActionMode(object : ActionMode.Callback by callback {
            // Every other callback method is delegated to the caller's callback. Only destroy is
            // wrapped, to restore the light flag and the color captured in onCreate before passing
            // the call on.
            override fun onDestroyActionMode(mode: ActionMode) {
                val defaultColor = statusBarColor
                // Restore the light status bar flag on Marshmallow and up
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    val window = window
                    var ui = window.decorView.systemUiVisibility
                    ui = ui or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    window.decorView.systemUiVisibility = ui
                }
                // The restored color is the undarkened one from onCreate, not whatever color the
                // bar had before the mode started.
                window.statusBarColor = defaultColor
                callback.onDestroyActionMode(mode)
            }
        })
    }
}

/*
 * Hosts a two-tab dashboard pager whose first tab is an overview and whose second is a shop
 * activity feed, and it sets the screen title from a tier name or a plain string. The adapter is
 * built in onCreate and attached in onViewCreated, and onActivityCreated then links the activity's
 * tab layout to the pager. onViewCreated also starts two background loads. One refreshes the title
 * when tier metadata arrives, and the other may show a sunset dialog once per message key. Both
 * subscriptions share one CompositeDisposable, which onDestroyView clears.
 */
package com.etsy.android.soe.ui.dashboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.etsy.android.lib.config.EtsyConfigKeys
import com.etsy.android.lib.logger.referrers.Referrer
import com.etsy.android.soe.R
import com.etsy.android.soe.ui.dashboard.feed.ShopFeedFrameFragment
import com.etsy.android.uikit.ui.core.TrackingBaseFragment
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.subscribeBy
import net.melsatia.Marker
import app.builder.BaseActivity
import app.config.AppConfig
import app.dashboard.SunsetBannerRepository
import app.log.Logger
import app.soe.dialog.SunsetBannerDialog
import app.sync.ShopInfoCache
import app.tiers.di.TierRepository
import app.convo.factory.SchedulerProvider
import app.core.android.kit.adapter.ReferrerPagerAdapter
import p.h.a.d.j1.prefs.PreferencesProvider
import com.google.android.material.tabs.TabLayout
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class DashboardFragment : TrackingBaseFragment(), Marker {

    /**
     * Null until onViewCreated finds it in the inflated layout.
     */
    private var viewPager: ViewPager? = null
    /**
     * Assigned in onCreate, which runs before onViewCreated attaches it to the pager.
     */
    private lateinit var pagerAdapter: ReferrerPagerAdapter
    /**
     * Read by the adapter's getCount. It must stay at 2 while getItem only maps positions 0 and 1.
     */
    private var tabCount: Int = 0

    @Inject
    lateinit var shopInfoCache: ShopInfoCache

    @Inject
    lateinit var sunsetRepository: SunsetBannerRepository

    @Inject
    lateinit var tiersRepository: TierRepository

    @Inject
    lateinit var rxSchedulers: SchedulerProvider

    @Inject
    lateinit var sharedPrefs: PreferencesProvider

    private val disposables = CompositeDisposable()

    /**
     * On the first tab this returns false after calling super. On any other tab it jumps back to
     * tab 0 and returns true, so one back press first returns to the overview.
     */
    override fun shouldCloseOnBack(): Boolean {
        return if (viewPager?.currentItem == 0) {
            super.shouldCloseOnBack()
            false
        } else {
            viewPager?.setCurrentItem(0)
            true
        }
    }

    /**
     * Called at activity creation and again on each tier metadata emission. With the SOE_GRACE
     * flag on the title is the tier name, otherwise it is the etsy string. It is written to both
     * the app bar and the activity title.
     */
    private fun updateTitle() {
        val baseActivity = activity as? BaseActivity
        val appBarHelper = baseActivity?.appBarHelper
        val title = if (AppConfig.getInstance().configMap.getBoolean(EtsyConfigKeys.SOE_GRACE)) tiersRepository.getTierName()
            else getString(R.string.etsy)
        appBarHelper?.setTitleText(title, null)
        (activity as? BaseActivity)?.title = title
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val appBarHelper = (activity as BaseActivity).appBarHelper
        updateTitle()
        // The tab layout may be absent, in which case tabs are not set up. viewPager is already
        // set because onViewCreated runs before onActivityCreated.
        appBarHelper.ensureTabLayout()?.let { tabLayout ->
            val isNarrow = !(activity as BaseActivity).resources.getBoolean(R.bool.width_600)
            // Screens without the width_600 resource flag get fixed-width tabs. Wider screens keep
            // the layout's own mode.
            if (isNarrow) {
                tabLayout.setTabMode(TabLayout.MODE_FIXED)
            }
            viewPager?.let { vp ->
                tabLayout.setupWithViewPager(vp)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        tabCount = 2
        val referrer = Referrer.fromBundle(arguments)
        pagerAdapter = object:
                ReferrerPagerAdapter(referrer, childFragmentManager) {

            override fun getCount(): Int {
                return tabCount
            }

            override fun getPageTitle(position: Int): CharSequence? {
                // Positions past 1 have no title. getCount keeps the pager from asking for them.
                return when (position) {
                    0 -> getString(R.string.tab_overview)
                    1 -> getString(R.string.activity)
                    else -> null
                }
            }

            override fun getItem(position: Int): Fragment {
                return when (position) {
                    0 -> OverviewFragment()
                    1 -> ShopFeedFrameFragment()
                    else -> throw RuntimeException("index out of bounds")
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
         return inflater.inflate(R.layout.activity_pager, container, false)
    }

    /**
     * clear rather than dispose keeps the container usable, so a recreated view can add new
     * subscriptions.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        disposables.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewPager = view.findViewById<View>(R.id.viewpager) as ViewPager
        viewPager?.adapter = pagerAdapter
        // The "tab" argument picks the start page only on a first creation. For example, tab=1
        // opens the activity feed. On restore the pager keeps its saved page.
        if (savedInstanceState == null && arguments != null) {
            viewPager?.currentItem = arguments?.getInt("tab", 0) ?: 0
        }

        // Each emission re-runs updateTitle on the main thread. A failure only logs, so the title
        // stays as first set.
        disposables.add(tiersRepository.getTierMeta(false)
                .subscribeOn(rxSchedulers.ioScheduler())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onError = {
                        Logger.DEFAULT.logInfo("Unable to fetch grace tier metadata")
                    },
                    onNext = {
                        updateTitle()
                    }
                ))

        disposables.add(sunsetRepository.sunsetBannersEndpoint
                .getSoeDeprecationBanner(shopInfoCache.shopId)
                .subscribeOn(rxSchedulers.ioScheduler())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    val lastEsaDialogMessageKey =
                            sharedPrefs.getPreferences().getString("last_esa_dialog_msg_key", "")

                    // The dialog is shown only once per message key.
                    if (lastEsaDialogMessageKey.equals(response.msgKey)) {
                        return@subscribe
                    }

                    // The key is saved before the dialog shows, so it is not shown again for that
                    // key. A response that should not display saves nothing, and a later response
                    // with the same key can still show.
                    if (response.popupShouldDisplay) {
                        sharedPrefs.getPreferences().edit().putString("last_esa_dialog_msg_key", response.msgKey)
                                .apply()
                        SunsetBannerDialog(response).show(
                                childFragmentManager, "SunsetMarketingDialogFragment"
                        )
                    }
                }, ErrorConsumer))
    }

    /**
     * A single stateless instance that swallows banner load errors, so the subscription never
     * reports them further.
     */
    private object ErrorConsumer : Consumer<Throwable> {
        override fun accept(throwable: Throwable) { /* failures to load the banner are ignored */ }
    }
}

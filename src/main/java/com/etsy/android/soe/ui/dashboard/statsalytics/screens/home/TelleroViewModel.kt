/*
 * Loads shop statistics from one of two endpoints, maps the response to TelleroData and combines
 * it with locally held view-state params into the list of rows the dashboard shows. loadTellero
 * starts the fetch, and combineLatest pairs its result with viewStateParamsSubject, so each UI
 * callback (tab, chart toggle, banner dismiss, tour start or stop) only emits new params and
 * combineTellero rebuilds the rows from the last fetched data. combineTellero also writes the
 * current selection back into dataParams and stores the tour data that showNormeTroStep later
 * reads. The list state goes out through viewState, and the product tour's current step goes out
 * through normeTroState.
 */
package com.etsy.android.soe.ui.dashboard.statsalytics.screens.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.etsy.android.lib.util.CrashUtil
import com.etsy.android.soe.R
import com.etsy.android.soe.ui.dashboard.statsalytics.MetricsEntryUI
import com.etsy.android.soe.ui.dashboard.statsalytics.MetricsTabUI
import com.etsy.android.soe.ui.dashboard.statsalytics.TelleroError
import com.etsy.android.soe.ui.dashboard.statsalytics.TrafficUiItemsFunction
import app.convo.factory.SchedulerProvider
import app.log.Logger
import p.h.a.d.j1.prefs.PreferencesProvider
import app.dashboard.tellero.ConverterDependencies
import app.dashboard.tellero.StatsItemFactory
import app.dashboard.tellero.TelleroActionUI
import app.dashboard.tellero.TelleroData
import app.dashboard.tellero.TelleroResponseData
import app.dashboard.tellero.TelleroResponseMapper
import app.dashboard.tellero.TelleroDataParams
import app.dashboard.tellero.TelleroDataUI
import app.dashboard.tellero.TelleroErrorUI
import app.dashboard.tellero.TelleroListing
import app.dashboard.tellero.TelleroNormeTro
import app.dashboard.tellero.TelleroNormeTroResult
import app.dashboard.tellero.TelleroNormeTroStepUI
import app.dashboard.tellero.TelleroSelection
import app.dashboard.tellero.TelleroViewStateParams
import app.dashboard.tellero.TelleroDataState
import app.dashboard.tellero.StatsScrollItem
import app.dashboard.tellero.ChartData
import app.dashboard.tellero.scrollKeyGroups
import app.dashboard.tellero.yearPrefixRegex
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

/**
 * Loads shop statistics, merges them with local view-state params, and publishes the result
 * through viewState and normeTroState.
 */
class TelleroViewModel(
    private val telleroRepository: ConverterDependencies,
    private val telleroUIModelConverter: StatsItemFactory,
    private val rxSchedulers: SchedulerProvider,
    private val logCat: Logger,
    private val sharedPreferencesProvider: PreferencesProvider
) : ViewModel() {
    /**
     * The subscription of the latest loadTellero call, kept so the next call can dispose it before
     * starting a new fetch.
     */
    private var requestDisposable: Disposable? = null
    /**
     * The tour data from the last combined response; null until the first successful fetch, which
     * makes showNormeTroStep a no-op before that.
     */
    private var normeTroData: TelleroNormeTro? = null

    /**
     * Holds null until the first loadTellero call, which is how loadTellero tells a first load
     * from a refresh.
     */
    private val mutableViewState: MutableLiveData<TelleroDataState> = MutableLiveData()
    val viewState: LiveData<TelleroDataState> = mutableViewState

    private val mutableNormeTroState: MutableLiveData<TelleroNormeTroResult> =
        MutableLiveData()
    val normeTroState: LiveData<TelleroNormeTroResult> = mutableNormeTroState

    /**
     * selections exposes this subject through hide(), so subscribers get a plain Observable and
     * cannot cast it back to push values.
     */
    val selectionSubject = PublishSubject.create<TelleroSelection>()
    val selections: Observable<TelleroSelection> = selectionSubject.hide()

    private val compositeDisposable = CompositeDisposable()
    /**
     * Read at the start of each loadTellero to build the request, and rewritten by combineTellero
     * after every response so a refresh repeats the user's last date range, channel and currency.
     */
    var dataParams = TelleroDataParams()

    /**
     * The initial view state shows the visits tab with the comparison chart and tour off. The
     * banner flag comes from preferences, defaults to true and stays false once dismissBanner has
     * stored false. Every callback is bound to a method of this view model, and the default value
     * lets updateViewState always read a current value.
     */
    private val viewStateParamsSubject = BehaviorSubject.createDefault(
        TelleroViewStateParams(
            selectedTab = MetricsTabUI.Type.VISITS,
            metricsTabCallback = ::onMetricsItemSelected,
            isNormeTroBannerDisplayed = sharedPreferencesProvider.getPreferences().getBoolean(
                "telleroShowNormeTroBanner",
                true
            ),
            normeTroDismissCallback = ::dismissNormeTroBanner,
            normeTroStartCallback = { showNormeTroStep(0) },
            isNormeTroActive = false,
            isComparisonChartDisplayed = false,
            comparisonChartToggleCallback = ::onComparisonChartToggle
        )
    )

    /**
     * Property initializers run in declaration order before this block, so viewStateParamsSubject
     * already exists when loadTellero subscribes to it.
     */
    init {
        loadTellero()
    }

    /**
     * Disposes every subscription added to the composite, including the live request stream.
     */
    override fun onCleared() {
        compositeDisposable.clear()
    }

    fun loadTellero() {
        // The first call shows Loading; any later call (a value is already set) shows Refreshing,
        // so the old content can stay visible.
        mutableViewState.value =
            if (mutableViewState.value == null) TelleroDataState.Loading else TelleroDataState.Refreshing
        // Stops the previous fetch and its combineLatest stream, so an older response cannot
        // overwrite the state of this newer request.
        requestDisposable?.dispose()
        val shopId = telleroRepository.shopInfoCache.shopId.toString()

        val data = dataParams
        val dateRangeKey = data.dateRangeKey
        val salesChannelKey = data.salesChannelKey
        val currencyKey = data.currencyKey

        // Only a custom range is sent as explicit dates; with no custom range, startDate and
        // endDate stay null and dateRangeKey alone selects the range.
        val requestDateRange = data.customDateRange?.let {
            telleroRepository.networkModelConverter.formatDateRange(it)
        }
        val startDate = requestDateRange?.startDate
        val endDate = requestDateRange?.endDate

        // The eligibility flag picks the V2 endpoint (no features string) or the older one (with a
        // features string). Both results are widened to TelleroResponseData so the if expression
        // has one type for the shared mapping below.
        val telleRo = if (telleroRepository.eligibility.isEnabled) {
            telleroRepository.endpoint.getStatsV2(
                shopId = shopId,
                dateRangeString = dateRangeKey,
                channel = salesChannelKey,
                currencyFilter = currencyKey,
                startDateStr = startDate,
                endDateStrInclusive = endDate,
                features = null,
            ).map<TelleroResponseData> { it }
        } else {
            telleroRepository.endpoint.getStats(
                shopId = shopId,
                dateRangeString = dateRangeKey,
                channel = salesChannelKey,
                currencyFilter = currencyKey,
                startDateStr = startDate,
                endDateStrInclusive = endDate,
                features = "shop_analytics.tellero_use_new_traffic_source_breakdown_soe:on"
            ).map<TelleroResponseData> { it }
        }
            .map {
                // Turns the response into the TelleroData that combineTellero takes.
                TelleroResponseMapper(telleroRepository, shopId).apply(it)
            }

        // The network call runs on the io scheduler, and results are delivered on the main thread,
        // where LiveData values are set.
        val telleRoObservable = telleRo.toObservable()
            .subscribeOn(rxSchedulers.ioScheduler())
            .observeOn(AndroidSchedulers.mainThread())
        val stateObservable = viewStateParamsSubject

        // combineLatest re-runs combineTellero on every view-state change, so switching tabs
        // or toggling the chart rebuilds the list from the last fetched data without a new
        // request; the fetch emits once, and this stream stays live until it is disposed.
        Observables.combineLatest(
            telleRoObservable,
            stateObservable,
            ::combineTellero
        ).observeOn(AndroidSchedulers.mainThread())
            .subscribe({ data ->
                // A custom range is kept in the data params instead of a date range key
                if (data.dateRangeSelection.currentlySelected.key != "custom") {
                    // Keeps the returned key for the next loadTellero; a custom selection leaves
                    // the stored key as it was.
                    dataParams = dataParams.copy(dateRangeKey = data.dateRangeSelection.currentlySelected.key)
                }
                mutableViewState.value = TelleroDataState.Success(data)
            }, { throwable ->
                logCat.logWarningWithCause("Error processing tellero data.", throwable)
                CrashUtil.getInstance().logException(throwable)
                // An error ends the combined stream, so later tab or toggle changes rebuild
                // nothing until loadTellero is called again.
                mutableViewState.value = TelleroDataState.Failure
            }).apply {
                // Tracked both here, so onCleared stops it, and in requestDisposable, so the next
                // loadTellero can dispose it.
                addTo(compositeDisposable)
                requestDisposable = this
            }
    }

    /**
     * Builds the UI model from one response plus the current view params, in a fixed order: tour
     * banner, metric tabs, year-over-year line, chart, compare toggle, traffic rows, listings,
     * help and survey links, and the tour spacer. Runs again on every view-state emission, so it
     * must not depend on anything but its inputs and dataParams.
     */
    @Suppress("LongMethod", "CyclomaticComplexMethod")
    private fun combineTellero(
        data: TelleroData,
        viewStateParams: TelleroViewStateParams
    ): TelleroDataUI {
        // Stored for showNormeTroStep; until the first data arrives the tour cannot start.
        normeTroData = data.normeTro

        // Save the current selection so the next request fetches the same data;
        // a "custom" date range is sent as the custom range itself, not as a key
        val selectedDateRangeKey = data.dateRangeSelection.currentlySelected.key.takeIf { it != "custom" }
        // Example: if the response selects "custom", selectedDateRangeKey is null, so the key is
        // cleared and the stored customDateRange is kept. Any other key replaces the custom range
        // with null.
        dataParams = dataParams.copy(
            dateRangeKey = selectedDateRangeKey,
            salesChannelKey = data.currentSalesChannel?.key,
            currencyKey = data.currencyFilter?.currentlySelected,
            customDateRange = if (selectedDateRangeKey == null) dataParams.customDateRange else null
        )

        // The banner shows only when the stored flag is true and the response carries tour data.
        val effectiveViewState = viewStateParams.copy(
            isNormeTroBannerDisplayed = viewStateParams.isNormeTroBannerDisplayed && data.normeTro != null
        )

        val items: MutableList<StatsScrollItem> = mutableListOf()

        if (effectiveViewState.isNormeTroBannerDisplayed) {
            data.normeTro?.let { tour ->
                val intro = tour.intro

                val callToActionNotNull = intro.primaryAction
                val dimissalNotNull = intro.secondaryAction

                items.add(
                    StatsScrollItem.NormeTroBanner(
                        title = intro.title,
                        description = intro.description,
                        primaryAction = TelleroActionUI(
                            callback = effectiveViewState.normeTroStartCallback,
                            buttonText = callToActionNotNull.buttonText,
                            eventName = callToActionNotNull.eventName
                        ),
                        secondaryAction = TelleroActionUI(
                            callback = effectiveViewState.normeTroDismissCallback,
                            buttonText = dimissalNotNull.buttonText,
                            eventName = dimissalNotNull.eventName
                        )
                    )
                )
            }
        }

        val metrics = data.content.metrics

        // The selected tab decides which metric feeds the year-over-year line, the chart and the
        // compare toggle below.
        val selectedMetric = when (effectiveViewState.selectedTab) {
            MetricsTabUI.Type.VISITS -> metrics.visits
            MetricsTabUI.Type.ORDERS -> metrics.orders
            MetricsTabUI.Type.CONVERSION_RATE -> metrics.conversionRate
            MetricsTabUI.Type.REVENUE -> metrics.revenue
        }

        // All four tabs are always added with their totals; only the one matching selectedTab is
        // marked selected.
        items.add(
            StatsScrollItem.MetricsSummary(
                MetricsTabUI(
                    type = MetricsTabUI.Type.VISITS,
                    value = metrics.visits.summaryTotal,
                    isSelected = effectiveViewState.selectedTab == MetricsTabUI.Type.VISITS,
                    metricsTabCallback = effectiveViewState.metricsTabCallback
                ),
                MetricsTabUI(
                    type = MetricsTabUI.Type.ORDERS,
                    value = metrics.orders.summaryTotal,
                    isSelected = effectiveViewState.selectedTab == MetricsTabUI.Type.ORDERS,
                    metricsTabCallback = effectiveViewState.metricsTabCallback
                ),
                MetricsTabUI(
                    type = MetricsTabUI.Type.CONVERSION_RATE,
                    value = metrics.conversionRate.summaryTotal,
                    isSelected = effectiveViewState.selectedTab == MetricsTabUI.Type.CONVERSION_RATE,
                    metricsTabCallback = effectiveViewState.metricsTabCallback
                ),
                MetricsTabUI(
                    type = MetricsTabUI.Type.REVENUE,
                    value = metrics.revenue.summaryTotal,
                    isSelected = effectiveViewState.selectedTab == MetricsTabUI.Type.REVENUE,
                    metricsTabCallback = effectiveViewState.metricsTabCallback
                )
            )
        )

        // The year-over-year row is added only when the selected metric has a comparison.
        selectedMetric.yoyComparison?.let {
            items.add(StatsScrollItem.MetricsYoyComparison(it.string, it.iconUrl))
        }

        // Example: with two data sets and the comparison off, only the first set is drawn; with no
        // data sets, chartData is empty and the chart item has no series.
        val chartData = if (effectiveViewState.isComparisonChartDisplayed) {
            selectedMetric.dataSets
        } else {
            listOfNotNull(selectedMetric.dataSets.getOrNull(0))
        }

        items.add(
            StatsScrollItem.MetricsChartData(
                dataSets = chartData.map { c ->
                    ChartData(
                        xAxisLabels = c.xAxisLabels,
                        yAxisLabels = c.yAxisLabels,
                        entries = c.entries.map { s ->
                            MetricsEntryUI(
                                xValue = s.xValue,
                                xLabel = s.xLabel,
                                yValue = s.yValue,
                                // A single series shows only the part of the label captured by the regex
                                yLabel = if (chartData.size == 1) {
                                    // If the regex does not match, the full label is kept.
                                    yearPrefixRegex.find(s.yLabel, 0)?.groupValues?.get(1) ?: s.yLabel
                                } else {
                                    s.yLabel
                                }
                            )
                        },
                        label = c.seriesLabel
                    )
                }
            )
        )
        // Decided from the raw data sets rather than chartData, so the toggle stays visible while
        // the comparison is off and the user can turn it back on.
        if (selectedMetric.dataSets.size > 1) {
            items.add(
                StatsScrollItem.ChartCompareToggle(
                    comparisonChartToggleCallback = effectiveViewState.comparisonChartToggleCallback
                )
            )
        }

        // This link is not added to items here; it goes to the traffic builder as adsLink.
        val etsyAdsLink = data.content.etsyAds?.let {
            StatsScrollItem.EtsyAdsLink(
                title = it.title,
                description = it.description,
                cta = it.cta,
                link = it.link,
                pageTitle = it.pageTitle
            )
        }

        val trafficItems = telleroUIModelConverter.trafficSourceBuilder.buildItems(
            statsItem = data.content.trafficSources,
            dateRangeSelection = data.dateRangeSelection,
            trafficHelpLink = data.trafficHelpLink,
            toTrafficSources = TrafficUiItemsFunction(telleroUIModelConverter),
            adsLink = etsyAdsLink
        )
        // A null or empty result adds no traffic rows.
        if (!trafficItems.isNullOrEmpty()) {
            items.addAll(trafficItems)
        }

        // The listings section is the header, one row per listing tagged with the current date
        // range key, then a view-more row. That row reads customDateRange after the update above,
        // so it carries the range only when "custom" is selected.
        if (data.content.listings.isNotEmpty()) {
            items.add(StatsScrollItem.HeaderItem.ListingsHeader)

            val convert = { listing: TelleroListing ->
                telleroUIModelConverter.createStatsAction(
                    listing,
                    data.dateRangeSelection.currentlySelected.key
                )
            }

            items.addAll(
                data.content.listings.map(convert)
            )
            items.add(
                StatsScrollItem.ListingViewMore(
                    selectedDateRangeKey = data.dateRangeSelection.currentlySelected.key,
                    customDateRange = dataParams.customDateRange
                )
            )
        }

        // The help and survey row is always added, after every data section.
        items.add(
            StatsScrollItem.HelpSurveyGizmo(
                helpUrl = data.helpLink,
                surveyUrl = data.surveyLink
            )
        )
        // isNormeTroActive is part of the view state, so starting or stopping the tour rebuilds
        // the list with or without this spacer.
        if (effectiveViewState.isNormeTroActive) {
            items.add(StatsScrollItem.Spacer)
        }

        // A currency filter whose options are null or empty is dropped, so the UI gets null.
        val currencyFilter = data.currencyFilter?.takeIf { !it.options.isNullOrEmpty() }
        val error = data.incompleteError?.let {
            // The error type picks the theme color attribute for the alert.
            val errorThemeAttr = when (it.type) {
                TelleroError.Type.ERROR -> R.attr.clg_color_alert_error
                TelleroError.Type.WARNING -> R.attr.clg_color_alert_warning
            }
            TelleroErrorUI(
                message = it.message,
                actionText = it.actionText,
                color = errorThemeAttr
            )
        }

        // lastUpdated always comes from the visits metric, whichever tab is selected.
        return TelleroDataUI(
            content = items,
            dateRangeSelection = data.dateRangeSelection,
            incompleteError = error,
            currentSalesChannel = data.currentSalesChannel,
            salesChannels = data.salesChannels,
            currencyFilter = currencyFilter,
            lastUpdated = metrics.visits.lastUpdated
        )
    }

    /**
     * Applies the update to the current params and emits the result. Once data has arrived,
     * combineLatest runs combineTellero again with it.
     */
    private fun updateViewState(update: (TelleroViewStateParams) -> TelleroViewStateParams) {
        viewStateParamsSubject.onNext(update(viewStateParamsSubject.value!!))
    }

    private fun onMetricsItemSelected(type: MetricsTabUI.Type) {
        updateViewState {
            it.copy(selectedTab = type)
        }
    }

    private fun onComparisonChartToggle(isChecked: Boolean) {
        updateViewState {
            it.copy(isComparisonChartDisplayed = isChecked)
        }
    }

    /**
     * Storing false here means the banner also starts hidden in later sessions, because the
     * initial view state reads the same key.
     */
    private fun dismissNormeTroBanner() {
        sharedPreferencesProvider.getPreferences().edit().putBoolean(
            "telleroShowNormeTroBanner",
            false
        ).apply()
        updateViewState {
            it.copy(isNormeTroBannerDisplayed = false)
        }
    }

    /**
     * Clearing isNormeTroActive removes the spacer row, and the tour state goes back to Loading.
     */
    private fun stopNormeTro() {
        updateViewState {
            it.copy(isNormeTroActive = false)
        }
        mutableNormeTroState.value = TelleroNormeTroResult.Loading
    }

    /**
     * Shows tour step stepIndex and marks the tour active. Emits Empty when the index is past
     * tour.steps or scrollKeyGroups, or when createTourItem yields null for the primary action.
     * Example: with three steps, index 2 gets a close action named "..._step_3_close_tapped", and
     * index 3 emits Empty.
     */
    fun showNormeTroStep(stepIndex: Int) {
        val tour = normeTroData ?: return
        updateViewState {
            it.copy(isNormeTroActive = true)
        }

        // The next action calls this method again with the following index, so each step builds
        // the one after it only when tapped.
        val actionNext = { showNormeTroStep(stepIndex + 1) }
        val close = ::stopNormeTro

        mutableNormeTroState.value = tour.steps.getOrNull(stepIndex)?.let { tourStep ->

            scrollKeyGroups.getOrNull(stepIndex)?.let { scrollKeyGroup ->

                val primaryAction = if (stepIndex != tour.steps.lastIndex) {
                    telleroUIModelConverter.createTourItem(
                        actionNext,
                        tourStep.primaryAction,
                        String.format(
                            "shop_analytics_product_tour_step_%d_next_tapped",
                            stepIndex + 1
                        )
                    )
                } else {
                    telleroUIModelConverter.createTourItem(
                        close,
                        tourStep.primaryAction,
                        String.format(
                            "shop_analytics_product_tour_step_%d_close_tapped",
                            stepIndex + 1
                        )
                    )
                }

                // A null primary action turns the whole step into Empty, even if the secondary
                // action could be built.
                primaryAction?.let {
                    TelleroNormeTroResult.Success(
                        TelleroNormeTroStepUI(
                            title = tourStep.title,
                            paragraphs = tourStep.paragraphs,
                            primaryAction = it,
                            secondaryAction = telleroUIModelConverter.createTourItem(
                                close,
                                tourStep.secondaryAction,
                                String.format(
                                    "shop_analytics_product_tour_step_%d_close_tapped",
                                    stepIndex + 1
                                )
                            ),
                            scrollKeys = scrollKeyGroup
                        )
                    )
                }
            }
        } ?: TelleroNormeTroResult.Empty
    }
}

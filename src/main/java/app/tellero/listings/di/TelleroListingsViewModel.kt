/*
 * Holds the listings screen state and loads pages of listings from the endpoint. Each request is a
 * copy of the current filter with the page offset set. The response is mapped into UI items and
 * options on the io scheduler. The result is then posted on the main thread as Success, or as
 * Empty if any step throws. Each loadPage call disposes the previous subscription, so at most one
 * request is live. Date-range selections pushed into selectionSubject from outside are exposed
 * read-only through selections.
 */
package app.tellero.listings.di

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.convo.factory.SchedulerProvider
import app.dashboard.tellero.ConverterDependencies
import app.dashboard.tellero.ListingPaginatedUI
import app.dashboard.tellero.ListingResponseMapper
import app.dashboard.tellero.TelleroListingsParams as ListingsParams
import app.dashboard.tellero.ResultState
import app.dashboard.tellero.ResultState.Empty
import app.dashboard.tellero.ResultState.Failure
import app.dashboard.tellero.ResultState.Loading
import app.dashboard.tellero.ResultState.Success
import app.dashboard.tellero.StatsItemFactory
import app.dashboard.tellero.TelleroSelection
import app.log.Logger
import com.etsy.android.lib.util.CrashUtil
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.PublishSubject

class TelleroListingsViewModel(
        private val telleroRepository: ConverterDependencies,
        private val uiModelConverter: StatsItemFactory,
        private val rxSchedulers: SchedulerProvider,
        private val logCat: Logger
) : ViewModel() {

    /**
     * Every load subscription is added here and cleared in onCleared, which stops an in-flight
     * request when the view model is destroyed.
     */
    private val compositeDisposable = CompositeDisposable()

    // Backing data subscription
    private var subscription: Disposable? = null

    private val stateData = MutableLiveData<ResultState>()
    val state: LiveData<ResultState> = stateData
    val selectionSubject: PublishSubject<TelleroSelection> = PublishSubject.create()
    /**
     * hide() returns a plain Observable, so subscribers can't cast it back to the subject and
     * emit.
     */
    val selections: Observable<TelleroSelection> = selectionSubject.hide()

    /**
     * The spinner listeners change this before they call loadPage, and each request takes a copy
     * of it.
     */
    var filter: ListingsParams = ListingsParams()

    override fun onCleared() {
        compositeDisposable.clear()
    }

    fun loadPage(page: Int = 0) {
        when {
            // The very first load shows Loading. A later page-0 load posts Failure, which the
            // observer renders as the refresh indicator. Pages above 0 leave the state as it is.
            stateData.value == null && page == 0 -> stateData.value = Loading

            page == 0 -> stateData.value = Failure
        }

        // Disposing the previous request first keeps an older response from overwriting the state
        // produced for a newer filter.
        subscription?.dispose()
        val params = filter.copy(pageOffset = page)
        // Custom date ranges are sent as explicit start and end dates
        val customDates = params.customDateRange?.let { telleroRepository.networkModelConverter.formatDateRange(it) }
        val shopId = telleroRepository.shopInfoCache.shopId.toString()
        subscription = telleroRepository.endpoint.getListings(shopId, params.dateRangeKey,
                customDates?.startDate, customDates?.endDate, params.listingTypeKey, params.sortByPropertyKey,
                params.sortDirectionKey, params.pageOffset, null)
                .map { ListingResponseMapper(telleroRepository).apply(it) }
                .map { result ->
                    val key = filter.dateRangeKey
                    // Each listing is turned into a UI item together with the filter's current
                    // date-range key, and the pagination is kept as it came.
                    val listingPaginated = result.listingPaginated
                    Success(ListingPaginatedUI(listingPaginated.listings.map {
                        uiModelConverter.createStatsAction(it, key)
                    }, listingPaginated.pagination), result.options)
                }
                .subscribeOn(rxSchedulers.ioScheduler())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ (listingData, options) ->
                    stateData.value = Success(listingData, options)
                }, { throwable ->
                    logCat.logInfo("Error processing tellero listing data.")
                    // A failure in the request or in either mapping step is logged and reported,
                    // and it surfaces as Empty, which the observer shows as the no-connection
                    // view.
                    CrashUtil.getInstance().logException(throwable)
                    stateData.value = Empty
                }).addTo(compositeDisposable)
    }
}

/*
 * Shows a paged, pull-to-refresh list of listing stats whose filter lives in
 * TelleroListingsViewModel. A spinner pick, a custom date range returned in onActivityResult and a
 * refresh each set offset to 0 and hasMore to false, then ask the view model for a page. Results
 * come back through the state LiveData, handled by StateObserver, and through the selections
 * stream, handled by SpinnerSelectionConsumer.
 */
package com.etsy.android.soe.ui.dashboard.statsalytics.screens.listings

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Spinner
import androidx.lifecycle.ViewModelProvider
import androidx.core.content.ContextCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.builder.BaseActivity
import com.etsy.android.soe.SOEActivity
import app.listing.gallery.PagingRecyclerAdapter
import app.di.network.ViewModelFactoryImpl
import app.convo.factory.SchedulerProvider
import net.melsatia.Marker
import app.dashboard.tellero.DropdownAdapter
import app.dashboard.tellero.StatsScrollItem
import app.dashboard.tellero.TelleroDateRange
import app.dashboard.tellero.TelleroSelection
import app.tellero.listings.di.ErrorConsumer
import app.tellero.listings.di.ListingsAdapter
import app.tellero.listings.di.SpinnerSelectionConsumer
import app.tellero.listings.di.StateObserver
import app.tellero.listings.di.TelleroListingsViewModel
import app.sync.setupSpinnerWithItems
import ui.dropdown.DropdownViewFactory
import ui.dropdown.SelectionCallback
import com.etsy.android.soe.R
import com.etsy.android.uikit.EndlessRecyclerViewListFragment
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import java.util.Date
import javax.inject.Inject

class TelleroListingsFragment : EndlessRecyclerViewListFragment<StatsScrollItem.Listing>(), Marker {


    @Inject
    lateinit var viewModelFactory: ViewModelFactoryImpl
    @Inject
    lateinit var rxSchedulers: SchedulerProvider

    /**
     * Created on first access, so it must not be read before injection sets viewModelFactory,
     * because the lateinit property throws until then. ViewModelProvider scoped to this fragment
     * returns the same instance across configuration changes.
     */
    val viewModel: TelleroListingsViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(TelleroListingsViewModel::class.java)
    }

    /**
     * onDestroyView calls clear rather than dispose, so this container can still accept a new
     * subscription when the view is recreated.
     */
    private val disposables: CompositeDisposable = CompositeDisposable()

    override fun getLayoutId(): Int {
        return R.layout.fragment_tellero_listings
    }

    override fun getLoadTriggerPosition(): Int {
        return 2
    }

    /**
     * Both paging callbacks request the page at the current offset, so a retry asks again for the
     * page that failed.
     */
    override fun loadNextPage() {
        viewModel.loadPage(offset)
    }

    override fun retryLoad() {
        viewModel.loadPage(offset)
    }

    /**
     * Sets up a spinner only once, returning if the view or spinner is missing or if an adapter is
     * already attached. The start position is the index of the option whose key matches
     * currentlySelected, or -1 if none matches. A pick clears the paging state and then passes
     * that option's key to onItemSelected, for example the key of options[2] when position is 2.
     */
    fun configureSpinners(spinnerId : Int, selection: TelleroSelection, onItemSelected: (key:String)->Unit) {
        val spinner = view?.findViewById<Spinner>(spinnerId)
        if(spinner == null)
            return

        if(spinner.adapter!= null)
            return

        val index = selection.options.indexOfFirst { it.key == selection.currentlySelected.key }

        val items = selection.options.map { it.getDisplayName(spinner.context) }.toTypedArray()
        setupSpinnerWithItems(spinner, items, DropdownViewFactory<String>(), object : SelectionCallback<String> {
            override fun onSelected(item: String, position: Int) {
                offset = 0
                hasMore = false
                onItemSelected(selection.options[position].key)
            }
        }, index, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The host must be a BaseActivity, because this cast throws otherwise.
        val baseActivity = activity as BaseActivity
        baseActivity.appBarHelper.setTitleText(getString(R.string.tellero_listings_title), null)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // requestCode and resultCode are not checked, so any result carrying both dates is
        // applied. The custom range replaces the preset by setting dateRangeKey to null. If either
        // date is missing, the filter stays unchanged.
        val customDateStart = data?.extras?.getSerializable("CustomDateRangeDialog#customDateStart") as? Date
        val customDateEnd = data?.extras?.getSerializable("CustomDateRangeDialog#customDateEnd") as? Date
        val viewModel = viewModel
        if (customDateStart != null && customDateEnd != null) {
            viewModel.filter = viewModel.filter.copy(customDateRange = TelleroDateRange(customDateStart, customDateEnd), dateRangeKey =  null)
            offset = 0
            hasMore = false
            viewModel.loadPage(0)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,savedInstanceState: Bundle?): View? {
        adapter = ListingsAdapter(requireActivity(), analyticsTracker)
        (adapter as PagingRecyclerAdapter<StatsScrollItem.Listing>).loadMoreListener = this
        // The !! throws if the superclass returns no view.
        val view: View = super.onCreateView(inflater, container, savedInstanceState)!!

        val topLayout = view.findViewById<View>(R.id.top_view)
        topLayout.setBackgroundColor(ContextCompat.getColor(view.context, R.color.clg_color_white))

        val selectedDate = arguments?.getString("arg_selected_date")
        val startDate = arguments?.getSerializable("arg_start_date") as? Date
        val endDate = arguments?.getSerializable("arg_end_date") as? Date

        val viewModel = viewModel
        // Explicit start and end dates take precedence over selectedDate. A preset key is applied
        // only if it is present and not "custom", so selectedDate "custom" with no dates leaves
        // the filter unchanged. Each branch sets one of dateRangeKey and customDateRange and
        // clears the other.
        if (startDate != null && endDate != null) {
            viewModel.filter = viewModel.filter.copy(dateRangeKey = null, customDateRange = TelleroDateRange(startDate, endDate))
        } else if (selectedDate != null && selectedDate != "custom") {
            viewModel.filter = viewModel.filter.copy(dateRangeKey = selectedDate, customDateRange = null)
        }

        // Bound to viewLifecycleOwner, so updates stop once the view is destroyed.
        viewModel.state.observe(viewLifecycleOwner, StateObserver(this))

        // Moved to the main thread before the consumer runs. The subscription is kept in
        // disposables, which onDestroyView clears.
        viewModel.selections
                .observeOn(rxSchedulers.mainThread())
                .subscribe(SpinnerSelectionConsumer(this), ErrorConsumer)
                .addTo(disposables)

        return view
    }

    override fun onDestroyView() {
        disposables.clear()
        spinnerKeys = null
        super.onDestroyView()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                (activity as? SOEActivity)?.navigateUp()
                return true
            }
        }
        // Items other than home return false without calling super.
        return false
    }

    override fun onRefresh() {
        // This is the same reset as a filter change, but the loading state is shown first and
        // loadPage is called without an offset.
        setLoading(true)
        offset = 0
        hasMore = false
        viewModel.loadPage()
    }

    override fun onStart() {
        val baseActivity = activity as BaseActivity
        val appBarHelper = baseActivity.appBarHelper
        // If appBarHelper is null, nothing is applied. Otherwise the defaults are set before the
        // superclass start runs.
        appBarHelper?.apply {
            applyDefaults()
            setActionBarOptions(true)
        }
        super.onStart()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        loadData()
    }

    var spinnerKeys: DropdownAdapter<String>? = null

    // Entry points for the state observer and the spinner selection callbacks.
    companion object {
        fun getViewModelOf(fragment: TelleroListingsFragment): TelleroListingsViewModel {
            return fragment.viewModel
        }

        fun getSwipeRefreshLayout(fragment: TelleroListingsFragment): SwipeRefreshLayout? {
            return fragment.swipeRefreshLayout
        }

        fun appendItems(fragment: TelleroListingsFragment, items: List<StatsScrollItem.Listing>, offset : Int) {
            return fragment.appendItems(items, offset)
        }

        /**
         * Hides the swipe-refresh indicator if the layout exists, then clears the loading flag and
         * calls setLoading(false).
         */
        fun finishLoading(fragment: TelleroListingsFragment) {
            val swipeRefresh = getSwipeRefreshLayout(fragment)
            swipeRefresh?.isRefreshing = false
            fragment.loading = false
            fragment.setLoading(false)
        }

        fun setHasMore(fragment: TelleroListingsFragment, hasMore : Boolean) {
            fragment.hasMore = hasMore
        }
    }
}

package com.etsy.android.soe.ui.dashboard.statsalytics.screens.home

import app.sync.setupSpinner
import android.content.Intent
import android.graphics.drawable.InsetDrawable
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.widget.Spinner
import androidx.lifecycle.ViewModelProvider
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import app.dashboard.tellero.DropdownAdapter as SelectedItemDropdownAdapter
import app.dashboard.tellero.StatsScrollItem
import app.dashboard.tellero.TelleroDataUI
import app.dashboard.tellero.TelleroDateRange
import app.dashboard.tellero.TelleroEligibility
import app.tellero.adapter.CardStateConsumer
import app.tellero.adapter.CurrencySelectionListener
import app.tellero.adapter.DatePickerSelectionConsumer
import app.tellero.adapter.DateRangeSelectionListener
import app.tellero.adapter.ErrorLogConsumer
import app.tellero.adapter.RefreshClickListener
import app.tellero.adapter.SalesChannelSelectionListener
import app.tellero.adapter.SpinnerAccessibilityRunnable
import app.tellero.adapter.TelleroAdapter
import app.tellero.adapter.TelleroFragmentObserver
import app.tour.overlay.SetSpinnerPositionRunnable
import app.tour.overlay.SpinnerSelectionListener
import app.tour.overlay.TourPresenter
import app.builder.BaseActivity
import app.dashboard.tellero.DropdownAdapter
import ui.dropdown.DropdownViewFactory
import ui.dropdown.SpinnerUnderlineDrawable
import app.convo.factory.SchedulerProvider
import app.common.base.lib.ui.screen.ScreenView
import app.di.network.ViewModelFactoryImpl
import com.etsy.android.soe.R
import com.etsy.android.soe.ui.dashboard.stats.views.TextViewDrawableDecorator
import com.etsy.android.uikit.view.BadgeTextView
import com.etsy.android.uikit.BaseRecyclerViewListFragment
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.SnackbarContentLayout
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import java.util.Date
import java.util.concurrent.TimeUnit
import app.util.hideView
import app.util.showView

/**
 * Android Fragment which shows the Tellero (shop analytics) screen.
 */
class TelleroFragment : BaseRecyclerViewListFragment<StatsScrollItem>(), ScreenView {

    /**
     * These lateinit fields must be assigned before onCreateView or onStart, or access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: ViewModelFactoryImpl
    lateinit var rxSchedulers: SchedulerProvider
    lateinit var eligibility: TelleroEligibility

    /**
     * The view model is created on first access, which needs viewModelFactory to be set already.
     */
    val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(TelleroViewModel::class.java)
    }

    var titleView: View? = null

    var channelState: TourPresenter? = null
    private var channelAdapter: DropdownAdapter<String>? = null
    private var currencyAdapter: DropdownAdapter<String>? = null
    private var dateAdapter: SelectedItemDropdownAdapter<String>? = null
    private val  compositeDisposable = CompositeDisposable()

    /**
     * Loading is driven through viewModel.loadTellero from onRetry, onRefresh and the activity
     * result instead.
     */
    override fun fetchData() {
        // Intentionally left empty.
    }

    override fun onRetry() = viewModel.loadTellero()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (activity as? BaseActivity)?.appBarHelper?.apply {
            // Clear the toolbar title
            setTitleText("", null)
            setActionBarOptions(false)
        }
    }

    override fun onStop() {
        // clear() disposes the subscriptions but keeps the container usable, so onStart can add a
        // new one after each stop. dispose() would reject later additions.
        compositeDisposable.clear()
        (activity as BaseActivity).appBarHelper?.reset()
        super.onStop()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // eligibility is read here, so it must be injected before the view is created. Otherwise
        // accessing the lateinit property throws.
        adapter = TelleroAdapter(requireActivity(), analyticsTracker, eligibility.isEnabled)
        return super.onCreateView(inflater, container, savedInstanceState).also {
            // The inflated layout must contain root_view, or this call fails on a null view.
            it!!.findViewById<View>(R.id.root_view).setBackgroundColor(
                ContextCompat.getColor(requireContext(), R.color.clg_color_white)
            )
        }
    }

    override fun onRefresh() = viewModel.loadTellero() // Wire up refresh button to reload data

    /**
     * Nulling dateAdapter makes the next bindState rebuild the date picker on the new header.
     */
    override fun onDestroyView() {
        // Drop references tied to the destroyed view
        dateAdapter = null
        channelAdapter = null
        currencyAdapter = null
        channelState = null
        super.onDestroyView()
    }

    override fun onStart() {
        // The selection subscription made here is paired with the clear in onStop.
        super.onStart()
        (activity as? BaseActivity)?.appBarHelper?.appBarLayout?.elevation = 0f

        // Observe view state from ViewModel
        viewModel.viewState.removeObservers(viewLifecycleOwner)
        viewModel.viewState.observe(viewLifecycleOwner, TelleroFragmentObserver(this))

        // Observe product tour state from ViewModel
        viewModel.normeTroState.removeObservers(viewLifecycleOwner)
        viewModel.normeTroState.observe(viewLifecycleOwner, CardStateConsumer<Any>(this))

        // Observe spinner selections in order to react to date picker selection changes
        compositeDisposable += viewModel.selections
            .observeOn(rxSchedulers.let { AndroidSchedulers.mainThread() })
            .subscribe(
                DatePickerSelectionConsumer<Any>(this),
                ErrorLogConsumer
            )
    }

    fun bindState(dataUi: TelleroDataUI) {
        hideLoading()
        // This is an unchecked cast, unlike the safe casts elsewhere, so it throws if the host is
        // not a BaseActivity.
        val appBar = (activity as BaseActivity).appBarHelper

        appBar.apply {
            // Setup and bind the data for the Tellero header.
            val header = if (this@TelleroFragment.titleView != null && this@TelleroFragment.titleView == customView) {
                this@TelleroFragment.titleView
            } else if (toolbar != null) {
                // A new header gets its own date adapter below.
                dateAdapter = null
                setTitleText(null, null)
                customView =
                    LayoutInflater.from(toolbar.context).inflate(R.layout.tellero_header, toolbar, false)
                toolbar.addView(customView)
                val layoutParamsLocal = toolbar.layoutParams
                // The container height is switched to WRAP_CONTENT so it grows to fit the inflated
                // header.
                layoutParamsLocal.height = ViewGroup.LayoutParams.WRAP_CONTENT
                toolbar.layoutParams = layoutParamsLocal
                customView
            } else {
                null
            }

            // This leaves only the app bar block. The content items, showContent and the error
            // snackbar below still run without a header.
            header ?: return@apply

            this@TelleroFragment.titleView = header

            /**
             * DATE PICKER STATE
             * Initializes the date picker dropdown. The date picker is only set up while no date
             * adapter exists. It displays one of the date range options of the current state; the
             * "custom" option may be selected again while it is already selected.
             */
            val options = dataUi.dateRangeSelection.options
            // This is -1 when the current key is not among the options, and it is passed on
            // unchanged.
            val selectedDateRangeIndex =
                options.indexOfFirst { it.key == dataUi.dateRangeSelection.currentlySelected.key }
            // The date adapter is built only once per header, because onDestroyView and a new
            // header null it. Later binds reuse it and only update the selected text below. A
            // change to the option list is therefore not shown until the header is made again.
            if (dateAdapter == null) {
                val dateRangeSelectionListener =
                    DateRangeSelectionListener<Any>(
                        this@TelleroFragment,
                        dataUi.dateRangeSelection
                    )
                val spinner = header.findViewById<Spinner>(R.id.tellero_date_picker_spinner)
                // Display names keep the order of options, so spinner positions equal option
                // indices. selectedDateRangeIndex and specialSelectionKeys rely on this.
                val displayNames =
                    options.map { telleroDateRangeOption -> telleroDateRangeOption.getDisplayName(spinner.context) }
                dateAdapter = SelectedItemDropdownAdapter(
                    spinner,
                    displayNames.toTypedArray(),
                    DropdownViewFactory()
                )

                // Holds the spinner position of the "custom" option, or an empty set when no
                // option has that key. For example, options [7 days, 30 days, custom] give {2}.
                val specialSelectionKeys = setOfNotNull(
                    options.indexOfFirst { it.key == "custom" }.takeUnless { it == -1 }
                )

                dateAdapter!!.let {
                    spinner.apply {
                        this.background =
                            InsetDrawable(
                                SpinnerUnderlineDrawable(this.context, isDisabled = false),
                                0,
                                0,
                                this.resources.getDimensionPixelSize(R.dimen.clg_space_8),
                                0
                            )
                        setAdapter(it)
                        addOnLayoutChangeListener(
                            SpinnerSelectionListener(
                                this,
                                specialSelectionKeys,
                                dateRangeSelectionListener,
                                it
                            )
                        )
                    }
                }

                // Apply the selected position once the spinner has been set up
                spinner.post(
                    SetSpinnerPositionRunnable(
                        spinner,
                        selectedDateRangeIndex
                    )
                )
            }

            // A special display name, such as a custom range label, takes precedence over the
            // option's own display name.
            val selectedDate = dataUi.dateRangeSelection.specialSelectedDisplayName
                ?: dataUi.dateRangeSelection.currentlySelected.getDisplayName(header.context)
            dateAdapter?.apply {
                this.selectedItem = selectedDate
                notifyDataSetChanged()
            }

            // This is posted on every bind, so the accessibility runnable runs 500 ms after each
            // state update.
            header.postDelayed(SpinnerAccessibilityRunnable(header), TimeUnit.MILLISECONDS.toMillis(500))

            /**
             * SALES CHANNEL STATE
             * Initializes the sales channel dropdown each time the state is bound, selecting the
             * current sales channel, or the first entry if none is set.
             *
             * Note: The sales channel state is optional for Tellero. If it is present and not
             * empty, we initialize the data set for the picker and show the view. Otherwise, we
             * hide the view.
             */
            dataUi.salesChannels
                ?.takeUnless { it.isEmpty() }
                ?.let { salesChannels ->
                    val spinner =
                        header.findViewById<Spinner>(R.id.tellero_channel_picker_spinner)

                    val salesChannelSelectionListener =
                        SalesChannelSelectionListener<Any>(this@TelleroFragment, dataUi)

                    // Index 0 is used only when no current channel is set.
                    val currentSalesChannelIndex = dataUi.currentSalesChannel?.let { salesChannel ->
                        salesChannels.indexOfFirst { it.key == salesChannel.key }
                    } ?: 0

                    showView(header.findViewById<Group>(R.id.tellero_channel_picker_group))
                    channelAdapter = DropdownAdapter(
                        spinner,
                        salesChannels.map {it.displayName}.toTypedArray(),
                        DropdownViewFactory()
                    )
                    setupSpinner(
                        spinner,
                        channelAdapter!!,
                        salesChannelSelectionListener,
                        currentSalesChannelIndex,
                        false
                    )
                } ?: run {
                    hideView(header.findViewById<Group>(R.id.tellero_channel_picker_group))
                }

            /**
             * CURRENCY STATE
             * Currency is similar in its behavior to the sales channel state. The currency state
             * initializes the dropdown of options as appropriate.
             */
            dataUi.currencyFilter
                ?.let { currencyFilter ->
                    val spinner =
                        header.findViewById<Spinner>(R.id.tellero_currency_picker_spinner)

                    val currencySelectionListener =
                        CurrencySelectionListener<Any>(this@TelleroFragment, dataUi)

                    val currentCurrencyIndex =
                        dataUi.currencyFilter?.let { currencyFilterLocal ->
                            currencyFilterLocal.options.indexOfFirst { text -> text == currencyFilterLocal.currentlySelected }
                        } ?: 0

                    showView(header.findViewById(R.id.tellero_currency_picker_group))
                    currencyAdapter = DropdownAdapter(
                        spinner,
                        currencyFilter.options.toTypedArray(),
                        DropdownViewFactory()
                    )

                    setupSpinner(
                        spinner,
                        currencyAdapter!!,
                        currencySelectionListener,
                        currentCurrencyIndex,
                        false
                    )
                } ?: run {
                    hideView(header.findViewById(R.id.tellero_currency_picker_group))
                }

            // Set proper last updated date, if present
            val lastUpdated = dataUi.lastUpdated
            if (lastUpdated == null) {
                hideView(header.findViewById(R.id.last_updated_group))
            } else {
                val badge = header.findViewById<BadgeTextView>(R.id.last_updated_badge)

                showView(header.findViewById(R.id.last_updated_group))

                // The clock icon is bounded to a square as wide as the text size in pixels. For
                // example, a 42 px text size gives 42 x 42 bounds. The icon is tinted with the
                // badge's text color.
                with(TextViewDrawableDecorator(badge)) {
                    ContextCompat.getDrawable(
                        badge.context,
                        R.drawable.sk_ic_clock
                    )?.let {
                        drawable = it
                        textSize = textSize
                        val ic_size = textSize.toInt()
                        it.setBounds(0, 0, ic_size, ic_size)
                        applyDrawable()
                        textColor = textColor
                        val color = textColor
                        drawable?.setTint(color)
                        applyDrawable()
                        applyDrawable()
                    }
                }
                // The content description wraps the same text in a localized sentence for screen
                // readers.
                badge.text = lastUpdated
                badge.contentDescription = badge.context.getString(
                    R.string.tellero_last_updated_content_desc,
                    lastUpdated
                )
            }
        }

        /**
         * CONTENT ADAPTER
         * Tellero is built largely upon a main recycler view. The cards it shows are
         * replaced with the content of the new state.
         */
        adapter.replaceItems(dataUi.content)

        /**
         * UI STATE
         * Finally, once an updated UI state has been set, we display the primary content on the
         * screen.
         */
        showContent()
        val error = dataUi.incompleteError
        var listener: View.OnClickListener? = null
        var actionText: String? = null
        // A snackbar appears only when the state carries an incomplete error. It gets a refresh
        // action only when that error has action text.
        if (error != null) {
            actionText = error.actionText
            if (actionText != null) {
                listener = RefreshClickListener(
                    this@TelleroFragment
                )
            }
            // Nothing is shown if the fragment's view is already gone.
            view?.apply {
                val backgroundColorRes = TypedValue().also { context.theme.resolveAttribute(error.color, it, true) }.resourceId
                val snackbar = Snackbar.make(this, error.message, Snackbar.LENGTH_LONG)
                snackbar.view.setBackgroundResource(backgroundColorRes)
                val backgroundColor = ContextCompat.getColor(context, backgroundColorRes)
                // Use dark text on light backgrounds and light text on dark ones
                val messageColor = if (ColorUtils.calculateLuminance(backgroundColor) > 0.5) {
                    ContextCompat.getColor(context, R.color.clg_color_black)
                } else {
                    ContextCompat.getColor(context, R.color.clg_color_white)
                }
                ((snackbar.view as ViewGroup).getChildAt(0) as SnackbarContentLayout).messageView
                    .setTextColor(messageColor)
                if (listener != null) {
                    snackbar.setAction(actionText, listener)
                }
                snackbar.show()
            }
        }
    }

    /**
     * Both the swipe indicator and the base list's loading and refreshing flags are reset so no
     * spinner stays visible.
     */
    fun hideLoading() {
        swipeRefreshLayout?.isRefreshing = false
        loading = false
        setRefreshing(false)
    }

    /**
     * Receives the custom date range picked in the custom date range dialog.
     *
     * @param requestCode A standard Android onActivityResult requestCode.
     * @param resultCode The result code of the dialog.
     * @param data Intent data carrying the start and end dates of the custom range.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // requestCode and resultCode are not checked. Any result whose extras hold both Date
        // values under these keys applies a custom range, and a missing or non-Date value makes
        // this a no-op.
        val startDate = data?.extras?.getSerializable("CustomDateRangeDialog#customDateStart") as? Date
        val endDate = data?.extras?.getSerializable("CustomDateRangeDialog#customDateEnd") as? Date
        val model = viewModel
        if (startDate != null && endDate != null) {
            // The preset range key is cleared in the same copy that stores the custom range, and
            // only then is data reloaded.
            model.dataParams = model.dataParams.copy(
                dateRangeKey = null,
                customDateRange = TelleroDateRange(
                    startDate,
                    endDate
                )
            )
            model.loadTellero()
        }
    }

    override fun getTrackingName() = "shop_analytics_view"

    // Announce the date picker to accessibility services when returning to the screen
    override fun onResume() {
        super.onResume()
        (activity as? BaseActivity)?.appBarHelper?.let {
            // Before the first bind, titleView is null and no event is sent.
            titleView?.apply {
                findViewById<Spinner>(R.id.tellero_date_picker_spinner)?.apply {
                    sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
                }
            }
        }
    }
}

/*
 * Lets a seller create a new shipping template or edit an existing one. The template covers a
 * title, a processing time, an origin country and a list of destination entries, shown in a list
 * view that has a header form and an add-destination footer. onCreate reads the template argument
 * and gets the view model, onCreateView inflates the header and footer, and onActivityCreated
 * restores or seeds the entries, sets up the spinners, and starts loading processing times and
 * countries. Country and region callbacks fill the origin spinner and build the destination
 * picker. Saving checks the form, sends a create or update request chosen by config flags, and
 * waits for a TemplateEvent, which onResume observes through LiveData, before closing the dialog.
 */
package com.etsy.android.soe.ui.fentevan.shipping

import app.sync.makeCrouton
import app.util.getApiKey
import app.util.hideKeyboard
import app.util.getNetworkModernizationRetrofitKey
import app.util.getNetworkModernizationVolleyKey
import app.util.runJobAsSingle
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.Observer

import app.config.ConfigKeys
import app.currency.CurrencyProvider
import app.di.network.ServiceLocator
import app.di.network.ViewModelFactoryImpl
import app.log.Logger
import app.region.api.RegionExtractor
import app.etsy.di.BaseApplication
import app.etsy.di.RequestBuilder
import net.melsatia.Marker
import app.data.util.DeviceUtils
import app.data.util.ProviderUtils
import p.h.a.d.j1.prefs.PreferencesProvider
import app.ui.LogTags
import app.shipping.editor.EditShippingTemplateSpec
import app.shipping.editor.EditableTemplateResponseMapper
import app.shipping.editor.ResultsMapper
import app.shipping.editor.EditShippingTemplateViewModel
import app.shipping.editor.ProcessingTimeHelpListener
import app.shipping.editor.ProcessingTimesState
import app.shipping.editor.ShippingLabelFormatter
import app.shipping.editor.ShippingTemplatesErrorConsumer
import app.shipping.editor.ShippingTemplatesListConsumer
import app.shipping.editor.ShippingTimesMapper
import app.shipping.editor.SingleTemplateConsumer
import app.shipping.editor.SingleTemplateErrorConsumer
import app.shipping.editor.TemplateEvent
import app.listing.shipping.adapter.ShippingEntryAdapter
import p.h.a.g.v.n.l.shipping.ShippingTemplateCallback
import p.h.a.g.v.n.l.shipping.ShippingTemplateMarker
import app.ui.nav.Navigator
import app.listing.gallery.ShippingDestinationAdapter
import app.builder.view.ActivityScrollListener
import app.ui.click.SafeClickListener

import com.etsy.android.lib.config.EtsyConfigKey
import com.etsy.android.lib.models.Country
import com.etsy.android.lib.models.Region
import com.etsy.android.lib.models.ShippingTimes
import com.etsy.android.lib.models.editable.EditableShippingTemplate
import com.etsy.android.lib.models.editable.EditableShippingTemplateEntry
import com.etsy.android.lib.requests.ShippingRequest
import com.etsy.android.lib.util.CountryUtil
import com.etsy.android.soe.R
import com.etsy.android.soe.SOEApplication
import com.etsy.android.soe.ui.SOECommonListFragment
import com.etsy.android.soe.ui.dialog.ListDialogFragment
import com.etsy.android.uikit.view.ZeroSpinner

import de.keyboardsurfer.android.widget.crouton.Crouton

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.io.Serializable

/**
 * UI for editing shipping templates.
 */
class EditShippingTemplateFragment :
        SOECommonListFragment(R.layout.fragment_shipping_entries),
        ShippingTemplateMarker,
        CountryUtil.CountryCallback,
        AdapterView.OnItemSelectedListener,
        CountryUtil.RegionCallback,
        Marker {

    /**
     * Set in onCreate from the "shipping_template" argument, or to a fresh template when that
     * argument is absent; most methods dereference it with !!.
     */
    var template: EditableShippingTemplate? = null

    /**
     * True when no template argument was passed, and restored from EXTRA_IS_NEW after recreation;
     * it picks the screen title, whether a starter entry is added, and whether save creates or
     * updates.
     */
    var isNewTemplate: Boolean = false
    /**
     * Holds the destination entries shown as list rows; its entries are what save sends, what
     * applyTemplateId copies and what onSaveInstanceState stores.
     */
    var entriesAdapter: ShippingEntryAdapter? = null
    /**
     * Built only in populateDestinations, once countries and regions are both cached, so it stays
     * null until then; the footer click and the origin-selection branch depend on it.
     */
    var destinationAdapter: ShippingDestinationAdapter? = null
    /**
     * Country list behind the origin spinner, created in onCountriesLoaded.
     */
    var originAdapter: ShippingDestinationAdapter? = null
    /**
     * Header form and add-destination footer, inflated in onCreateView and attached to the list in
     * onActivityCreated.
     */
    var headerView: View? = null
    var footerView: View? = null
    /**
     * Starts disabled and is enabled only after processing times arrive in onShippingTimesState.
     */
    var shippingTimesSpinner: ZeroSpinner? = null
    /**
     * Bound to the shipping_origin view and filled with countries, so its selected item is the
     * origin country, not a processing-day value.
     */
    var processingDaysSpinner: ZeroSpinner? = null
    var titleView: TextView? = null
    /**
     * Shown in onCreateView and hidden in populateDestinations, once the destination data is
     * ready.
     */
    var loadingView2: View? = null

    /**
     * The current origin choice: restored from saved state, defaulted from the stored user country
     * id for new templates, and updated when the origin spinner changes.
     */
    var originCountry: Country? = null
    /**
     * Set only from saved state; used to reselect the same processing time once the list of times
     * is loaded.
     */
    var processTime: ShippingTimes? = null
    /**
     * Created and shown when a save starts; each TemplateEvent branch dismisses it.
     */
    var savingDialog: Dialog? = null

    /**
     * Decides whether the template already has processing times, which picks the processing-time
     * spinner prompt.
     */
    lateinit var shippingTimesHelper: ShippingLabelFormatter

    lateinit var currencyProvider: CurrencyProvider

    /**
     * Supplies the context used to look up the shop id for the save request.
     */
    lateinit var contextHolder: PreferencesProvider

    /**
     * The factory builds the view model in onCreate; the view model owns the request disposables
     * and the LiveData this fragment observes.
     */
    lateinit var viewModelFactory: ViewModelFactoryImpl
    lateinit var viewModel: EditShippingTemplateViewModel

    /**
     * Attached to both spinners so touching them hides the keyboard; the handler returns false, so
     * the spinner still gets the touch and opens.
     */
    @SuppressLint("ClickableViewAccessibility")
    val touchListener = View.OnTouchListener(this::hideKeyboardOnTouch)

    override fun getTrackingName(): String {
        return "shipping_profile_edit"
    }

    /**
     * Attached to the footer view; it opens the destination list only when the clicked view has
     * the id shipping_entry_new_button.
     */
    val addEntryClickListener: View.OnClickListener = object : SafeClickListener() {

        // Copies the template's tracking parameters into the analytics attributes recorded for
        // this click.
        override fun logClickTracking() {
            template?.trackingParameters?.forEach { (attribute, value) -> setAnalyticsAttribute(attribute, value) }
        }

        override fun onSafeClick(v: View) {
            if (v.getId() == R.id.shipping_entry_new_button) {
                // Gives the picker the current entries and origin before it opens, so the list
                // reflects what is already chosen.
                destinationAdapter!!.setShippingEntries(entriesAdapter!!.entries)
                destinationAdapter!!.setSelectedCountry(originCountry)
                val dialogBuilder = Navigator.createFromContext(activity).createDialog()
                val title = getString(R.string.shipping_select_a_destination)
                val destinations = ListDialogFragment.newInstance(destinationAdapter)
                val args = dialogBuilder.args
                args.putBoolean("USE_DIM", true)
                destinations.setArguments(args)
                // A pick in this dialog arrives in onItemSelected under android.R.id.list, where
                // it becomes a new entry.
                val fragment = dialogBuilder.showDialog(title, destinations, getString(R.string.close_all_caps), null, true)
                fragment.dialogAnimation = R.style.DialogAnimBottom
            }
        }
    }

    /**
     * Inflates the save action; its tap is handled under R.id.menu_save in onOptionsItemSelected.
     */
    override fun onCreateMenuItems(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.save_action_bar, menu)
    }

    fun hideKeyboardOnTouch(v: View, event: MotionEvent): Boolean {
        hideKeyboard(view)
        return false
    }

    /**
     * Runs from processingTimesObserver whenever the view model publishes a new processing-times
     * state.
     */
    fun onShippingTimesState(state: ProcessingTimesState) {
        when (state) {
            is ProcessingTimesState.Loaded -> {
                // Puts a hint placeholder at index 0 ahead of the loaded times; for example, three
                // loaded times give four spinner items, with the hint first.
                val shippingTimes = ArrayList<ShippingTimes>()
                val emptyShippingTime = ShippingTimes()
                emptyShippingTime.setLabel(requireContext().getString(R.string.shipping_times_hint))
                shippingTimes.add(0, emptyShippingTime)
                shippingTimes.addAll(state.result)

                val adapter = ArrayAdapter(requireContext(),
                        R.layout.spinner_item_dark_grey, shippingTimes)
                adapter.setDropDownViewResource(R.layout.spinner_dropdown_item_dark_grey)
                shippingTimesSpinner!!.setAdapter(adapter)
                // Reselects the restored processing time; ArrayAdapter.getPosition finds it by
                // equals against the freshly loaded items.
                if (processTime != null) {
                    shippingTimesSpinner!!.setSelection(adapter.getPosition(processTime))
                }
                shippingTimesSpinner!!.setEnabled(true)
            }
            is ProcessingTimesState.Idle, is ProcessingTimesState.Loading -> {
                ProviderUtils.showToastResId(activity, R.string.error_loading_whoops)
            }
        }
    }

    /**
     * Runs from templateEventsObserver after a save request reports back; every branch dismisses
     * savingDialog, which the save path shows.
     */
    fun onSaveState(state: TemplateEvent) {
        when (state) {
            is TemplateEvent.Cleared -> {
                savingDialog!!.dismiss()
                ProviderUtils.showToastResId(hostActivity, R.string.whoops_somethings_wrong)
            }
            is TemplateEvent.Saved -> {
                // Copies the server id and the form values into template; only a new template is
                // then handed to the host through onTemplateChanged.
                if (hostActivity is ShippingTemplateCallback) {
                    applyTemplateId(state.template.id.toString())
                    if (isNewTemplate) {
                        (hostActivity as ShippingTemplateCallback).onTemplateChanged(template)
                    }
                }
                savingDialog!!.dismiss()
                this.navigateUp()
            }
            is TemplateEvent.Error -> {
                val msg = state.message

                savingDialog!!.dismiss()
                // Falls back to a generic message when the error carries none.
                showErrorCrouton(msg ?: getString(R.string.error_loading_whoops))
            }
        }
    }

    /**
     * Called from both onCountriesLoaded and onRegionsLoaded whenever both caches are present, so
     * it can run more than once, each time building a new destinationAdapter.
     */
    fun populateDestinations() {
        if (!footerView!!.isEnabled()) {
            footerView!!.setEnabled(true)
        }
        // Uses the cached countries and regions, with the entries adapter's destinationCountry as
        // the selected country.
        destinationAdapter = ShippingDestinationAdapter(activity,
                CountryUtil.getCachedCountries(),
                CountryUtil.getRegions(),
                entriesAdapter!!.destinationCountry)
        // The flag is set before the clear and rebuild, so the rebuilt items include the
        // everywhere choice.
        destinationAdapter!!.showEverywhereItem = true
        destinationAdapter!!.clear()
        destinationAdapter!!.rebuildItems()
        loadingView2!!.setVisibility(View.GONE)
    }

    fun showErrorCrouton(msg: String) {
        makeCrouton(
                activity,
                msg,
                R.layout.crouton_error,
                R.id.error_text,
                null,
                null).show()
    }

    /**
     * Copies the title, the processing days and label (only when the spinner has a selection), the
     * origin country and the entries from the UI into template, along with the given id.
     */
    fun applyTemplateId(id: String) {
        template!!.setId(id)
        template!!.setTitle(titleView!!.getText().toString())
        if (shippingTimesSpinner!!.hasSelection()) {
            val shippingTimesItem = shippingTimesSpinner!!.selectedItem as ShippingTimes
            template!!.setMinProcessingDays(shippingTimesItem.minProcessingDays)
            template!!.setMaxProcessingDays(shippingTimesItem.maxProcessingDays)
            template!!.setProcessingDaysDisplayLabel(shippingTimesItem.label)
        }
        template!!.setOriginCountry(processingDaysSpinner!!.selectedItem as Country?)
        template!!.setEntries(entriesAdapter!!.entries)
    }

    /**
     * Removes pending error messages for this activity when back is pressed; returning false
     * leaves the back handling to the caller.
     */
    override fun shouldCloseOnBack(): Boolean {
        Crouton.clearCroutonsForActivity(activity)
        return false
    }

    /**
     * Depends on template being set in onCreate and on headerView and footerView from
     * onCreateView.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The restored flag replaces the one onCreate worked out from the arguments.
        if (savedInstanceState != null) {
            isNewTemplate = savedInstanceState.getBoolean(EXTRA_IS_NEW)
        }
        // A new template starts with one empty entry in the user's currency, so the list has a row
        // to fill in.
        if (isNewTemplate) {
            val entry = EditableShippingTemplateEntry()
            entry.setCurrencyCode(currencyProvider.getCurrencyCode())
            template!!.addTemplateEntry(entry)
        }
        activity!!.setTitle(getString(
                if (isNewTemplate) R.string.shipping_template_new else R.string.shipping_template_edit))

        // The entries adapter starts with the template's origin country; onCountriesLoaded and
        // origin selection update it later.
        entriesAdapter = ShippingEntryAdapter(activity, this, template!!.originCountry)

        // After recreation, entries come from the saved StateSaver instead of the template, so
        // edits made before recreation are kept.
        if (savedInstanceState != null) {
            val saver = savedInstanceState.get(EXTRA_ENTRIES) as StateSaver
            entriesAdapter!!.addAll(saver.entries)
        } else {
            entriesAdapter!!.addAll(template!!.getEditableEntries() as Collection<Any?>)
        }

        // The help button is hidden or wired up depending on a device-level setting.
        if (DeviceUtils.isHelpHidden(activity)) {
            headerView!!.findViewById<View>(R.id.help_button).setVisibility(View.GONE)
        } else {
            headerView!!.findViewById<View>(R.id.help_button)
                    .setOnClickListener(ProcessingTimeHelpListener(this, template))
        }

        // Both spinners stay disabled until their data loads: processing times in
        // onShippingTimesState, and countries in onCountriesLoaded.
        shippingTimesSpinner = headerView!!.findViewById<ZeroSpinner>(R.id.shipping_processing_time)
        shippingTimesSpinner!!.setPromptTextViewResource(R.layout.spinner_item_dark_grey)
        shippingTimesSpinner!!.setEnabled(false)
        shippingTimesSpinner!!.setOnTouchListener(touchListener)

        processingDaysSpinner = headerView!!.findViewById<ZeroSpinner>(R.id.shipping_origin)
        processingDaysSpinner!!.setEnabled(false)
        processingDaysSpinner!!.setPromptTextViewResource(R.layout.spinner_item_dark_grey)
        processingDaysSpinner!!.setOnItemSelectedListener(this)
        processingDaysSpinner!!.setOnTouchListener(touchListener)

        titleView = headerView!!.findViewById<TextView>(R.id.shipping_title)

        // A non-empty saved title wins; otherwise an existing template shows its stored title and
        // a new one stays blank.
        var title: String? = ""

        if (savedInstanceState != null) {
            originCountry = savedInstanceState.getSerializable(EXTRA_COUNTRY) as Country?
            processTime = savedInstanceState.getSerializable(EXTRA_PROCESS_TIME) as ShippingTimes?
            title = savedInstanceState.getString(EXTRA_TITLE)
        }

        if (TextUtils.isEmpty(title)) {
            if (!isNewTemplate) {
                titleView!!.setText(template!!.title)
            }
        } else {
            titleView!!.setText(title)
        }

        // For an existing template the origin spinner shows the template's origin name until the
        // country list arrives.
        if (!isNewTemplate) {
            processingDaysSpinner!!.setPrompt(template!!.originCountry.name)
        }

        if (shippingTimesHelper.hasProcessingTimes(template!!)) {
            shippingTimesSpinner!!.setPrompt(template!!.processingDaysDisplayLabel)
        } else {
            shippingTimesSpinner!!.setPromptId(R.string.shipping_times_hint)
        }

        // Fetches processing times off the main thread and delivers them on it; the consumers hand
        // the result or error to the view model, which publishes processingTimesState, and the
        // view model's compositeDisposable owns the subscription.
        val shippingTimesDisposable: Disposable = viewModel.templateFactory.endpoint.fetchProcessingTimes()
                .map(ShippingTimesMapper)
                .subscribeOn(viewModel.repository.ioScheduler())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ShippingTemplatesListConsumer(viewModel),
                        ShippingTemplatesErrorConsumer(viewModel))
        viewModel.compositeDisposable.add(shippingTimesDisposable)

        // Answers through onCountriesLoaded or onLoadFailed on this fragment.
        CountryUtil.loadCountries(this)

        // The header and footer are added first and the entries adapter is set last.
        listView.addHeaderView(headerView)
        listView.addFooterView(footerView)
        listView.setOnScrollListener(ActivityScrollListener(activity))
        listAdapter = entriesAdapter
    }

    /**
     * Runs before any view exists and sets template, isNewTemplate and viewModel for later
     * lifecycle steps.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setHasOptionsMenu(true)

        viewModel = ViewModelProvider(this, viewModelFactory).get(EditShippingTemplateViewModel::class.java)

        val arguments = arguments
        if (arguments != null) {
            // A missing template argument marks the screen as new, and an empty template is
            // created to hold the edits.
            val templateArg =
                    arguments.getSerializable("shipping_template") as EditableShippingTemplate?
            isNewTemplate = templateArg == null
            template = if (isNewTemplate) EditableShippingTemplate() else templateArg
        }
    }

    /**
     * Header and footer are inflated against listView without attaching; onActivityCreated adds
     * them as list header and footer.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val v = super.onCreateView(inflater, container, savedInstanceState)
        headerView = inflater.inflate(R.layout.fill_in_shipping_template, listView, false)
        footerView = inflater.inflate(R.layout.shipping_template_button, listView, false)
        footerView!!.setOnClickListener(addEntryClickListener)
        loadingView2 = v!!.findViewById(R.id.loading_view)
        loadingView2!!.setVisibility(View.VISIBLE)
        return v
    }

    /**
     * Handles two sources: a pick in the destination dialog list (android.R.id.list) and a change
     * of the origin spinner (R.id.shipping_origin).
     */
    override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        when (parent.getId()) {
            android.R.id.list -> {
                val country = destinationAdapter!!.getItem(position)
                val entry = EditableShippingTemplateEntry()
                // Picking the everywhere item leaves both the destination region and the
                // destination country unset on the new entry.
                when (country) {
                    is CountryUtil.EverywhereCountry -> {
                    }
                    is Region -> entry.setDestinationRegion(country)
                    is Country -> entry.setDestinationCountry(country)
                }
                entry.setCurrencyCode(currencyProvider.getCurrencyCode())
                entriesAdapter!!.addEntry(entry)
            }
            R.id.shipping_origin -> {
                // A new origin is passed to the entries adapter and, if it exists yet, the
                // destination picker.
                originCountry = originAdapter!!.getItem(position) as Country?
                entriesAdapter!!.setCountry(originCountry)
                destinationAdapter?.setSelectedCountry(originCountry)
            }
        }
    }

    /**
     * Skips all work when the fragment is no longer attached, since the load can finish after the
     * user has left.
     */
    override fun onCountriesLoaded(countries: ArrayList<Country>) {
        val activity = activity
        if (activity == null || isDetached || isRemoving) return
        val countryList = countries
        originAdapter = ShippingDestinationAdapter(activity, countryList, null, null)
        processingDaysSpinner!!.setAdapter(originAdapter)
        processingDaysSpinner!!.setEnabled(true)
        // A new template with no restored origin defaults to the country whose id matches the
        // stored user country id; if none matches (the lookup falls back to -1 when the key is
        // missing), originCountry stays null.
        if (isNewTemplate && originCountry == null) {
            val sharedPrefs = activity
                    .getSharedPreferences(ProviderUtils.getPrefsName(), Activity.MODE_PRIVATE)
            val countryId = sharedPrefs.getInt("etsyUserCountryId", -1)
            for (country in countryList) {
                if (country.countryId == countryId) {
                    originCountry = country
                    break
                }
            }
        }

        // The current origin is selected if known; otherwise an existing template's own origin is
        // selected.
        if (originCountry != null) {
            processingDaysSpinner!!.setSelection(originAdapter!!.getPosition(originCountry))
            if (entriesAdapter != null) {
                entriesAdapter!!.setCountry(originCountry)
            }
        } else if (!isNewTemplate) {
            processingDaysSpinner!!.setSelection(originAdapter!!.getPosition(template!!.originCountry))
        }

        // Destinations can be built only when both countries and regions are cached; whichever
        // load finishes last builds them.
        if (CountryUtil.hasRegions() && CountryUtil.hasCachedCountries()) {
            populateDestinations()
        }
        // Marks countries as loaded on the entries adapter before refreshing its spinners.
        entriesAdapter!!.countriesLoaded = true
        entriesAdapter!!.refreshSpinners()

        // When regions are not cached they are fetched, passing the API key only for signed-out
        // sessions, and the result goes to CountryUtil with this fragment as the callback; cached
        // regions go straight to onRegionsLoaded.
        if (!CountryUtil.hasRegions()) {
            val schedulersProvider = (BaseApplication.getInstance() as SOEApplication).schedulers
            val accountStore = BaseApplication.getInstance().regionRepository
            val session = accountStore.session
            accountStore.regionsEndpoint
                    .getEligibleRegions(
                            if (session.isSignedIn()) null else getApiKey())
                    .map(RegionExtractor)
                    .subscribeOn(schedulersProvider.ioScheduler())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            { regions: Any ->
                                CountryUtil.onRegionsFetched(this@EditShippingTemplateFragment,
                                        false,
                                        regions as List<Region>)
                            },
                            { throwable: Throwable -> CountryUtil.onRegionsFetchError(this@EditShippingTemplateFragment, throwable) })
        } else {
            onRegionsLoaded(CountryUtil.getRegions())
        }
    }

    /**
     * Without countries the screen cannot be used, so this logs the failure, navigates back, shows
     * a message and tells the entries adapter.
     */
    override fun onLoadFailed() {
        val msg = "CountryUtil error loading countries. Backing out of this" +
                " Fragment, it's unusable"
        Logger.DEFAULT.logInfo(msg)
        ServiceLocator.listingRepository.logErrorWithNamespace(TAG, msg)
        // we need to pop back out of this fragment since we can't actually use it without countries
        // and regions
        val navigator = Navigator.createFromFragment(this)
        navigator.goBack()
        ProviderUtils.showToastResId(activity, R.string.country_whoops)

        entriesAdapter!!.onLoadFailed()
    }

    /**
     * Has the same detached guard as onCountriesLoaded, then marks regions as loaded on the
     * entries adapter.
     */
    override fun onRegionsLoaded(regions: List<Region>) {
        val activity = activity
        if (activity == null || isDetached || isRemoving) return
        if (CountryUtil.hasRegions() && CountryUtil.hasCachedCountries()) {
            populateDestinations()
        }
        entriesAdapter!!.regionsLoaded = true
        entriesAdapter!!.refreshSpinners()
    }

    /**
     * A region load error logs the message, leaves the screen and marks regions as loaded on the
     * entries adapter.
     */
    override fun onError(errorMessage: String) {
        Logger.DEFAULT.logInfo(errorMessage)
        ServiceLocator.listingRepository.logErrorWithNamespace(TAG, errorMessage)

        // we need to pop back out of this fragment since we can't actually use it without
        // regions / countries
        val navigator = Navigator.createFromFragment(this)
        navigator.goBack()

        ProviderUtils.showToastResId(activity, R.string.region_whoops)
        entriesAdapter!!.regionsLoaded = true
        ProviderUtils.showToastResId(entriesAdapter!!.context, R.string.country_whoops)
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {

    }

    /**
     * Save first clears focus from any focused EditText in the entries' activity, then checks the
     * form, and sends a request only when no check fails.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.getItemId()) {
            R.id.menu_save -> {
                val entryView = entriesAdapter!!.getActivity()
                val focusedView = entryView?.currentFocus
                if (focusedView != null && focusedView is EditText) {
                    focusedView.clearFocus()
                }
                // Each failed check adds one line: missing title, missing origin (the entries
                // adapter's destinationCountry), no entries, or no primary cost on the first
                // entry.
                var numErrors = 0
                val sb = StringBuilder()

                if (titleView!!.getText().isEmpty()) {
                    sb.append(hostActivity.getString(R.string.shipping_missing_profile_title))
                    numErrors++
                }

                if (entriesAdapter!!.destinationCountry == null) {
                    if (sb.length > 0) {
                        sb.append("\n")
                    }
                    sb.append(hostActivity.getString(R.string.shipping_missing_shipping_origin))
                    numErrors++
                }

                val entries = entriesAdapter!!.entries
                if (entries.isEmpty()) {
                    if (sb.length > 0) {
                        sb.append("\n")
                    }
                    sb.append(hostActivity.getString(R.string.shipping_missing_one_destination))
                    numErrors++
                } else {
                    val entry = entries[0]
                    if (TextUtils.isEmpty(entry.getPrimaryCost())) {
                        if (sb.length > 0) {
                            sb.append("\n")
                        }
                        sb.append(hostActivity.getString(R.string.shipping_missing_cost))
                        numErrors++
                    }
                }

                // The warning prefix is joined with a space for one error and a newline for more;
                // for example, a missing title alone gives the warning, a space, then the title
                // message.
                if (numErrors > 0) {
                    if (numErrors > 1) {
                        sb.insert(0, "\n")
                    } else {
                        sb.insert(0, " ")
                    }
                    sb.insert(0, getString(R.string.shipping_missing_warning))
                    showErrorCrouton(sb.toString())
                }

                if (numErrors == 0) {
                    // The origin comes from the origin spinner and falls back to the entries
                    // adapter's destinationCountry, which the checks above required to be
                    // non-null.
                    val originCountry = processingDaysSpinner!!.selectedItem as Country? ?: entriesAdapter!!.destinationCountry
                    val minDays: Int
                    val maxDays: Int
                    // Processing days come from the spinner when it has a selection; otherwise the
                    // template's existing values are kept.
                    if (shippingTimesSpinner!!.hasSelection()) {
                        val selected = shippingTimesSpinner!!.selectedItem as ShippingTimes
                        minDays = selected.minProcessingDays
                        maxDays = selected.maxProcessingDays
                    } else {
                        minDays = template!!.minProcessingDays
                        maxDays = template!!.maxProcessingDays
                    }

                    val spec = EditShippingTemplateSpec(
                            ProviderUtils.getShopId2(contextHolder.context),
                            isNewTemplate,
                            originCountry!!,
                            titleView!!.text.toString(),
                            minDays,
                            maxDays,
                            entriesAdapter!!.entries,
                            template!!.id
                    )

                    val templateFactory = viewModel.templateFactory
                    // The newer endpoint is used when its config key is enabled, the legacy request otherwise
                    val saveRequest = if (spec.isNewTemplate) {
                        if (templateFactory.configs.isEnabled(ConfigKeys.Shipping.CREATE_ENTRY)) {
                            val metrics = templateFactory.metrics
                            val configKey: EtsyConfigKey = ConfigKeys.Shipping.CREATE_ENTRY
                            metrics.increment(getNetworkModernizationRetrofitKey(configKey))
                            templateFactory.endpoint.createShippingTemplate(spec.shopId, spec.body)
                                    .map(EditableTemplateResponseMapper)
                        } else {
                            val metrics = templateFactory.metrics
                            val configKey: EtsyConfigKey = ConfigKeys.Shipping.CREATE_ENTRY
                            metrics.increment(getNetworkModernizationVolleyKey(configKey))
                            val request = ShippingRequest.createTemplate(templateFactory.context,
                                    spec.originCountry, spec.templateTitle, spec.minDays,
                                    spec.maxDays, spec.entries)
                            val builder = RequestBuilder(request)
                            runJobAsSingle(templateFactory.session, builder)
                                    .map(ResultsMapper)
                        }
                    } else if (templateFactory.configs.isEnabled(ConfigKeys.Shipping.UPDATE_ENTRY)) {
                        val metrics = templateFactory.metrics
                        val configKey: EtsyConfigKey = ConfigKeys.Shipping.UPDATE_ENTRY
                        metrics.increment(getNetworkModernizationRetrofitKey(configKey))
                        // The update paths require the template to already have an id.
                        templateFactory.endpoint.updateShippingTemplate(spec.shopId, spec.shippingTemplateId!!, spec.body)
                                .map(EditableTemplateResponseMapper)
                    } else {
                        val metrics = templateFactory.metrics
                        val configKey: EtsyConfigKey = ConfigKeys.Shipping.UPDATE_ENTRY
                        metrics.increment(getNetworkModernizationVolleyKey(configKey))
                        val request = ShippingRequest.updateTemplate(templateFactory.context,
                                spec.shippingTemplateId!!, spec.originCountry, spec.templateTitle,
                                spec.minDays, spec.maxDays, spec.entries)
                        val builder = RequestBuilder(request)
                        runJobAsSingle(templateFactory.session, builder)
                                .map(ResultsMapper)
                    }

                    // The consumers hand the saved template or error to the view model, which
                    // emits a TemplateEvent that onSaveState handles.
                    val saveDisposable: Disposable = saveRequest
                            .subscribeOn(viewModel.repository.ioScheduler())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(SingleTemplateConsumer(viewModel),
                                    SingleTemplateErrorConsumer(viewModel))
                    viewModel.compositeDisposable.add(saveDisposable)

                    // The saving dialog is shown right after subscribing; onSaveState dismisses
                    // it.
                    savingDialog = ProviderUtils.createDialog(activity, getString(R.string.saving))
                    savingDialog!!.show()
                }

                // Returns true for the save action even when the checks fail and no request is
                // sent.
                return true
            }
            else -> return false
        }
    }

    /**
     * The observers are kept as fields so the same instances are passed each time onResume
     * registers them.
     */
    private val processingTimesObserver = Observer<ProcessingTimesState> { onShippingTimesState(it) }
    private val templateEventsObserver = Observer<TemplateEvent> { onSaveState(it) }

    override fun onResume() {
        super.onResume()
        // Registration happens in onResume with the fragment as the lifecycle owner, so events are
        // delivered only while the fragment is active.
        viewModel.processingTimesState.observe(this, processingTimesObserver)
        viewModel.templateEvents.observe(this, templateEventsObserver)
    }

    /**
     * Writes the keys that onActivityCreated reads back after recreation.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        outState.putString(EXTRA_TITLE, titleView?.text?.toString() ?: "")
        // The origin is stored only when the spinner has a selection, so no restored origin lets
        // onCountriesLoaded pick the default.
        outState.putSerializable(EXTRA_COUNTRY,
                if (processingDaysSpinner?.hasSelection() == true)
                    processingDaysSpinner!!.selectedItem as Country?
                else null)
        outState.putSerializable(EXTRA_PROCESS_TIME, shippingTimesSpinner?.selectedItem as ShippingTimes?)

        // The entries list is wrapped in a Serializable holder so it fits in the Bundle as one
        // value.
        val saver = StateSaver()
        saver.entries = entriesAdapter!!.entries
        outState.putSerializable(EXTRA_ENTRIES, saver)
        outState.putBoolean(EXTRA_IS_NEW, isNewTemplate)
    }

    /**
     * Holder for the entries list, stored under EXTRA_ENTRIES and read back in onActivityCreated.
     */
    class StateSaver : Serializable {

        var entries: List<EditableShippingTemplateEntry>? = null

        companion object {
            /**
             * Fixed so serialized instances keep matching this class.
             */
            const val serialVersionUID = 457415289568192276L
        }
    }

    /**
     * Log tag and the Bundle keys shared by onSaveInstanceState and onActivityCreated.
     */
    companion object {
        @JvmField
        val TAG: String = LogTags.tagFor(EditShippingTemplateFragment::class.java)

        private const val EXTRA_ENTRIES = "entries"

        private const val EXTRA_IS_NEW = "is_new"

        private const val EXTRA_TITLE = "title"

        private const val EXTRA_COUNTRY = "originCountry"

        private const val EXTRA_PROCESS_TIME = "processTime"
    }
}

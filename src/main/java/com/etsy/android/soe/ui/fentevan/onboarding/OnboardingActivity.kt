/*
 * Lets the user build up an OnboardingItem across a growing row of pager pages, then commits it as
 * a listing draft stored on the device. goToNextPage takes the updated item and opens one more
 * page. The Done action becomes usable once the properties loader reports back and the picked
 * category is deep enough. Done calls loadProperties, which fetches taxonomy properties for the
 * chosen node. It then creates a draft, asks the user to confirm a category change, or updates the
 * draft. The item, page count, current page and pending properties are kept in a ViewModel bundle
 * across recreation.
 */
package com.etsy.android.soe.ui.fentevan.onboarding

import android.content.DialogInterface
import android.os.Bundle
import android.os.Parcelable
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager
import net.melsatia.Marker
import app.currency.CurrencyProvider
import app.convo.factory.SchedulerProvider
import app.data.util.DeviceUtils
import app.data.util.ProviderUtils
import app.cleanup.ListingDraftHelper
import app.listing.attributes.overview.TaxonomyPropertiesRepository
import app.listing.attributes.overview.TaxonomyPropertiesSpec
import app.listing.attributes.taxonomy.util.AttributeListBuilder
import app.listing.edit.constants.InputField
import app.listing.edit.constants.PropertiesLoader
import app.listing.onboarding.OnboardingScrollListener
import app.ui.nav.Navigator
import com.etsy.android.uikit.nav.transactions.TransactionViewModelFactory
import com.etsy.android.lib.models.apiv3.TaxonomyProperty
import com.etsy.android.lib.models.apiv3.editable.EditableAttribute
import com.etsy.android.lib.models.apiv3.editable.EditableAttributeValue
import com.etsy.android.lib.models.apiv3.editable.ListingEditConstants
import com.etsy.android.soe.R
import com.etsy.android.soe.SOEActivity
import com.etsy.android.soe.localmodels.OnboardingItem
import com.etsy.android.uikit.nav.transactions.TransactionViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import java.lang.ref.WeakReference
import javax.inject.Inject
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.ViewModelProvider
import io.reactivex.disposables.CompositeDisposable
import org.parceler.Parcels

/**
 * A parallax activity for choosing the category of a new or existing listing.
 */
class OnboardingActivity : SOEActivity(), Marker {

    @Inject lateinit var propertiesLoader: PropertiesLoader
    @Inject lateinit var optionsProvider: CurrencyProvider
    @Inject internal lateinit var taxonomyApi: TaxonomyPropertiesRepository
    @Inject lateinit var schedulers: SchedulerProvider

    /**
     * Holds the property fetch subscription; it is disposed in onDestroy, so no fetch result is
     * handled after the activity is destroyed.
     */
    private val disposables = CompositeDisposable()

    /**
     * Its savedState bundle, not the system outState, carries this screen's state from
     * onSaveInstanceState to onCreate and onRestoreInstanceState.
     */
    private lateinit var transactionViewModel: TransactionViewModel<Bundle>

    private lateinit var viewPager: ViewPager

    /**
     * Null until the loader delivers constants; while null, Done is judged by ready and by whether
     * a node is picked.
     */
    private var editConstants: ListingEditConstants? = null

    private lateinit var pagerAdapter: OnboardingPagerAdapter

    /**
     * The item as built so far; goToNextPage replaces it, and each newly created page gets it
     * through its arguments.
     */
    private lateinit var item: OnboardingItem

    private var ready: Boolean = false

    /**
     * Set only while a category change dialog is pending, so it can be saved and the dialog shown
     * again after recreation; the dismiss listener clears it.
     */
    private var newTaxonomyProperties: List<TaxonomyProperty>? = null

    private var dialog: AlertDialog? = null

    /**
     * Number of pages the adapter reports; goToNextPage resets it to one past the page it opens.
     */
    private var numPages = 1

    override fun onCreateCustomOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.done_action_bar, menu)
        return true
    }

    /**
     * Taken for an item with no listing id: after the default draft is made, it opens the edit
     * screen with the id "-1" and closes this one.
     */
    private fun cancelAndFinish() {
        Navigator.createFromContext(this@OnboardingActivity)
                .createActivityNavigatorWithReferrer()
                .openEditListing("-1")
        finish()
    }

    private fun showChangeCategoryDialog(item: OnboardingItem, myNewTaxonomyProperties: List<TaxonomyProperty>) {

        // Only one dialog at a time: a call while one is showing is ignored, and the properties
        // passed in are then not stored.
        if (dialog != null && dialog!!.isShowing) {
            return
        }

        newTaxonomyProperties = myNewTaxonomyProperties

        // The confirm handler checks this reference; if the activity is gone it only shows the
        // error snackbar and neither dismisses nor saves.
        val self = WeakReference(this)

        val builder = AlertDialog.Builder(this)

        builder.setTitle(R.string.change_category_dialog_title)
        builder.setMessage(R.string.change_category_dialog_message)
        builder.setPositiveButton(R.string.confirm_change) { dialog, _ ->
            if (self.get() == null) {
                ProviderUtils.showSnackbarResId(findViewById<View>(android.R.id.content), R.string.load_properties_server_error)
                return@setPositiveButton
            }
            dialog.dismiss()
            saveAndFinish(item, myNewTaxonomyProperties)
            finish()
        }
        builder.setCancelable(true)
        builder.setNegativeButton(R.string.cancel) { d, _ -> d.dismiss() }
        // Every dismissal, whether by confirm, cancel, back or onDestroy, clears the pending
        // properties; onSaveInstanceState runs before onDestroy, so a dialog open at rotation is
        // still written out.
        builder.setOnDismissListener(DialogInterface.OnDismissListener {
            newTaxonomyProperties = null
        })
        dialog = builder.create()
        dialog!!.show()
    }

    fun loadProperties(oboarding: OnboardingItem) {

        // The spec is built from the node id of the item's picked category alone.
        val taxononmyNodeId = oboarding.categoryOrTaxonomyNode.asTaxononmyNode().taxonomyNodeId

        val taxonomyPropertiesSpec = TaxonomyPropertiesSpec(
                taxononmyNodeId.id
        )

        // The draft helper gets the application context rather than the activity.
        val self = applicationContext

        val single = taxonomyApi.fetchTaxonomyProperties(taxonomyPropertiesSpec)
                .subscribeOn(schedulers.ioScheduler())

        val disposable = single.observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { newTaxonomyProperties ->
                            when {
                                // Three outcomes: an item with no listing id gets a default draft
                                // and goes to the edit screen; an existing listing that would lose
                                // stored attribute values asks first; otherwise the draft is
                                // updated and the activity finishes.
                                !oboarding.listingId.hasId() -> {
                                    ListingDraftHelper.createDefaultDeviceDraft(self, oboarding, newTaxonomyProperties)
                                    cancelAndFinish()
                                }
                                needsCategoryChange(oboarding, newTaxonomyProperties) -> {
                                    showChangeCategoryDialog(oboarding, newTaxonomyProperties)
                                }
                                else -> saveAndFinish(oboarding, newTaxonomyProperties)
                            }
                        },
                        {
                            // A failed fetch only shows a snackbar; the activity stays open and
                            // Done can be pressed again.
                            ProviderUtils.showSnackbarResId(findViewById<View>(android.R.id.content), R.string.load_properties_server_error)
                        }
                )

        disposables.add(disposable)
    }

    /**
     * Example: on page 2 with six pages open, nextpage is 3 and numPages becomes 4, so the count
     * drops and the deeper pages go away before the pager moves to page 3.
     */
    fun goToNextPage(oboarding: OnboardingItem) {
        item = oboarding
        val nextpage = viewPager.currentItem + 1
        numPages = nextpage + 1
        pagerAdapter.notifyDataSetChanged()
        viewPager.setCurrentItem(nextpage, true)
        // The new item may change whether Done is enabled, so the menu is re-prepared.
        invalidateOptionsMenu()
    }

    /**
     * True when the new properties would drop an attribute value that is stored, with values
     * matched by ottValueId only. Example: original values with ids 10 and 20, merged values with
     * id 20 only; 10 is left over, and if isStored accepts it the result is true.
     */
    private fun needsCategoryChange(oboarding: OnboardingItem, myNewTaxonomyProperties: List<TaxonomyProperty>): Boolean {
        // Values under builder.attributes are taken as the originals, and those under
        // mergeAttributes as the new set.
        val builder = AttributeListBuilder(myNewTaxonomyProperties, oboarding.listingAttributes, oboarding.listingId)

        val mergedAttributes = HashSet<EditableAttribute>()

        mergedAttributes.addAll(builder.mergeAttributes())

        val origAttributeValues = HashSet<EditableAttributeValue>()
        val newAttributeValues = HashSet<EditableAttributeValue>()

        for (attr in builder.attributes) {
            origAttributeValues.addAll(attr.values)
        }

        for (attr in mergedAttributes) {
            newAttributeValues.addAll(attr.values)
        }

        // Drop original values that the merged attributes still carry
        var iter: MutableIterator<EditableAttributeValue>
        iter = origAttributeValues.iterator()
        while (iter.hasNext()) {
            val origValue = iter.next()

            for (newValue in newAttributeValues) {
                if (newValue.ottValueId == origValue.ottValueId) {
                    // we have a match so remove from the original set
                    iter.remove()
                    break
                }
            }
        }

        // Keep only the lost values that were stored
        iter = origAttributeValues.iterator()
        while (iter.hasNext()) {
            if (!AttributeListBuilder.isStored(iter.next())) {
                iter.remove()
            }
        }

        return !origAttributeValues.isEmpty()
    }

    /**
     * Updates the device draft with the new properties, sets result code 1122 for the caller and
     * closes.
     */
    private fun saveAndFinish(item: OnboardingItem, myNewTaxonomyProperties: List<TaxonomyProperty>) {
        ListingDraftHelper.updateDeviceDraft(this, item, myNewTaxonomyProperties)
        setResult(1122)
        finish()
    }

    /**
     * Steps one page left unless on the first page; numPages is unchanged, so the later pages stay
     * reachable by swiping.
     */
    override fun onBackPressed() {
        if (viewPager.currentItem > 0) {
            viewPager.setCurrentItem(viewPager.currentItem - 1, true)
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val extras = Bundle()
        val factory = TransactionViewModelFactory(extras)

        if (application == null) {
            throw IllegalStateException("Your activity/fragment is not yet attached to Application. You can't request ViewModel before onCreate call.")
        }

        // The ViewModel outlives configuration changes, so its bundle still holds what
        // onSaveInstanceState wrote.
        transactionViewModel = ViewModelProvider(viewModelStore, factory).get(TransactionViewModel::class.java) as TransactionViewModel<Bundle>

        val savedData = transactionViewModel.savedState

        // A non-null savedInstanceState without the marker means the system restored the activity
        // but the ViewModel is new, as after the process was killed; the flow then ends with
        // RESULT_CANCELED.
        if (savedInstanceState != null && !savedData.containsKey("has_saved_state")) {
            // No state was kept for this flow, so it can't be restored
            setResult(RESULT_CANCELED)
            finish()
            return
        }

        setContentView(R.layout.activity_parallax)
        // Loads edit constants for the user's currency; onFetched marks the loader done and
        // onConstantsReady stores the constants, and both refresh the menu so onPrepareOptionsMenu
        // judges Done again.
        propertiesLoader.load(optionsProvider.getCurrencyCode(), object : InputField.PropertiesCallback {
            override fun onStarted() {}

            override fun onFetched(success: Boolean) {
                ready = true
                invalidateOptionsMenu()
            }

            override fun onConstantsReady(constants: ListingEditConstants, success: Boolean) {
                editConstants = constants
                invalidateOptionsMenu()
            }
        })

        viewPager = findViewById<View>(R.id.viewpager) as ViewPager

        // The launching intent must carry the item under onboarding_item; if the extra is missing,
        // the non-null cast throws.
        item = intent.getSerializableExtra("onboarding_item") as OnboardingItem

        pagerAdapter = OnboardingPagerAdapter(supportFragmentManager)

        if (item.listingId.hasId()) {
            setTitle(R.string.change_category)
        } else {
            setTitle(R.string.add_item)
        }

        viewPager.adapter = pagerAdapter

        // Its screen width sizes the expander below: at 1080 pixels wide the expander is 2880
        // pixels.
        val deviceUtils = DeviceUtils(this)

        // Make the expander view 8/3 of the screen width
        findViewById<View>(R.id.expander_view)
                .layoutParams = LinearLayout.LayoutParams(
                (deviceUtils.displayMetrics.widthPixels * 8 / 3.0f).toInt(),
                LinearLayout.LayoutParams.MATCH_PARENT
        )

        val scrollView = findViewById<View>(R.id.parallax_scroll) as HorizontalScrollView
        viewPager.setOnPageChangeListener(OnboardingScrollListener(this, scrollView, deviceUtils))
    }

    override fun onDestroy() {
        // Dismissed before the window goes away; this also fires the listener that clears the
        // pending properties.
        dialog?.dismiss()
        disposables.dispose()
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                popBackStackOrFinish()
                true
            }
            R.id.menu_done -> {
                // this.item is the activity's OnboardingItem, since the parameter named item here
                // is the MenuItem.
                loadProperties(this.item)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        val doneItem = menu.findItem(R.id.menu_done)
        if (doneItem != null) {
            // Example: with a minimum level of 2, a stack size of 3 gives 2 and enables Done,
            // while a stack size of 2 gives 1 and disables it.
            doneItem.isEnabled = if (editConstants != null) {
                item.taxonomyStackSize - 1 >= editConstants!!.categoryMinimumLevel
            } else {
                ready && item.categoryOrTaxonomyNode != null
            }
            // Done is hidden whenever it is disabled.
            doneItem.isVisible = doneItem.isEnabled
            return true
        } else {
            return super.onPrepareOptionsMenu(menu)
        }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle?) {
        super.onRestoreInstanceState(savedInstanceState)

        // Each key is checked before use, since the bundle may lack any of them.
        val savedState = transactionViewModel.savedState

        if (savedState.containsKey("onboarding_item")) {
            item = savedState.getSerializable("onboarding_item") as OnboardingItem
        }
        if (savedState.containsKey("num_pages")) {
            numPages = savedState.getInt("num_pages")
            // The count must grow before setCurrentItem, or the pager would clamp the restored
            // page to the last page it knows of.
            pagerAdapter.notifyDataSetChanged()
        }
        if (savedState.containsKey("current_page")) {
            viewPager.setCurrentItem(savedState.getInt("current_page"))
        }
        if (savedState.containsKey("new_taxonomy_properties")) {
            newTaxonomyProperties = Parcels.unwrap(savedState.getParcelable<Parcelable>("new_taxonomy_properties"))
            if (newTaxonomyProperties != null) {
                // The pending change is checked again before the dialog is shown again.
                if (needsCategoryChange(item, newTaxonomyProperties!!)) {
                    showChangeCategoryDialog(item, newTaxonomyProperties!!)
                }
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {

        val data = transactionViewModel.savedState

        // The marker lets onCreate tell that this bundle was written; outState itself gets nothing
        // extra.
        data.putBoolean("has_saved_state", true)
        data.putSerializable("onboarding_item", item)
        data.putInt("num_pages", numPages)
        data.putInt("current_page", viewPager.currentItem)
        if (newTaxonomyProperties != null) {
            data.putParcelable("new_taxonomy_properties", Parcels.wrap(newTaxonomyProperties))
        } else {
            // Removed when no dialog is pending, so an older value can't bring a dialog back after
            // restore.
            data.remove("new_taxonomy_properties")
        }
        super.onSaveInstanceState(outState)
    }

    /**
     * Pager adapter whose page count follows [numPages].
     */
    inner class OnboardingPagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {

        override fun getCount(): Int {
            return numPages
        }

        /**
         * The pages in the order the item's answers depend on each other: who made it (0), what it
         * is (1), when it was made (2), then the categories, page 3 listing the top level and each
         * later page the children of the node picked on the page before.
         */
        override fun getItem(position: Int): Fragment {
            val args = Bundle()
            args.putSerializable("onboarding_item", item)
            // Category depth counts from 0 at page 3, so page 5 gets depth 2.
            val fragment = when (position) {
                0, 1 -> OnboardingSelectionFragment().also { args.putInt("type", position) }
                2 -> VeldeVexSelectionFragment()
                else -> TaxonomyNodeSelectionFragment().also { args.putInt("category_depth", position - 3) }
            }
            fragment.arguments = args
            return fragment
        }

        /**
         * A page becomes the user's once it is created: its visible hint reads the item and views
         * that its creation sets up (the pager names a new page primary before adding it).
         */
        override fun setPrimaryItem(container: android.view.ViewGroup, position: Int, obj: Any) {
            if ((obj as Fragment).view != null) {
                super.setPrimaryItem(container, position, obj)
            }
        }
    }

}

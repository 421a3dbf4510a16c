/*
 * Runs the form for a custom order listing tied to a buyer conversation, using a redux-style Store
 * as the single source of state. Text watchers and click listeners turn user input into dispatched
 * actions. Observers of storeStates(store) render each form section from the resulting state and
 * start navigation, saves, uploads and repository observations. Those results are dispatched back
 * into the store, closing the loop. All store observers are set up in onCreate before the listing
 * is loaded, copied or created, so the first loaded state is already rendered. Background work is
 * held in saveDisposable, priceDisposable and two CompositeDisposables, all released in onDestroy.
 */
package com.etsy.android.soe.ui.convos.customorderlisting

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import com.google.android.material.textfield.TextInputLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.content.ContextCompat
import app.main.code.kit.view.ThumbnailIndicatorHelper
import app.main.code.lib.activity.contract.ActivityComponent
import app.etsy.image.ImageLoaderHelper
import app.config.ConfigKeys
import app.currency.MoneyFactory
import app.currency.ShopCurrency
import app.log.Logger
import p.h.a.d.p0.y.timing.GraphiteClient
import app.convo.factory.SchedulerProvider
import app.data.util.ProviderUtils
import p.h.a.d.j1.imageurl.ImageUrlChecker
import app.veldevex.VeldeVexCallback
import app.veldevex.VeldeVexLoader
import app.factory.presenter.SoeState
import app.sync.SyncController
import app.sync.ShopInfoCache
import app.main.code.seller.ui.convos.customorder.EditImagesSelected
import app.customorder.listing.ActionState
import app.customorder.listing.BuyerConvoKey
import app.customorder.listing.ClearAction
import app.customorder.listing.CustomOrderListing
import app.customorder.listing.CustomOrderListingHolder
import app.customorder.listing.EditableListingHolder
import app.customorder.listing.ErrorHolder
import app.customorder.listing.ImageListHolder
import app.customorder.listing.ImageUploadAction
import app.customorder.listing.InitAction
import app.customorder.listing.ListingDescription
import app.customorder.listing.ListingDescriptionState
import app.customorder.listing.ListingEditDefaults
import app.customorder.listing.ListingEvent
import app.customorder.listing.ListingFocusAction
import app.customorder.listing.ListingIdHolder
import app.customorder.listing.DraftListingIdHolder
import app.customorder.listing.ListingNone
import app.customorder.listing.ListingPriceState
import app.customorder.listing.ListingShippingHolder
import app.customorder.listing.ListingStateDefaults
import app.customorder.listing.ListingStatus
import app.customorder.listing.ListingSubmitState
import app.customorder.listing.ListingTitle
import app.customorder.listing.PriceWrapper
import app.customorder.listing.RefreshAction
import app.customorder.listing.ReloadAction
import app.customorder.listing.ShippingLoadState
import app.customorder.listing.ShippingRequest
import app.customorder.listing.TemplateIdHolder
import app.customorder.listing.UploadStatus
import app.customorder.listing.ValidationPassMarker
import app.customorder.listing.ListingImageItem
import app.customorder.listing.ListingImageRepository
import app.customorder.listing.ListingRepository
import app.customorder.listing.ListingSpecs
import app.main.code.seller.ui.convos.customorder.LoadingStarted
import app.main.code.seller.ui.convos.customorder.CustomListingCreated
import app.main.code.seller.ui.convos.customorder.PriceEditingFinished
import app.customorder.listing.ProductionPartnerState
import app.main.code.seller.ui.convos.customorder.ShippingRepository
import app.main.code.seller.ui.convos.customorder.ShopCurrencyLoaded
import app.customorder.listing.UploadState
import app.customorder.listing.storeStates
import app.ui.nav.Navigator
import app.main.code.seller.ui.shop.settings.currency.ShopCurrencyLoader
import app.shipping.editor.ShippingLabelFormatter
import com.etsy.android.lib.logger.AnalyticsLogAttribute
import com.etsy.android.lib.models.editable.EditableListing
import com.etsy.android.lib.requests.ListingImageRequest
import com.etsy.android.soe.R
import com.etsy.android.soe.SOEActivity
import com.etsy.android.soe.localmodels.OnboardingItem
import com.etsy.android.soe.ui.fentevan.edit.ListingImagePost
import com.etsy.android.soe.ui.fentevan.onboarding.OnboardingActivity
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.jakewharton.rxbinding3.widget.afterTextChangeEvents
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import java.util.Locale
import org.json.JSONException
import org.json.JSONObject
import retrofit2.HttpException
import redux.api.Store

class CustomOrderListingActivity : SOEActivity(), ActivityComponent {

    /**
     * Counter client: the ErrorState branch of handleListingState increments
     * "ListingNetworkOperationFailed" on it.
     */
    lateinit var graphite: GraphiteClient
    /**
     * Builds money from typed price text with the shop's currency code. listenForPriceChanges and
     * handlePriceState both use it, so their values can be compared with each other.
     */
    lateinit var etsyMoneyFactory: MoneyFactory
    lateinit var shippingLabelFormatter: ShippingLabelFormatter
    /**
     * Its currencyCode() is passed to every money creation and to loadShopCurrency.
     */
    lateinit var shopCurrency: ShopCurrency
    /**
     * Every action in this activity is dispatched here, and every observer in onCreate reads from
     * it through storeStates.
     */
    lateinit var store: Store<SoeState>
    /**
     * Passed to the images adapter together with the image loader helper.
     */
    lateinit var fileSupport: ImageUrlChecker
    lateinit var schedulers: SchedulerProvider
    /**
     * Each observeImages chain here ends with unregisterObserver in doFinally.
     */
    lateinit var imagesRepository: ListingImageRepository
    lateinit var listingRepository: ListingRepository
    lateinit var shippingRepository: ShippingRepository
    lateinit var shopInfoCache: ShopInfoCache
    lateinit var logCat: Logger

    /**
     * Assigned only inside the setup block of onCreate; showImages relies on it having run.
     */
    private lateinit var imagesAdapter: ListingImagesAdapter
    private lateinit var indicatorHelper: ThumbnailIndicatorHelper
    /**
     * Replaced by a new sheet on every DraftStatus emission. ActiveStatus, handleListingEvent and
     * onDestroy act on whichever sheet the field holds at that moment.
     */
    private var bottomSheet: BottomSheetDialog? = null
    /**
     * Created on first use in onCreate and reused afterwards.
     */
    private var imageBatch: ImageLoaderHelper? = null

    /**
     * Holds the image list observation started by IdleUpload. It is disposed before opening the
     * image editor and before a listing load observes images. IdleUpload restarts it only when it
     * is null or disposed.
     */
    private var saveDisposable: Disposable? = null
    /**
     * The price text watcher. handlePriceState disposes it before setting the text itself, so
     * programmatic text is not dispatched back as a PriceWrapper.
     */
    private var priceDisposable: Disposable? = null

    // Views of activity_custom_order_listing and of the save bottom sheet, looked up by id.
    private val viewpager_listing_images: ViewPager get() = findViewById(R.id.viewpager_listing_images)
    private val listing_container: ViewGroup get() = findViewById(R.id.listing_container)
    private val edit_photos: View get() = findViewById(R.id.edit_photos)
    private val empty_images_view: View get() = findViewById(R.id.empty_images_view)
    private val title_layout: TextInputLayout get() = findViewById(R.id.title_layout)
    private val title_input: EditText get() = findViewById(R.id.title_input)
    private val description_layout: TextInputLayout get() = findViewById(R.id.description_layout)
    private val description_input: EditText get() = findViewById(R.id.description_input)
    private val price_layout: TextInputLayout get() = findViewById(R.id.price_layout)
    private val price_input: EditText get() = findViewById(R.id.price_input)
    private val category_layout: View get() = findViewById(R.id.category_layout)
    private val category_label: TextView get() = findViewById(R.id.category_label)
    private val category_input: TextView get() = findViewById(R.id.category_input)
    private val category_empty: TextView get() = findViewById(R.id.category_empty)
    private val shipping_layout: View get() = findViewById(R.id.shipping_layout)
    private val shipping_label: TextView get() = findViewById(R.id.shipping_label)
    private val shipping_input: TextView get() = findViewById(R.id.shipping_input)
    private val shipping_empty: TextView get() = findViewById(R.id.shipping_empty)
    private val prod_partners_layout: View get() = findViewById(R.id.prod_partners_layout)
    private val prod_partners_label: TextView get() = findViewById(R.id.prod_partners_label)
    private val prod_partners_input: TextView get() = findViewById(R.id.prod_partners_input)
    private val prod_partners_empty: TextView get() = findViewById(R.id.prod_partners_empty)
    /**
     * Extension properties: findViewById resolves on the receiver View, so these look inside the
     * inflated save sheet rather than the activity layout.
     */
    private val View.save_as_draft: View get() = findViewById(R.id.save_as_draft)
    private val View.publish: View get() = findViewById(R.id.publish)

    companion object {
        // Intent extra keys. onCreate also reads the literal keys "from_listing" and
        // "suggested_title".
        private const val EXTRA_LISTING_ID = "listing_id"
        private const val BUYER_ID = "buyer_id"
        private const val CONVO_ID = "convo_id"

        // An intent from here carries EXTRA_LISTING_ID, so onCreate takes the loadListing path.
        // sendBuyerInfo reads the buyer and convo ids after the load succeeds.
        @JvmStatic
        fun newIntent(context: Context, listingId: Long, buyerId: String, convoId: String) =
            Intent(context, CustomOrderListingActivity::class.java).apply {
                putExtra(EXTRA_LISTING_ID, listingId)
                putExtra(BUYER_ID, buyerId)
                putExtra(CONVO_ID, convoId)
            }
    }

    // The store, image repository and shipping formatter as the form's handlers reach them.
    fun store(): Store<SoeState> = store
    /**
     * events(), presenter and getActionDispatcher() all return the same store instance as store().
     */
    fun events(): Store<SoeState> = store
    val presenter: Store<SoeState> get() = store
    fun getActionDispatcher(): Store<SoeState> = store
    fun getImageRepository(): ListingImageRepository = imagesRepository
    fun moneyFactory(): MoneyFactory = etsyMoneyFactory
    fun currencyProvider(): ShopCurrency = shopCurrency
    val shippingFormatter: ShippingLabelFormatter get() = shippingLabelFormatter
    /**
     * Exposes the current image observation, which may be null or already disposed.
     */
    val disposable: Disposable? get() = saveDisposable

    /**
     * Progress dialog created for UploadState.Uploading; each Uploading emission replaces it with
     * a new one.
     */
    private var dialog: Dialog? = null
    /**
     * Network, text-watch and loader work; cleared in onDestroy.
     */
    private val disposables = CompositeDisposable()
    /**
     * Store-state observers. Its size doubles as the guard in onCreate that decides whether setup
     * runs.
     */
    private val subscriptions = CompositeDisposable()

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The view getters call findViewById, so none of them can be used before this line.
        setContentView(R.layout.activity_custom_order_listing)

        setTitle(R.string.listing)

        // 처음 부팅
        if (subscriptions.size() == 0) {

            // 기존 imageBatch가 없다면 생성 및 저장
            val batch = (imageBatch ?: ImageLoaderHelper().also { imageBatch = it })

            // imagesAdapter: fileSupport를 생성자 파라미터로 넣음
            imagesAdapter = ListingImagesAdapter(batch, fileSupport).apply {
                // Tapping an image dispatches the same action as the edit-photos button and the
                // empty placeholder.
                callback = { store.dispatch(EditImagesSelected) }
            }
            viewpager_listing_images.adapter = imagesAdapter
            // The indicator follows the pager; showImages later gives it the image count.
            indicatorHelper = ThumbnailIndicatorHelper(listing_container)
                .apply {
                    attach(viewpager_listing_images, null)
                }
            val tf = ResourcesCompat.getFont(this, R.font.clg_typeface_bold)
            title_layout.typeface = tf
            description_layout.typeface = tf
            price_layout.typeface = tf
            // Tapping anywhere on an input layout moves focus into its field.
            title_layout.setOnClickListener {
                title_input.requestFocus()
            }
            description_layout.setOnClickListener {
                description_input.requestFocus()
            }
            price_layout.setOnClickListener {
                price_input.requestFocus()
            }

            // On gaining focus the caret moves to the end of the text. For example, with "Mug" in
            // the field the selection becomes 3.
            val focusChangeListener: (View, Boolean) -> Unit = { view, hasFocus ->
                if (hasFocus && view is EditText) {
                    view.setSelection(view.text.length)
                }
            }
            title_input.setOnFocusChangeListener(View.OnFocusChangeListener(focusChangeListener))
            description_input.setOnFocusChangeListener(View.OnFocusChangeListener(focusChangeListener))
            // Besides moving the caret, leaving the price field dispatches PriceEditingFinished,
            // telling the store the user has stopped editing the price.
            price_input.setOnFocusChangeListener { view, hasFocus ->
                focusChangeListener(view, hasFocus)
                if (!hasFocus) {
                    store.dispatch(PriceEditingFinished)
                }
            }
            // The counter and the LengthFilter share one configured maximum. With a max of 140,
            // pasting 150 characters keeps only the first 140.
            val max = configMap.getInt(ConfigKeys.LISTING_TITLE_MAX_LENGTH)
            title_layout.counterMaxLength = max
            title_input.filters = arrayOf(InputFilter.LengthFilter(max))

            // Unlike the price watcher, these do not skip the initial value, so title and
            // description dispatch their current text as soon as they subscribe.
            disposables.add(
                title_input.afterTextChangeEvents()
                    .subscribe { store.dispatch(ListingTitle(it.editable.toString())) }
            )
            disposables.add(
                description_input.afterTextChangeEvents()
                    .subscribe { store.dispatch(ListingDescription(it.editable.toString())) }
            )
            // Kept in its own method because handlePriceState tears the price watcher down and
            // restarts it.
            listenForPriceChanges()

            edit_photos.setOnClickListener { store.dispatch(EditImagesSelected) }
            empty_images_view.setOnClickListener { store.dispatch(EditImagesSelected) }
            // Category, shipping and partner taps only dispatch actions. Any screen they open is
            // reached through the matching state handler below.
            category_layout.setOnClickListener { store.dispatch(ListingNone) }
            shipping_layout.setOnClickListener { store.dispatch(ShippingRequest) }
            prod_partners_layout.setOnClickListener { store.dispatch(RefreshAction) }

            // Title, description, price, category, shipping and production partner observers run
            // on every store emission, except that a repeated state that opens another screen is
            // skipped. Their handlers must tolerate repeats, which is why the text handlers
            // compare before writing.
            subscriptions.add(
                storeStates(store)
                    .map { it.customOrderListingState.titleState to it.customOrderListingState.listing.editableListing.title }
                    .subscribe { (state, title) -> handleTitleState(state, title) }
            )
            subscriptions.add(
                storeStates(store)
                    .map { it.customOrderListingState.descriptionState to it.customOrderListingState.listing.editableListing.description }
                    .subscribe { (state, description) -> handleDescriptionState(state, description) }
            )
            subscriptions.add(
                storeStates(store)
                    .map { it.customOrderListingState.priceState to it.customOrderListingState.listing.editableListing }
                    .subscribe { (state, listing) -> handlePriceState(state, listing) }
            )
            // The comparator treats two emissions as equal only when the new state is SaveAction
            // and matches the old one, and the listing is ignored. So SaveAction followed by
            // SaveAction drops the second, which would reopen onboarding. CompleteAction followed
            // by CompleteAction passes both through.
            subscriptions.add(
                storeStates(store)
                    .map { it.customOrderListingState.categoryState to it.customOrderListingState.listing.editableListing }
                    .distinctUntilChanged { old, new -> new.first is ActionState.SaveAction && old.first == new.first }
                    .subscribe { (state, listing) -> handleCategoryState(state, listing) }
            )
            // Same pattern: only a repeated LoadingShipping is dropped, so the shipping editor is
            // not opened twice.
            subscriptions.add(
                storeStates(store)
                    .map { it.customOrderListingState.shippingState to it.customOrderListingState.listing.editableListing }
                    .distinctUntilChanged { old, new -> new.first is ShippingLoadState.LoadingShipping && old.first == new.first }
                    .subscribe { (state, listing) -> handleShippingState(state, listing) }
            )
            // The listing id is not compared. A change in the id alone, with the same state and
            // images, does not rerun handleImageState.
            subscriptions.add(
                storeStates(store)
                    .map {
                        Triple(
                            it.customOrderListingState.imageState,
                            it.customOrderListingState.listing.editableListing.listingId.toString(),
                            it.customOrderListingState.listing.images
                        )
                    }
                    .distinctUntilChanged { old, new -> old.first == new.first && old.third == new.third }
                    .subscribe { (state, listingId, images) -> handleImageState(state, listingId, images) }
            )
            // Only a repeated PartnerPending is dropped, so the partners editor opens once per
            // entry into that state.
            subscriptions.add(
                storeStates(store)
                    .map { it.customOrderListingState.productionPartnerState to it.customOrderListingState.listing.editableListing }
                    .distinctUntilChanged { old, new -> new.first == ProductionPartnerState.PartnerPending && old.first == new.first }
                    .subscribe { (state, listing) -> handleProductionPartnerState(state, listing) }
            )
            // Only the save choice state is compared, so a change in isActive alone does not
            // rebuild the sheet. isActive is passed as hideSaveAsDraft.
            subscriptions.add(
                storeStates(store)
                    .map { it.customOrderListingState.saveChoiceState to it.customOrderListingState.listing.editableListing.isActive }
                    .distinctUntilChanged { old, new -> old.first == new.first }
                    .subscribe { (state, hideSaveAsDraft) -> showSavePopup(state, hideSaveAsDraft) }
            )
            // Full equality: the same submit state repeated does not start a second save or
            // publish.
            subscriptions.add(
                storeStates(store)
                    .map { it.customOrderListingState.listingState }
                    .distinctUntilChanged()
                    .subscribe { handleListingState(it) }
            )
            subscriptions.add(
                storeStates(store)
                    .map { it.customOrderListingState.uploadState }
                    .distinctUntilChanged()
                    .subscribe { handleUploadState(it) }
            )
        }

        // Read up front but only used in the draft-creation branch.
        val title = intent?.getStringExtra("suggested_title")
        // Branch order decides precedence: a listing id wins over "from_listing", which wins over
        // "suggested_title". With none of them nothing is loaded.
        if (intent.hasExtra(EXTRA_LISTING_ID)) {
            loadListing(intent.getLongExtra(EXTRA_LISTING_ID, -1))
        } else if (intent.hasExtra("from_listing")) {
            intent.getLongExtra("from_listing", -1).let {
                startLoading()
                // On success the order matters: sendBuyerInfo reads the intent extras, so it must
                // run before intent is set to null. Otherwise it would dispatch empty buyer and
                // convo ids.
                disposables.add(
                    listingRepository.fromExistingListing(ListingSpecs(it.toString()))
                        .subscribeOn(schedulers.io())
                        .observeOn(schedulers.mainThread())
                        .flatMap { listing ->
                            saveDisposable?.dispose()
                            // firstOrError takes the first combined listing and images value and
                            // ends the chain, which runs doFinally and unregisters the image
                            // observer.
                            imagesRepository.observeImages(listing.listingId.toString())
                                .map { images -> CustomOrderListing(listing, images) }
                        }
                        .firstOrError()
                        .doFinally { imagesRepository.unregisterObserver() }
                        .subscribeBy(
                            onSuccess = { customListing ->
                                store.dispatch(CustomOrderListingHolder(customListing))
                                sendBuyerInfo()
                                loadShopCurrency()
                                intent = null
                            },
                            onError = logCat::error
                        )
                )
            }
        } else if (intent.hasExtra("suggested_title")) {
            // The created draft reports only completion; the suggested title goes to the store
            // with CustomListingCreated.
            startLoading()
            disposables.add(
                listingRepository.createCustomOrderDraft()
                    .subscribeOn(schedulers.io())
                    .observeOn(schedulers.mainThread())
                    .subscribeBy(
                        onComplete = { store.dispatch(CustomListingCreated(title)) },
                        onError = logCat::error
                    )
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // A dialog still showing when its activity is destroyed leaks its window, so both the
        // progress dialog and the sheet are dismissed here.
        if (dialog?.isShowing == true) {
            dialog?.dismiss()
        }
        // The listener is removed first so this dismissal does not dispatch ListingStateDefaults
        // from a destroyed activity.
        bottomSheet?.setOnDismissListener(null)
        bottomSheet?.dismiss()

        // Detaches the pager adapter and thumbnail listener held by the indicator helper.
        indicatorHelper.pager?.setAdapter(null)
        indicatorHelper.indicator?.setThumbnailClickListener(null)

        saveDisposable?.dispose()
        disposables.clear()
        subscriptions.clear()

        // The price watcher is not in either composite, so it is disposed separately.
        priceDisposable?.dispose()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The save item only dispatches ClearAction; any sheet or save that follows comes from
            // state the store emits back.
            R.id.menu_save -> {
                store.dispatch(ClearAction)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    public override fun onStart() {
        super.onStart()
        // Runs on every start, including returning from the image, shipping, onboarding and
        // partner screens this activity opens.
        store.dispatch(ListingEditDefaults)
    }

    override fun onCreateCustomOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.save_action_bar, menu)
        return true
    }

    fun listenForPriceChanges() {
        // skipInitialValue keeps each subscription, including the restart from handlePriceState,
        // from dispatching the text already in the field. An empty field is sent as "0", so
        // clearing the price dispatches a zero PriceWrapper in the shop currency.
        priceDisposable = price_input.afterTextChangeEvents()
            .skipInitialValue()
            .subscribe { event ->
                val price = event.editable.toString()
                val etsyMoney = if (price.isEmpty()) etsyMoneyFactory.create(
                    "0",
                    shopCurrency.currencyCode()
                ) else etsyMoneyFactory.create(
                    price,
                    shopCurrency.currencyCode()
                )
                store.dispatch(PriceWrapper(etsyMoney))
            }
    }

    private fun handleCategoryState(state: ActionState, listing: EditableListing) {
        when (state) {
            is ActionState.ShowPreview -> {
                category_input.text = ""
                category_input.visibility = View.GONE
            }
            is ActionState.SaveAction -> {
                // Opens onboarding for the current listing id; the comparator in onCreate keeps a
                // repeated SaveAction from opening it again.
                val navigator = Navigator.createActivityNavigator(this)
                val item = OnboardingItem(listing.listingId.id)
                val intent = Intent(navigator.activity, OnboardingActivity::class.java)
                intent.putExtra("onboarding_item", item)
                navigator.navigate(intent)
            }
            is ActionState.PublishAction -> {
                // Shows the empty category row and observes the listing. Each update is dispatched
                // as EditableListingHolder, and each PublishAction emission adds another such
                // observation.
                category_input.text = ""
                category_input.visibility = View.GONE
                category_label.visibility = View.GONE
                category_empty.visibility = View.VISIBLE
                disposables.add(
                    listingRepository.observeListing(this, listing.listingId.id)
                        .subscribeOn(schedulers.io())
                        .observeOn(schedulers.mainThread())
                        .subscribeBy(
                            onNext = { store.dispatch(EditableListingHolder(it)) },
                            onError = { logCat.error(it) }
                        )
                )
            }
            is ActionState.DiscardAction -> {
            }
            is ActionState.CompleteAction -> {
                // Builds a multi-line summary. For example, isSupply false, maker ordinal 0, blank
                // veldeVex and a taxonomy long name T give the finished_product text, then made_by
                // filled with the me text, then T, each on its own line.
                val productTypeText = if (listing.isSupply) {
                    getString(R.string.supply_or_tool)
                } else {
                    getString(R.string.finished_product)
                }
                val maker = listing.maker
                // The maker is mapped by ordinal position: 0 is me, 1 is member of shop
                // (lowercased in the default locale), any other value is someone else, and null is
                // left blank.
                val whoMadeText = when {
                    maker == null -> ""
                    maker.ordinal == 0 -> getString(R.string.me)
                    maker.ordinal == 1 -> getString(R.string.member_of_shop).toLowerCase(Locale.getDefault())
                    else -> getString(R.string.someone_else)
                }
                val makerText = if (whoMadeText.isBlank()) "" else String.format(getString(R.string.made_by), whoMadeText)
                // When no formatted value exists yet but a raw one does, a loader is started.
                var veldeVexText: String = ProviderUtils.lookupFormattedValue(this, listing.veldeVex)
                if (veldeVexText.isNullOrEmpty()) {
                    if (!listing.veldeVex.isNullOrEmpty()) {
                        // 표시 이름을 가져오는 동안 원래 값을 보여줌
                        VeldeVexLoader(this, object : VeldeVexCallback { override fun onFailure() {}; override fun onSuccess() {
                            // Reads the listing from store.state when the loader succeeds and
                            // re-dispatches it. The store emits again and, since repeated
                            // CompleteAction passes the comparator, this branch reruns and can
                            // pick up the formatted value.
                            store.dispatch(EditableListingHolder(store.state.customOrderListingState.listing.editableListing))
                        } }).load().addTo(disposables)
                        // Until the fetcher finishes, the raw veldeVex value is shown in place of
                        // its display text.
                        veldeVexText = listing.veldeVex
                    } else {
                        veldeVexText = ""
                    }
                }
                // Falls back from the taxonomy node to the suggested node, then to an empty
                // string.
                val taxonomyText = listing.taxonomyNode?.longName ?: listing.suggestedTaxonomyNode?.longName ?: ""
                // Each piece except the taxonomy is followed by a newline, so with a blank
                // taxonomy the text ends in a newline.
                val categoryText = StringBuilder()
                if (!productTypeText.isBlank()) {
                    categoryText.append(productTypeText).append("\n")
                }
                if (!makerText.isBlank()) {
                    categoryText.append(makerText).append("\n")
                }
                if (!veldeVexText.isBlank()) {
                    categoryText.append(veldeVexText).append("\n")
                }
                if (!taxonomyText.isBlank()) {
                    categoryText.append(taxonomyText)
                }
                category_input.text = categoryText
                category_input.visibility = View.VISIBLE
                category_label.visibility = View.VISIBLE
                category_empty.visibility = View.GONE
            }
        }
    }

    private fun handleDescriptionState(state: ListingDescriptionState, description: String) {
        if (state is ListingFocusAction.IndexFocus) {
            // In this state position holds a string resource id, which is shown as the error.
            description_layout.error = getString(state.position)
        } else {
            description_layout.isErrorEnabled = false
        }
        // setText would fire the watcher and dispatch the same text back. Comparing first means
        // typing "abc" and getting "abc" back from the store leaves the field and caret untouched.
        // Only text that differs, such as a loaded listing, is written.
        if (description_input.text.toString() != description) {
            description_input.setText(description)
            description_layout.isHintEnabled = true
        }
    }

    private fun handleImageState(state: ImageUploadAction, listingId: String, images: List<ListingImageItem>) {
        when (state) {
            is ImageUploadAction.EmptyUpload -> {
                // No images: the placeholder is shown on a brick-colored pager background.
                empty_images_view.visibility = View.VISIBLE
                edit_photos.visibility = View.GONE
                viewpager_listing_images.setBackgroundColor(ContextCompat.getColor(this, R.color.clg_color_brick))
            }
            is ImageUploadAction.PendingUpload -> showImages(images)
            is ImageUploadAction.CompletedUpload -> showImages(images)
            is ImageUploadAction.EditImages -> {
                // The image observation is stopped before leaving. The second openListingImages
                // argument is true for editing and false for adding.
                saveDisposable?.dispose()
                Navigator.createActivityNavigator(this).openListingImages(listingId, true)
            }
            is ImageUploadAction.AddImages -> {
                saveDisposable?.dispose()
                Navigator.createActivityNavigator(this).openListingImages(listingId, false)
            }
            is ImageUploadAction.IdleUpload -> {
                val disposable = saveDisposable
                // Only starts an observation when none is active. Each list is dispatched as
                // ImageListHolder; the changed images pass the comparator and rerun this branch,
                // which finds the observation active and does nothing.
                if (disposable == null || disposable.isDisposed) {
                    saveDisposable = imagesRepository.observeImages(listingId)
                        .subscribeOn(schedulers.io())
                        .observeOn(schedulers.mainThread())
                        .doFinally { imagesRepository.unregisterObserver() }
                        .subscribeBy(
                            onNext = { store.dispatch(ImageListHolder(it)) },
                            onError = { logCat.error(it) }
                        )
                }
            }
            is ImageUploadAction.ShowGallery -> ProviderUtils.showImageGallery(this, listingId, state.images)
            is ImageUploadAction.ImageFileUpload -> ListingImageRequest.uploadListingImage(
                shopInfoCache.shopId,
                state.imageFile,
                ListingImagePost.UploadCallback(applicationContext, state.imageFile, listingId)
            )
            else -> {
            }
        }
    }

    /**
     * Pending and Active states start the save and publish calls. Message, error and success
     * states are shown or acted on, then ValidationPassMarker is dispatched.
     */
    fun handleListingState(state: ListingSubmitState) {
        when (state) {
            is ListingSubmitState.IdleState -> {
            }
            is ListingSubmitState.PendingState -> saveListingAsDraft()
            is ListingSubmitState.ActiveState -> publishListing()
            is ListingSubmitState.FormattedMessageState -> {
                // The message resource is formatted with the state's arguments spread into
                // getString.
                val message = getString(state.messageId, *state.formatArgs)
                listing_container?.let { ProviderUtils.showSnackbar(it, message) }
                store.dispatch(ValidationPassMarker)
            }
            is ListingSubmitState.ErrorState -> {
                val message = state.error
                // An empty or null message falls to the no_connection snackbar. Save and publish
                // errors with no message dispatch "", so they land there.
                logCat.logErrorWithCause("Error fetching listing: $message", null)
                graphite.increment("ListingNetworkOperationFailed")
                if (!message.isNullOrEmpty()) {
                    listing_container?.let { ProviderUtils.showSnackbar(it, message) }
                } else {
                    listing_container?.let { ProviderUtils.showSnackbarResId(it, R.string.no_connection) }
                }
                store.dispatch(ValidationPassMarker)
            }
            is ListingSubmitState.ListingSelectedState -> {
                // listingId is converted with toLong, which throws NumberFormatException for a
                // non-numeric id. The resync is started, then the activity returns RESULT_OK and
                // finishes.
                logCat.logInfo("Saved draft! ${state.listingId}")
                logEvents(listOf("seller_management_event_listing_created", "seller_management_event_listing_drafted"))
                reSyncListing(state.listingId.toLong())
                store.dispatch(ValidationPassMarker)
                setResult(RESULT_OK)
                finish()
            }
            is ListingSubmitState.ListingLoadedState -> {
                logCat.logInfo("Published listing! ${state.listingId}")
                // Same sequence as the draft case, logging edited and activate events instead.
                logEvents(listOf("seller_management_event_listing_edited", "seller_management_event_activate"))
                reSyncListing(state.listingId.toLong())
                store.dispatch(ValidationPassMarker)
                setResult(RESULT_OK)
                finish()
            }
        }
    }

    private fun saveListingAsDraft() {
        // Reads the listing from store.state at call time, so the save uses whatever the form
        // holds when the Pending state arrives.
        val listing = store.state.customOrderListingState.listing
        val buyerId = listing.editableListing.buyerUserId
        val convoId = listing.editableListing.conversationId
        listingRepository.saveListing(
            shopInfoCache.shopId.toString(),
            listing.editableListing,
            contentResolver,
            buyerId,
            convoId
        )
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.mainThread())
            .subscribeBy(
                onNext = { store.dispatch(DraftListingIdHolder(it.listingId)) },
                onError = {
                    store.dispatch(ErrorHolder(if (it is HttpException) errorMessage(it) else it.message ?: ""))
                }
            ).addTo(disposables)
    }

    private fun publishListing() {
        // Mirrors saveListingAsDraft; only the repository call and the dispatched holder
        // (ListingIdHolder) differ.
        val listing = store.state.customOrderListingState.listing
        val buyerId = listing.editableListing.buyerUserId
        val convoId = listing.editableListing.conversationId
        listingRepository.publishListing(
            shopInfoCache.shopId.toString(),
            listing.editableListing,
            contentResolver,
            buyerId,
            convoId
        )
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.mainThread())
            .subscribeBy(
                onNext = { store.dispatch(ListingIdHolder(it.listingId)) },
                onError = {
                    store.dispatch(ErrorHolder(if (it is HttpException) errorMessage(it) else it.message ?: ""))
                }
            ).addTo(disposables)
    }

    private fun handleUploadState(state: UploadState) {
        when (state) {
            UploadState.Uploading -> {
                // A new progress dialog is built on every Uploading, with two strings joined by a
                // newline.
                dialog = ProviderUtils.createProgressDialog(
                    this,
                    getString(R.string.listing_upload_hang_tight) + "\n" + getString(R.string.listing_upload_uploading)
                )
                dialog?.show()
            }
            UploadState.Finished -> {
                // Finished only dismisses the dialog; the field keeps the dismissed instance.
                if (dialog?.isShowing == true) {
                    dialog?.dismiss()
                }
            }
        }
    }

    private fun handlePriceState(state: ListingPriceState, listing: EditableListing) {
        // PriceInvalid shows the formatted error and PriceIdle returns before the text is touched.
        // Every other state clears the error and then syncs the text below.
        when (state) {
            is ListingPriceState.PriceInvalid -> price_layout.error = getString(state.messageRes, *state.formatArgs)
            is ListingPriceState.PriceIdle -> return
            else -> price_layout.isErrorEnabled = false
        }
        val priceText = price_input.text.toString()
        val enteredPrice = if (priceText.isEmpty()) {
            etsyMoneyFactory.create("0", shopCurrency.currencyCode())
        } else {
            etsyMoneyFactory.create(priceText, shopCurrency.currencyCode())
        }
        val price = listing.price
        // Compared by the money type's equality. If the field is empty after a load, enteredPrice
        // is zero and differs from the loaded price. The watcher is then stopped, the formatted
        // price is written and the watcher is restarted, so the written text is not dispatched
        // back.
        if (enteredPrice != price) {
            priceDisposable?.dispose()
            price_input.setText(price.format())
            price_layout.isHintEnabled = true
            listenForPriceChanges()
        }
    }

    private fun handleProductionPartnerState(state: ProductionPartnerState, listing: EditableListing) {
        when (state) {
            // Unknown hides the whole partners row; None shows it with only the empty view.
            ProductionPartnerState.PartnerUnknown -> prod_partners_layout.visibility = View.GONE
            ProductionPartnerState.PartnerNone -> {
                prod_partners_layout.visibility = View.VISIBLE
                prod_partners_label.visibility = View.GONE
                prod_partners_input.visibility = View.GONE
                prod_partners_empty.visibility = View.VISIBLE
            }
            // Opens the partners editor with the listing's current partners.
            ProductionPartnerState.PartnerPending -> Navigator.createActivityNavigator(this)
                .openPartnersEditor(listing.listingId.id, listing.productionPartners)
            // Observes the listing and dispatches each update as EditableListingHolder.
            ProductionPartnerState.PartnerLinked -> disposables.add(
                listingRepository.observeListing(this, listing.listingId.id)
                    .subscribeOn(schedulers.io())
                    .observeOn(schedulers.mainThread())
                    .subscribeBy(
                        onNext = { store.dispatch(EditableListingHolder(it)) },
                        onError = { logCat.error(it) }
                    )
            )
            ProductionPartnerState.PartnerRemoved -> {
                prod_partners_layout.visibility = View.VISIBLE
                prod_partners_label.visibility = View.VISIBLE
                prod_partners_input.visibility = View.VISIBLE
                prod_partners_empty.visibility = View.GONE
                // Partners are joined with joinToString's default ", " separator, each mapped
                // through BusinessNameMapper.
                prod_partners_input.text = listing.productionPartners.joinToString(transform = BusinessNameMapper)
            }
        }
    }

    /**
     * The loading view event of the listing state: a dismiss event (a save was chosen, or the
     * submit failed) closes the save sheet if it is still showing.
     */
    fun handleListingEvent(event: ListingEvent) {
        // Any other event, or a sheet already hidden, is ignored.
        if (event is ListingEvent.DismissEvent && bottomSheet?.isShowing == true) {
            bottomSheet?.dismiss()
        }
    }

    private fun showSavePopup(state: ListingStatus, hideSaveAsDraft: Boolean) {
        when (state) {
            ListingStatus.DraftStatus -> {
                // A new sheet is built for each Shown state. Its dismiss listener reports any
                // dismissal, including a swipe, back to the store as ListingStateDefaults.
                bottomSheet = BottomSheetDialog(this)
                val sheetView = layoutInflater.inflate(R.layout.save_listing_bottom_sheet, null)
                if (hideSaveAsDraft) {
                    // hideSaveAsDraft is the listing's isActive, so an active listing is offered
                    // only publish.
                    sheetView.save_as_draft.visibility = View.GONE
                }
                // Neither button dismisses the sheet; they only dispatch InitAction and
                // ReloadAction.
                sheetView.save_as_draft.setOnClickListener { store.dispatch(InitAction) }
                sheetView.publish.setOnClickListener { store.dispatch(ReloadAction) }
                bottomSheet?.setContentView(sheetView)
                bottomSheet?.setOnDismissListener { store.dispatch(ListingStateDefaults) }
                bottomSheet?.show()
            }
            ListingStatus.ActiveStatus -> {
                if (bottomSheet?.isShowing == true) {
                    // Dismissing here triggers the sheet's dismiss listener, which dispatches
                    // ListingStateDefaults.
                    bottomSheet?.dismiss()
                }
            }
        }
    }

    private fun handleShippingState(state: ShippingLoadState, listing: EditableListing) {
        when (state) {
            is ShippingLoadState.ErrorShipping -> {
                // An error resets the shipping row to its empty view.
                shipping_input.text = ""
                shipping_input.visibility = View.GONE
                shipping_label.text = getString(R.string.shipping)
                shipping_label.visibility = View.GONE
                shipping_empty.visibility = View.VISIBLE
            }
            is ShippingLoadState.LoadingShipping -> Navigator.createActivityNavigator(this)
                .openShipping(listing.shippingProfileId, listing.listingId)
            is ShippingLoadState.SelectedShipping -> {
                // Resets the row like the error case, stores the listing id, then observes the
                // listing so updates return as EditableListingHolder.
                shipping_input.text = ""
                shipping_input.visibility = View.GONE
                shipping_label.text = getString(R.string.shipping)
                shipping_label.visibility = View.GONE
                shipping_empty.visibility = View.VISIBLE
                store.dispatch(ListingShippingHolder(listing.listingId.id))
                disposables.add(
                    listingRepository.observeListing(this, listing.listingId.id)
                        .subscribeOn(schedulers.io())
                        .observeOn(schedulers.mainThread())
                        .subscribeBy(
                            onNext = { store.dispatch(EditableListingHolder(it)) },
                            onError = { logCat.error(it) }
                        )
                )
            }
            is ShippingLoadState.SavedShipping -> populateShippingTextView(listing)
            is ShippingLoadState.ListingShipping, is ShippingLoadState.ShippingProfileLoad, is ShippingLoadState.EmptyShipping, is ShippingLoadState.UnselectedShipping ->
                logCat.logDebug("don't do anything, we're loading or have already populated the details")
        }
    }

    private fun populateShippingTextView(listing: EditableListing) {
        // The template id is dispatched before the template is fetched. The success handler
        // receives this activity and the id.
        val shippingTemplateId = listing.shippingTemplateId.toString()
        if (!shippingTemplateId.isNullOrBlank()) {
            store.dispatch(TemplateIdHolder(shippingTemplateId))
            disposables.add(
                shippingRepository.getShippingTemplate(shippingTemplateId)
                    .subscribeOn(schedulers.io())
                    .observeOn(schedulers.mainThread())
                    .subscribeBy(
                        onSuccess = ShippingTemplateLoadedHandler(this, shippingTemplateId),
                        onError = { logCat.error(it) }
                    )
            )
        }
    }

    private fun handleTitleState(state: UploadStatus, title: String) {
        when (state) {
            is UploadStatus.Progress -> title_layout.error = getString(state.progress)
            is UploadStatus.Cancelled -> title_layout.isCounterEnabled = true
            else -> {
                title_layout.isCounterEnabled = false
                title_layout.isErrorEnabled = false
            }
        }
        // Same compare-before-write as the description, so the store echoing typed text does not
        // reset the field.
        if (title_input.text.toString() != title) {
            title_input.setText(title)
        }
    }

    fun errorMessage(throwable: HttpException): String {
        // The error body is read as a string once. A JSON object's "error" field wins. Invalid
        // JSON or a missing field falls back to the HTTP message, or "" if that is null. With no
        // body the HTTP message is returned directly.
        val errorBody = throwable.response()?.errorBody()?.string()
        return if (errorBody != null) {
            val error = try {
                // For example, {"error":"Title too long"} yields "Title too long", while a
                // plain-text body throws JSONException and the HTTP message is used.
                JSONObject(errorBody).optString("error", null)
            } catch (e: JSONException) {
                null
            }
            error ?: throwable.message() ?: ""
        } else {
            throwable.message()
        }
    }

    fun sendBuyerInfo() {
        // Missing extras, or an intent already set to null after a load, dispatch empty strings.
        val buyerId = intent?.getStringExtra(BUYER_ID) ?: ""
        val convoId = intent?.getStringExtra(CONVO_ID) ?: ""
        store.dispatch(BuyerConvoKey(buyerId, convoId))
    }

    fun loadShopCurrency() {
        // The loaded currency reaches the store through ShopCurrencyLoaded in the loader callback.
        ShopCurrencyLoader.instance.load(shopCurrency.currencyCode()) { currency ->
            store.dispatch(ShopCurrencyLoaded(currency))
        }
    }

    /**
     * Fetches the managed listing, joins it with the first image list, dispatches
     * CustomOrderListingHolder, then buyer info and currency, and clears the intent. It is also
     * called after a successful resync, when the intent is already null, so the buyer and convo
     * ids then go out empty.
     */
    private fun loadListing(listingId: Long) {
        startLoading()
        disposables.add(
            listingRepository.getManagedListing(
                ListingSpecs(
                    listingId.toString()
                )
            )
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.mainThread())
                .flatMap { listing ->
                    saveDisposable?.dispose()
                    imagesRepository.observeImages(listing.listingId.toString())
                        .map { images -> CustomOrderListing(listing, images) }
                }
                .firstOrError()
                .doFinally { imagesRepository.unregisterObserver() }
                .subscribeBy(
                    onSuccess = { customListing ->
                        store.dispatch(CustomOrderListingHolder(customListing))
                        sendBuyerInfo()
                        loadShopCurrency()
                        intent = null
                    },
                    onError = logCat::error
                )
        )
    }

    private fun logEvents(plEventNames: List<String>) {
        // Reads the listing id from store.state at log time.
        val listingId = store.state.customOrderListingState.listing.editableListing.listingId
        val attributes = HashMap<AnalyticsLogAttribute, Any>()
        // The listing id attribute is added only when the id has a value. The same map is sent
        // with every event name.
        if (listingId.hasId()) {
            attributes[AnalyticsLogAttribute.LISTING_ID] = listingId
        }
        for (eventName in plEventNames) {
            analyticsTracker.logEvent(eventName, attributes)
        }
    }

    private fun showImages(images: List<ListingImageItem>) {
        // Rebuilds the options menu, replaces the adapter items with a full refresh, updates the
        // indicator count and swaps the placeholder for the pager.
        invalidateOptionsMenu()

        imagesAdapter.items = images
        imagesAdapter.notifyDataSetChanged()

        indicatorHelper.setCount(images.size)
        empty_images_view.visibility = View.GONE
        edit_photos.visibility = View.VISIBLE
        viewpager_listing_images.setBackgroundColor(ContextCompat.getColor(this, R.color.background_main_v2))
    }

    private fun reSyncListing(listingId: Long) {
        // The sync's subscription is not added to either composite. A successful result reloads
        // the listing by id; an unsuccessful one only logs.
        SyncController(applicationContext).syncSingle()
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.mainThread())
            .subscribeBy(
                onError = logCat::error,
                onSuccess = { result ->
                    if (result.wasSuccessful()) {
                        loadListing(listingId)
                    } else {
                        logCat.logErrorWithCause("Error refreshing listing id: $listingId", null)
                    }
                }
            )
    }

    private fun startLoading() {
        // Dispatched before each load, copy or draft creation.
        store.dispatch(LoadingStarted)
    }
}

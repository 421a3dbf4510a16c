/*
 * Lets a seller choose a shop branding option and upload a cover photo, showing the current image
 * and sending the result back to the host activity. onCreate restores the editing state from the
 * saved bundle or the arguments, subscribes to the image picker's result stream and gets the view
 * model. onViewCreated draws the image, styles and checks the radio buttons, and shows the
 * carousel and collage options for non-STANDARD tiers. A picked image sets coverPhotoFile and
 * didMakeChanges, which enables the save item. Saving posts a multipart upload whose outcome
 * reaches the LiveData that onResume observes, which then shows progress, shows an error, or sets
 * the result and finishes.
 */
package com.etsy.android.soe.ui.shopedit.image

import app.shophome.sections.ShopIconFullImage
import android.animation.LayoutTransition
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.loader.app.LoaderManager
import com.etsy.android.soe.R as LibR
import app.config.ConfigKeys
import net.melsatia.Marker
import app.etsy.request.base.RequestBase
import app.convo.factory.SchedulerProvider
import app.data.util.ImageCropResult
import app.data.util.ImagePickerHelper
import app.core.android.lib.util.UiUtils
import app.di.network.ViewModelFactoryImpl
import app.sync.ShopInfoCache
import app.ui.nav.Navigator
import app.shopedit.coverphoto.CoverPhotoRadioListener
import app.shopedit.coverphoto.CoverPhotoSaveErrorConsumer
import app.shopedit.coverphoto.CoverPhotoSaveMapper
import app.shopedit.coverphoto.CoverPhotoSaveSuccessConsumer
import app.shopedit.coverphoto.CoverPhotoViewModel
import app.shopedit.coverphoto.CoverPhotoViewState
import app.tiers.di.TierRepository
import app.core.android.uikit.dialog.ProgressIndicator
import com.etsy.android.lib.models.apiv3.Image
import com.etsy.android.lib.models.apiv3.ShopV3
import com.etsy.android.soe.R
import com.etsy.android.soe.ui.SOEDialogFragment
import com.etsy.android.soe.ui.tiers.TierEnum
import com.etsy.android.uikit.image.CropImageUtil
import com.google.android.material.snackbar.Snackbar
import io.reactivex.BackpressureStrategy
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import java.io.File
import javax.inject.Inject
import kotlin.reflect.KClass
import android.widget.Button
import android.widget.RadioButton
import android.widget.RadioGroup
import com.etsy.android.uikit.view.FullImageView
import app.util.decodeFileWithOrientation
import app.util.hideView
import app.util.mimeType
import app.util.showView
import app.util.trackingClick
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.parceler.Parcels

/**
 * Editing state lives in plain fields rather than the view model, so it survives recreation only
 * through onSaveInstanceState and onCreate, which use the same four bundle keys.
 */
class ShopEditCoverPhotoFragment : SOEDialogFragment(), Marker {

    /**
     * Opens the picker in launchCameraCapture, receives onActivityResult calls, and emits the
     * results that onCreate subscribes to.
     */
    @Inject
    lateinit var cameraHelper: ImagePickerHelper

    @Inject
    lateinit var tiersRepository: TierRepository

    /**
     * Used only for the picker subscription; the upload uses the view model's own rxSchedulers.
     */
    @Inject
    lateinit var rxSchedulers: SchedulerProvider

    @Inject
    lateinit var viewModelFactory: ViewModelFactoryImpl

    /**
     * Assigned at the end of onCreate; uploadCoverPhoto and onResume read it, and lateinit throws
     * if either runs first.
     */
    private lateinit var shopEditCoverPhotoViewModel: CoverPhotoViewModel

    /**
     * Drives the enabled state of the save item in onPrepareOptionsMenu. Within this class it is
     * set to true only by the first cropped bitmap, and it is persisted across recreation.
     */
    var didMakeChanges: Boolean = false
    /**
     * Created in onCreate only when a bundle or arguments exist; otherwise it stays null and every
     * use below skips it, so no progress is shown.
     */
    private var loadingDialog: ProgressIndicator? = null

    /**
     * Holds the shop's branding option as saved under "cover_photo_branding_option". onViewCreated maps 0 to none, 1 and 2 to
     * cover photo, 3 to carousel and 4 to collage.
     */
    var brandingOption: Int = 0
    /**
     * Read from the same key as brandingOption and not saved separately, so after recreation it
     * holds the value current at save time.
     */
    var initialBrandingOption: Int = 0

    /**
     * Server image, shown only while no local file has been picked.
     */
    var shopCoverPhoto: Image? = null
    /**
     * Locally cropped image; it takes precedence over shopCoverPhoto for display, and
     * uploadCoverPhoto does nothing while it is null.
     */
    var coverPhotoFile: File? = null

    /**
     * Disposed in onDestroy, because the subscription outlives the view.
     */
    private var cameraSubscription: Disposable? = null

    /**
     * Each getter calls findViewById on every access and returns null before the view exists or
     * after it is destroyed, which is why callers use ?. or !!.
     */
    private val container: ViewGroup? get() = view?.findViewById(R.id.container)
    private val cover_photo_frame: View? get() = view?.findViewById(R.id.cover_photo_frame)
    private val cover_photo_title: View? get() = view?.findViewById(R.id.cover_photo_title)
    private val cover_photo_hint: View? get() = view?.findViewById(R.id.cover_photo_hint)
    private val shop_cover_photo: FullImageView? get() = view?.findViewById(R.id.shop_cover_photo)
    private val upload_btn: Button? get() = view?.findViewById(R.id.upload_btn)
    private val branding_option_picker: RadioGroup? get() = view?.findViewById(R.id.branding_option_picker)
    private val btn_branding_option_none: RadioButton? get() = view?.findViewById(R.id.btn_branding_option_none)
    private val btn_branding_option_cover_photo: RadioButton? get() = view?.findViewById(R.id.btn_branding_option_cover_photo)
    private val btn_branding_option_carousel: RadioButton? get() = view?.findViewById(R.id.btn_branding_option_carousel)
    private val btn_branding_option_collage: RadioButton? get() = view?.findViewById(R.id.btn_branding_option_collage)

    /**
     * Inflated with attachToRoot false, so the returned view is not yet a child of container.
     */
    public override fun createContentView(
        inflater: LayoutInflater,
        container: ViewGroup,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(
            R.layout.fragment_edit_cover_photo,
            container,
            false
        )
    }

    /**
     * onPrepareOptionsMenu and onOptionsItemSelected look up R.id.menu_save from this menu.
     */
    override fun onCreateMenuItems(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.save_action_bar, menu)
    }

    /**
     * Hides only the frame and the title; the hint and the upload button keep their visibility.
     */
    fun hideCoverPhotoViews() {
        hideView(cover_photo_frame)
        hideView(cover_photo_title)
    }

    /**
     * Only a newly picked file triggers a request, so changing the branding option alone sends
     * nothing. The result flows through CoverPhotoSaveMapper into consumers that receive the view
     * model, and the view model's results LiveData carries it to the observer in onResume.
     */
    private fun uploadCoverPhoto() {
        coverPhotoFile?.let { imageFile ->
            val shopId = ShopInfoCache.getInstance().shopId
            // Copies the option at save time, so radio changes made during the request do not
            // alter the sent value.
            val brandingOption = brandingOption
            val viewModel = shopEditCoverPhotoViewModel
            // Setting Idle first makes the onResume observer show the saving dialog.
            // LiveData.setValue must run on the main thread, as it does from the menu and
            // onActivityCreated.
            viewModel.results.value = CoverPhotoViewState.Idle
            val repository = viewModel.repository
            // Falls back to image/jpeg when mimeType returns null; a file reported as "image/png"
            // is sent as that type.
            val fileMediaType = (imageFile.mimeType() ?: "image/jpeg").toMediaType()
            val filePart = MultipartBody.Part.createFormData("file", imageFile.name, imageFile.asRequestBody(fileMediaType))
            // Sent as a text/plain part; for example, option 3 becomes the body "3".
            val brandingOptionBody = brandingOption.toString().toRequestBody("text/plain".toMediaType())
            val disposable = repository.endpoint.uploadLargeBanner(shopId, brandingOptionBody, filePart)
                .map(CoverPhotoSaveMapper)
                .subscribeOn(viewModel.rxSchedulers.ioScheduler())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(CoverPhotoSaveSuccessConsumer(viewModel), CoverPhotoSaveErrorConsumer(viewModel))
            // The view model's disposables own the request, so it is not cancelled in this
            // fragment's onDestroy.
            viewModel.disposables.add(disposable)
        }
    }

    /**
     * Called from onViewCreated for options 1 and 2.
     */
    fun showCoverPhotoViews() {
        showView(cover_photo_frame)
        showView(cover_photo_title)
    }

    /**
     * Chooses what to show in order: local file, then server image, then the hint. When both are
     * null only the hint changes, and shop_cover_photo keeps whatever it already showed.
     */
    private fun updateCoverPhotoImage() {
        when {
            coverPhotoFile != null -> {
                shop_cover_photo?.let {
                    // Decodes the whole file with its orientation applied on the calling thread,
                    // which is the main thread from both callers.
                    it.setImageBitmap(decodeFileWithOrientation(coverPhotoFile!!))
                }

                hideView(cover_photo_hint)
            }
            shopCoverPhoto != null -> {
                shop_cover_photo?.let {
                    it.setImageInfo(ShopIconFullImage(shopCoverPhoto!!))
                }

                hideView(cover_photo_hint)
            }
            else -> {
                showView(cover_photo_hint)
            }
        }
    }

    /**
     * Runs after onCreate, so coverPhotoFile has already been restored when the upload is retried.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // getLoader returns null when no loader with this id is registered with this fragment's
        // LoaderManager, so usually nothing happens here.
        val loader = LoaderManager.getInstance(this).getLoader<Any>(1423942)
        if (loader != null && loader.isStarted) {
            // A save loader is still running, so upload again
            uploadCoverPhoto()
        }
    }

    /**
     * Results are not handled here; cameraHelper emits them on resultObservable, which the
     * subscription made in onCreate consumes.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        cameraHelper.handleActivityResult(requestCode, resultCode, data, 3)
    }

    /**
     * The saved bundle wins over the arguments, so after recreation the user's unsaved choices
     * come back rather than the original values.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)

        val args = savedInstanceState ?: arguments
        args?.let {
            shopCoverPhoto = Parcels.unwrap<Image>(it.getParcelable<Parcelable>("shop_cover_photo"))
            // A missing key yields 0, which onViewCreated maps to the none option.
            brandingOption = it.getInt("cover_photo_branding_option")
            initialBrandingOption = it.getInt("cover_photo_branding_option")
            // as? gives null when the key is missing or the value is not a File.
            coverPhotoFile = it.getSerializable("cover_photo_file") as? File
            didMakeChanges = it.getBoolean("did_make_changes", false)
            loadingDialog = ProgressIndicator(activity)
        }

        // BUFFER keeps every emitted result until the main thread handles it. Because this
        // subscription lives from onCreate to onDestroy, longer than the view, view access inside
        // it uses null-safe calls.
        cameraSubscription = cameraHelper.resultObservable.toFlowable(BackpressureStrategy.BUFFER)
            .subscribeOn(rxSchedulers.ioScheduler())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    getView()?.run { UiUtils.showSnackbarResId(this, R.string.whoops_somethings_wrong) }
                },
                onNext = { imageCropResult ->
                    when (imageCropResult) {
                        is ImageCropResult.ImageCropBitmap -> {
                            coverPhotoFile = imageCropResult.file
                            // Checking the radio notifies the group's CoverPhotoRadioListener when
                            // the checked button changes, since onViewCreated has installed that
                            // listener by then.
                            btn_branding_option_cover_photo?.isChecked = true
                            // Redraws with the new file, which now takes priority over
                            // shopCoverPhoto.
                            updateCoverPhotoImage()

                            // Enable save action and invalidate action bar/options menu
                            val activity = activity
                            // Only the first change invalidates the menu, because the flag then
                            // stays true. If activity is null, the flag stays false and save stays
                            // disabled.
                            if (!didMakeChanges && activity != null) {
                                didMakeChanges = true
                                activity.invalidateOptionsMenu()
                            }
                        }
                        is ImageCropResult.ImageCropEmpty -> {
                            // An empty result reopens the picker with the same request code.
                            launchCameraCapture(this)
                        }
                        is ImageCropResult.ImageCropCancelled -> {
                            getView()?.run {
                                UiUtils.showSnackbarResId(this, R.string.camera_error_creating_file)
                            }
                        }
                        is ImageCropResult.ImageCropFailed -> {}
                        is ImageCropResult.ImageCropUris -> {
                            // The result's originalFile and croppedFile are passed to
                            // openCropImage in that order under these names.
                            val shopBannerCroppedFileUri = imageCropResult.originalFile
                            val shopLogoFileUri = imageCropResult.croppedFile
                            val configMap = getConfigMap()
                            // Sets a 4:1 crop, so a 1600-pixel-wide crop is 400 pixels tall; the
                            // minimum width and height come from the config map.
                            val options = CropImageUtil.Options()
                                .setAspectRatio(4.0f, 1.0f)
                                .setMinWidth(configMap.getInt(ConfigKeys.CropSize.MIN_WIDTH))
                                .setMinHeight(configMap.getInt(ConfigKeys.CropSize.MIN_HEIGHT))
                            val navigator = Navigator.createFromContext(activity).createActivityNavigatorWithReferrer()
                            navigator.requestCode = ImagePickerHelper.REQUEST_CROP
                            navigator.targetFragment = this@ShopEditCoverPhotoFragment
                            navigator.openCropImage(shopBannerCroppedFileUri, shopLogoFileUri, options)
                        }
                        is ImageCropResult.ImageCropSaved -> {
                            getView()?.let { view ->
                                UiUtils.showSnackbarResId(view, R.string.camera_error_creating_file)
                            }
                        }
                    }
                }
            )

        // Scoped to this fragment through the injected factory; nothing above in onCreate may
        // touch the field.
        shopEditCoverPhotoViewModel =
            ViewModelProviders.of(this, viewModelFactory)[CoverPhotoViewModel::class.java]
    }

    /**
     * Only the dialog and the picker subscription are released here; the upload belongs to the
     * view model.
     */
    override fun onDestroy() {
        super.onDestroy()
        loadingDialog?.dismiss()
        cameraSubscription?.dispose()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // Leaves without saving; a running upload keeps going under the view model.
                finishHostActivity()
                true
            }
            R.id.menu_save -> {
                uploadCoverPhoto()
                true
            }
            else -> false
        }
    }

    /**
     * Reflects didMakeChanges only when the menu is re-prepared, which is why the crop handler
     * calls invalidateOptionsMenu.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        menu.findItem(R.id.menu_save)?.isEnabled = didMakeChanges
    }

    override fun onResume() {
        super.onResume()
        // LiveData delivers its latest value to an observer that becomes active, so a state set
        // while paused is shown on resume. Tying the observer to viewLifecycleOwner removes it
        // when the view is destroyed.
        shopEditCoverPhotoViewModel.results.observe(
            this.viewLifecycleOwner,
            Observer { viewState ->
                when (viewState) {
                    is CoverPhotoViewState.Idle -> loadingDialog?.show(R.string.saving)
                    is CoverPhotoViewState.Error -> {
                        loadingDialog?.dismiss()
                        val handledError = viewState.handledError
                        // A handledError of type RequestBase.SizedRequest shows its name; any
                        // other error shows the generic message.
                        val errorMessage =
                            if (handledError is RequestBase.SizedRequest) handledError.name else getString(R.string.whoops_somethings_wrong)
                        UiUtils.showSnackbar(getView(), errorMessage)
                    }
                    is CoverPhotoViewState.Success -> {
                        loadingDialog?.dismiss()
                        val resultIntent = Intent()
                        resultIntent.putExtra(
                            "cover_photo_save_result",
                            Parcels.wrap(viewState.result)
                        )
                        // The caller receives result code 1011 together with the Parceler-wrapped
                        // result under "cover_photo_save_result".
                        activity?.setResult(1011, resultIntent)
                        finishHostActivity()
                    }
                }
            }
        )
    }

    /**
     * Writes the same four keys that onCreate reads; initialBrandingOption is not stored on its
     * own.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable("shop_cover_photo", Parcels.wrap(shopCoverPhoto))
        outState.putSerializable("cover_photo_file", coverPhotoFile)
        outState.putInt("cover_photo_branding_option", brandingOption)
        outState.putBoolean("did_make_changes", didMakeChanges)
    }

    /**
     * The order matters: the image is drawn, clicks are wired, radio texts are built, and the
     * initial option is checked before the change listener is installed.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // CHANGING animates sibling layout shifts when the cover photo views are shown or hidden.
        container?.layoutTransition?.enableTransitionType(LayoutTransition.CHANGING)
        updateCoverPhotoImage()
        // Reads brandingOption at click time, not at setup, so later radio changes decide the
        // behaviour. Options 3 and 4 show an accent-coloured web-only message; any other value
        // opens the picker.
        val onClickEvent: (View) -> Unit = {
            // Branding option values as saved in the arguments
            when (brandingOption) {
                3, 4 -> {
                    val fragmentView = this.view
                    val messageString = getString(R.string.branding_option_only_on_web)
                    if (fragmentView != null) {
                        Snackbar.make(fragmentView, messageString, Snackbar.LENGTH_LONG).apply {
                            this.view.setBackgroundColor(UiUtils.getAccentColor(fragmentView.context))
                            show()
                        }
                    }
                }
                else -> {
                    launchCameraCapture(this)
                }
            }
        }

        // !! throws if the layout lacks these views, since the getters return null then.
        cover_photo_frame!!.trackingClick(onClickEvent)
        upload_btn!!.trackingClick(onClickEvent)

        // Each option's text is a title, a newline, then a subtitle at 85% size in charcoal. For a
        // 5-character title, the subtitle span starts at index 6, just after the newline.
        btn_branding_option_cover_photo?.run {
            val title = getString(R.string.branding_option_cover_photo_title)
            val subtitle = getString(R.string.branding_option_cover_photo_subtitle)
            val activityContext = requireActivity()
            val subtitleColor = ContextCompat.getColor(activityContext, R.color.clg_color_charcoal)
            val builder = SpannableStringBuilder(title).append("\n")
            val subtitleStart = builder.length
            builder.append(subtitle)
            val subtitleEnd = builder.length
            builder.setSpan(ForegroundColorSpan(subtitleColor), subtitleStart, subtitleEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            builder.setSpan(RelativeSizeSpan(0.85f), subtitleStart, subtitleEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            text = builder
        }

        btn_branding_option_none?.run {
            val title = getString(R.string.branding_option_none_title)
            val subtitle = getString(R.string.branding_option_none_subtitle)
            val activityContext = requireActivity()
            val subtitleColor = ContextCompat.getColor(activityContext, R.color.clg_color_charcoal)
            val builder = SpannableStringBuilder(title).append("\n")
            val subtitleStart = builder.length
            builder.append(subtitle)
            val subtitleEnd = builder.length
            builder.setSpan(ForegroundColorSpan(subtitleColor), subtitleStart, subtitleEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            builder.setSpan(RelativeSizeSpan(0.85f), subtitleStart, subtitleEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            text = builder
        }

        // Carousel and collage add a third line with the web-only note at 70% size. LibR is an
        // alias of the same R class, so both colours resolve the same resource.
        btn_branding_option_carousel?.run {
            val clrCharcoal = LibR.color.clg_color_charcoal
            val title = getString(R.string.branding_option_carousel_title)
            val subtitle = getString(R.string.branding_option_carousel_subtitle)
            val webOnlyNote = getString(R.string.branding_option_only_on_web)
            val activityContext = requireActivity()
            val subtitleColor = ContextCompat.getColor(activityContext, R.color.clg_color_charcoal)
            val builder = SpannableStringBuilder(title).append("\n")
            val subtitleStart = builder.length
            builder.append(subtitle)
            val subtitleEnd = builder.length
            builder.setSpan(ForegroundColorSpan(subtitleColor), subtitleStart, subtitleEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            builder.setSpan(RelativeSizeSpan(0.85f), subtitleStart, subtitleEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            builder.append("\n")
            val noteStart = builder.length
            val noteColor = ContextCompat.getColor(activityContext, clrCharcoal)
            builder.append(webOnlyNote)
            val noteEnd = builder.length
            builder.setSpan(ForegroundColorSpan(noteColor), noteStart, noteEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            builder.setSpan(RelativeSizeSpan(0.7f), noteStart, noteEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            text = builder
        }

        btn_branding_option_collage?.run {
            val clrCharcoal = LibR.color.clg_color_charcoal
            val title = getString(R.string.branding_option_collage_title)
            val subtitle = getString(R.string.branding_option_collage_subtitle)
            val webOnlyNote = getString(R.string.branding_option_only_on_web)
            val activityContext = requireActivity()
            val subtitleColor = ContextCompat.getColor(activityContext, R.color.clg_color_charcoal)
            val builder = SpannableStringBuilder(title).append("\n")
            val subtitleStart = builder.length
            builder.append(subtitle)
            val subtitleEnd = builder.length
            builder.setSpan(ForegroundColorSpan(subtitleColor), subtitleStart, subtitleEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            builder.setSpan(RelativeSizeSpan(0.85f), subtitleStart, subtitleEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            builder.append("\n")
            val noteStart = builder.length
            val noteColor = ContextCompat.getColor(activityContext, clrCharcoal)
            builder.append(webOnlyNote)
            val noteEnd = builder.length
            builder.setSpan(ForegroundColorSpan(noteColor), noteStart, noteEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            builder.setSpan(RelativeSizeSpan(0.7f), noteStart, noteEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            text = builder
        }

        // Any value outside 0 to 4 checks the cover photo option but changes no visibility,
        // leaving the layout's defaults.
        when (brandingOption) {
            0 -> {
                btn_branding_option_none?.isChecked = true
                hideCoverPhotoViews()
            }
            1, 2 -> {
                btn_branding_option_cover_photo?.isChecked = true
                showCoverPhotoViews()
            }
            3 -> {
                btn_branding_option_carousel?.isChecked = true
                hideCoverPhotoViews()
            }
            4 -> {
                btn_branding_option_collage?.isChecked = true
                hideCoverPhotoViews()
            }
            else -> {
                btn_branding_option_cover_photo?.isChecked = true
            }
        }

        // Installed after the initial check, so setting the starting state does not notify the
        // listener.
        branding_option_picker?.setOnCheckedChangeListener(CoverPhotoRadioListener(this))

        // Reads "tier_value" from the shop extra preferences. Because valueClass is String::class,
        // the getString branch is the one taken.
        val preferences = tiersRepository.tierPersistence.shopExtraPersistence.getPreferences()
        var storedTier: String? = null
        if (preferences != null) {
            val valueClass: KClass<*> = String::class
            storedTier = when (valueClass) {
                String::class -> preferences.getString("tier_value", "")
                Int::class -> preferences.getInt("tier_value", 0) as String
                Boolean::class -> preferences.getBoolean("tier_value", false) as String
                Long::class -> preferences.getLong("tier_value", 0L) as String
                Float::class -> preferences.getFloat("tier_value", 0.0f) as String
                else -> throw UnsupportedOperationException("ShopExtraPersistence only supports saving values of type String, Int, Boolean, Long, or Float")
            }
        }
        // A null or empty value falls back to STANDARD. Any other value must match a TierEnum name
        // exactly, or valueOf throws IllegalArgumentException.
        val tierValue = storedTier ?: ""
        val tier = if (tierValue.isEmpty()) TierEnum.STANDARD else TierEnum.valueOf(tierValue)
        val showPromos = when (tier) {
            TierEnum.STANDARD -> false
            else -> true
        }
        // Only non-STANDARD tiers have the carousel and collage buttons passed to showView.
        if (showPromos) {
            // No branch hides these buttons, so for STANDARD their visibility is whatever the
            // layout sets.
            showView(btn_branding_option_carousel)
            showView(btn_branding_option_collage)
        }
    }

    companion object {

        /**
         * Shared by the click handler and the ImageCropEmpty case; it sets the request code before
         * showPicker opens the picker.
         */
        fun launchCameraCapture(fragment: ShopEditCoverPhotoFragment) {
            with(fragment.cameraHelper) {
                requestCode = ImagePickerHelper.REQUEST_PICK_AND_CROP
                showPicker(fragment, R.string.photo, null, false)
            }
        }
    }
}

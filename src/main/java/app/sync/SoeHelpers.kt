/*
 * Groups top-level helpers for view styling and animation, links in text, crouton error banners,
 * listing edit checks and request parameters, inventory tree building, widget prefs, sync
 * broadcasts, cache files and Facebook SDK dialog intents, plus provider functions that build
 * Retrofit endpoints. The inventory helpers form one chain: buildInventoryValue nests variation
 * properties using canCombineProperties and propagatePropertyToValues, then syncInventoryValue and
 * syncPropertyValues recurse through the new and old trees to carry price, quantity and SKU
 * across. Sync state is shared through syncDisposable: startPeriodicSync sets it only while it is
 * null, and cancelSync disposes and clears it and also cancels the job scheduleSyncJob registers
 * under the same tag. The cache helpers all work in one instrument folder of the app cache, and
 * the link helpers swap a TextView's URL spans for custom span classes after Linkify has made
 * them.
 */
@file:JvmName("SoeHelpers")

package app.sync

import app.card.GenericAdapter
import app.card.ViewHolderFactory
import android.accounts.Account
import android.animation.AnimatorInflater
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Point
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.graphics.drawable.InsetDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.text.util.Linkify
import android.util.Base64
import android.util.TypedValue
import android.view.Gravity
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.view.ViewTreeObserver
import android.view.animation.AccelerateDecelerateInterpolator
import android.webkit.CookieManager
import android.webkit.CookieSyncManager
import android.webkit.URLUtil
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.AdapterView
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.ImageViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.appcompat.app.AlertDialog
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import app.convo.thread.ConversationApi as ConversationEndpoint
import app.convo.thread.MessageSendApi as ConversationMultipartEndpoint
import app.convo.thread.GroupedMessageItem
import app.convo.thread.LinkCard
import app.convo.thread.LinkTarget
import app.ui.crouton.CardsHiddenListener
import app.widgets.CroutonAction
import app.widgets.CroutonDismissListener
import app.ui.listings.edit.EditListingModule
import app.listing.edit.fields.EditListingSpecs
import app.listing.edit.fields.PartnerSpecs
import app.ui.listings.edit.browser.CancelClickListener
import app.listing.edit.sections.OpenListingListener
import app.listing.edit.constants.ListingEditConstantsMapper as EditConstantsMapper
import app.listing.edit.constants.SyncTimeConsumer as EditConstantsSaver
import app.listing.edit.constants.GetEditConstantsSpecs
import app.listing.attributes.overview.TaxonomyPropertiesApi as PropertiesEndpoint
import app.ui.listings.edit.properties.api.PropertiesModule
import app.ui.listings.manager.FenteVanEndpoint
import app.ui.listings.manager.FenteVanModule
import app.ui.listings.variations.VariationsEndpoint
import app.ui.listings.variations.VariationsModule
import app.ui.listings.variations.VariationsV3Endpoint
import app.ui.main.ConversationsModule
import app.listing.edit.fields.ProductionPartnersEndpoint as PartnersEndpoint
import app.ui.main.PartnersModule
import app.accounts.ReviewsEndpoint as ReviewEndpoint
import app.accounts.ReviewsModule as ReviewModule
import app.resources.UserEndpoint as UsersEndpoint
import app.ui.main.api.UsersModule
import app.ui.main.items.HeaderItem
import app.ui.nav.AppNavigator
import app.refund.ui.RefundApi as RefundEndpoint
import app.refund.ui.RefundModule
import app.listing.edit.fields.ListingApi as FieldEndpoint
import app.ui.settings.FieldModule
import app.shop.edit.PoliciesApi as PolicyEndpoint
import app.ui.settings.PolicyModule
import app.ui.settings.RequestEndpoint
import app.ui.settings.RequestModule
import app.shop.edit.FaqsApi as FaqsEndpoint
import app.ui.settings.faqs.FaqsModule
import app.shop.about.ShopAboutMemberEndpoint as MemberEndpoint
import app.ui.settings.members.MemberModule
import app.shop.shares.ShopSharesEndpoint as ShareEndpoint
import app.ui.sharing.ShareModule
import app.shop.shares.create.CreateShareEndpoint as ShareRequestEndpoint
import app.ui.sharing.requests.ShareRequestModule
import app.widget.CollapseAnimatorListener
import com.etsy.android.lib.config.EtsyConfigKey
import com.etsy.android.lib.currency.EtsyMoney
import com.etsy.android.lib.models.ConversationMessage2
import com.etsy.android.lib.models.Listing
import com.etsy.android.lib.models.Receipt
import com.etsy.android.lib.models.Transaction
import com.etsy.android.lib.models.TransactionVariation
import com.etsy.android.lib.models.apiv3.Money
import com.etsy.android.lib.models.apiv3.TaxonomyAttributeValue
import com.etsy.android.lib.models.apiv3.TaxonomyProperty
import com.etsy.android.lib.models.apiv3.VenueOverrides
import com.etsy.android.lib.models.apiv3.editable.ChannelEditConstants
import com.etsy.android.lib.models.apiv3.editable.EditableAttribute
import com.etsy.android.lib.models.apiv3.editable.EditableAttributeValue
import com.etsy.android.lib.models.apiv3.editable.EditableInventoryChannel
import com.etsy.android.lib.models.apiv3.editable.EditableInventoryProperty
import com.etsy.android.lib.models.apiv3.editable.EditableInventoryValue
import com.etsy.android.lib.models.apiv3.editable.ListingEditConstants
import com.etsy.android.lib.models.datatypes.EtsyId
import com.etsy.android.lib.models.editable.EditableListing
import com.etsy.android.lib.models.enums.WhoMade
import com.etsy.android.lib.models.stats.ModuleContainer
import com.etsy.android.lib.models.variations.Variation
import com.etsy.android.soe.R
import com.etsy.android.soe.SOEApplication
import com.etsy.android.soe.sync.SOESyncJobService
import com.etsy.android.soe.sync.SyncManager
import com.etsy.android.soe.sync.SOESyncUtilAndroidAccount
import com.etsy.android.soe.ui.convos.customorderlisting.ListingBody
import com.etsy.android.soe.ui.dashboard.overview.StatsOverviewLayoutManager
import com.etsy.android.soe.ui.dashboard.stats.StatsPickerDateRange
import com.etsy.android.soe.ui.fentevan.edit.SerializableVariationImages
import com.etsy.android.soe.ui.fentevan.edit.SerializableVenueOverrides
import com.etsy.android.soe.util.SOEOptionsMenuItemHelper
import com.etsy.android.uikit.ui.dialog.IDialogFragment
import com.etsy.android.uikit.util.EtsyLinkify
import com.etsy.android.uikit.util.SocialShareUtil
import com.etsy.android.uikit.viewholder.ItemDividerDecoration
import com.etsy.etsyapi.models.resource.shop.MissionControlStatsColor
import com.airbnb.paris.Paris
import com.airbnb.paris.StyleApplier
import com.airbnb.paris.proxies.TextViewProxy
import com.airbnb.paris.styles.ResourceStyle
import com.facebook.FacebookActivity
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.internal.FetchedAppSettingsManager
import com.firebase.jobdispatcher.GooglePlayDriver
import com.firebase.jobdispatcher.Job
import com.firebase.jobdispatcher.Trigger
import com.firebase.jobdispatcher.ValidationEnforcer
import dagger.internal.Preconditions
import de.keyboardsurfer.android.widget.crouton.Configuration
import de.keyboardsurfer.android.widget.crouton.Crouton
import app.ui.ErrorReporter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import icons.IconFont
import icons.drawable.IconDrawable
import icons.drawable.IconDrawables
import io.reactivex.disposables.Disposable
import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.UnsupportedEncodingException
import java.math.BigInteger
import java.net.MalformedURLException
import java.net.URL
import java.net.URLEncoder
import java.nio.charset.Charset
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Currency
import java.util.Locale
import java.util.UUID
import java.util.regex.Pattern
import com.etsy.android.soe.R as LibR
import app.di.network.ServiceLocator
import app.config.ConfigKeys
import app.config.AppConfig
import app.config.ConfigMap as ConfigReader
import app.config.InstallInfo
import app.etsy.di.BaseApplication
import app.currency.CurrencyProvider
import app.currency.MoneyFactory
import app.log.AnalyticsTracker
import lib.logger.LogInitializer
import app.log.Logger
import app.log.AnalyticsTracker as ScreenTracker
import app.log.TrackerProvider
import app.network.config.ConfiguredV2MoshiRetrofit
import app.network.config.ConfiguredV3MoshiMultipartRetrofit
import app.network.config.ConfiguredV3MoshiRetrofit
import app.network.config.CookieHarvesterRetrofit
import com.etsy.android.lib.util.DensityUtil
import lib.util.HostUtil
import app.data.util.ProviderUtils
import lib.util.TextHelper
import app.util.containsAny
import app.util.findFirst
import app.util.getCurrentAccountId
import app.util.getAccountScopedKey
import app.util.getAccessToken
import app.util.isNotBlank
import app.util.isNotEmptyCollection
import org.apache.commons.lang3.ObjectUtils
import org.apache.commons.lang3.StringUtils
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import com.facebook.FacebookSdk
import com.facebook.internal.AppCall
import com.facebook.internal.DialogFeature
import com.facebook.internal.DialogPresenter
import com.facebook.internal.FetchedAppSettings
import com.facebook.internal.NativeProtocol
import com.facebook.internal.Utility
import com.facebook.internal.Validate
import com.etsy.android.soe.R as ToolkitR
import ui.dropdown.DropdownAdapter
import ui.dropdown.SelectionCallback
import ui.dropdown.SpinnerSelectionListener
import ui.dropdown.SpinnerSelectionRunnable
import ui.dropdown.SpinnerUnderlineDrawable
import ui.dropdown.ViewFactory
import app.ui.typeface.FontStyle
import app.ui.fragment.BaseFragment
import app.ui.item.Item
import app.nav.NavigationHelper
import app.search.cookies.ExternalRedirectApi as RedirectEndpoint
import uikit.redirect.RedirectModule
import uikit.util.BackPressListener
import uikit.util.DismissClickListener
import uikit.util.HeightEvaluator
import uikit.util.UrlTransformFilter

/**
 * Holds the single sync subscription shared by startPeriodicSync and cancelSync; startPeriodicSync
 * subscribes only while this is null, and only cancelSync sets it back to null.
 */
var syncDisposable: Disposable? = null

// Id given to the root value of a freshly built inventory tree
private const val ROOT_VALUE_ID = 200000

/**
 * Streams the file through MD5 in 1024-byte chunks and returns the digest as lowercase hex.
 * BigInteger drops leading zero bytes, so a digest that begins with zeros comes back shorter than
 * 32 characters. A missing file throws from FileInputStream before the try is entered; once the
 * stream exists, finally closes it on every path.
 */
@Throws(Exception::class)
fun readFileMd5(filePath: String): String {
    var messageDigest: MessageDigest
    var digestBytes: ByteArray
    var read: Int
    val file = File(filePath)
    val md5inputStream = BufferedInputStream(FileInputStream(file), 1024)
    try {
        messageDigest = MessageDigest.getInstance("MD5")
        val buffer = ByteArray(1024)
        // read returns -1 at end of stream; only positive counts feed the digest, so a zero-length
        // read adds nothing and the loop carries on.
        do {
            read = md5inputStream.read(buffer)
            if (read > 0) messageDigest.update(buffer, 0, read)
        } while (read != -1)
        digestBytes = messageDigest.digest()
        // Signum 1 makes the digest bytes read as a positive number, so the hex text never carries
        // a minus sign.
        return BigInteger(1, digestBytes).toString(16)
    } finally {
        md5inputStream.close()
    }
}

/**
 * Two properties may sit side by side only when no control, price, quantity or SKU, is held by
 * both. The check then walks down otherProperty's first value to its first child property, level
 * by level, so the whole nested chain below otherProperty must be free of clashes too. For
 * example, a price property against a quantity root whose first value nests a price property gives
 * false at the second level. otherProperty needs at least one inventory value, or the index lookup
 * throws.
 */
fun canCombineProperties(
        property: EditableInventoryProperty, otherProperty: EditableInventoryProperty): Boolean {
    if (property.controlsPrice() && otherProperty.controlsPrice()
            || property.controlsQuantity() && otherProperty.controlsQuantity()
            || property.controlsSku() && otherProperty.controlsSku()) return false
    // Only the first value's first child is followed; sibling values and further child properties
    // are not examined.
    val childProperties = otherProperty.inventoryValues[0].inventoryProperties
    return if (childProperties.isNotEmpty()) {
        canCombineProperties(property, childProperties[0])
    } else true
}

/**
 * Loads the font resource named by the style through ResourcesCompat and sets it on this view.
 */
fun TextView.setTypeface(typeface: FontStyle) {
    setTypeface(ResourcesCompat.getFont(context, typeface.fontResId))
}

/**
 * Prepares a WebView for app pages: installs both clients, turns off file and content access while
 * turning on DOM storage and JavaScript, extends the user agent with install data, then writes two
 * cookies for the configured cookie URL. setCookieAcceptLanguage writes the language cookie first;
 * the second cookie carries the install uuid. CookieSyncManager.sync pushes the cookies to storage
 * so pages loaded afterwards send them.
 */
@SuppressLint("SetJavaScriptEnabled")
fun configureWebView(webView: WebView, webViewClient: WebViewClient, webChromeClient: WebChromeClient) {
    // Logger setup happens before any WebView work, so anything logged during configuration has
    // somewhere to go.
    ensureInitialized()
    webView.webViewClient = webViewClient
    webView.webChromeClient = webChromeClient
    webView.getSettings().setAllowFileAccess(false)
    webView.getSettings().setAllowContentAccess(false)
    webView.getSettings().setDomStorageEnabled(true)
    webView.getSettings().setJavaScriptEnabled(true)
    webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH)
    // buildUserAgent receives the WebView's default agent, so the result extends it rather than
    // replacing it.
    webView.settings.userAgentString =
            InstallInfo.getInstance().buildUserAgent(webView.settings.userAgentString)
    // FOCUS_DOWN gives the WebView focus so page inputs can take keyboard entry without an extra
    // tap.
    webView.requestFocus(View.FOCUS_DOWN)
    // Set accept language
    setCookieAcceptLanguage(webView)
    // createInstance must run before sync can be called; later calls return the same manager.
    val cookieSyncMngr = CookieSyncManager.createInstance(webView.context)
    val cookieManager = CookieManager.getInstance()
    cookieManager.setAcceptCookie(true)
    val cookieUrl = AppConfig.getInstance().configMap.getString(ConfigKeys.COOKIE_URL)
    // The uuid sits between fixed fields and the value is written as given.
    val value = "0." + InstallInfo.getInstance().uuid + ".0.0.0.0"
    cookieManager.setCookie(cookieUrl, "etala_override=$value")
    cookieSyncMngr.sync()
}

/**
 * determines if the new string is considered to be 'not a value' after cleaning non-numeric chars
 *
 * @param newValue
 * @return boolean
 */
fun isZeroAmount(newValue: String): Boolean {
    // Every non-digit, the decimal point included, is stripped before parsing, so "$0.00" becomes
    // "000" and counts as zero, "1.50" becomes "150" and does not, and text with no digits becomes
    // empty, fails to parse and gives false.
    var newValue = newValue
    newValue = newValue.replace("[^0-9]".toRegex(), "")
    var valueZero = false
    try {
        if (newValue.toDouble() == 0.0) valueZero = true
    } catch (ignored: NumberFormatException) { }
    return valueZero
}

/**
 * Shows a colored badge for the first state that matches, checked in the order draft, expired,
 * inactive-or-edit, sold out; any other state hides the label. The order decides the badge when a
 * state passes more than one check, since the earlier branch wins. Inactive reuses the expired
 * background with its own text, and only draft uses black text.
 */
fun applyListingStateLabel(state: String, stateLabel: TextView) {
    if (Listing.isDraft(state)) {
        stateLabel.visibility = View.VISIBLE
        stateLabel.setText(R.string.draft)
        stateLabel.setTextColor(Color.BLACK)
        stateLabel.setBackgroundResource(R.color.state_draft)
    } else if (Listing.isExpired(state)) {
        stateLabel.visibility = View.VISIBLE
        stateLabel.setText(R.string.expired)
        stateLabel.setTextColor(Color.WHITE)
        stateLabel.setBackgroundResource(R.color.state_expired)
    } else if (Listing.isInactiveOrEdit(state)) {
        stateLabel.visibility = View.VISIBLE
        stateLabel.setText(R.string.inactive)
        stateLabel.setTextColor(Color.WHITE)
        stateLabel.setBackgroundResource(R.color.state_expired)
    } else if (Listing.isSoldOut(state)) {
        stateLabel.visibility = View.VISIBLE
        stateLabel.setText(R.string.sold_out)
        stateLabel.setTextColor(Color.WHITE)
        stateLabel.setBackgroundResource(R.color.clg_color_brick)
    } else {
        stateLabel.visibility = View.GONE
    }
}

/**
 * Animates alpha alone from the view's current value to the target; the caller has to start the
 * returned animator.
 */
fun createAlphaAnimator(target: View, alpha: Float): ObjectAnimator {
    val holder = PropertyValuesHolder.ofFloat("alpha", alpha)
    return ObjectAnimator.ofPropertyValuesHolder(target, holder)
}

/**
 * baseName is a format string whose placeholder receives the attribute's property name, e.g.
 * "Choose %s" with "Color" gives "Choose Color"; the default locale governs formatting.
 */
fun formatPropertyName(baseName: String, attribute: EditableAttribute): String =
        String.format(Locale.getDefault(), baseName, attribute.propertyName)

/**
 * Forwards to LogInitializer; configureWebView calls it before touching the WebView.
 */
fun ensureInitialized() {
    LogInitializer.ensureInitialized()
}

/**
 * Animates the absolute y position and alpha together from their current values; unlike
 * translationY, "y" includes the view's layout top, so the target is a position in the parent.
 */
fun createYAlphaAnimator(target: View, y: Float, alpha: Float): ObjectAnimator {
    val translationHolder = PropertyValuesHolder.ofFloat("y", y)
    val alphaHolder = PropertyValuesHolder.ofFloat("alpha", alpha)
    return ObjectAnimator.ofPropertyValuesHolder(target, translationHolder, alphaHolder)
}

/**
 * Styles the spinner with an underline drawable inset on the right by clg_space_8, then sets the
 * adapter. savedPosition goes both to a layout-change listener, which also gets the adapter and
 * callback, and to a runnable posted to the spinner's queue, which runs after the current message.
 * suppressCallback is only handed to the drawable here.
 */
fun <T> setupSpinner(spinner: Spinner, adapter: DropdownAdapter<T>, callback: SelectionCallback<T>,
                     savedPosition: Int, suppressCallback: Boolean) {
    val drawable = SpinnerUnderlineDrawable(spinner.context, suppressCallback)
    val padding = spinner.resources.getDimensionPixelSize(ToolkitR.dimen.clg_space_8)
    spinner.background = InsetDrawable(drawable, 0, 0, padding, 0)
    spinner.adapter = adapter
    spinner.addOnLayoutChangeListener(SpinnerSelectionListener(spinner, adapter, savedPosition, callback))
    spinner.post(SpinnerSelectionRunnable(spinner, savedPosition))
}

/**
 * Starts from the height in the layout params, which can be WRAP_CONTENT or MATCH_PARENT, both
 * negative constants, rather than a pixel size; HeightEvaluator is given the target view.
 */
fun createHeightAnimator(target: View, end: Int): ValueAnimator {
    val height = target.layoutParams.height
    return ValueAnimator.ofObject(HeightEvaluator(target), height, end)
}

/**
 * Compares the editable value's ottValueId with the taxonomy value's id using equals; no other
 * fields count.
 */
fun isSameValueId(value: TaxonomyAttributeValue,
                  editableAttributeValue: EditableAttributeValue): Boolean =
        editableAttributeValue.ottValueId == value.id

/**
 * Builds a DropdownAdapter over the items with the view factory, then passes everything on to
 * setupSpinner.
 */
fun <T> setupSpinnerWithItems(spinner: Spinner, items: Array<T>, factory: ViewFactory<T>,
                              callback: SelectionCallback<T>, savedPosition: Int, suppressCallback: Boolean) {
    val adapter = DropdownAdapter(spinner, items, factory)
    setupSpinner(spinner, adapter, callback, savedPosition, suppressCallback)
}

/**
 * Loads the vector drawable and mutates it before tinting, so the tint does not spread to other
 * users of the same cached drawable state. color is a color resource id, not a color value;
 * resolveColorAttribute can supply one from the theme. A resource that create can't load ends in a
 * NullPointerException at the !!.
 */
fun getTintedDrawable(context: Context, resource: Int, color: Int): Drawable {
    val drawable = VectorDrawableCompat.create(context.resources, resource, context.theme)!!.mutate()
    drawable.setTint(context.resources.getColor(color))

    return drawable
}

/**
 * Prepares a native share dialog call: resolveDialogFeature finds the newest protocol version both
 * sides accept, the content supplies current or legacy parameters for that version, and the
 * resulting intent is stored on appCall for the caller to launch. Both failure points throw
 * FacebookException instead of returning.
 */
fun presentPlatformDialog(appCall: AppCall, content: DialogPresenter.ParameterProvider, feature: DialogFeature) {
    val context = FacebookSdk.getApplicationContext()
    val action = feature.getAction()
    val resolveResult = resolveDialogFeature(feature)
    val protocolVersion = resolveResult.protocolVersion
    // -1 is how the version query reports that no version fits; canPresentNativeDialog applies the
    // same test.
    if (protocolVersion == -1) {
        throw FacebookException("Cannot present this dialog. This likely means that the Facebook app is not installed.")
    }
    // Newer protocol versions take the bucketed parameter layout; older ones need the legacy
    // layout from the same provider.
    var parameters: Bundle? = if (NativeProtocol.isVersionCompatibleWithBucketedIntent(protocolVersion)) {
        content.getParameters()
    } else {
        content.getLegacyParameters()
    }
    // An empty Bundle keeps the intent builder from receiving null when the provider has nothing
    // to add.
    if (parameters == null) {
        parameters = Bundle()
    }
    // The call id ties the result that comes back to this AppCall.
    val callId = appCall.callId.toString()
    // Builds the platform activity intent for the resolved app and protocol version; null when
    // the app cannot take it.
    val intent: Intent? = NativeProtocol.createPlatformActivityIntent(context, callId, action, resolveResult, parameters)
    if (intent == null) {
        throw FacebookException("Unable to create Intent; this likely means theFacebook app is not installed.")
    }
    appCall.setRequestIntent(intent)
}

/**
 * Provides utility for getting a mutable drawable.
 */
fun getMutatedDrawable(context: Context, drawableResId: Int): Drawable {
    val drawable = VectorDrawableCompat.create(
            context.resources,
            drawableResId,
            context.theme)
    return drawable!!.mutate()
}

/**
 * A null list throws at once; otherwise true when any attribute has the same property id, as
 * isSameAttributeProperty compares.
 */
fun containsMatchingAttribute(attributes: List<EditableAttribute>?, attribute: EditableAttribute): Boolean {
    attributes ?: throw NullPointerException()
    return attributes.any { isSameAttributeProperty(attribute, it) }
}

/**
 * Turns an exception into a pass-through request for FacebookActivity, so the error returns to the
 * caller along the same route as a dialog result. The protocol intent has no action name, uses the
 * latest known protocol version, and carries the exception packed into its bundle.
 */
fun deliverDialogError(appCall: AppCall, exception: FacebookException) {
    // Throws when FacebookActivity is not declared in the manifest, before any intent is built.
    Validate.hasFacebookActivity(FacebookSdk.getApplicationContext(), true)
    val intent = Intent()
    // setClass needs the SDK's application context; this fails early when the SDK is not
    // initialized.
    Validate.sdkInitialized()
    intent.setClass(FacebookSdk.getApplicationContext(), FacebookActivity::class.java)
    intent.action = "PassThrough"
    NativeProtocol.setupProtocolRequestIntent(intent, appCall.callId.toString(), null, NativeProtocol.getLatestKnownVersion(), NativeProtocol.createBundleForException(exception))
    appCall.setRequestIntent(intent)
}

/**
 * Deletes one file in the instrument cache folder; false when the folder can't be made, the name
 * is null, or File.delete fails, for instance because the file is absent.
 */
fun deleteCacheFile(fileName: String?): Boolean {
    val cacheDir = getInstrumentCacheDir()
    if (cacheDir != null && fileName != null) {
        val file = File(cacheDir, fileName)

        return file.delete()
    }
    return false
}

/**
 * True when any value is typed "suggested" or "mapped"; an empty value list gives false.
 */
fun hasSuggestedOrMappedValues(attribute: EditableAttribute): Boolean {
    return containsAny(attribute.values) { value: EditableAttributeValue ->
        "suggested" == value.type || "mapped" == value.type
    }
}

/**
 * Builds a FacebookActivity intent that hosts a dialog for actionName, with params nested under a
 * bridge bundle, and stores it on appCall. The Validate calls fail fast when the activity is
 * missing from the manifest, the SDK is not initialized, or the internet permission is absent.
 */
fun presentFacebookDialog(appCall: AppCall, actionName: String, params: Bundle) {
    Validate.hasFacebookActivity(FacebookSdk.getApplicationContext(), true)
    Validate.sdkInitialized()
    Validate.hasInternetPermissions(FacebookSdk.getApplicationContext(), true)
    val bridgeArgs = Bundle()
    bridgeArgs.putString("action", actionName)
    bridgeArgs.putBundle("params", params)

    val intent = Intent()
    NativeProtocol.setupProtocolRequestIntent(intent, appCall.callId.toString(),
            actionName, NativeProtocol.getLatestKnownVersion(), bridgeArgs)
    Validate.sdkInitialized()
    intent.setClass(FacebookSdk.getApplicationContext(), FacebookActivity::class.java)
    intent.action = "FacebookDialogFragment"

    appCall.setRequestIntent(intent)
}

/**
 * Closes whatever hosts this fragment: a parent fragment implementing IDialogFragment is
 * dismissed, otherwise the whole activity finishes. With no parent dialog and no attached activity
 * nothing happens.
 */
fun dismissParentDialog(parentFragment: Fragment) {
    val parent = parentFragment.parentFragment
    val activity = parentFragment.activity
    if (parent != null && parent is IDialogFragment) {
        val parentIDialog = parent as IDialogFragment
        parentIDialog.dismiss()
    } else if (activity != null) {
        activity.finish()
    }
}

/**
 * Equal when both property ids carry the same id value; every other field of the attributes is
 * ignored.
 */
fun isSameAttributeProperty(attribute1: EditableAttribute,
                            attribute2: EditableAttribute): Boolean =
        attribute1.propertyId.id == attribute2.propertyId.id

/**
 * Sharing the factory's recycled view pool lets view holders move between several recyclers built
 * this way. Nested scrolling is off so an enclosing scroll container takes the scroll, and
 * FOCUS_BEFORE_DESCENDANTS lets the recycler take focus before its children. The adapter is set
 * last, after the layout manager that also receives it.
 */
fun <T> setupStatsRecycler(recycler: RecyclerView, factory: ViewHolderFactory<FragmentActivity>,
                           adapter: GenericAdapter<T>) {
    with(recycler) {
        setRecycledViewPool(factory.recycledViewPool)
        isNestedScrollingEnabled = false
        descendantFocusability = ViewGroup.FOCUS_BEFORE_DESCENDANTS
        layoutManager = StatsOverviewLayoutManager(context, adapter)
        addItemDecoration(ItemDividerDecoration(context, ItemDividerDecoration.STYLE_DEFAULT))
        this.adapter = adapter
    }
}

/**
 * Decides whether newValue is shown as text or suggestedPrice as hint, where zero means
 * isZeroAmount's digits-only parse. While the field has focus only the hint is cleared and the
 * text is left alone. When both are zero and equal after trimming, e.g. "0.00" and "0.00", the
 * suggestion stays a hint; if they differ, e.g. "0" and "0.00", newValue is written as text. An
 * empty newValue with a zero suggestion also shows the hint; every other case writes newValue.
 */
fun updateHintOrText(priceEditText: EditText, newValue: String, suggestedPrice: String) {
    if (priceEditText.hasFocus()) {
        priceEditText.hint = ""
    } else if (isZeroAmount(newValue) && isZeroAmount(suggestedPrice)) {
        if (newValue.trim { it <= ' ' } == suggestedPrice.trim { it <= ' ' }) {
            priceEditText.hint = suggestedPrice
        } else {
            priceEditText.setText(newValue)
            // After writing text the cursor moves to its end; text is null-checked before its
            // length is read, here and in the last branch.
            priceEditText.text?.let {
                priceEditText.setSelection(it.length)
            }
        }
    } else if (newValue.isEmpty() && isZeroAmount(suggestedPrice)) {
        priceEditText.hint = suggestedPrice
    } else {
        priceEditText.setText(newValue)
        priceEditText.text?.let {
            priceEditText.setSelection(it.length)
        }
    }
}

/**
 * Like isSameValueId, but a null editable value gives false instead of throwing.
 */
fun isNonNullSameValueId(value: TaxonomyAttributeValue,
                         editableAttributeValue: EditableAttributeValue?): Boolean =
        editableAttributeValue != null &&
                editableAttributeValue.ottValueId == value.id

/**
 * Offers to open the listing in a browser when its id passes hasId; a missing listing or one
 * without such an id gets a message-only dialog with an OK button. A null activity shows nothing.
 */
fun showOpenInBrowserDialog(activity: FragmentActivity?, listing: EditableListing?, message: Int) {
    if (activity == null) {
        return
    }
    val listingId = listing?.listingId
    // Only an id that hasId accepts is passed on to OpenListingListener.
    if (listingId != null && listingId.hasId()) {
        val dialogBuilder = AlertDialog.Builder(activity, R.style.SOEAlertDialogStyle)
        dialogBuilder.setTitle(R.string.open_in_your_browser)
        dialogBuilder.setMessage(activity.getText(message))
        dialogBuilder.setPositiveButton(R.string.open_browser, OpenListingListener(listingId, activity))
        dialogBuilder.setCancelable(true)
        dialogBuilder.setNegativeButton(R.string.cancel, CancelClickListener())
        dialogBuilder.show()
    } else {
        val dialogBuilder = AlertDialog.Builder(activity, R.style.SOEAlertDialogStyle)
        dialogBuilder.setMessage(R.string.im_operation_not_supported_error)
        dialogBuilder.setNegativeButton(R.string.ok, null)
        dialogBuilder.setCancelable(true)
        dialogBuilder.show()
    }
}

/**
 * Converts dp to pixels with the display density and truncates, e.g. 3 dp at density 1.5 is 4.5 px
 * and returns 4.
 */
fun Number.dp(context: Context): Int {
    val displayMetrics = context.resources.displayMetrics
    val px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this.toFloat(),
            displayMetrics)
    return px.toInt()
}

/**
 * True when the value's ottValueId is not above zero.
 */
fun isNotGreaterThanZero(value: EditableAttributeValue): Boolean =
        !value.ottValueId.isGreaterThanZero

/**
 * Fades the header in from transparent and slides the content up from one content height below its
 * place, both over 200 ms. Clearing the listener detaches a CardsHiddenListener left by
 * animateCardsOut, since a ViewPropertyAnimator keeps its listener between runs. Before layout the
 * content height is 0, so it simply appears.
 */
fun animateCardsIn(header: View, content: View) {
    header.alpha = 0F
    header.visibility = View.VISIBLE
    header.clearAnimation()

    content.translationY = content.height.toFloat()
    content.visibility = View.VISIBLE
    content.clearAnimation()

    header.animate()
            .alpha(1F)
            .setDuration(200)
            .start()

    content.animate()
            .translationY(0F)
            .setDuration(200)
            .setListener(null)
            .start()
}

/**
 * The same reference, both null included, is not a change. A null original against a non-null
 * change is a change; otherwise original.equals decides, including when the change is null.
 */
fun isIdDifferent(original: EtsyId?, changed: EtsyId?): Boolean =
        original !== changed && (original == null || !original.equals(changed))

/**
 * Opens the configured store URL as a view intent; NEW_TASK lets a non-activity context start it.
 * With no handler the failure is logged and nothing else happens, which is also the last step of
 * the deep link helpers.
 */
fun openPlayStore(context: Context) {
    try {
        val playStoreUrl = AppConfig.getInstance().configMap.getString(ConfigKeys.PLAY_STORE_URL)
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(playStoreUrl))
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    } catch (err: ActivityNotFoundException) {
        Logger.DEFAULT.logErrorWithCause("Couldn't launch Play store intent", err)
    }
}

/**
 * Shows an error crouton attached to the activity's nav content frame, since no managed layout is
 * passed.
 */
fun showErrorCrouton(activity: Activity, message: String) {
    val id = R.layout.crouton_error
    val textId = R.id.error_text
    val crouton = makeCrouton(activity, message, id, textId, null, null)
    crouton.show()
}

/**
 * Returns the existing editable value whose ottValueId matches the taxonomy value; when none
 * matches, builds a new one from the taxonomy value typed "stored". The new value is not added to
 * propertyValues.
 */
fun findOrCreateAttributeValue(
        propertyValues: List<EditableAttributeValue>,
        valueToFind: TaxonomyAttributeValue): EditableAttributeValue =
    findFirst(propertyValues) { it: EditableAttributeValue ->
        it.ottValueId == valueToFind.id
    } ?: EditableAttributeValue(valueToFind, "stored", 2)

/**
 * Top-left corner of the view in window coordinates, not screen coordinates.
 */
fun View.locationInWindow(): Point {
    val coordinates = IntArray(2)
    getLocationInWindow(coordinates)
    return Point(coordinates[0], coordinates[1])
}

/**
 * Places the crouton inside the fragment's content_frame when its root view is a ViewGroup holding
 * one; otherwise managedLayout stays null and makeCrouton falls back to the activity's nav content
 * frame.
 */
fun showFragmentErrorCrouton(fragment: Fragment, message: String) {
    val id = R.layout.crouton_error
    val textId = R.id.error_text
    var managedLayout: ViewGroup? = null
    val cView = fragment.view
    if (cView is ViewGroup) {
        managedLayout = cView.findViewById<View>(R.id.content_frame) as? ViewGroup
    }
    val crouton = makeCrouton(fragment.activity, message, id, textId, managedLayout, null)
    crouton.show()
}

/**
 * Finds the analytics tracker nearest to a view. It maps every fragment's root view, nested
 * fragments included, then walks up the view's ancestors; the first ancestor that is a fragment
 * root whose fragment is a TrackerProvider supplies the tracker. Only ancestors are looked up, not
 * the view itself. Failing that, an activity that is a TrackerProvider supplies it, else the
 * result is null.
 */
fun findViewTracker(view: View): ScreenTracker? {
    Logger.DEFAULT.logDebug("findViewTracker start")
    val context = view.context
    val viewFragmentMap = HashMap<View, Fragment>()
    if (context is FragmentActivity) {
        collectFragmentViews(context.supportFragmentManager, viewFragmentMap)

        var parent: ViewParent? = view.parent
        while (parent != null) {
            if (parent is View) {
                val fragment = viewFragmentMap[parent]
                if (fragment != null && fragment is TrackerProvider) {
                    return fragment.getTracker()
                }
            }
            parent = parent.parent
        }
    }
    if (context is TrackerProvider) {
        return (view.context as TrackerProvider).getTracker()
    }
    return null
}

/**
 * Builds an error crouton from a layout whose textViewId child gets the message, shown for 5000
 * ms. Any showing crouton is cancelled first, so only the newest stays visible. A null activity
 * fails at the !!. Without a managedLayout the crouton attaches to nav_content_frame; a click on
 * the layout goes to CroutonDismissListener with the optional action. The caller still has to call
 * show.
 */
fun makeCrouton(activity: Activity?, message: String, layoutId: Int,
                textViewId: Int, managedLayout: ViewGroup?, croutonAction: CroutonAction?): Crouton {
    Crouton.cancelAllCroutons()

    val builder = Configuration.Builder()
    builder.setDuration(5000)
    val layout = activity!!.layoutInflater.inflate(layoutId, null)
    (layout.findViewById<View>(textViewId) as TextView).text = message

    val crouton =
            when (managedLayout) {
                null -> Crouton.make(activity, layout, R.id.nav_content_frame)
                else -> Crouton.make(activity, layout, managedLayout)
            }
    crouton.setConfiguration(builder.build())
    val listener = CroutonDismissListener(crouton, croutonAction)
    layout.setOnClickListener(listener)
    return crouton
}

/**
 * Resolves the message resource to text and shows it through showCroutonMessage.
 */
fun showErrorCroutonRes(activity: Activity, messageId: Int) {
    showCroutonMessage(activity, activity.getString(messageId))
}

/**
 * Builds a new inventory tree from the variations and carries over data from the existing
 * inventory. Each variation becomes a property with one value per option. A property sharing a
 * control with a root property is nested under every leaf of that root property; one that clashes
 * with none joins the root. For example, two price-controlling variations Color and Size nest Size
 * under each color, while a price variation and a quantity variation end up side by side.
 * syncInventoryValue then syncs only the controls no root property holds.
 */
fun buildInventoryValue(inventoryValue: EditableInventoryValue,
                        options: List<Variation>): EditableInventoryValue {
    // Build new root value with all properties
    val rootValue = EditableInventoryValue()
    rootValue.setId(ROOT_VALUE_ID)

    for (optionIndex in 0 until options.size) {
        val option = options[optionIndex]
        val property = EditableInventoryProperty(option)

        val values = option.options
        // Without options the property's values are not set here.
        if (values.isNotEmptyCollection()) {
            val inventoryValues = ArrayList<EditableInventoryValue>(values.size)
            for (valueIndex in 0 until values.size) {
                inventoryValues.add(EditableInventoryValue(values[valueIndex]))
            }
            property.setInventoryValues(inventoryValues)
        }

        property.setIsCustomProperty(option.isCustom)

        var appended = false
        val rootProperties = rootValue.inventoryProperties

        // The scan stops at the first root property that clashes; root properties after it are not
        // checked once the new property is nested.
        var rootPropertyIndex = 0
        val rootPropertyCount = rootProperties.size
        while (rootPropertyIndex < rootPropertyCount) {
            val rootProperty = rootProperties[rootPropertyIndex]
            if (canCombineProperties(property, rootProperty)) {
                rootPropertyIndex++
            } else {
                propagatePropertyToValues(property, rootProperty)
                appended = true
                break
            }
        }

        // Reached only when no root property clashed, so the new property becomes another root
        // property.
        if (!appended) {
            rootProperties.add(property)
            rootValue.setInventoryProperties(rootProperties)
        }
    }

    // Syncs the values in the two value trees
    syncInventoryValue(rootValue, inventoryValue, EditableInventoryProperty(),
            !rootValue.hasPropertiesControllingPrice(),
            !rootValue.hasPropertiesControllingQuantity(),
            !rootValue.hasPropertiesControllingSku())

    // The finished tree is passed to setIds with ROOT_VALUE_ID and the existing inventory's
    // listing id.
    EditableInventoryValue.setIds(rootValue, ROOT_VALUE_ID, inventoryValue.listingId.id)
    return rootValue
}

/**
 * Removes every occurrence of the card's URL from the message text and trims the rest, changing
 * the message in place; the same item is returned. Without a card or URL the item is untouched.
 */
fun stripMessageQuery(linkCard: LinkCard?, messageItem: GroupedMessageItem): GroupedMessageItem {
    // if we have a link card, remove its link from the message
    if (linkCard != null) {
        val url = linkCard.url
        if (url != null) {
            val message = messageItem.messageItem
            message.message = message.message.replace(url, "").trim()
        }
    }
    return messageItem
}

/**
 * Like makeCrouton without a managed layout, but the view comes from buildErrorView, it gets no
 * click handling, and it is shown at once.
 */
fun showCroutonMessage(activity: Activity, msg: String) {
    Crouton.cancelAllCroutons()
    val builder = Configuration.Builder()
    builder.setDuration(5000)
    val crouton = Crouton.make(activity, buildErrorView(activity, msg), R.id.nav_content_frame)
    crouton.setConfiguration(builder.build())
    crouton.show()
}

/**
 * Builds a bold text label sized for the action bar: at least the action bar height tall,
 * fixed_large padding on both sides and the unbounded selector background. colorId must name a
 * color state list resource. A null context throws IllegalArgumentException.
 */
fun getActionBarIconText(context: Context?, colorId: Int, stringId: Int,
                         iconFont: IconFont?): View {
    if (context == null) {
        throw IllegalArgumentException("Context argument to getActionBarIconText must not be null")
    }
    val label = context.getString(stringId)
    val textSize = context.resources.getDimension(R.dimen.actionbar_menu_text_size)
    val textTextColors = context.resources.getColorStateList(colorId)
    val textPadding = context.resources.getDimensionPixelOffset(LibR.dimen.fixed_large)
    val minHeight = DensityUtil.getActionBarHeight(context)
    val textView = TextView(context)
    textView.layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.MATCH_PARENT)
    textView.gravity = Gravity.CENTER_VERTICAL
    textView.setTextColor(textTextColors)
    textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
    textView.setTypeface(FontStyle.BoldFontStyle())
    textView.setPadding(textPadding, 0, textPadding, 0)
    textView.minHeight = minHeight
    textView.setBackgroundResource(LibR.drawable.bg_unbounded_selector)
    textView.text = label
    return textView
}

/**
 * Puts the app's font icons on the items of an options menu (ActionBarUtil's mapping).
 */
fun applyOptionsMenuIcons(res: Resources, menu: Menu) {
    com.etsy.android.soe.util.ActionBarUtil.applyMenuIcons(res, menu)
}

/**
 * Always reports the press as handled. An activity that is a BackPressListener gets it first, and
 * when fm.backStackEntryCount is 0 or less the activity finishes.
 */
fun handleBackPress(fm: FragmentManager, navigationHelper: NavigationHelper): Boolean {
    val activity = navigationHelper.activity
    if (activity is BackPressListener) {
        activity.handleBackPressed()
    } else if (fm.backStackEntryCount <= 0) {
        navigationHelper.activity.finish()
    } else {
        fm.popBackStack()
    }
    return true
}

/**
 * Like showCroutonMessage, but the crouton is placed inside the given layout instead of the nav
 * content frame.
 */
fun showErrorCroutonInGroup(activity: Activity, msg: String, managedLayout: ViewGroup) {
    Crouton.cancelAllCroutons()
    val builder = Configuration.Builder()
    builder.setDuration(5000)
    val crouton = Crouton.make(activity, buildErrorView(activity, msg), managedLayout)
    crouton.setConfiguration(builder.build())
    crouton.show()
}

/**
 * Prefixes the app package name to the suffix, e.g. package a.b with suffix _x gives a.b_x; every
 * broadcast action in this file is built here.
 */
fun buildPackageAction(context: Context, baseAction: String): String =
        context.packageName + baseAction

fun providePropertiesEndpoint(module: PropertiesModule?, v3MoshiRetrofit: ConfiguredV3MoshiRetrofit): PropertiesEndpoint {
    module ?: throw NullPointerException()
    val endpoint = v3MoshiRetrofit.v3moshiRetrofit.create(PropertiesEndpoint::class.java)
    Preconditions.checkNotNull(endpoint, "Cannot return null from a non-@Nullable @Provides method")
    return endpoint
}

/**
 * Like dp but uses the scaled density, so the user's font size setting changes the result;
 * truncates the same way.
 */
fun Number.sp(context: Context): Int {
    val displayMetrics = context.resources.displayMetrics
    val px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, this.toFloat(),
            displayMetrics)
    return px.toInt()
}

/**
 * Picks a numeric state code for the listing's action button; callers must agree on what each code
 * means. Expired or sold-out is tested before the rest, so such a listing gets the same codes as
 * an active one even if other checks would also match. Most branches return the first code offline
 * and the second online, e.g. a draft online gives 7. A device draft gets 3 either way, and a
 * listing in none of the states gets 2.
 */
fun getListingButtonState(listing: EditableListing, online: Boolean): Int =
        if (listing.isExpired || listing.isSoldOut) {
            if (!online) 9 else 10
        } else when {
            listing.isDeviceDraft -> 3
            listing.isDraft -> if (!online) 6 else 7
            listing.isInactiveAndExpired -> if (!online) 9 else 10
            listing.isInactiveOrEdit -> if (!online) 6 else 7
            listing.isActiveOrVacation -> if (!online) 9 else 10
            else -> 2
        }

/**
 * Same provider pattern, built on the v2 Moshi instance.
 */
fun provideVariationsEndpoint(module: VariationsModule?, v2MoshiRetrofit: ConfiguredV2MoshiRetrofit): VariationsEndpoint {
    module ?: throw NullPointerException()
    val endpoint = v2MoshiRetrofit.v2moshiRetrofit.create(VariationsEndpoint::class.java)
    Preconditions.checkNotNull(endpoint, "Cannot return null from a non-@Nullable @Provides method")
    return endpoint
}

/**
 * Refreshes listing edit constants for the current currency at most once a day. It skips without a
 * currency code or when signed out, reads the last sync time stored under a currency-specific key,
 * 0 if never stored so the first call always fetches, then fetches, maps and hands the result to
 * EditConstantsSaver on the io scheduler. This function reads the time but does not write it. The
 * returned Disposable is not kept, and errors go to EditConstantsErrorConsumer.
 */
fun syncConstantsIfStale(context: Context) {
    val currencyCode = CurrencyProvider.instance.getCurrencyCode()
    if (TextUtils.isEmpty(currencyCode) || !ServiceLocator.session.isSignedIn()) return

    val app = BaseApplication.getInstance() as SOEApplication
    val repository = app.editConstantsRepository
    val schedulerProvider = app.schedulerProvider
    val cacheKey = repository.syncTimeKey(currencyCode)
    val lastSyncTime = context
            .getSharedPreferences(ProviderUtils.getPrefsName(), Context.MODE_PRIVATE)
            .getLong(cacheKey, 0L)
    // Refresh at most once a day
    if (System.currentTimeMillis() - lastSyncTime < 86400000L) return

    val specs = GetEditConstantsSpecs(currencyCode)
    repository
            .endpoint
            .fetchEditConstants(specs.currencyCode)
            .map(EditConstantsMapper)
            .doOnSuccess(EditConstantsSaver(repository, specs))
            .ignoreElement()
            .subscribeOn(schedulerProvider.ioScheduler())
            .subscribe(EditConstantsSyncAction, EditConstantsErrorConsumer)
}

/**
 * The color resource a theme color attribute points at, for getTintedDrawable; 0 when the theme
 * does not set it.
 */
fun resolveColorAttribute(context: Context, attr: Int): Int {
    val typedValue = TypedValue()
    return if (context.theme.resolveAttribute(attr, typedValue, true)) typedValue.resourceId else 0
}

/**
 * Resolves a theme attribute to a boolean, following references recursively; a plain boolean
 * returns its data, and anything else, an attribute the theme lacks included, gives defaultValue.
 */
fun resolveBooleanAttr(context: Context, id: Int, defaultValue: Boolean): Boolean {
    val typedValue = TypedValue()
    val theme = context.theme

    theme.resolveAttribute(id, typedValue, true)

    if (typedValue.type == TypedValue.TYPE_REFERENCE) {
        return resolveBooleanAttr(context, typedValue.resourceId, defaultValue)
    } else if (typedValue.type == TypedValue.TYPE_INT_BOOLEAN) {
        return typedValue.data != 0
    }

    return defaultValue
}

/**
 * Same provider pattern on the v3 Moshi instance.
 */
fun provideMemberEndpoint(module: MemberModule?, retrofit: ConfiguredV3MoshiRetrofit): MemberEndpoint {
    module ?: throw NullPointerException()
    val endpoint = retrofit.v3moshiRetrofit.create(MemberEndpoint::class.java)
    Preconditions.checkNotNull(endpoint, "Cannot return null from a non-@Nullable @Provides method")
    return endpoint
}

/**
 * Reads a string resource through a theme attribute and formats it with formatArgs; an attribute
 * missing from the theme throws IllegalArgumentException rather than returning empty text.
 */
fun Context.stringFromAttr(id: Int, vararg formatArgs: Any): String {
    val typedValue = TypedValue()
    theme.resolveAttribute(id, typedValue, true)

    if (typedValue.resourceId == 0) {
        throw IllegalArgumentException("The current theme is missing $id. Toolkit components " +
                "like Selects and Text Inputs need strings to be defined in your theme.")
    }

    return getString(typedValue.resourceId, *formatArgs)
}

/**
 * Resolves a color state list from a theme attribute, null when the theme does not set it. The
 * value is read before the TypedArray is recycled, since the array can't be used after recycle.
 */
fun getColorStateListFromAttr(context: Context, id: Int): ColorStateList? {
    val array = context.obtainStyledAttributes(intArrayOf(id))
    val colorStateList = array.getColorStateList(0)
    array.recycle()
    return colorStateList
}

/**
 * Same provider pattern on the v3 Moshi instance.
 */
fun provideRequestEndpoint(module: RequestModule?, configuredV3MoshiRetrofit: ConfiguredV3MoshiRetrofit): RequestEndpoint {
    module ?: throw NullPointerException()
    val endpoint = configuredV3MoshiRetrofit.v3moshiRetrofit.create(RequestEndpoint::class.java)
    Preconditions.checkNotNull(endpoint, "Cannot return null from a non-@Nullable @Provides method")
    return endpoint
}

/**
 * True when the property offers suggestions for the variation: with a scale id the property must
 * have suggested values for that scale, without one any possible values count. A null property
 * gives false.
 */
fun hasSuggestedScaleValues(selectedVariation: Variation, property: TaxonomyProperty?): Boolean {
    val propertyScaleId = selectedVariation.scaleId
    return property != null &&
            (propertyScaleId.hasId() && property.hasSuggestedValuesForScale(propertyScaleId)
                    || !propertyScaleId.hasId() && property.possibleValues.isNotEmptyCollection())
}

/**
 * Pixel size of a dimension theme attribute, following references; -1 when it resolves to anything
 * else. complexToDimensionPixelSize rounds, and a non-zero size gives at least one pixel.
 */
fun getDimensionFromAttr(context: Context, id: Int): Int {
    val typedValue = TypedValue()
    context.theme.resolveAttribute(id, typedValue, true)
    return when {
        typedValue.type == TypedValue.TYPE_REFERENCE -> getDimensionFromAttr(context, typedValue.resourceId)
        typedValue.type == TypedValue.TYPE_DIMENSION ->
            TypedValue.complexToDimensionPixelSize(typedValue.data, context.resources.displayMetrics)
        else -> -1
    }
}

/**
 * Same provider pattern on the v3 Moshi instance.
 */
fun provideFenteVanEndpoint(module: FenteVanModule?, configuredV3MoshiRetrofit: ConfiguredV3MoshiRetrofit): FenteVanEndpoint {
    module ?: throw NullPointerException()
    val endpoint = configuredV3MoshiRetrofit.v3moshiRetrofit.create(FenteVanEndpoint::class.java)
    Preconditions.checkNotNull(endpoint, "Cannot return null from a non-@Nullable @Provides method")
    return endpoint
}

/**
 * Stops syncing before reopening the listing editor for the id, then finishes this activity.
 */
fun leaveListingEdit(activity: FragmentActivity, id: String) {
    cancelSync()
    AppNavigator(activity).openEditListing(id)
    activity.finish()
}

/**
 * Resource id behind a theme attribute; 0 when the theme does not define it.
 */
fun getResourceIdFromAttr(context: Context, id: Int): Int {
    val typedValue = TypedValue()
    context.theme.resolveAttribute(id, typedValue, true)
    return typedValue.resourceId
}

/**
 * Same provider pattern, but on the cookie harvester Retrofit instance rather than a Moshi one.
 */
fun provideRedirectEndpoint(module: RedirectModule?, retrofit: CookieHarvesterRetrofit): RedirectEndpoint {
    module ?: throw NullPointerException()
    val endpoint = retrofit.cookieHarvesterRetrofit.create(RedirectEndpoint::class.java)
    Preconditions.checkNotNull(endpoint, "Cannot return null from a non-@Nullable @Provides method")
    return endpoint
}

/**
 * Index of the first HeaderItem; -1 when there is none.
 */
fun indexOfItemType(items: List<Item>): Int =
        items.indexOfFirst { item -> item is HeaderItem }

/**
 * Builds a form-urlencoded body. It writes redirect_id, the access token when signed in (empty
 * text without one) and the api key into the caller's map, so the map changes too, then joins
 * key=value pairs with &. Only values are URL-encoded, spaces becoming +; keys go in as written.
 * HashMap order is not fixed, so the pair order can vary between runs, e.g.
 * "api_key=k&redirect_id=5" or the reverse.
 */
fun buildRequestBody(formBodyBuilder: HashMap<String, String>, redirectId: Int): ByteArray {
    formBodyBuilder["redirect_id"] = redirectId.toString()
    if (ServiceLocator.session.isSignedIn()) {
        formBodyBuilder["token"] = getAccessToken()?.token.orEmpty()
    }
    formBodyBuilder["api_key"] = AppConfig.getInstance().configMap.getString(ConfigKeys.API_KEY)
    val bodyIterator = formBodyBuilder.entries.iterator()
    val buffer = StringBuilder()
    var first = true
    while (bodyIterator.hasNext()) {
        val (key, value) = bodyIterator.next()
        if (!first) buffer.append("&")
        first = false
        buffer.append(key)
        buffer.append("=")
        try {
            buffer.append(URLEncoder.encode(value, "UTF-8"))
        } catch (e: UnsupportedEncodingException) {
            buffer.append(value)
        }
    }
    return buffer.toString().toByteArray(Charset.forName("UTF-8"))
}

/**
 * Same provider pattern on the v3 Moshi instance.
 */
fun provideFaqsEndpoint(module: FaqsModule?, configuredV3MoshiRetrofit: ConfiguredV3MoshiRetrofit): FaqsEndpoint {
    module ?: throw NullPointerException()
    val endpoint = configuredV3MoshiRetrofit.v3moshiRetrofit.create(FaqsEndpoint::class.java)
    Preconditions.checkNotNull(endpoint, "Cannot return null from a non-@Nullable @Provides method")
    return endpoint
}

/**
 * Maps partner specs to request fields in insertion order. descriptive_title is sent only when the
 * business name is not public, and why_working_with_partner_other only when it is set.
 */
fun PartnerSpecs.toParameters(): Map<String, String> {
    val map: HashMap<String, String> = LinkedHashMap()
    map["business_name"] = businessName
    map["show_business_name"] = isBusinessNamePublic.toString()
    if (!isBusinessNamePublic) {
        map["descriptive_title"] = descriptiveBusinessTitle
    }
    map["location_id"] = locationId
    map["about_production_partner"] = aboutProductionPartner
    map["why_working_with_partner"] = whyWorkingWithPartner
    whyWorkingWithPartnerOther?.let {
        map["why_working_with_partner_other"] = it
    }
    map["role_in_design_process"] = shopRole
    map["partners_role"] = partnerRole
    return map
}

/**
 * Broadcast action for badge updates, used by sendBadgeUpdate and clearSyncBroadcasts.
 */
fun getBadgesUpdatedAction(context: Context): String =
        buildPackageAction(context, "_etsy_action_badges_updated")

/**
 * Same provider pattern on the v3 Moshi instance, for the newer variations endpoint.
 */
fun provideVariationsV3Endpoint(module: VariationsModule?, v3MoshiRetrofit: ConfiguredV3MoshiRetrofit): VariationsV3Endpoint {
    module ?: throw NullPointerException()
    val endpoint = v3MoshiRetrofit.v3moshiRetrofit.create(VariationsV3Endpoint::class.java)
    Preconditions.checkNotNull(endpoint, "Cannot return null from a non-@Nullable @Provides method")
    return endpoint
}

/**
 * Turns the listing being edited into request parameters; with no listing the map is empty. Most
 * values are strings, while image ids, section ids, partner ids, venue overrides and variation
 * images go in as lists. Optional fields are left out rather than sent empty, except venue
 * overrides and variation images, which are always present, as empty lists when there are none.
 */
fun EditListingSpecs.toParams(context: Context): Map<String, Any> {
    val listing = this.editableListing ?: return LinkedHashMap()

    val params: MutableMap<String, Any> = LinkedHashMap()

    params["should_auto_renew"] = listing.shouldAutoRenew.toString()
    params["is_supply"] = listing.isSupply.toString()
    params["is_taxable"] = listing.isTaxable.toString()
    params["title"] = listing.title
    params["description"] = listing.description
    params["quantity"] = listing.quantity.toString()
    listing.maker?.let {
        params["who_made"] = it.toString()
    }
    params["when_made"] = listing.veldeVex
    val taxonomyNode = listing.taxonomyNode
    // A chosen taxonomy node with an id wins; otherwise the suggested node's id is sent, and with
    // neither the key is absent.
    if (taxonomyNode != null && taxonomyNode.taxonomyNodeId.hasId()) {
        params["taxonomy_id"] = taxonomyNode.taxonomyNodeId.id
    } else if (listing.suggestedTaxonomyNode != null) {
        params["taxonomy_id"] = listing.suggestedTaxonomyNode.taxonomyNodeId.id
    }
    // Image ids come from the content provider as one comma-separated string, e.g. "11,12" gives
    // ["11", "12"].
    val splitter = TextUtils.SimpleStringSplitter(',')
    splitter.setString(ProviderUtils.getImageIds(context.contentResolver, listing.listingId.toString()))
    val imageIds: MutableList<String> = ArrayList()
    while (splitter.hasNext()) {
        imageIds.add(splitter.next())
    }
    params["image_ids"] = imageIds
    // The amount goes through Float before becoming text, so 12.50 becomes "12.5".
    params["price"] = listing.price.amount.toFloat().toString()
    params["materials"] = listing.materials
    params["tags"] = listing.tags
    params["type"] = listing.type
    if (listing.sectionId.hasId()) {
        params["section_ids"] = listOf(listing.sectionId.id)
    }
    if (listing.productionPartners.isNotEmpty()) {
        val productionPartnerIds: MutableList<String> = ArrayList()
        for (partner in listing.productionPartners) {
            productionPartnerIds.add(partner.production_partner_id().id)
        }
        params["production_partner_ids"] = productionPartnerIds
    }

    // publish is added only for these operation codes.
    val shouldPublish = operation == 3 || operation == 6 || operation == 7

    if (listing.shippingTemplateId != null && listing.shippingTemplateId.hasId()) {
        params["shipping_profile_id"] = listing.shippingTemplateId.id
    }

    if (shouldPublish) params["publish"] = true.toString()

    params["venue_overrides"] =
            if (listing.venueOverrides.isNotEmpty())
                listing.venueOverrides.map {
                    SerializableVenueOverrides(it.channelId, it.title, it.desc)
                }
            else emptyList<SerializableVenueOverrides>()
    params["variation_images"] =
            if (listing.variationImages.isNotEmpty())
                listing.variationImages.map {
                    SerializableVariationImages(it.propertyId, it.order, it.imageId)
                }
            else emptyList<SerializableVariationImages>()

    return params
}

/**
 * Returns the SHA-1 of each signing certificate in Base64, joined with ":". digest() resets the
 * MessageDigest, so each signature is hashed on its own. Base64.DEFAULT ends each hash with a line
 * break, which stays in the text. A missing package or algorithm gives empty text.
 */
fun getAppSignatureHash(context: Context): String {
    try {
        val signatures = context.packageManager.getPackageInfo(
                context.packageName, PackageManager.GET_SIGNATURES).signatures
        val hashCodes = StringBuilder()
        val sha1 = MessageDigest.getInstance("SHA1")
        for (signature in signatures) {
            sha1.update(signature.toByteArray())
            hashCodes.append(Base64.encodeToString(sha1.digest(), Base64.DEFAULT))
            hashCodes.append(":")
        }
        // Trims the trailing separator; with no signatures the text stays empty.
        if (hashCodes.isNotEmpty()) {
            hashCodes.setLength(hashCodes.length - 1)
        }
        return hashCodes.toString()
    } catch (e: PackageManager.NameNotFoundException) {
        return ""
    } catch (e: NoSuchAlgorithmException) {
        return ""
    }
}

fun provideShareRequestEndpoint(module: ShareRequestModule?, configuredV3MoshiRetrofit: ConfiguredV3MoshiRetrofit): ShareRequestEndpoint {
    module ?: throw NullPointerException()
    val endpoint = configuredV3MoshiRetrofit.v3moshiRetrofit.create(ShareRequestEndpoint::class.java)
    Preconditions.checkNotNull(endpoint, "Cannot return null from a non-@Nullable @Provides method")
    return endpoint
}

// Recursively drops listeners and children so detached views can be collected
fun clearViewReferences(view: View?) {
    // The whole cleanup is skipped unless the config flag is on.
    if (!AppConfig.getInstance().configMap.isEnabled(ConfigKeys.CLEAR_VIEW_LISTENERS)) {
        return
    }
    if (view == null) {
        return
    }
    try {
        // Unhooks the background's callback so the drawable no longer points back at the view.
        view.background?.callback = null
        if (view is AdapterView<*>) {
            // Spinner throws when an item click listener is set, even to null, so it is skipped.
            if (view !is Spinner) {
                view.onItemClickListener = null
            }
            view.onItemLongClickListener = null
            view.onItemSelectedListener = null
        } else {
            view.setOnTouchListener(null)
            view.setOnClickListener(null)
        }
        // AdapterView rejects removeAllViews and its children come from its adapter, so only plain
        // ViewGroups are walked and emptied. Children are cleared before they are removed.
        if (view is ViewGroup && view !is AdapterView<*>) {
            for (index in 0 until view.childCount) {
                clearViewReferences(view.getChildAt(index))
            }
            view.removeAllViews()
        }
    } catch (ignored: Throwable) { }
}

/**
 * Finds the device account whose name equals the current account id, ignoring case; null when none
 * does. getAccounts can throw as it declares.
 */
fun getSignedInAccount(context: Context): Account? {
    val accounts = getAccounts(context)
    val username = getCurrentAccountId()
    for (account in accounts) {
        if (account.name.equals(username, ignoreCase = true)) {
            return account
        }
    }
    return null
}

/**
 * Same provider pattern on the v3 Moshi instance.
 */
fun provideRefundEndpoint(module: RefundModule?, configuredV3MoshiRetrofit: ConfiguredV3MoshiRetrofit): RefundEndpoint {
    module ?: throw NullPointerException()
    val endpoint = configuredV3MoshiRetrofit.v3moshiRetrofit.create(RefundEndpoint::class.java)
    Preconditions.checkNotNull(endpoint, "Cannot return null from a non-@Nullable @Provides method")
    return endpoint
}

/**
 * Writes an Accept-Language cookie with the default locale's language code, e.g. "en", for the
 * configured cookie URL and syncs it; configureWebView calls this before its own cookie.
 */
fun setCookieAcceptLanguage(webView: WebView) {
    val cookieSyncMngr = CookieSyncManager.createInstance(webView.context)
    val cookieManager = CookieManager.getInstance()
    cookieManager.setAcceptCookie(true)
    cookieManager.setCookie(AppConfig.getInstance().configMap.getString(ConfigKeys.COOKIE_URL),
            "Accept-Language=" + Locale.getDefault().language)
    cookieSyncMngr.sync()
}

/**
 * Opens the URL in this app when one of its own activities can handle it, marking the intent with
 * NAV_INTERNAL_LINK. Otherwise it starts the default handler only if that activity is exported,
 * since an unexported activity of another app can't be started; with no usable handler a generic
 * error toast is shown.
 */
fun openLinkInApp(context: Context, url: String) {
    val openActivityIntent = Intent()

    openActivityIntent.action = Intent.ACTION_VIEW
    openActivityIntent.data = Uri.parse(url)

    val packageName = context.packageName
    // do a query to see which packages could resolve intent
    val resolved = context.packageManager.queryIntentActivities(openActivityIntent, 0)
    var willBeInternal = false
    if (resolved.isNotEmpty()) {
        for (info in resolved) {
            if (info.activityInfo.packageName == packageName) {
                openActivityIntent.setPackage(info.activityInfo.packageName)
                openActivityIntent.putExtra("NAV_INTERNAL_LINK", true)
                willBeInternal = true
                break
            }
        }
    }
    if (willBeInternal) {
        context.startActivity(openActivityIntent)
    } else {
        val info = openActivityIntent.resolveActivityInfo(context.packageManager, 0)
        // If an external app can handle the intent
        if (info != null && info.exported) {
            context.startActivity(openActivityIntent)
        } else {
            ProviderUtils.showToastResId(context, LibR.string.whoops_somethings_wrong)
        }
    }
}

/**
 * Returns the external link warning builder with title, message and a cancel button only.
 * linkifyUrlSpans passes one builder to all warning spans of a text.
 */
fun createExternalLinkDialog(context: Context): AlertDialog.Builder {
    val dialogBuilder = AlertDialog.Builder(context)
    dialogBuilder.setTitle(LibR.string.convo_external_link_warning_title)
    dialogBuilder.setMessage(LibR.string.convo_external_link_warning_message)
    dialogBuilder.setCancelable(true)
    dialogBuilder.setNegativeButton(LibR.string.convo_external_link_warning_cancel_button, DismissClickListener())
    return dialogBuilder
}

/**
 * Same provider pattern on the v3 Moshi instance.
 */
fun provideShareEndpoint(module: ShareModule?, configuredV3MoshiRetrofit: ConfiguredV3MoshiRetrofit): ShareEndpoint {
    module ?: throw NullPointerException()
    val endpoint = configuredV3MoshiRetrofit.v3moshiRetrofit.create(ShareEndpoint::class.java)
    Preconditions.checkNotNull(endpoint, "Cannot return null from a non-@Nullable @Provides method")
    return endpoint
}

/**
 * Update age text of the first time series; empty when any step of the chain is null or there is
 * no series.
 */
fun ModuleContainer.updatedTimeAgo(): String =
        modules?.timeSeriesDataset?.firstOrNull()?.update_time_ago() ?: ""

/**
 * Builds a ListingBody from the listing, with the same fields as toParams plus conversation and
 * buyer ids and an inventory text. Optional values become null rather than being left out.
 * Non-blank conversationId and buyerId must be numeric, or toLong throws NumberFormatException.
 */
fun buildListingBody(listing: EditableListing, publish: Boolean, imageIds: ArrayList<String>,
                     conversationId: String, buyerId: String): ListingBody {
    val shouldAutoRenew = listing.shouldAutoRenew.toString()
    val isSupply = listing.isSupply.toString()
    val isTaxable = listing.isTaxable.toString()
    val title = listing.title
    val description = listing.description
    val quantity = Integer.toString(listing.quantity)
    val maker = listing.maker.toString()
    val veldeVex = listing.veldeVex
    // Same taxonomy choice as toParams: a set node id first, else the suggested node's id, else
    // null.
    val taxonomyId: String? = if (listing.taxonomyNode?.taxonomyNodeId?.hasId() == true) {
        listing.taxonomyNode.taxonomyNodeId.id
    } else {
        listing.suggestedTaxonomyNode?.taxonomyNodeId?.id
    }
    val price = listing.price.amount.toFloat().toString()
    val materials = listing.materials
    val tags = listing.tags
    val type = listing.type
    val sectionIds: List<String>? = if (listing.sectionId.hasId()) {
        listOf(listing.sectionId.id)
    } else null
    val productionPartnerIds: List<String>? = if (listing.productionPartners.isEmpty()) {
        null
    } else {
        listing.productionPartners.map { it.production_partner_id().id }
    }
    val shippingProfileId: String? = if (listing.shippingTemplateId != null && listing.shippingTemplateId.hasId()) {
        listing.shippingTemplateId.id
    } else null
    val publishValue: String? = if (publish) true.toString() else null
    val venueOverrides: String? = if (listing.venueOverrides.isEmpty()) null
    else VenueOverrides.serialize(listing.venueOverrides)
    // channels is fixed JSON text with one enabled channel, id 1, quantity 1 and the listing
    // price, plus an empty SKU; the price goes in through Float text, e.g. 12.0 gives "12.0".
    val channels = "{\"channels\":[{\"is_enabled\":true,\"quantity\":1,\"price\":\"" +
            listing.price.amount.toFloat() + "\",\"channel_id\":1}],\"sku\":\"\"}"
    val conversation: Long? = if (!conversationId.isBlank()) conversationId.toLong() else null
    val buyer: Long? = if (!buyerId.isBlank()) buyerId.toLong() else null
    return ListingBody(shouldAutoRenew, isSupply, isTaxable, title, description, quantity, maker, veldeVex,
            taxonomyId, imageIds, price, materials, tags, type, shippingProfileId, sectionIds,
            productionPartnerIds, publishValue, venueOverrides, channels,
            conversation_id = conversation, buyer_user_id = buyer)
}

/**
 * Returns [minimum, maximum] formatted for the retail channel; both entries are null when the
 * retail constants are missing.
 */
fun getPriceRangeStrings(listingEditConstants: ListingEditConstants): Array<String?> {
    val channelConstants: ChannelEditConstants? = listingEditConstants.channelEditConstantsForId(
            EditableInventoryChannel.RETAIL_CHANNEL_ID)
    val min: EtsyMoney? = channelConstants?.minimumProductPriceAsEtsyMoney
    val max: EtsyMoney? = channelConstants?.maximumProductPriceAsEtsyMoney
    val priceRange = arrayOf(min?.format(), max?.format())
    return priceRange
}

/**
 * Same provider pattern on the v2 Moshi instance.
 */
fun provideUsersEndpoint(module: UsersModule?, configuredV2MoshiRetrofit: ConfiguredV2MoshiRetrofit): UsersEndpoint {
    module ?: throw NullPointerException()
    val endpoint = configuredV2MoshiRetrofit.v2moshiRetrofit.create(UsersEndpoint::class.java)
    Preconditions.checkNotNull(endpoint, "Cannot return null from a non-@Nullable @Provides method")
    return endpoint
}

/**
 * Opens the listing through the shopapp deep link scheme; when no activity handles it,
 * openPlayStore runs instead.
 */
fun openListingDeepLink(context: Context, listingId: String) {
    try {
        val path = "listing/$listingId"
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("shopapp://$path"))
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    } catch (err: ActivityNotFoundException) {
        openPlayStore(context)
    }
}

/**
 * Turns every match of pattern into a link whose URL is scheme followed by the matched text, then
 * swaps all URL spans for listener spans and colors links with the theme's primary text color.
 */
fun linkifyPattern(textView: TextView, pattern: String, scheme: String, consumeTouch: Boolean,
                   onClickListener: View.OnClickListener?) {
    Linkify.addLinks(textView, Pattern.compile(pattern), scheme)
    applyClickableLinkSpans(textView, consumeTouch, onClickListener)
    textView.setLinkTextColor(getColorStateListFromAttr(textView.context, LibR.attr.clg_color_text_primary)!!.defaultColor)
}

@Throws(Resources.NotFoundException::class)
fun getResourceName(resources: Resources?, id: Int): String {
    if (resources == null) {
        return "#" + Integer.toHexString(id)
    }
    var packageName = ""
    val separator: String
    if ((id ushr 24 and 0xff) != 127) {
        packageName = resources.getResourcePackageName(id)
        separator = ":"
    } else {
        separator = ""
    }
    val typeName = resources.getResourceTypeName(id)
    val entryName = resources.getResourceEntryName(id)
    // Capacity matches the final text length, so the builder never grows.
    val builder = StringBuilder(packageName.length + 1 + separator.length + typeName.length + 1 + entryName.length)
    builder.append("@").append(packageName).append(separator).append(typeName)
    builder.append("/").append(entryName)
    return builder.toString()
}

/**
 * Same provider pattern on the v3 Moshi instance.
 */
fun provideConversationEndpoint(module: ConversationsModule?, retrofit: ConfiguredV3MoshiRetrofit): ConversationEndpoint {
    module ?: throw NullPointerException()
    val endpoint = retrofit.v3moshiRetrofit.create(ConversationEndpoint::class.java)
    Preconditions.checkNotNull(endpoint, "Cannot return null from a non-@Nullable @Provides method")
    return endpoint
}

/**
 * Same as openListingDeepLink, but the path is built from the shop id.
 */
fun openShopDeepLink(context: Context, shopId: EtsyId) {
    try {
        val path = "shop/" + shopId.id
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("shopapp://$path"))
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    } catch (err: ActivityNotFoundException) {
        openPlayStore(context)
    }
}

/**
 * Makes links tappable with LinkMovementMethod, swaps URL spans for listener spans, and colors
 * links either with the theme's primary text color or with the view's own default text color.
 */
fun setLinkMovement(textView: TextView, consumeTouch: Boolean, usePrimaryColor: Boolean,
                    onClickListener: View.OnClickListener?) {
    textView.movementMethod = LinkMovementMethod.getInstance()
    applyClickableLinkSpans(textView, consumeTouch, onClickListener)
    if (usePrimaryColor) {
        textView.setLinkTextColor(getColorStateListFromAttr(textView.context, LibR.attr.clg_color_text_primary)!!.defaultColor)
    } else {
        textView.setLinkTextColor(textView.textColors.defaultColor)
    }
}

/**
 * Returns the instrument folder under the app cache dir, creating it when needed; null when it
 * neither exists nor can be made. The context comes from FacebookSdk, so this depends on the SDK
 * being initialized.
 */
fun getInstrumentCacheDir(): File? {
    val cacheDir = FacebookSdk.getApplicationContext().cacheDir
    val cacheDirInstrument = File(cacheDir, "instrument")

    return if (cacheDirInstrument.exists() || cacheDirInstrument.mkdirs()) {
        cacheDirInstrument
    } else null
}

/**
 * Same provider pattern on the multipart Retrofit instance, for multipart request bodies.
 */
fun provideConversationMultipartEndpoint(module: ConversationsModule?, retrofit: ConfiguredV3MoshiMultipartRetrofit): ConversationMultipartEndpoint {
    module ?: throw NullPointerException()
    val endpoint = retrofit.v3MoshiMultipartRetrofit.create(ConversationMultipartEndpoint::class.java)
    Preconditions.checkNotNull(endpoint, "Cannot return null from a non-@Nullable @Provides method")
    return endpoint
}

/**
 * Lists which sections of a listing were edited as comma-joined labels appended to builder, and
 * returns whether there were any; e.g. a new title and new tags append the title and tags labels
 * in that order. Each section has its own test, and the order of the tests fixes the order of the
 * labels. A missing listing or a device draft original appends nothing and returns false.
 */
fun describeListingChanges(fragment: Fragment, original: EditableListing?,
                           edited: EditableListing?, builder: StringBuilder): Boolean {
    val resources = fragment.resources
    val changedPieces: MutableList<String> = ArrayList()

    // Nothing to compare against for device drafts or missing listings
    if (original == null || original.isDeviceDraft || edited == null) {
        val hasChanges = changedPieces.isNotEmpty()
        if (hasChanges) {
            builder.append(TextUtils.join(", ", changedPieces))
        }
        return hasChanges
    }

    if (!TextHelper.areEqual(edited.title, original.title)) {
        changedPieces.add(resources.getString(R.string.item_title))
    }
    if (!StringUtils.equals(edited.description, original.description)) {
        changedPieces.add(resources.getString(R.string.listing_details))
    }
    val ed1 = edited.inventory
    val ed2 = original.inventory
    // When inventories differ beyond price, quantity and SKU the single inventory label covers it;
    // only otherwise are those three compared one by one.
    if (ed1 != null && ed2 != null && !ed1.equalsIgnoringPQS(ed2)) {
        changedPieces.add(resources.getString(R.string.inventory_and_pricing))
    } else if (ed1 != null && ed2 != null) {
        // Flatten to easily compare attributes
        val flatE1 = EditableInventoryValue.FlattenedInventoryValue(ed1)
        val flatE2 = EditableInventoryValue.FlattenedInventoryValue(ed2)

        val ec1 = flatE1.channels
        val ec2 = flatE2.channels

        // Channels and values are compared by index and only when both sides have the same count;
        // a change of count alone adds no price, quantity or SKU label.
        if (ec1.size == ec2.size) {
            for (index in 0 until ec1.size) {
                if (!ObjectUtils.equals(ec1[index].price, ec2[index].price)) {
                    changedPieces.add(resources.getString(R.string.price))
                    break
                }
            }
        }
        if (ec1.size == ec2.size) {
            for (index in 0 until ec1.size) {
                if (ec1[index].quantity != ec2[index].quantity) {
                    changedPieces.add(resources.getString(R.string.quantity))
                    break
                }
            }
        }
        val fs1 = flatE1.values
        val fs2 = flatE2.values
        if (fs1.size == fs2.size) {
            for (index in 0 until fs1.size) {
                if (fs1[index].sku != fs2[index].sku) {
                    changedPieces.add(resources.getString(R.string.sku))
                    break
                }
            }
        }
    }
    // A null original maker is never reported as changed.
    if (original.maker != null && !original.maker.equals(edited.maker)) {
        changedPieces.add(resources.getString(R.string.maker))
    }
    val originalCategory = original.category
    val editedCategory = edited.category
    if (originalCategory != null && editedCategory != null &&
            !originalCategory.categoryId.equals(editedCategory.categoryId)) {
        changedPieces.add(resources.getString(R.string.category))
    }
    // Attribute values are compared as sets, so order and duplicates don't count, and a value
    // moved between attributes is not seen.
    val editedValues = HashSet<Any?>()
    val originalValues = HashSet<Any?>()
    for (attribute in edited.attributes) {
        for (value in attribute.values) {
            editedValues.add(value.value)
        }
    }
    for (attribute in original.attributes) {
        for (value in attribute.values) {
            originalValues.add(value.value)
        }
    }
    if (editedValues != originalValues) {
        changedPieces.add(resources.getString(R.string.attributes_title))
    }
    if (!original.veldeVex.equals(edited.veldeVex)) {
        changedPieces.add(resources.getString(R.string.when_it_was_made))
    }
    // Image changes are read from the original listing's edit flag, not found by comparing images.
    if (original.hasImageEdits()) {
        changedPieces.add(resources.getString(R.string.listing_images))
    }
    if (isIdDifferent(edited.shippingProfileId, original.shippingProfileId) ||
            isIdDifferent(edited.shippingTemplateId, original.shippingTemplateId)) {
        changedPieces.add(resources.getString(R.string.shipping_profile))
    }
    // The same reference, both null included, is no change; a null edited list against a non-null
    // original counts as changed.
    if (edited.tags !== original.tags && (edited.tags == null || !edited.tags.equals(original.tags))) {
        changedPieces.add(resources.getString(R.string.tags))
    }
    if (edited.materials !== original.materials &&
            (edited.materials == null || !edited.materials.equals(original.materials))) {
        changedPieces.add(resources.getString(R.string.materials))
    }
    if (isIdDifferent(edited.sectionId, original.sectionId)) {
        changedPieces.add(resources.getString(R.string.shop_section))
    }
    val editedPartners = HashSet<Any?>()
    val originalPartners = HashSet<Any?>()
    for (partner in edited.productionPartners) {
        editedPartners.add(partner.production_partner_id())
    }
    for (partner in original.productionPartners) {
        originalPartners.add(partner.production_partner_id())
    }
    if (editedPartners != originalPartners) {
        changedPieces.add(resources.getString(R.string.shop_partners))
    }
    val editedImages = edited.variationImages
    val originalImages = original.variationImages
    // Variation images count as changed when the sizes differ or any original image is missing
    // from the edited list, so [a, b] against [b, a] is unchanged.
    var imagesChanged = true
    if (editedImages.size == originalImages.size) {
        imagesChanged = false
        for (index in 0 until originalImages.size) {
            if (!editedImages.contains(originalImages[index])) {
                imagesChanged = true
                break
            }
        }
    }
    if (imagesChanged) {
        changedPieces.add(resources.getString(R.string.variation_images))
    }

    val hasChanges = changedPieces.isNotEmpty()
    if (hasChanges) {
        builder.append(TextUtils.join(", ", changedPieces))
    }
    return hasChanges
}

/**
 * Links every match of pattern to url when url is a valid URL, with UrlTransformFilter shaping
 * each link; a null or invalid url only logs a warning. With consumeTouch true the spans Linkify
 * made stay; otherwise they become listener spans with no listener.
 */
fun linkifyWithUrl(textView: TextView, pattern: String, url: String?, consumeTouch: Boolean) {
    if (url != null && URLUtil.isValidUrl(url)) {
        Linkify.addLinks(textView, Pattern.compile(pattern), url, null,
                UrlTransformFilter())
        if (!consumeTouch) applyClickableLinkSpans(textView, false, null)
        textView.setLinkTextColor(getColorStateListFromAttr(textView.context, LibR.attr.clg_color_text_primary)!!.defaultColor)
        return
    }
    Logger.DEFAULT.logWarning("Invalid url supplied to LinkToTextPattern: $url")
}

/**
 * Picks the listing link a message should show as a card. A first message with an existing card
 * keeps it. Otherwise every http(s) URL is found; those whose host and path fit the listing
 * patterns become listing links, with the id from the /listing/ segment, e.g. "/listing/123/name"
 * gives "123" and "/listing/abc" gives none. If the text is only listing links the first becomes
 * the card; if other text remains, only a link at the very start or end counts. Otherwise null.
 */
fun findLinkCard(message: ConversationMessage2, existingLinkCard: LinkCard?): LinkCard? {
    if (message.messageOrder == 1 && existingLinkCard != null) {
        return existingLinkCard
    }
    val text = message.message
    val urls = ArrayList<String>()
    val matcher = Pattern.compile("\\b(?:https?://[-a-zA-Z0-9+&@#/%?=~_|!:,.;]*[-a-zA-Z0-9+&@#/%=~_|])",
            Pattern.CASE_INSENSITIVE).matcher(text)
    while (matcher.find()) {
        urls.add(text.substring(matcher.start(0), matcher.end(0)))
    }
    val links: List<LinkTarget> = if (urls.isEmpty()) {
        emptyList()
    } else {
        val listingLinks = ArrayList<LinkTarget.ListingLinkTarget>()
        for (urlString in urls) {
            val url = URL(urlString)
            val isListingUrl = Regex("https?").matches(url.protocol) &&
                    Regex("(www.*\\.shop.example$|links\\.shop\\.example)$").matches(url.host) &&
                    Regex("\\/listing\\/([^\\/A-Za-z]*)").containsMatchIn(url.path)
            var listingLink: LinkTarget.ListingLinkTarget? = null
            if (isListingUrl) {
                val groups = Regex("\\/listing\\/([^\\/A-Za-z]*)").find(URL(urlString).path)?.groupValues
                if (groups != null && groups.size > 1 && groups[1].isNotEmpty()) {
                    listingLink = LinkTarget.ListingLinkTarget(urlString, groups[1])
                }
            }
            if (listingLink != null) {
                listingLinks.add(listingLink)
            }
        }
        // Links at the start or end of the message
        val edgeLinks = ArrayList<LinkTarget>()
        var remainingText = text
        // Each listing URL is removed from a copy of the text to see whether anything else was
        // written.
        for (link in listingLinks) {
            remainingText = remainingText.replace(link.url, "")
            if (text.startsWith(link.url) || text.endsWith(link.url)) {
                edgeLinks.add(link)
            }
        }
        if (remainingText.trim().isEmpty()) {
            if (listingLinks.isEmpty()) emptyList() else listingLinks
        } else if (edgeLinks.isEmpty()) {
            emptyList()
        } else {
            edgeLinks
        }
    }
    val firstLink = if (links.isNotEmpty()) links[0] else null
    return if (firstLink is LinkTarget.ListingLinkTarget) {
        LinkCard(url = firstLink.url, listingId = firstLink.listingId)
    } else null
}

/**
 * Same provider pattern on the v2 Moshi instance.
 */
fun provideReviewEndpoint(module: ReviewModule?, retrofit: ConfiguredV2MoshiRetrofit): ReviewEndpoint {
    module ?: throw NullPointerException()
    val endpoint = retrofit.v2moshiRetrofit.create(ReviewEndpoint::class.java)
    Preconditions.checkNotNull(endpoint, "Cannot return null from a non-@Nullable @Provides method")
    return endpoint
}

/**
 * Writes the text as UTF-8 to a file in the instrument cache folder, replacing earlier content;
 * use closes the stream. Null arguments or a missing folder do nothing, and write errors are
 * swallowed.
 */
fun writeCacheFile(fileName: String?, jsonString: String?) {
    val cacheDir = getInstrumentCacheDir()

    if (cacheDir == null || fileName == null || jsonString == null) {
        return
    }

    val file = File(cacheDir, fileName)

    try {
        val outputStream = FileOutputStream(file)
        outputStream.use { it.write(jsonString.toByteArray()) }
    } catch (err: Exception) { }
}

/**
 * Maps each fragment's root view to its fragment, recursing into child fragment managers so nested
 * fragments are included. A fragment without a view is left out of the map but its children are
 * still visited. A child manager that throws IllegalStateException is logged and that fragment's
 * children are skipped.
 */
fun collectFragmentViews(fragmentManager: FragmentManager, viewFragmentMap: HashMap<View, Fragment>) {
    // A null fragment list ends the walk at this level.
    val fragments = fragmentManager.fragments ?: return
    for (fragment in fragments) {
        if (fragment == null) {
            continue
        }
        val view = fragment.view
        if (view != null) {
            viewFragmentMap[view] = fragment
        }
        try {
            val childFragmentManager = fragment.childFragmentManager
            if (childFragmentManager != null && childFragmentManager.fragments != null) {
                collectFragmentViews(childFragmentManager, viewFragmentMap)
            }
        } catch (e: IllegalStateException) {
            Logger.DEFAULT.logErrorWithCause("Trying to get Child FragmentManager for Fragment not attached yet", e)
        }
    }
}

/**
 * Like findViewTracker, but never null: a null view or no tracker falls back to the application's
 * appCache.
 */
fun getTrackerForView(view: View?): AnalyticsTracker {
    val tracker = if (view != null) findViewTracker(view) else null
    if (tracker != null) {
        return tracker
    }
    return BaseApplication.getInstance().appCache
}

/**
 * Builds the default money from the configured amount and currency; the module is only
 * null-checked.
 */
fun provideMoney(module: EditListingModule?, config: ConfigReader, moneyFactory: MoneyFactory): EtsyMoney {
    module ?: throw NullPointerException()
    val money = moneyFactory.create(config.getString(ConfigKeys.DEFAULT_MONEY_AMOUNT),
            config.getString(ConfigKeys.DEFAULT_MONEY_CURRENCY))
    Preconditions.checkNotNull(money, "Cannot return null from a non-@Nullable @Provides method")
    return money
}

/**
 * Links web and email addresses, sets the primary link color when the view has none, then replaces
 * each URL span with a WarningUrlSpan over the same range, all sharing one warning dialog builder.
 */
fun linkifyUrlSpans(context: Context, textView: TextView, consumeTouch: Boolean) {
    Linkify.addLinks(textView, Linkify.WEB_URLS or Linkify.EMAIL_ADDRESSES)
    if (textView.linkTextColors == null) {
        textView.setLinkTextColor(getColorStateListFromAttr(context, LibR.attr.clg_color_text_primary)!!.defaultColor)
    }
    val urlSpans = textView.urls
    if (urlSpans.isNotEmpty()) {
        val dialogBuilder = createExternalLinkDialog(context)
        val spanBuilder = SpannableStringBuilder(textView.text)
        for (span in urlSpans) {
            val url = span.url
            val start = spanBuilder.getSpanStart(span)
            val end = spanBuilder.getSpanEnd(span)
            spanBuilder.removeSpan(span)
            spanBuilder.setSpan(EtsyLinkify.WarningUrlSpan(url, consumeTouch, url, context, dialogBuilder),
                    start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        textView.text = spanBuilder
    }
}

/**
 * Broadcast action for production partner eligibility updates, built like the other package
 * actions.
 */
fun getPartnerEligibilityAction(context: Context): String =
        buildPackageAction(context, "_etsy_action_production_partner_eligibility_matrix_updated")

/**
 * Same provider pattern on the v3 Moshi instance.
 */
fun providePolicyEndpoint(module: PolicyModule?, retrofit: ConfiguredV3MoshiRetrofit): PolicyEndpoint {
    module ?: throw NullPointerException()
    val endpoint = retrofit.v3moshiRetrofit.create(PolicyEndpoint::class.java)
    Preconditions.checkNotNull(endpoint, "Cannot return null from a non-@Nullable @Provides method")
    return endpoint
}

/**
 * Puts a font icon on each menu item matching an OptionsMenuIcon; icons without a matching item in
 * this menu are skipped. All icons share the action bar icon color and size.
 */
fun tintMenuIcons(resources: Resources, menu: Menu) {
    for (icon in SOEOptionsMenuItemHelper.OptionsMenuIcon.values()) {
        val item = menu.findItem(icon.getMenuId())
        if (item != null) {
            val iconBuilder = IconDrawable.Builder.create(resources)
            iconBuilder.icon = icon.getIcon()
            iconBuilder.color(LibR.color.actionbar_icon)
            iconBuilder.size(LibR.dimen.actionbar_icon)
            item.icon = IconDrawables.build(iconBuilder)
        }
    }
}

/**
 * Finds the protocol version to use for a dialog feature. When action and feature name are both
 * set, app settings already fetched, without a new query, may list accepted versions for that
 * feature; otherwise the feature's minimum version alone is offered.
 * getLatestAvailableProtocolVersionForAction matches these against what is installed.
 */
fun resolveDialogFeature(feature: DialogFeature): NativeProtocol.ProtocolVersionQueryResult {
    val appId = FacebookSdk.getApplicationId()
    val action = feature.getAction()
    val featureName = feature.name()
    var featureConfig: FetchedAppSettings.DialogFeatureConfig? = null
    if (!Utility.isNullOrEmpty(action) && !Utility.isNullOrEmpty(featureName)) {
        val appSettings = FetchedAppSettingsManager.getAppSettingsWithoutQuery(appId)
        if (appSettings != null) {
            val featureMap = appSettings.dialogConfigurations[action]
            if (featureMap != null) {
                featureConfig = featureMap[featureName]
            }
        }
    }
    return NativeProtocol.getLatestAvailableProtocolVersionForAction(action, featureConfig?.versionSpec ?: intArrayOf(feature.getMinVersion()))
}

/**
 * Same provider pattern on the v3 Moshi instance.
 */
fun provideFieldEndpoint(module: FieldModule?, retrofit: ConfiguredV3MoshiRetrofit): FieldEndpoint {
    module ?: throw NullPointerException()
    val endpoint = retrofit.v3moshiRetrofit.create(FieldEndpoint::class.java)
    Preconditions.checkNotNull(endpoint, "Cannot return null from a non-@Nullable @Provides method")
    return endpoint
}

/**
 * Hangs a copy of propertyCopy below every leaf reachable from rootProperty, following only the
 * first property of each value. For example, Color with Red and Blue, where Red already holds a
 * Material property, gets Size under each Material value of Red and directly under Blue. Each leaf
 * receives its own copyProperty result rather than a shared instance.
 */
fun propagatePropertyToValues(propertyCopy: EditableInventoryProperty,
                              rootProperty: EditableInventoryProperty) {
    val rootValues = rootProperty.inventoryValues
    val count = rootValues.size

    for (index in 0 until count) {
        val value = rootValues[index]
        val properties = value.inventoryProperties

        if (properties.isNotEmpty()) {
            propagatePropertyToValues(propertyCopy, properties[0])
        } else {
            val children = ArrayList<EditableInventoryProperty>(1)
            children.add(ProviderUtils.copyProperty(propertyCopy))
            value.setInventoryProperties(children)
        }
    }
}

/**
 * The file name comes from getAccountScopedKey for this base name, opened in MODE_MULTI_PROCESS.
 */
fun getSharedPreferencesForShop(context: Context): SharedPreferences {
    val key = getAccountScopedKey("EtsyShopPrefs")
    return context.getSharedPreferences(key, Context.MODE_MULTI_PROCESS)
}

/**
 * Same provider pattern on the v3 Moshi instance.
 */
fun providePartnersEndpoint(module: PartnersModule?, retrofit: ConfiguredV3MoshiRetrofit): PartnersEndpoint {
    module ?: throw NullPointerException()
    val endpoint = retrofit.v3moshiRetrofit.create(PartnersEndpoint::class.java)
    Preconditions.checkNotNull(endpoint, "Cannot return null from a non-@Nullable @Provides method")
    return endpoint
}

/**
 * Shrinks the view vertically to nothing over 150 ms; CollapseAnimatorListener receives the view
 * and the dismiss flag.
 */
fun animateScaleOut(view: View, dismiss: Boolean) {
    view.animate().setInterpolator(AccelerateDecelerateInterpolator())
            .scaleY(0f)
            .setDuration(150L)
            .setListener(CollapseAnimatorListener(view, dismiss)).start()
}

/**
 * With account-dependent features enabled, device accounts come from a new
 * SOESyncUtilAndroidAccount on each call; otherwise from AccountSyncHelperImpl.
 */
fun getAccountsSyncUtil(): AccountSyncHelper {
    if (AppConfig.getInstance().configMap.isEnabled(ConfigKeys.ENABLE_ANDROID_ACCOUNT_DEPENDENT_FEATURES)) {
        return SOESyncUtilAndroidAccount()
    }
    return AccountSyncHelperImpl
}

/**
 * Reads a cache file as one JSON object. Any failure, a missing file included, gives null and,
 * when deleteIfBad is set, deletes the file so a bad entry is not read again. A null name or no
 * folder also gives null.
 */
fun readCacheJson(fileName: String?, deleteIfBad: Boolean): JSONObject? {
    val cacheDir = getInstrumentCacheDir()
    if (cacheDir != null && fileName != null) {
        val file = File(cacheDir, fileName)

        try {
            val contents = Utility.readStreamToString(FileInputStream(file))
            return JSONObject(contents)
        } catch (err: Exception) {
            if (deleteIfBad) {
                deleteCacheFile(fileName)
            }
            return null
        }
    }
    return null
}

/**
 * Applies a button style with Paris, then handles three attributes read straight from the style:
 * drawableTint becomes a SRC_ATOP color filter on each compound drawable, magenta when the style
 * sets no tint; includeFontPadding defaults to false; and a missing stateListAnimator removes the
 * button's current one.
 */
@SuppressLint("ResourceType")
fun Button.applyButtonStyle(style: Int) {
    val styleApplier: StyleApplier<TextViewProxy, TextView> = Paris.style(this)
    styleApplier.apply(ResourceStyle(style, null))
    val attributes = intArrayOf(ToolkitR.attr.drawableTint, android.R.attr.includeFontPadding, android.R.attr.stateListAnimator)
    // The indexes read below follow the order of this attributes array.
    val attrs = context.obtainStyledAttributes(style, attributes)
    val drawableTintList: ColorStateList? = attrs.getColorStateList(0)
    val includeFontPadding: Boolean = attrs.getBoolean(1, false)
    val stateListAnimatorId: Int = attrs.getResourceId(2, 0)
    attrs.recycle()

    for (drawable in compoundDrawables) {
        drawable?.setColorFilter(drawableTintList?.defaultColor ?: Color.MAGENTA, PorterDuff.Mode.SRC_ATOP)
    }

    setIncludeFontPadding(includeFontPadding)
    stateListAnimator = if (stateListAnimatorId > 0) AnimatorInflater.loadStateListAnimator(context, stateListAnimatorId) else null
}

/**
 * Returns all the Android accounts on the device that are Etsy accounts
 */
@Throws(IllegalStateException::class, IllegalArgumentException::class)
fun getAccounts(context: Context): Array<Account> {
    return getAccountsSyncUtil().getAccounts(context)
}

/**
 * Removes the sticky broadcasts for both actions, which sendSyncProgress and sendSyncError leave
 * behind, so receivers registered later no longer get the last value.
 */
fun clearSyncBroadcasts(context: Context?) {
    if (context == null) {
        return
    }
    var intent = Intent()
    intent.action = getBadgesUpdatedAction(context)
    context.removeStickyBroadcast(intent)

    intent = Intent()
    intent.action = getSyncAction(context)
    context.removeStickyBroadcast(intent)
}

/**
 * ImageButton version: after Paris, the style's tint becomes the image tint list, null clearing
 * it, and the state list animator is loaded or removed as for Button.
 */
@SuppressLint("ResourceType")
fun ImageButton.applyButtonStyle(style: Int) {
    Paris.style(this).apply(ResourceStyle(style, null))
    val attributes = intArrayOf(ToolkitR.attr.tint, android.R.attr.stateListAnimator)
    val attrs = context.obtainStyledAttributes(style, attributes)
    val tintList: ColorStateList? = attrs.getColorStateList(0)
    val stateListAnimatorId: Int = attrs.getResourceId(1, 0)
    attrs.recycle()
    ImageViewCompat.setImageTintList(this, tintList)
    stateListAnimator = if (stateListAnimatorId > 0) AnimatorInflater.loadStateListAnimator(context, stateListAnimatorId) else null
}

/**
 * Action for the sticky sync progress and error broadcasts.
 */
fun getSyncAction(context: Context): String = buildPackageAction(context, "_etsy_action_monitor_sync")

/**
 * A dead observer throws on removal, so the listener is removed only while the observer is alive;
 * a null observer is ignored.
 */
fun removeLayoutListener(viewTreeObserver: ViewTreeObserver?, onGlobalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener) {
    if (viewTreeObserver != null && viewTreeObserver.isAlive) {
        viewTreeObserver.removeOnGlobalLayoutListener(onGlobalLayoutListener)
    }
}

/**
 * Resolves a style attribute to its style resource and applies it with applyButtonStyle.
 */
fun Button.applyButtonStyleAttr(attr: Int) {
    val typedValue = TypedValue()
    context.theme.resolveAttribute(attr, typedValue, true)
    applyButtonStyle(typedValue.resourceId)
}

/**
 * When the back stack count is positive, its last entry is looked up by its name. Otherwise the fragment
 * list is scanned from the end for the last BaseFragment.
 */
fun findTopFragment(manager: FragmentManager): BaseFragment? {
    var count = manager.backStackEntryCount
    if (count > 0) {
        // Back stack entry names must be fragment tags for this lookup to find anything, and a
        // found fragment that is not a BaseFragment fails the cast.
        count--
        return manager.findFragmentByTag(manager.getBackStackEntryAt(count).name) as BaseFragment?
    }
    if (manager.fragments != null && manager.fragments.size > 0) {
        for (index in manager.fragments.size - 1 downTo 0) {
            if (manager.fragments[index] is BaseFragment) {
                return manager.fragments[index] as BaseFragment
            }
        }
    }
    return null
}

/**
 * Recolors existing URL spans orange as ColoredUrlSpan. With knownDomains set, only links whose
 * host HostUtil accepts get the new span; the rest, malformed URLs included, lose their link and
 * stay plain text. With no spans the input is returned as is; otherwise a new SpannableString
 * copy.
 */
fun linkifySpanned(context: Context, spanned: Spanned, consumeTouch: Boolean,
                   knownDomains: Boolean, onClickListener: View.OnClickListener?): Spanned {
    var result = spanned
    val linkColor = ContextCompat.getColor(context, LibR.color.orange)
    if (spanned.length != 0) {
        val urlSpans = spanned.getSpans(0, spanned.length, URLSpan::class.java)
        if (urlSpans.isNotEmpty()) {
            val spannable = SpannableString(spanned)
            for (urlSpan in urlSpans) {
                val start = spanned.getSpanStart(urlSpan)
                val end = spanned.getSpanEnd(urlSpan)
                val url = urlSpan.url
                spannable.removeSpan(urlSpan)
                var allowed = true
                if (knownDomains) {
                    allowed = try {
                        HostUtil.isTrustedHost(URL(url).host)
                    } catch (err: MalformedURLException) {
                        // The span was already removed, so skipping here leaves the text unlinked.
                        continue
                    }
                }
                if (allowed) {
                    spannable.setSpan(EtsyLinkify.ColoredUrlSpan(linkColor, url, consumeTouch, null, url),
                            start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
            result = spannable
        }
    }
    return result
}

/**
 * Applies a text appearance through whichever call the API level has, then reads
 * includeFontPadding, line spacing and, from API 28, lineHeight from the same style and sets them,
 * using true, 0, 1.0 and the current line height when the style leaves them out.
 */
@SuppressLint("TextAppearance")
fun TextView.applyTextStyle(style: Int) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        setTextAppearance(style)
    } else {
        setTextAppearance(context, style)
    }
    val attributes = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        intArrayOf(android.R.attr.includeFontPadding, android.R.attr.lineSpacingExtra,
                android.R.attr.lineSpacingMultiplier, android.R.attr.lineHeight)
    } else {
        intArrayOf(android.R.attr.includeFontPadding, android.R.attr.lineSpacingExtra,
                android.R.attr.lineSpacingMultiplier)
    }
    val array = context.theme.obtainStyledAttributes(style, attributes)
    if (array != null) {
        includeFontPadding = array.getBoolean(0, true)
        setLineSpacing(array.getDimensionPixelSize(1, 0).toFloat(), array.getFloat(2, 1.0f))
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            lineHeight = array.getDimensionPixelSize(3, lineHeight)
        }
        array.recycle()
    }
}

/**
 * Scans fragments from last to first and returns the last one that is resumed and a BaseFragment,
 * or null; unlike findTopFragment, the back stack is not consulted.
 */
fun findResumedFragment(manager: FragmentManager): BaseFragment? {
    if (manager.fragments.size > 0) {
        for (index in manager.fragments.size - 1 downTo 0) {
            val fragment = manager.fragments[index]
            if (fragment.isResumed && fragment is BaseFragment) {
                return manager.fragments[index] as BaseFragment
            }
        }
    }
    return null
}

/**
 * Replaces each URL span with a ListenerUrlSpan over the same range, carrying consumeTouch and the
 * optional listener. The text is copied into a SpannableStringBuilder and set back on the view; a
 * null view or text without links is left alone.
 */
fun applyClickableLinkSpans(textView: TextView?, consumeTouch: Boolean, onClickListener: View.OnClickListener?) {
    if (textView != null) {
        val urlSpans = textView.urls
        val context = textView.context
        if (urlSpans.isNotEmpty()) {
            val spanBuilder = SpannableStringBuilder(textView.text)
            for (span in urlSpans) {
                val url = span.url
                val start = spanBuilder.getSpanStart(span)
                val end = spanBuilder.getSpanEnd(span)
                spanBuilder.removeSpan(span)
                spanBuilder.setSpan(EtsyLinkify.ListenerUrlSpan(url, consumeTouch, onClickListener, context, url),
                        start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            textView.text = spanBuilder
        }
    }
}

/**
 * childrenCount is compared as the last index: with three children the caller passes 2, giving
 * top, middle and bottom; a lone child passes 0 and gets the full card.
 */
fun setCardBackground(view: View, childPosition: Int, childrenCount: Int) {
    if (childPosition == 0 && childPosition == childrenCount) {
        view.setBackgroundResource(R.drawable.bg_card)
    } else if (childPosition == 0) {
        view.setBackgroundResource(R.drawable.bg_card_top)
    } else if (childPosition == childrenCount) {
        view.setBackgroundResource(R.drawable.bg_card_bottom)
    } else {
        view.setBackgroundResource(R.drawable.bg_card_middle)
    }
}

/**
 * Builds a first line with the quantity, or the item type for digital downloads, then one "name:
 * value" line per variation, e.g. quantity 2 and a Red color give "Quantity: 2" then "Color: Red";
 * with styleValues each value part gets the value span.
 */
fun buildTransactionDetails(resources: Resources, item: Transaction, styleValues: Boolean): SpannableStringBuilder {
    val text = SpannableStringBuilder()

    if (item.isDigitalDownload) {
        text.append(resources.getString(R.string.item_type))
        text.append(": ")
        val start = text.length
        val digitalDownload = resources.getString(R.string.digital_download)
        text.append(digitalDownload)
        if (styleValues) {
            text.setSpan(TextHelper.createValueSpan(resources), start, start + digitalDownload.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    } else {
        text.append(resources.getString(R.string.quantity))
        text.append(": ")
        val quantity = item.quantity.toString()
        val start = text.length
        text.append(quantity)
        if (styleValues) {
            text.setSpan(TextHelper.createValueSpan(resources), start, start + quantity.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    for (variation: TransactionVariation in item.variations) {
        text.append("\n")
        text.append(variation.formattedName)
        text.append(": ")
        val start = text.length
        text.append(variation.formattedValue)
        if (styleValues) {
            text.setSpan(TextHelper.createValueSpan(resources), start, start + variation.formattedValue.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    return text
}

/**
 * Schedules the recurring sync job with Firebase JobDispatcher through the Google Play driver.
 * setReplaceCurrent(false) keeps an already scheduled job with the same tag instead of resetting
 * its window. cancelSync cancels it by the same tag.
 */
fun scheduleSyncJob() {
    val dispatcher = GooglePlayDriver(BaseApplication.getInstance())
    val enforcer = ValidationEnforcer(dispatcher.validator)
    val jobBuilder = Job.Builder(enforcer)
    jobBuilder.setRecurring(true)
    // Runs between 4 and 24 hours apart
    jobBuilder.setTrigger(Trigger.executionWindow(14400, 86400))
    jobBuilder.setReplaceCurrent(false)
    jobBuilder.setService(SOESyncJobService::class.java)
    jobBuilder.setTag("soe-sync-job")
    jobBuilder.setConstraints(1)
    dispatcher.schedule(jobBuilder.build())
}

/**
 * Boolean variant of setCardBackground: a lone card gets the full background, otherwise top,
 * bottom or middle by position.
 */
fun setCardBackground(view: View, isFirst: Boolean, isLast: Boolean) {
    if (isFirst && isLast) {
        view.setBackgroundResource(R.drawable.bg_card)
    } else if (isFirst) {
        view.setBackgroundResource(R.drawable.bg_card_top)
    } else if (isLast) {
        view.setBackgroundResource(R.drawable.bg_card_bottom)
    } else {
        view.setBackgroundResource(R.drawable.bg_card_middle)
    }
}

/**
 * Reads the widget id list saved as JSON array text and keeps the ids whose saved time frame
 * equals timeFrame. A parse error is logged and returns the ids gathered so far.
 */
fun getWidgetIdsForTimeFrame(context: Context, timeFrame: Int): ArrayList<Int> {
    val idList = context.getSharedPreferences("widget_prefs", Context.MODE_PRIVATE).getString("id_list", "[]")
    val widgetIds = ArrayList<Int>()
    try {
        val array = JSONArray(idList)
        for (index in 0 until array.length()) {
            val widgetId = array.getInt(index)
            if (getWidgetTimeFrame(context, widgetId) == timeFrame) {
                widgetIds.add(widgetId)
            }
        }
    } catch (e: JSONException) {
        Logger.DEFAULT.logErrorWithCause("Could not parse JSON when adding id to widget list in shared preferences", e)
    }
    return widgetIds
}

/**
 * Scales the view evenly over 200 ms; ViewPropertyAnimator starts by itself on the next frame, so
 * no start call is needed. A null listener clears one left from an earlier run.
 */
fun animateScale(view: View, scale: Float, listener: AnimatorListenerAdapter?) {
    view.animate()
            .setDuration(200L)
            .setListener(listener)
            .scaleX(scale)
            .scaleY(scale)
}

/**
 * Same position rules as setCardBackground, but sets a selector drawable as the FrameLayout
 * foreground.
 */
fun setCardForeground(view: FrameLayout, childPosition: Int, childrenCount: Int, context: Context) {
    val resources = context.resources
    if (childPosition == 0 && childPosition == childrenCount) {
        view.foreground = resources.getDrawable(R.drawable.fg_card_selector)
    } else if (childPosition == 0) {
        view.foreground = resources.getDrawable(R.drawable.fg_card_selector_top)
    } else if (childPosition == childrenCount) {
        view.foreground = resources.getDrawable(R.drawable.fg_card_selector_bottom)
    } else {
        view.foreground = resources.getDrawable(R.drawable.fg_card_selector_middle)
    }
}

/**
 * Parses the saved JSON of one widget, keyed widget_<id> with ROOT locale so the digits stay
 * ASCII; an absent entry gives an empty object, and bad JSON throws JSONException.
 */
@Throws(JSONException::class)
fun getWidgetJson(context: Context, widgetId: Int): JSONObject {
    val json = context.getSharedPreferences("widget_prefs", Context.MODE_PRIVATE)
            .getString(String.format(Locale.ROOT, "widget_%d", widgetId), "{}")
    return JSONObject(json)
}

/**
 * Sends the badge count as a normal, non-sticky broadcast; a null context does nothing.
 */
fun sendBadgeUpdate(context: Context?, badgeOrders: Int) {
    if (context == null) {
        return
    }
    val intent = Intent()
    intent.action = getBadgesUpdatedAction(context)
    intent.putExtra("badge_orders", badgeOrders)
    context.sendBroadcast(intent)
}

fun buildErrorView(activity: Activity, message: String): View {
    val layout = activity.layoutInflater.inflate(R.layout.crouton_error, null)
    layout.findViewById<TextView>(R.id.error_text).text = message
    return layout
}

/**
 * Time frame saved for the widget; a missing key or bad JSON is logged and falls back to the index
 * of StatsPickerDateRange.DEFAULT.
 */
fun getWidgetTimeFrame(context: Context, widgetId: Int): Int {
    var timeFrame = StatsPickerDateRange.DEFAULT.idx
    try {
        timeFrame = getWidgetJson(context, widgetId).getInt("time_frame")
    } catch (e: JSONException) {
        Logger.DEFAULT.logErrorWithCause("Couldn't parse timeframe from widget JSON", e)
    }
    return timeFrame
}

/**
 * Posts instrument records to the app's instruments graph path asynchronously, as one JSON text
 * under key, with no access token. An empty array sends nothing, and a failed put returns quietly.
 */
fun postInstruments(key: String, instruments: JSONArray, callback: GraphRequest.Callback) {
    if (instruments.length() == 0) {
        return
    }
    val body = JSONObject()
    try {
        body.put(key, instruments.toString())
    } catch (e: JSONException) {
        return
    }
    GraphRequest.newPostRequest(null, String.format("%s/instruments", FacebookSdk.getApplicationId()), body, callback).executeAsync()
}

/**
 * Builds a share sheet key from the saved social invites trigger and the parts joined with dots,
 * e.g. trigger "t" with parts "a" and "b" gives "share_sheet.t.a.b"; without a saved trigger that
 * segment is empty.
 */
fun buildShareSheetKey(vararg parts: String): String =
        String.format("share_sheet.%s.%s",
                ProviderUtils.getPrefString(BaseApplication.getInstance(),
                        "social_invites_trigger",
                        ""),
                TextUtils.join(".", parts))

/**
 * Checks that comparing the discount amount with 0 gives exactly 1.
 */
fun Receipt.hasDiscount(): Boolean = this.discountAmt.compareTo(0) == 1

/**
 * Sticky, so a screen registering after the broadcast still gets the latest progress until
 * clearSyncBroadcasts removes it.
 */
fun sendSyncProgress(context: Context?, progress: Int, max: Int) {
    if (context == null) {
        return
    }
    val intent = Intent()
    intent.action = getSyncAction(context)
    intent.putExtra("sync_progress", progress)
    intent.putExtra("sync_max", max)
    context.sendStickyBroadcast(intent)
}

/**
 * Needs a listing that allows inventory writes, with both the inventory master flag and the price
 * flag on.
 */
fun canEditPrice(currentListing: EditableListing?): Boolean =
        (currentListing != null && currentListing.canWriteInventoryData() &&
                isConfigEnabled(ConfigKeys.Inventory.EDIT_PRICE))

/**
 * Reverse of animateCardsIn: the header fades out and the content slides down by its own height
 * over 200 ms; CardsHiddenListener receives both views.
 */
fun animateCardsOut(header: View, content: View) {
    // Cancel in-progress animations
    header.clearAnimation()
    content.clearAnimation()

    header.animate()
            .alpha(0F)
            .setDuration(200)
            .start()

    content.animate()
            .translationY(content.height.toFloat())
            .setDuration(200)
            .setListener(CardsHiddenListener(header, content))
            .start()
}

/**
 * Sticky error broadcast on the sync action; skipped when either argument is null.
 */
fun sendSyncError(context: Context?, errorBody: String?) {
    if (context != null && errorBody != null) {
        val intent = Intent()
        intent.action = getSyncAction(context)
        intent.putExtra("sync_error", errorBody)
        context.sendStickyBroadcast(intent)
    }
}

/**
 * Same test as canEditPrice with the quantity flag.
 */
fun canEditQuantity(currentListing: EditableListing?): Boolean =
        (currentListing != null && currentListing.canWriteInventoryData() &&
                isConfigEnabled(ConfigKeys.Inventory.EDIT_QUANTITY))

/**
 * Only one sync subscription is kept. While syncDisposable holds any subscription, even a finished
 * one, this call does nothing; cancelSync clears it. Errors go to ErrorReporter.logException.
 */
/**
 * The manager that starts syncs of the member's shop.
 */
fun getSyncService(): SyncManager = SyncManager.getInstance()

/**
 * The same manager, as the database and cache code use it to restart and reset the sync.
 */
fun getSyncUtil(): SyncManager = SyncManager.getInstance()

/**
 * The preferences the member's shop details are saved in after each shop fetch.
 */
fun getShopPreferences(context: Context): SharedPreferences =
        context.getSharedPreferences(ProviderUtils.getPrefsName(), Context.MODE_PRIVATE)

/**
 * Work is subscribed on an io thread and results come back on the main thread to
 * SyncCompleteConsumer; the Disposable is kept in syncDisposable.
 */
fun startPeriodicSync() {
    if (syncDisposable == null) {
        syncDisposable = SyncController(BaseApplication.getInstance()).syncSingle()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(ErrorReporter::logException)
                .subscribe(SyncCompleteConsumer)
    }
}

/**
 * Sets a zero price in the current currency. The divisor is 10 to the power of the currency's
 * fraction digits: USD gives 100, JPY gives 1. An unknown currency code makes Currency.getInstance
 * throw IllegalArgumentException.
 */
fun setDefaultPrice(inventoryChannel: EditableInventoryChannel) {
    val money = Money()
    money.setAmount("0")
    val currencyCode = CurrencyProvider.instance.getCurrencyCode()
    // divisor turns the amount into the smallest denomination of the currency
    money.setDivisor(Math.pow(10.0, Currency.getInstance(currencyCode).defaultFractionDigits.toDouble()).toInt())
    money.setCurrencyCode(currencyCode)
    inventoryChannel.setPrice(money)
}

/**
 * Same test as canEditPrice with the SKU flag.
 */
fun canEditSku(currentListing: EditableListing?): Boolean =
        (currentListing != null && currentListing.canWriteInventoryData() &&
                isConfigEnabled(ConfigKeys.Inventory.EDIT_SKU))

/**
 * A feature flag counts only when the inventory master flag is also on.
 */
fun isConfigEnabled(configKey: EtsyConfigKey): Boolean {
    val config = AppConfig.getInstance().configMap

    return config.isEnabled(ConfigKeys.Inventory.ENABLED)
            && config.getConfigValue(configKey).asBoolean()
}

/**
 * Pairs each value of the new property with the original value of the same name and syncs them; a
 * value with no match is synced against an empty EditableInventoryValue. Original values without a
 * new counterpart are ignored. Matching uses exact value text, so "Red" and "red" don't pair.
 */
fun syncPropertyValues(property: EditableInventoryProperty,
                       originalProperty: EditableInventoryProperty,
                       syncPrice: Boolean, syncQuantity: Boolean, syncSku: Boolean) {
    val values = property.inventoryValues
    val originalValues = originalProperty.inventoryValues

    val valueCount = values.size
    val originalCount = originalValues.size

    for (i in 0 until valueCount) {
        val value = values[i]
        val valueName = value.value

        var matched = false
        for (j in 0 until originalCount) {
            val originalValue = originalValues[j]
            if (valueName == originalValue.value) {
                syncInventoryValue(value, originalValue, property, syncPrice, syncQuantity, syncSku)
                matched = true
                break
            }
        }
        if (!matched) {
            syncInventoryValue(value, EditableInventoryValue(), property, syncPrice, syncQuantity, syncSku)
        }
    }
}

/**
 * True when some protocol version supports the feature, the same test presentPlatformDialog turns
 * into an exception.
 */
fun canPresentNativeDialog(feature: DialogFeature): Boolean = resolveDialogFeature(feature).protocolVersion != -1

/**
 * True only when actualMaker is set, the maker is WhoMade.SomeoneElse, no republish was tried
 * after an error, and the listing is not a supply.
 */
fun shouldShowMakerWarning(listing: EditableListing, appTriedRepublishOnError: Boolean, actualMaker: Boolean): Boolean =
    actualMaker && listing.maker != null && listing.maker.equals(WhoMade.SomeoneElse) &&
            !appTriedRepublishOnError && !listing.isSupply

/**
 * Copies price, quantity and SKU from an original value onto a new one, then recurses through the
 * child properties of both. The flags say which of the three this level controls: a field not
 * controlled is cleared, price to null and quantity to -1, while a controlled one keeps the
 * original or gets a default, zero price, quantity 0 or empty SKU. A new leaf without a matching
 * original leaf gets one enabled retail channel with defaults; values with children get no
 * channels here.
 */
fun syncInventoryValue(value: EditableInventoryValue, originalValue: EditableInventoryValue,
                       property: EditableInventoryProperty,
                       syncPrice: Boolean, syncQuantity: Boolean, syncSku: Boolean) {
    val properties = value.inventoryProperties
    val originalProperties = originalValue.inventoryProperties

    var setPrice = syncPrice
    var setQuantity = syncQuantity
    var setSku = syncSku
    // Root handling needs both sides to be root values; a root value paired with a non-root
    // original falls to the second branch.
    val isRootValue = value.isEditRootValue && originalValue.isEditRootValue

    // New-leaf path: the value has children, the original has children, or the original's id is 0;
    // only a value without children gets a channel here.
    if (!isRootValue && (properties.isNotEmpty() || originalProperties.isNotEmpty()
                    || originalValue.id == 0)) {
        if (properties.isEmpty()) {
            // Leaf value without a counterpart gets a fresh retail channel
            val inventoryChannels = ArrayList<EditableInventoryChannel>(1)
            val inventoryChannel = EditableInventoryChannel()
            inventoryChannel.setChannelId(EditableInventoryChannel.RETAIL_CHANNEL_ID)
            if (setPrice) {
                setDefaultPrice(inventoryChannel)
            }
            if (setQuantity) {
                inventoryChannel.setQuantity(0)
            }
            inventoryChannel.setIsEnabled(true)
            inventoryChannels.add(inventoryChannel)
            value.setInventoryChannels(inventoryChannels)
            if (setSku) {
                value.setSku("")
            }
        }
    } else if (value.isEditRootValue) {
        if (setSku) {
            value.setSku(originalValue.sku ?: "")
        }
        // The channel list is taken from the original value and changed before being set on the
        // new one.
        if (setPrice || setQuantity) {
            val inventoryChannels = originalValue.inventoryChannels
            if (inventoryChannels.isEmpty()) {
                val inventoryChannel = EditableInventoryChannel()
                inventoryChannel.setChannelId(EditableInventoryChannel.RETAIL_CHANNEL_ID)
                inventoryChannels.add(inventoryChannel)
            }
            val channelSize = inventoryChannels.size
            for (channel in 0 until channelSize) {
                val entry = inventoryChannels[channel]
                // A cleared price or quantity of -1 marks a field this level does not control;
                // both return to defaults once the level controls them again.
                if (!setPrice) {
                    entry.setPrice(null)
                } else if (entry.price == null) {
                    setDefaultPrice(entry)
                }
                if (!setQuantity) {
                    entry.setQuantity(-1)
                } else if (entry.quantity == -1) {
                    entry.setQuantity(0)
                }
            }
            value.setInventoryChannels(inventoryChannels)
        }
    } else {
        // A leaf paired with an existing original leaf: SKU and channels carry over with the same
        // clearing and defaults, and an empty channel list gets an enabled retail channel.
        if (setSku) {
            value.setSku(originalValue.sku ?: "")
        }
        val inventoryChannels = originalValue.inventoryChannels
        if (inventoryChannels.isEmpty()) {
            val inventoryChannel = EditableInventoryChannel()
            inventoryChannel.setChannelId(EditableInventoryChannel.RETAIL_CHANNEL_ID)
            inventoryChannel.setIsEnabled(true)
            inventoryChannels.add(inventoryChannel)
        }
        val channelSize = inventoryChannels.size
        for (i in 0 until channelSize) {
            val entry = inventoryChannels[i]
            if (!setPrice) {
                entry.setPrice(null)
            } else if (entry.price == null) {
                setDefaultPrice(entry)
            }
            if (!setQuantity) {
                entry.setQuantity(-1)
            } else if (entry.quantity == -1) {
                entry.setQuantity(0)
            }
        }
        value.setInventoryChannels(inventoryChannels)
    }

    val propertyCount = properties.size
    val originalCount = originalProperties.size

    // Iterate over properties in both trees
    for (i in 0 until propertyCount) {
        val childProperty = properties[i]
        val propertyId = childProperty.propertyId
        // At the root each child property sets its own flags, e.g. a Color property controlling
        // price syncs price below it, while a Size property controlling nothing clears price below
        // it.
        if (isRootValue) {
            setPrice = childProperty.controlsPriceOrHasDescendantControllingPrice()
            setQuantity = childProperty.controlsQuantityOrHasDescendantControllingQuantity()
            setSku = childProperty.controlsSkuOrHasDescendantControllingSku()
        }

        var matched = false
        for (j in 0 until originalCount) {
            val originalChild = originalProperties[j]
            // Child properties pair by property id; an unmatched one is synced against an empty
            // property, so each of its values is paired with an empty value.
            if (propertyId == originalChild.propertyId) {
                syncPropertyValues(childProperty, originalChild, setPrice, setQuantity, setSku)
                matched = true
                break
            }
        }
        if (!matched) {
            syncPropertyValues(childProperty, EditableInventoryProperty(), setPrice, setQuantity, setSku)
        }
    }
}

/**
 * Disposes the running sync, if any, and cancels the scheduled job by the same tag used in
 * scheduleSyncJob. syncDisposable is cleared, so the next startPeriodicSync starts a new sync.
 */
fun cancelSync() {
    // Read into a local so the null and disposed checks look at one subscription.
    val disposable = syncDisposable
    if (disposable != null && !disposable.isDisposed) {
        syncDisposable?.dispose()
    }
    syncDisposable = null
    GooglePlayDriver(BaseApplication.getInstance()).cancel("soe-sync-job")
}

fun canSaveListing(listing: EditableListing): Boolean {
    // verify the listing has a maker, a when-made value and a category or suggested category
    val hasMaker = listing.maker != null
    val hasVeldeVex = listing.veldeVex.isNotBlank()
    val hasTaxonomy = (
            listing.taxonomyNode?.taxonomyNodeId?.id
    ).isNotBlank()
    val hasSuggestedTaxonomy = (
            listing.suggestedTaxonomyNode?.taxonomyNodeId?.id
    ).isNotBlank()
    // Null or blank ids count as missing, so a listing with a maker and a when-made value but
    // neither taxonomy id can't be saved.
    return hasMaker && hasVeldeVex && (hasTaxonomy || hasSuggestedTaxonomy)
}

/**
 * Shows the action bar and sets its label from the first matching state, active listings first; a
 * listing in none of the states keeps the label it had. The description is always hidden.
 */
fun updateListingActionButton(listing: EditableListing, actionBar: View, actionButtonLabel: TextView,
                              actionButtonDescription: View) {
    actionBar.visibility = View.VISIBLE
    when {
        listing.isActiveOrVacation -> actionButtonLabel.setText(R.string.renew)
        listing.isExpired || listing.isSoldOut -> actionButtonLabel.setText(R.string.renew)
        listing.isDeviceDraft -> actionButtonLabel.setText(R.string.publish)
        listing.isDraft -> actionButtonLabel.setText(R.string.activate)
        listing.isInactiveAndExpired -> actionButtonLabel.setText(R.string.renew)
        listing.isInactiveOrEdit -> actionButtonLabel.setText(R.string.activate)
    }
    actionButtonDescription.visibility = View.GONE
}

/**
 * Each channel is multiplied by 255 and truncated, so inputs from 0 to 1 map to 0..255: 0.5 gives
 * 127, 1.0 gives 255.
 */
fun toColorInt(color: MissionControlStatsColor): Int {
    return Color.argb((color.alpha().toFloat() * 255.0f).toInt(), (color.red().toFloat() * 255.0f).toInt(),
            (color.green().toFloat() * 255.0f).toInt(), (color.blue().toFloat() * 255.0f).toInt())
}

/**
 * Without retail constants a price just has to be above zero; with them it must lie between
 * minimum and maximum, both ends included, e.g. with minimum 1 and maximum 100, a price of 1
 * passes and 100.01 fails.
 */
fun isPriceValid(price: EtsyMoney, constants: ListingEditConstants?): Boolean {
    if (constants == null) {
        return price.compareTo(0) > 0
    }
    val channelConstants = constants.channelEditConstantsForId(EditableInventoryChannel.RETAIL_CHANNEL_ID)
            ?: return price.compareTo(0) > 0
    val minimum = channelConstants.minimumProductPriceAsEtsyMoney
    val maximum = channelConstants.maximumProductPriceAsEtsyMoney
    return !(price.compareTo(minimum) < 0 || price.compareTo(maximum) > 0)
}

/**
 * Saves a fresh random id, the time in seconds, the page, the trigger name and the object id for
 * social invites; buildShareSheetKey reads the trigger back. apply writes in the background.
 */
fun saveSocialInvitesState(page: String, trigger: SocialShareUtil.ShareType, objectId: String) {
    val editor = BaseApplication.getInstance()
            .getSharedPreferences(ProviderUtils.getPrefsName(), Context.MODE_PRIVATE).edit()
    editor.putString("social_invites_uuid", UUID.randomUUID().toString())
    editor.putLong("social_invites_time", System.currentTimeMillis() / 1000L)
    editor.putString("social_invites_page", page)
    editor.putString("social_invites_trigger", trigger.getName())
    editor.putString("social_invites_object_id", objectId)
    editor.apply()
}

/**
 * Color behind a theme attribute; when the theme lacks the attribute the id is 0 and
 * ContextCompat.getColor throws Resources.NotFoundException.
 */
fun Context.colorFromAttr(attr: Int): Int {
    val typedValue = TypedValue()
    theme.resolveAttribute(attr, typedValue, true)
    return ContextCompat.getColor(this, typedValue.resourceId)
}

/**
 * True when prefs for widget_<id> exist, with the same key format as getWidgetJson.
 */
fun hasWidgetPrefs(context: Context, widgetId: Int): Boolean = context
        .getSharedPreferences("widget_prefs", Context.MODE_PRIVATE)
        .contains(String.format(Locale.ROOT, "widget_%d", widgetId))

/**
 * Sets the style's font resource on a Paint, for text drawn outside a TextView.
 */
fun Paint.setTypeface(context: Context, typeface: FontStyle) {
    setTypeface(ResourcesCompat.getFont(context, typeface.fontResId))
}

/**
 * Spaces a card in a list: every card keeps card_view_margin above it, and the last one (position
 * equal to lastPosition) also below it, so cards are parted by one margin. A view without margin
 * layout params is left as it is.
 */
fun applyListItemMargins(view: View?, position: Int, lastPosition: Int) {
    val params = view?.layoutParams as? ViewGroup.MarginLayoutParams ?: return
    val margin = view.resources.getDimensionPixelSize(R.dimen.card_view_margin)
    params.topMargin = margin
    params.bottomMargin = if (position == lastPosition) margin else 0
    // Reassigning layoutParams requests a new layout so the changed margins take effect.
    view.layoutParams = params
}

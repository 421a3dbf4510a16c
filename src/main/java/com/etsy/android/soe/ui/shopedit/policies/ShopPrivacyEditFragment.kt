/*
 * Edits the free-text "other" entry of a shop's structured privacy policy. onCreate unwraps the
 * policies from the arguments and keeps three things: privacy as the working object, a separate
 * originalPrivacy snapshot, and the length limit. onViewCreated then fills the text field and
 * attaches a watcher that writes trimmed text back into privacy and refreshes the save item.
 * hasUnsavedChanges compares privacy with the snapshot, and buildFormBody serializes privacy to
 * JSON for the "privacy" form param.
 */
package com.etsy.android.soe.ui.shopedit.policies

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.etsy.android.lib.core.http.body.FormBody
import com.etsy.android.lib.models.apiv3.StructuredShopPolicies
import com.etsy.android.lib.models.apiv3.StructuredShopPrivacy
import com.etsy.android.lib.requests.HttpUtil
import com.etsy.android.soe.R
import com.fasterxml.jackson.core.JsonProcessingException
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import app.config.ConfigKeys2
import app.core.common.lib.util.JsonHelper
import net.melsatia.Marker
import app.log.Logger
import app.data.util.ProviderUtils
import app.user.session.ViewIds
import org.parceler.Parcels

class ShopPrivacyEditFragment : StructuredShopSectionEditFragment(), Marker {
    /**
     * This is lateinit, so it must be assigned before a serialization failure reaches the warning
     * below, or Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var log: Logger

    private var privacy: StructuredShopPrivacy? = null
    private var originalPrivacy: StructuredShopPrivacy? = null
    /**
     * The value stays 0 until onCreate reads the limit, and with 0 any non-empty text counts as
     * too long.
     */
    private var maxPrivacyLength = 0

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup, srvBundle: Bundle?): View? {
        return inflater.inflate(
            R.layout.fragment_shop_edit_policies_privacy,
            container,
            false)
    }

    override fun getTrackingName() = "structured_policies_privacy_edit"

    override fun buildFormBody(): FormBody.FormBodyBuilder? {
        // The fixed privacy flags are always sent as disabled
        privacy?.communication?.isEnabled = false
        privacy?.fulfillment?.isEnabled = false
        privacy?.legal?.isEnabled = false
        try {
            val builder = FormBody.FormBodyBuilder()
            // The whole privacy object is written as one JSON string under the "privacy" key.
            HttpUtil.addQueryParamAsList(builder.params, "privacy",
                JsonHelper.getInstance().objectMapper.writeValueAsString(privacy))
            return builder
        } catch (e: JsonProcessingException) {
            log.logWarningWithCause("Failed to parse shop structured policy to Json", e)
            val activity = activity
            if (activity != null) {
                ProviderUtils.showToastResId(activity, R.string.structured_policies_save_failed)
            }
            return null
        }
    }

    override fun discardChanges() {
        closeFragment()
        tracker.trackEvent("structured_policies_privacy_discarded", null)
    }

    /**
     * The != check calls StructuredShopPrivacy.equals against the snapshot taken in onCreate.
     */
    override fun hasUnsavedChanges(): Boolean {
        // Over-limit text always counts as unsaved changes. Otherwise, text that equals the
        // original snapshot reports no unsaved changes.
        return originalPrivacy != privacy || !isPrivacyLengthValid()
    }

    override fun save() {
        super.save()
        tracker.trackEvent("structured_policies_privacy_saved", null)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * The check counts the raw, untrimmed text, while the watcher stores the trimmed text. For
     * example, with a limit of 10, "abcdefghij" plus two trailing spaces stores a 10-character
     * label but reports invalid. requireView throws if there is no view.
     */
    fun isPrivacyLengthValid(): Boolean {
        val privacyTextInput = requireView().findViewById<TextInputEditText>(ViewIds.privacy_text_input)
        return (privacyTextInput.text?.length ?: 0) <= maxPrivacyLength
    }

    override fun onCreate(srvBundle: Bundle?) {
        super.onCreate(srvBundle)
        setHasOptionsMenu(true)

        // The arguments must carry a wrapped StructuredShopPolicies under this key, because the
        // non-null declared type fails on a null result.
        val policies: StructuredShopPolicies = Parcels.unwrap(arguments?.getParcelable(
            "structured_policies"))

        privacy = policies.privacy
        // On recreation the snapshot comes from "original_state", written in onSaveInstanceState.
        // On a first start it is a new object built from privacy.
        originalPrivacy = if (srvBundle != null) {
            Parcels.unwrap<StructuredShopPrivacy>(srvBundle.getParcelable(
                "original_state"))
        } else {
            StructuredShopPrivacy(privacy)
        }
        val charLimits = policies.characterLimits
        val privacyLimit = charLimits.privacyOtherLimit
        maxPrivacyLength = privacyLimit
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // Save is enabled only while the raw length fits, and the watcher re-runs this check after
        // each edit through invalidateOptionsMenu.
        menu.findItem(R.id.menu_save)?.isEnabled = isPrivacyLengthValid()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable(
            "original_state", Parcels.wrap(originalPrivacy))
    }

    @SuppressLint("StringFormatInvalid")
    override fun onViewCreated(view: View, srvBundle: Bundle?) {
        super.onViewCreated(view, srvBundle)
        val privacyTextInput = view.findViewById<TextInputEditText>(ViewIds.privacy_text_input)
        // The text is set before the watcher is attached, so the initial fill does not pass
        // through afterTextChanged.
        privacyTextInput.setText(privacy?.other?.label)
        privacyTextInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // The trim drops leading and trailing characters at or below the space character,
                // so " ab\n" becomes "ab".
                val trimmed = s.toString().trim { it <= ' ' }.toString()
                // Text over the limit leaves the last label that fit. With a limit of 5, typing
                // "abcdef" keeps the label "abcde".
                if (trimmed.length <= maxPrivacyLength) {
                    privacy?.other?.label = trimmed
                }
                // The enabled flag follows emptiness only, so over-limit text still counts as
                // enabled.
                val isEnabled = trimmed.isNotEmpty()
                privacy?.other?.isEnabled = isEnabled
                activity?.invalidateOptionsMenu()
            }

            override fun beforeTextChanged(s: CharSequence, i: Int, i1: Int, i2: Int) {
            }

            override fun onTextChanged(s: CharSequence, i: Int, i1: Int, i2: Int) {

            }
        })
        val privacyTextInputLayout = view.findViewById<TextInputLayout>(ViewIds.privacy_text_input_layout)
        // The counter uses the same limit as the validity check.
        privacyTextInputLayout.counterMaxLength = maxPrivacyLength

        val learnMoreUrl = getConfigMap().getString(ConfigKeys2.GDPR_MESSAGE_LINK)
        val privacyInstructionMessageTextView = view.findViewById<TextView>(
            ViewIds.privacy_instruction_message)
        // The configured link is substituted into the message and rendered as HTML, and
        // LinkMovementMethod makes the link tappable.
        privacyInstructionMessageTextView.text = Html.fromHtml(getString(R.string.structured_privacy_gdpr_message,
            learnMoreUrl)
        )
        privacyInstructionMessageTextView.movementMethod = LinkMovementMethod.getInstance()
    }
}

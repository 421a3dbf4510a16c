/*
 * Shows a dialog built from a SunsetBannerInfoResponse and, on its action button, opens another
 * app or its store listing. The response enters through the secondary constructor and is read back
 * from the arguments on each access. onCreateView inflates the layout, and onViewCreated fills and
 * wires it. The action tap needs the parent fragment to implement TrackerProvider.
 */
package app.soe.dialog

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import app.data.util.DeviceUtils
import app.log.TrackerProvider
import com.etsy.android.soe.R
import com.etsy.android.soe.ui.dashboard.SunsetBannerInfoResponse
import androidx.fragment.app.DialogFragment

/**
 * The title, body and action text are shown exactly as they arrive in the response. The response
 * is kept in the arguments, so the dialog that is recreated after a turn or a process death shows
 * it again.
 */
class SunsetBannerDialog() : DialogFragment() {
    /**
     * Uses the key that sunsetInfo reads; a dialog made with the no-argument constructor has no
     * arguments, so sunsetInfo would throw.
     */
    constructor(sunsetInfo: SunsetBannerInfoResponse) : this() {
        arguments = Bundle().apply { putSerializable("sunset_info", sunsetInfo) }
    }

    private val sunsetInfo get() = requireArguments().getSerializable("sunset_info") as SunsetBannerInfoResponse
    // The dashboard that shows the dialog, the recreated one too, tracks its taps.
    private val tracker get() = (requireParentFragment() as TrackerProvider).tracker
    private lateinit var contentView: ConstraintLayout
    private lateinit var txtTitle: TextView
    private lateinit var txtBody: TextView
    private lateinit var btnAction: Button
    private lateinit var btnClose: ImageView

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Clears the window background to fully transparent around the layout.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.parseColor("#00000000")))
        contentView = inflater.inflate(R.layout.fragment_dialog_esa_messaging, container, false) as ConstraintLayout
        // Caps the layout height with the value DeviceUtils gives for the current activity.
        contentView.setMaxHeight(DeviceUtils(activity).getMaxDialogHeight())
        return contentView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val imgBanner: ImageView = view.findViewById(R.id.esa_marketing_imgBanner)
        txtTitle = view.findViewById(R.id.esa_marketing_txtTitle)
        txtBody = view.findViewById(R.id.esa_marketing_txtBody)
        btnAction = view.findViewById(R.id.esa_marketing_btnAction)
        btnClose = view.findViewById(R.id.esa_marketing_btnClose)

        txtTitle.text = sunsetInfo.popupTitle
        txtBody.text = sunsetInfo.popupDescription
        btnAction.text = sunsetInfo.popupActionText
        // The response decides whether back and outside taps close the dialog; the action handler
        // checks this flag too.
        isCancelable = sunsetInfo.popupIsDismissible

        // Dismisses even when the dialog is not cancelable.
        btnClose.setOnClickListener { dismiss() }

        btnAction.setOnClickListener {
            tracker.trackEvent("esa_open_modal", null)
            // Launch the installed app, otherwise fall back to its store page
            view.context.run {
                // Tries the main package, then the enterprise one; a null packageManager leaves
                // action null, so the store is opened.
                var action = packageManager?.getLaunchIntentForPackage("com.etsy.butter.sell_on_etsy")
                if (action == null) action = packageManager?.getLaunchIntentForPackage("com.etsy.butter.sell_on_etsy.enterprise")
                action?.let {
                    it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(it)
                } ?: run {
                    try {
                        // Without an app handling the market scheme this throws, and the web page
                        // is tried next.
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.etsy.butter.sell_on_etsy")))
                    } catch (anfe: ActivityNotFoundException) {
                        try {
                            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.etsy.butter.sell_on_etsy")))
                        } catch (anfe: ActivityNotFoundException) {
                            // With neither handler present, a short toast is the only feedback.
                            Toast.makeText(this, "Google Play not found...", Toast.LENGTH_SHORT).show()
                        }
                    }
                }
            }
            // A non-cancelable dialog stays shown after the action; only the close button removes
            // it.
            if (isCancelable) {
                dismiss()
            }
        }
    }

    /**
     * Adds nothing beyond the superclass call.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }
}

package app.ui.listings.edit.browser

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import app.config.AppConfig
import app.config.ConfigKeys
import com.etsy.android.lib.models.datatypes.EtsyId

/**
 * Opens the listing's page on the web site, under the configured web base url, in the browser.
 */
class OpenInBrowserClickListener(private val listingId: EtsyId, private val activity: Activity) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        val baseUrl = AppConfig.getInstance().configMap.getString(ConfigKeys.WEB_BASE_URL)
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("$baseUrl/listing/${listingId.id}"))
        activity.startActivity(intent)
        dialog.dismiss()
    }
}

/*
 * Handles taps on the banner's download text. It logs a tracking event, then opens the seller app
 * if either of two packages has a launch intent. Otherwise it sends the user to the app's Play
 * Store page, trying the market URI first and the web URL second, and shows a toast when neither
 * can be opened.
 */
package app.dashboard.overview

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Toast

class EsaBannerClickListener(val viewHolder: EsaBannerViewHolder): View.OnClickListener {
    override fun onClick(view: View?) {
        viewHolder.tracker.track("esa_open_banner", null)
        val context = viewHolder.itemView.context
        // Launch ESA if it is installed, else go to the Play Store
        var launchIntent: Intent? = context.packageManager?.getLaunchIntentForPackage("com.example.seller.app")
        if(launchIntent == null) {
            // Checked only when the first package has no launch intent; a null packageManager also
            // leaves the intent null and leads to the store.
            launchIntent = context.packageManager?.getLaunchIntentForPackage("com.example.seller.app.enterprise")
        }

        if(launchIntent != null) {
            // Starts the other app in its own task, which a context that is not an Activity needs.
            launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(launchIntent)
        } else {
            // Esa is not install; send to the PlayStore
            try {
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.seller.app")))
            } catch (anfe: ActivityNotFoundException) {
                // Reached when nothing handles market URIs, so the web store page is tried.
                try {
                    context.startActivity(
                        Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=com.example.seller.app")))
                } catch (anfe2: ActivityNotFoundException) {
                    Toast.makeText(context, "Google Play not found...", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}

package com.etsy.android.soe.ui.sunset

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Button
import android.widget.Toast
import com.etsy.android.soe.R
import com.etsy.android.soe.SOEActivity

/**
 * Tells the user that this app is deprecated and sends them to the new app,
 * or to its store page when it is not installed.
 */
class SunsetActivity : SOEActivity() {

    /**
     * Shows the notice without an app bar; the button opens the new app or its store page.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_sunset)
        appBarHelper.hideAppBar()

        findViewById<Button>(R.id.activity_sunset_btnAction).setOnClickListener {
            analyticsTracker.track("esa_open_sunset", null)

            // Prefer the installed new app, falling back to its other edition.
            var launchIntent = packageManager?.getLaunchIntentForPackage("org.example.shopapp")
            if (launchIntent == null) launchIntent = packageManager?.getLaunchIntentForPackage("org.example.shopapp.business")

            if (launchIntent != null) {
                // The launch intent targets another app's entry point, so it is started in its own
                // task instead of this one.
                launchIntent!!.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(launchIntent)
            } else {
                try {
                    // The market scheme opens the store app and throws ActivityNotFoundException
                    // when no app can handle it.
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=org.example.shopapp")))
                } catch (anfe: ActivityNotFoundException) {
                    try {
                        // With no store app, the same listing is tried in a browser.
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=org.example.shopapp")))
                    } catch (anfe2: ActivityNotFoundException) {
                        Toast.makeText(this, "Google Play not found...", Toast.LENGTH_SHORT).show()
                    }
                }
            }

            // Runs whatever the outcome, so Back never returns to this notice.
            finish()
        }
    }

}

/*
 * Shows the result screen after an image share. It loads the shared image from the content URI in
 * the intent on the io scheduler, displays it with a scale-in animation, and offers a share-again
 * button and a done menu action. The load is held in bitmapDisposable from onCreate until
 * onDestroy disposes it. Share-again reuses the intent's subject, text, url, image URI and image
 * URL extras, and done opens the main activity.
 */
package com.etsy.android.soe.ui.socialcontentcreator.success

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import net.melsatia.Marker
import app.log.Logger
import app.user.session.ViewIds
import app.ui.nav.Navigator
import app.socialcontent.success.SuccessCheckAnimator
import com.etsy.android.soe.R
import com.etsy.android.soe.SOEActivity
import com.etsy.android.landeria.EtsyButton
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import app.util.emitBitmapFromUri
import app.util.trackingClick
import io.reactivex.schedulers.Schedulers

/**
 * Success activity when the image is shared.
 */
class SuccessActivity : SOEActivity(), Marker {

    /**
     * Held so that onDestroy can dispose a load that is still running, which stops its callbacks
     * from reaching this activity's views.
     */
    private var bitmapDisposable: Disposable? = null

    override fun getLayoutResId(): Int = R.layout.activity_social_content_creator_success

    override fun onCreateCustomOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.social_content_creator_success_menu, menu)
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Parsed once here, and used both for loading the bitmap and for revoking the read
        // permission below.
        val imageUri = Uri.parse(intent.extras?.getString("image_file_uri"))

        // Subscribed on the io scheduler and observed on the main thread, where the views are changed.
        // Container and check start at scale 0, the container grows to full size over 500 ms after
        // a 250 ms delay, and SuccessCheckAnimator runs when that ends.
        bitmapDisposable = Observable.create<Bitmap> { emitBitmapFromUri(this.contentResolver, imageUri, it) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onNext = {
                    findViewById<ImageView>(ViewIds.shared_image).setImageBitmap(it)
                    findViewById<FrameLayout>(ViewIds.image_container).scaleX = 0f
                    findViewById<FrameLayout>(ViewIds.image_container).scaleY = 0f
                    findViewById<AppCompatImageView>(ViewIds.shared_image_check).scaleX = 0f
                    findViewById<AppCompatImageView>(ViewIds.shared_image_check).scaleY = 0f

                    findViewById<FrameLayout>(ViewIds.image_container)
                        .animate()
                        .scaleX(1f)
                        .scaleY(1f)
                        .setDuration(500)
                        .setStartDelay(250)
                        .withEndAction(SuccessCheckAnimator(this))
                        .start()

                },
                // the error is logged
                onError = { Logger.DEFAULT.logErrorWithCause("Could not load shared image", it) })

        val shareAgain: EtsyButton = findViewById(ViewIds.share_btn)
        shareAgain.trackingClick {
            trackSharedAgain(this)
            // Rebuilds the share from the same intent extras. Any extra that is absent arrives as
            // null.
            Navigator.createActivityNavigator(this)
                .shareImage(
                    intent.extras?.getString("subject"),
                    intent.extras?.getString("text"),
                    intent.extras?.getString("url"),
                    Uri.parse(intent.extras?.getString("image_file_uri")),
                    intent.extras?.getString("image_url")
                )
        }

        // The read permission on imageUri is revoked only when the image_file_uri extra is
        // present.
        intent.extras
            ?.getString("image_file_uri")
            ?.let {
                revokeUriPermission(imageUri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
    }

    override fun onDestroy() {
        // Disposed before super.onDestroy so that no emission arrives during teardown.
        bitmapDisposable?.dispose()
        super.onDestroy()
    }

    private fun trackSharedAgain(activity: SuccessActivity) {
        // Logs the scc_shared_again event with no parameters.
        activity.getAnalyticsTracker().logEvent("scc_shared_again", null)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the done item is handled here, and handling it returns true. Every other item goes
        // to the superclass.
        when (item.itemId) {
            R.id.action_done -> {
                Navigator.createActivityNavigator(this).openMainActivity(false, null)
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }
}

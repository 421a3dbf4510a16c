/*
 * Gathers the app's shared top-level helpers: decoding, sampling, rotating, scaling and rounding
 * bitmaps; view, keyboard and shop-tab helpers; account-scoped preference keys; conversation draft
 * checks; network error logging with config-driven sampling; OAuth request parameters and
 * signatures; animator inflation from XML; JSON comparison; upload executors; and WorkManager enum
 * converters. Top-level state is limited to five vars that are filled on first use and then
 * reused: the Volley queue, the cached lists of logged header names and status codes, and two
 * executors guarded by executorLock. Bitmap loading starts at decodeBitmapFromUri and goes through
 * decodeBitmap or decodeBitmapFromStream into decodeSampledBitmapFile and rotateBitmap, taking
 * rotation from EXIF or the media store. Animator inflation starts at inflateAnimatorSet, which
 * walks the XML recursively and hands each element to inflateObjectAnimator and
 * createPropertyValuesHolder.
 */
@file:JvmName("AppHelpers")
@file:JvmMultifileClass

package app.util

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.Keyframe
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.content.res.TypedArray
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PathMeasure
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.media.ExifInterface
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.text.Html
import android.text.Spanned
import android.text.TextUtils
import android.util.AttributeSet
import android.util.Log
import android.util.TypedValue
import android.util.Xml
import android.view.InflateException
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityManager
import android.view.animation.AlphaAnimation
import android.view.animation.AnimationUtils
import android.view.animation.Interpolator
import android.view.inputmethod.InputMethodManager
import android.webkit.MimeTypeMap
import androidx.core.content.res.TypedArrayUtils
import androidx.core.graphics.PathParser
import androidx.lifecycle.ViewModelProvider
import androidx.fragment.app.Fragment
import androidx.work.BackoffPolicy
import androidx.work.NetworkType
import androidx.work.WorkInfo
import com.github.scribejava.core.utils.OAuthEncoder
import app.auth.oauth.core.model.NameValuePair
import app.auth.oauth.core.signature.HmacSigner
import app.ui.ClickActionListener
import app.ui.HideViewAnimationListener
import app.ui.RequestObservable
import app.ui.SpecObservable
import app.ui.ViewVisibilityAnimationListener
import app.resources.DimenRes
import app.resources.StringIds
import app.network.config.ConfiguredV3MoshiRetrofit
import app.config.InstallInfo
import app.config.AppConfig
import app.config.ConfigKeys2
import app.main.core.lib.deeplinks.DeepLinkResolver
import app.di.network.ActivityModule
import app.di.network.ServiceLocator
import app.log.Logger
import app.log.doLogSampled
import app.main.core.lib.logging.StrictChecks
import app.logs.factory.ClockHolder
import app.logs.factory.PerformanceTracker
import com.etsy.android.lib.core.ApiResult
import app.etsy.di.BaseApplication
import app.etsy.di.RequestBuilder
import app.etsy.di.Session
import app.etsy.di.OAuthSessionManager
import app.etsy.image.GlideRequestManager
import app.net.response.ApiResponse
import app.etsy.request.base.RequestBase
import app.main.core.lib.network.single.ApiResultSingle
import app.push.notifications.AnnouncementNotification
import app.push.notifications.BaseNotification
import app.push.notifications.BuyerFavoriteNotification
import app.push.notifications.BuyerLeftReviewNotification
import app.push.notifications.BuyerReviewAvailableNotification
import app.push.notifications.ConvoNotification
import app.push.notifications.PromotedOfferType
import app.push.notifications.ReceiptNotification
import app.push.notifications.SoldOrderNotification
import app.timezone.di.UserPreferences
import app.etsy.translations.ReviewTranslationEndpoint
import app.main.core.lib.shop.TranslationModule
import app.main.core.lib.shop.tabs.TabSection
import p.h.a.d.shorturl.ShortenUrlConstants
import p.h.a.d.shorturl.ShortenUrlEndpoint
import app.data.util.FileUtils
import app.data.util.HideKeyboardTask
import app.data.util.ItemMatcher
import app.data.util.Predicate
import app.data.util.ProviderUtils
import app.data.util.ShowKeyboardTask
import app.data.util.TextUtils2
import app.data.util.Transformer
import com.etsy.android.uikit.nav.transactions.TransactionViewModelFactory
import app.listing.cards.SpaceViewHolder
import app.push.BrazeEventTask
import app.push.BrazeManager
import app.push.BrazeOptOutTask
import dagger.internal.Preconditions
import org.skyscreamer.jsonassert.JSONCompareMode
import com.appboy.models.outgoing.AppboyProperties
import com.amazonaws.AbortedException
import com.amazonaws.AmazonServiceException
import com.amazonaws.regions.Region
import com.amazonaws.util.StringUtils
import com.android.volley.AuthFailureError
import com.android.volley.NetworkResponse
import com.android.volley.RequestQueue
import com.android.volley.toolbox.BasicNetwork
import com.android.volley.toolbox.DiskBasedCache
import com.android.volley.toolbox.HurlStack
import com.appboy.enums.Channel
import com.appboy.ui.actions.UriAction
import com.bumptech.glide.Glide
import com.bumptech.glide.load.ImageHeaderParser
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream
import com.etsy.android.lib.config.EtsyConfigKey
import com.etsy.android.lib.convos.Draft
import com.etsy.android.lib.convos.contentprovider.ConvoPaths
import com.etsy.android.lib.core.http.handlers.EtsyV2RequestJobException
import com.etsy.android.lib.core.http.handlers.SingleEmitterEtsyApiV3Exception
import com.etsy.android.lib.deeplinks.EtsyAction
import com.etsy.android.lib.deeplinks.EtsyEntity
import com.etsy.android.lib.logger.ViewPerformanceTracker
import com.etsy.android.lib.models.BaseModel
import com.etsy.android.lib.models.datatypes.EtsyId
import com.etsy.android.lib.models.interfaces.ListingLike
import com.etsy.android.lib.requests.EtsyRequest
import com.etsy.android.lib.requests.HttpUtil
import com.etsy.android.lib.util.ExternalAccountUtil.AccountType
import com.etsy.android.lib.util.NotificationType
import com.etsy.android.landeria.views.CollageTabLayout
import com.etsy.android.uikit.nav.transactions.TransactionViewModel
import com.github.scribejava.core.model.OAuth1AccessToken
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.squareup.moshi.JsonReader
import okhttp3.Headers as HeadersReader
import org.skyscreamer.jsonassert.comparator.DefaultComparator as DefaultJsonComparator
import org.skyscreamer.jsonassert.comparator.JSONComparator as JsonComparator
import org.skyscreamer.jsonassert.JSONCompareResult as JsonCompareResult
import org.json.JSONString as JsonLiteral
import org.apache.commons.lang3.StringEscapeUtils
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import io.reactivex.ObservableEmitter as RxEmitter
import io.reactivex.Single as RxSingle
import io.reactivex.SingleEmitter as RxSingleEmitter
import androidx.core.app.NotificationCompat
import androidx.core.util.Pair as ValuePair
import support.vector.graphics.drawable.AnimatorStyleables
import androidx.vectordrawable.graphics.drawable.ArgbEvaluator as ColorEvaluator
import support.vector.graphics.drawable.PathEvaluator
import androidx.work.ContentUriTriggers as UriList
import java.io.BufferedOutputStream
import java.io.ByteArrayInputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.InterruptedIOException
import java.io.ObjectInputStream
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.SocketTimeoutException
import java.net.URLConnection
import java.util.Collections
import java.util.Locale
import java.util.TreeMap
import java.util.UUID
import java.util.concurrent.Callable
import java.util.concurrent.ExecutorService
import java.util.concurrent.Future
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern

/**
 * Built by getRequestQueue only while null; after that, every call returns this queue whatever
 * Context it is given, so the first caller's cache directory decides where the disk cache lives.
 */
var volleyRequestQueue: RequestQueue? = null
/**
 * Cached LOGGED_RESPONSE_HEADERS config value. getLoggedHeaderNames reads config only while this
 * is null, so a null config value is looked up again on every call.
 */
var headerNames: Array<String>? = null
/**
 * Cached LOGGED_STATUS_CODES config value used by isLoggableStatus, with the same rule: config is
 * read again as long as this stays null.
 */
var loggableStatusCodes: IntArray? = null
/**
 * Executor for every callable passed to submitTask except part-upload tasks; created under
 * executorLock with one thread more than the processor count.
 */
var executorMainTask: ExecutorService? = null
/**
 * Executor used only for callables whose class name equals UPLOAD_PART_TASK; sized the same as
 * executorMainTask, so on an 8-core device each pool has 9 threads.
 */
var executorPartTask: ExecutorService? = null

// Guards the lazy creation of the upload executors
private val executorLock = Any()

/**
 * Loads the full-size bitmap through MediaStore, with no sampling and no rotation, then emits it
 * once and completes. A null bitmap is passed to tryOnError, which does not throw when the emitter
 * is already disposed. Exceptions thrown by the load leave this function.
 */
@Throws(Exception::class)
fun emitBitmapFromUri(contentResolver: ContentResolver, uri: Uri, emitter: RxEmitter<Bitmap>) {
    val bitmap: Bitmap? = MediaStore.Images.Media.getBitmap(contentResolver, uri)

    when (bitmap) {
        null -> emitter.tryOnError(Throwable("Got null bitmap"))
        else -> {
            emitter.onNext(bitmap)
            emitter.onComplete()
        }
    }
}

/**
 * Single version that goes through decodeBitmapFromUri, so file and content URIs get rotation and,
 * when scaleBitmap is set, sampling. A null result from any decode path, or a null URI, becomes an
 * error.
 */
@Throws(Exception::class)
fun emitBitmapFromUriSingle(context: Context, uri: Uri, scaleBitmap: Boolean, emitter: RxSingleEmitter<Bitmap>) {
    val bitmap: Bitmap? = decodeBitmapFromUri(context, uri, scaleBitmap)

    when (bitmap) {
        null -> emitter.tryOnError(Throwable("Got null bitmap"))
        else -> emitter.onSuccess(bitmap)
    }
}

/**
 * True only for content URIs whose authority is exactly "media". A null scheme or authority gives
 * false, because the constants are the receivers of equals.
 */
fun isMediaStoreUri(uri: Uri?) = uri != null && CONTENT.equals(uri.scheme) && MEDIA.equals(uri.authority)

/**
 * Returns the same instance when rotation is zero or negative. Otherwise it returns a new filtered
 * bitmap turned clockwise by that many degrees, e.g. 90 turns 400x300 into 300x400. The input
 * bitmap is left as it is.
 */
fun rotateBitmap(bitmap: Bitmap, rotation: Int): Bitmap =
    if (rotation <= 0) bitmap else Bitmap.createBitmap(
        bitmap, 0, 0, bitmap.width, bitmap.height,
        Matrix().apply { postRotate(rotation.toFloat()) }, true
    )

/**
 * From API 24 on, goes through setLocale; below that, assigns the deprecated locale field
 * directly.
 */
@Suppress("DEPRECATION")
fun setLocale(configuration: Configuration, locale: Locale) {
    if (isApi24OrHigher()) configuration.setLocale(locale)
    else configuration.locale = locale
}

/**
 * Chooses how to decode by URI scheme. File URIs are decoded from their path with EXIF rotation.
 * Content URIs try the media store's path and orientation columns and fall back to reading the
 * stream. A null URI, or any other scheme, gives null.
 */
fun decodeBitmapFromUri(context: Context, uri: Uri?, scaleBitmap: Boolean): Bitmap? {
    // If the URI is null, just return
    if (uri == null) return null

    // If a file scheme, assume it is a physical file path
    if (uri.scheme == "file") {
        // The path is asserted non-null, so a file URI without a path throws here instead of
        // returning null.
        val file = File(uri.path!!)
        // scaleBitmap chooses between sampling to about 1500px and a full-size decode. The
        // rotation comes from EXIF, or from the media store when the EXIF tag is undefined.
        return decodeBitmap(file.absolutePath, getExifRotation(file), scaleBitmap)
    }

    // If content scheme, assume it is from the media store and try to load physical path from its columns
    if (uri.scheme == CONTENT) {
        // Queries every column of the row behind the URI. A null or empty cursor falls through to
        // the stream decode at the end of this branch.
        context.contentResolver.query(uri, null, null, null, null).also { cursor ->
            if (cursor != null && cursor.moveToFirst()) {
                StrictChecks.verify()

                // Check if there are physical file path and orientation columns to pull
                val indexFilePath = cursor.getColumnIndex(MediaStore.Images.Media.DATA)
                // getColumnIndex returns -1 for an absent column, so both indices are checked
                // before either column is read.
                val indexOrientation = cursor.getColumnIndex(MediaStore.Images.Media.ORIENTATION)

                val bitmap = if (indexFilePath >= 0 && indexOrientation >= 0) {
                    val filePath = cursor.getString(indexFilePath)
                    val orientation = cursor.getInt(indexOrientation)
                    // The stored file path is used only when it is present, exists on disk, and
                    // the device is below API 29; otherwise the content is read through the
                    // resolver. This path always samples (true), whatever scaleBitmap says, and
                    // takes the orientation column value as the rotation.
                    if (filePath != null && File(filePath).exists() && !isApi29OrHigher()) {
                        decodeBitmap(filePath, orientation, true)
                    } else {
                        // decodeBitmapFromStream copies the content to a file and decodes that
                        // file sampled, with EXIF rotation.
                        decodeBitmapFromStream(context, uri)
                    }
                } else {
                    decodeBitmapFromStream(context, uri)
                }
                // Closed here because the return that follows skips the close at the end of the
                // block.
                cursor.close()
                return bitmap
            }
            // Reached only when moveToFirst fails on an empty cursor; the cursor is closed before
            // the stream fallback.
            cursor?.close()
        }
        return decodeBitmapFromStream(context, uri)
    }
    return null
}

/**
 * Get imageBitmap from the decodedstream and the uri.
 */
fun decodeBitmapFromStream(context: Context, uri: Uri): Bitmap? {
    var file: File
    val logger = Logger.DEFAULT
    // Copies the content to the file from FileUtils.getUriToImageFile so its EXIF tags can be read
    // from a path, then decodes that file sampled and rotated. Not-found, null-pointer and I/O
    // failures are logged and give null.
    try {
        val bitmapInputStream = context.contentResolver.openInputStream(uri)
        file = FileUtils.getUriToImageFile(context)
        try {
            FileUtils.copyInputStreamToFile(bitmapInputStream, file)
        } catch (ex: IOException) {
            bitmapInputStream?.close()
            throw ex
        }
        // Together with the catch above, this closes the stream on both the success path and the
        // failure path of the copy.
        bitmapInputStream!!.close()

        // Get orientation from file.
        return decodeFileWithOrientation(file)
    } catch (ex: FileNotFoundException) {
        logger.logErrorWithCause("File not found in decodeFromStream", ex)
    } catch (ex: NullPointerException) {
        logger.logErrorWithCause("Null pointer in decodeFromStream", ex)
    } catch (ex: IOException) {
        logger.logErrorWithCause("IOException in decodeFromStream", ex)
    }
    return null
}

/**
 * Whether both sizes are known and fit within 512x384.
 */
fun isWithinBounds(width: Int, height: Int): Boolean {
    // Integer.MIN_VALUE marks an unknown size. For example, 512x384 passes, while 513x10 and
    // MIN_VALUE x 100 fail. Other negative sizes pass.
    val withinBounds = (width != Integer.MIN_VALUE) && (height != Integer.MIN_VALUE)
    return withinBounds && (width <= 512) && (height <= 384)
}

/**
 * Turns the EXIF orientation tag into clockwise degrees: 90, 180 or 270 for the plain rotation
 * values. A missing tag reads as NORMAL and gives 0, as do mirrored or transposed values and
 * unreadable files. Only an explicit undefined value triggers the media store lookup.
 */
fun getExifRotation(file: File): Int {
    var rotation = 0
    val logger = Logger.DEFAULT
    try {
        val exif = ExifInterface(file.absolutePath)
        val exifOrientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)

        rotation = when (exifOrientation) {
            ExifInterface.ORIENTATION_UNDEFINED -> getMediaStoreOrientation(file)
            ExifInterface.ORIENTATION_ROTATE_90 -> 90
            ExifInterface.ORIENTATION_ROTATE_180 -> 180
            ExifInterface.ORIENTATION_ROTATE_270 -> 270
            else -> rotation
        }
    } catch (e: IOException) {
        logger.logErrorWithCause("Error decoding file for exif", e)
    }
    return rotation
}

/**
 * Decodes either through decodeScaledBitmap or at full size, then rotates by the given degrees. A
 * failed decode returns null without rotating.
 */
fun decodeBitmap(filePath: String, rotation: Int, scaleBitmap: Boolean): Bitmap? {
    var bitmap: Bitmap? = if (scaleBitmap) {
        decodeScaledBitmap(filePath)
    } else {
        BitmapFactory.decodeFile(filePath, null)
    }
    if (bitmap != null) {
        bitmap = rotateBitmap(bitmap, rotation)
    }
    return bitmap
}

fun decodeScaledBitmap(filePath: String): Bitmap? {
    // Fixed 1500x1500 target; decodeSampledBitmapFile chooses the power-of-two sample size from
    // it.
    return decodeSampledBitmapFile(filePath, 1500, 1500)
}

@Suppress("DEPRECATION")
fun decodeSampledBitmapFile(filePath: String, reqWidth: Int, reqHeight: Int): Bitmap? {
    val logger = Logger.DEFAULT
    val options = BitmapFactory.Options()
    options.inJustDecodeBounds = true
    BitmapFactory.decodeFile(filePath, options)
    // Must be cleared before the second decode, or that decode would again fill in only the bounds
    // and return no bitmap.
    options.inJustDecodeBounds = false

    // Calculate inSampleSize
    val originalHeight = options.outHeight
    val originalWidth = options.outWidth

    // Math.max keeps the sample at least 1. For example, 4000x600 rounds 600/1500 down to 0,
    // nextPowerOfTwo(0) is 0, and the max lifts it to 1. If the bounds pass can't read the file,
    // the sizes are -1, the sample stays 1, and the second decode returns null.
    var sampleSize = Math.max(
        1,
        nextPowerOfTwo(
            if (originalHeight <= reqHeight && originalWidth <= reqWidth) {
                1
            } else if (originalWidth > originalHeight) {
                divideRounded(originalHeight, reqHeight)
            } else {
                divideRounded(originalWidth, reqWidth)
            }
        )
    )

    logger.logDebug("calculateInSampleSize: original: ${originalWidth}x$originalHeight, requested: ${reqWidth}x$reqHeight, sampleSize: $sampleSize")

    // Keep the decoded size within 1500px when the flag is on
    if (AppConfig.getInstance().configMap.getBoolean(ConfigKeys2.LIMIT_DECODE_SIZE)) {
        // Both sides are checked after sampling, and the new sample is taken from the longer side
        // rounded up to a power of two, so the decoded longer side ends at or below 1500.
        val theoreticalNewWidth = originalWidth / sampleSize
        val theoreticalNewHeight = originalHeight / sampleSize

        // With the flag on, the longer side is capped too. Example: 4000x3000 at sample 2 is still
        // 2000 wide, so 4000 / 1500 rounded up = 3 rounds up to 4, giving 1000x750.
        if (theoreticalNewWidth > 1500 || theoreticalNewHeight > 1500) {
            sampleSize = nextPowerOfTwo(
                if (originalWidth > originalHeight) {
                    Math.ceil(originalWidth / 1500.0).toInt()
                } else {
                    Math.ceil(originalHeight / 1500.0).toInt()
                }
            )
        }
    }

    options.inSampleSize = sampleSize
    options.inPurgeable = true
    options.inInputShareable = true
    return BitmapFactory.decodeFile(filePath, options)
}

fun decodeFileWithOrientation(file: File): Bitmap? {
    // Always sampled, with rotation read from the file's EXIF tag or, failing that, from the media
    // store.
    return decodeBitmap(file.absolutePath, getExifRotation(file), true)
}

/**
 * Finds the orientation by matching the file's byte length against the SIZE column of external
 * images, newest first. When several images share the length, the newest wins. Gives 0 when
 * nothing matches or the query returns null. A missing file has length 0, so it can only match a
 * zero-size row.
 */
fun getMediaStoreOrientation(file: File): Int {
    val length = file.length()
    var mediaStoreOrientation = 0
    BaseApplication.getInstance().contentResolver.query(
        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
        arrayOf(
            MediaStore.Images.Media.ORIENTATION,
            MediaStore.Images.Media.SIZE
        ),
        null,
        null,
        // order by newest to oldest
        MediaStore.Images.Media.DATE_ADDED + " desc"
    )?.let { cursor ->
        cursor.moveToFirst()
        // On an empty cursor, moveToFirst fails and isAfterLast is already true, so the loop body
        // never runs.
        while (!cursor.isAfterLast) {
            val column_index = cursor.getColumnIndex(MediaStore.Images.Media.ORIENTATION)
            val photoSize = cursor.getLong(cursor.getColumnIndex(MediaStore.Images.Media.SIZE))

            if (length == photoSize) {
                mediaStoreOrientation = cursor.getInt(column_index)
                break
            }

            cursor.moveToNext()
        }
        cursor.close()
    }

    return mediaStoreOrientation
}

/**
 * Scales the bitmap to the requested size, keeping its aspect ratio.
 */
fun getScaledBitmap(bitmap: Bitmap, requestedWidth: Int, requestedHeight: Int): Bitmap {
    val logger = Logger.DEFAULT

    val originalWidth = bitmap.width
    val originalHeight = bitmap.height
    val ratio = originalHeight / (originalWidth * 1.0f)
    // height:width=ratio

    var scaledWidth = requestedWidth
    var scaledHeight = requestedHeight
    // The requested size of the longer side is ignored. A portrait image keeps the requested width
    // and derives its height from the ratio; a landscape or square one keeps the requested height
    // and derives its width. Examples: 1000x2000 to 500x500 gives 500x1000, and 2000x1000 to
    // 500x500 gives 1000x500.
    if (originalHeight > originalWidth) {
        scaledHeight = Math.round(requestedWidth * ratio)
    } else {
        scaledWidth = Math.round(requestedHeight * 1 / ratio)
    }
    logger.logDebug("getScaledBitmap: Original: ${originalWidth}x$originalHeight, desired: ${requestedWidth}x$requestedHeight, scaled: ${scaledWidth}x$scaledHeight")
    val scaledBitmap = Bitmap.createScaledBitmap(bitmap, scaledWidth, scaledHeight, true)
    // createScaledBitmap hands back the source itself when the size is unchanged; the identity
    // check tells the two cases apart for the log.
    val isOriginal = bitmap === scaledBitmap
    logger.logDebug("getScaledBitmap: " + if (isOriginal) "using original" else "created copy")
    return scaledBitmap
}

/**
 * Spreads the highest set bit of n-1 into every lower bit, then adds one, giving the smallest
 * power of two at or above n. For 5, n-1 is 4 (100), which spreads to 7 (111) and gives 8; 8 gives
 * 8. Zero gives 0, because -1 stays all ones and wraps to 0. Negatives give 0, and values above
 * 2^30 end as Integer.MIN_VALUE.
 */
fun nextPowerOfTwo(n: Int): Int {
    if (n < 0) return 0
    var value = n - 1
    value = value or (value shr 1)
    value = value or (value shr 2)
    value = value or (value shr 4)
    value = value or (value shr 8)
    value = value or (value shr 16)
    return value + 1
}

/**
 * Divides and rounds the result to the nearest int.
 */
fun divideRounded(dividend: Int, divisor: Int) = Math.round(dividend.toFloat() / divisor)

/**
 * Return a rounded bitmap.
 */
fun getRoundedBitmap(
    bitmap: Bitmap?,
    pixels: Int,
    desiredWidth: Int,
    desiredHeight: Int
) = bitmap?.let {
    // A desired size of -1 keeps that side of the source; any other size scales the source first.
    // The rounded rectangle is painted, then the bitmap is drawn with SRC_IN, so the image shows
    // only inside the rounded shape and the corners stay transparent. A null bitmap gives null
    // through the ?.let.
    val output: Bitmap?
    val srcBitmap: Bitmap
    val bitmapWidth = if (desiredWidth == -1) bitmap.width else desiredWidth
    val bitmapHeight = if (desiredHeight == -1) bitmap.height else desiredHeight

    if (bitmapWidth != bitmap.width || bitmapHeight != bitmap.height) {
        srcBitmap = Bitmap.createScaledBitmap(bitmap, bitmapWidth, bitmapHeight, true)
    } else {
        srcBitmap = bitmap
    }

    // ARGB_8888 carries an alpha channel, which the transparent corners need.
    output = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(output)
    val paint = Paint()
    val dst = Rect(0, 0, bitmapWidth, bitmapHeight)
    val rectF = RectF(dst)
    val roundPx = pixels.toFloat()
    val color = -0xbdbdbe

    paint.isAntiAlias = true

    canvas.drawARGB(0, 0, 0, 0)
    paint.color = color
    canvas.drawRoundRect(rectF, roundPx, roundPx, paint)

    paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
    canvas.drawBitmap(srcBitmap, dst, dst, paint)

    output
}

/**
 * Returns the result of hideSoftInputFromWindow, or false for a null view.
 */
fun hideKeyboard(view: View?) = view?.run {
    getInputMethodManager(context).hideSoftInputFromWindow(windowToken, 0)
} ?: false

/**
 * Looks up the input method manager now, then hides the keyboard through HideKeyboardTask posted
 * on the view after DELAY_SHOW_KEYBOARD (200 ms).
 */
fun hideKeyboardDelayed(view: View) {
    getInputMethodManager(view.context).also { imm ->
        view.postDelayed(HideKeyboardTask(view, imm), DELAY_SHOW_KEYBOARD.toLong())
    }
}

/**
 * Same delay as hideKeyboardDelayed. ShowKeyboardTask takes its two arguments in the opposite
 * order from HideKeyboardTask.
 */
fun showKeyboardDelayed(view: View) {
    getInputMethodManager(view.context).also { imm ->
        view.postDelayed(ShowKeyboardTask(imm, view), DELAY_SHOW_KEYBOARD.toLong())
    }
}

fun getInputMethodManager(context: Context): InputMethodManager {
    return context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
}

/**
 * Null views are ignored, and visibility is written only when it changes. hideView and
 * hideViewInvisible follow the same pattern with GONE and INVISIBLE.
 */
fun showView(view: View?) {
    if (view != null && view.visibility != View.VISIBLE) {
        view.visibility = View.VISIBLE
    }
}

/**
 * GONE also removes the view from layout, while hideViewInvisible keeps its space.
 */
fun hideView(view: View?) {
    if (view != null && view.visibility != View.GONE) {
        view.visibility = View.GONE
    }
}

fun hideViewInvisible(view: View?) {
    if (view != null && view.visibility != View.INVISIBLE) {
        view.visibility = View.INVISIBLE
    }
}

/**
 * Appends a tab titled from its section key, with an empty title for unknown keys, and tags it
 * with TabSection(id, -1, tab). First it sets the previous last tab's section end to id - 1, so
 * adding "reviews" at 12 ends the section before it at 11.
 */
fun CollageTabLayout.addTab(tab: String, id: Int) {
    val resources = resources
    val tabCount = getTabCount()
    val title = when (tab) {
        SHOP -> resources.getString(StringIds.shop)
        ITEMS -> resources.getString(StringIds.items)
        REVIEWS -> resources.getString(StringIds.reviews)
        ABOUT -> resources.getString(StringIds.about)
        UPDATES -> resources.getString(StringIds.updates)
        LOCAL -> resources.getString(StringIds.tab_title_local)
        POLICIES -> resources.getString(StringIds.policies)
        MORE -> resources.getString(StringIds.shop_home_tab_title_more)
        else -> EMPTY_TAG
    }

    if (tabCount > 0) {
        (getTabAt(tabCount - 1)!!.tag as TabSection).end = id - 1
    }

    addTab(title, 0, getTabCount()).tag = TabSection(id, -1, tab)
}

/**
 * Linear scan that returns the first tab whose section name equals uniqueId. Like addTab, it casts
 * every tag to TabSection. A null uniqueId matches only a null name.
 */
fun CollageTabLayout.findTabByValue(uniqueId: String?): TabLayout.Tab? {
    val tabCount = getTabCount()
    for (i in 0 until tabCount) {
        val tab = getTabAt(i)
        if ((tab!!.tag as TabSection).tabName == uniqueId) {
            return tab
        }
    }
    return null
}

/**
 * Safe for untagged tabs and other tag types, which give null, unlike findTabByValue, which casts.
 */
fun getTabName(tab: TabLayout.Tab): String? {
    val tag = tab.tag
    if (tag != null && tag is TabSection) {
        return tag.tabName
    }
    return null
}

/**
 * Moves the given tab's section end to newOffset and shifts every later section by the same
 * amount, so the sections stay adjacent; ends that are still open (negative) stay open. Example:
 * sections 0..4, 5..11 and 12..-1, with the first updated to 6, shift by 2 to 0..6, 7..13 and
 * 14..-1. A null or untagged tab changes nothing.
 */
fun CollageTabLayout.updateTabOffsets(tab: TabLayout.Tab?, newOffset: Int) {
    val tag = tab?.tag
    if (tag != null) {
        val section = tag as TabSection
        val shift = newOffset - section.end
        section.end = newOffset
        val tabCount = getTabCount()
        for (i in tab!!.position + 1 until tabCount) { // loop through following tabs
            val followingTag = getTabAt(i)?.tag
            if (followingTag != null) {
                (followingTag as TabSection).apply {
                    start += shift
                    if (end >= 0) {
                        end += shift
                    }
                }
            }
        }
    }
}

/**
 * Finds the menu position of the item id, then returns the menu view's child at that position.
 * This relies on the BottomNavigationView's first child being its BottomNavigationMenuView. An
 * unknown id leaves the index at -1, for which getChildAt returns null, so the result is null.
 */
fun getMenuItemView(bottomNavigationView: BottomNavigationView, menuItemId: Int): BottomNavigationItemView? {
    val menuView = bottomNavigationView.getChildAt(0) as BottomNavigationMenuView
    val menu = bottomNavigationView.menu
    var index = -1
    for (i in 0 until menu.size()) {
        if (menu.getItem(i).itemId == menuItemId) {
            index = i
            break
        }
    }
    return menuView.getChildAt(index) as? BottomNavigationItemView
}

/**
 * A null or empty list gives 0, and null elements are skipped, so [1, null, 2] sums to 3. Overflow
 * wraps like any Long addition.
 */
fun sumLongs(list: List<Long?>?): Long {
    if (!list.isNotEmptyList()) {
        return 0L
    }
    var sum = 0L
    list?.forEach { item ->
        item?.let {
            sum += item
        }
    }
    return sum
}

/**
 * Adds to the existing left padding instead of replacing it, so each further call shifts the
 * content again by the same amount.
 */
fun addHeaderPadding(revealView: View) {
    val paddingAmt = getCollageHeaderPadding(revealView.resources)
    revealView.setPadding(
        revealView.paddingLeft + paddingAmt,
        revealView.paddingTop,
        revealView.paddingRight,
        revealView.paddingBottom
    )
}

/**
 * The inset is fixed_large plus fixed_medium_large plus the avatar size: the avatar's width and
 * the spacing on both sides of it.
 */
fun getCollageHeaderPadding(resources: Resources): Int {
    val avatarSize = resources.getDimensionPixelSize(DimenRes.shop2_horizontal_circular_image_size)
    val avatarOccupiedSpace = resources.getDimensionPixelOffset(DimenRes.fixed_medium_large) + avatarSize
    return resources.getDimensionPixelOffset(DimenRes.fixed_large) + avatarOccupiedSpace
}

/**
 * Accepts a color with or without a leading '#', so "ff0000" is parsed as "#ff0000". Empty, null
 * or unparsable input gives -1. Color names such as "red" fail, because they get a '#' prefix.
 */
fun parseColorSafe(hexColor: String?): Int {
    val defaultColor = -1
    if (TextUtils.isEmpty(hexColor)) {
        return defaultColor
    }

    val color = if (hexColor!![0] != '#') "#$hexColor" else hexColor
    return try {
        Color.parseColor(color)
    } catch (e: IllegalArgumentException) {
        defaultColor
    }
}

/**
 * Parses like parseColorSafe but defaults to white, then lightens any result other than white. A
 * value that already starts with '#' is parsed outside the try, so a malformed one throws
 * IllegalArgumentException.
 */
fun parseColorOrDefault(color: String?): Int {
    if (TextUtils.isEmpty(color)) {
        return Color.WHITE
    }
    var parsedColor: Int
    if (color!![0] == '#') {
        parsedColor = Color.parseColor(color)
    } else {
        parsedColor = Color.WHITE
        try {
            parsedColor = Color.parseColor("#$color")
        } catch (e: IllegalArgumentException) {
        }
    }

    // White stays as it is; other colors are pulled toward light grey, e.g. "#000000" becomes
    // rgb(170, 170, 170).
    return if (parsedColor == Color.WHITE) parsedColor else
        lightenColor(
            Color.red(parsedColor),
            Color.green(parsedColor),
            Color.blue(parsedColor)
        )
}

//convert a color component to lightened given a weight
fun lightenColor(red: Int, green: Int, blue: Int) = Color.rgb(
    (red * 0.33f + 170.84999f).toInt(), (green * 0.33f + 170.84999f).toInt(),
    (blue * 0.33f + 170.84999f).toInt()
)

/**
 * Checks membership in the configured status-code list, which is read once and cached in
 * loggableStatusCodes. A null list gives false, and config is read again on the next call.
 */
fun isLoggableStatus(status: Int): Boolean {
    if (loggableStatusCodes == null) {
        loggableStatusCodes = AppConfig.getInstance().configMap.getIntArray(ConfigKeys2.LOGGED_STATUS_CODES)
    }
    loggableStatusCodes?.forEach {
        if (status == it) {
            return true
        }
    }
    return false
}

fun getLoggedHeaderNames(): Array<String>? {
    if (headerNames == null) {
        headerNames = AppConfig.getInstance().configMap.getStringArray(ConfigKeys2.LOGGED_RESPONSE_HEADERS)
    }
    return headerNames
}

/**
 * Prefers the manager's cached token and falls back to accessToken only when the cached one is
 * null.
 */
fun getAccessToken(): OAuth1AccessToken? {
    val tokenStorage: OAuthSessionManager = Session.getInstance().obtainAuthManagerInstance()
    return tokenStorage.cachedAccessToken ?: tokenStorage.accessToken
}

fun getApiKey(): String = AppConfig.getInstance().configMap.getString(ConfigKeys2.API_KEY)

/**
 * Seconds since the epoch plus the tracked offset, so OAuth timestamps follow the corrected clock.
 * For example, a device time of 1000 s with an offset of -30 gives 970.
 */
fun getOAuthTimestamp(): Long {
    val clock = Session.getInstance().obtainAuthManagerInstance<OAuthSessionManager>().timestampTracker
    return System.currentTimeMillis() / 1000L + clock.offsetSeconds
}

/**
 * On failure, logs and throws with the first error's name, or with errorMessage when the error
 * list is null or empty. On success, returns the receiver so calls can be chained.
 */
fun <Result> ApiResult<Result>.throwIfFailed(): ApiResult<Result> {
    if (!isSuccess) {
        logError()
        val errorList = errors
        val name = if (errorList != null && !errorList.isEmpty()) errorList.first().name else errorMessage
        throw EtsyV2RequestJobException(name)
    }
    return this
}

/**
 * Same rule for ApiResultSingle; the thrown exception also carries responseCode().
 */
fun <Result> ApiResultSingle<Result>.throwIfFailed(): ApiResultSingle<Result> {
    if (!isSuccess) {
        logError()
        val errorList = errors
        val name = if (errorList != null && !errorList.isEmpty()) errorList.first().name else errorMessage
        throw SingleEmitterEtsyApiV3Exception(name, responseCode())
    }
    return this
}

/**
 * Only the two exception types thrown by the throwIfFailed overloads give a message; any other
 * Throwable maps to null.
 */
fun Throwable.toUserFriendlyErrorMessage(): String? =
    if (this is SingleEmitterEtsyApiV3Exception || this is EtsyV2RequestJobException) message else null

/**
 * A null map gives an empty Bundle; every entry is stored with putString.
 */
fun toBundle(map: Map<String, String>?) = Bundle().apply {
    map?.forEach {
        putString(it.key, it.value)
    }
}

fun trackSocialSignIn(provider: String?) {
    // The counter name includes the provider as given, so a null provider counts under
    // "social_sign_in.null".
    ServiceLocator.authRepository.increment("social_sign_in.$provider")
}

/**
 * getAccountTypeName throws for every type other than the two it knows, null included. That case
 * is logged under the external_account namespace and tracked with an empty source, which
 * trackSocialSignInWithProvider replaces with its default.
 */
fun trackExternalAccount(providerName: String?, accountType: AccountType?) {
    try {
        val accountSource = getAccountTypeName(accountType)
        trackSocialSignInWithProvider(providerName, accountSource)
    } catch (e: RuntimeException) {
        ServiceLocator.listingRepository.logErrorWithNamespace(
            "external_account.graphite.$providerName",
            e.message.orEmpty()
        )
        trackSocialSignInWithProvider(providerName, "")
    }
}

fun trackSocialSignInWithProvider(
    providerName: String?,
    source: String?
) {
    // Counts two stats: the plain provider, and <provider>_by.<source> with an empty or null
    // source replaced by the default. For example, ("p", "s") increments social_sign_in.p and
    // social_sign_in.p_by.s.
    var mSource = source
    if (TextUtils.isEmpty(source)) {
        mSource = "etsy"
    }

    trackSocialSignIn(providerName)
    trackSocialSignIn("${providerName}_by.${mSource}")
}

fun trackShopShare(shopName: String?) {
    // Records the share twice: as a shop_shares.<name> counter, and as an appCache track whose
    // name has every dot turned into an underscore, so shop "a.b" becomes shop_shares_a_b.
    val stat = String.format("shop_shares.%s", shopName)
    ServiceLocator.authRepository.increment(stat)
    val graphiteName = String.format("shop_shares_%s", shopName).replace("\\.".toRegex(), "_")
    BaseApplication.getInstance().appCache.track(graphiteName, null)
}

/**
 * Removes every "NetworkModernization." from the key name and puts the volley prefix in front; a
 * key named NetworkModernization.Foo gives network_modernization.volley.Foo. The Retrofit version
 * below does the same with its own prefix.
 */
fun getNetworkModernizationVolleyKey(configKey: EtsyConfigKey) =
    "${KEY_PREFIX_VOLLEY}.${configKey.name.replace("NetworkModernization.", "")}"

fun getNetworkModernizationRetrofitKey(configKey: EtsyConfigKey) =
    "${KEY_PREFIX_RETROFIT}.${configKey.name.replace("NetworkModernization.", "")}"

/**
 * The cache directory name depends on the install uuid's hash, e.g. volleycache-12345, so it stays
 * the same for the life of the install.
 */
fun getVolleyCacheName(context: Context) =
    "${KEY_PREFIX_VOLLEYCACHE}-${InstallInfo.getInstance().uuid.hashCode()}"

/**
 * On the first call, creates the queue with a disk cache in the app's cache directory and starts
 * it. The second DiskBasedCache argument is the cache's size limit in bytes.
 */
fun getRequestQueue(context: Context): RequestQueue {
    if (volleyRequestQueue == null) {
        val cache = DiskBasedCache(File(context.cacheDir, getVolleyCacheName(context)), 26214400)
        volleyRequestQueue = RequestQueue(cache, BasicNetwork(HurlStack())).apply { start() }
    }
    return volleyRequestQueue!!
}

fun CharSequence?.isNotBlank(): Boolean {
    // Works on a nullable receiver: null and whitespace-only text both give false.
    return !(this == null || this.isBlank())
}

fun CharSequence?.isNotEmpty(): Boolean {
    return !isNullOrEmpty()
}

fun CharSequence?.isNullOrEmpty(): Boolean = this == null || this.isEmpty()

fun <T> List<T>?.isNotEmptyList(): Boolean = this != null && this.isNotEmpty()

/**
 * Returns the first matching element together with its index, or null for a null or empty list or
 * when nothing matches. A matching null element still produces a pair.
 */
fun <T> findFirstIndexed(list: List<T>?, predicate: Predicate<T>): ValuePair<Int, T>? {
    if (!list.isNotEmptyList()) {
        return null
    }

    for (index in list!!.indices) {
        val item = list[index]
        if (predicate.test(item)) {
            return ValuePair(index, item)
        }
    }

    return null
}

@Deprecated("")
fun <T> findFirstIndexedMatch(list: List<T>?, matcher: ItemMatcher<T>): ValuePair<Int, T>? {
    if (!list.isNotEmptyList()) {
        return null
    }

    for (index in list!!.indices) {
        val item = list[index]
        if (matcher.matches(item)) {
            return ValuePair(index, item)
        }
    }

    return null
}

/**
 * Returns only the element, so a null result means either no match or a matching null element.
 */
fun <T> findFirst(list: List<T>?, predicate: Predicate<T>): T? {
    if (!list.isNotEmptyList()) {
        return null
    }
    val indexed = findFirstIndexed(list, predicate)
    return indexed?.second
}

@Deprecated("")
fun <T> containsMatch(list: List<T>?, matcher: ItemMatcher<T>): Boolean {
    if (list != null && !list.isEmpty()) {
        for (index in list.indices) {
            if (matcher.matches(list[index])) {
                return true
            }
        }
    }
    return false
}

/**
 * Predicate version of containsMatch, with the same rules for null and empty lists.
 */
fun <T> containsAny(list: List<T>?, predicate: Predicate<T>): Boolean {
    if (list != null && !list.isEmpty()) {
        for (index in list.indices) {
            if (predicate.test(list[index])) {
                return true
            }
        }
    }
    return false
}

/**
 * Copies the collection and removes rejected elements through the iterator, so the input is left
 * untouched and the kept elements stay in their original order.
 */
fun <T> filterItems(collection: Collection<T>, predicate: Predicate<T>): List<T> {
    val list = ArrayList<T>()
    list.addAll(collection)
    val iterator = list.iterator()
    while (iterator.hasNext()) {
        if (!predicate.test(iterator.next())) {
            iterator.remove()
        }
    }
    return list
}

/**
 * Maps each element and drops null results, so [a, b, c] with b mapping to null gives [a', c'].
 * The result is presized to the input size.
 */
fun <V, T> transformNonNull(list: List<V>, transformer: Transformer<V, T>): ArrayList<T> {
    val result = ArrayList<T>(list.size)
    for (item in list) {
        val transformed = transformer.transform(item)
        if (transformed != null) {
            result.add(transformed)
        }
    }
    return result
}

/**
 * Concatenates the listing ids of all lists in argument order, duplicates included.
 */
fun getListingIds(vararg lists: List<ListingLike>): List<String> {
    val ids = ArrayList<String>()
    for (list in lists) {
        val size = list.size
        for (index in 0 until size) {
            ids.add(list[index].listingId.id)
        }
    }
    return ids
}

/**
 * Adds an "<accountId>_" prefix only when an id is set and someone is signed in. For example,
 * ("42", "cart") gives "42_cart" when signed in and "cart" otherwise.
 */
fun scopeToAccount(accountId: String?, key: String): String {
    return if (TextUtils2.isNotEmpty(accountId) && ServiceLocator.featureFlags.isSignedIn()) "${accountId}_$key" else key
}

fun getAccountScopedKey(key: String): String {
    // Reads the stored current account on every call, so the scope follows setCurrentAccount.
    return scopeToAccount(getCurrentAccountId(), key)
}

fun getCurrentAccountId(): String? {
    // Reads the private account-info preferences file; null when no account has been stored.
    return BaseApplication.getInstance().applicationContext
        .getSharedPreferences("account-info-$SCOPE_ACCOUNT", Context.MODE_PRIVATE)
        .getString(KEY_CURRENT_ACCOUNT, null)
}

/**
 * A null or empty id resets UserPreferences' cachedUserId to the scope name and removes the stored
 * account through UserPreferences. Any other id is written as text into the file
 * getCurrentAccountId reads. apply() updates the in-memory value at once, so a following read sees
 * it, and writes to disk later.
 */
fun setCurrentAccount(etsyId: EtsyId?) {
    when {
        etsyId == null || TextUtils.isEmpty(etsyId.toString()) ->
            UserPreferences(BaseApplication.getInstance()).also { userPreferences ->
                userPreferences.cachedUserId = SCOPE_ACCOUNT
                userPreferences.remove2(KEY_CURRENT_ACCOUNT)
            }
        else -> {
            BaseApplication.getInstance().applicationContext
                .getSharedPreferences("account-info-$SCOPE_ACCOUNT", Context.MODE_PRIVATE)
                .edit()
                .putString(KEY_CURRENT_ACCOUNT, etsyId.toString())
                .apply()
        }
    }
}

/**
 * The returned URI has no path; getConvoUri appends the segments.
 */
fun getConvoProviderUri(): Uri {
    val builder = StringBuilder("content://")
    // With no application this throws; the application is read through its base class, so this
    // file does not load SOEApplication (and the app builder it implements).
    if ((BaseApplication.getInstance() as BaseApplication?) == null) {
        throw NullPointerException()
    }
    return Uri.parse(builder.append("com.etsy.android.soe.contentproviders.SOEConvoProvider").toString())
}

fun getConvoUri(paths: ConvoPaths): Uri {
    if (paths == ConvoPaths.CONVO) {
        return getConvoProviderUri().buildUpon().appendPath(paths.path).build()
    }
    return getConvoProviderUri().buildUpon().appendPath(ConvoPaths.CONVO.path).appendPath(paths.path).build()
}

fun draftFromCursor(cursor: Cursor): Draft? {
    // Reads the row the cursor is on, using fixed column positions 1 to 7; column 0 is never read.
    // Gives null when the cursor is before the first row or after the last one.
    if (!cursor.isBeforeFirst && !cursor.isAfterLast) {
        val draft = Draft()
        draft.convoId = cursor.getLong(1)
        draft.userName = cursor.getString(2)
        draft.subject = cursor.getString(3)
        draft.message = cursor.getString(4)
        // Image info is read only when column 5 holds 1. Column 6 is split on ':' into at most
        // three parts, so any further colons stay in the last part.
        if (cursor.getInt(5) == 1) {
            draft.setImageInfo(cursor.getString(6).split(":", limit = 3).toTypedArray())
        }
        // valueOf throws IllegalArgumentException for a status name that isn't in Draft.Status.
        draft.sendStatus = Draft.Status.valueOf(cursor.getString(7))
        return draft
    }
    return null
}

/**
 * Shows a toast and returns false for an empty or null message; otherwise returns true and shows
 * nothing.
 */
fun validateMessage(context: Context, message: String?): Boolean {
    val error = if (TextUtils.isEmpty(message)) {
        context.getString(StringIds.convo_message_validation)
    } else {
        ""
    }
    if (!TextUtils.isEmpty(error)) {
        ProviderUtils.showToastText(context, error)
    }
    return TextUtils.isEmpty(error)
}

fun validateSubject(context: Context, subject: String?): String {
    // Returns "" when the subject has at least 3 characters, whitespace included, and the error
    // text otherwise; "Hi" fails and "Hey" passes.
    return if (!TextUtils.isEmpty(subject) && subject!!.length >= 3) ""
    else context.getString(StringIds.convo_message_subject_validation)
}

fun validateUserName(context: Context, userName: String?): String {
    // Rejects an empty name and the user's own login, compared ignoring case; "" means valid.
    if (TextUtils.isEmpty(userName)) {
        return context.getString(StringIds.convo_message_username_validation)
    }
    if (userName!!.equals(ProviderUtils.getUserLogin(context), ignoreCase = true)) {
        return context.getString(StringIds.convo_message_username_to_yourself)
    }
    return ""
}

fun getConvoValidationErrors(context: Context, userName: String?, subject: String?, message: String?): String {
    // Joins the failing checks' messages with newlines, in name, subject, message order; "" means
    // every field is valid. Unlike validateMessage, it shows no toast.
    val builder = StringBuilder()
    builder.append(validateUserName(context, userName))
    val subjectError = validateSubject(context, subject)
    if (!TextUtils.isEmpty(subjectError)) {
        if (builder.length > 0) {
            builder.append("\n")
        }
        builder.append(subjectError)
    }
    val messageError = if (TextUtils.isEmpty(message)) {
        context.getString(StringIds.convo_message_validation)
    } else {
        ""
    }
    if (!TextUtils.isEmpty(messageError)) {
        if (builder.length > 0) {
            builder.append("\n")
        }
        builder.append(messageError)
    }
    return builder.toString()
}

fun <T : BaseModel> runJobAsSingle(
    session: Session,
    jobBuilder: RequestBuilder<T>
): RxSingle<ApiResult<T>> {
    // Single.create runs SpecObservable once for each subscriber, so nothing runs before
    // subscription and every subscription starts the job again.
    val single: RxSingle<ApiResult<T>> = RxSingle.create(SpecObservable(session, jobBuilder))
    return single
}

fun <T : BaseModel> runRequestAsSingle(
    session: Session,
    request: EtsyRequest<T>
): RxSingle<ApiResult<T>> {
    // Same as runJobAsSingle, but with RequestObservable wrapping an already built request.
    val single: RxSingle<ApiResult<T>> = RxSingle.create(RequestObservable(session, request))
    return single
}

/**
 * Writes the bitmap as JPEG at quality 70 and returns the absolute path. An IOException during
 * compression is logged and the path is still returned; "" comes back only when opening or closing
 * the file fails.
 */
fun Bitmap.saveBitmapToFile(imgFile: File): String {
    val logger = Logger.DEFAULT
    try {
        val fos = BufferedOutputStream(FileOutputStream(imgFile))
        try {
            compress(Bitmap.CompressFormat.JPEG, 70, fos)
            fos.flush()
        } catch (e: IOException) {
            logger.logErrorWithCause("saveBitmapToFile IO ERROR!", e)
        } finally {
            fos.close()
        }
        val output = imgFile.absolutePath
        logger.logDebug(String.format("saveBitmapToFile %s", output))
        return output
    } catch (e: IOException) {
        logger.logErrorWithCause("saveBitmapToFile IO ERROR!", e)
    }

    return ""
}

fun Number.dpToPx(context: Context): Int {
    // Converts through the display density and truncates toward zero; 10 dp at density 2.625 is
    // 26.25 and becomes 26.
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        this.toFloat(),
        context.resources.displayMetrics
    ).toInt()
}

/**
 * Copies a Bundle into a string map. Arrays become comma-joined text under their own key, without
 * the prefix. A nested Bundle recurses with its own key as the prefix, replacing any outer prefix.
 * Other values become toString or "null". Example: {a: 1, b: {c: 2}} with prefix "" gives a=1 and
 * bc=2.
 */
fun flattenBundle(
    sourceBundle: Bundle,
    keyPrefix: String,
    targetBundle: MutableMap<String, String>
) {
    sourceBundle.keySet().forEach { key ->
        val value = sourceBundle.get(key)
        if (value is Array<*>) {
            // A limit of -1 means no truncation, so every element is joined.
            targetBundle[key] = value.joinToString(", ", prefix = "", postfix = "", limit = -1, truncated = "...") { it.toString() }
        } else if (value is Bundle) {
            flattenBundle(
                sourceBundle = value,
                keyPrefix = key,
                targetBundle = targetBundle
            )
        } else {
            targetBundle[keyPrefix + key] = value?.toString() ?: "null"
        }
    }
}

/**
 * Defaults to not attaching, which returns the inflated view (not the parent) while still taking
 * layout params from the parent.
 */
fun ViewGroup.inflate(layoutRes: Int, attachToRoot: Boolean = false): View =
    LayoutInflater.from(context).inflate(layoutRes, this, attachToRoot)

fun View.setPaddingBottom(bottom: Int) {
    setPadding(paddingLeft, paddingTop, paddingRight, bottom)
}

/**
 * Compares with 0, the value of NotificationManager.IMPORTANCE_NONE, which marks a channel the
 * user has blocked.
 */
val NotificationChannel.enabled: Boolean
    get() = importance != 0

/**
 * Looks up the MIME type from the path's file extension; gives null when there is no extension or
 * the type is unknown.
 */
fun File.mimeType(): String? =
    MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(path))

/**
 * FROM_HTML_MODE_LEGACY on N and later parses the same way as the single-argument call used below
 * N.
 */
fun String.toHtml(): Spanned = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
    Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY)
} else {
    @Suppress("DEPRECATION")
    Html.fromHtml(this)
}

/**
 * Wraps the lambda in ClickActionListener and replaces any earlier click listener.
 */
fun View.trackingClick(listener: (View) -> Unit) {
    setOnClickListener(ClickActionListener(listener))
}

/**
 * Reads a string and unescapes HTML4 entities, so "&amp;" becomes "&".
 */
fun JsonReader.nextStringUnescaped(): String = StringEscapeUtils.unescapeHtml4(nextString())

/**
 * Consumes a JSON null and returns default; otherwise read must consume exactly one value, or the
 * reader goes out of step with the document.
 */
fun <T> JsonReader.peekAndRead(default: T, read: () -> T): T {
    if (peek() != JsonReader.Token.NULL) {
        return read()
    }
    nextNull<Any>()
    return default
}

/**
 * Same as the overload above, with null as the default.
 */
fun <T> JsonReader.peekAndRead(read: () -> T): T? {
    if (peek() != JsonReader.Token.NULL) {
        return read()
    }
    nextNull<Any>()
    return null
}

/**
 * ViewModelProvider keys by class, so every call on one fragment shares a single
 * TransactionViewModel. default reaches the factory only when the view model is first created, and
 * the unchecked cast assumes the same S on every call.
 */
@Suppress("UNCHECKED_CAST")
fun <S : Any> Fragment.getTransactionViewModel(default: S): TransactionViewModel<S> {
    val viewModel = ViewModelProvider(this, TransactionViewModelFactory(default))
        .get(TransactionViewModel::class.java)
    return viewModel as TransactionViewModel<S>
}

/**
 * Each key gets its own view model, so one fragment can hold several with different state types.
 */
@Suppress("UNCHECKED_CAST")
fun <S : Any> Fragment.getTransactionViewModelWithKey(key: String, default: S): TransactionViewModel<S> {
    val viewModel = ViewModelProvider(this, TransactionViewModelFactory(default))
        .get(key, TransactionViewModel::class.java)
    return viewModel as TransactionViewModel<S>
}

/**
 * Fades from the current alpha to 0 and then hides the view through HideViewAnimationListener;
 * null or GONE views are ignored. While another animation is still running, nothing new starts.
 * Instead, that animation's single listener is replaced with a ViewVisibilityAnimationListener
 * carrying this duration and interpolator.
 */
fun fadeOutView(view: View?, duration: Int, interpolator: Interpolator) {
    if (view != null && view.visibility != View.GONE) {
        val animation = view.animation
        if (animation != null && !animation.hasEnded()) {
            view.animation.setAnimationListener(ViewVisibilityAnimationListener(view, duration, interpolator))
            return
        }
        val fadeOut = AlphaAnimation(view.alpha, 0f)
        fadeOut.interpolator = interpolator
        fadeOut.duration = duration.toLong()
        fadeOut.setAnimationListener(HideViewAnimationListener(view))
        view.startAnimation(fadeOut)
    }
}

/**
 * Widened to Long before multiplying so large counts don't overflow Int: 60000 minutes is
 * 3,600,000,000 ms.
 */
fun minutesToMillis(minutes: Int): Long = minutes.toLong() * 1000 * 60

/**
 * Work posted to this handler runs on the main thread.
 */
fun createMainHandler(): Handler = Handler(Looper.getMainLooper())

fun isAccessibilityEnabled(context: Context): Boolean {
    return (context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager).isEnabled
}

/**
 * Writes only when isLoggable reports WARN as enabled for the tag.
 */
fun logWarning(tag: String?, message: String) {
    if (Log.isLoggable(tag, Log.WARN)) {
        Log.w(tag, message)
    }
}

/**
 * Keeps only the configured header names, in config order, as a bracketed list such as ["A: 1",
 * "B: 2"]. Null headers or no configured names give "[]". Names must match exactly, including
 * case, unlike in logHttpError.
 */
fun formatHeaders(headers: Map<String, String>?): String {
    val builder = StringBuilder("[")
    if (headers != null) {
        val names = getLoggedHeaderNames()
        if (names != null) {
            var appended = false
            for (name in names) {
                if (headers.containsKey(name)) {
                    if (appended) {
                        builder.append(", ")
                    }
                    builder.append(String.format("\"%s: %s\"", name, headers[name]))
                    appended = true
                }
            }
        }
    }
    return builder.append("]").toString()
}

/**
 * Builds one line with the device time in seconds, the status, the response's toString, the
 * exception, the URL and the filtered headers, and logs it under the NetworkResponse namespace.
 */
fun logApiError(response: ApiResponse, url: String?) {
    val builder = StringBuilder()
    builder.append(String.format(Locale.ROOT, "device_timestamp=%d ", System.currentTimeMillis() / 1000L))
    builder.append("HTTP ")
    builder.append(String.format(Locale.ROOT, "error %d: ", response.statusCode))
    builder.append(String.format(Locale.ROOT, "\"%s\" ", response.toString()))
    val exception = response.exception
    builder.append(String.format(Locale.ROOT, "error: \"%s\"", exception?.toString() ?: ""))
    builder.append(String.format(Locale.ROOT, "url=%s ", url))
    builder.append(String.format(Locale.ROOT, "headers=%s ", formatHeaders(response.headers)))
    if (isLoggableStatus(response.statusCode)) {
        ServiceLocator.listingRepository.logErrorWithNamespace("NetworkResponse", builder.toString())
    } else {
        ServiceLocator.listingRepository.logErrorWithNamespace("NetworkResponse", builder.toString())
    }
}

/**
 * Same line layout as logApiError, with the body decoded as UTF-8 and trimmed, and the OkHttp
 * headers regrouped before filtering.
 */
fun logHttpError(statusCode: Int, body: ByteArray, error: String?, url: String?, headers: HeadersReader?) {
    val builder = StringBuilder()
    builder.append(String.format(Locale.ROOT, "device_timestamp=%d ", System.currentTimeMillis() / 1000L))
    builder.append("HTTP ")
    builder.append(String.format(Locale.ROOT, "error %d: ", statusCode))
    var bodyText = "Error processing response body"
    try {
        bodyText = String(body, Charsets.UTF_8).trim()
    } catch (e: IOException) {
    }
    builder.append(String.format(Locale.ROOT, "\"%s\" ", bodyText))
    builder.append(String.format(Locale.ROOT, "error: \"%s\"", error))
    builder.append(String.format(Locale.ROOT, "url=%s ", url))
    val headersText: String
    if (headers == null) {
        headersText = "[]"
    } else {
        val headersBuilder = StringBuilder("[")
        // Names are lowercased and grouped case-insensitively, so repeated headers join into one
        // comma-separated entry and configured names match whatever their case.
        val headerValues = TreeMap<String, MutableList<String>>(String.CASE_INSENSITIVE_ORDER)
        val size = headers.size
        for (index in 0 until size) {
            val name = headers.name(index).toLowerCase(Locale.US)
            var values = headerValues[name]
            if (values == null) {
                values = ArrayList(2)
                headerValues[name] = values
            }
            values.add(headers.value(index))
        }
        val names = getLoggedHeaderNames()
        if (names != null) {
            var appended = false
            for (name in names) {
                if (headerValues.containsKey(name)) {
                    if (appended) {
                        headersBuilder.append(", ")
                    }
                    headersBuilder.append(String.format("\"%s: %s\"", name, TextUtils.join(",", headerValues[name]!!)))
                    appended = true
                }
            }
        }
        headersText = headersBuilder.append("]").toString()
    }
    builder.append(String.format(Locale.ROOT, "headers=%s ", headersText))
    if (isLoggableStatus(statusCode)) {
        ServiceLocator.listingRepository.logErrorWithNamespace("NetworkResponse", builder.toString())
    } else {
        ServiceLocator.listingRepository.logErrorWithNamespace("NetworkResponse", builder.toString())
    }
}

/**
 * Logs only a sample of calls. When org.junit.Test is on the classpath, every call is logged;
 * otherwise the percentage comes from config and doLogSampled decides. The line is built inside
 * the lambda, and a null response logs nothing.
 */
fun logNetworkResponse(response: NetworkResponse?, message: String?, owner: String?, url: String?) {
    if (response != null) {
        val statusCode = response.statusCode
        val headers: Map<String, String>? = response.headers
        val percent = try {
            Class.forName("org.junit.Test")
            100
        } catch (e: ClassNotFoundException) {
            AppConfig.getInstance().configMap.getInt(ConfigKeys2.NETWORK_ERROR_LOG_PERCENT)
        }
        doLogSampled(percent) {
            val builder = StringBuilder()
            builder.append(String.format(Locale.ROOT, "device_timestamp=%d ", System.currentTimeMillis() / 1000L))
            builder.append("HTTP ")
            builder.append(String.format(Locale.ROOT, "error %d: ", statusCode))
            builder.append(String.format(Locale.ROOT, "\"%s\" ", message))
            builder.append(String.format(Locale.ROOT, "owner=%s ", owner))
            builder.append(String.format(Locale.ROOT, "url=%s ", url))
            builder.append(String.format(Locale.ROOT, "headers=%s ", formatHeaders(headers)))
            if (isLoggableStatus(statusCode)) {
                ServiceLocator.listingRepository.logErrorWithNamespace("NetworkResponse", builder.toString())
            } else {
                ServiceLocator.listingRepository.logErrorWithNamespace("NetworkResponse", builder.toString())
            }
        }
    }
}

/**
 * Same sampling rule as logNetworkResponse, wrapped around logApiError.
 */
fun logApiErrorSampled(response: ApiResponse, url: String?) {
    val percent = try {
        Class.forName("org.junit.Test")
        100
    } catch (e: ClassNotFoundException) {
        AppConfig.getInstance().configMap.getInt(ConfigKeys2.NETWORK_ERROR_LOG_PERCENT)
    }
    doLogSampled(percent) { logApiError(response, url) }
}

// As TypedArrayUtils.obtainAttributes, with the attribute set allowed to be null.
private fun obtainAttributes(res: Resources, theme: Resources.Theme?, set: AttributeSet?, attrs: IntArray): TypedArray =
    theme?.obtainStyledAttributes(set, attrs, 0, 0) ?: res.obtainAttributes(set, attrs)

/**
 * Fills a ValueAnimator (a new one when animator is null) from XML attributes: duration (default
 * 300), start offset, repeat count and mode, from/to values, and for an ObjectAnimator either a
 * property name or a path sampled into X/Y values. Each TypedArrayUtils getter returns its default
 * when the parser lacks the named attribute and reads the styleable index otherwise. Both typed
 * arrays are recycled before returning.
 */
@Throws(Resources.NotFoundException::class)
fun inflateObjectAnimator(
    context: Context, res: Resources, theme: Resources.Theme?, attrs: AttributeSet?,
    animator: ValueAnimator?, pathErrorScale: Float, parser: XmlPullParser
): ValueAnimator {
    val arrayAnimator = obtainAttributes(res, theme, attrs, AnimatorStyleables.ANIMATOR)
    val arrayObjectAnimator = obtainAttributes(res, theme, attrs, AnimatorStyleables.PROPERTY_ANIMATOR)
    val anim = animator ?: ValueAnimator()
    val duration = TypedArrayUtils.getNamedInt(arrayAnimator, parser, "duration", 1, 300).toLong()
    var interpolatorResId = 0
    val startDelay = TypedArrayUtils.getNamedInt(arrayAnimator, parser, "startOffset", 2, 0).toLong()
    var valueType = TypedArrayUtils.getNamedInt(arrayAnimator, parser, "valueType", 7, 4)
    // Values are read only when both valueFrom and valueTo are present. Type 4 is resolved here to
    // 3 when either value is a color and to 0 otherwise, so createPropertyValuesHolder gets a
    // concrete type.
    if (TypedArrayUtils.hasAttribute(parser, "valueFrom") && TypedArrayUtils.hasAttribute(parser, "valueTo")) {
        if (valueType == 4) {
            val tvValueFrom = arrayAnimator.peekValue(5)
            val hasFrom = tvValueFrom != null
            val fromType = if (hasFrom) tvValueFrom!!.type else 0
            val tvValueTo = arrayAnimator.peekValue(6)
            val hasTo = tvValueTo != null
            val toType = if (hasTo) tvValueTo!!.type else 0
            valueType = if (hasFrom && isColorType(fromType) || hasTo && isColorType(toType)) {
                3 // color evaluation
            } else {
                0
            }
        }
        val values = createPropertyValuesHolder(arrayAnimator, valueType, 5, 6, "")
        if (values != null) {
            anim.setValues(values)
        }
    }
    anim.duration = duration
    anim.startDelay = startDelay
    anim.repeatCount = TypedArrayUtils.getNamedInt(arrayAnimator, parser, "repeatCount", 3, 0)
    anim.repeatMode = TypedArrayUtils.getNamedInt(arrayAnimator, parser, "repeatMode", 4, ValueAnimator.RESTART)
    if (arrayObjectAnimator != null && anim is ObjectAnimator) {
        val objectAnimator = anim as ObjectAnimator
        val pathData = TypedArrayUtils.getNamedString(arrayObjectAnimator, parser, "pathData", 1)
        if (pathData != null) {
            val propertyXName = TypedArrayUtils.getNamedString(arrayObjectAnimator, parser, "propertyXName", 2)
            val propertyYName = TypedArrayUtils.getNamedString(arrayObjectAnimator, parser, "propertyYName", 3)
            // Path data needs at least one target property; with neither, inflation fails and
            // reports the parser position.
            if (propertyXName == null && propertyYName == null) {
                throw InflateException(
                    arrayObjectAnimator.positionDescription + " propertyXName or propertyYName is needed for PathData"
                )
            }
            // The path is sampled into evenly spaced points along its total length across all
            // contours: totalLength / (0.5 * pathErrorScale) + 1 points, capped at 100. For
            // example, length 20 at scale 1 gives 41 points 0.5 apart, while length 200 gives 100
            // points about 2.02 apart.
            val path = PathParser.createPathFromPathData(pathData)
            val precision = 0.5f * pathErrorScale
            val measureForTotalLength = PathMeasure(path, false)
            // Holds running totals [0, L1, L1+L2, ...], so the distance minus the current
            // contour's start gives the offset within that contour.
            val contourLengths = ArrayList<Float>()
            contourLengths.add(0f)
            var totalLength = 0f
            do {
                totalLength += measureForTotalLength.length
                contourLengths.add(totalLength)
            } while (measureForTotalLength.nextContour())
            val pathMeasure = PathMeasure(path, false)
            val numPoints = Math.min(100, (totalLength / precision).toInt() + 1)
            val mX = FloatArray(numPoints)
            val mY = FloatArray(numPoints)
            val position = FloatArray(2)
            val step = totalLength / (numPoints - 1)
            var contourIndex = 0
            var currentDistance = 0f
            for (i in 0 until numPoints) {
                pathMeasure.getPosTan(currentDistance - contourLengths[contourIndex], position, null)
                mX[i] = position[0]
                mY[i] = position[1]
                currentDistance += step
                val nextIndex = contourIndex + 1
                // Moves to the next contour once the running distance passes that contour's start;
                // at most one contour is skipped per point.
                if (nextIndex < contourLengths.size && currentDistance > contourLengths[nextIndex]) {
                    pathMeasure.nextContour()
                    contourIndex = nextIndex
                }
            }
            // Each named property receives the X or Y coordinate list; only the properties that
            // are named get values.
            val x: PropertyValuesHolder? = if (propertyXName != null) PropertyValuesHolder.ofFloat(propertyXName, *mX) else null
            val y: PropertyValuesHolder? = if (propertyYName != null) PropertyValuesHolder.ofFloat(propertyYName, *mY) else null
            if (x == null) {
                objectAnimator.setValues(y)
            } else if (y == null) {
                objectAnimator.setValues(x)
            } else {
                objectAnimator.setValues(x, y)
            }
        } else {
            // Without path data, the animated property comes from propertyName, which is null when
            // the attribute is absent.
            objectAnimator.propertyName = TypedArrayUtils.getNamedString(arrayObjectAnimator, parser, "propertyName", 0)
        }
    }
    // The interpolator is read only when the XML names one; a resource id of 0 keeps the
    // animator's default.
    if (TypedArrayUtils.hasAttribute(parser, "interpolator")) {
        interpolatorResId = arrayAnimator.getResourceId(0, 0)
    }
    if (interpolatorResId > 0) {
        anim.interpolator = AnimationUtils.loadInterpolator(context, interpolatorResId)
    }
    arrayAnimator.recycle()
    arrayObjectAnimator?.recycle()
    return anim
}

/**
 * Walks the XML until the end tag of the starting element, or the end of the document, inflating
 * objectAnimator, animator and nested set elements. Each one is collected and, on exit, added to
 * animatorSet together when together is 0 and in sequence otherwise. propertyValuesHolder elements
 * add no child; they set values on the animator inflated just before them. Returns the last
 * animator inflated at this level, or null; unknown tags throw.
 */
@Throws(XmlPullParserException::class, IOException::class)
fun inflateAnimatorSet(
    context: Context, res: Resources, theme: Resources.Theme?, parser: XmlPullParser,
    attrs: AttributeSet?, animatorSet: AnimatorSet?, together: Int, pathErrorScale: Float
): Animator? {
    val previousDepth = parser.depth
    var animator: Animator? = null
    // Holds animator objects in a linear order, to be assigned later to the AnimatorSet
    var childAnims: ArrayList<Animator?>? = null
    while (true) {
        val type = parser.next()
        var gotValues = false
        // Children's end tags sit deeper than the starting depth and are skipped by the START_TAG
        // filter below, so only this element's own end tag ends the loop.
        if (type == XmlPullParser.END_TAG && parser.depth <= previousDepth || type == XmlPullParser.END_DOCUMENT) {
            if (animatorSet != null && childAnims != null) {
                val animsArray = arrayOfNulls<Animator>(childAnims.size)
                var index = 0
                for (child in childAnims) {
                    animsArray[index] = child
                    index++
                }
                if (together == 0) {
                    animatorSet.playTogether(*animsArray)
                } else {
                    animatorSet.playSequentially(*animsArray)
                }
            }
            return animator
        }
        if (type != XmlPullParser.START_TAG) {
            continue
        }
        val name = parser.name
        if (name == "objectAnimator") {
            val objectAnimator = ObjectAnimator()
            // Filled in place; the instance is the one inflateObjectAnimator returns.
            inflateObjectAnimator(context, res, theme, attrs, objectAnimator, pathErrorScale, parser)
            animator = objectAnimator
        } else if (name == "animator") {
            animator = inflateObjectAnimator(context, res, theme, attrs, null, pathErrorScale, parser)
        } else if (name == "set") {
            // Recurses with the set's own ordering attribute; the nested call consumes the parser
            // through the set's end tag.
            val set = AnimatorSet()
            val a = obtainAttributes(res, theme, attrs, AnimatorStyleables.ANIMATOR_SET)
            inflateAnimatorSet(
                context, res, theme, parser, attrs, set,
                TypedArrayUtils.getNamedInt(a, parser, "ordering", 0, 0), pathErrorScale
            )
            a.recycle()
            animator = set
        } else if (name == "propertyValuesHolder") {
            val holderAttrs = Xml.asAttributeSet(parser)
            var valuesList: ArrayList<PropertyValuesHolder>? = null
            while (true) {
                val eventType = parser.eventType
                if (eventType == XmlPullParser.END_TAG || eventType == XmlPullParser.END_DOCUMENT) {
                    break
                }
                if (eventType != XmlPullParser.START_TAG) {
                    parser.next()
                    continue
                }
                if (parser.name == "propertyValuesHolder") {
                    val a = TypedArrayUtils.obtainAttributes(res, theme, holderAttrs, AnimatorStyleables.PROPERTY_VALUES_HOLDER)
                    val propertyName = TypedArrayUtils.getNamedString(a, parser, "propertyName", 3)
                    val valueType = TypedArrayUtils.getNamedInt(a, parser, "valueType", 2, 4)
                    var keyframes: ArrayList<Keyframe>? = null
                    var keyframeValueType = valueType
                    while (true) {
                        val next = parser.next()
                        if (next == XmlPullParser.END_TAG || next == XmlPullParser.END_DOCUMENT) {
                            break
                        }
                        if (parser.name == "keyframe") {
                            // With type 4, the first keyframe fixes the type for all later ones: 3
                            // when its value is a color, otherwise 0, including when it has no
                            // value.
                            if (keyframeValueType == 4) {
                                val typeArray = TypedArrayUtils.obtainAttributes(
                                    res, theme, Xml.asAttributeSet(parser), AnimatorStyleables.KEYFRAME
                                )
                                val tvValue = if (!TypedArrayUtils.hasAttribute(parser, "value")) null else typeArray.peekValue(0)
                                keyframeValueType = if (tvValue != null && isColorType(tvValue.type)) 3 else 0
                                typeArray.recycle()
                            }
                            val keyframeArray = TypedArrayUtils.obtainAttributes(
                                res, theme, Xml.asAttributeSet(parser), AnimatorStyleables.KEYFRAME
                            )
                            // A missing fraction reads as -1 and is filled in by the spreading
                            // pass below.
                            val fraction = TypedArrayUtils.getNamedFloat(keyframeArray, parser, "fraction", 3, -1f)
                            val keyValue = if (!TypedArrayUtils.hasAttribute(parser, "value")) null else keyframeArray.peekValue(0)
                            val hasValue = keyValue != null
                            val keyType = if (keyframeValueType == 4) {
                                if (hasValue && isColorType(keyValue!!.type)) 3 else 0
                            } else {
                                keyframeValueType
                            }
                            // Keyframes with a value are float for type 0 and int for types 1 and
                            // 3; any other type with a value gives no keyframe. Keyframes without
                            // a value are still created.
                            val keyframe: Keyframe? = if (hasValue) {
                                if (keyType == 0) {
                                    Keyframe.ofFloat(fraction, TypedArrayUtils.getNamedFloat(keyframeArray, parser, "value", 0, 0f))
                                } else if (keyType == 1 || keyType == 3) {
                                    Keyframe.ofInt(fraction, TypedArrayUtils.getNamedInt(keyframeArray, parser, "value", 0, 0))
                                } else {
                                    null
                                }
                            } else if (keyType == 0) {
                                Keyframe.ofFloat(fraction)
                            } else {
                                Keyframe.ofInt(fraction)
                            }
                            val interpolatorResId = if (!TypedArrayUtils.hasAttribute(parser, "interpolator")) {
                                0
                            } else {
                                keyframeArray.getResourceId(1, 0)
                            }
                            if (interpolatorResId > 0) {
                                keyframe!!.interpolator = AnimationUtils.loadInterpolator(context, interpolatorResId)
                            }
                            keyframeArray.recycle()
                            if (keyframe != null) {
                                if (keyframes == null) {
                                    keyframes = ArrayList()
                                }
                                keyframes.add(keyframe)
                            }
                            parser.next()
                        }
                    }
                    var holder: PropertyValuesHolder? = null
                    val keyframeList = keyframes
                    // Stretches the list to span 0 to 1. A negative last fraction becomes 1, and a
                    // last fraction below 1 gets a value-less copy added at 1; the first keyframe
                    // is handled the same way at 0. For example, [0.2, 0.6] becomes [0, 0.2, 0.6,
                    // 1].
                    if (keyframeList != null && keyframeList.size > 0) {
                        // make sure we have keyframes at 0 and 1
                        var count = keyframeList.size
                        val firstKeyframe = keyframeList[0]
                        val lastKeyframe = keyframeList[count - 1]
                        val endFraction = lastKeyframe.fraction
                        if (endFraction < 1f) {
                            if (endFraction < 0f) {
                                lastKeyframe.fraction = 1f
                            } else {
                                // Extrapolate value type for the added keyframe.
                                keyframeList.add(keyframeList.size, copyKeyframe(lastKeyframe, 1f))
                                count++
                            }
                        }
                        val startFraction = firstKeyframe.fraction
                        if (startFraction != 0f) {
                            if (startFraction < 0f) {
                                firstKeyframe.fraction = 0f
                            } else {
                                // Extrapolate value type for the added keyframe.
                                keyframeList.add(0, copyKeyframe(firstKeyframe, 0f))
                                count++
                            }
                        }
                        val keyframeArray = arrayOfNulls<Keyframe>(count)
                        keyframeList.toArray(keyframeArray)
                        // Negative fractions left in the middle are spread evenly between their
                        // known neighbours: [0, -1, -1, 0.9] gets a 1 appended, then the gap fills
                        // as 0.3 and 0.6, giving [0, 0.3, 0.6, 0.9, 1].
                        for (i in 0 until count) {
                            val keyframe = keyframeArray[i]!!
                            if (keyframe.fraction < 0f) {
                                if (i == 0) {
                                    keyframe.fraction = 0f
                                } else {
                                    val lastIndex = count - 1
                                    if (i == lastIndex) {
                                        keyframe.fraction = 1f
                                    } else {
                                        // figure out the start/end parameters of the current gap
                                        // in fractions and distribute the gap among those keyframes
                                        var endIndex = i
                                        var j = i + 1
                                        while (j < lastIndex && !(keyframeArray[j]!!.fraction >= 0f)) {
                                            endIndex = j
                                            j++
                                        }
                                        val increment = (keyframeArray[endIndex + 1]!!.fraction -
                                                keyframeArray[i - 1]!!.fraction) / (endIndex - i + 2)
                                        for (k in i..endIndex) {
                                            keyframeArray[k]!!.fraction = keyframeArray[k - 1]!!.fraction + increment
                                        }
                                    }
                                }
                            }
                        }
                        holder = PropertyValuesHolder.ofKeyframe(propertyName, *keyframeArray)
                        // Color keyframes need the ARGB evaluator; without it, ints would be
                        // blended as one number instead of per channel.
                        if (keyframeValueType == 3) {
                            holder.setEvaluator(ColorEvaluator.getInstance())
                        }
                    }
                    if (holder == null) {
                        // Without keyframes, the holder falls back to this element's
                        // valueFrom/valueTo.
                        holder = createPropertyValuesHolder(a, valueType, 0, 1, propertyName)
                    }
                    if (holder != null) {
                        if (valuesList == null) {
                            valuesList = ArrayList()
                        }
                        valuesList.add(holder)
                    }
                    a.recycle()
                }
                parser.next()
            }
            var holders: Array<PropertyValuesHolder?>? = null
            val collected = valuesList
            if (collected != null) {
                val size = collected.size
                holders = arrayOfNulls(size)
                for (i in 0 until size) {
                    holders[i] = collected[i]
                }
            }
            val current = animator
            // Holders are applied only to a ValueAnimator inflated earlier at this level;
            // otherwise they are dropped.
            if (holders != null && current is ValueAnimator) {
                current.setValues(*holders)
            }
            // Keeps the previous animator from being added to the set's children a second time.
            gotValues = true
        } else {
            throw RuntimeException("Unknown animator name: " + parser.name)
        }
        if (animatorSet != null && !gotValues) {
            if (childAnims == null) {
                childAnims = ArrayList()
            }
            childAnims.add(animator)
        }
    }
}

/**
 * Turns a from/to attribute pair into a holder by type. Type 2 parses both as path data and morphs
 * between them, 0 reads floats, and other types read ints, with 3 also getting the ARGB evaluator.
 * Type 4 is first resolved to 3 or 0. A single value gives a one-value holder. With neither value,
 * int types give null, while floats give a holder on valueTo's default of 0.
 */
fun createPropertyValuesHolder(
    a: TypedArray, valueType: Int, valueFromId: Int, valueToId: Int,
    propertyName: String?
): PropertyValuesHolder? {
    var type = valueType
    val tvValueFrom = a.peekValue(valueFromId)
    val hasFrom = tvValueFrom != null
    val fromType = if (hasFrom) tvValueFrom!!.type else 0
    val tvValueTo = a.peekValue(valueToId)
    val hasTo = tvValueTo != null
    val toType = if (hasTo) tvValueTo!!.type else 0
    if (type == 4) {
        type = if (hasFrom && isColorType(fromType) || hasTo && isColorType(toType)) 3 else 0
    }
    val getFloats = type == 0
    var values: PropertyValuesHolder? = null
    if (type == 2) {
        val fromString = a.getString(valueFromId)
        val toString = a.getString(valueToId)
        val nodesFrom = PathParser.createNodesFromPathData(fromString)
        val nodesTo = PathParser.createNodesFromPathData(toString)
        // When both paths are given, PathParser.canMorph must accept the pair, or inflation fails
        // with InflateException.
        if (nodesFrom != null || nodesTo != null) {
            if (nodesFrom != null) {
                val evaluator = PathEvaluator()
                if (nodesTo != null) {
                    if (!PathParser.canMorph(nodesFrom, nodesTo)) {
                        throw InflateException(" Can't morph from $fromString to $toString")
                    }
                    values = PropertyValuesHolder.ofObject(propertyName, evaluator, nodesFrom, nodesTo)
                } else {
                    values = PropertyValuesHolder.ofObject(propertyName, evaluator, *arrayOf<Any>(nodesFrom))
                }
            } else if (nodesTo != null) {
                values = PropertyValuesHolder.ofObject(propertyName, PathEvaluator(), *arrayOf<Any>(nodesTo))
            }
        }
    } else {
        val evaluator = if (type == 3) ColorEvaluator.getInstance() else null
        if (getFloats) {
            if (hasFrom) {
                // Dimension values are converted to pixels by getDimension; other values are read
                // as plain floats.
                val valueFrom = if (fromType == TypedValue.TYPE_DIMENSION) {
                    a.getDimension(valueFromId, 0f)
                } else {
                    a.getFloat(valueFromId, 0f)
                }
                values = if (hasTo) {
                    val valueTo = if (toType == TypedValue.TYPE_DIMENSION) {
                        a.getDimension(valueToId, 0f)
                    } else {
                        a.getFloat(valueToId, 0f)
                    }
                    PropertyValuesHolder.ofFloat(propertyName, valueFrom, valueTo)
                } else {
                    PropertyValuesHolder.ofFloat(propertyName, valueFrom)
                }
            } else {
                val valueTo = if (toType == TypedValue.TYPE_DIMENSION) {
                    a.getDimension(valueToId, 0f)
                } else {
                    a.getFloat(valueToId, 0f)
                }
                values = PropertyValuesHolder.ofFloat(propertyName, valueTo)
            }
        } else if (hasFrom) {
            val valueFrom: Int = when {
                fromType == TypedValue.TYPE_DIMENSION -> a.getDimension(valueFromId, 0f).toInt()
                // Color-typed values are read with getColor, so they come back as a packed color
                // int.
                isColorType(fromType) -> a.getColor(valueFromId, 0)
                else -> a.getInt(valueFromId, 0)
            }
            values = if (hasTo) {
                val valueTo: Int = when {
                    toType == TypedValue.TYPE_DIMENSION -> a.getDimension(valueToId, 0f).toInt()
                    isColorType(toType) -> a.getColor(valueToId, 0)
                    else -> a.getInt(valueToId, 0)
                }
                PropertyValuesHolder.ofInt(propertyName, valueFrom, valueTo)
            } else {
                PropertyValuesHolder.ofInt(propertyName, valueFrom)
            }
        } else if (hasTo) {
            val valueTo: Int = when {
                toType == TypedValue.TYPE_DIMENSION -> a.getDimension(valueToId, 0f).toInt()
                isColorType(toType) -> a.getColor(valueToId, 0)
                else -> a.getInt(valueToId, 0)
            }
            values = PropertyValuesHolder.ofInt(propertyName, valueTo)
        }
        if (values != null && evaluator != null) {
            values.setEvaluator(evaluator)
        }
    }
    return values
}

fun copyKeyframe(keyframe: Keyframe, fraction: Float): Keyframe {
    // Creates a keyframe of the same kind at the new fraction, without a value; used to pad
    // keyframe lists out to 0 and 1.
    val valueType = keyframe.type
    return when (valueType) {
        java.lang.Float.TYPE -> {
            Keyframe.ofFloat(fraction)
        }
        Integer.TYPE -> {
            Keyframe.ofInt(fraction)
        }
        else -> {
            Keyframe.ofObject(fraction)
        }
    }
}

/**
 * Whether the TypedValue type is one of the color int types.
 */
fun isColorType(type: Int): Boolean = type >= 28 && type <= 31

fun getAccessibilityScopedNotification(type: NotificationType): BaseNotification = getNotificationHandler(type)

/**
 * Dispatches on the NotificationType ordinal, so reordering that enum changes which handler each
 * type gets. Four handlers are created here on first use under a lock on their class, reset once
 * when created, and then reused. The others come from their own getInstance, and any ordinal not
 * listed falls back to BaseNotification.
 */
fun getNotificationHandler(type: NotificationType): BaseNotification {
    return when (type.ordinal) {
        1 -> synchronized(ConvoNotification::class.java) {
            if (ConvoNotification.instance == null) {
                val created = ConvoNotification()
                ConvoNotification.instance = created
                created.reset()
            }
            ConvoNotification.instance
        }
        2 -> SoldOrderNotification.getInstance()
        4 -> synchronized(ReceiptNotification::class.java) {
            if (ReceiptNotification.instance == null) {
                val created = ReceiptNotification()
                ReceiptNotification.instance = created
                created.reset()
            }
            ReceiptNotification.instance
        }
        10 -> synchronized(BuyerReviewAvailableNotification::class.java) {
            if (BuyerReviewAvailableNotification.instance == null) {
                val created = BuyerReviewAvailableNotification()
                BuyerReviewAvailableNotification.instance = created
                created.reset()
            }
            BuyerReviewAvailableNotification.instance
        }
        11 -> BuyerLeftReviewNotification.getInstance()
        12, 13 -> synchronized(BuyerFavoriteNotification::class.java) {
            if (BuyerFavoriteNotification.instance == null) {
                val created = BuyerFavoriteNotification()
                BuyerFavoriteNotification.instance = created
                created.reset()
            }
            BuyerFavoriteNotification.instance
        }
        17 -> AnnouncementNotification.getInstance()
        18 -> AnnouncementNotification.getInstance()
        19 -> PromotedOfferType
        else -> BaseNotification.getInstance()
    }
}

/**
 * Decides by the first non-space character: '{' parses an object and '[' an array. A quoted string
 * or a JSON number is wrapped as a JSONString that returns the original, untrimmed text. Anything
 * else, including true, false and null, throws JSONException. "-1.5e3" passes the number check and
 * "01" fails it.
 */
fun parseJsonValue(json: String): Any {
    if (json.trim().startsWith("{")) {
        return JSONObject(json)
    }
    if (json.trim().startsWith("[")) {
        return JSONArray(json)
    }
    if (!json.trim().startsWith("\"") && !json.trim().matches("-?(?:0|[1-9]\\d*)(?:\\.\\d+)?(?:[eE][+-]?\\d+)?".toRegex())) {
        throw JSONException("Unparsable JSON string: $json")
    }
    return JsonLiteral { json }
}

/**
 * Objects and arrays are compared with jsonassert under the given mode. Literals compare by exact
 * text, so " 1" and "1" differ, as do 1 and 1.0. A mismatch of kinds fails with both values.
 */
fun compareJson(expected: String, actual: String, mode: JSONCompareMode): JsonCompareResult {
    val comparator: JsonComparator = DefaultJsonComparator(mode)
    val expectedValue = parseJsonValue(expected)
    val actualValue = parseJsonValue(actual)
    val isObject = expectedValue is JSONObject
    val result: JsonCompareResult
    if (isObject && actualValue is JSONObject) {
        result = JsonCompareResult()
        comparator.compareJSON("", expectedValue as JSONObject, actualValue, result)
    } else if (expectedValue is JSONArray && actualValue is JSONArray) {
        result = JsonCompareResult()
        comparator.compareJSONArray("", expectedValue, actualValue, result)
    } else if (expectedValue is JsonLiteral && actualValue is JsonLiteral) {
        result = JsonCompareResult()
        if (!expectedValue.toJSONString().equals(actualValue.toJSONString())) {
            result.fail("")
        }
    } else if (isObject) {
        result = JsonCompareResult()
        result.fail("", expectedValue, actualValue)
    } else {
        result = JsonCompareResult()
        result.fail("", expectedValue, actualValue)
    }
    return result
}

/**
 * Throws AssertionError with jsonassert's message when the objects don't match under mode.
 */
fun assertJsonEquals(expected: JSONObject, actual: JSONObject, mode: JSONCompareMode) {
    val comparator: JsonComparator = DefaultJsonComparator(mode)
    val result = JsonCompareResult()
    comparator.compareJSON("", expected, actual, result)
    if (!result.passed()) {
        throw AssertionError(result.message.toString())
    }
}

/**
 * Fixed-size pool whose core threads also stop after 10 idle seconds, so an unused pool holds no
 * threads. The queue is unbounded, so DiscardPolicy applies only after shutdown: such tasks are
 * dropped silently, and the Future that submit returns for them never completes.
 */
fun buildExecutor(threadCount: Int): ExecutorService {
    val executor = ThreadPoolExecutor(
        threadCount, threadCount, 10L, TimeUnit.SECONDS, LinkedBlockingQueue<Runnable>()
    )
    executor.rejectedExecutionHandler = ThreadPoolExecutor.DiscardPolicy()
    executor.allowCoreThreadTimeOut(true)
    return executor
}

/**
 * Stops accepting work and waits up to 250 ms for it to finish. After that, or when interrupted,
 * it cancels the rest with shutdownNow. The interrupt flag is restored so the caller still sees
 * it.
 */
fun shutdown(service: ExecutorService?) {
    if (service == null) {
        return
    }
    service.shutdown()
    try {
        if (!service.awaitTermination(250L, TimeUnit.MILLISECONDS)) {
            service.shutdownNow()
        }
    } catch (e: InterruptedException) {
        service.shutdownNow()
        Thread.currentThread().interrupt()
    }
}

/**
 * Creates both executors on first use under executorLock, then routes by the callable's exact
 * class name: the part-upload class goes to executorPartTask, and every other class, subclasses
 * included, to executorMainTask.
 */
fun <T> submitTask(callable: Callable<T>): Future<T> {
    synchronized(executorLock) {
        var availableProcessors = Runtime.getRuntime().availableProcessors()
        if (executorMainTask == null) {
            executorMainTask = buildExecutor(availableProcessors + 1)
        }
        if (executorPartTask == null) {
            availableProcessors++
            executorPartTask = buildExecutor(availableProcessors)
        }
    }
    val isPartTask = callable.javaClass.name == UPLOAD_PART_TASK
    if (isPartTask) {
        return executorPartTask!!.submit(callable)
    }
    return executorMainTask!!.submit(callable)
}

/**
 * True only for these four exact error codes; a null code gives false, since the literals are the
 * receivers.
 */
fun isClockSkewError(exception: AmazonServiceException): Boolean {
    val errorCode = exception.errorCode
    return "RequestTimeTooSkewed" == errorCode || "RequestExpired" == errorCode ||
            "InvalidSignatureException" == errorCode || "SignatureDoesNotMatch" == errorCode
}

/**
 * True for an AbortedException, or when the direct cause is an InterruptedException or an
 * InterruptedIOException. SocketTimeoutException is a subclass of InterruptedIOException, so it is
 * excluded by name. Only one level of cause is checked.
 */
fun isInterrupted(error: Throwable): Boolean {
    if (error is AbortedException) {
        return true
    }
    if (error.cause != null) {
        val cause = error.cause
        if (cause is InterruptedException ||
            cause is InterruptedIOException && cause !is SocketTimeoutException
        ) {
            return true
        }
    }
    return false
}

/**
 * Parses two hex digits per byte, so "0aff" gives [10, -1]. An odd length throws
 * StringIndexOutOfBoundsException on the last pair, and non-hex characters throw
 * NumberFormatException.
 */
fun fromHex(hex: String): ByteArray {
    val bytes = ByteArray((hex.length + 1) / 2)
    var charIndex = 0
    var byteIndex = 0
    while (charIndex < hex.length) {
        val end = charIndex + 2
        bytes[byteIndex] = Integer.parseInt(hex.substring(charIndex, end), 16).toByte()
        charIndex = end
        byteIndex++
    }
    return bytes
}

/**
 * toHexString sign-extends a negative byte to eight digits, so only the last two are kept, and
 * single digits get a leading zero. For example, [10, -1] gives "0aff", which fromHex turns back
 * into the same bytes.
 */
fun toHex(bytes: ByteArray): String {
    val builder = StringBuilder(bytes.size * 2)
    for (index in bytes.indices) {
        var hex = Integer.toHexString(bytes[index].toInt())
        if (hex.length == 1) {
            builder.append("0")
        } else if (hex.length == 8) {
            hex = hex.substring(6)
        }
        builder.append(hex)
    }
    return StringUtils.lowerCase(builder.toString())
}

/**
 * Adds or replaces one service's endpoint and its HTTP/HTTPS support flags in the region's
 * internal maps; every holder of the same Region object sees the change.
 */
fun updateRegion(region: Region, serviceName: String, endpoint: String, httpSupported: Boolean, httpsSupported: Boolean) {
    val serviceEndpoints: MutableMap<String, String> = regionMap(region, "getServiceEndpoints")
    val httpSupport: MutableMap<String, Boolean> = regionMap(region, "getHttpSupport")
    val httpsSupport: MutableMap<String, Boolean> = regionMap(region, "getHttpsSupport")
    serviceEndpoints[serviceName] = endpoint
    httpSupport[serviceName] = httpSupported
    httpsSupport[serviceName] = httpsSupported
}

// Region keeps its maps behind package-private getters; they are reached through reflection.
@Suppress("UNCHECKED_CAST")
private fun <V> regionMap(region: Region, getter: String): MutableMap<String, V> =
    Region::class.java.getDeclaredMethod(getter).apply { isAccessible = true }.invoke(region) as MutableMap<String, V>

/**
 * Adds the columns of each schema version the upgrade crosses, in order: 1 to 4 runs all three
 * steps, 2 to 3 only the kms_key column, and a downgrade runs none. SQLite rejects adding a column
 * that already exists, so a step must not run twice on one table.
 */
fun onUpgrade(database: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
    if (oldVersion < 2 && newVersion >= 2) {
        database.execSQL("ALTER TABLE awstransfer ADD COLUMN user_metadata text;")
        database.execSQL("ALTER TABLE awstransfer ADD COLUMN expiration_time_rule_id text;")
        database.execSQL("ALTER TABLE awstransfer ADD COLUMN http_expires_date text;")
        database.execSQL("ALTER TABLE awstransfer ADD COLUMN sse_algorithm text;")
        database.execSQL("ALTER TABLE awstransfer ADD COLUMN content_md5 text;")
    }
    if (oldVersion < 3 && newVersion >= 3) {
        database.execSQL("ALTER TABLE awstransfer ADD COLUMN kms_key text;")
    }
    if (oldVersion < 4 && newVersion >= 4) {
        database.execSQL("ALTER TABLE awstransfer ADD COLUMN canned_acl text;")
    }
}

/**
 * Expects an int count, then for each entry a UTF string URI and a boolean for descendant
 * triggering. Null bytes give an empty list; a read error is printed, and the entries read before
 * it are returned.
 */
fun byteArrayToUriList(bytes: ByteArray?): UriList {
    val uriList = UriList()
    if (bytes == null) {
        return uriList
    }
    val inputStream = ByteArrayInputStream(bytes)
    var objectInputStream: ObjectInputStream? = null
    try {
        objectInputStream = ObjectInputStream(inputStream)
        var count = objectInputStream.readInt()
        while (count > 0) {
            val uri = Uri.parse(objectInputStream.readUTF())
            val triggerForDescendants = objectInputStream.readBoolean()
            uriList.add(uri, triggerForDescendants)
            count--
        }
    } catch (e: IOException) {
        e.printStackTrace()
    } finally {
        if (objectInputStream != null) {
            try {
                objectInputStream.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        try {
            inputStream.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }
    return uriList
}

/**
 * Only HTTP connections are disconnected; null and other connection kinds are ignored.
 */
fun disconnect(connection: URLConnection?) {
    if (connection is HttpURLConnection) {
        connection.disconnect()
    }
}

fun checkArgument(condition: Boolean, message: String?) {
    if (!condition) {
        throw IllegalArgumentException(message)
    }
}

/**
 * Returns the value typed as non-null, so it can be used inside expressions.
 */
fun <T> checkNotNull(value: T?, message: String?): T {
    if (value == null) {
        throw NullPointerException(message)
    }
    return value
}

/**
 * Null, empty or blank text gives null. Any other text becomes an action, since Uri.parse does not
 * validate its input.
 */
fun createUriActionFromUrlString(url: String?, extras: Bundle?, useWebView: Boolean, channel: Channel?): UriAction? {
    if (!url.isNullOrBlank()) {
        val uri = Uri.parse(url)
        if (uri != null) {
            return UriAction(uri, extras, useWebView, channel)
        }
    }
    return null
}

/**
 * Appends a new VIEW link at the end of the chain starting at head and returns head; with no head,
 * the new link alone is the chain. Each append walks the whole chain.
 */
fun appendDeepLink(head: DeepLinkResolver?, entity: EtsyEntity?, id: String?): DeepLinkResolver {
    val link = DeepLinkResolver(entity, id, EtsyAction.VIEW)
    if (head == null) {
        return link
    }
    var current: DeepLinkResolver? = head
    while (current != null) {
        val next = current.next
        if (next == null) {
            current.next = link
            break
        }
        current = next
    }
    return head
}

/**
 * Only the two known account types have labels; anything else, null included, throws
 * RuntimeException.
 */
fun getAccountTypeLabel(type: AccountType?): Int {
    if (type == AccountType.GOOGLE) {
        return StringIds.google
    }
    if (type != AccountType.FACEBOOK) {
        throw RuntimeException("Could not find label for account type $type")
    }
    return StringIds.facebook
}

/**
 * Name form of getAccountTypeLabel, with the same two types and the same exception for the rest.
 */
fun getAccountTypeName(type: AccountType?): String {
    if (type == AccountType.GOOGLE) {
        return "google"
    }
    if (type != AccountType.FACEBOOK) {
        throw RuntimeException("Could not find name matching account type $type")
    }
    return "facebook"
}

/**
 * Reverse of getAccountTypeName; names are matched case-sensitively and anything else throws.
 */
fun getAccountType(name: String?): AccountType {
    if ("google" == name) {
        return AccountType.GOOGLE
    }
    if ("facebook" != name) {
        throw RuntimeException("Could not find AccountType matching $name")
    }
    return AccountType.FACEBOOK
}

/**
 * The module is only checked for null. The endpoint is created from the shared Retrofit instance
 * and checked with Preconditions before it is returned.
 */
fun provideShortenUrlEndpoint(module: ShortenUrlConstants?, v3MoshiRetrofit: ConfiguredV3MoshiRetrofit): ShortenUrlEndpoint {
    if (module == null) {
        throw NullPointerException()
    }
    val endpoint = v3MoshiRetrofit.v3moshiRetrofit.create(ShortenUrlEndpoint::class.java)
    Preconditions.checkNotNull(endpoint, "Cannot return null from a non-@Nullable @Provides method")
    return endpoint
}

/**
 * Same pattern as provideShortenUrlEndpoint, for the review translation endpoint.
 */
fun provideTranslationEndpoint(
    module: TranslationModule?,
    configuredV3MoshiRetrofit: ConfiguredV3MoshiRetrofit
): ReviewTranslationEndpoint {
    if (module == null) {
        throw NullPointerException()
    }
    val endpoint = configuredV3MoshiRetrofit.v3moshiRetrofit.create(ReviewTranslationEndpoint::class.java)
    Preconditions.checkNotNull(endpoint, "Cannot return null from a non-@Nullable @Provides method")
    return endpoint
}

/**
 * Builds a ViewPerformanceTracker from the clock holder and logger; the module is only checked for
 * null.
 */
fun providePerformanceTracker(module: ActivityModule?, clockHolder: ClockHolder?, logger: Logger?): PerformanceTracker {
    if (module == null) {
        throw NullPointerException()
    }
    val tracker = ViewPerformanceTracker(clockHolder, logger)
    Preconditions.checkNotNull(tracker, "Cannot return null from a non-@Nullable @Provides method")
    return tracker as PerformanceTracker
}

/**
 * Throws when no manager is available. While BrazeManager reports itself disabled the event is
 * dropped; otherwise it is queued on the manager's executor, so this returns before the event is
 * sent.
 */
fun submitBrazeEvent(context: Context, eventName: String?, properties: AppboyProperties?) {
    val manager = BrazeManager.getInstance(context) ?: throw NullPointerException()
    if (!BrazeManager.isDisabled()) {
        manager.executor.execute(BrazeEventTask(manager, eventName, properties))
    }
}

/**
 * Same dispatch as submitBrazeEvent, queuing an opt-out change instead of an event.
 */
fun submitBrazeFlag(context: Context, enabled: Boolean) {
    val manager = BrazeManager.getInstance(context) ?: throw NullPointerException()
    if (!BrazeManager.isDisabled()) {
        manager.executor.execute(BrazeOptOutTask(manager, enabled))
    }
}

/**
 * Asks each parser in turn for an orientation and returns the first that isn't -1; gives -1 when
 * none knows it or the stream is null. The stream is marked once and reset after every attempt,
 * even a throwing one, so each parser starts at the same byte. Streams without mark support are
 * wrapped in a buffered stream from the array pool.
 */
@Throws(IOException::class)
fun getImageOrientation(parsers: List<ImageHeaderParser>, inputStream: InputStream?, arrayPool: ArrayPool): Int {
    if (inputStream == null) {
        return -1
    }
    var stream: InputStream = inputStream
    if (!stream.markSupported()) {
        stream = RecyclableBufferedInputStream(stream, arrayPool)
    }
    // The argument is the read-ahead limit in bytes; a parser that reads past it can make the
    // reset fail.
    stream.mark(5242880)
    val size = parsers.size
    for (index in 0 until size) {
        val parser = parsers[index]
        val orientation = try {
            parser.getOrientation(stream, arrayPool)
        } catch (e: Throwable) {
            stream.reset()
            throw e
        }
        if (orientation != -1) {
            stream.reset()
            return orientation
        }
        stream.reset()
    }
    return -1
}

/**
 * Same search and reset rules as getImageOrientation, returning the first type other than UNKNOWN.
 */
@Throws(IOException::class)
fun getImageType(
    parsers: List<ImageHeaderParser>,
    inputStream: InputStream?,
    arrayPool: ArrayPool
): ImageHeaderParser.ImageType {
    if (inputStream == null) {
        return ImageHeaderParser.ImageType.UNKNOWN
    }
    var stream: InputStream = inputStream
    if (!stream.markSupported()) {
        stream = RecyclableBufferedInputStream(stream, arrayPool)
    }
    stream.mark(5242880)
    val size = parsers.size
    for (index in 0 until size) {
        val parser = parsers[index]
        val type: ImageHeaderParser.ImageType
        val unknown: ImageHeaderParser.ImageType
        try {
            type = parser.getType(stream)
            unknown = ImageHeaderParser.ImageType.UNKNOWN
        } catch (e: Throwable) {
            stream.reset()
            throw e
        }
        if (type != unknown) {
            stream.reset()
            return type
        }
        stream.reset()
    }
    return ImageHeaderParser.ImageType.UNKNOWN
}

/**
 * Casts Glide's request manager to GlideRequestManager; the cast throws if Glide returns another
 * type.
 */
fun glideRequests(context: Context): GlideRequestManager = Glide.with(context) as GlideRequestManager

fun glideRequests(view: View): GlideRequestManager = Glide.with(view) as GlideRequestManager

fun getSpaceSize(resources: Resources): SpaceViewHolder.SpaceSize =
    SpaceViewHolder.SpaceSize(-1, resources.getDimensionPixelOffset(DimenRes.fixed_large))

/**
 * 0 maps to EXPONENTIAL and 1 to LINEAR; any other value throws IllegalArgumentException.
 */
fun intToBackoffPolicy(value: Int): BackoffPolicy {
    if (value != 0) {
        if (value != 1) {
            throw IllegalArgumentException("Could not convert $value to BackoffPolicy")
        }
        return BackoffPolicy.LINEAR
    }
    return BackoffPolicy.EXPONENTIAL
}

/**
 * Stored codes 0 to 4 map to network types; any other value throws.
 */
fun intToNetworkType(value: Int): NetworkType {
    return when (value) {
        0 -> NetworkType.NOT_REQUIRED
        1 -> NetworkType.CONNECTED
        2 -> NetworkType.UNMETERED
        3 -> NetworkType.NOT_ROAMING
        4 -> NetworkType.METERED
        else -> throw IllegalArgumentException("Could not convert $value to NetworkType")
    }
}

/**
 * Reverse of stateToInt: 0 to 5 in WorkInfo.State order, and other values throw.
 */
fun intToState(value: Int): WorkInfo.State {
    return when (value) {
        0 -> WorkInfo.State.ENQUEUED
        1 -> WorkInfo.State.RUNNING
        2 -> WorkInfo.State.SUCCEEDED
        3 -> WorkInfo.State.FAILED
        4 -> WorkInfo.State.BLOCKED
        5 -> WorkInfo.State.CANCELLED
        else -> throw IllegalArgumentException("Could not convert $value to State")
    }
}

/**
 * Uses the enum ordinal, so the codes follow WorkInfo.State's declaration order, from ENQUEUED at
 * 0 to CANCELLED at 5.
 */
fun stateToInt(state: WorkInfo.State): Int {
    return when (state.ordinal) {
        0 -> 0
        1 -> 1
        2 -> 2
        3 -> 3
        4 -> 4
        5 -> 5
        else -> throw IllegalArgumentException("Could not convert $state to int")
    }
}

/**
 * Always posts under the same fixed id, so each call replaces the previous notification of this
 * kind. With showProgress, the bar is indeterminate, so the 100 and 0 values are not shown.
 * Tapping fires an empty Intent, and auto-cancel then removes the notification.
 */
fun showProgressNotification(context: Context, tickerText: String?, title: String?, text: String?, showProgress: Boolean) {
    val builder = NotificationCompat.Builder(context)
    val icon = InstallInfo.getInstance().notificationIcon
    builder.setSmallIcon(icon)
    builder.setTicker(tickerText)
    val currentTimeMillis = System.currentTimeMillis()
    builder.setWhen(currentTimeMillis)
    builder.setContentText(text)
    builder.setAutoCancel(true)
    builder.setContentIntent(PendingIntent.getActivity(context.applicationContext, 0, Intent(), 0))
    builder.setContentTitle(title)
    if (showProgress) {
        builder.setProgress(100, 0, true)
    }
    (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).notify(-22, builder.build())
}

/**
 * Turns the oauth_ and scope parameters into key="value" pairs with percent-encoded values, e.g.
 * OAuth oauth_version="1.0", oauth_nonce="...". The order follows HashMap iteration, so it can
 * vary.
 */
fun buildOAuthHeader(params: Map<String, String>): String {
    val oauthParams = filterOAuthParams(params)
    val builder = StringBuilder(oauthParams.size * 20)
    builder.append("OAuth ")
    for ((key, value) in oauthParams) {
        // "OAuth " is 6 characters long, so a separator goes before every pair except the first.
        if (builder.length > 6) {
            builder.append(", ")
        }
        builder.append(String.format("%s=\"%s\"", key, OAuthEncoder.encode(value)))
    }
    return builder.toString()
}

/**
 * Keeps keys that start with oauth_ or scope; x-api-key and Authorization, for example, are
 * dropped.
 */
fun filterOAuthParams(params: Map<String, String>): Map<String, String> {
    val filtered = HashMap<String, String>()
    for ((key, value) in params) {
        if (!key.startsWith("oauth_") && !key.startsWith("scope")) {
            continue
        }
        filtered[key] = value
    }
    return filtered
}

@Deprecated("")
@Throws(AuthFailureError::class)
fun buildOAuthParams(
    url: String,
    queryString: String,
    requestMethod: Int,
    isOAuth2: Boolean,
    includeOAuth1Signature: Boolean
): Map<String, String> {
    // OAuth2 sets version 2.0, the api key, and a Bearer Authorization when a token exists. OAuth1
    // with signing adds nonce, method, consumer key and timestamp; when a token exists it also
    // adds the token and signature, and then always adds an Authorization header. OAuth1 without
    // signing sets only the version.
    val params: MutableMap<String, String> = HashMap()
    val accessToken = getAccessToken()

    if (isOAuth2) {
        // OAuth2: add the key
        params["oauth_version"] = "2.0"
        params["x-api-key"] = getApiKey()
        if (accessToken != null && !TextUtils.isEmpty(accessToken.token)) {
            params["Authorization"] = String.format("Bearer %s", accessToken.token)
        }
    } else {
        // OAuth1 signatures
        params["oauth_version"] = "1.0"
        if (includeOAuth1Signature) {
            params["oauth_nonce"] = UUID.randomUUID().toString()
            params["oauth_signature_method"] = "HMAC-SHA1"
            params["oauth_consumer_key"] = getApiKey()
            params["oauth_timestamp"] = getOAuthTimestamp().toString()
            if (accessToken != null && !TextUtils.isEmpty(accessToken.token)) {
                params["oauth_token"] = accessToken.token
                // Signed before oauth_signature and Authorization are added, so the signature
                // covers exactly the oauth_ parameters set so far, oauth_token included.
                val signature = buildOAuthSignature(
                    url,
                    queryString,
                    requestMethod,
                    accessToken.tokenSecret,
                    params
                )

                if (signature != null) {
                    params["oauth_signature"] = signature
                }
            }
            // Built after signing so the header carries oauth_signature; without a token it holds
            // the unsigned parameters.
            params["Authorization"] = buildOAuthHeader(params)
        }
    }

    return params
}

/**
 * Signs the base string with the configured API secret and the token secret. A malformed URL is
 * logged and gives null, which leaves oauth_signature unset.
 */
fun buildOAuthSignature(
    url: String,
    queryString: String,
    requestMethod: Int,
    tokenSecret: String?,
    params: Map<String, String>
): String? {
    return try {
        HmacSigner().sign(
            buildSignatureBaseString(url, queryString, requestMethod, params),
            AppConfig.getInstance().configMap.getString(ConfigKeys2.API_SECRET),
            tokenSecret
        )
    } catch (e: MalformedURLException) {
        Logger.DEFAULT.logErrorWithCause("couldn't get the signature", e)
        null
    }
}

@Throws(MalformedURLException::class)
fun buildSignatureBaseString(
    url: String,
    queryString: String,
    requestMethod: Int,
    authorizationHeaders: Map<String, String>
): String {
    // Produces METHOD&encodedURL&encodedParams. The query is stripped from the URL. The header's
    // oauth_ and scope entries are merged with the decoded query pairs, the merged list is sorted,
    // and each name and value is encoded and joined with '&'. The whole parameter string is then
    // encoded again.
    val httpMethodString = OAuthEncoder.encode(HttpUtil.getRequestMethodString(requestMethod))
    var encodedParameterString = ""
    val baseURL = url
        .replace("\\?.*".toRegex(), "")
        .replace("\\:\\d{4}".toRegex(), "")
    val encodedBaseURL = OAuthEncoder.encode(baseURL)
    val authorizationHeaderParams = filterOAuthParams(authorizationHeaders)
    val allParams = ArrayList<NameValuePair>()
    if (!authorizationHeaderParams.isEmpty()) {
        for ((key, value) in authorizationHeaderParams) {
            allParams.add(NameValuePair(key, value))
        }
    }

    // Every '?' is removed, so the query may come with or without its leading '?'. A pair without
    // '=' gets an empty value, so "?a=1&b" yields a=1 and b="".
    val prepUrlParams = queryString.replace("?", "")
    if (!prepUrlParams.isEmpty()) {
        val pairs = Pattern.compile("&").split(prepUrlParams)
        for (pair in pairs) {
            val keyValue = Pattern.compile("=").split(pair)
            // Query parts are decoded here and encoded again when the string is built, so input
            // that is already encoded isn't encoded twice.
            val keyEncoded = OAuthEncoder.decode(keyValue[0])
            val valueEncoded = if (keyValue.size > 1) OAuthEncoder.decode(keyValue[1]) else ""
            val nameValuePair = NameValuePair(keyEncoded, valueEncoded)
            allParams.add(nameValuePair)
        }
    }

    val nativeLinkedHashMapParams = java.util.ArrayList(allParams)
    // Sorted by NameValuePair's own ordering, so the base string doesn't depend on map or query
    // order.
    Collections.sort(nativeLinkedHashMapParams)

    if (!nativeLinkedHashMapParams.isEmpty()) {
        val parameterString = StringBuilder()
        for (nameValuePair in nativeLinkedHashMapParams) {
            parameterString.append("&")
            parameterString.append(
                OAuthEncoder.encode(nameValuePair.name) + "=" + OAuthEncoder.encode(nameValuePair.value)
            )
        }
        // Drops the leading '&' that the loop puts before every pair.
        encodedParameterString = parameterString.substring(1)
    }

    return String.format("%s&%s&%s", httpMethodString, encodedBaseURL, OAuthEncoder.encode(encodedParameterString))
}

fun isApi24OrHigher(): Boolean = android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N

fun isApi26OrHigher(): Boolean = android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O

/**
 * Q is API 29; from there, decodeBitmapFromUri no longer reads the media store's file path.
 */
fun isApi29OrHigher(): Boolean = android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q

/**
 * Milliseconds both delayed keyboard helpers wait before acting.
 */
private const val DELAY_SHOW_KEYBOARD = 2 * 100

/**
 * Exact class name that submitTask compares against to send part uploads to their own executor.
 */
private const val UPLOAD_PART_TASK = "com.amazonaws.mobileconnectors.s3.transferutility.UploadPartTask"
/**
 * Scheme checked by isMediaStoreUri and by the content branch of decodeBitmapFromUri; MEDIA is the
 * authority isMediaStoreUri requires.
 */
private const val CONTENT = "content"
private const val MEDIA = "media"

/**
 * Suffix of the account-info preferences file name, also written as cachedUserId when the account
 * is cleared.
 */
private const val SCOPE_ACCOUNT = "general-prefs-account"
private const val KEY_CURRENT_ACCOUNT = "current_account"

/**
 * Section keys that addTab maps to titles; any other key gets EMPTY_TAG as its title.
 */
private const val SHOP: String = "shop"
private const val ITEMS: String = "items"
private const val REVIEWS: String = "reviews"
private const val ABOUT: String = "about"
private const val UPDATES: String = "updates"
private const val LOCAL: String = "local"
private const val POLICIES: String = "policies"
private const val MORE: String = "more"
private const val EMPTY_TAG: String = ""

/**
 * Prefixes that the network modernization helpers put before config key names; the cache prefix
 * also names the Volley cache directory.
 */
private const val KEY_PREFIX_VOLLEY = "network_modernization.volley"
private const val KEY_PREFIX_RETROFIT = "network_modernization.retrofit"
private const val KEY_PREFIX_VOLLEYCACHE = "volleycache"

/** True for text with at least one character that is not whitespace. */
fun hasText(text: String?): Boolean = text != null && text.trim().isNotEmpty()

/** The HTML text as styled text; null reads as empty. */
fun toSpanned(html: String?): Spanned = (html ?: "").toHtml()

/**
 * JvmOverloads lets Java callers leave out attachToRoot; this inflates the same way as
 * ViewGroup.inflate.
 */
@JvmOverloads
fun inflateViewDefault(parent: ViewGroup, layoutResId: Int, attachToRoot: Boolean = false): View =
    LayoutInflater.from(parent.context).inflate(layoutResId, parent, attachToRoot)

/**
 * Same as ViewGroup.inflate, but attachToRoot has to be passed.
 */
fun ViewGroup.inflateView(layoutResId: Int, attachToRoot: Boolean): View =
    LayoutInflater.from(context).inflate(layoutResId, this, attachToRoot)

/**
 * Unlike the lambda overload, sets the listener directly, without the ClickActionListener wrapper.
 */
fun View.trackingClick(listener: View.OnClickListener) {
    setOnClickListener(listener)
}

/** The parameters of a request made without a signed-in member: the API key. */
fun getDefaultOptions(): Map<String, String> = mapOf("api_key" to getApiKey())

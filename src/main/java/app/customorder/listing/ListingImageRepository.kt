/*
 * Turns one listing's rows in the edit-images provider, ordered by rank, into a live stream of
 * ListingImageItem lists. Each subscription emits a first list immediately, then registers a
 * ContentObserver that re-queries on every change. Observers are tracked so that
 * unregisterObserver, which every observeImages call runs first, can detach all of them. Disposing
 * a subscription detaches only its own observer.
 */
package app.customorder.listing

import android.content.Context
import android.database.ContentObserver
import android.database.Cursor
import android.net.Uri
import android.os.Handler
import com.etsy.android.lib.models.ListingImage
import com.etsy.android.soe.contentprovider.SOEProvider
import com.etsy.android.soe.contentprovider.query.ImagesQuery
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposables

/**
 * Tracks the registered content observers so they can be unregistered later.
 */
class ListingImageRepository(val context: Context) {
    var imageObserver: ContentObserver? = null
    /**
     * Copy-on-write lets a dispose on another thread remove entries while unregisterObserver
     * iterates.
     */
    private val imageObservers = java.util.concurrent.CopyOnWriteArraySet<ContentObserver>()

    fun observeImages(listingIdString: String): Observable<List<ListingImageItem>> {
        // Runs when observeImages is called, not on subscription, so it removes the previously
        // stored observers.
        unregisterObserver()
        return Observable.wrap<List<ListingImageItem>> { source ->
            var registered: ContentObserver? = null
            // registered is still null when onSubscribe runs, so a dispose fired inside that call
            // unregisters nothing here; the isDisposed check below covers that case.
            val disposable = Disposables.fromAction {
                registered?.let {
                    context.contentResolver.unregisterContentObserver(it)
                    imageObservers.remove(it)
                }
            }
            source.onSubscribe(disposable)
            // Construction emits the first list immediately, on the subscribing thread, before the
            // observer is registered for changes.
            val observer = ImageCursorObserver(
                    Handler(context.mainLooper),
                    source,
                    listingIdString)
            registered = observer
            // With notifyForDescendants set to true, changes to child URIs of the images URI also
            // trigger a reload.
            context.contentResolver.registerContentObserver(SOEProvider.EditImagesUri.contentUri,
                            true, observer)
            imageObserver = observer
            imageObservers.add(observer)
            if (disposable.isDisposed) {
                context.contentResolver.unregisterContentObserver(observer)
                imageObservers.remove(observer)
            }
        }
    }

    /**
     * The streams are not disposed here: earlier subscribers stay subscribed but get no more
     * lists.
     */
    fun unregisterObserver() {
        imageObserver
                ?.let { context.contentResolver.unregisterContentObserver(it) }
        imageObservers.forEach { context.contentResolver.unregisterContentObserver(it) }
        imageObservers.clear()
    }

    /**
     * The main-looper Handler runs change callbacks on the main thread, so every reload after the
     * first runs there too.
     */
    inner class ImageCursorObserver(
            handler: Handler,
            val observer: Observer<in List<ListingImageItem>>,
            val listingId: String)
        : ContentObserver(handler) {

        init {
            reloadImages()
        }

        fun reloadImages() {
            val cursor = context.contentResolver.query(
                    SOEProvider.EditImagesUri.contentUri,
                    ImagesQuery.editImagesProjection,
                    "listing_id = ?",
                    arrayOf(listingId),
                    "rank",
                    null)

            // Only a null cursor is an error; an empty cursor emits an empty list.
            when (cursor) {
                null -> observer.onError(Throwable("Cursor was null or empty"))
                else -> cursor.use {
                    it.count
                    observer.onNext(it.toImageItems())
                }
            }
        }

        override fun onChange(selfChange: Boolean) = reloadImages()

        /**
         * Both overloads reload, so a change is handled whichever callback variant the platform
         * uses.
         */
        override fun onChange(selfChange: Boolean, uri: Uri?) = reloadImages()
    }

    /**
     * For a count of 3 it reads rows 0, 1 and 2, advancing after each; for a count of 0 the loop
     * is skipped and the list is empty. Column 1 feeds both imageId and the ListingImage.
     */
    private fun Cursor.toImageItems(): List<ListingImageItem> {
        moveToFirst()
        val imageList: MutableList<ListingImageItem> = ArrayList()
        // Column indices follow ImagesQuery.editImagesProjection
        for (pos in 1..count) {
            val listingImage = ListingImage(
                    getString(4),
                    getInt(3),
                    getString(1),
                    getInt(6))
            // Rows whose column 5 is null get the upload status SUCCESS.
            val item = ListingImageItem(
                    imageId = getString(1),
                    uploadStatus = getString(5) ?: "SUCCESS",
                    filePath = getString(4),
                    listingImage = listingImage)
            imageList.add(item)
            moveToNext()
        }
        close()
        return imageList
    }
}

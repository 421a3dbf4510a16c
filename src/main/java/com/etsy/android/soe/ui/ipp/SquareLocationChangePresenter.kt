/*
 * Holds the state of the location screen: the attached fragment, layout, arguments, adapter and
 * in-flight update. It also handles a seller choosing a location. On a click it clears the old
 * selection, marks the chosen row in progress and replaces any earlier update with a new request
 * on the IO scheduler, mapped through ConnectionStateRecorder. On success it records the chosen
 * id, tracks LOCATIONS_CHANGE and posts MoreMenuDismissTask after 300 ms. On failure it shows a
 * toast and resets every row.
 */
package com.etsy.android.soe.ui.ipp

import android.os.Bundle
import app.log.Logger
import app.convo.factory.SchedulerProvider
import app.data.util.ProviderUtils
import app.account.ShopPreferenceStore
import app.signup.square.ConnectionStateRecorder
import app.signup.square.MoreMenuDismissTask
import app.signup.square.SquareLocationAdapter
import app.signup.square.SquareLocationRepository
import app.signup.square.SquareLocationViewHolder
import app.signup.square.SquareLocationUpdateSpec
import app.sync.ShopInfoCache
import com.etsy.android.lib.models.apiv3.square.ConnectionState
import com.etsy.android.lib.models.apiv3.square.SquareLocation
import com.etsy.android.soe.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy

class SquareLocationChangePresenter(
    val repository: SquareLocationRepository,
    val shopInfoCache: ShopInfoCache,
    val shopExtraPersistence: ShopPreferenceStore,
    val squareEventTracker: SquareEventTracker,
    val logCat: Logger,
    val rxSchedulers: SchedulerProvider
) {
    /**
     * The fragment sets this and clears it on destroy. The error path and the delayed dismiss run
     * only while it is set.
     */
    var layout: SquareLocationChangeLayout? = null
    var fragment: SquareLocationChangeFragment? = null
    var arguments: Bundle? = null
    var adapter : SquareLocationAdapter? = null
    /**
     * At most one update is in flight. Each click replaces it, and the fragment disposes it when
     * its view is destroyed.
     */
    var subscription: Disposable? = null

    val handleItemClick = object : SquareLocationViewHolder.OnLocationSelectedListener {
        override fun onLocationSelected(item: SquareLocation) {
            val connectionSpecVal =
                    SquareLocationUpdateSpec(shopInfoCache.shopId.toString(),
                            item.name, item.id)

            // Every row is deselected before the new request, so no row shows as selected while
            // the update is pending.
            adapter?.locations?.forEach { it.selected = false }
            adapter?.selectedLocationId = ""
            adapter?.notifyDataSetChanged()

            adapter?.clearInProgress()

            // The row is found by id, so the adapter's own copy is marked even when the clicked
            // item is a different instance.
            adapter?.locations?.find { it.id == item.id }?.let { it.inProgress = true }
            adapter?.notifyDataSetChanged()

            // Disposing the earlier request means only the latest click's result updates the rows.
            subscription?.dispose()
            // The spec takes the name before the id, but updateLocation receives shop id, location
            // id, then location name.
            subscription = repository.endpoint
                    .updateLocation(connectionSpecVal.shopId,
                            connectionSpecVal.locationId,
                            connectionSpecVal.locationName)
                    .map(ConnectionStateRecorder(repository, connectionSpecVal))
                    .subscribeOn(rxSchedulers.ioScheduler())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy(
                            onSuccess = { locationUpdate : ConnectionState ->
                                logCat.logWarning("successfully updated the location: $locationUpdate")
                                squareEventTracker.track(
                                        SquareEventTracker.Event.LOCATIONS_CHANGE)

                                adapter?.selectedLocationId = item.id

                                adapter?.clearInProgress()
                                adapter?.notifyDataSetChanged()

                                layout?.postDelayed(MoreMenuDismissTask(this@SquareLocationChangePresenter), 300)
                            },
                            onError = {
                                layout?.let { changeLayout ->
                                    ProviderUtils.showToastResId(changeLayout.context, R.string.square_location_update_error)

                                    // On failure no row is left selected or in progress. This
                                    // reset happens only while a layout is attached.
                                    adapter?.locations?.forEach { location ->
                                        location.selected = false
                                        location.inProgress = false
                                    }
                                    adapter?.selectedLocationId = ""
                                    adapter?.notifyDataSetChanged()
                                }
                            }
                    )
        }
    }
}

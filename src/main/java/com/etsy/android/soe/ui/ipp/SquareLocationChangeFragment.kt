/*
 * Shows the shop's Square locations as a list that the seller picks from. The shared presenter
 * holds the screen state. onResume attaches this fragment, its layout and its arguments to the
 * presenter. It then fetches the locations on the IO scheduler, maps them, and on the main thread
 * installs an adapter whose row clicks go to presenter.handleItemClick. onDestroyView detaches
 * everything and disposes both the fetch and any pending location update, so no callback reaches a
 * destroyed view.
 */
package com.etsy.android.soe.ui.ipp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import net.melsatia.Marker
import app.data.util.ProviderUtils
import app.signup.square.SquareLocationAdapter
import app.signup.square.SquareLocationListMapper
import com.etsy.android.soe.R
import com.etsy.android.soe.ui.SOEFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy

class SquareLocationChangeFragment : SOEFragment(), Marker {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflates the layout into the container without attaching it
        return container?.let { inflater.inflate(R.layout.fragment_square_location_change, it, false) }
    }

    override fun onDestroyView() {
        // The references are cleared before disposing, and the presenter's callbacks reach the
        // layout only through safe calls.
        presenter.layout = null
        presenter.fragment = null
        presenter.subscription?.dispose()
        fetchSubscription?.dispose()
        fetchSubscription = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // The inflated root must be a SquareLocationChangeLayout, or this cast throws.
        val view = view as SquareLocationChangeLayout
        presenter.fragment = this
        presenter.layout = view
        presenter.arguments = arguments
        activity?.setTitle(R.string.square_location_title)
        // onResume runs on every return to the screen, so each resume cancels any earlier fetch,
        // refetches and replaces the adapter.
        fetchSubscription?.dispose()
        fetchSubscription = presenter.repository.endpoint
                .fetchLocations(presenter.shopInfoCache.shopId.toString())
                .map(SquareLocationListMapper)
                .subscribeOn(presenter.rxSchedulers.ioScheduler())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onSuccess = { data ->
                    presenter.adapter =
                            SquareLocationAdapter(
                                    data?.availableLocations ?: emptyList(),
                                    presenter.shopExtraPersistence,
                                    presenter.handleItemClick)
                    presenter.layout?.getRecyclerView()?.adapter = presenter.adapter
                }, onError = {
                    ProviderUtils.showToastResId(view.context, R.string.square_location_error)
                })
    }

    /**
     * This must be assigned before onResume or onDestroyView runs. Reading it unset throws
     * UninitializedPropertyAccessException.
     */
    lateinit var presenter: SquareLocationChangePresenter

    private var fetchSubscription: Disposable? = null
}

package app.shop.android.lib.util.maps

import com.etsy.android.lib.models.LocalMarket
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory

/**
 * The map marker of a local market: events and stockists get markers of their own colour.
 */
object LocalMarketMarkers {

    @JvmStatic
    fun getMarkerIcon(localMarket: LocalMarket): BitmapDescriptor = when (localMarket.marketType) {
        LocalMarket.TYPE_EVENT -> BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_ORANGE)
        LocalMarket.TYPE_STOCKIST -> BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_AZURE)
        else -> BitmapDescriptorFactory.defaultMarker()
    }
}

/*
 * Shows a shop's local markets as markers on a Google map sized to a 16:9 box. The constructor
 * sizes the MapView and calls its onCreate. Bind then either draws at once on a map that is
 * already ready or asks for the map through getMapAsync, whose onMapReady callback draws from the
 * stored view model. fitMapToMarkets clears the map and adds one marker per market whose
 * coordinates parse. It tracks the latitude span and a longitude span that may cross the
 * antimeridian, then centers the camera on that span at a fixed zoom taken from resources.
 */
package app.shophome.sections;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.etsy.android.lib.models.LocalMarket;
import com.etsy.android.lib.shophome.model.section.ShopHomeLocalMarketsSectionViewModel;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.List;

import app.card.view.BaseCardViewHolder;
import app.resources.DimenRes;
import app.resources.IntegerRes;
import app.resources.LayoutIds;
import app.resources.ViewIds;
import app.shop.android.lib.crash.CrashLogger;
import app.log.Logger;
import app.data.util.DeviceUtils;
import app.shop.android.lib.util.maps.LocalMarketMarkers;
import app.ui.LogTags;

/**
 * Displays a map of the local markets.
 */
public class LocalMarketsMapHolder extends BaseCardViewHolder implements OnMapReadyCallback {
    public static final String TAG = LogTags.tagFor(LocalMarketsMapHolder.class);
    public final MapView mapView;
    /**
     * Zoom used for every camera move; the markets' span only sets the center, never the zoom.
     */
    public final int zoomLevel;
    /**
     * Null until the first onMapReady, then kept and reused by later binds.
     */
    public GoogleMap map;
    /**
     * Last bound view model; onMapReady reads it, and if it is still null when the map becomes
     * ready, nothing is drawn.
     */
    public ShopHomeLocalMarketsSectionViewModel viewModel;

    public LocalMarketsMapHolder(ViewGroup container) {
        super(LayoutInflater.from(container.getContext())
                .inflate(LayoutIds.shop_home_local_map, container, false));
        zoomLevel = itemView.getResources().getInteger(IntegerRes.shop_home_map_zoom_level);
        mapView = itemView.findViewById(ViewIds.map);
        DeviceUtils deviceUtils = new DeviceUtils(itemView.getContext());
        int width = deviceUtils.displayMetrics.widthPixels;
        //constrain our width on tablet
        if (DeviceUtils.isTablet(itemView) || DeviceUtils.isWideScreen(itemView)) {
            // On tablets and wide screens the map loses a large margin on each side; with a 32 px
            // margin, a 1600 px screen gives 1600 - 2 × 32 = 1536 px.
            width -= 2 * itemView.getResources().getDimensionPixelOffset(DimenRes.margin_large);
        }
        // Height is width × 9 / 16, truncated by the int cast, so 1080 px gives 607 px.
        int height = (int) (width * 9F / 16); //always use 16/9 ratio
        ViewGroup.LayoutParams params = mapView.getLayoutParams();
        params.width = width;
        params.height = height;
        // Passing null starts the map view with no saved instance state.
        mapView.onCreate(null);
    }

    @Override
    public void onMapReady(GoogleMap map) {
        this.map = map;
        if (viewModel != null) {
            fitMapToMarkets(viewModel, map, zoomLevel);
        }
    }

    @Override
    public void bind(Object viewModel) {
        ShopHomeLocalMarketsSectionViewModel localMarketsSectionViewModel = (ShopHomeLocalMarketsSectionViewModel) viewModel;
        // If we already have a map, we can bind it to the location data.
        // If we're viewing the holder for the first time, we need to wait until we have bound it.
        // the callback should go get bound.
        if (map == null || localMarketsSectionViewModel == this.viewModel) {
            mapView.getMapAsync(this);
        } else {
            fitMapToMarkets(localMarketsSectionViewModel, map, zoomLevel);
        }
        this.viewModel = localMarketsSectionViewModel;
    }

    public static void fitMapToMarkets(ShopHomeLocalMarketsSectionViewModel vm, GoogleMap map, int zoomLevel) {
        // The latitude span starts empty (+∞ / −∞), so the first parsed point sets both ends; NaN
        // in west and east marks that no point has been included yet.
        double minLatitude = Double.POSITIVE_INFINITY, maxLatitude = Double.NEGATIVE_INFINITY;
        double west = Double.NaN, east = Double.NaN;

        // Removes markers from any earlier draw before this view model's markers are added.
        map.clear();

        List<LocalMarket> localMarkets = vm.getLocalMarkets();
        for (int i = 0, n = localMarkets.size(); i < n; ++i) {
            LocalMarket localMarket = localMarkets.get(i);
            try {
                // Coordinates arrive as strings; a value that doesn't parse throws
                // NumberFormatException, and that market is skipped with no marker and no effect
                // on the bounds.
                double latitude = Double.valueOf(localMarket.getLat());
                double longitude = Double.valueOf(localMarket.getLon());
                LatLng point = new LatLng(latitude, longitude);
                // Add marker at point
                MarkerOptions markerOptions = new MarkerOptions();
                markerOptions.position(point);
                markerOptions.icon(LocalMarketMarkers.getMarkerIcon(localMarket));
                map.addMarker(markerOptions);

                // Extend all bounds to include the point
                minLatitude = Math.min(minLatitude, point.latitude);
                maxLatitude = Math.max(maxLatitude, point.latitude);
                double pLongitude = point.longitude;
                // When west <= east the range is plain; when west > east it crosses the
                // antimeridian and covers longitudes >= west or <= east.
                if (Double.isNaN(west)) {
                    // Initial state of bounds - add only point
                    west = pLongitude;
                    east = pLongitude;
                } else if (!(west <= east
                        ? (west <= pLongitude && pLongitude <= east)
                        : (west <= pLongitude || pLongitude <= east))) {
                    /* The point lies outside the longitude range; extend the closer side.
                     * Adding 360 keeps the differences non-negative.
                     */
                    if (((west - pLongitude + 360.0) % 360.0) < ((pLongitude - east + 360.0) % 360.0)) {
                        // Example: with bounds 170..175 and a point at −178, the point is outside.
                        // The distance to west is (170 + 178 + 360) % 360 = 348 and the distance
                        // to east is (−178 − 175 + 360) % 360 = 7, so east becomes −178 and the
                        // range now wraps.
                        west = pLongitude;
                    } else {
                        east = pLongitude;
                    }
                }
                // Else: pLongitude is included, don't modify the bounds
            } catch (NumberFormatException e) {
                // lat/lng could not be parsed.
                String message = "Bad latitude and longitude for local market with ID "
                        + localMarket.getLocalMarketId();
                // Both loggers record the bad market, and the loop goes on with the next one.
                Logger.DEFAULT.logWarningWithCause(message, e);
                CrashLogger.INSTANCE.logWarning(TAG, "NumberFormatException in "
                        + "latitude / longitude for local market with ID "
                        + localMarket.getLocalMarketId());
            }
        }
        try {
            // Throws IllegalStateException when no point was included
            if (Double.isNaN(west)) {
                throw new IllegalStateException("no included points");
            }
            LatLngBounds bounds = new LatLngBounds(
                    new LatLng(minLatitude, west),
                    new LatLng(maxLatitude, east));
            // Center of the bounds, allowing for bounds that cross the antimeridian
            LatLng southwest = bounds.southwest;
            LatLng northeast = bounds.northeast;
            double centerLatitude = (southwest.latitude + northeast.latitude) / 2.0;
            double eastLongitude = northeast.longitude;
            double westLongitude = southwest.longitude;
            // A wrapping range has west > east, so 360 is added to east before averaging. Example:
            // west 175 and east −170 give adjustedEast 190 and a center of 182.5, which LatLng
            // normalizes to −177.5.
            double adjustedEast = !(westLongitude <= eastLongitude) ? eastLongitude + 360.0 : eastLongitude;
            LatLng center = new LatLng(centerLatitude, (adjustedEast + westLongitude) / 2.0);
            float zoom = zoomLevel;
            CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(center, zoom);
            map.moveCamera(cameraUpdate);
        } catch (IllegalStateException e) {
            Logger.DEFAULT.logWarningWithCause(
                    "Bad argument when building bounds for Google map", e);
        }
    }
}

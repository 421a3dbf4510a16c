/*
 * Shows a shop's visits or orders by location as circles on a Google map. bind splits each
 * dataset's entries into one list per sort type, records the largest value of each, and then asks
 * the MapView for the map. onMapReady fits the camera, and every camera move redraws the circles.
 * Sort events and location focus events arrive through the host's listener registry, which the
 * constructor joins when the activity provides one. The current sort type picks which list,
 * maximum and colors are drawn.
 */
package app.shop.stats.charts.viewholders;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.etsy.android.lib.eventbus.events.EventMapSort;
import com.etsy.android.lib.models.stats.ModuleContainer;
import com.etsy.android.lib.models.stats.PaginatedViewData;
import com.etsy.android.lib.models.stats.StatsGeoLocation;
import com.etsy.android.soe.R;
import com.etsy.etsyapi.models.resource.shop.MissionControlStatsDatasetDefault;
import com.etsy.etsyapi.models.resource.shop.MissionControlStatsEntry;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.card.view.BaseCardViewHolder;
import app.listeners.Listener;
import app.listeners.ListenerHolder;
import app.listeners.ListenerRegistry;
import app.listeners.stats.GeoLocationHolder;
import androidx.fragment.app.FragmentActivity;
import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;

/**
 * A RecyclerView item that displays a map in the shop stats.
 */
public class StatsMapHolder extends BaseCardViewHolder<PaginatedViewData> implements Listener, OnMapReadyCallback {

    /**
     * The parent view group, used only for its Context when resolving the circle stroke color.
     */
    public final ViewGroup container;
    public MapView mapView;
    // Null if the host doesn't hold a listener registry
    public ListenerRegistry mapCallback;

    /**
     * Null until onMapReady runs; fitCamera and onEvent check for that, while drawMarkers throws
     * without it.
     */
    public GoogleMap googleMap;
    public List<ModuleContainer> modules;

    /**
     * Current sort; its sortType selects the list in entriesByType and the slot in maxValues. bind
     * sets it from the data, and sort events replace it.
     */
    public EventMapSort sortEvent;
    /**
     * Largest positive value seen per sort type, indexed by SortType.position; it stays 0 for a
     * type with no usable entry.
     */
    public float[] maxValues = new float[2];
    public Map<EventMapSort.SortType, List<Pair<MissionControlStatsEntry, LatLng>>> entriesByType = new HashMap<>();

    public StatsMapHolder(LayoutInflater inflater, final ViewGroup container, FragmentActivity activity) {
        super(inflater.inflate(R.layout.view_shop_stats_map, container, false));

        this.container = container;

        // Registering lets onEvent receive the sort and geolocation events sent through the
        // activity's registry.
        if (activity instanceof ListenerHolder) {
            mapCallback = ((ListenerHolder) activity).getListenerRegistry();
            mapCallback.addListener(this);
        }

        mapView = (MapView) findView(R.id.map);
    }

    @Override
    public void onMapReady(GoogleMap map) {
        googleMap = map;

        // Listener that ignores the given location
        GoogleMap.OnMapClickListener noOpListener = latLng -> {
        };
        map.setOnMapClickListener(noOpListener);

        googleMap.getUiSettings().setMapToolbarEnabled(false);

        // Circle radii depend on zoom, so each camera change clears and redraws the circles,
        // including the change fitCamera makes.
        GoogleMap.OnCameraChangeListener cameraListener = position -> drawMarkers();
        googleMap.setOnCameraChangeListener(cameraListener);

        // Runs after both listeners are set, so the camera move it makes already triggers a
        // redraw.
        fitCamera();
    }

    /*
      Adds the entry for the given sort type if it has a location and a positive value.
     */
    public final void addEntry(List<MissionControlStatsEntry> entries, EventMapSort.SortType sortType) {
        // Each dataset's entries list is indexed by sort type position, so it must hold an entry
        // at that index. The lists in entriesByType must already exist, which bind ensures before
        // calling this.
        MissionControlStatsEntry entry = entries.get(sortType.position);
        LatLng location = toLatLng(entry);
        if (location == null) {
            return;
        }
        Float value = entry.value();

        // Non-positive values are dropped, so every stored entry is positive and maxValues is
        // positive for any type that has a stored entry.
        if (value <= 0) {
            return;
        }

        maxValues[sortType.position] = Math.max(maxValues[sortType.position], value);

        entriesByType.get(sortType).add(new Pair<>(entry, location));
    }

    @Override
    public void bind(PaginatedViewData rawData) {
        // sortEvent must be non-null before the map is ready, because fitCamera and drawMarkers
        // read its sortType.
        sortEvent = rawData.getEventSortChange();

        modules = rawData.getItems();
        // Fresh lists and a zeroed maxValues on each bind keep entries from a previous bind off
        // the map.
        entriesByType.put(EventMapSort.SortType.ORDERS, new ArrayList<Pair<MissionControlStatsEntry, LatLng>>());
        entriesByType.put(EventMapSort.SortType.VISITS, new ArrayList<Pair<MissionControlStatsEntry, LatLng>>());
        maxValues = new float[2];

        for (ModuleContainer module_container : modules) {
            for (MissionControlStatsDatasetDefault dataset : module_container.getModules().getDefaultDataset()) {
                if (dataset.entries() == null || dataset.entries().size() == 0) {
                    // Skip datasets without entries
                    continue;
                }
                addEntry(dataset.entries(), EventMapSort.SortType.VISITS);
                addEntry(dataset.entries(), EventMapSort.SortType.ORDERS);
            }
        }

        // Creates the map view with no saved state; getMapAsync then delivers the map to
        // onMapReady.
        mapView.onCreate(null);
        mapView.getMapAsync(this);
    }

    /**
     * Moves the camera so that all locations of the current sort type are visible, capping the zoom at 3.25.
     */
    public final void fitCamera() {
        // Without a map yet, this passes itself to mapView and returns. onMapReady calls fitCamera again
        // once it holds the map.
        if (googleMap == null) {
            mapView.getMapAsync(this);
            return;
        }

        // Latitudes start from infinities so any point replaces them. Longitudes start as NaN to
        // mean no point yet, because their range can wrap and the first point must seed both ends.
        double minLat = Double.POSITIVE_INFINITY;
        double maxLat = Double.NEGATIVE_INFINITY;

        double minLng = Double.NaN;
        double maxLng = Double.NaN;
        List<Pair<MissionControlStatsEntry, LatLng>> entries = entriesByType.get(sortEvent.sortType);

        for (Pair<MissionControlStatsEntry, LatLng> entry : entries) {
            LatLng latLng = entry.second;
            minLat = Math.min(minLat, latLng.latitude);
            maxLat = Math.max(maxLat, latLng.latitude);

            double lng = latLng.longitude;
            if (Double.isNaN(minLng)) {
                minLng = maxLng = lng;
            } else {
                // When minLng is greater than maxLng, the range crosses the antimeridian, so a
                // point is inside if it lies east of minLng or west of maxLng.
                boolean contained = minLng <= maxLng
                        ? minLng <= lng && lng <= maxLng
                        : minLng <= lng || lng <= maxLng;
                // Example: with both ends at 170 and a new point at -170, the westward gap is (170
                // + 170 + 360) % 360 = 340 and the eastward gap is (-170 - 170 + 360) % 360 = 20.
                // maxLng therefore becomes -170, and the range spans 20 degrees across the
                // antimeridian.
                if (!contained) {
                    // Extend the longitude range towards the nearer side, wrapping around the antimeridian
                    if ((minLng - lng + 360.0) % 360.0 < (lng - maxLng + 360.0) % 360.0) {
                        minLng = lng;
                    } else {
                        maxLng = lng;
                    }
                }
            }
        }

        // With no entries there are no bounds to fit, so drawMarkers is called directly, which
        // only clears the map.
        if (!entries.isEmpty()) {
            int padding = mapView.getResources().getDimensionPixelSize(R.dimen.clg_space_16);
            GoogleMap map = googleMap;
            if (Double.isNaN(minLng)) {
                throw new IllegalStateException("no included points");
            }
            LatLngBounds bounds = new LatLngBounds(new LatLng(minLat, minLng), new LatLng(maxLat, maxLng));
            // Fits the box with padding from the clg_space_16 dimension. A small box can zoom in
            // far, so the zoom is then capped at 3.25.
            map.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, padding));
            CameraPosition cameraPosition = googleMap.getCameraPosition();
            if (cameraPosition.zoom > 3.25f) {
                googleMap.moveCamera(CameraUpdateFactory.zoomTo(3.25f));
            }
        } else {
            drawMarkers();
        }
    }

    /**
     * Reads the coordinates from the entry's segmented values under "latitude" and "longitude".
     * Returns null when that map is missing or empty, which addEntry and onEvent treat as no
     * location.
     */
    public final LatLng toLatLng(MissionControlStatsEntry entry) {
        final Map<String, Float> segmentedValue = entry.segmented_values();
        if (segmentedValue == null || segmentedValue.isEmpty()) {
            return null;
        }
        return new LatLng(segmentedValue.get("latitude"), segmentedValue.get("longitude"));
    }

    @Override
    public void onEvent(Object event) {
        // A geolocation event centers the camera at zoom 3.25 on the orders or visits location
        // matching the current sort; nothing moves until the map exists.
        if (event instanceof GeoLocationHolder) {
            GeoLocationHolder ev = (GeoLocationHolder) event;
            StatsGeoLocation geoLocation = ev.geoLocation;
            if (geoLocation == null) {
                return;
            }

            LatLng focus = sortEvent.sortType.isOrders() ? toLatLng(geoLocation.getOrders()) : toLatLng(geoLocation.getVisits());
            if (focus != null) {
                CameraPosition cameraPosition = new CameraPosition(focus, 3.25f, 0, 0);
                GoogleMap map = googleMap;
                if (map != null) {
                    map.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
                }
            }
        } else  if (event instanceof EventMapSort) {
            EventMapSort sort = (EventMapSort) event;
            sortEvent = sort;
            fitCamera();
        }
    }

    /**
     * Draws a circle for each location of the current sort type, sized by its value and the current zoom.
     */
    public final void drawMarkers() {
        GoogleMap map = googleMap;
        if (map == null) {
            throw new IllegalStateException("setupMarkers() must be called after drawLocations()");
        }
        // Clearing first removes circles drawn for an earlier zoom or sort type before the new
        // ones are added.
        map.clear();

        for (Pair<MissionControlStatsEntry, LatLng> entry : entriesByType.get(sortEvent.sortType)) {
            MissionControlStatsEntry stat = entry.first;
            Float value = stat.value();
            float maxValue = maxValues[sortEvent.sortType.position];

            double latitude = entry.second.latitude;

            // Scale the circle by the entry's share of the largest value
            float ratio = (value == 0 || maxValue == 0) ? 0 : (value / maxValue);
            // ratio 0 gives distance 12 and ratio 1 gives 50. Example: value 50 with maximum 100
            // gives ratio 0.5 and distance 0.5 × 12 + 50 × 0.5 = 31.
            int distance = (int) ((1.0f - ratio) * 12.0f + 50.0f * ratio);
            CameraPosition cameraPosition = googleMap.getCameraPosition();
            // The base size halves with each zoom level and shrinks with the cosine of latitude.
            // At latitude 0 and zoom 3 it is 156000 / 8 = 19500, and times a distance of 31 gives
            // a radius of 604500 meters.
            double radius = Math.abs(Math.cos(Math.toRadians(latitude))) * 156000.0 / Math.pow(2.0, cameraPosition.zoom);
            radius *= distance;

            // The fill is half transparent (alpha 127) in the entry's color, with each channel
            // scaled by 255; the stroke is one pixel wide.
            CircleOptions options = new CircleOptions().center(entry.second)
                       .radius(radius)
                       .strokeWidth(1)
                       .strokeColor(ContextCompat.getColor(container.getContext(), R.color.transparent_black))
                       .fillColor(Color.argb(127, (int) (stat.color().red() * 255),
                       (int) (stat.color().green() * 255),
                       (int) (stat.color().blue() * 255)));
            googleMap.addCircle(options);
        }
    }
}

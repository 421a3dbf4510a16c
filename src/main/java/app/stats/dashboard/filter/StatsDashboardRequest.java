/*
 * Describes one stats dashboard request as an API path, a map of string parameters and an optional
 * shop id, and turns it into an ApiPayload. A request can be built from a raw path, a
 * server-supplied action, a shop id or another request, and can be saved to and restored from a
 * Bundle. setParam keeps the explicit start and end dates mutually exclusive with the date range
 * parameter. Equality and hashing are both computed from the payload that request() returns, so
 * two requests match when that payload's key and values match.
 */
package app.stats.dashboard.filter;

import android.os.Bundle;

import com.etsy.android.lib.models.datatypes.EtsyId;
import com.etsy.android.soe.ui.dashboard.menu.stats.ShopStatsFilterItem;
import com.etsy.etsyapi.api.shop.bespoke.$$AutoValue_MissionControlStatsDashboardSpec;
import com.etsy.etsyapi.api.shop.bespoke.MissionControlStatsDashboardSpec;
import com.etsy.etsyapi.models.resource.shop.MissionControlStatsAction;
import com.etsy.etsyapi.models.resource.shop.MissionControlStatsPageList;
import com.etsy.etsyapi.models.resource.shop.MissionControlStatsParams;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

import app.deserializers.ApiPayload;

public class StatsDashboardRequest {
    // The path for the request.
    public final String path;

    // The set of parameters.
    public final HashMap<String, String> params = new HashMap<>();

    // The shop id.
    public EtsyId shopId;

    /**
     * Used by fromBundle, which fills in the shop id and parameters afterwards.
     */
    public StatsDashboardRequest(String path) {
        this.path = path;
    }

    public StatsDashboardRequest(MissionControlStatsAction action) {
        // The action's relative path is appended to a fixed API prefix, and each of its params is
        // copied as field name to field value. When two params share a field name the later one
        // wins, and null params leave the map empty.
        this.path = String.format("/etsyapps/v3/%s", action.path());
        if (action.params() != null) {
            for (MissionControlStatsParams filter : action.params()) {
                params.put(filter.field_name(), filter.field_value());
            }
        }
    }

    public StatsDashboardRequest(EtsyId shopId) {
        // The shop id's string form goes into the dashboard path, and the id is kept so
        // requestWithParams can build a typed spec request.
        this.path = String.format("/etsyapps/v3/bespoke/shop/%s/stats/dashboard", shopId);
        this.shopId = shopId;
    }

    public StatsDashboardRequest(StatsDashboardRequest src) {
        // putAll fills this request's own map, so later setParam calls on the copy leave the
        // source's parameters unchanged.
        params.putAll(src.params);
        this.shopId = src.shopId;
        this.path = src.path;
    }

    public static StatsDashboardRequest fromBundle(Bundle bundle) {
        // A missing path becomes an empty string.
        String path = bundle.getString("path", "");
        StatsDashboardRequest model = new StatsDashboardRequest(path);
        model.shopId = new EtsyId(bundle.getString("shop_id"));
        // Restore request params.
        String[] keys = bundle.getStringArray("arg_keys");
        if (keys != null) {
            for (String key : keys) {
                model.params.put(key, bundle.getString(key));
            }
        }
        return model;
    }

    public static Bundle toBundle(StatsDashboardRequest builder) {
        Bundle bundle = new Bundle();
        bundle.putString("path", builder.path);
        // A null shop id is not written.
        if (builder.shopId != null) {
            bundle.putString("shop_id", builder.shopId.getId());
        }
        // Save request params.
        String[] arg_keys = new String[builder.params.size()];
        int index = 0;
        // Each parameter is stored under its own key, and that key is recorded in arg_keys so
        // fromBundle can find it again.
        for (Map.Entry<String, String> argument : builder.params.entrySet()) {
            bundle.putString(argument.getKey(), argument.getValue());
            arg_keys[index] = argument.getKey();
            index++;
        }
        bundle.putStringArray("arg_keys", arg_keys);

        return bundle;
    }

    public ApiPayload<MissionControlStatsPageList> request() {
        // Copying into a new map widens the value type to Object, and a fallback payload then does
        // not share this request's parameter map.
        HashMap<String, Object> params = new HashMap<>(this.params);
        return requestWithParams(params);
    }

    public ApiPayload<MissionControlStatsPageList> requestWithParams(
            HashMap<String, Object> requestParams) {
        // With a shop id that has an id, the request goes through the generated dashboard spec;
        // otherwise a plain payload keyed by the path is returned.
        if (shopId != null && shopId.hasId()) {
            MissionControlStatsDashboardSpec.Builder specBuilder = MissionControlStatsDashboardSpec.builder();
            com.etsy.etsyapi.models.EtsyId id = com.etsy.etsyapi.models.EtsyId.create(shopId.getIdAsLong());
            // The spec builder is cast to its generated implementation so the shop id field can be
            // set directly.
            $$AutoValue_MissionControlStatsDashboardSpec.Builder autoValueBuilder =
                    ($$AutoValue_MissionControlStatsDashboardSpec.Builder) specBuilder;
            autoValueBuilder.shop_id = id;
            return autoValueBuilder.build().request(requestParams);
        } else {

            ApiPayload<MissionControlStatsPageList> model = new ApiPayload<>();
            model.key = path;
            model.values = requestParams;
            return model;
        }
    }

    public void setParam(String key, String value) {
        // A null value removes the key instead of storing null.
        if (value != null) {
            // If we sending start date or end date params, make sure to remove filter_date_range.
            if (key.equals(
                    ShopStatsFilterItem.DateRange.FILTER_START_DATE.toString())
                    || key.equals(
                    ShopStatsFilterItem.DateRange.FILTER_END_DATE.toString())) {
                // For example, params holding only the date range end up holding only the start
                // date after setParam with the start key and a value.
                params.remove(
                        ShopStatsFilterItem.DateRange.FILTER_DATE_RANGE.toString());
            } else if (key.equals(
                    ShopStatsFilterItem.DateRange.FILTER_DATE_RANGE.toString())) {
                // If we sending filter_date_range param, make sure to remove startDate and endDate.
                params.remove(
                        ShopStatsFilterItem.DateRange.FILTER_START_DATE.toString());
                params.remove(
                        ShopStatsFilterItem.DateRange.FILTER_END_DATE.toString());
            }
            this.params.put(key, value);
        } else {
            params.remove(key);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof StatsDashboardRequest)) {
            return false;
        } else {
            // Both sides are built through request(), so requests created in different ways are
            // equal when they produce the same key and values.
            ApiPayload<MissionControlStatsPageList> model1 = this.request();
            ApiPayload<MissionControlStatsPageList> model2 =
                    ((StatsDashboardRequest) o).request();
            EqualsBuilder equalsBuilder = new EqualsBuilder();
            equalsBuilder.append(model1.key, model2.key);
            equalsBuilder.append(model1.values, model2.values);
            return equalsBuilder.build();
        }
    }

    @Override
    public int hashCode() {
        // Uses the same key and values as equals, which keeps hashing consistent with it.
        ApiPayload<MissionControlStatsPageList> model1 = this.request();
        HashCodeBuilder hashCodeBuilder = new HashCodeBuilder();
        hashCodeBuilder.append(model1.key);
        hashCodeBuilder.append(model1.values);
        return hashCodeBuilder.build();
    }
}

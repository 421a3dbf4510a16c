package com.etsy.android.soe.screens.listings.editing;

import android.content.Context;

import com.etsy.android.lib.core.ApiResult;
import com.etsy.android.lib.core.http.body.JsonBody;
import com.etsy.android.lib.models.apiv3.editable.ShopListingForm;
import com.etsy.android.lib.models.datatypes.EtsyId;
import com.etsy.android.lib.models.editable.EditableListing;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;

import app.listing.edit.fields.EditListingSpecs;
import app.listing.edit.fields.ListingApi;
import app.sync.ShopInfoCache;
import app.sync.SoeHelpers;
import app.util.AppHelpers;
import io.reactivex.Single;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Response;

/**
 * Builds the listing endpoint call for one action of the edit screen: 1 refresh, 2 save,
 * 3 create and publish, 4 create a draft, 5 delete, 6 publish, 7 save and publish, 8 deactivate,
 * 9 renew, 10 renew after an edit, 11 copy. Actions 2, 3, 4, 6 and 7 send the listing as a JSON
 * body. The call is handed to a Callback, which sends it.
 */
public class ListingRequester {

    /** The screen a request is made for. */
    public interface Host {
        EtsyId getListingEtsyId();

        ListingApi getListingEndpoint();
    }

    /** Receives the built call, or hears that there is nothing to send. */
    public interface Callback {
        void onRequest(Single<ApiResult<ShopListingForm>> request);

        void onNoRequest();

        void onError(Throwable error);
    }

    public final Context context;

    public ListingRequester(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * The listing and the action in the form the listing params are built from.
     */
    public static EditListingSpecs buildSpecs(int action, EditableListing listing) {
        return new EditListingSpecs(ShopInfoCache.getInstance().shopId, listing.getListingId(), listing, action);
    }

    /**
     * Puts the listing's params for the action into the body as one JSON object.
     */
    public static void fillBody(EditableListing listing, int action, JsonBody.JsonBodyBuilder builder, Context context) {
        putParams(builder, SoeHelpers.toParams(buildSpecs(action, listing), context));
    }

    public static void putParams(JsonBody.JsonBodyBuilder builder, Map<String, Object> params) {
        try {
            builder.jsonObject = new JSONObject(new Gson().toJson(params));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * @param body the listing as JSON for actions 2, 3, 4, 6 and 7; null for the others
     * @return the call for the action; the listing is read as a ShopListingForm from its response
     */
    public static Single<ApiResult<ShopListingForm>> buildRequest(int action, Host host, JsonBody body) {
        ListingApi endpoint = host.getListingEndpoint();
        EtsyId shopId = ShopInfoCache.getInstance().shopId;
        EtsyId listingId = host.getListingEtsyId();
        Single<Response<ResponseBody>> call;
        switch (action) {
            case 2:
            case 6:
            case 7:
                call = endpoint.updateBespokeListing(shopId, listingId, toRequestBody(body));
                break;
            case 3:
            case 4:
                call = endpoint.createBespokeListing(shopId, toRequestBody(body));
                break;
            case 5:
                call = endpoint.deleteListing(shopId, listingId);
                break;
            case 8:
                call = endpoint.deactivateListing(shopId, listingId);
                break;
            case 9:
            case 10:
                call = endpoint.renewListing(shopId, listingId);
                break;
            case 11:
                call = endpoint.copyListing(shopId, listingId);
                break;
            default:
                call = endpoint.getBespokeListing(shopId, listingId);
                break;
        }
        return call.map(response -> AppHelpers.resolveAndRegister(response, ShopListingForm.class));
    }

    public static RequestBody toRequestBody(JsonBody body) {
        JsonBody json = body != null ? body : JsonBody.EMPTY_BODY;
        return RequestBody.create(MediaType.parse("application/json"), json.getBody());
    }

    /**
     * Sends the listing with its inventory and attribute params (the offerings): the listing's own
     * params win on a key both have.
     */
    public void sendWithOfferings(EditableListing listing, int action, Callback callback, Host host,
                                  Map<String, Object> offerings) {
        Map<String, Object> params = new LinkedHashMap<>(offerings);
        params.putAll(SoeHelpers.toParams(buildSpecs(action, listing), context));
        JsonBody.JsonBodyBuilder builder = new JsonBody.JsonBodyBuilder();
        putParams(builder, params);
        callback.onRequest(buildRequest(action, host, (JsonBody) builder.build()));
    }

    public static void handleError(Callback callback, Throwable error) {
        callback.onError(error);
    }
}

/*
 * Creates APIv3 POST requests on a shop's "/vacation" endpoint. Each factory first stores the shop
 * id on the shared APIv3Scope.SHOP value and then attaches that scope to the request. As a result,
 * the scope's identifier holds the last id set by either method.
 */
package com.etsy.android.lib.requests.apiv3;

import com.etsy.android.lib.models.apiv3.ShopVacation;
import com.etsy.android.lib.models.datatypes.EtsyId;
import com.etsy.android.lib.requests.EtsyRequest;

public class ShopVacationRequest extends EtsyRequest<ShopVacation> {

    public ShopVacationRequest(String endpoint, RequestMethod method) {
        super(endpoint, method, ShopVacation.class, EndpointType.APIv3);
    }

    public static ShopVacationRequest setVacation(EtsyId shopId, Boolean isVacation) {
        // The identifier is set on the scope before setV3Scope links the scope to the request. A
        // null shopId fails here on getId.
        APIv3Scope.SHOP.setIdentifier(shopId.getId());
        ShopVacationRequest shopVacationRequest = new ShopVacationRequest("/vacation", RequestMethod.POST);
        shopVacationRequest.setV3Scope(APIv3Scope.SHOP);
        // isVacation is unboxed, so a null Boolean throws; otherwise the body carries "true" or
        // "false".
        shopVacationRequest.addBodyParam("is_vacation", isVacation?"true":"false");

        return shopVacationRequest;
    }

    /**
     * Builds the same request as setVacation but adds no body param.
     */
    public static ShopVacationRequest updateVacation(EtsyId shopId) {
        APIv3Scope.SHOP.setIdentifier(shopId.getId());
        ShopVacationRequest shopVacationRequest = new ShopVacationRequest("/vacation", RequestMethod.POST);
        shopVacationRequest.setV3Scope(APIv3Scope.SHOP);

        return shopVacationRequest;
    }
}

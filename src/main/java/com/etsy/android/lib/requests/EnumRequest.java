/*
 * Builds a typed GET request for a list of enum values. Its only factory targets the when_made
 * enum path, sets include_formatted to 1, and returns the request without sending it, to be parsed
 * as EtsyEnum.
 */
package com.etsy.android.lib.requests;

import com.etsy.android.lib.logger.EtsyLogger;
import com.etsy.android.lib.models.BaseModel;
import com.etsy.android.lib.models.EtsyEnum;

import java.util.HashMap;
import java.util.Map;

public class EnumRequest<Result extends BaseModel> extends EtsyRequest<Result> {

    private static final String TAG = EtsyLogger.makeLogTag(EnumRequest.class);

    public EnumRequest(String path, RequestMethod method, Class<Result> resultModel) {
        super(path, method, resultModel);
    }

    /**
     * Each call returns a new request with its own parameter map, so callers can change one
     * request without affecting others.
     */
    public static EnumRequest<EtsyEnum> getVeldeVexTimeframes(){
        EnumRequest<EtsyEnum> request = new EnumRequest<EtsyEnum>("/types/enum/when_made", RequestMethod.GET, EtsyEnum.class);
        Map<String, String> params = new HashMap<String, String>();
        params.put("include_formatted", "1");
        request.addParams(params);
        return request;
    }
}

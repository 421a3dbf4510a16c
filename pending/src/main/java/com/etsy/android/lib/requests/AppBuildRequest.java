/*
 * Builds GET requests for the latest build's data and for its download link, each typed so the
 * response is parsed into the matching model. Both factory methods follow the same steps: create
 * the request with a path and result class, attach the same two query parameters, and return the
 * request without sending it, so the caller decides when and how to run it.
 */
package com.etsy.android.lib.requests;

import com.etsy.android.lib.models.AppBuild;
import com.etsy.android.lib.models.AppBuildUrl;
import com.etsy.android.lib.models.BaseModel;

import java.util.HashMap;
import java.util.Map;

public class AppBuildRequest<Result extends BaseModel> extends EtsyRequest<Result> {
    private static final long serialVersionUID = 8467344508315085840L;

    public AppBuildRequest(String path, RequestMethod method, Class<Result> resultModel) {
        super(path, method, resultModel);
    }


    public static AppBuildRequest<AppBuild> getLatestBuildData(){
        AppBuildRequest<AppBuild> request = new AppBuildRequest<AppBuild>("/latest_build",
                RequestMethod.GET, AppBuild.class);
        // The map only collects parameters before they are added to the request. Its platform and
        // type values match the ones in getLatestBuildUrl, so keeping the two in step keeps both
        // calls asking about the same build.
        Map<String,String> params = new HashMap<String,String>();
        params.put("platform","1");
        params.put("type","0");
        request.addParams(params);
        return request;
    }

    public static AppBuildRequest<AppBuildUrl> getLatestBuildUrl(){
        AppBuildRequest<AppBuildUrl> request = new AppBuildRequest<AppBuildUrl>("/latest_build/download",
                RequestMethod.GET, AppBuildUrl.class);
        Map<String,String> params = new HashMap<String,String>();
        params.put("platform","1");
        params.put("type","0");
        request.addParams(params);
        return request;
    }
}

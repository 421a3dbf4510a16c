/*
 * Sends a POST to a fixed API path to file a bug report. The request carries the report text, the
 * reporter, the app and OS versions and a component as parameters. If images are supplied, the
 * request is wrapped in a multipart body through MultipartRequestUtil, which reports back
 * asynchronously. Without images, the finished request is handed straight to the callback.
 */
package com.etsy.android.lib.requests;

import android.os.Build;

import com.etsy.android.lib.config.AppInfo;
import com.etsy.android.lib.models.bughunt.IssueResult;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.entity.mime.MultipartEntity;
import org.apache.http.entity.mime.content.FileBody;

public class BugHuntRequest extends EtsyRequest<IssueResult> {
    private static final String URL = "/atlas/jira/BUG_HUNT_KEY_PLACEHOLDER";

    public BugHuntRequest() {
        super(URL, RequestMethod.POST, IssueResult.class, EndpointType.API);
    }

    /***
     * Create a request for reporting an issue and pass it to the callback
     * @param images The list of local image files to upload; between 1 and 3 image files are attached
     * @param iface listener that is called when the request has generated
     */
    public static void createIssue(String component, String username, String summary, String desc,
                                   List<File> images, MultipartRequestUtil.AsyncMultipartRequestCallback iface) {
        BugHuntRequest request = new BugHuntRequest();

        // Caps the summary at 255 characters: a 300-character summary keeps its first 252
        // characters plus "...", which gives exactly 255.
        if (summary.length() > 255) {
            summary = summary.substring(0, 252) + "...";
        }

        Map<String, String> params = new HashMap<String, String>();
        params.put("summary", summary);
        params.put("username", username);
        // The description starts with the summary after any cut, followed by desc with no
        // separator.
        params.put("description", summary + desc);
        params.put("app_version", AppInfo.getInstance().getAppVersion());
        params.put("os_version", System.getProperty("os.version") + " " + Build.VERSION.SDK_INT);
        params.put("component", component);
        request.addParams(params);

        if (images != null && images.size() > 0) {
            MultipartEntity mpe = new MultipartEntity();
            // The cases fall through on purpose. Three images add image2, image1 and image; two
            // add image1 and image; one adds image alone. Four or more reach default, so no image
            // part is added, but the request still goes through the multipart path.
            switch (images.size()) {
                case 3:
                    mpe.addPart("image2", new FileBody(images.get(2)));
                case 2:
                    mpe.addPart("image1", new FileBody(images.get(1)));
                case 1:
                    mpe.addPart("image", new FileBody(images.get(0)));
                    break;
                default:
                    break;
            }

            MultipartRequestUtil.createMultipartAsync(iface, request, mpe);
        } else {
            // Here the callback runs on the calling thread before createIssue returns.
            iface.onRequestCreated(request);
        }

    }
}

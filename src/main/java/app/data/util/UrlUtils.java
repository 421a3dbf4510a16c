package app.data.util;

import android.net.Uri;
import android.text.TextUtils;

import app.config.AppConfig;
import app.config.ConfigKeys;
import lib.util.HostUtil;

/**
 * Links as the app's own web site gives them: a link without a host (a bare path) belongs to the
 * configured web base URL.
 */
public class UrlUtils {

    /**
     * The link with the web base URL's scheme and host; a link that has a host is returned as it
     * is.
     */
    public static Uri withDefaultHost(Uri uri) {
        if (!TextUtils.isEmpty(uri.getHost())) {
            return uri;
        }
        String baseUrl = AppConfig.getInstance().configMap.getString(ConfigKeys.WEB_BASE_URL);
        if (TextUtils.isEmpty(baseUrl)) {
            return uri;
        }
        Uri base = Uri.parse(baseUrl);
        return uri.buildUpon().scheme(base.getScheme()).encodedAuthority(base.getEncodedAuthority()).build();
    }

    /**
     * Whether the host is the app's own web site or API host, or one of their subdomains.
     */
    public static boolean isOwnHost(String host) {
        return HostUtil.isTrustedHost(host);
    }
}

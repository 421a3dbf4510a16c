package shared.mobile.common.lib.policies;

import android.text.TextUtils;

import app.config.ConfigMap;

/**
 * Writes a policy link as an HTML anchor, for texts shown with Html.fromHtml.
 */
public class PolicyLinkFormatter {

    public final ConfigMap configMap;
    public final String linkText;

    public PolicyLinkFormatter(ConfigMap configMap, String linkText) {
        this.configMap = configMap;
        this.linkText = linkText;
    }

    /** The anchor, e.g. {@code <a href="https://…">Read more</a>}. */
    public String format(PolicyLink link) {
        String url = configMap.getStringValue(link.urlKey);
        return "<a href=\"" + TextUtils.htmlEncode(url) + "\">" + TextUtils.htmlEncode(linkText) + "</a>";
    }
}

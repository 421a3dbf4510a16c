package app.config;

import com.etsy.android.lib.config.EtsyConfigKey;

/**
 * Config keys of the structured shop policies: the links the policy screens show.
 */
public final class StructuredPoliciesSoe {
    public static final EtsyConfigKey EU_WARNING_URL = new EtsyConfigKey("StructuredPoliciesSoe.EuWarningUrl");
    public static final EtsyConfigKey EUROPE_INFO = new EtsyConfigKey("StructuredPoliciesSoe.EuropeInfo");
    public static final EtsyConfigKey NONE_INFO = new EtsyConfigKey("StructuredPoliciesSoe.NoneInfo");
    public static final EtsyConfigKey TOS_LINK = new EtsyConfigKey("StructuredPoliciesSoe.TosLink");

    private StructuredPoliciesSoe() {
    }
}

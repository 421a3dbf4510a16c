package app.config;

import com.etsy.android.lib.config.EtsyConfigKey;

/**
 * Config keys of the structured shop policies: the help links their screens show.
 */
public final class StructuredPoliciesSoe {
    /** The Terms of Service link named in the digital downloads policy. */
    public static final EtsyConfigKey TOS_LINK = new EtsyConfigKey("StructuredPoliciesSoe.TosLink");
    /** The help center link about selling to buyers in Europe. */
    public static final EtsyConfigKey EUROPE_INFO = new EtsyConfigKey("StructuredPoliciesSoe.EuropeInfo");
    /** The link shown with the warning to sellers in the EU. */
    public static final EtsyConfigKey EU_WARNING_URL = new EtsyConfigKey("StructuredPoliciesSoe.EuWarningUrl");

    private StructuredPoliciesSoe() {
    }
}

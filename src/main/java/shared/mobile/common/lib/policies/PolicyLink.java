package shared.mobile.common.lib.policies;

import com.etsy.android.lib.config.EtsyConfigKey;

/**
 * A help page the policy screens link to; its address comes from remote config.
 */
public abstract class PolicyLink {

    public final EtsyConfigKey urlKey;

    public PolicyLink(EtsyConfigKey urlKey) {
        this.urlKey = urlKey;
    }
}

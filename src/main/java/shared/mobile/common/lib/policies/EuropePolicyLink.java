package shared.mobile.common.lib.policies;

import app.config.StructuredPoliciesSoe;

/**
 * The help page on the rules for sellers in Europe.
 */
public final class EuropePolicyLink extends PolicyLink {

    public static final EuropePolicyLink INSTANCE = new EuropePolicyLink();

    private EuropePolicyLink() {
        super(StructuredPoliciesSoe.EUROPE_INFO);
    }
}

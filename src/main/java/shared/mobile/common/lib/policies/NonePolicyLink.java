package shared.mobile.common.lib.policies;

import app.config.StructuredPoliciesSoe;

/**
 * The help page for shops that take no returns or exchanges.
 */
public final class NonePolicyLink extends PolicyLink {

    public static final NonePolicyLink INSTANCE = new NonePolicyLink();

    private NonePolicyLink() {
        super(StructuredPoliciesSoe.NONE_INFO);
    }
}

/*
 * Plural string ids: Resources.getQuantityString(id, count, count) picks the form for count, so 1
 * and 3 days can read differently.
 */
package app.resources;

import com.etsy.android.soe.R;

/**
 * Plural string resource ids by name.
 */
public final class PluralIds {
    public static final int structured_refunds_days = R.plurals.structured_refunds_days;
    public static final int structured_refunds_days_of_purchase = R.plurals.structured_refunds_days_of_purchase;
    public static final int structured_refunds_hours_of_purchase = R.plurals.structured_refunds_hours_of_purchase;

    private PluralIds() {
    }
}

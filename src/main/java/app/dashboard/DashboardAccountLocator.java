/*
 * Subclass of ShopAccountLocator in the dashboard package that adds no behavior and only forwards
 * the context.
 */
package app.dashboard;

import android.content.Context;

import app.accounts.ShopAccountLocator;

public class DashboardAccountLocator extends ShopAccountLocator {
    public DashboardAccountLocator(Context context) {
        super(context);
    }
}

/*
 * Fills a ships label and a date view from a receipt's shipping state. Both are hidden when there
 * is no ship date. Otherwise they show a date for shipped or in-person receipts, a day count for
 * future shipping, today, or how far overdue in days or weeks. Colours are resolved once in the
 * constructor, and two day thresholds read through the tracker's configProvider choose the urgency
 * colour.
 */
package app.widgets;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import com.etsy.android.lib.models.interfaces.ReceiptShippingStatus;
import com.etsy.android.soe.R;

import app.config.ConfigKeys2;
import app.data.util.TextUtils2;
import app.log.AnalyticsTracker2;
import app.resources.StringRes;

public class ShippingStatusBinder {
    public final int blackColor;
    public final int brickColor;
    public final int activeColor;
    public final AnalyticsTracker2 shippingDataSource;
    public final int urgentDaysThreshold;
    public final int soonDaysThreshold;
    public Resources resources;

    public ShippingStatusBinder(Resources resources, AnalyticsTracker2 shippingDataSource) {
        this.resources = resources;
        this.blackColor = resources.getColor(R.color.clg_color_black);
        this.brickColor = resources.getColor(R.color.clg_color_brick);
        this.activeColor = resources.getColor(R.color.state_active);
        this.shippingDataSource = shippingDataSource;
        this.urgentDaysThreshold = shippingDataSource.configProvider.getInt(ConfigKeys2.URGENT_DAYS_THRESHOLD);
        // Both thresholds are read once here, so later config changes do not reach this binder.
        this.soonDaysThreshold = this.shippingDataSource.configProvider.getInt(ConfigKeys2.SOON_DAYS_THRESHOLD);
    }

    public void bindShippingStatus(TextView shipsLabel, TextView shipDate, ReceiptShippingStatus receipt) {
        if (receipt.getShipDate() == null) {
            shipsLabel.setVisibility(View.GONE);
            shipDate.setVisibility(View.GONE);
            return;
        }
        int shipDays = receipt.daysUntilShipped();
        // Shipped receipts show a date, not a count; a positive day count on them only selects the
        // shipping_on wording.
        if (receipt.wasShipped()) {
            if (receipt.isInPerson()) {
                shipsLabel.setText(R.string.ipp_sold_in_person);
            } else if (shipDays > 0) {
                shipsLabel.setText(R.string.shipping_on);
            } else {
                shipsLabel.setText(R.string.shipped_on);
            }
            shipDate.setText(TextUtils2.formatDate(receipt.getShipDate()));
            shipDate.setTextColor(this.blackColor);
        } else if (shipDays > 0) {
            shipsLabel.setText(R.string.ship_in);
            shipDate.setText(this.resources.getQuantityString(R.plurals.days_count, shipDays, Integer.valueOf(shipDays)));
            // Urgent is checked first, so it wins when both apply: with thresholds of, say, 3 and
            // 7, 2 days is brick, 5 days is the active colour and 9 days is black.
            if (shipDays < this.urgentDaysThreshold) {
                shipDate.setTextColor(this.brickColor);
            } else if (shipDays < this.soonDaysThreshold) {
                shipDate.setTextColor(this.activeColor);
            } else {
                shipDate.setTextColor(this.blackColor);
            }
        } else if (shipDays == 0) {
            shipsLabel.setText(R.string.ships);
            shipDate.setText(R.string.today);
            shipDate.setTextColor(this.brickColor);
        } else {
            int lateDays;
            int lateWeeks;
            String quantityString;
            shipsLabel.setText(R.string.overdue_by);
            Resources resources = this.resources;
            // Under a week late shows days; a week or more rounds to the nearest week. For
            // example, -10 days gives 10/7 ≈ 1.43, so 1 week, and -11 gives 1.57, so 2 weeks.
            if (Math.abs(shipDays) < 7) {
                lateDays = Math.abs(shipDays);
                quantityString = resources.getQuantityString(StringRes.days_count, lateDays, Integer.valueOf(lateDays));
            } else {
                lateWeeks = Math.round(((float) Math.abs(shipDays)) / 7.0f);
                quantityString = resources.getQuantityString(StringRes.weeks_count, lateWeeks, Integer.valueOf(lateWeeks));
            }
            shipDate.setText(quantityString);
            shipDate.setTextColor(this.brickColor);
        }
        // The no-date path hides both views, so every other path has to make them visible again
        // here.
        shipsLabel.setVisibility(View.VISIBLE);
        shipDate.setVisibility(View.VISIBLE);
    }
}

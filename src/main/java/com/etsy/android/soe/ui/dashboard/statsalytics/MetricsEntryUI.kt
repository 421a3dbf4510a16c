/*
 * Chart data point that passes xValue as the x coordinate and yValue as the y coordinate to the
 * charting library's Entry. It keeps both values plus their display labels as fields, with equals,
 * hashCode and toString based on all four.
 */
package com.etsy.android.soe.ui.dashboard.statsalytics

import com.github.mikephil.charting.data.Entry

public class MetricsEntryUI : Entry {
    public final val xValue: Int

    public final val xLabel: String

    public final val yValue: Float

    public final val yLabel: String

    public constructor(xValue: Int, xLabel: String, yValue: Float, yLabel: String) : super(xValue.toFloat(), yValue) {
        this.xValue = xValue;
        this.xLabel = xLabel;
        this.yValue = yValue;
        this.yLabel = yLabel;
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other is MetricsEntryUI) {
            val otherEntry = other as MetricsEntryUI
            // Float.compare treats NaN as equal to NaN and 0.0f as unequal to -0.0f. This matches
            // floatToIntBits in hashCode, so equal entries always hash alike.
            return if (xValue == otherEntry.xValue && xLabel == otherEntry.xLabel && java.lang.Float.compare(yValue, otherEntry.yValue) == 0 && yLabel == otherEntry.yLabel) {
                true
            } else {
                false
            }
        }
        return false
    }

    public override fun hashCode(): Int {
        var result: Int = xValue
        result = result * 31 + xLabel.hashCode()
        result = result * 31 + java.lang.Float.floatToIntBits(yValue)
        result = result * 31 + yLabel.hashCode()
        return result
    }

    public override fun toString(): String {
        return "MetricsEntryUI(xValue=$xValue, xLabel=$xLabel, yValue=$yValue, yLabel=$yLabel)"
    }
}

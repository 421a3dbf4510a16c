/*
 * Describes one selectable metrics tab: the metric Type it stands for, its shown text, whether it
 * is selected, and a callback that takes a Type. Equality and hashing cover all four fields,
 * including the callback. Two tabs therefore match only when their callback objects are equal by
 * the function object's own equals.
 */
package com.etsy.android.soe.ui.dashboard.statsalytics

public class MetricsTabUI public constructor(type: Type, value: String, isSelected: Boolean, metricsTabCallback: Function1<@ParameterName(name = "type") Type, Unit>) {
    public final val type: Type

    public final val value: String

    public final val isSelected: Boolean

    public final val metricsTabCallback: Function1<@ParameterName(name = "type") Type, Unit>

    init {
        this.type = type;
        this.value = value;
        this.isSelected = isSelected;
        this.metricsTabCallback = metricsTabCallback;
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other is MetricsTabUI) {
            val otherTab = other as MetricsTabUI
            return if (type == otherTab.type && value == otherTab.value && isSelected == otherTab.isSelected && metricsTabCallback == otherTab.metricsTabCallback) {
                true
            } else {
                false
            }
        }
        return false
    }

    public override fun hashCode(): Int {
        var result: Int = type.hashCode()
        result = result * 31 + value.hashCode()
        // Selection adds 1 for true and 0 for false before the callback's hash is mixed in, so
        // toggling selection changes the hash.
        result = result * 31 + if (isSelected) 1 else 0
        result = result * 31 + metricsTabCallback.hashCode()
        return result
    }

    public override fun toString(): String {
        return "MetricsTabUI(type=$type, value=$value, isSelected=$isSelected, metricsTabCallback=$metricsTabCallback)"
    }

    public enum class Type {
        VISITS,
        ORDERS,
        CONVERSION_RATE,
        REVENUE
    }
}

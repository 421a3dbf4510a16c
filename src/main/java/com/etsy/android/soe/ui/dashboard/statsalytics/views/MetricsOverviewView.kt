/*
 * Compound view that inflates a title and value pair into itself. The title is set once from XML
 * attributes, and callers update only the value text afterwards.
 */
package com.etsy.android.soe.ui.dashboard.statsalytics.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.etsy.android.soe.R

class MetricsOverviewView(context: Context, attributeSet: AttributeSet?) : ConstraintLayout(context, attributeSet, 0) {

    val valueView: TextView

    init {
        // Inflating with this view as root attaches the layout here, so the lookups below search
        // the inflated item.
        val view = View.inflate(context, R.layout.statsalytics_metrics_overview_item, this)
        val titleView = view.findViewById<TextView>(R.id.metrics_title)
        valueView = view.findViewById<TextView>(R.id.metrics_value)

        val typedArray = context.theme.obtainStyledAttributes(attributeSet, R.styleable.MetricsOverviewView, 0, 0)
        try {
            // index 0: the metric title attribute
            titleView.text = typedArray.getString(0)
        } finally {
            // Recycled in finally, so the styled attributes are released even if reading the title
            // throws.
            typedArray.recycle()
        }
    }

    fun setMetricValue(metricValue: String) {
        valueView.text = metricValue
    }
}

/*
 * A function object that looks up the top anchor view inside the tooltip view.
 */
package com.etsy.android.landeria.views

import android.view.View
import app.resources2.ViewIds
import landeria.widgets.TooltipView

class TooltipTopAnchorFinder( val tooltip: TooltipView) : () -> View {
    override fun invoke(): View {
        return TooltipView.tooltipViewOf(tooltip).findViewById(ViewIds.tooltip_anchor_top)
    }
}

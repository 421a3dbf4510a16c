package com.etsy.android.soe.ui.dashboard.statsalytics.chart

import android.content.Context
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.util.AttributeSet

import androidx.appcompat.app.AppCompatDelegateImpl

import com.etsy.android.soe.R
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis

import app.chart.decor.ChartXLabelFormatter
import app.chart.decor.ChartYLabelFormatter
import app.chart.decor.CircleMarker
import app.chart.decor.HighlightLineDataSet
import app.chart.decor.LineDataRenderer
import app.chart.decor.SquareMarker
import com.example.android.seller.ui.dashboard.statsalytics.chart.StatslyticsXAxisRenderer
import app.chart.decor.XLabelAxis
import app.chart.decor.YAxisTickRenderer
import app.chart.decor.YLabelAxis
import app.dashboard.tellero.TelleroAxisLabel
import com.example.android.seller.ui.dashboard.statsalytics.StatslyticsLineDataSet
import app.shop.stats.chart.TickMarkXAxisRenderer
import com.example.android.seller.util.DisplayUtils
import n.i.k.a as ContextCompat
import p.k.b.a.c.f
import p.k.b.a.e.k
import p.k.b.a.k.i as Utils

/**
 * Line chart for stats data sets. The first data set is styled as primary with a solid line and a
 * circle marker. Every later set is styled as secondary with a dashed line and the shared square
 * marker.
 */
class TelleroLineChart constructor(
    context: Context,
    attributeSet: AttributeSet?
) : f(context, attributeSet, 0) {
    /**
     * List order matters because index 0 becomes the primary set. Each assignment restyles every
     * set, rebuilds both axes' labels and the chart data, then invalidates.
     */
    var dataSets: List<StatslyticsLineDataSet> = listOf()
        set(value) {
            field = value

            value.forEachIndexed { index, dataSet ->
                val isPrimary = index == 0
                dataSet.run {
                    d = YAxis.AxisDependency.LEFT
                    A0(
                        if (isPrimary) {
                            ContextCompat.c(context, R.color.tellero_graph_primary_line)
                        } else {
                            ContextCompat.c(context, R.color.tellero_graph_secondary_line)
                        }
                    )
                    F0(context.resources.getInteger(R.integer.tellero_chart_data_line_width).toFloat())
                    if (!isPrimary) {
                        // Dashes of 4dp on and 4dp off, starting at phase 0.
                        I = DashPathEffect(
                            floatArrayOf(DisplayUtils.dpToPx(4, context), DisplayUtils.dpToPx(4, context)),
                            0.0f
                        )
                    }
                    // The marker properties are declared below, but the setter only runs after
                    // construction, so both are already initialized. All secondary sets share one
                    // SquareMarker instance.
                    marker = if (isPrimary) {
                        primaryMarker
                    } else {
                        secondaryMarker
                    }
                    k = false
                    e = true
                    v = Utils.d(
                        context.resources.getInteger(R.integer.tellero_chart_highlight_bar_width).toFloat()
                    )
                    s = ContextCompat.c(context, R.color.tellero_chart_highlight_bar)
                    u = false
                }
            }
            // X labels come from the first set with any x labels, or an empty list when no set has
            // one.
            val dataSet = value.firstOrNull { it.mXLabels.isNotEmpty() }?.mXLabels.orEmpty()
            val dataSetYValues = value.map { it.mYLabels }
            // Keeps the label list with the largest mYValue. For example, maxima of 40 and 120
            // keep the second list. Ties keep the earlier list, and an empty dataSets yields an
            // empty list.
            val yTelleroLabels = dataSetYValues.fold<
                List<TelleroAxisLabel>,
                List<TelleroAxisLabel>,
                >(
                dataSetYValues.firstOrNull().orEmpty()
            ) { acc, telleroLabels ->
                if (acc.maxValue() < telleroLabels.maxValue()) {
                    return@fold telleroLabels
                } else {
                    return@fold acc
                }
            }
            xLabels = dataSet.map { it.mOriginalText }
            yLabels = yTelleroLabels.map { it.mOriginalText }

            // These casts throw unless the renderers installed in init are still in place.
            val xAxisRenderer = rendererXAxis as StatslyticsXAxisRenderer
            xAxisRenderer.axisLabels = dataSet
            xAxisRenderer.h.g(dataSet.maxValue().toFloat())

            val yAxisRenderer = rendererLeftYAxis as YAxisTickRenderer
            yAxisRenderer.axisLabels = yTelleroLabels
            yAxisRenderer.h.g(yTelleroLabels.maxValue().toFloat())

            // Built from the sets after the styling above, so the data carries the new colors,
            // markers and dashes.
            data = k(dataSets)
            l(null, true)

            invalidate()
        }

    private val primaryMarker = CircleMarker().apply {
        color = ContextCompat.c(context, R.color.tellero_graph_primary_line)
        circleRadius = Utils.d(
            context.resources.getInteger(R.integer.tellero_chart_data_primary_point_radius).toFloat()
        )
        highlightRadius = Utils.d(
            context.resources.getInteger(R.integer.tellero_chart_primary_point_highlight_radius).toFloat()
        )
        highlightBorderWidth = Utils.d(
            context.resources.getInteger(R.integer.tellero_chart_primary_point_highlight_border_width).toFloat()
        )
    }

    private val markerView = TelleroMarkerView(context)

    private val lineRenderer = LineDataRenderer(this, u, t)

    private val secondaryMarker = SquareMarker().apply {
        fillColor = ContextCompat.c(context, R.color.tellero_graph_secondary_line)
        markerPath = null
        highlightPath = null

        // The radius is always half of the side
        markerSide = Utils.d(
            context.resources.getInteger(R.integer.tellero_chart_data_secondary_point_side).toFloat()
        )
        circleRadius = markerSide / 2.0f
        markerPath = null

        highlightMarkerSide = Utils.d(
            context.resources.getInteger(R.integer.tellero_chart_secondary_point_highlight_side).toFloat()
        )
        highlightRadius = highlightMarkerSide / 2.0f
        highlightPath = null

        highlightBorderWidth = Utils.d(
            context.resources.getInteger(R.integer.tellero_chart_secondary_point_highlight_border_width).toFloat()
        )
        highlightPath = null
    }

    private var xLabels = listOf<String>()
    private var yLabels = listOf<String>()

    init {
        setDrawBorders(false)

        description.a = false

        legend.apply {
            a = true

            k = Legend.LegendOrientation.HORIZONTAL
            m = Legend.LegendDirection.LEFT_TO_RIGHT
            i = Legend.LegendHorizontalAlignment.LEFT
            j = Legend.LegendVerticalAlignment.BOTTOM

            r = 28f

            a(context.resources.getInteger(R.integer.tellero_chart_legend_label_text_size).toFloat())
            d = AppCompatDelegateImpl.i.G(context, R.font.clg_typeface_normal)
        }

        marker = markerView
        markerView.chartView = this

        renderer = lineRenderer

        markerView.setArrowMargin(
            Utils.d(context.resources.getInteger(R.integer.tellero_chart_marker_arrow_margin).toFloat())
        )

        setDoubleTapToZoomEnabled(false)
        setPinchZoom(false)
        setDragEnabled(false)
        setScaleEnabled(false)

        // The apply blocks below cast xAxis to XLabelAxis and axisLeft to YLabelAxis. Those casts
        // only hold if these axis instances are assigned first, before the renderers are built
        // from xAxis and axisLeft.
        i = XLabelAxis()
        setXAxisRenderer(StatslyticsXAxisRenderer(viewPortHandler, xAxis, a(YAxis.AxisDependency.LEFT)))
        d0 = YLabelAxis()
        setRendererLeftYAxis(YAxisTickRenderer(viewPortHandler, axisLeft, a(YAxis.AxisDependency.LEFT)))

        xAxis.apply {
            h(0.0f)
            O = XAxis.XAxisPosition.BOTTOM
            t = false
            q = 1.0f
            r = true
            k = Utils.d(context.resources.getInteger(R.integer.tellero_chart_axis_width).toFloat())
            j = ContextCompat.c(context, R.color.tellero_graph_axis_line)
            f = ContextCompat.c(context, R.color.tellero_graph_axis_text)
            a(context.resources.getInteger(R.integer.tellero_chart_axis_label_text_size).toFloat())
            d = AppCompatDelegateImpl.i.G(context, R.font.clg_typeface_normal)
            c = Utils.d(context.resources.getInteger(R.integer.tellero_chart_axis_label_space).toFloat())
            (this as XLabelAxis).labelFormatter = ChartXLabelFormatter(this@TelleroLineChart)
        }

        axisLeft.apply {
            h(0.0f)
            k = Utils.d(context.resources.getInteger(R.integer.tellero_chart_axis_width).toFloat())
            j = ContextCompat.c(context, R.color.tellero_graph_axis_line)
            h = ContextCompat.c(context, R.color.tellero_graph_measurement_line)
            f = ContextCompat.c(context, R.color.tellero_graph_axis_text)
            a(context.resources.getInteger(R.integer.tellero_chart_axis_label_text_size).toFloat())
            d = AppCompatDelegateImpl.i.G(context, R.font.clg_typeface_normal)
            b = Utils.d(context.resources.getInteger(R.integer.tellero_chart_axis_label_space).toFloat())
            (this as YLabelAxis).labelFormatter = ChartYLabelFormatter(this@TelleroLineChart)
        }

        axisRight.a = false
    }

    /**
     * Draws the TelleroMarkerView once per highlight. It lists every visible qualifying entry
     * at that x and sits at the average of their screen y values. For example, entries at screen y
     * 100 and 140 put the marker at y 120. The x comes from the last entry transformed.
     */
    override fun i(canvas: Canvas) {
        if (!C || !p()) return
        val marker = D as? TelleroMarkerView ?: return
        A.forEach { highlight ->
            // Sum of the screen y positions of all visible entries at the highlighted x
            var totalY = 0f
            val points = lineData.i.mapNotNull { dataSet ->
                if (dataSet.isVisible && dataSet.t0()) {
                    // Reuses entryPoint as the transform buffer, so x goes in slot 0 and y in slot
                    // 1.
                    val entry = dataSet.r(highlight.a, highlight.b)
                    entryPoint[0] = entry.b()
                    entryPoint[1] = entry.a()
                    a(dataSet.o0()).g(entryPoint)
                    totalY += entryPoint[1]
                    entry
                } else {
                    null
                }
            }
            entryPoint[1] = totalY / points.size
            marker.refreshEntries(points, highlight)
            marker.b(canvas, entryPoint[0], entryPoint[1])
        }
    }

    override fun n() {
        super.n()

        // First legend entry is drawn as a circle, the others as squares
        l?.let {
            val legend = getLegend()
            val result = legend.g
            result.forEachIndexed { index, legendEntry ->
                legendEntry.b = if (index == 0) {
                    Legend.LegendForm.CIRCLE
                } else {
                    Legend.LegendForm.SQUARE
                }
            }
        }
    }

    override fun f() {
        super.f()
        legend.b = Utils.d(Utils.e(-viewPortHandler.b.left) + compareToggleMarginStart)
    }

    override fun onDraw(canvas: Canvas) {
        if (b == null) {
            return
        }

        // Reserve half of the measured placeholder width as extra right offset
        val xAxisRenderer = j0 as TickMarkXAxisRenderer
        extraRightOffset = Utils.e(xAxisRenderer.measurePlaceholderWidth().toFloat() / 2)

        f()
        t(canvas)

        // Each save and restoreToCount pair confines the clip to the drawing between them. Drawing
        // after the restore is not clipped.
        var saveCount = canvas.save()
        canvas.clipRect(t.b)

        if (p()) {
            r.d(canvas, A)
        }
        canvas.restoreToCount(saveCount)

        f0.a(d0.G, d0.F, d0.J)
        j0.a(i.G, i.F, false)

        j0.i(canvas)
        f0.i(canvas)

        if (K) {
            q()
        }

        j0.j(canvas)
        f0.j(canvas)

        saveCount = canvas.save()
        canvas.clipRect(t.b)

        r.b(canvas)

        canvas.restoreToCount(saveCount)

        r.c(canvas)

        // Draws the point marker for each highlighted entry, skipping sets that are not
        // HighlightLineDataSets, fail the two flags, or are rejected by lineRenderer.i.
        if (p()) {
            // Draw the point marker of each highlighted entry of the HighlightLineDataSets
            val lineData = lineRenderer.h.lineData
            for (highlight in A) {
                for (dataSet in lineData.i) {
                    val lineDataSet =
                        dataSet as? HighlightLineDataSet ?: continue
                    if (!lineDataSet.m || !lineDataSet.e) continue
                    val entry = dataSet.r(highlight.a, highlight.b)
                    if (!lineRenderer.i(entry, dataSet)) continue
                    lineRenderer.mPosition[0] = entry.b()
                    lineRenderer.mPosition[1] = entry.a() * lineRenderer.b.b
                    lineRenderer.h.a(lineDataSet.d)
                        .g(lineRenderer.mPosition)
                    lineDataSet.marker.draw(
                        canvas,
                        lineRenderer.c,
                        lineRenderer.mPosition[0],
                        lineRenderer.mPosition[1]
                    )
                }
            }
        }

        j0.h(canvas)
        f0.h(canvas)

        q.c(canvas)

        // Called last so the marker view paints over everything drawn earlier in this method.
        i(canvas)
    }

    /**
     * An empty list counts as 0. That means an empty label list never replaces one whose largest
     * value is positive.
     */
    private fun List<TelleroAxisLabel>.maxValue(): Long {
        return maxByOrNull { it.mYValue }?.mYValue ?: 0L
    }

    private val compareToggleMarginStart =
        Utils.e(context.resources.getDimension(R.dimen.tellero_compare_toggle_margin_start))

    /**
     * Shared two-slot buffer (x, y) reused for every highlight, so drawing allocates no arrays.
     */
    private val entryPoint = FloatArray(2)
}

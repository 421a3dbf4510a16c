/*
 * Draws an MPAndroidChart line chart in which the first data set is the primary series and any
 * later ones are compared against it. Assigning dataSets styles each series, picks the x labels
 * and the largest y label set, passes them to the custom axis renderers installed in init, and
 * replaces the chart data. onDraw reorders the standard drawing steps: highlight bars sit below
 * the data, rings mark highlighted points above it, and the TelleroMarkerView popup comes last.
 * The custom axes and renderers must be in place before any data is assigned, because the setter
 * casts them.
 */
package com.etsy.android.soe.ui.dashboard.statsalytics.chart

import android.content.Context
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.util.AttributeSet

import androidx.core.content.res.ResourcesCompat

import com.etsy.android.soe.R
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis

import app.chart.decor.ChartXLabelFormatter
import app.chart.decor.ChartYLabelFormatter
import app.chart.decor.CircleMarker
import app.chart.decor.HighlightLineDataSet
import app.chart.decor.LineDataRenderer
import app.chart.decor.SquareMarker
import app.chart.decor.XAxisRenderer as StatslyticsXAxisRenderer
import app.chart.decor.XLabelAxis
import app.chart.decor.YAxisTickRenderer
import app.chart.decor.YLabelAxis
import app.dashboard.tellero.TelleroAxisLabel
import app.dashboard.tellero.ChartData as StatslyticsLineDataSet
import app.shop.stats.chart.TickMarkXAxisRenderer
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.utils.Utils

class TelleroLineChart constructor(
    context: Context,
    attributeSet: AttributeSet?
) : LineChart(context, attributeSet, 0) {
    /**
     * Assigning a list restyles every series and rebuilds both axes and the chart data. Index 0 is
     * styled as the primary series, and every later index as a comparison series. An empty list
     * gives empty labels, both axis maxima 0 and an empty LineData.
     */
    var dataSets: List<StatslyticsLineDataSet> = listOf()
        set(value) {
            // The backing field is stored first because the LineData built near the end of this
            // setter reads dataSets again.
            field = value

            value.forEachIndexed { index, dataSet ->
                val isPrimary = index == 0
                dataSet.run {
                    // Every series is bound to the left axis, which is the only enabled axis with
                    // a custom renderer from init.
                    axisDependency = YAxis.AxisDependency.LEFT
                    setColor(
                        if (isPrimary) {
                            ContextCompat.getColor(context, R.color.tellero_graph_primary_line)
                        } else {
                            ContextCompat.getColor(context, R.color.tellero_graph_secondary_line)
                        }
                    )
                    setLineWidth(context.resources.getInteger(R.integer.tellero_chart_data_line_width).toFloat())
                    if (!isPrimary) {
                        // Comparison series draw dashed lines of 4dp on and 4dp off, starting at
                        // phase 0.
                        dashPathEffect = DashPathEffect(
                            floatArrayOf(Utils.convertDpToPixel(4f), Utils.convertDpToPixel(4f)),
                            0.0f
                        )
                    }
                    // onDraw later calls drawRing on the marker chosen here, for each highlighted
                    // entry of this series.
                    marker = if (isPrimary) {
                        primaryMarker
                    } else {
                        secondaryMarker
                    }
                    setDrawValues(false)
                    isHighlightEnabled = true
                    setHighlightLineWidth(
                        context.resources.getInteger(R.integer.tellero_chart_highlight_bar_width).toFloat()
                    )
                    highLightColor = ContextCompat.getColor(context, R.color.tellero_chart_highlight_bar)
                    // Only the vertical highlight bar is drawn, with its width and color taken
                    // from resources.
                    setDrawHorizontalHighlightIndicator(false)
                }
            }
            // X labels come from the first series with a non-empty xAxisLabels list. If no series
            // has one, the x axis gets no labels and a maximum of 0.
            val dataSet = value.firstOrNull { it.xAxisLabels.isNotEmpty() }?.xAxisLabels.orEmpty()
            val dataSetYValues = value.map { it.yAxisLabels }
            // Keeps the y label list with the highest maxValue, and the strict less-than keeps the
            // earlier list on ties. For maxima 100, 250, 250, the accumulator starts at the first
            // list, switches to the second, and keeps the second.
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
            xLabels = dataSet.map { it.label }
            yLabels = yTelleroLabels.map { it.label }

            // This cast and the one below depend on the renderer types installed in init. The
            // renderers receive the full label objects, while xLabels and yLabels keep only the
            // strings.
            val xAxisRenderer = rendererXAxis as StatslyticsXAxisRenderer
            xAxisRenderer.entries = dataSet
            // Each axis maximum is the largest label value, so the axis ends at its top label;
            // both minimums stay at the 0 set in init.
            xAxis.axisMaximum = dataSet.maxValue().toFloat()

            val yAxisRenderer = rendererLeftYAxis as YAxisTickRenderer
            yAxisRenderer.entries = yTelleroLabels
            axisLeft.axisMaximum = yTelleroLabels.maxValue().toFloat()

            data = LineData(dataSets)
            // Clears any highlight left from the previous data, and passing true also notifies the
            // chart's selection listener.
            highlightValue(null, true)

            invalidate()
        }

    /**
     * Drawn on highlighted entries of the primary series; the dp sizes from resources are
     * converted to pixels.
     */
    private val primaryMarker = CircleMarker().apply {
        color = ContextCompat.getColor(context, R.color.tellero_graph_primary_line)
        dotRadius = Utils.convertDpToPixel(
            context.resources.getInteger(R.integer.tellero_chart_data_primary_point_radius).toFloat()
        )
        ringRadius = Utils.convertDpToPixel(
            context.resources.getInteger(R.integer.tellero_chart_primary_point_highlight_radius).toFloat()
        )
        ringWidth = Utils.convertDpToPixel(
            context.resources.getInteger(R.integer.tellero_chart_primary_point_highlight_border_width).toFloat()
        )
    }

    private val markerView = TelleroMarkerView(context)

    /**
     * Kept with its own type so onDraw can reach its mPosition, paintRender and isInBoundsX
     * directly.
     */
    private val lineRenderer = LineDataRenderer(this, animator, viewPortHandler)

    /**
     * Drawn on highlighted entries of the comparison series.
     */
    private val secondaryMarker = SquareMarker().apply {
        color = ContextCompat.getColor(context, R.color.tellero_graph_secondary_line)

        // The radius is always half of the side
        ringSize = Utils.convertDpToPixel(
            context.resources.getInteger(R.integer.tellero_chart_data_secondary_point_side).toFloat()
        )
        halfInsetRing = ringSize / 2.0f

        size = Utils.convertDpToPixel(
            context.resources.getInteger(R.integer.tellero_chart_secondary_point_highlight_side).toFloat()
        )
        // The outer square follows the same half-side rule as the ring.
        halfInset = size / 2.0f

        ringWidth = Utils.convertDpToPixel(
            context.resources.getInteger(R.integer.tellero_chart_secondary_point_highlight_border_width).toFloat()
        )
    }

    /**
     * Holds the label strings of the current data; code outside can read them, but only the
     * dataSets setter writes them.
     */
    var xLabels = listOf<String>()
        private set
    var yLabels = listOf<String>()
        private set

    /**
     * Kotlin runs initializers in declaration order, so this block sees primaryMarker, markerView
     * and lineRenderer set. compareToggleMarginStart and entryPoint are declared later and are
     * only set after this block finishes.
     */
    init {
        setDrawBorders(false)

        description.isEnabled = false

        legend.apply {
            isEnabled = true

            orientation = Legend.LegendOrientation.HORIZONTAL
            direction = Legend.LegendDirection.LEFT_TO_RIGHT
            horizontalAlignment = Legend.LegendHorizontalAlignment.LEFT
            verticalAlignment = Legend.LegendVerticalAlignment.BOTTOM

            xEntrySpace = 28f

            textSize = context.resources.getInteger(R.integer.tellero_chart_legend_label_text_size).toFloat()
            typeface = ResourcesCompat.getFont(context, R.font.clg_typeface_normal)
        }

        marker = markerView
        markerView.chartView = this

        renderer = lineRenderer

        markerView.arrowMargin = (
            Utils.convertDpToPixel(context.resources.getInteger(R.integer.tellero_chart_marker_arrow_margin).toFloat())
        )

        setDoubleTapToZoomEnabled(false)
        setPinchZoom(false)
        setDragEnabled(false)
        setScaleEnabled(false)

        // Each axis object is replaced before its renderer is built, because the renderer receives
        // xAxis or axisLeft at construction. Swapping an axis afterwards would leave its renderer
        // on the old one. The XLabelAxis and YLabelAxis casts below also rely on this.
        mXAxis = XLabelAxis()
        setXAxisRenderer(StatslyticsXAxisRenderer(viewPortHandler, xAxis, getTransformer(YAxis.AxisDependency.LEFT)))
        mAxisLeft = YLabelAxis()
        setRendererLeftYAxis(YAxisTickRenderer(viewPortHandler, axisLeft, getTransformer(YAxis.AxisDependency.LEFT)))

        xAxis.apply {
            axisMinimum = 0.0f
            position = XAxis.XAxisPosition.BOTTOM
            setDrawGridLines(false)
            // A granularity of 1 keeps the x axis steps at whole numbers, matching one label per
            // index.
            granularity = 1.0f
            isGranularityEnabled = true
            axisLineWidth = context.resources.getInteger(R.integer.tellero_chart_axis_width).toFloat()
            axisLineColor = ContextCompat.getColor(context, R.color.tellero_graph_axis_line)
            textColor = ContextCompat.getColor(context, R.color.tellero_graph_axis_text)
            textSize = context.resources.getInteger(R.integer.tellero_chart_axis_label_text_size).toFloat()
            typeface = ResourcesCompat.getFont(context, R.font.clg_typeface_normal)
            yOffset = context.resources.getInteger(R.integer.tellero_chart_axis_label_space).toFloat()
            (this as XLabelAxis).formatter = ChartXLabelFormatter(this@TelleroLineChart)
        }

        axisLeft.apply {
            axisMinimum = 0.0f
            axisLineWidth = context.resources.getInteger(R.integer.tellero_chart_axis_width).toFloat()
            axisLineColor = ContextCompat.getColor(context, R.color.tellero_graph_axis_line)
            gridColor = ContextCompat.getColor(context, R.color.tellero_graph_measurement_line)
            textColor = ContextCompat.getColor(context, R.color.tellero_graph_axis_text)
            textSize = context.resources.getInteger(R.integer.tellero_chart_axis_label_text_size).toFloat()
            typeface = ResourcesCompat.getFont(context, R.font.clg_typeface_normal)
            xOffset = context.resources.getInteger(R.integer.tellero_chart_axis_label_space).toFloat()
            (this as YLabelAxis).formatter = ChartYLabelFormatter(this@TelleroLineChart)
        }

        // Only the left axis is used, since every series is bound to it.
        axisRight.isEnabled = false
    }

    /**
     * Draws the TelleroMarkerView once per highlight. It lists every visible qualifying entry
     * at that x and sits at the average of their screen y values. For example, entries at screen y
     * 100 and 140 put the marker at y 120. The x comes from the last entry transformed.
     */
    override fun drawMarkers(canvas: Canvas) {
        // Nothing is drawn when markers are disabled, nothing is highlighted, or the marker is not
        // a TelleroMarkerView.
        if (!isDrawMarkersEnabled || !valuesToHighlight()) return
        val marker = getMarker() as? TelleroMarkerView ?: return
        highlighted.forEach { highlight ->
            // Sum of the screen y positions of all visible entries at the highlighted x
            var totalY = 0f
            val points = lineData.dataSets.mapNotNull { dataSet ->
                if (dataSet.isVisible && dataSet.isHighlightEnabled) {
                    val entry = dataSet.getEntryForXValue(highlight.x, highlight.y)
                    entryPoint[0] = entry.x
                    entryPoint[1] = entry.y
                    // Converts the entry's chart values in place to screen pixels, using the
                    // transformer of the axis the series is bound to.
                    getTransformer(dataSet.axisDependency).pointValuesToPixel(entryPoint)
                    totalY += entryPoint[1]
                    entry
                } else {
                    null
                }
            }
            entryPoint[1] = totalY / points.size
            marker.refreshEntries(points, highlight)
            marker.draw(canvas, entryPoint[0], entryPoint[1])
        }
    }

    override fun notifyDataSetChanged() {
        // The super call rebuilds the legend entries from the data, so the forms must be set after
        // it or they would be lost.
        super.notifyDataSetChanged()

        // First legend entry is drawn as a circle, the others as squares
        mLegend?.let {
            val legend = getLegend()
            val result = legend.entries
            result.forEachIndexed { index, legendEntry ->
                legendEntry.form = if (index == 0) {
                    Legend.LegendForm.CIRCLE
                } else {
                    Legend.LegendForm.SQUARE
                }
            }
        }
    }

    override fun calculateOffsets() {
        super.calculateOffsets()
        // The legend renderer places a left-aligned horizontal legend at the content's left edge
        // plus xOffset, so this cancels that inset and keeps the legend compareToggleMarginStart
        // from the view's left edge. At density 2 with the content left at 48px and a 32px margin:
        // -24dp + 16dp = -8dp, which puts the legend at 48 - 16 = 32px.
        legend.xOffset = Utils.convertPixelsToDp(-viewPortHandler.contentRect.left) + compareToggleMarginStart
    }

    override fun onDraw(canvas: Canvas) {
        // Without data nothing is drawn, not even the axes or the legend.
        if (data == null) {
            return
        }

        // Reserve half of the measured placeholder width as extra right offset
        val xAxisRenderer = rendererXAxis as TickMarkXAxisRenderer
        // This is set before calculateOffsets so the content area leaves room on the right. A
        // placeholder 60px wide at density 2 gives 30px, which is 15dp.
        extraRightOffset = Utils.convertPixelsToDp(xAxisRenderer.measurePlaceholderWidth().toFloat() / 2)

        calculateOffsets()
        drawGridBackground(canvas)

        // Highlight bars are drawn first, clipped to the content area, so the grid and data lines
        // cover them.
        var saveCount = canvas.save()
        canvas.clipRect(viewPortHandler.contentRect)

        if (valuesToHighlight()) {
            renderer.drawHighlighted(canvas, highlighted)
        }
        canvas.restoreToCount(saveCount)

        // Axis ranges are computed before any axis line, grid or label is rendered.
        rendererLeftYAxis.computeAxis(axisLeft.mAxisMinimum, axisLeft.mAxisMaximum, axisLeft.isInverted)
        rendererXAxis.computeAxis(xAxis.mAxisMinimum, xAxis.mAxisMaximum, false)

        rendererXAxis.renderAxisLine(canvas)
        rendererLeftYAxis.renderAxisLine(canvas)

        if (isAutoScaleMinMaxEnabled) {
            autoScale()
        }

        rendererXAxis.renderGridLines(canvas)
        rendererLeftYAxis.renderGridLines(canvas)

        saveCount = canvas.save()
        canvas.clipRect(viewPortHandler.contentRect)

        renderer.drawData(canvas)

        canvas.restoreToCount(saveCount)

        renderer.drawExtras(canvas)

        // The rings are drawn without a clip and after the data, so they sit on top of the lines
        // even at the content edge.
        if (valuesToHighlight()) {
            // Draw the point marker of each highlighted entry of the HighlightLineDataSets
            val lineData = lineData
            for (highlight in highlighted) {
                for (dataSet in lineData.dataSets) {
                    val lineDataSet =
                        dataSet as? HighlightLineDataSet ?: continue
                    if (!lineDataSet.isVisible || !lineDataSet.isHighlightEnabled) continue
                    val entry = dataSet.getEntryForXValue(highlight.x, highlight.y)
                    if (!lineRenderer.isInBoundsX(entry, dataSet)) continue
                    lineRenderer.mPosition[0] = entry.x
                    // The y value is scaled by phaseY so the ring follows the line's animated
                    // height.
                    lineRenderer.mPosition[1] = entry.y * animator.phaseY
                    getTransformer(lineDataSet.axisDependency)
                        .pointValuesToPixel(lineRenderer.mPosition)
                    lineDataSet.marker.drawRing(
                        canvas,
                        lineRenderer.paintRender,
                        lineRenderer.mPosition[0],
                        lineRenderer.mPosition[1]
                    )
                }
            }
        }

        rendererXAxis.renderAxisLabels(canvas)
        rendererLeftYAxis.renderAxisLabels(canvas)

        legendRenderer.renderLegend(canvas)

        // Markers are drawn last so the popup covers the axes, labels and legend.
        drawMarkers(canvas)
    }

    /**
     * Returns the largest label value, or 0 for an empty list.
     */
    private fun List<TelleroAxisLabel>.maxValue(): Long {
        return maxByOrNull { it.value }?.value ?: 0L
    }

    /**
     * getDimension returns pixels; the value is kept in dp because legend xOffset is given in dp.
     */
    private val compareToggleMarginStart =
        Utils.convertPixelsToDp(context.resources.getDimension(R.dimen.tellero_compare_toggle_margin_start))

    /**
     * A scratch array reused by drawMarkers to avoid allocating while drawing. When the marker is
     * drawn, index 0 holds the x of the last transformed entry and index 1 holds the averaged y.
     */
    private val entryPoint = FloatArray(2)
}

/*
 * Shows a line series in Compose by hosting a charting-library LineChart view. The factory runs
 * once when the view is created and fixes the look: no description, legend, zoom or vertical drag,
 * hidden left and x axes, and a labelled right axis. Each update maps the StableEntry list to
 * Entry objects, wraps them in one LineDataSet and LineData, sets the right axis range from their
 * y min and max, then assigns the data and redraws.
 */
package com.dorrivan.kream.ui.widget.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.res.ResourcesCompat
import com.dorrivan.kream.R
import com.dorrivan.kream.ui.widget.DateValueMarkerView
import com.github.mikephil.charting.charts.LineChart as LineChartView
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import kotlin.math.abs
import kotlinx.collections.immutable.ImmutableList

@Composable
fun LineChart(
    modifier: Modifier = Modifier, data: ImmutableList<StableEntry>
) {
    // set chart properties when first attach
    AndroidView(factory = { ctx ->
        LineChartView(ctx).apply {
            // The third Entry argument built in update, timeValue, travels with each entry as its
            // data object.
            marker = DateValueMarkerView(context)
            description.isEnabled = false
            setAutoScaleMinMaxEnabled(true)
            legend.isEnabled = false
            // disable zooming
            isDoubleTapToZoomEnabled = false
            setPinchZoom(false)
            setScaleEnabled(false)

            // extra space above and below the chart
            extraTopOffset = 5.5f
            extraBottomOffset = 5.5f
            // disable vertical drag
            setDragYEnabled(false)

            axisLeft.apply {
                setDrawLabels(false)
                setDrawAxisLine(false)
                setDrawGridLines(false)
            }

            axisRight.apply {
                setDrawAxisLine(false)
                setDrawGridLines(false)
                // Only the right axis shows labels; its range is set in update from the data.
                textColor =
                    ResourcesCompat.getColor(
                        resources, R.color.chartAxisText, null
                    )
                textSize = 11f
                labelCount = 6
                // Labels go through ThousandCommaFormatter, so an axis value of 2.5 is shown as
                // 2,500.
                valueFormatter = ThousandCommaFormatter()
                resetAxisMinimum()
                resetAxisMaximum()
            }

            // hide x axis
            xAxis.apply {
                setDrawLabels(false)
                setDrawAxisLine(false)
                setDrawGridLines(false)
            }
            // Zero minimum offset lets the plot fill the view except for the extra top and bottom
            // offsets set above.
            setMinOffset(0f)
        }
    }, modifier = modifier, update = { chart ->
        // data
        val entry = data.map {
            Entry(
                it.xValue, it.yValue, it.timeValue
            )
        }
        val dataSet = LineDataSet(entry, "").apply {
            setDrawValues(false)
            setDrawCircles(false)
            setDrawFilled(false)
            setDrawHorizontalHighlightIndicator(false)
            color = chart.context.getColor(R.color.chartPrimary)
            highLightColor =
                chart.context.getColor(
                    R.color.chartSecondary
                )
            lineWidth = 1f
        }

        val lineData = LineData(dataSet)
        // set y axis range
        val rightYRange = lineData.getYMin(YAxis.AxisDependency.RIGHT) to lineData.getYMax(
            YAxis.AxisDependency.RIGHT
        )
        val finalRange = if ((abs(rightYRange.second - rightYRange.first) == 0f)) {
            0f to rightYRange.second * 2
        } else {
            rightYRange
        }


        // set right axis range
        chart.axisRight.axisMinimum = finalRange.first
        chart.axisRight.axisMaximum = finalRange.second

        // set data to chart
        chart.data = lineData

        chart.invalidate()
    }, onReset = {
    })
}

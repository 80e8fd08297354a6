/*
 * Formats chart axis values as whole numbers with thousand separators after scaling them by 1000.
 */
package com.dorrivan.kream.ui.widget.compose

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.formatter.ValueFormatter
import java.text.DecimalFormat

class ThousandCommaFormatter : ValueFormatter() {
    private val format = DecimalFormat("###,###,###")
    override fun getAxisLabel(value: Float, axis: AxisBase?): String {
        // For example, 3.25 becomes 3250, printed as 3,250.
        return format.format(value * 1000)
    }
}

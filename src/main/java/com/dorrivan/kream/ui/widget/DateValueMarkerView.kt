package com.dorrivan.kream.ui.widget

import android.content.Context
import android.widget.TextView
import com.dorrivan.kream.R
import com.dorrivan.kream.util.formatDate
import com.dorrivan.kream.util.formatValue
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF
import java.util.Date

class DateValueMarkerView(context: Context) : MarkerView(context, R.layout.a4) {

  private val valueText: TextView = findViewById(R.id.Dj)

  override fun refreshContent(entry: Entry, highlight: Highlight?) {
    val date = entry.data as? Date
    valueText.text = buildString {
      // Entries whose data is not a Date show only the value line.
      append(if (date == null) "" else "${formatDate(date)}\n")
      // The y value is scaled by MILLIS_PER_SECOND before formatting, so 2.5 becomes
      // 2500.0.
      append(formatValue((entry.y * MILLIS_PER_SECOND).toDouble()))
    }
    super.refreshContent(entry, highlight)
  }

  override fun getOffset(): MPPointF {
    // Centers the marker horizontally and places it above the point; a 200x80 marker gets offset
    // (-100, -80).
    return MPPointF(-(width / 2).toFloat(), -height.toFloat())
  }

  companion object {
    const val MILLIS_PER_SECOND = 1000f
  }
}

// Stand-in for MPAndroidChart's ValueFormatter (not served): turns an axis value into its label.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

public class ValueFormatter {
  public String getAxisLabel(float value, AxisBase axis) {
    return String.valueOf(value);
  }
}

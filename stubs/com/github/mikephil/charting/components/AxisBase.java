// Stand-in for MPAndroidChart's AxisBase (not served): the axis settings the callers make. Without
// a set minimum or maximum the chart takes the data's range.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.ValueFormatter;

public abstract class AxisBase extends ComponentBase {
  private boolean drawAxisLine = true;
  private boolean drawLabels = true;
  private boolean drawGridLines = true;
  private int labelCount = 6;
  private ValueFormatter valueFormatter = new ValueFormatter();
  private Float axisMinimum;
  private Float axisMaximum;

  public void setDrawAxisLine(boolean enabled) {
    drawAxisLine = enabled;
  }

  public boolean isDrawAxisLineEnabled() {
    return drawAxisLine;
  }

  public void setDrawLabels(boolean enabled) {
    drawLabels = enabled;
  }

  public boolean isDrawLabelsEnabled() {
    return drawLabels;
  }

  public void setDrawGridLines(boolean enabled) {
    drawGridLines = enabled;
  }

  public boolean isDrawGridLinesEnabled() {
    return drawGridLines;
  }

  public int getLabelCount() {
    return labelCount;
  }

  public void setLabelCount(int count) {
    labelCount = Math.max(2, count);
  }

  public ValueFormatter getValueFormatter() {
    return valueFormatter;
  }

  public void setValueFormatter(ValueFormatter formatter) {
    valueFormatter = formatter == null ? new ValueFormatter() : formatter;
  }

  public void resetAxisMinimum() {
    axisMinimum = null;
  }

  public void resetAxisMaximum() {
    axisMaximum = null;
  }

  /** The set minimum, or NaN when the data's range is used. */
  public float getAxisMinimum() {
    return axisMinimum == null ? Float.NaN : axisMinimum;
  }

  public void setAxisMinimum(float min) {
    axisMinimum = min;
  }

  /** The set maximum, or NaN when the data's range is used. */
  public float getAxisMaximum() {
    return axisMaximum == null ? Float.NaN : axisMaximum;
  }

  public void setAxisMaximum(float max) {
    axisMaximum = max;
  }
}

// Stand-in for MPAndroidChart's LineData (not served): the line data sets of a chart and the range
// of their values. All data sets count for either axis.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.components.YAxis;
import java.util.Arrays;
import java.util.List;

public class LineData {
  private final List<LineDataSet> dataSets;

  public LineData(LineDataSet... dataSets) {
    this.dataSets = Arrays.asList(dataSets);
  }

  public List<LineDataSet> getDataSets() {
    return dataSets;
  }

  public float getYMin(YAxis.AxisDependency axis) {
    float min = Float.MAX_VALUE;
    for (LineDataSet set : dataSets) {
      for (Entry e : set.getEntries()) min = Math.min(min, e.getY());
    }
    return min;
  }

  public float getYMax(YAxis.AxisDependency axis) {
    float max = -Float.MAX_VALUE;
    for (LineDataSet set : dataSets) {
      for (Entry e : set.getEntries()) max = Math.max(max, e.getY());
    }
    return max;
  }

  public float getXMin() {
    float min = Float.MAX_VALUE;
    for (LineDataSet set : dataSets) {
      for (Entry e : set.getEntries()) min = Math.min(min, e.getX());
    }
    return min;
  }

  public float getXMax() {
    float max = -Float.MAX_VALUE;
    for (LineDataSet set : dataSets) {
      for (Entry e : set.getEntries()) max = Math.max(max, e.getX());
    }
    return max;
  }
}

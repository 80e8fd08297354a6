// Stand-in for MPAndroidChart's LineDataSet (not served): the entries of one line and how it is
// drawn. The stand-in chart draws the line in its colour and width; values, circles, fill and
// highlight lines are switches it keeps and does not draw.
package com.github.mikephil.charting.data;

import android.graphics.Color;
import java.util.ArrayList;
import java.util.List;

public class LineDataSet {
  private final List<Entry> entries;
  private final String label;
  private boolean drawValues = true;
  private boolean drawCircles = true;
  private boolean drawFilled;
  private boolean drawHorizontalHighlightIndicator = true;
  private int highLightColor = Color.rgb(255, 187, 115);
  private int color = Color.rgb(140, 234, 255);
  private float lineWidth = 1f;

  public LineDataSet(List<Entry> entries, String label) {
    this.entries = entries == null ? new ArrayList<>() : entries;
    this.label = label;
  }

  public List<Entry> getEntries() {
    return entries;
  }

  public String getLabel() {
    return label;
  }

  public void setDrawValues(boolean enabled) {
    drawValues = enabled;
  }

  public void setDrawCircles(boolean enabled) {
    drawCircles = enabled;
  }

  public void setDrawFilled(boolean enabled) {
    drawFilled = enabled;
  }

  public void setDrawHorizontalHighlightIndicator(boolean enabled) {
    drawHorizontalHighlightIndicator = enabled;
  }

  public int getHighLightColor() {
    return highLightColor;
  }

  public void setHighLightColor(int color) {
    highLightColor = color;
  }

  public int getColor() {
    return color;
  }

  public void setColor(int color) {
    this.color = color;
  }

  /** In dp. */
  public float getLineWidth() {
    return lineWidth;
  }

  public void setLineWidth(float width) {
    lineWidth = width;
  }
}

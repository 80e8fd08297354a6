// Stand-in for MPAndroidChart's LineChart (not served): a View that keeps the settings and the data
// it is given and draws them plainly: each data set as a line in its colour and width, scaled to
// the right axis range (the set minimum and maximum, else the data's), with the right axis labels
// when they are on. Zoom, drag, touch highlight and the marker are settings it keeps and does not
// act on.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import java.util.List;

public class LineChart extends View {
  private final Description description = new Description();
  private final Legend legend = new Legend();
  private final YAxis axisLeft = new YAxis(YAxis.AxisDependency.LEFT);
  private final YAxis axisRight = new YAxis(YAxis.AxisDependency.RIGHT);
  private final XAxis xAxis = new XAxis();
  private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final Path path = new Path();
  private LineData data;
  private MarkerView marker;
  private boolean autoScaleMinMaxEnabled;
  private boolean doubleTapToZoomEnabled = true;
  private boolean pinchZoom;
  private boolean scaleEnabled = true;
  private boolean dragYEnabled = true;
  private float extraTopOffset;
  private float extraBottomOffset;
  private float minOffset = 15f;

  public LineChart(Context context) {
    super(context);
  }

  public LineChart(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public Description getDescription() {
    return description;
  }

  public Legend getLegend() {
    return legend;
  }

  public YAxis getAxisLeft() {
    return axisLeft;
  }

  public YAxis getAxisRight() {
    return axisRight;
  }

  public XAxis getXAxis() {
    return xAxis;
  }

  public LineData getData() {
    return data;
  }

  public void setData(LineData data) {
    this.data = data;
    invalidate();
  }

  public MarkerView getMarker() {
    return marker;
  }

  public void setMarker(MarkerView marker) {
    this.marker = marker;
  }

  public boolean isAutoScaleMinMaxEnabled() {
    return autoScaleMinMaxEnabled;
  }

  public void setAutoScaleMinMaxEnabled(boolean enabled) {
    autoScaleMinMaxEnabled = enabled;
  }

  public boolean isDoubleTapToZoomEnabled() {
    return doubleTapToZoomEnabled;
  }

  public void setDoubleTapToZoomEnabled(boolean enabled) {
    doubleTapToZoomEnabled = enabled;
  }

  public void setPinchZoom(boolean enabled) {
    pinchZoom = enabled;
  }

  public void setScaleEnabled(boolean enabled) {
    scaleEnabled = enabled;
  }

  public boolean isDragYEnabled() {
    return dragYEnabled;
  }

  public void setDragYEnabled(boolean enabled) {
    dragYEnabled = enabled;
  }

  /** In dp. */
  public float getExtraTopOffset() {
    return extraTopOffset;
  }

  /**
   * This value is kept in dp and converted only in onDraw. The library's setter converts it to
   * pixels at once, so its getter returns pixels.
   */
  public void setExtraTopOffset(float offset) {
    extraTopOffset = offset;
  }

  /** In dp. */
  public float getExtraBottomOffset() {
    return extraBottomOffset;
  }

  public void setExtraBottomOffset(float offset) {
    extraBottomOffset = offset;
  }

  /** In dp. */
  public float getMinOffset() {
    return minOffset;
  }

  public void setMinOffset(float offset) {
    minOffset = offset;
  }

  /**
   * Every data set is scaled to the right axis here, while a library LineDataSet depends on the
   * left axis unless told otherwise. The left axis, the x-axis labels, the grid lines and the axis
   * lines are never drawn, though the library draws them by default.
   */
  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    if (data == null) return;
    float density = getResources().getDisplayMetrics().density;
    float yMin = Float.isNaN(axisRight.getAxisMinimum())
        ? data.getYMin(YAxis.AxisDependency.RIGHT) : axisRight.getAxisMinimum();
    float yMax = Float.isNaN(axisRight.getAxisMaximum())
        ? data.getYMax(YAxis.AxisDependency.RIGHT) : axisRight.getAxisMaximum();
    float xMin = data.getXMin();
    float xMax = data.getXMax();
    if (xMin > xMax || yMin > yMax) return;

    boolean labels = axisRight.isEnabled() && axisRight.isDrawLabelsEnabled();
    labelPaint.setColor(axisRight.getTextColor());
    labelPaint.setTextSize(axisRight.getTextSize() * density);
    // The labels step evenly from the range minimum to its maximum. The library instead rounds
    // them to tidy intervals unless the label count is forced.
    String[] labelTexts = new String[labels ? axisRight.getLabelCount() : 0];
    float labelWidth = 0f;
    for (int i = 0; i < labelTexts.length; i++) {
      float value = yMin + (yMax - yMin) * i / (labelTexts.length - 1);
      labelTexts[i] = axisRight.getValueFormatter().getAxisLabel(value, axisRight);
      labelWidth = Math.max(labelWidth, labelPaint.measureText(labelTexts[i]));
    }

    float left = getPaddingLeft() + minOffset * density;
    float top = getPaddingTop() + (minOffset + extraTopOffset) * density;
    float right = getWidth() - getPaddingRight() - minOffset * density
        - (labels ? labelWidth + 4 * density : 0f);
    float bottom = getHeight() - getPaddingBottom() - (minOffset + extraBottomOffset) * density;
    if (right <= left || bottom <= top) return;
    float xSpan = xMax - xMin == 0f ? 1f : xMax - xMin;
    float ySpan = yMax - yMin == 0f ? 1f : yMax - yMin;

    for (int i = 0; i < labelTexts.length; i++) {
      float y = bottom - (bottom - top) * i / (labelTexts.length - 1);
      canvas.drawText(labelTexts[i], right + 4 * density, y + labelPaint.getTextSize() / 3, labelPaint);
    }

    linePaint.setStyle(Paint.Style.STROKE);
    for (LineDataSet set : data.getDataSets()) {
      List<Entry> entries = set.getEntries();
      if (entries.isEmpty()) continue;
      path.reset();
      for (int i = 0; i < entries.size(); i++) {
        Entry e = entries.get(i);
        float x = left + (e.getX() - xMin) / xSpan * (right - left);
        float y = bottom - (e.getY() - yMin) / ySpan * (bottom - top);
        if (i == 0) path.moveTo(x, y); else path.lineTo(x, y);
      }
      linePaint.setColor(set.getColor());
      linePaint.setStrokeWidth(set.getLineWidth() * density);
      canvas.drawPath(path, linePaint);
    }
  }
}

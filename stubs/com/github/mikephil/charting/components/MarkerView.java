// Stand-in for MPAndroidChart's MarkerView (not served): a view inflated from a layout that shows
// one entry's content. The stand-in chart keeps its marker but draws no highlight, so nothing shows
// it yet.
package com.github.mikephil.charting.components;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

public class MarkerView extends RelativeLayout {

  public MarkerView(Context context, int layoutResource) {
    super(context);
    LayoutInflater.from(context).inflate(layoutResource, this);
  }

  /** Lays the view out again for the content just set. */
  public void refreshContent(Entry entry, Highlight highlight) {
    measure(
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
    layout(0, 0, getMeasuredWidth(), getMeasuredHeight());
  }

  public MPPointF getOffset() {
    return new MPPointF(0f, 0f);
  }
}

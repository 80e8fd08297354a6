/*
 * Pads every grid card with fixed dp spacing so cards sit apart horizontally and rows are
 * separated below.
 */
package com.dorrivan.kream.ui.home.collection.viewholder

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dorrivan.kream.util.dpIntToPx

private class CardSpacingDecoration : RecyclerView.ItemDecoration() {
  private val horizontalSpacing = dpIntToPx(4)
  private val bottomSpacing = dpIntToPx(24)

  override fun getItemOffsets(
    rect: Rect,
    view: View,
    parent: RecyclerView,
    state: RecyclerView.State,
  ) {
    super.getItemOffsets(rect, view, parent, state)
    // set replaces whatever super wrote, giving 4dp on each side (8dp between neighbours) and 24dp
    // underneath.
    rect.set(horizontalSpacing, 0, horizontalSpacing, bottomSpacing)
  }
}

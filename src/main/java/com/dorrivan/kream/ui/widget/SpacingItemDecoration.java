/*
 * Gives each RecyclerView item 4dp of offset on the left and right and 8dp on the top and bottom.
 * Neighbours each add their own offset, so items side by side sit 8dp apart and stacked items 16dp
 * apart.
 */
package com.dorrivan.kream.ui.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrivan.kream.util.ViewUtilsKt;

import org.jetbrains.annotations.NotNull;

public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {
  public final int horizontalSpacing = ViewUtilsKt.dpIntToPx(4);

  public final int verticalSpacing = ViewUtilsKt.dpIntToPx(8);

  @Override
  public void getItemOffsets(@NotNull Rect outRect, @NotNull View view,
      @NotNull RecyclerView parent, @NotNull RecyclerView.State state) {
    super.getItemOffsets(outRect, view, parent, state);
    // Replaces whatever offsets the superclass put in outRect.
    outRect.set(this.horizontalSpacing, this.verticalSpacing, this.horizontalSpacing, this.verticalSpacing);
  }
}

package com.dorrivan.kream.ui.notification.history;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrivan.kream.util.ViewUtilsKt;

import org.jetbrains.annotations.NotNull;

// Puts a fixed gap to the left of every item except the first.
public final class NotificationHistoryItemDecoration extends RecyclerView.ItemDecoration {
    public final int spacing;

    public NotificationHistoryItemDecoration() {
        spacing = ViewUtilsKt.dpIntToPx(6);
    }

    @Override
    public void getItemOffsets(@NotNull Rect outRect, @NotNull View view, @NotNull RecyclerView parent, @NotNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // left is always assigned here, replacing what super set; an adapter position above zero gives the
        // gap (6 dp), anything else gives 0.
        outRect.left = parent.getChildAdapterPosition(view) > 0 ? spacing : 0;
    }
}

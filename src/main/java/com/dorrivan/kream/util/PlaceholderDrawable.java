/*
 * A solid-colour drawable reporting an intrinsic size of 1 dp square, converted to pixels on each
 * query, instead of ColorDrawable's unsized -1.
 */
package com.dorrivan.kream.util;

import android.graphics.drawable.ColorDrawable;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 1)
public final class PlaceholderDrawable extends ColorDrawable {

    public PlaceholderDrawable(int n2) {
        super(n2);
    }

    @Override
    public int getIntrinsicHeight() {
        return ViewUtilsKt.dpIntToPx(1);
    }

    @Override
    public int getIntrinsicWidth() {
        return ViewUtilsKt.dpIntToPx(1);
    }
}

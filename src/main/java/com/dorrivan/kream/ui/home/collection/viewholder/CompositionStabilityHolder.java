/*
 * Holds only a constant stability field and Compose's stability annotation; it has no instance
 * state.
 */
package com.dorrivan.kream.ui.home.collection.viewholder;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 1)
public final class CompositionStabilityHolder {
    public static final int bitmaskStability = 0;
}

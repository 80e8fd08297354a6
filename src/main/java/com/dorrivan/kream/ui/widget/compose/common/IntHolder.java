/*
 * Wraps a single mutable int that callers can read and overwrite, either through the getter and
 * setter or through the public field.
 */
package com.dorrivan.kream.ui.widget.compose.common;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 0)
public final class IntHolder {
    public static final int $stable = 8;
    public int value;

    public IntHolder(int initial) {
        this.value = initial;
    }

    public final int getValue() {
        return this.value;
    }

    public final void setValue(int value) {
        this.value = value;
    }
}

/*
 * Stores four int margins as an immutable value. The constructor fixes left, top, right and
 * bottom, and every other member reads them back in that order: one by one, as a changed copy, or
 * combined for equality, hashing and printing.
 */
package com.dorrivan.kream.util;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 1)
public final class InitialMargin {
    public static final int $stable = 0;
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    /**
     * No range check is made, so negative or zero values are kept as given.
     */
    public InitialMargin(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /**
     * Each set bit of mask keeps this margin's field instead of the argument: 1 is left, 2 is top,
     * 4 is right and 8 is bottom. For example, mask 5 on (1,2,3,4) with arguments (9,9,9,9) yields
     * (1,9,3,9). obj is never read.
     */
    public static InitialMargin copy$default(InitialMargin initialMargin, int left, int top, int right, int bottom, int mask, Object obj) {
        if ((mask & 1) != 0) {
            left = initialMargin.left;
        }
        if ((mask & 2) != 0) {
            top = initialMargin.top;
        }
        if ((mask & 4) != 0) {
            right = initialMargin.right;
        }
        if ((mask & 8) != 0) {
            bottom = initialMargin.bottom;
        }
        return initialMargin.copy(left, top, right, bottom);
    }

    public final int component1() {
        return this.left;
    }

    public final int component2() {
        return this.top;
    }

    public final int component3() {
        return this.right;
    }

    public final int component4() {
        return this.bottom;
    }

    @NotNull
    public final InitialMargin copy(int left, int top, int right, int bottom) {
        return new InitialMargin(left, top, right, bottom);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InitialMargin)) {
            return false;
        }
        InitialMargin other = (InitialMargin) obj;
        // Only another InitialMargin can be equal, and only when all four ints match.
        return this.left == other.left && this.top == other.top && this.right == other.right && this.bottom == other.bottom;
    }

    public final int getBottom() {
        return this.bottom;
    }

    public final int getLeft() {
        return this.left;
    }

    @Override
    public int hashCode() {
        // For (1,2,3,4) this is ((1*31+2)*31+3)*31+4 = 31810. Large fields wrap around in int
        // arithmetic without error.
        return ((Integer.hashCode(this.left) * 31 + Integer.hashCode(this.top)) * 31 + Integer.hashCode(this.right)) * 31 + Integer.hashCode(this.bottom);
    }

    public final int getRight() {
        return this.right;
    }

    public final int getTop() {
        return this.top;
    }

    @Override
    @NotNull
    public String toString() {
        return "InitialMargin(left=" + this.left + ", top=" + this.top + ", right=" + this.right + ", bottom=" + this.bottom + ')';
    }
}

/*
 * Keeps four int paddings in one immutable object. The constructor sets left, top, right and
 * bottom once, and the accessors, copy helpers, equality, hash and text form all read those four
 * values in the same order.
 */
package com.dorrivan.kream.util;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 1)
public final class InitialPadding {
    public static final int $stable = 0;
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public InitialPadding(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /**
     * A bit set in mask means keep the existing value: bit 2 keeps top and bit 8 keeps bottom. So
     * mask 10 on (1,2,3,4) with arguments (0,0,0,0) returns (0,2,0,4), and obj plays no part.
     */
    public static InitialPadding copy$default(InitialPadding initialPadding, int left, int top, int right, int bottom, int mask, Object obj) {
        if ((mask & 1) != 0) {
            left = initialPadding.left;
        }
        if ((mask & 2) != 0) {
            top = initialPadding.top;
        }
        if ((mask & 4) != 0) {
            right = initialPadding.right;
        }
        if ((mask & 8) != 0) {
            bottom = initialPadding.bottom;
        }
        return initialPadding.copy(left, top, right, bottom);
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
    public final InitialPadding copy(int left, int top, int right, int bottom) {
        return new InitialPadding(left, top, right, bottom);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        // An InitialMargin holding the same numbers is still unequal here, because the check
        // accepts only InitialPadding.
        if (!(obj instanceof InitialPadding)) {
            return false;
        }
        InitialPadding other = (InitialPadding) obj;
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
        // For example, (2,0,0,0) hashes to 2*31*31*31 = 59582, while (0,0,0,2) hashes to 2, so
        // field order changes the result.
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
        // (1,2,3,4) prints as InitialPadding(left=1, top=2, right=3, bottom=4).
        return "InitialPadding(left=" + this.left + ", top=" + this.top + ", right=" + this.right + ", bottom=" + this.bottom + ')';
    }
}

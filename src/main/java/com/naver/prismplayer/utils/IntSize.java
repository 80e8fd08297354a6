/*
 * A mutable width and height pair with value-based equals and hashCode. copy builds a new
 * instance. copy$default uses mask bits to keep the receiver's width (bit 1) or height (bit 2) in
 * place of the passed arguments.
 */
package com.naver.prismplayer.utils;

import androidx.annotation.Nullable;

import org.jetbrains.annotations.NotNull;

public final class IntSize {
    public int width;
    public int height;

    public final int getWidth() {
        return this.width;
    }

    public final int getHeight() {
        return this.height;
    }

    public final void setWidth(int n) {
        this.width = n;
    }

    public final void setHeight(int n) {
        this.height = n;
    }

    public IntSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public final int getWidthValue() {
        return this.width;
    }

    public final int getHeightValue() {
        return this.height;
    }

    @NotNull
    public final IntSize copy(int width, int height) {
        return new IntSize(width, height);
    }

    /**
     * For example, copy$default on a 640x360 size with arguments 0, 720 and mask 1 keeps width 640
     * and gives 640x720.
     */
    public static IntSize copy$default(IntSize intSize, int width, int height, int n, Object object) {
        if ((n & 1) != 0) {
            width = intSize.width;
        }
        if ((n & 2) != 0) {
            height = intSize.height;
        }
        return intSize.copy(width, height);
    }

    @NotNull
    @Override
    public String toString() {
        return "Size(width=" + this.width + ", height=" + this.height + ')';
    }

    @Override
    public int hashCode() {
        // Integer.hashCode returns the value itself, so a 2x3 size hashes to 2*31+3 = 65. Because
        // the fields are mutable, changing a size after it is used as a hash key changes its hash.
        int result = Integer.hashCode(this.width);
        result = result * 31 + Integer.hashCode(this.height);
        return result;
    }

    @Override
    public boolean equals(@Nullable Object object) {
        if (this == object) return true;
        if (!(object instanceof IntSize)) return false;
        IntSize intSize = (IntSize)object;
        if (this.width != intSize.width) return false;
        return this.height == intSize.height;
    }

}

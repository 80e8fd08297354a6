package com.dorrivan.kream.ui.widget.compose.zoomable;

import j1.g_2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ZoomableLayoutInfo {
    public final float x;
    public final float y;
    public final float scale;

    public ZoomableLayoutInfo(float x, float y, float scale) {
        this.x = x;
        this.y = y;
        this.scale = scale;
    }

    /**
     * Each set bit in mask keeps the current field: 1 for x, 2 for y, 4 for scale. Mask 5 keeps x
     * and scale and takes the passed y.
     */
    public static ZoomableLayoutInfo copy$default(ZoomableLayoutInfo info, float x, float y, float scale, int mask, Object marker) {
        if ((mask & 1) != 0) {
            x = info.x;
        }
        if ((mask & 2) != 0) {
            y = info.y;
        }
        if ((mask & 4) != 0) {
            scale = info.scale;
        }
        return info.copy(x, y, scale);
    }

    public final float component1() {
        return this.x;
    }

    public final float component2() {
        return this.y;
    }

    public final float component3() {
        return this.scale;
    }

    @NotNull
    public final ZoomableLayoutInfo copy(float x, float y, float scale) {
        return new ZoomableLayoutInfo(x, y, scale);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ZoomableLayoutInfo)) {
            return false;
        }

        ZoomableLayoutInfo other = (ZoomableLayoutInfo) obj;
        // Float.compare makes NaN equal to NaN and 0.0f differ from -0.0f, which matches
        // Float.hashCode in hashCode().
        if (Float.compare(this.x, other.x) == 0) {
            return (Float.compare(this.y, ((ZoomableLayoutInfo) obj).y) != 0 || Float.compare(this.scale, ((ZoomableLayoutInfo) obj).scale) != 0) ? false : true;
        }
        return false;
    }

    /**
     * Built from x then y only; scale is not part of the returned value.
     */
    public final long getOffset() {
        return g_2.a(this.x, this.y);
    }

    public final float getScale() {
        return this.scale;
    }

    public final float getX() {
        return this.x;
    }

    public final float getY() {
        return this.y;
    }

    @Override
    public int hashCode() {
        return (((Float.hashCode(this.x) * 31) + Float.hashCode(this.y)) * 31) + Float.hashCode(this.scale);
    }

    @Override
    @NotNull
    public String toString() {
        // Labels print as offsetX and offsetY, though the fields are x and y.
        return "ZoomableLayoutInfo(offsetX=" + this.x + ", offsetY=" + this.y + ", scale=" + this.scale + ')';
    }
}

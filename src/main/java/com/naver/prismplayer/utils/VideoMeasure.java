package com.naver.prismplayer.utils;

import android.view.View;

import com.naver.prismplayer.logger.Logger;

import kotlin.Pair;
import kotlin.ranges.RangesKt;

import org.jetbrains.annotations.NotNull;

public final class VideoMeasure {


    /**
     * 비디오의 비율을 유지하는 MeasureSpec을 계산한다.
     *
     * @param videoWidth        : 비디오 width
     * @param videoHeight       : 비디오 height
     * @param widthMeasureSpec  : View의 widthMeasureSpec
     * @param heightMeasureSpec : View의 heightMeasureSpec
     * @return View.onMeasure에서 사용할 width, height MeasureSpec
     */
    @NotNull
    public static final Pair<Integer, Integer> measureVideo(int videoWidth, int videoHeight, int widthMeasureSpec, int heightMeasureSpec) {
        // A zero or negative video size would divide by zero below, so the incoming specs are
        // returned unchanged.
        if (videoWidth <= 0 || videoHeight <= 0) {
            Logger.error("makeVideoMeasureSpec", "videoWidth = " + videoWidth + ", videoHeight = " + videoHeight + " are not measurable ");
            return new Pair<Integer, Integer>(widthMeasureSpec, heightMeasureSpec);
        }

        final int widthMeasureMode = View.MeasureSpec.getMode(widthMeasureSpec);
        final int widthMeasureSize = View.MeasureSpec.getSize(widthMeasureSpec);
        final int heightMeasureMode = View.MeasureSpec.getMode(heightMeasureSpec);
        final int heightMeasureSize = View.MeasureSpec.getSize(heightMeasureSpec);

        Pair<Integer, Integer> result;

        if (widthMeasureMode == View.MeasureSpec.EXACTLY && heightMeasureMode == View.MeasureSpec.EXACTLY) {
            // the size is fixed
            result = new Pair<>(widthMeasureSize, heightMeasureSize);

        } else if (widthMeasureMode == View.MeasureSpec.EXACTLY) {
            // only the width is fixed, adjust the height to match aspect ratio if possible
            int height = widthMeasureSize * videoHeight / videoWidth;
            // Example: an exact width of 1080 on a 1920x1080 video gives 1080*1080/1920 = 607.
            // Only under AT_MOST is that value capped at the parent's size.
            if (heightMeasureMode == View.MeasureSpec.AT_MOST) {
                height = RangesKt.coerceAtMost(height, heightMeasureSize);
            }
            result = new Pair<>(widthMeasureSize, height);

        } else if (heightMeasureMode == View.MeasureSpec.EXACTLY) {
            // only the height is fixed, adjust the width to match aspect ratio if possible
            int width = heightMeasureSize * videoWidth / videoHeight;
            // Under AT_MOST the derived width is capped at the parent's size; otherwise
            // it is used as computed.
            if (widthMeasureMode == View.MeasureSpec.AT_MOST) {
                width = RangesKt.coerceAtMost(width, widthMeasureSize);
            }
            result = new Pair<>(width, heightMeasureSize);

        } else {
            // both the width and height are free to change
            // see what our target re-measured size will be
            int fixedWidth = videoWidth;
            int fixedHeight = videoHeight;
            // The height limit is applied before the width limit. Example: video 1920x1080 with
            // AT_MOST 1000x500 becomes 1920*500/1080 = 888 by 500, and 888 already fits the width.
            if (heightMeasureMode == View.MeasureSpec.AT_MOST && fixedHeight > heightMeasureSize) {
                fixedWidth = videoWidth * heightMeasureSize / videoHeight;
                fixedHeight = heightMeasureSize;
            }
            if (widthMeasureMode == View.MeasureSpec.AT_MOST && fixedWidth > widthMeasureSize) {
                fixedHeight = videoHeight * widthMeasureSize / videoWidth;
                fixedWidth = widthMeasureSize;
            }
            result = new Pair<>(fixedWidth, fixedHeight);
        }

        // The incoming modes are kept; only the sizes change.
        return new Pair<>(
                View.MeasureSpec.makeMeasureSpec(result.getFirst(), widthMeasureMode),
                View.MeasureSpec.makeMeasureSpec(result.getSecond(), heightMeasureMode)
        );
    }

}

/*
 * Builds HLS segment file names from a prefix, a formatted sequence number and a suffix. A regex
 * splits a printf-style name template into those parts.
 */
package com.naver.prismplayer.manifest.hls;

import java.text.DecimalFormat;

import androidx.annotation.Nullable;

import kotlin.text.Regex;

import org.jetbrains.annotations.NotNull;

/**
 * HLS에서의 segment file name 패턴을 처리할 때 필요한 변수 또는 함수들
 */
public final class SegmentPatternsKt {

    /**
     * For seg_%05d.ts the groups are seg_, 05 and .ts; the digit width may be empty, as in %d.
     */
    @NotNull
    public static final Regex PATTERN = new Regex("^(.*)%(\\d*)d(.*)$");

    @NotNull
    public static final Regex getPattern() {
        return PATTERN;
    }

    public static final String buildSegmentName(@Nullable String prefix, @Nullable DecimalFormat decimalFormat, @Nullable String suffix, long sequence) {
        return buildSegmentNameInternal(prefix, decimalFormat, suffix, sequence);
    }

    /**
     * A null prefix or suffix is skipped, and a null format appends the plain number; with format
     * 00000, prefix seg_, suffix .ts and sequence 42, the result is seg_00042.ts.
     */
    public static final String buildSegmentNameInternal(String prefix, DecimalFormat decimalFormat, String suffix, long sequence) {
        StringBuilder builder = new StringBuilder();
        if (prefix != null) {
            builder.append(prefix);
        }
        if (decimalFormat != null) {
            String seqString = decimalFormat.format(sequence);
            builder.append(seqString);
        } else {
            builder.append(sequence);
        }

        if (suffix != null) {
            builder.append(suffix);
        }

        return builder.toString();
    }
}

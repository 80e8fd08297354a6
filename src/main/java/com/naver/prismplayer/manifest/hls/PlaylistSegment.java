/*
 * Immutable value holding a segment's timestamp, starting byte offset and size, with value
 * equality over all three fields and copy helpers.
 */
package com.naver.prismplayer.manifest.hls;

import androidx.annotation.Nullable;

import org.jetbrains.annotations.NotNull;

public final class PlaylistSegment {

    public final long timeStamp;
    public final long startByteOffset;
    public final long size;

    public PlaylistSegment(long timeStamp, long startByteOffset, long size) {
        this.timeStamp = timeStamp;
        this.startByteOffset = startByteOffset;
        this.size = size;
    }

    public final long getTimeStamp() {
        return timeStamp;
    }

    public final long getStartByteOffset() {
        return startByteOffset;
    }

    public final long getSize() {
        return size;
    }

    @NotNull
    public final PlaylistSegment copy(long timeStamp, long startByteOffset, long size) {
        return new PlaylistSegment(timeStamp, startByteOffset, size);
    }

    /**
     * 비트마스크에 켜진 항목은 기존 값을 유지한 채 복사합니다.
     */
    public static PlaylistSegment copy(PlaylistSegment segment, long timeStamp, long startByteOffset, long size, int mask, Object marker) {
        // Example: mask 5 (bits 1 and 4) keeps the old timeStamp and size and takes only the new
        // startByteOffset; mask 0 takes all three new values, and the marker argument is ignored.
        return segment.copy(
                (mask & 1) != 0 ? segment.timeStamp : timeStamp,
                (mask & 2) != 0 ? segment.startByteOffset : startByteOffset,
                (mask & 4) != 0 ? segment.size : size);
    }

    @NotNull
    @Override
    public String toString() {
        return "KeyFrameInfo(timeStamp=" + this.timeStamp + ", startByteOffset=" + this.startByteOffset + ", size=" + this.size + ")";
    }

    @Override
    public int hashCode() {
        // Combines the three fields with the usual multiply-by-31 chain, so segments that are
        // equal under equals hash equally.
        int result = Long.hashCode(this.timeStamp);
        result = result * 31 + Long.hashCode(this.startByteOffset);
        result = result * 31 + Long.hashCode(this.size);
        return result;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        // Identity short-circuits to true; otherwise another PlaylistSegment with the same three
        // values is equal, and any other type or null is not.
        if (this != other) {
            if (other instanceof PlaylistSegment) {
                PlaylistSegment segment = (PlaylistSegment) other;
                if (this.timeStamp == segment.timeStamp && this.startByteOffset == segment.startByteOffset && this.size == segment.size) {
                    return true;
                }

                return false;
            }

            return false;
        } else {
            return true;
        }
    }

    /**
     * These Value getters return the same fields as the plain getters above.
     */
    public final long getSizeValue() {
        return size;
    }

    public final long getStartByteOffsetValue() {
        return startByteOffset;
    }

    public final long getTimeStampValue() {
        return timeStamp;
    }
}

/*
 * Wraps a given player in a FakeLiveWindowPlayer that uses the given live window size range.
 */
package com.naver.prismplayer.player;

/**
 * 가라 LiveWindow를 재생하기 위한 Player를 구성
 */
public final class FakeLiveWindowPlayerFactory {

    public static final Player create(Player player, kotlin.ranges.LongRange liveWindowSizeMs) {
        return new FakeLiveWindowPlayer(player, liveWindowSizeMs);
    }

    public static Player create(Player player, kotlin.ranges.LongRange liveWindowSizeMs, int mask, Object ignored) {
        // Bit 0 of mask picks a fixed 120000 ms range in place of the given one, e.g. mask 1 gives
        // LongRange(120000, 120000) and mask 0 keeps liveWindowSizeMs.
        return create(player, (mask & 1) != 0 ? new kotlin.ranges.LongRange(120000L, 120000L) : liveWindowSizeMs);
    }
}

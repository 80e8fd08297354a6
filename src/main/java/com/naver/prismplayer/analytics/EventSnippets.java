/*
 * Shifts the playback position of a non-ad analytics event by the start of the clip being played,
 * so a position measured inside the clip becomes a position in the full media. Ad events pass
 * through unchanged. The result carries the clip start and the master position alongside the
 * adjusted position.
 */
package com.naver.prismplayer.analytics;

import com.naver.prismplayer.Clip;
import com.naver.prismplayer.player.PrismPlayer;

import kotlin.collections.ArraysKt;

import org.jetbrains.annotations.NotNull;

public final class EventSnippets {

    @NotNull
    public static EventSnippet applyClip(@NotNull EventSnippet event, @NotNull Clip clip, long masterPosition) {
        return applyClipPosition(event, clip, masterPosition);
    }

    @NotNull
    public static EventSnippet applyClipPosition(@NotNull EventSnippet event, @NotNull Clip clip, long masterPositionMs) {
        // 광고가 아닌 경우에만 클립 위치를 적용한다.
        if (!event.isAd()) {
            // Only these three states get the shift; in any other state the position stays as is,
            // but the clip start and master position are still written.
            PrismPlayer.State[] states = new PrismPlayer.State[]{PrismPlayer.State.PLAYING, PrismPlayer.State.BUFFERING, PrismPlayer.State.PAUSED};
            long currentPosition = ArraysKt.contains(states, event.getPlayerState())
                    // 재생, 버퍼링, 일시정지 상태에서는 클립 시작 위치를 더한다
                    ? event.getCurrentPositionMs() + clip.getStartMs()
                    // 그 외 상태에서는 그대로 둔다
                    : event.getCurrentPositionMs();
            // Sets the clip start, the master position and the computed position; every other
            // field is copied as it is.
            return event.copy(
                    event.getPlayMode(),
                    event.getScreenMode(),
                    event.getGuessedScreenMode(),
                    event.getViewMode(),
                    event.getPlayAction(),
                    clip.getStartMs(),
                    event.getStartTimeMs(),
                    event.getRealTimeMs(),
                    event.getWatchingTimeMs(),
                    masterPositionMs,
                    currentPosition,
                    event.getBufferedPositionMs(),
                    event.getBufferedDurationMs(),
                    event.getLivePositionMs(),
                    event.getContentMedia(),
                    event.getOriginalMedia(),
                    event.getCurrentStream(),
                    event.getCurrentText(),
                    event.getCurrentTrack(),
                    event.getCurrentVideoTrack(),
                    event.getCurrentAudioTrack(),
                    event.getPlaybackParams(),
                    event.isAd(),
                    event.getPlayerState(),
                    event.getLiveStatus(),
                    event.isSeekingInProgress(),
                    event.getVideoWidth(),
                    event.getVideoHeight(),
                    event.getPixelWidthHeightRatio(),
                    event.getViewportWidth(),
                    event.getViewportHeight(),
                    event.getScaleBias(),
                    event.getPlaybackSpeed(),
                    event.getVolume(),
                    event.getSystemVolume(),
                    event.getCurrentPage(),
                    event.getDisplayMode(),
                    event.getPower(),
                    event.getBattery(),
                    event.getCastDevice(),
                    event.getTimeShift(),
                    event.getCurrentContentProtection(),
                    event.getSegmentInfo(),
                    event.getPlayingMuxedStream(),
                    event.getElapsedTimeMs(),
                    event.getContentPositionMs(),
                    event.getPositionOffsetMs(),
                    event.isAudioOnly());
        } else {
            // Ad events come back as the same object, without a clip start or master position
            // applied.
            return event;
        }
    }
}

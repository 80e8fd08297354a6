package com.naver.prismplayer.analytics;

import com.naver.prismplayer.Clip;
import com.naver.prismplayer.player.PrismPlayer;

import kotlin.collections.ArraysKt;

import org.jetbrains.annotations.NotNull;

public final class EventSnippets {

    @NotNull
    public static EventSnippet applyClip(@NotNull EventSnippet event, @NotNull Clip clip, long masterPosition) {
        EventSnippet e = applyClipPosition(event, clip, masterPosition);
        return e;
    }

    /**
     * Ad events are returned as they are. All other events get the clip offsets.
     */
    @NotNull
    public static EventSnippet applyClipPosition(@NotNull EventSnippet event, @NotNull Clip clip, long masterPositionMs) {
        // 광고가 아닌 경우에만 클립 위치를 적용한다.
        if (!event.isAd()) {
            PrismPlayer.State[] states = new PrismPlayer.State[]{PrismPlayer.State.PLAYING, PrismPlayer.State.BUFFERING, PrismPlayer.State.PAUSED};
            // The clip start is added only while PLAYING, BUFFERING or PAUSED. For example, clip
            // start 30000 with position 5000 gives 35000.
            long currentPosition = ArraysKt.contains(states, event.getPlayerState())
                    // 재생, 버퍼링, 일시정지 상태에서는 클립 시작 위치를 더한다
                    ? event.getCurrentPositionMs() + clip.getStartMs()
                    // 그 외 상태에서는 그대로 둔다
                    : event.getCurrentPositionMs();
            // Sets the clip start, the master position and the computed position. The two trailing
            // int masks choose which arguments take effect.
            return EventSnippet.copy(
                    event,
                    null,
                    null,
                    null,
                    null,
                    null,
                    clip.getStartMs(),
                    0,
                    0,
                    0,
                    masterPositionMs,
                    currentPosition,
                    0,
                    0,
                    0,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    false,
                    null,
                    null,
                    false,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    0,
                    0,
                    0,
                    null,
                    null,
                    false,
                    0,
                    null,
                    0,
                    null,
                    null,
                    false,
                    -1569,
                    4095,
                    null);
        } else {
            return event;
        }
    }
}

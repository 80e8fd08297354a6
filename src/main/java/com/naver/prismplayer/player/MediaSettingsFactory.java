/*
 * Builds PlaybackParams either from a given base or from PlaybackParams.DEFAULT by calling copy
 * with every field listed by position. withDefaults overrides a fixed set of buffering and
 * adaptation values. withOptionalDefaults lets a caller drop its base through a bit mask.
 * createDefault passes every getter unchanged, and its argument list shows which field each
 * position of withDefaults feeds.
 */
package com.naver.prismplayer.player;

import org.jetbrains.annotations.NotNull;

import androidx.annotation.Nullable;

public final class MediaSettingsFactory {

    @NotNull
    public static final PlaybackParams withDefaults(@Nullable PlaybackParams params) {
        // Matching positions with createDefault gives minBuffer 10000 and maxBuffer 10000 ms;
        // bufferForPlayback, bufferForPlaybackAfterRebuffer, minDurationForQualityIncrease and
        // maxDurationForQualityDecrease 1000 ms each; and bandwidthFraction 0.6. Because copy
        // takes positional arguments, adding or reordering a PlaybackParams field shifts these
        // literals onto other fields.
        if (params == null)
            params = PlaybackParams.DEFAULT;
        // A null params starts from PlaybackParams.DEFAULT; only the buffer, quality-switch and
        // bandwidth-fraction values given here replace those of the base.
        return params.copy(params.getInitialBitrate(), params.getInitialResolution(), params.getDefaultResolution(), params.getMaxResolution(), params.getMinResolution(), params.getMaxBitrate(), params.getMinBitrate(), 10000, 10000, 1000, 1000, 1000, 1000, params.getMinDurationToRetainAfterDiscardMs(), params.getMaxDurationForCatchUpLiveLatency(), (float) 0.6, params.getBufferedFractionToLiveEdgeForQualityIncrease(), params.getMinTimeBetweenBufferReevaluationMs(), params.getAllowedVideoJoiningTimeMs(), params.getCacheStrategy(), params.getCacheId(), params.getAbrStrategy(), params.getPassiveAdaptation(), params.getFitToViewport(), params.getMinDurationForSwitchToSteadyState(), params.getReduceDataUsage(), params.getConnectionTimeoutMs(), params.getReadTimeoutMs(), params.getSeekParams(), params.getPreferredVideoMimeTypes(), params.getLowLatencyLiveConfiguration(), params.getAudioOffload(), params.isSpeedLocked());
    }

    /**
     * Bit 0 of mask discards params, e.g. mask 1 builds from DEFAULT and mask 0 builds from the
     * given params.
     */
    public static PlaybackParams withOptionalDefaults(PlaybackParams params, int mask, Object ignored) {
        return withDefaults(((mask & 1) != 0) ? null : params);
    }

    @NotNull
    public static final PlaybackParams createDefault() {
        // A copy of PlaybackParams.DEFAULT, every value as it is there.
        PlaybackParams local = PlaybackParams.DEFAULT;
        // The argument order here matches withDefaults one for one, so the two lists can be
        // compared position by position.
        return local.copy(local.getInitialBitrate(), local.getInitialResolution(), local.getDefaultResolution(), local.getMaxResolution(), local.getMinResolution(), local.getMaxBitrate(), local.getMinBitrate(), local.getMinBufferMs(), local.getMaxBufferMs(), local.getBufferForPlaybackMs(), local.getBufferForPlaybackAfterRebufferMs(), local.getMinDurationForQualityIncreaseMs(), local.getMaxDurationForQualityDecreaseMs(), local.getMinDurationToRetainAfterDiscardMs(), local.getMaxDurationForCatchUpLiveLatency(), local.getBandwidthFraction(), local.getBufferedFractionToLiveEdgeForQualityIncrease(), local.getMinTimeBetweenBufferReevaluationMs(), local.getAllowedVideoJoiningTimeMs(), local.getCacheStrategy(), local.getCacheId(), local.getAbrStrategy(), local.getPassiveAdaptation(), local.getFitToViewport(), local.getMinDurationForSwitchToSteadyState(), local.getReduceDataUsage(), local.getConnectionTimeoutMs(), local.getReadTimeoutMs(), local.getSeekParams(), local.getPreferredVideoMimeTypes(), local.getLowLatencyLiveConfiguration(), local.getAudioOffload(), local.isSpeedLocked());
    }
}

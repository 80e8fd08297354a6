package com.naver.prismplayer.player

import com.naver.prismplayer.MediaDimension

// The names under which the player's separate publishers (AudioFocusChangePublisher,
// AudioSessionIdPublisher, DimensionChangedPublisher, LiveLatencyChangedPublisher,
// SeekStartedPublisher, VideoSizeChangedPublisher) read the events' fields, and the Java form of
// notifyAnalytics that MediaSourceInfoObserver calls. PrismPlayerImpl reads the same fields:
// a seek window starts at the position playback left and ends at the target.

internal val PlayerEvent2.Count.focusChange: Int get() = count

internal val PlayerEvent2.Index.audioSessionId: Int get() = index

internal val PlayerEvent2.MediaDimension.dimension: MediaDimension get() = mediaDimension

internal val PlayerEvent2.Latency.latencyMode: LiveLatencyMode get() = liveLatencyMode

internal val PlayerEvent2.Latency.reason: String get() = hint

internal val PlayerEvent2.SeekWindow.position: Long get() = end

internal val PlayerEvent2.SeekWindow.currentPosition: Long get() = start

internal val PlayerEvent2.VideoSize.unappliedRotationDegrees: Int get() = rotation

internal val PlayerEvent2.VideoSize.pixelWidthHeightRatio: Float get() = pixelAspectRatio

internal fun notifyAnalytics(player: Player, analyticsEvent: PlayerEvent) = player.notifyAnalytics(analyticsEvent)

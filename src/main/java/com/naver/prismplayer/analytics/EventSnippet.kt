package com.naver.prismplayer.analytics

import com.naver.prismplayer.ContentProtectionInfo
import com.naver.prismplayer.Media
import com.naver.prismplayer.MediaStream
import com.naver.prismplayer.MediaText
import com.naver.prismplayer.MultiTrack
import com.naver.prismplayer.live.LiveStatus
import com.naver.prismplayer.player.PlaybackParams
import com.naver.prismplayer.player.PrismPlayer
import com.naver.prismplayer.player.cast.CastProvider
import com.naver.prismplayer.player.quality.AudioTrack
import com.naver.prismplayer.player.quality.VideoTrack
import com.naver.prismplayer.video.DisplayMode

/**
 * 로그에 기록되는 이벤트 시점의 플레이어 및 서비스 정보들
 */
data class EventSnippet(
    val playMode: PlayMode? = null,
    val screenMode: ScreenMode? = null,
    val guessedScreenMode: ScreenMode? = null,
    val viewMode: ViewMode? = null,
    val playAction: PlayAction? = null,
    val initialPosition: Long = 0,
    val startTimeMs: Long = 0,
    val realTimeMs: Long = 0,
    val watchingTimeMs: Long = 0,
    val durationMs: Long = 0,
    val currentPositionMs: Long = 0,
    val bufferedPositionMs: Long = 0,
    val bufferedDurationMs: Long = 0,
    val livePositionMs: Long = 0,

    val contentMedia: Media? = null,
    val originalMedia: Media? = null,
    val currentStream: MediaStream? = null,
    val currentText: MediaText? = null,
    val currentTrack: MultiTrack? = null,
    val currentVideoTrack: VideoTrack? = null,
    val currentAudioTrack: AudioTrack? = null,
    val playbackParams: PlaybackParams? = null,
    val isAd: Boolean = false,
    val playerState: PrismPlayer.State = PrismPlayer.State.IDLE,
    val liveStatus: LiveStatus? = null,
    val isSeekingInProgress: Boolean = false,

    val videoWidth: Int? = null,
    val videoHeight: Int? = null,
    val pixelWidthHeightRatio: Float? = null,
    val viewportWidth: Int? = null,
    val viewportHeight: Int? = null,
    val scaleBias: Float? = null,

    // Additional Properties
    val playbackSpeed: Int = 100,
    val volume: Int = 100,
    val systemVolume: Int = 100,
    val currentPage: String? = null,
    val displayMode: DisplayMode? = null,
    val power: Boolean = false,
    val battery: Int = 100,

    val castDevice: CastProvider.CastDevice? = null,
    val timeShift: Long = 0,

    val currentContentProtection: ContentProtectionInfo? = null,

    val segmentInfo: SegmentInfoSnapshot? = null,

    val playingMuxedStream: Boolean = true,

    // read and refreshed only by AnalyticsCollector
    val elapsedTimeMs: Long = 0,
    val contentPositionMs: Long = 0,
    val positionOffsetMs: Long = 0,
    val isAudioOnly: Boolean = false,
)

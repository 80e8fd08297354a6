/*
 * Records audio playback events, each with a running sequence number, a formatted timestamp and a
 * position in seconds, and queues them in pendingEvents for batched sending through
 * sendAudioEvent. Player callbacks map states and seeks to events, and recordEvent decides whether
 * the queue is flushed at once. flush keeps at most one request in flight: a flush wanted
 * meanwhile sets flushDeferred and runs when the request completes, and a failed batch returns to
 * the front of the queue. When skip or stop tracking is on, source records seen during playback
 * decide whether reset ends the session with SKIP or STOP. onInit must run first to set the
 * session id, duration and request fields.
 */
package com.naver.prismplayer.analytics.audio

import com.naver.prismplayer.AudioAnalyticsParam
import com.naver.prismplayer.AudioCloudMedia
import com.naver.prismplayer.AudioPlatformSource
import com.naver.prismplayer.PlaybackRecord
import com.naver.prismplayer.UrlSource
import com.naver.prismplayer.analytics.EventSnippet
import com.naver.prismplayer.analytics.MediaApiAnalyticsListener
import com.naver.prismplayer.api.sendAudioEvent
import com.naver.prismplayer.nextSource
import com.naver.prismplayer.logger.Logger
import com.naver.prismplayer.player.PrismPlayer
import com.naver.prismplayer.player.PrismPlayerException
import com.naver.prismplayer.utils.runOrNull
import io.reactivex.disposables.CompositeDisposable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID
import java.util.concurrent.TimeUnit

/**
 * 오디오 재생 이벤트 로그
 *
 *
 * PLAY -> PLAYING -> PAUSE -> PLAYING -> SKIP/END/STOP
 */
internal class AudioEventAnalytics(
    private val trackSkipEvents: Boolean = false,
    private val trackStopEvents: Boolean = false,
    private val deviceId: String = PrismPlayer.requireInstance().playerId
) : MediaApiAnalyticsListener() {
    /**
     * Content length in seconds, sent as pt in every log.
     */
    private var duration = 0.0
    private var eventSequence = 0
    private var streamNumber = 0
    private var isAudioOnly = false
    /**
     * Set by handleSessionEvent and read once at reset by sendStopOrSkip, where a pending skip
     * wins over a pending stop.
     */
    private var skipPending = false
    private var stopPending = false
    private var hasError = false
    /**
     * True while a request is in flight; flushDeferred records any immediate flush asked for
     * during that time.
     */
    private var flushing = false
    private var flushDeferred = false
    /**
     * Start position in seconds; while above zero, the next PLAYING or PAUSE first emits a SEEKING
     * and SEEKED pair and clears it.
     */
    private var seekPosition = 0.0
    /**
     * Last event of the most recent successful batch; sent as pageView and checked by recordEvent
     * when the queue is empty.
     */
    private var lastEvent: AudioEvent? = null
    private var snippet = EventSnippet()

    private var sessionId = ""
    private var clientId = ""
    private var contentId = ""
    private var apiUrl = ""
    override val mediaKey = "AudioMediaApi@Event"
    private var mediaType = ""
    private var mediaTitle = ""
    private var mediaOwner = ""

    private val disposables = CompositeDisposable()
    private val pendingEvents = ArrayList<AudioEvent>()

    override fun onInit(eventSnippet: EventSnippet) {
        super.onInit(eventSnippet)
        skipPending = false
        stopPending = false
        hasError = false
        flushing = false
        snippet = eventSnippet

        sessionId = UUID.randomUUID().toString()
        duration = eventSnippet.contentMedia?.durationInMsec?.let { AudioDurationUtils.toSeconds(it) } ?: 0.0
        val param = AudioAnalyticsParam.fromMap(mediaInfo?.callbackData)

        // These values are copied into every EventLog by buildRequest; apiUrl and clientId are
        // also the first two arguments of sendAudioEvent.
        contentId = param.stg
        clientId = param.audioId
        apiUrl = param.cpContentId
        // A non-numeric cpNo becomes 0, which buildRequest sends as a null cno.
        streamNumber = param.cpNo.toIntOrNull() ?: 0
        mediaType = param.region
        mediaTitle = param.partner
        mediaOwner = param.playHistoryGroupId
        isAudioOnly = param.skipPlayHistory
        eventSequence = 0

        // The record subscription exists only when a tracking flag is on and is cleared in
        // onReset.
        if (trackSkipEvents || trackStopEvents) {
            disposables.add(PlaybackRecord.observeRecords().subscribe { record ->
                handleSessionEvent(record)
            })
        }
        // PLAY does not trigger a flush, so it waits in the queue until the first PLAYING sends
        // it.
        recordEvent(EventType.PLAY, 0.0)
        // Set after PLAY so PLAY keeps position 0.0; an initial position of 30000 ms becomes 30.0
        // and later yields the seek pair.
        seekPosition = eventSnippet.contentMedia?.initialPositionMs?.let { AudioDurationUtils.toSeconds(it) } ?: 0.0
    }

    private fun handleSessionEvent(record: PlaybackRecord) {
        if (record !is PlaybackRecord.SourceRecord) {
            return
        }

        // An audio source sets skipPending, and so does a UrlSource whose nextSource is audio; any
        // other UrlSource sets stopPending. Each flag is assigned its tracking setting, so a
        // disabled kind stays false, and other sources change nothing.
        when (val source = record.source) {
            is AudioCloudMedia,
            is AudioPlatformSource -> {
                skipPending = trackSkipEvents
            }
            is UrlSource -> {
                if (source.nextSource is AudioCloudMedia || source.nextSource is AudioPlatformSource) {
                    skipPending = trackSkipEvents
                } else {
                    stopPending = trackStopEvents
                }
            }
            else -> {
            }
        }
    }

    override fun onPlayerStateChanged(eventSnippet: EventSnippet, state: PrismPlayer.State, exception: PrismPlayerException?) {
        snippet = eventSnippet

        when (state) {
            PrismPlayer.State.PLAYING -> {
                sendSeekEvents()
                recordEvent(EventType.PLAYING)
            }
            PrismPlayer.State.PAUSED -> {
                sendSeekEvents()
                recordEvent(EventType.PAUSE)
            }
            // END reports the full duration as its position rather than the current position.
            PrismPlayer.State.FINISHED -> recordEvent(EventType.END, AudioDurationUtils.toSeconds(eventSnippet.durationMs))
            PrismPlayer.State.ERROR -> {
                // Marks the session so onReset sends no SKIP or STOP after an ERROR.
                hasError = true
                recordEvent(EventType.ERROR)
            }
            else -> {
            }
        }
    }

    override fun onSeekStarted(eventSnippet: EventSnippet, positionMs: Long, targetMs: Long) {
        snippet = eventSnippet

        recordEvent(EventType.SEEKING)
    }

    fun sendSeekEvents() {
        if (seekPosition > 0) {
            seekPosition = 0.0

            recordEvent(EventType.SEEKING)
            recordEvent(EventType.SEEKED)
        }
    }

    override fun onSeekFinished(eventSnippet: EventSnippet, positionMs: Long) {
        snippet = eventSnippet

        recordEvent(EventType.SEEKED)
    }

    override fun onUpdateSnapshot(eventSnippet: EventSnippet) {
        super.onUpdateSnapshot(eventSnippet)

        snippet = eventSnippet
    }

    override fun onReset(eventSnippet: EventSnippet) {
        snippet = eventSnippet

        if (!hasError) {
            sendStopOrSkip()
        }

        // Only onInit's record subscription is in disposables; the one made in sendStopOrSkip is
        // not, so clear does not cancel it.
        disposables.clear()
    }

    fun sendStopOrSkip() {
        when {
            skipPending -> recordEvent(EventType.SKIP)
            stopPending -> {
                runOrNull {
                    // Captured before waiting, so a late SKIP or STOP reports the position at
                    // reset, not where the snippet is later.
                    val currentPositionMs = AudioDurationUtils.toSeconds(snippet.currentPositionMs)
                    // 다음 소스가 4초 안에 결정되면 SKIP/STOP 여부를 판단
                    PlaybackRecord.observeRecords()
                        .filter { it is PlaybackRecord.SourceRecord }
                        .timeout(4, TimeUnit.SECONDS, io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .take(1)
                        .subscribe(
                            { record ->
                                val match = (record as? PlaybackRecord.SourceRecord)?.source
                                if (match is AudioCloudMedia || match is AudioPlatformSource) {
                                    recordEvent(EventType.SKIP, currentPositionMs)
                                } else {
                                    recordEvent(EventType.STOP, currentPositionMs)
                                }
                            },
                            {
                                recordEvent(EventType.STOP, currentPositionMs)
                            }
                        )
                }
            }
            else -> recordEvent(EventType.STOP)
        }
    }

    fun flush() {
        // Without a callback url, nothing is sent and the queued events stay in place.
        val callbackUrl = url ?: return
        val payload = buildRequest()
        // The sent batch is copied and the queue emptied, so events recorded during the request
        // wait for the next flush.
        val remaining = ArrayList(pendingEvents)
        pendingEvents.clear()

        runOrNull {
            flushing = true

            if (Logger.isEnabled()) Logger.error(TAG, "`AudioEvent`: $payload")
            sendAudioEvent(apiUrl, clientId, payload, callbackUrl, mediaInfo?.hmac, headers ?: mapOf())
                .subscribe({
                    flushing = false
                    Logger.error(TAG, "`AudioEvent` success!")
                    // An empty batch sets lastEvent to null.
                    lastEvent = remaining.lastOrNull()
                    if (flushDeferred) {
                        flushDeferred = false
                        flush()
                    }
                }, { error ->
                    flushing = false
                    // Putting the failed batch back at index 0 keeps it ahead of events queued
                    // during the request, preserving sequence order.
                    pendingEvents.addAll(0, remaining)

                    Logger.warn(TAG, "Failed to send `AudioEvent` $error")
                    if (flushDeferred) {
                        flushDeferred = false
                        flush()
                    }
                })
        }
    }

    /**
     * Reads pendingEvents at call time, which is why flush calls it before clearing the queue.
     */
    fun buildRequest(): Payload {
        val log = EventLog()
        log.tid = sessionId
        log.cid = apiUrl
        log.aid = clientId
        log.did = deviceId
        log.pt = duration
        log.stg = contentId
        // A stream number of 0 or below is sent as null.
        log.cno = if (streamNumber > 0) streamNumber else null
        log.reg = mediaType

        log.event.pageView = lastEvent
        log.event.events.addAll(pendingEvents)
        log.extra = Extra(mediaTitle, mediaOwner, isAudioOnly)

        return Payload(logs = listOf(log))
    }

    /**
     * The default position is read from the latest snippet when the event is recorded.
     */
    fun recordEvent(type: EventType, position: Double = AudioDurationUtils.toSeconds(snippet.currentPositionMs)) {
        val immediateFlush = when (type) {
            EventType.PLAYING, EventType.END, EventType.STOP, EventType.ERROR, EventType.SKIP -> true
            // PAUSE and SEEKING send at once only when the newest event, queued or last sent, is
            // PLAYING; after SEEKED, a SEEKING waits.
            EventType.PAUSE, EventType.SEEKING ->
                (pendingEvents.lastOrNull() ?: lastEvent)?.eventName == EventType.PLAYING.value
            else -> false
        }
        Logger.verbose(TAG, "send: $type #$eventSequence, time=$position, sendNow? $immediateFlush")
        pendingEvents += AudioEvent(
            eventSequence++,
            currentTimestamp(),
            type.value,
            position
        )
        if (immediateFlush) {
            // A request is already in flight, so the flush is deferred until it completes.
            if (flushing) {
                flushDeferred = true
            } else {
                flush()
            }
        }
    }

    enum class EventType(val value: String) {
        PLAY("PLAY"),
        PLAYING("PLAYING"),
        PAUSE("PAUSE"),
        SEEKING("SEEKING"),
        SEEKED("SEEKED"),
        END("END"),
        ERROR("ERROR"),
        SKIP("SKIP"),
        STOP("STOP")
    }

    companion object {
        const val TAG = "AudioEventAnalytics"
        const val DATE_PATTERN = "yyyy-MM-dd'T'HH:mm:ss.SSSZ"
        private val dateFormatter = SimpleDateFormat(DATE_PATTERN, Locale.US)

        private fun currentTimestamp(): String {
            val time = dateFormatter.format(Date())
            // The first replacement puts a colon in the trailing four-digit offset, so +0900
            // becomes +09:00.
            return time.replace(Regex("(\\d\\d)(\\d\\d)$"), "$1:$2")
                .replace(Regex("(\\d\\d):(\\d\\d):(\\d\\d\\d)"), "$1:$2.$3")
        }
    }
}

/*
 * Gathers player, ad, device and loudness events into a list of Event records and periodically
 * packs them, with a status snapshot and a media description, into LogData handed to QoeSender
 * under a StatPolicy. onInit and prepare obtain a Policy, either from the media API or by a
 * network request, and onPrepared picks the quality and error stat policies from it. onReady marks
 * playback as ready once the player is playing and media time is usable, then seeds the send
 * schedule. sendQuality sends on a watching-time schedule built from the policy time table, and
 * also flushes on pause, finish, timeline change, ad end and reset. reset clears state in layers
 * chosen by ResetReason, and the listener callbacks only update fields or append events between
 * sends.
 */
package com.naver.prismplayer.analytics.qoe

import android.content.Context
import android.content.res.Configuration
import android.graphics.Point
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.util.Log
import android.view.WindowManager
import com.naver.prismplayer.ContentProtectionInfo
import com.naver.prismplayer.Media
import com.naver.prismplayer.MediaApi
import com.naver.prismplayer.MediaMeta
import com.naver.prismplayer.MediaStreamProtocol
import com.naver.prismplayer.MediaStreamSet
import com.naver.prismplayer.MultiTrack
import com.naver.prismplayer.ProtectionSystem
import com.naver.prismplayer.analytics.AnalyticsListener
import com.naver.prismplayer.analytics.EventSnippet
import com.naver.prismplayer.analytics.PlayAction
import com.naver.prismplayer.analytics.PlayMode
import com.naver.prismplayer.analytics.QoeItemCache
import com.naver.prismplayer.analytics.ScreenMode
import com.naver.prismplayer.analytics.SegmentInfoSnapshot
import com.naver.prismplayer.analytics.ViewMode
import com.naver.prismplayer.constant.ServiceId
import com.naver.prismplayer.logger.Logger
import com.naver.prismplayer.player.ErrorHandler
import com.naver.prismplayer.player.PrismPlayer
import com.naver.prismplayer.player.PrismPlayerException
import com.naver.prismplayer.player.audio.AudioNormalizeParams
import com.naver.prismplayer.player.quality.AudioTrack
import com.naver.prismplayer.player.quality.QualityTrack
import com.naver.prismplayer.player.quality.VideoTrack
import com.naver.prismplayer.utils.TaggedDisposables
import com.naver.prismplayer.utils.TimeKeeper
import com.naver.prismplayer.utils.addToTagged
import com.naver.prismplayer.utils.appendQueryParameter
import com.naver.prismplayer.utils.buildUri
import com.naver.prismplayer.utils.isWifiConnected
import com.naver.prismplayer.video.DisplayMode
import com.naver.prismplayer.videoadvertise.AdErrorEvent
import com.naver.prismplayer.videoadvertise.AdEvent
import com.naver.prismplayer.videoadvertise.AdInfo
import com.naver.prismplayer.videoadvertise.StreamMetaInfo
import com.naver.prismplayer.videoadvertise.StreamMetaType
import java.util.ArrayList
import java.util.LinkedList
import java.util.Locale
import java.util.concurrent.CopyOnWriteArrayList
import com.naver.prismplayer.utils.findStreamSetById

/**
 * sid defaults to the player's source type, and prepare treats any other value as an explicit
 * service id that takes precedence over the media's tracking service id; age, gender and stid are
 * copied into every log that carries user or custom info.
 */
internal class QoeAnalyticsImpl(
    private val context: Context,
    private val age: Int? = null,
    private val gender: String? = null,
    private val stid: String? = null,
    private val bCookie: String? = null,
    private val sid: Int = PrismPlayer.requireInstance().sourceType,
    apiStage: MediaApi.Stage = MediaApi.Stage.RELEASE,
    overridePolicyApiUrl: String? = null,
    private val incrementalSnapshotCollector: QoeSnapshotCollector? = null
) : AnalyticsListener {

    companion object {
        const val TAG = "QoE"
        /**
         * Passed as a watching time, it meets every schedule threshold. Once stored in
         * qualitySentWt, it also blocks every later sendQuality call until a reset sets
         * qualitySentWt back to -1.
         */
        private const val EOF = Long.MAX_VALUE

        /**
         * Both flags are read from Log.isLoggable once, on first use, so changing the tag's log
         * level afterwards has no effect on this process.
         */
        private val trace by lazy { Log.isLoggable(TAG, Log.VERBOSE) }
        private val debug by lazy { Log.isLoggable(TAG, Log.DEBUG) }
    }

    /**
     * Stays null when no override URL was given; getQoePolicyApiUrl also rejects Uri.EMPTY before
     * it uses this value.
     */
    private val overridePolicyApiUri: Uri? by lazy { overridePolicyApiUrl?.let { Uri.parse(it) } }
    /**
     * Built and invoked lazily, so the default URI is resolved only when neither the override nor
     * the media's qoeConfig URI is valid.
     */
    private val defaultPolicyApiUri: Uri by lazy { DefaultPolicyApiUri(apiStage)() }

    /**
     * Holds the live policy request under the tag "policy", so onReset can drop it through
     * clearAll.
     */
    private val disposables = TaggedDisposables()

    private val logQueue = LinkedList<Pair<StatPolicy, LogData>>()

    /**
     * Starts as sid, is recomputed in prepare, and is restored to the player's source type on a
     * STOP reset. It is sent as the sid query parameter and in TransactionInfo.
     */
    private var serviceId = sid
    private var policy: Policy? = null
    private var qualityPolicy: StatPolicy? = null
    private var errorPolicy: StatPolicy? = null
    /**
     * Ascending watching-time thresholds in seconds, with the head being the next due time. For
     * example, a time table [10, 20, 30] gives [0, 10, 30, 60].
     */
    private var qualitySchedule = LinkedList<Long>()
    /**
     * Watching time of the last quality send. A value of -1 means nothing has been sent since the
     * last reset, so a send at time 0 still passes the guard in sendQuality.
     */
    private var qualitySentWt = -1L
    /**
     * logStartTime and mediaStartTime mark the start of the window covered by the next log; send
     * moves both to the current values.
     */
    private var logStartTime = 0L
    private var mediaStartTime = 0L
    /**
     * Log counter used only for ad timelines and restarted by every reset except REPLAY; content
     * logs take their counter from the QoeItemCache entry instead.
     */
    private var mediaLogOrder = 0
    /**
     * Events waiting for the next log. createLogData copies the list and empties it, so each event
     * goes into exactly one LogData.
     */
    private var eventList = mutableListOf<Event>()

    /**
     * Latest snippet from onUpdateSnapshot. For live content its isAd flag is overwritten with
     * streamAdPlaying.
     */
    private var eventSnapshot: EventSnippet = EventSnippet()
    /**
     * Status taken at the start of the current log window. send replaces it, and createLogData
     * builds it lazily when it is null.
     */
    private var initialStatus: Status? = null

    // media info
    private var mediaInfo: MediaInfo? = null
    private var adType: String? = null
    private var adInfo: AdInfo? = null
    /**
     * Set only by onStreamAdChanged, which is driven by AD_META_LOADED ad events; cleared by
     * TIMELINE_CHANGED and STOP resets.
     */
    private var streamAdPlaying: Boolean = false

    // status
    private val deviceWidth: Int
    /**
     * Filled once in init and 0 when neither window API returns a size.
     */
    private val deviceHeight: Int
    /**
     * True after onReady has seen playing media with usable media time. It lets flushable events
     * through and allows sendQuality to build the schedule.
     */
    private var ready = false
    private var playing = false
    /**
     * maybeReplay marks a seek that started from a finished VOD. replayCount counts such seeks and
     * survives a REPLAY reset, but every wider reset clears it.
     */
    private var maybeReplay = false
    private var replayCount = 0
    /**
     * Starts at 0 but becomes null after any reset wider than STREAM_AD_CHANGED, until a decoder
     * format reports a positive bitrate.
     */
    private var videoBitrate: Int? = 0
    private var videoMimeType: String? = null
    private var videoFrameRate: Int? = null
    private var videoStreamingType: String? = null
    private var audioBitrate: Int? = 0
    private var audioMimeType: String? = null
    private var audioChannel: Int? = 0
    private var segmentCount = 0
    private var segmentSize = 0L
    private var segmentType: String? = null
    private var segmentLoadDuration = 0L
    private var droppedFrames = 0
    /**
     * Only a change to a non-null mode updates this field, and status vr is true only for
     * spherical content shown in DisplayMode.VR.
     */
    private var displayMode = DisplayMode.NORMAL

    // analytics
    private var subtitleLocale: String? = null
    private var subtitleType: String? = null

    // loudness
    private var loudnessMode: AudioNormalizeParams.Mode? = null
    private var targetLoudness: Long? = null
    private var loudnessPumpingValue: Long? = null
    private var integratedLoudness: Long? = null
    private var loudnessDifference: Long? = null

    // state
    private var lastState: PrismPlayer.State? = null
    /**
     * The start is set when the first content timeline appears; the end is set in onReady once
     * playing. Both return to 0 only on a STOP reset, so the initial loading pair is recorded at
     * most once per session.
     */
    private var initialLoadingStartTime = 0L
    private var initialLoadingEndTime = 0L

    /**
     * For live content, liveTimeReady gates media time and readiness. liveApproximateTimeReady
     * ensures the fallback timer is scheduled only once.
     */
    private var liveTimeReady: Boolean = false
    private var liveApproximateTimeReady: Boolean = false

    /**
     * On API level R and later, the size comes from the current window metrics. If either side is
     * still 0, the code falls back to the default display size. Any exception in that fallback is
     * swallowed by runCatching, which leaves the size at 0.
     */
    init {
        var w = 0
        var h = 0
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val bounds = (context.getSystemService(Context.WINDOW_SERVICE) as? WindowManager)
                ?.currentWindowMetrics
                ?.bounds
            if (bounds != null) {
                w = bounds.width()
                h = bounds.height()
            }
        }
        if (w == 0 || h == 0) {
            runCatching {
                val display = (context.getSystemService(Context.WINDOW_SERVICE) as? WindowManager)
                    ?.defaultDisplay
                if (display != null) {
                    val point = Point()
                    display.getSize(point)
                    w = point.x
                    h = point.y
                }
            }
        }
        deviceWidth = w
        deviceHeight = h
    }

    private val dpi = context.resources.displayMetrics.densityDpi

    /**
     * Flushable events are dropped until ready, while non-flushable ones are always kept.
     * mediaTime is stamped before the builder runs, so a builder may override it, as the initial
     * loading records do with 0.
     */
    private fun event(flushable: Boolean = false, builder: (Event) -> Unit) {
        if (!flushable || ready) {
            val newEvent = Event(mediaTime = getMediaTimeMs(eventSnapshot)).apply(builder)
            if (trace) {
                Logger.verbose(TAG, "event $newEvent")
            }
            // For example, two vw STATUS events recorded before a flush leave only the later one
            // in the list; other STATUS names and other event types accumulate. Any failure during
            // removal is ignored and the new event is still added.
            if (newEvent.eventType == "STATUS") {
                when (newEvent.name) {
                    "vh", "vw", "vo", "vph", "vpw" -> {
                        // keep only the latest status of the same name
                        try {
                            eventList.removeAll { it.eventType == newEvent.eventType && it.name == newEvent.name }
                        } catch (ignored: Throwable) {
                        }
                    }
                }
            }
            eventList.add(newEvent)
        }
    }

    override fun onInit(eventSnippet: EventSnippet) {
        if (trace) {
            Logger.verbose(TAG, "onInit")
        }

        // The first log window starts at the snippet's start time rather than at the time of this
        // call.
        logStartTime = eventSnippet.startTimeMs

        val contentMedia = eventSnippet.contentMedia
        val contentIsLive = contentMedia?.isLive ?: false
        // Both init records are added unconditionally, before any policy exists, so they are
        // carried in the first log that is sent.
        event(false) { InitRecorder(eventSnippet, contentIsLive)(it) }
        event(false) { InitApiRecorder(contentIsLive)(it) }

        // prepare is run only when the snippet has content media; otherwise no policy is requested
        // and no logs can be built.
        contentMedia?.let {
            prepare(
                media = it,
                tid = it.mediaMeta.transactionId,
                tidGt = it.mediaMeta.transactionIdGeneratedTime
            )
        }
    }

    override fun onReset(eventSnippet: EventSnippet) {
        // A forced send flushes pending events while the policy and mediaInfo still exist, and the
        // STOP reset then discards everything. force skips the schedule but not the qualitySentWt
        // guard: a watching time not above the last sent one sends nothing.
        sendQuality(eventSnippet.watchingTimeMs / 1000L, true)
        reset(ResetReason.STOP)
        // Cancels a policy request that has not finished yet, so a late response cannot call
        // onPrepared after the reset.
        disposables.clearAll()
    }

    /**
     * Each reason clears a larger layer. REPLAY only rewinds qualitySentWt. STREAM_AD_CHANGED also
     * clears the schedule, log counters, readiness and replay state. TIMELINE_CHANGED further
     * clears stream, codec, loudness and live-time state. STOP also drops the policy, media info,
     * queued events and the snapshot.
     */
    internal fun reset(reason: ResetReason) {
        // With -1, the next sendQuality at any watching time of 0 or more is no longer blocked,
        // even after an EOF send.
        qualitySentWt = -1L
        if (reason == ResetReason.REPLAY) {
            return
        }

        qualitySchedule.clear()
        mediaLogOrder = 0
        mediaStartTime = 0L
        // Once ready is false, onReady must succeed again before the schedule is rebuilt and
        // flushable events are accepted.
        ready = false
        maybeReplay = false
        replayCount = 0
        initialStatus = null
        if (reason == ResetReason.STREAM_AD_CHANGED) {
            return
        }

        // Clearing playing means onReady cannot succeed again until the player reports PLAYING
        // afresh.
        streamAdPlaying = false
        playing = false
        videoBitrate = null
        videoMimeType = null
        videoFrameRate = null
        videoStreamingType = null
        audioBitrate = null
        audioMimeType = null
        audioChannel = null
        segmentType = null
        segmentCount = 0
        segmentSize = 0L
        segmentLoadDuration = 0L
        droppedFrames = 0
        displayMode = DisplayMode.NORMAL

        loudnessMode = null
        targetLoudness = null
        loudnessPumpingValue = null
        integratedLoudness = null
        loudnessDifference = null

        liveTimeReady = false
        liveApproximateTimeReady = false
        if (reason == ResetReason.TIMELINE_CHANGED) {
            return
        }

        // Without a policy, createLogData returns null and sendQuality returns early, so nothing
        // is logged until prepare runs again.
        policy = null
        qualityPolicy = null
        errorPolicy = null
        eventSnapshot = EventSnippet()
        adType = null
        adInfo = null
        mediaInfo = null
        eventList.clear()
        logStartTime = 0L
        lastState = null
        lastPlaybackStatus = null
        subtitleLocale = null
        subtitleType = null
        logQueue.clear()
        initialLoadingStartTime = 0L
        initialLoadingEndTime = 0L
        // The service id goes back to the player's source type, not to sid; prepare recomputes it
        // for the next media.
        serviceId = PrismPlayer.requireInstance().sourceType
    }

    /**
     * Chooses how much reset clears. REPLAY clears the least, then STREAM_AD_CHANGED, then
     * TIMELINE_CHANGED, and STOP clears everything.
     */
    enum class ResetReason {
        TIMELINE_CHANGED, // timeline changed
        STREAM_AD_CHANGED, // reset logic when stream ad changed
        REPLAY, // replay a player
        STOP // stop or reset
    }

    private fun prepare(
        media: Media,
        tid: String,
        tidGt: Long,
    ) {
        // sid counts as an override only when it differs from the player's source type; otherwise
        // the media's trackingServiceId is used. For example, with the default sid the media's
        // value always wins.
        serviceId =
            if (sid != PrismPlayer.requireInstance().sourceType) sid else media.mediaMeta.trackingServiceId
        val mediaApiPolicy = media.mediaApi.policyRequest?.policy
        // A policy delivered with the media is used directly, with tid and tidgt replaced by the
        // transaction values passed in.
        if (mediaApiPolicy is Policy) {
            if (debug) {
                Logger.error(TAG, "QoE Policy from `PlayInfo`")
            }
            onPrepared(mediaApiPolicy.copy(tid = tid, tidgt = tidGt))
        } else {
            Logger.error(TAG, "`stat-policy` is not provided")
            // Only live media whose meta id differs from its videoId requests a policy over the
            // network. Any other media without a provided policy gets none, so neither quality nor
            // error logs are sent for it.
            if (media.isLive && media.mediaMeta.videoId != null && media.mediaMeta.id != media.mediaMeta.videoId) {
                val policyUrl = getQoePolicyApiUrl(media)
                if (trace) {
                    Logger.verbose(TAG, "request policy: $policyUrl")
                }
                // On success, the quality type "qoeLive" makes onPrepared match stat policies of
                // that type. On failure, MOCK_POLICY is used only when debug logging is on, and it
                // is matched under the default "qoe" type.
                QoeApi.policy(tid, tidGt, policyUrl, "qoeLive")
                    .subscribe({
                        onPrepared(it, "qoeLive")
                    }, {
                        Logger.error(TAG, "policy error", it)
                        if (debug) {
                            onPrepared(MOCK_POLICY)
                        }
                    }).addToTagged("policy", disposables)
            }
        }
    }

    /**
     * Returns false for both null and Uri.EMPTY, so an empty override or qoeConfig URI falls
     * through to the next candidate.
     */
    private fun Uri?.checkValid(): Boolean = this != null && this != Uri.EMPTY

    /**
     * The base URI is chosen in this order: the override, then the media's qoeConfig URI, then the
     * default. The sid, live and, for LINETV, stp parameters are then appended. The method reads
     * serviceId, so prepare has to set it first.
     */
    private fun getQoePolicyApiUrl(media: Media): String {
        val player = PrismPlayer.requireInstance()
        val uri = when {
            overridePolicyApiUri.checkValid() -> {
                overridePolicyApiUri!!
            }
            media.mediaApi.qoeConfig?.uri.checkValid() -> {
                media.mediaApi.qoeConfig?.uri!!
            }
            else -> {
                defaultPolicyApiUri
            }
        }.buildUri {
            appendQueryParameter("sid" to serviceId)
            appendQueryParameter("live" to media.isLive)
            if (ServiceId.get(context, player.sourceType) == ServiceId.LINETV) {
                appendQueryParameter("stp" to "LINE")
            }
        }
        return uri.toString()
    }

    /**
     * The first stat entry matching the type wins. The quality entry must also have event
     * "quality" and a non-empty time table, while the error entry needs only event "error". A
     * missing entry leaves that kind of log switched off.
     */
    private fun onPrepared(policy: Policy, qualityType: String = "qoe") {
        this.policy = policy
        if (debug) {
            Logger.error(TAG, "onPrepared: policy=$policy")
        }

        Logger.warn(TAG, "")
        Logger.debug(TAG, "tid=${policy.tid}, tidgt=${policy.tidgt.toTimeString()}")
        for (stat in policy.tracking.statPolicy) {
            Logger.warn(TAG, "")
            Logger.verbose(TAG, "${stat.type}.${stat.event} ${stat.timeTable}")
        }
        qualityPolicy = policy.tracking.statPolicy.firstOrNull {
            it.type == qualityType && it.event == "quality" && !it.timeTable.isNullOrEmpty()
        }
        errorPolicy = policy.tracking.statPolicy.firstOrNull {
            it.type == qualityType && it.event == "error"
        }
        // Sends immediately only if onReady already ran. Otherwise sendQuality returns without a
        // schedule, and onReady makes the same call later.
        sendQuality(0L, false)
    }

    /**
     * Called from several callbacks and guarded by ready, so its main body runs once per reset.
     * The initial loading pair is recorded on the first call that sees playing with a start time
     * set, even if media time is not yet usable.
     */
    private fun onReady() {
        if (trace) {
            Logger.error(TAG, "onReady: ready=$ready, playing=$playing, mediaTimeReady=$isMediaTimeReady")
        }
        if (ready) {
            return // launched once
        }

        if (playing && initialLoadingStartTime > 0L && initialLoadingEndTime == 0L) {
            initialLoadingEndTime = now()
            // record initial loading only before the first log of the transaction
            if (policy?.tid?.let { QoeItemCache.instance.get(it)?.qoeLogOrder != 0 } != true) {
                // Both events are pinned to media time 0 and stamped with the measured start and
                // end times, so together they bracket the loading span.
                event(false) {
                    it.mediaTime = 0L
                    it.logTime = initialLoadingStartTime
                    it.initialLoading()
                }
                event(false) {
                    it.mediaTime = 0L
                    it.logTime = initialLoadingEndTime
                    it.initialLoading(true)
                }
            }
        }
        // Readiness needs both a PLAYING state and usable media time; for live content this means
        // waiting for onLiveTimeUpdated.
        if (!playing || !isMediaTimeReady) {
            return
        }

        this.ready = true
        mediaStartTime = getMediaTimeMs(eventSnapshot)

        if (trace) {
            Logger.verbose(TAG, "onReady")
        }

        val contentMedia = eventSnapshot.contentMedia
        initMediaInfo()
        // Live events recorded before readiness got media time 0, because getMediaTimeMs returns 0
        // until liveTimeReady, so they are back-filled with the start time.
        if (contentMedia?.isLive == true) {
            eventList.forEach {
                if (it.mediaTime == 0L) {
                    it.mediaTime = mediaStartTime
                }
            }
        }

        // With ready now true, the schedule is built and 0 reaches its first entry, so the first
        // log of the window is sent at once, provided a quality policy exists.
        sendQuality(0L, false)
    }

    override fun onTimelineChanged(oldEventSnippet: EventSnippet, newEventSnippet: EventSnippet) {
        if (trace) {
            Logger.debug(
                TAG,
                "onTimelineChanged: isAd=${newEventSnippet.isAd} <- ${oldEventSnippet.isAd}(${oldEventSnippet.currentPositionMs})"
            )
        }

        // The flush happens before the reset so the log still sees this timeline's mediaInfo,
        // counters and events.
        if (ready) {
            Logger.error(TAG, "flush cuz 'onTimelineChanged'")
            // Passing the old snippet makes the final log describe the timeline that just ended,
            // including its isAd flag and position.
            sendQuality(EOF, false, oldEventSnippet)
        }

        reset(ResetReason.TIMELINE_CHANGED) // ★ reset status ★

        updateSegmentType(newEventSnippet)

        // The loading start is taken only from the first content timeline and is not replaced
        // later, because only a STOP reset sets it back to 0.
        if (!newEventSnippet.isAd && initialLoadingStartTime == 0L) {
            initialLoadingStartTime = now()
        }
    }

    /**
     * streamId defaults to the current stream's trackId. Callers for track changes pass the new
     * video or audio track id instead.
     */
    private fun updateSegmentType(
        eventSnippet: EventSnippet,
        streamId: String? = eventSnippet.currentStream?.trackId
    ) {
        segmentType = segmentTypeOf(eventSnippet, streamId)
        // Also patches an existing mediaInfo, so the next log reports the new type without
        // rebuilding it.
        mediaInfo?.segmentType = segmentType
    }

    private fun segmentTypeOf(eventSnippet: EventSnippet, streamId: String?): String? {
        // Returns null when there is no content media, no stream id, or no stream set with that
        // id.
        return mediaStreamSetOf(eventSnippet, streamId)?.let { representSegmentTypeOf(it) }
    }

    private fun representSegmentTypeOf(mediaStreamSet: MediaStreamSet): String? {
        var type: String? = null
        for (stream in mediaStreamSet.streams) {
            // the last stream decides the segment type
            type = stream.track.extras["Track.extra_key_segment_type"] as? String
        }
        return type
    }

    private fun mediaStreamSetOf(eventSnippet: EventSnippet, streamId: String?): MediaStreamSet? {
        val media = eventSnippet.contentMedia
        return if (media != null && streamId != null) {
            media.mediaStreamSets.findStreamSetById(streamId)
        } else null
    }

    /**
     * Reached only from AD_META_LOADED. A real change flushes the current segment and does a
     * STREAM_AD_CHANGED reset, which keeps playing, codec and live-time state. The closing onReady
     * can therefore restart at once and send the first log of the new segment.
     */
    private fun onStreamAdChanged(streamAdPlaying: Boolean) {
        if (this.streamAdPlaying == streamAdPlaying) {
            // ignore same state
            return
        }

        if (trace) {
            Logger.debug(TAG, "onStreamAdChanged: isAd=$streamAdPlaying")
        }

        if (ready) {
            Logger.error(TAG, "flush cuz 'onStreamAdChanged'")
            sendQuality(EOF, false) // ★ flush status ★
        }

        reset(ResetReason.STREAM_AD_CHANGED) // ★ reset status ★
        this.streamAdPlaying = streamAdPlaying
        // The snapshot is copied here because onUpdateSnapshot applies the same override only when
        // the next snapshot arrives.
        eventSnapshot = eventSnapshot.copy(
            isAd = streamAdPlaying
        )

        onReady()
    }

    override fun onProgress(eventSnippet: EventSnippet) {
        if (trace) {
            Logger.verbose(
                TAG,
                "onProgress: timeline=${if (eventSnippet.isAd) "AD" else "CONTENT"}, watchingTime=${eventSnippet.watchingTimeMs / 1000.0}"
            )
        }
        // Milliseconds become whole seconds by integer division. For example, 10999 ms gives 10,
        // so a 10 s threshold is reached from 10000 ms onward.
        sendQuality(eventSnippet.watchingTimeMs / 1000L, false)
    }

    override fun onPlayerStateChanged(
        eventSnippet: EventSnippet,
        state: PrismPlayer.State,
        exception: PrismPlayerException?
    ) {
        // Repeated statuses are skipped, so, for example, PLAYING, PLAYING, PAUSE records two
        // events; the last value survives every reset except STOP.
        fun playbackStatusEvent(newStatus: String) {
            // ignore same playback status
            if (lastPlaybackStatus == newStatus) return
            lastPlaybackStatus = newStatus
            event(false) {
                it.playbackStatus(newStatus)
            }
        }

        if (trace) {
            Logger.verbose(TAG, "onPlayerStateChanged: state=$state")
        }
        // Leaving BUFFERING always records its end first, even when the new state is BUFFERING
        // again, which then records a new start.
        if (lastState == PrismPlayer.State.BUFFERING) {
            event(false) { BufferingEndRecorder(it) }
        }

        lastState = state
        when (state) {
            PrismPlayer.State.PLAYING -> {
                playbackStatusEvent("PLAYING")
                // Only the first PLAYING after a reset refreshes the segment type and tries
                // onReady; later PLAYING states only add a status event.
                if (!playing) {
                    if (trace) {
                        Logger.verbose(TAG, "onPlaying(first)")
                    }
                    updateSegmentType(eventSnippet)

                    playing = true
                    onReady()
                }
            }
            PrismPlayer.State.PAUSED -> {
                // ★ flush QoE logs & status ★
                playbackStatusEvent("PAUSE")
                // A forced send ignores the schedule and does not consume schedule entries, but it
                // still needs a watching time above the last sent one.
                sendQuality(eventSnippet.watchingTimeMs / 1000L, true)
            }
            PrismPlayer.State.BUFFERING -> {
                event(false) { BufferingStartRecorder(it) }
            }
            PrismPlayer.State.FINISHED -> {
                // EOF flushes the window and then blocks further quality sends until a reset, such
                // as the REPLAY reset after a seek back.
                sendQuality(EOF, false) // ★ flush status ★
            }
            PrismPlayer.State.ERROR -> {
                // An ERROR state without an exception sends nothing.
                if (exception != null) {
                    sendError(exception)
                }
            }
            else -> Unit
        }
    }

    /**
     * Last status recorded by playbackStatusEvent, cleared only by a STOP reset.
     */
    private var lastPlaybackStatus: String? = null

    override fun onSeekStarted(eventSnippet: EventSnippet, targetPosition: Long, currentPosition: Long) {
        if (trace) {
            Logger.verbose(TAG, "onSeekStarted: targetPosition=$targetPosition")
        }
        // Seeking back into a finished VOD counts as a possible replay. For example, with duration
        // 60000, FINISHED state and a seek to 0, replayCount goes up by one. Live media never
        // counts.
        if (targetPosition < eventSnippet.durationMs && eventSnippet.playerState == PrismPlayer.State.FINISHED) {
            val media = eventSnippet.contentMedia
            if (media != null && !media.isLive) {
                if (trace) {
                    Logger.debug(TAG, "maybeReplay!")
                }
                maybeReplay = true
                replayCount++
            }
        }
        // The seek event is recorded in every case, with the position before the seek.
        event(false) { SeekStartedUpdate(currentPosition)(it) }
    }

    override fun onSeekFinished(eventSnippet: EventSnippet, position: Long) {
        if (trace) {
            Logger.verbose(TAG, "onSeekFinished: position=$position")
        }
        event(false) { SeekFinishedRecorder(it) }

        // reset pseudo replay session
        if (maybeReplay) {
            maybeReplay = false
            if (eventSnippet.playerState.isReady()) {
                reset(ResetReason.REPLAY) // ★ reset status ★
            }
        }
    }

    override fun onQualityChangeCompleted(eventSnippet: EventSnippet) {
        updateSegmentType(eventSnippet) // trackId changed
        // The protocol comes from the given snippet's stream, while segment info comes from the
        // stored snapshot.
        videoStreamingType = protocolValueOf(eventSnippet.currentStream?.protocol, eventSnapshot.segmentInfo)
    }

    override fun onUpdateSnapshot(eventSnippet: EventSnippet) {
        eventSnapshot = eventSnippet
        val contentMedia = eventSnippet.contentMedia
        // For live content, the isAd flag set by AD_META_LOADED takes precedence over the
        // snippet's own flag.
        if (contentMedia?.isLive == true) {
            if (eventSnippet.isAd != streamAdPlaying) {
                eventSnapshot = eventSnippet.copy(
                    isAd = streamAdPlaying
                )
            }
        }

        // Delayed jobs run only from here, so they fire at the first snapshot after their due
        // time.
        executePendingJobs()
    }

    private fun send(
        policy: StatPolicy,
        logData: LogData,
        userData: QoeUserData? = null
    ) {
        // After enqueueing, a new window starts: the log and media start move to now, and the
        // status is captured from the current snapshot for the next log.
        QoeSender.enqueue(policy, logData, userData)
        logStartTime = now()
        mediaStartTime = getMediaTimeMs(eventSnapshot)
        initialStatus = createInitialStatus("log sent")
    }

    /**
     * Builds the status at the start of a log window from the stored snapshot and current fields.
     * abrAuto is always 0. When the stored volume is 100, the system volume is reported instead.
     * Orientations other than portrait and landscape give null.
     */
    private fun createInitialStatus(reason: String): Status {
        if (debug) {
            Logger.error(TAG, "createInitialStatus: `$reason`")
        }
        return Status(
            playbackStatus = when (eventSnapshot.playerState) {
                PrismPlayer.State.PLAYING -> "PLAYING"
                PrismPlayer.State.PAUSED -> "PAUSE"
                else -> null
            },
            onInitialLoading = eventSnapshot.playerState == PrismPlayer.State.IDLE,
            isSeeking = eventSnapshot.isSeekingInProgress,
            playbackRate = eventSnapshot.playbackSpeed,
            abrMode = getVideoTrackNumber(),
            abrAuto = 0,
            playMode = eventSnapshot.screenMode?.qoe
                ?: (eventSnapshot.guessedScreenMode ?: ScreenMode.NORMAL).qoe,
            playMode2 = eventSnapshot.playMode?.qoe ?: PlayMode.NORMAL.qoe,
            vr = (eventSnapshot.contentMedia?.isSpherical == true && displayMode == DisplayMode.VR),
            fps = videoFrameRate,
            vw = eventSnapshot.videoWidth,
            vh = eventSnapshot.videoHeight,
            vpw = eventSnapshot.viewportWidth,
            vph = eventSnapshot.viewportHeight,
            cdn = when (videoStreamingType) {
                null -> null
                "PD" -> false
                "SS", "HLS", "DASH" -> true
                else -> null
            },
            volume = if (eventSnapshot.volume == 100) eventSnapshot.systemVolume else eventSnapshot.volume,
            subtitle = eventSnapshot.currentText?.locale,
            embedSubtitle = eventSnapshot.currentText?.type,
            orientation = when (context.resources.configuration.orientation) {
                Configuration.ORIENTATION_PORTRAIT -> "PORTRAIT"
                Configuration.ORIENTATION_LANDSCAPE -> "LANDSCAPE"
                else -> null
            },
            // loudness
            loudnessPumpingValue = loudnessPumpingValue,
            ampAvg = integratedLoudness,
            ampDiffval = loudnessDifference,
            activatedTrackId = getMultiTrack(eventSnapshot)?.trackId
        )
    }

    // * status
    private fun getAudioTrackNumber(): Int? {
        val audioTrackId = eventSnapshot.currentAudioTrack?.id ?: return null
        val mediaStreamSets = eventSnapshot.contentMedia?.mediaStreamSets ?: return null
        val audioTrackSet = mediaStreamSets.findStreamSetById(audioTrackId)
        val audioTracks = ArrayList<AudioTrack>().also { argument ->
            audioTrackSet?.streams?.forEach { entry ->
                (entry.track as? AudioTrack)?.let { argument.add(it) }
            }
        }
        val trackNumber = audioTracks.indexOfFirst {
            it.id == audioTrackId
        }
        return if (trackNumber >= 0) trackNumber else null
    }

    /**
     * Unlike the audio version, the index counts every stream in the set. For example, if the set
     * holds [v360, v720] and v720 is current, the result is 1.
     */
    private fun getVideoTrackNumber(): Int? {
        val trackId = eventSnapshot.currentVideoTrack?.id ?: return null
        val mediaStreamSets = eventSnapshot.contentMedia?.mediaStreamSets ?: return null
        val trackSet = mediaStreamSets.findStreamSetById(trackId) ?: return null
        val entry = trackSet.streams ?: return null
        val trackNumber = entry.indexOfFirst {
            it.track.id == trackId
        }
        return if (trackNumber >= 0) trackNumber else null
    }

    // * error
    private fun sendError(e: PrismPlayerException) {
        if (trace) {
            Logger.verbose(TAG, "error $e")
        }
        // Without an error policy, nothing is recorded, not even the error event.
        val errorPolicy = errorPolicy ?: return
        event(false) { it.error(e) }
        // An error before readiness builds mediaInfo on demand; otherwise createLogData would
        // return null.
        if (!ready && mediaInfo == null) {
            initMediaInfo()
        }
        val logData = createLogData(eventSnapshot)
        val userData = eventSnapshot.contentMedia?.descriptors?.filterIsInstance<QoeUserData>()?.firstOrNull()
        if (logData != null) {
            // Error logs bypass the schedule and qualitySentWt, and send still starts a new
            // window.
            send(errorPolicy, logData, userData)
        }
    }

    // * loudness
    override fun onNormalizerConfigured(eventSnippet: EventSnippet, mode: AudioNormalizeParams.Mode, targetLoudness: Float) {
        if (trace) {
            Logger.verbose(TAG, "onNormalizerConfigured: mode=$mode, targetLoudness=$targetLoudness")
        }

        loudnessMode = mode
        // The conversion truncates toward zero; for example, -14.7 becomes -14. onReady is then
        // retried, which does nothing unless playing, media time and not-yet-ready all hold.
        this.targetLoudness = targetLoudness.toLong()

        onReady()
    }

    override fun onPumpingDetected(eventSnippet: EventSnippet, position: Long, pumpingValue: Float) {
        if (trace) {
            Logger.verbose(TAG, "onPumpingDetected: position=$position, pumpingValue=$pumpingValue")
        }

        // The field keeps the truncated value for status, while the event gets the original float.
        loudnessPumpingValue = pumpingValue.toLong()
        event(false) { PumpingRecorder(pumpingValue)(it) }
    }

    override fun onLoudnessMeasured(eventSnippet: EventSnippet, targetLoudness: Float, integratedLoudness: Float, loudnessDifference: Float) {
        if (trace) {
            Logger.verbose(
                TAG,
                "onLoudnessMeasured: targetLoudness=$targetLoudness, integratedLoudness=$integratedLoudness, loudnessDifference=$loudnessDifference"
            )
        }

        // Both values are truncated toward zero for status and media info; for example, -23.9
        // becomes -23. The event receives the raw floats.
        this.integratedLoudness = integratedLoudness.toLong()
        this.loudnessDifference = loudnessDifference.toLong()
        event(false) { LoudnessRecorder(integratedLoudness, loudnessDifference)(it) }
    }

    // * flush
    private fun sendQuality(watchingTime: Long, force: Boolean = false, eventSnippet: EventSnippet = eventSnapshot) {
        // Stale and repeated times are dropped. For example, after a send at 10, another progress
        // tick at 10 sends nothing.
        if (qualitySentWt >= watchingTime) return

        qualityPolicy ?: return // must policy

        // Time 0 is the setup signal, and it builds the schedule only when ready; before that it
        // returns without sending.
        if (watchingTime == 0L) {
            if (ready) {
                if (trace) {
                    Logger.verbose(TAG, "sendQuality: setup schedule")
                }
                qualitySchedule.clear()
                qualitySchedule.add(0L)
                // The schedule holds running sums of the time table from 0. A table [10, 20, 30]
                // yields [0, 10, 30, 60]. onPrepared only picks a quality policy whose time table
                // is non-empty.
                qualityPolicy!!.timeTable!!.fold(0) { time, e ->
                    (time + e).also {
                        qualitySchedule.add(it.toLong())
                    }
                }
            } else { // not ready yet
                return
            }
        }

        // The schedule is empty until a ready setup fills it, so before that even EOF and forced
        // calls send nothing.
        if (qualitySchedule.isEmpty()) {
            return
        }

        val isTimeToSend = watchingTime == EOF || force || watchingTime >= qualitySchedule.first

        if (!isTimeToSend) {
            return
        }

        // scheduled time reached: take it and extend the schedule when it runs out
        if (watchingTime != EOF && !force && watchingTime >= qualitySchedule.first) {
            // When the last entry is consumed, the next one becomes that entry plus the table's
            // last interval. For example, polling 60 with a last interval of 30 adds 90, giving a
            // log every 30 s from then on.
            val removedTime = qualitySchedule.poll()
            if (qualitySchedule.isEmpty()) {
                qualityPolicy!!.timeTable?.lastOrNull()?.apply {
                    qualitySchedule.add(removedTime + this)
                }
            }
        }

        if (debug) {
            Logger.verbose(
                TAG,
                "quality @${if (watchingTime == EOF) "EOF" else "$watchingTime"} force=$force"
            )
        }

        // Stored before building the log, so this time counts as sent even when createLogData
        // returns null.
        qualitySentWt = watchingTime

        val logData = createLogData(eventSnippet)
        if (logData != null) {
            val userData = eventSnippet.contentMedia?.descriptors?.filterIsInstance<QoeUserData>()?.firstOrNull()
            if (trace) {
                Logger.error(TAG, "userData=$userData")
            }
            // userData is the first QoeUserData descriptor of the content media, if there is one.
            send(qualityPolicy!!, logData, userData)
        }
    }

    private fun createLogData(eventSnippet: EventSnippet): LogData? {
        Logger.error(
            TAG,
            "createLogData: policy=$policy, mediaInfo=$mediaInfo"
        )
        // Returns null, leaving eventList untouched, when the policy, content media, mediaInfo or
        // the cache entry for tid is missing.
        val policy = policy ?: return null // must policy
        val contentMedia = eventSnippet.contentMedia ?: return null // must content media
        val mediaInfo = mediaInfo ?: return null // must media info

        // Time shift is reported for stream ads and for live content that is not itself an ad.
        if (streamAdPlaying || (contentMedia.isLive && !contentMedia.isAd)) {
            mediaInfo.liveTimeShift = eventSnippet.timeShift
        }

        mediaInfo.interleaving = eventSnippet.playingMuxedStream

        val logTime = now()

        // The first log after a reset uses a status built now, at the end of the window, because
        // no send has captured one yet.
        val status: Status = initialStatus ?: createInitialStatus("maybe first log").also { this.initialStatus = it }
        val qoeItem = QoeItemCache.instance.get(policy.tid) ?: return null
        // Counters on the cached item are post-incremented, so the first log for a tid gets order
        // 0, and every instance using that tid shares the sequence.
        val logOrder = qoeItem.qoeLogOrder++

        val mediaLogOrder = when {
            eventSnippet.isAd -> this.mediaLogOrder++
            else -> qoeItem.qoeMediaLogOrder++
        }

        if (trace) {
            Logger.verbose(
                TAG,
                "logOrder=$logOrder, mediaLogOrder=$mediaLogOrder, isAd=${eventSnippet.isAd}"
            )
        }

        return LogData(
            logInfo = LogInfo(
                logOrder = logOrder,
                logTime = logStartTime,
                logEndTime = logTime,
                mediaLogOrder = mediaLogOrder,
                mediaTime = mediaStartTime.coerceAtLeast(0L),
                etime = getMediaTimeMs(eventSnippet),
            ),
            transactionInfo = TransactionInfo(
                policy.tid,
                policy.tidgt,
                serviceId,
                null,
                when (ServiceId.get(context, serviceId)) {
                    ServiceId.NAVERTV -> "NAVERTV"
                    ServiceId.LINETV -> "LINETV"
                    else -> null
                }
            ),
            mediaInfo = mediaInfo,
            playerInfo = PlayerInfo(
                autoPlay = eventSnippet.playAction == PlayAction.AUTO
            ),
            clientInfo = ClientInfo(),
            customInfo = customInfoOf(contentMedia.mediaMeta),
            userInfo = let {
                // User info is left out entirely when neither a user id nor an override is set.
                // When both exist, the override is used as the key.
                val player = PrismPlayer.requireInstance()
                if (player.userId == null && player.userIdOverride == null) {
                    return@let null
                }
                UserInfo(
                    userGroup = player.userGroup,
                    userKey = player.userIdOverride ?: player.userId,
                    userToken = player.userToken,
                    age = age,
                    gender = gender
                )
            },
            screenInfo = eventSnippet.currentPage?.let {
                ScreenInfo(pageId = it)
            },
            statusInfo = status,
            eventSnapshot = createSnapshot(),
            eventList = eventList.toList().also { eventList.clear() },
            timeMachineInfo = incrementalSnapshotCollector?.getQoeSnapshot() ?: QoeSnapshotCollector.EMPTY_SNAPSHOT.copy()
        )
    }

    /**
     * Brightness is read on the 0 to 255 scale and reported as a percentage. For example, 128
     * gives 50, and a failed read gives 0. Segment figures are null for progressive download, and
     * buffered duration is clamped at 0.
     */
    private fun createSnapshot(): Snapshot {
        val brightness = runCatching {
            Settings.System.getInt(context.contentResolver, Settings.System.SCREEN_BRIGHTNESS)
        }.getOrDefault(0).coerceIn(0, 255)
        val segmentInfo = eventSnapshot.segmentInfo
        return Snapshot(
            viewMode = if (eventSnapshot.viewMode == ViewMode.FEED) "FEED" else "END",
            deviceWidth = deviceWidth,
            deviceHeight = deviceHeight,
            videoBitrate = videoBitrate,
            videoStreamingType = videoStreamingType,
            videoCodec = videoMimeType,
            audioBitrate = audioBitrate,
            audioCodec = audioMimeType,
            brightness = brightness * 100 / 255,
            battery = eventSnapshot.battery,
            charging = eventSnapshot.power,
            network = if (isWifiConnected(context)) "WIFI" else "CELL",
            networkOperator = null,
            droppedFrames = droppedFrames,
            // progressive download has no segments
            segmentCount = if (videoStreamingType == "PD") null else segmentCount,
            segmentSize = if (videoStreamingType == "PD") null else segmentSize,
            segmentLoadDuration = if (videoStreamingType == "PD") null else segmentLoadDuration,
            bufferedDuration = (eventSnapshot.bufferedPositionMs - eventSnapshot.currentPositionMs).coerceAtLeast(0L),
            cdn = eventSnapshot.currentStream?.uriFrom,
            cdnHost = eventSnapshot.currentStream?.uri?.host,
            contentType = null, // nothing in the media carries a content type
            loudnessEnabled = when (loudnessMode) {
                null, AudioNormalizeParams.Mode.NONE -> false
                else -> true
            },
            clientLoudness = loudnessMode == AudioNormalizeParams.Mode.CLIENT,
            targetLoudness = when (loudnessMode) {
                null, AudioNormalizeParams.Mode.NONE -> null
                else -> targetLoudness
            },
            replayCount = replayCount,
            segmentDuration = segmentInfo?.segmentDuration?.takeIf { it > 0L },
            targetDuration = segmentInfo?.segmentDuration?.takeIf { it > 0L },
            partDuration = segmentInfo?.partDuration?.takeIf { it > 0L },
            partTargetDuration = segmentInfo?.partDuration?.takeIf { it > 0L }
        )
    }

    /**
     * Returns null only when content id, stid and service category code are all null or empty. A
     * non-null constructor stid takes precedence over the media's tracking id.
     */
    private fun customInfoOf(mediaMeta: MediaMeta): CustomInfo? {
        val cContentId = mediaMeta.contentId
        val cStid = stid ?: mediaMeta.trackingId
        val cServiceCategoryCode = mediaMeta.serviceCategoryCode
        if ((cContentId.isNullOrEmpty()) && (cStid.isNullOrEmpty()) &&
            cServiceCategoryCode.isNullOrEmpty()
        ) {
            return null
        }
        // At most the first 10 service category codes are kept.
        val trimmedSCC = cServiceCategoryCode?.take(10)
        return CustomInfo(
            contentId = cContentId,
            scc = trimmedSCC,
            stid = cStid,
        )
    }

    /**
     * Builds one of three shapes. A stream ad is reported as AD with aType MID and isLive true. A
     * regular ad uses the adType from its LOADED event and its ad system. Content is MAIN, or
     * PREVIEW for time-machine media. videoStreamingType is then derived from the chosen protocol.
     */
    private fun initMediaInfo() {
        if (trace) {
            Logger.error(TAG, "initMediaInfo:")
        }
        val mediaStream = eventSnapshot.contentMedia
        val stream = eventSnapshot.currentStream
        var streamProtocol = stream?.protocol
        mediaInfo = if (eventSnapshot.isAd) {
            if (streamAdPlaying) {
                MediaInfo(
                    type = "AD",
                    aType = "MID",
                    adAdSystem = adInfo?.adSystem,
                    vid = mediaStream?.mediaMeta?.videoId,
                    isLive = true,
                    liveId = if (mediaStream?.isLive == true) mediaStream.mediaMeta.id else null,
                    liveStreamSeq = if (mediaStream?.isLive == true) mediaStream.mediaApi
                        .qoeConfig?.customParameters?.get("streamSeq") else null,
                    videoCodec = videoMimeType,
                    audioCodec = audioMimeType,
                    audioChannel = audioChannel?.toString(),
                    format = eventSnapshot.currentContentProtection?.let {
                        getAka(it)
                    }
                )
            } else {
                // For a regular ad, the protocol comes from the ad content URI rather than from
                // the current stream.
                streamProtocol = MediaStreamProtocol.fromUri(adInfo?.adContentUri?.let { Uri.parse(it) })
                MediaInfo(
                    type = "AD",
                    aType = adType,
                    adAdSystem = mediaStream?.mediaAdRequest?.adSystem,
                    adSkipTime = adInfo?.skipOffsetMs?.takeIf { it > 0 },
                    vid = null,
                    duration = adInfo?.adContentDuration,
                    videoCodec = videoMimeType,
                    audioCodec = audioMimeType,
                    audioChannel = audioChannel?.toString(),
                    format = eventSnapshot.currentContentProtection?.let {
                        getAka(it)
                    }
                )
            }
        } else {
            // isContent is false only for time-machine media; missing media counts as content.
            val isContent = !(mediaStream?.mediaMeta?.isTimeMachine == true)
            updateSegmentType(eventSnapshot)
            MediaInfo(
                type = if (isContent) "MAIN" else "PREVIEW",
                halt = if (isContent && eventSnapshot.originalMedia?.concatenatedMedia?.isNotEmpty() == true) "MOMENT" else null,
                vid = mediaStream?.mediaMeta?.videoId,
                duration = if (mediaStream?.isLive == true) null else eventSnapshot.durationMs,
                isLive = if (mediaStream != null) mediaStream.isLive else false,
                multiEncoding = getMultiTrack(eventSnapshot) != null,
                liveId = if (mediaStream?.isLive == true) mediaStream.mediaMeta.id else null,
                liveStreamSeq = if (mediaStream?.isLive == true) mediaStream.mediaApi
                    .qoeConfig?.customParameters?.get("streamSeq") else null,
                videoCodec = videoMimeType,
                audioCodec = audioMimeType,
                audioChannel = audioChannel?.toString(),
                interleaving = eventSnapshot.playingMuxedStream,
                segmentType = segmentType,
                format = eventSnapshot.currentContentProtection?.let { aka ->
                    getAka(aka)
                }
            )
        }
        videoStreamingType = protocolValueOf(streamProtocol, eventSnapshot.segmentInfo)
        if (trace) {
            Logger.verbose(TAG, "videoStreamingType=$videoStreamingType")
        }
    }

    /**
     * HLS becomes LL-HLS only when the segment info has a positive part duration. For example, a
     * part duration of 0 or null gives HLS; protocols not listed give null.
     */
    private fun protocolValueOf(streamProtocol: MediaStreamProtocol?, segmentInfo: SegmentInfoSnapshot? = null): String? =
        when (streamProtocol) {
            MediaStreamProtocol.HLS -> if (segmentInfo?.partDuration?.takeIf { it > 0L } != null) "LL-HLS" else "HLS"
            MediaStreamProtocol.DASH -> "DASH"
            MediaStreamProtocol.PD -> "PD"
            else -> null
        }

    /**
     * Known protection systems map to fixed labels. Any other system reports its scheme
     * upper-cased with Locale.ROOT, and no system gives null.
     */
    private fun getAka(aka: ContentProtectionInfo) = when (aka.protectionSystem) {
        ProtectionSystem.AES_128 -> "AES"
        ProtectionSystem.SECURE_VOD -> "SHLS"
        ProtectionSystem.SECURE_LIVE_SMP -> "SMP"
        ProtectionSystem.SECURE_LIVE_GDA -> "GDA"
        else -> aka.protectionSystem?.scheme?.uppercase(Locale.ROOT)
    }

    // * media

    private val isMediaTimeReady
        get() = eventSnapshot.contentMedia?.let {
            // False without content media, always true for VOD, and for live true only after
            // onLiveTimeUpdated sets liveTimeReady.
            if (it.isLive) liveTimeReady else true
        } ?: false

    /**
     * Live content that is not an ad reports its live position, or 0 until live time is ready. Ads
     * and VOD report the current position. Negative results are clamped to 0.
     */
    private fun getMediaTimeMs(eventSnippet: EventSnippet): Long {
        val media = eventSnippet.contentMedia
        return if (!eventSnippet.isAd && media?.isLive == true) {
            if (liveTimeReady) eventSnippet.livePositionMs else 0L
        } else {
            eventSnippet.currentPositionMs
        }.coerceAtLeast(0L)
    }

    private fun getMultiTrack(eventSnippet: EventSnippet): MultiTrack? {
        // The current track is used first, then the set's default track, then its first track.
        // Null results when there is no set or it has no tracks.
        return eventSnippet.currentTrack ?: eventSnippet.contentMedia.let { media ->
            val trackSet = media?.multiTrackSet
            if (trackSet == null || !trackSet.hasTracks()) {
                null
            } else {
                val tracks = trackSet.tracks ?: return null
                tracks.firstOrNull { it.isDefaultTrack }
                    ?: tracks.firstOrNull()
            }
        }
    }

    /**
     * dueTime is measured on TimeKeeper's elapsed clock.
     */
    class PendingJob(val name: String, val dueTime: Long = 0L, val block: () -> Unit)

    /**
     * Iteration works on a snapshot of the copy-on-write list, so a block that adds or removes
     * jobs does not disturb the pass in progress.
     */
    private val pendingJobs = CopyOnWriteArrayList<PendingJob>()

    private fun executeAfter(name: String, delay: Long, block: () -> Unit) {
        /**
         * A delay of zero or less runs the block at once, on the calling thread.
         */
        if (delay <= 0) {
            block()
        } else {
            pendingJobs.add(PendingJob(name, TimeKeeper.INSTANCE.elapsedTime + delay, block))
        }
    }

    private fun executePendingJobs() {
        val currentTime = TimeKeeper.INSTANCE.elapsedTime
        val dueJobs = mutableListOf<PendingJob>()
        pendingJobs.forEach {
            if (it.dueTime <= currentTime) {
                dueJobs.add(it)
            }
        }
        if (dueJobs.isNotEmpty()) {
            // Due jobs are removed before they run, so each one runs only once even if its block
            // schedules further jobs.
            pendingJobs.removeAll(dueJobs.toSet())
            dueJobs.forEach {
                if (trace) {
                    Logger.verbose(TAG, "execute pending job `${it.name}`")
                }
                it.block()
            }
        }
    }

    private fun removePendingJob(name: String) {
        // Removes only the first job with that name; any later duplicates stay queued.
        val index = pendingJobs.indexOfFirst { it.name == name }
        if (index >= 0) {
            pendingJobs.removeAt(index)
        }
    }

    // ★***************************************** EVENT LISTENER ★********************************************

    override fun onErrorRecovered(eventSnippet: EventSnippet, error: Throwable, retryCount: Int, errorDurationMs: Long, interceptor: ErrorHandler) {
        // Only an event is recorded; retry count, error duration and the handler are not used.
        event(false) { ErrorRecoveryRecorder(error)(it) }
    }

    // about formats: resolution, fps, encoding, bitrate, etc
    override fun onDecoderInputFormatChanged(eventSnippet: EventSnippet, track: QualityTrack) {
        if (trace) {
            Logger.verbose(TAG, "onDecoderInputFormatChanged: $track")
        }
        // A bitrate of 0 or less becomes null. The codec is the part after the slash, so
        // "video/avc" gives "avc"; a mime type without a slash is kept whole, and one with more
        // parts gives null.
        val bitrate = ((track as? VideoTrack)?.bitrate ?: (track as? AudioTrack)?.bitrate ?: 0).takeIf { it > 0 }
        val codec = track.mimeType?.split('/')?.let {
            when (it.size) {
                1 -> it[0]
                2 -> it[1]
                else -> null
            }
        }
        when (track) {
            is VideoTrack -> {
                videoBitrate = bitrate
                videoMimeType = codec
                // Patching mediaInfo lets the current window's log report the new codec.
                mediaInfo?.videoCodec = codec

                // The frame rate is truncated, so 29.97 gives 29. An event is recorded only for a
                // positive value that differs from the last one, and it is dropped until ready.
                val fps = track.frameRate.toInt().takeIf {
                    it > 0 && (videoFrameRate == null || it != videoFrameRate)
                }
                if (fps != null) {
                    videoFrameRate = fps
                    event(true) { it.fps(fps) }
                }
            }
            is AudioTrack -> {
                audioBitrate = bitrate
                audioMimeType = codec

                // A channel count of zero or less becomes null, which media info then reports as
                // null.
                audioChannel = track.channelCount.takeIf { it > 0 }

                mediaInfo?.audioCodec = codec
                mediaInfo?.audioChannel = audioChannel?.toString()
            }
        }
    }

    override fun onRenderedFirstFrame(eventSnippet: EventSnippet) {
        if (trace) {
            Logger.verbose(TAG, "onRenderedFirstFrame")
        }
    }

    override fun onVolumeChanged(eventSnippet: EventSnippet) {
        // Applies the same rule as the status volume: a stored volume of 100 means the system
        // volume is reported.
        val volume = if (eventSnapshot.volume == 100) eventSnippet.systemVolume else eventSnapshot.volume
        event(true) { it.volume(volume) }
    }

    override fun onVideoSizeChanged(eventSnippet: EventSnippet) {
        // Each dimension is recorded only when present, and event() keeps only the newest vw and
        // vh until the next log.
        eventSnippet.videoWidth?.let { width ->
            event(false) { it.videoWidth(width) }
        }
        eventSnippet.videoHeight?.let { height ->
            event(false) { it.videoHeight(height) }
        }
    }

    override fun onLiveTimeUpdated(eventSnippet: EventSnippet, realTimeMs: Long, approximateTime: Long) {
        // -9223372036854775807L marks an unset time
        if (!liveApproximateTimeReady && approximateTime != -9223372036854775807L) {
            liveApproximateTimeReady = true
            if (debug) {
                Logger.debug(TAG, "onLiveTimeUpdated: approximateTimeReady! ${approximateTime.toTimeString()}")
            }
            if (realTimeMs == -9223372036854775807L) {
                executeAfter("ignoreRealTimeMs", 1500L) {
                    if (!liveTimeReady) {
                        liveTimeReady = true
                        onReady()
                    }
                }
            }
        }
        // A valid real time marks live time ready at once and cancels the fallback, so onReady
        // runs from here rather than from the timer.
        if (!liveTimeReady && realTimeMs != -9223372036854775807L) {
            liveTimeReady = true
            if (debug) {
                Logger.debug(TAG, "onLiveTimeUpdated: realTimeMs! ${realTimeMs.toTimeString()}")
            }
            removePendingJob("ignoreRealTimeMs")
            onReady()
        }
    }

    override fun onAdError(eventSnippet: EventSnippet, adError: AdErrorEvent) {
        event(false) { it.adError() }
    }

    override fun onAdEvent(eventSnippet: EventSnippet, adEvent: AdEvent) {
        if (trace) {
            Logger.verbose(
                TAG,
                "onAdEvent: type=${adEvent.eventType} data=${adEvent.data}"
            )
        }
        when (adEvent.eventType) {
            AdEvent.AdEventType.LOADED -> {
                val adRequestInfo = adEvent.adInfo
                if (adRequestInfo != null) {
                    // Request and start events are recorded only for a positive request time, and
                    // both share one timestamp.
                    if (adRequestInfo.elapsedRequestTimeMs > 0L) {
                        val now = now()
                        event(false) { AdEventRecorder(now, adRequestInfo)(it) }
                        event(false) { AdStartRecorder(now)(it) }
                    }
                    val adSchedulePhaseRoll = adEvent.params["adSchedulePhaseRoll"]
                    // The roll phase maps to an upper-case ad type; for example, "mid" gives
                    // "MID", and a missing or unknown value gives null.
                    adType = adSchedulePhaseRoll?.let {
                        when (it) {
                            "pre" -> "PRE"
                            "mid" -> "MID"
                            "post" -> "POST"
                            else -> null
                        }
                    }
                    // Kept for initMediaInfo, which takes the skip offset, duration, content URI
                    // and ad system from it.
                    adInfo = adRequestInfo
                }
            }
            AdEvent.AdEventType.CLICKED -> {
                event(false) { it.adClick() }
            }
            AdEvent.AdEventType.SKIPPED -> {
                event(false) { it.adSkip() }
                // The flush uses a copy marked as an ad, so the log is numbered with the ad
                // counter. EOF then blocks quality sends until a reset.
                sendQuality(
                    EOF, false,
                    eventSnippet.copy(
                        isAd = true
                    )
                )
            }
            AdEvent.AdEventType.COMPLETED -> {
                // ★ flush player states & status ★
                sendQuality(
                    EOF, false,
                    eventSnippet.copy(
                        isAd = true
                    )
                )
            }
            AdEvent.AdEventType.AD_META_LOADED -> {
                // Only this ad system toggles stream ad state. A SUCCESS_ADS meta type means an ad
                // is playing, and any other or missing type means it is not.
                if (adEvent.adInfo?.adSystem == "ncast.advertisement") {
                    adInfo = adEvent.adInfo
                    val streamMetaType = (adEvent.adInfo?.extra?.get("EXTRA_STREAM_META_INFO_KEY") as? StreamMetaInfo)?.streamMetaType
                    onStreamAdChanged(streamMetaType == StreamMetaType.SUCCESS_ADS)
                }
            }
            else -> Unit
        }
    }

    override fun onDataLoadCompleted(
        eventSnippet: EventSnippet,
        uri: Uri,
        canceled: Boolean,
        bytesLoaded: Long,
        loadDuration: Long,
        mediaDuration: Long
    ) {
    }

    override fun onDisplayModeChanged(eventSnippet: EventSnippet) {
        if (trace) {
            Logger.verbose(
                TAG,
                "onDisplayModeChanged: ${eventSnippet.displayMode}"
            )
        }
        val mode = eventSnippet.displayMode
        // Null modes and repeated modes are ignored. The VR event is flushable, so it is dropped
        // before ready.
        if (mode != null && displayMode != mode) {
            displayMode = mode
            event(true) { it.vr(displayMode == DisplayMode.VR) }
        }
    }

    override fun onPlaybackSpeedChanged(eventSnippet: EventSnippet) {
        // Flushable, so speed changes made before ready are not recorded and appear only in the
        // next status.
        event(true) { it.playbackRate(eventSnippet.playbackSpeed) }
    }

    override fun onDroppedVideoFrames(eventSnippet: EventSnippet, droppedFrames: Int, elapsedMs: Long) {
        if (trace)
            Logger.verbose(
                TAG,
                "onDroppedVideoFrames: droppedFrames=$droppedFrames"
            )
        // The count accumulates across logs and is cleared only by TIMELINE_CHANGED or wider
        // resets, so each snapshot reports the running total.
        this.droppedFrames += droppedFrames
    }

    override fun onOrientationChanged(eventSnippet: EventSnippet) {
        // Orientations other than portrait and landscape record nothing.
        when (context.resources.configuration.orientation) {
            Configuration.ORIENTATION_PORTRAIT -> event(false) { PortraitRecorder(it) }
            Configuration.ORIENTATION_LANDSCAPE -> event(false) { LandscapeRecorder(it) }
        }
    }

    override fun onViewportSizeChanged(eventSnippet: EventSnippet) {
        // event() keeps only the newest vpw and vph until the next log.
        eventSnippet.viewportWidth?.let { width ->
            event(false) { it.viewportWidth(width) }
        }
        eventSnippet.viewportHeight?.let { height ->
            event(false) { it.viewportHeight(height) }
        }
    }

    override fun onMultiTrackChanged(eventSnippet: EventSnippet) {
        // Nothing is recorded when there is no current track, and the event is dropped before
        // ready.
        eventSnippet.currentTrack?.let { track ->
            event(true) { MultiTrackRecorder(track)(it) }
        }
    }

    override fun onPlayModeChanged(eventSnippet: EventSnippet) {
        eventSnippet.playMode?.qoe?.let { qoe ->
            event(false) { it.playMode(qoe) }
        }
    }

    override fun onScreenModeChanged(eventSnippet: EventSnippet) {
        (eventSnippet.screenMode?.qoe ?: eventSnippet.guessedScreenMode?.qoe)?.let { qoe ->
            event(false) { it.screenMode(qoe) }
        }
    }

    override fun onVideoTrackChanged(eventSnippet: EventSnippet) {
        // The new video track id is used for the segment type if present, otherwise the stream's
        // id. A track number event is added only when the track is found, while the ABR update is
        // always attempted.
        updateSegmentType(eventSnippet, eventSnippet.currentVideoTrack?.id ?: eventSnippet.currentStream?.trackId)
        getVideoTrackNumber()?.let { number ->
            event(true) { VideoTrackNumberUpdate(number)(it) }
        }
        event(true) { AbrStateUpdate(eventSnippet)(it) }
    }

    override fun onAudioTrackChanged(eventSnippet: EventSnippet) {
        // The new audio track id is used for the segment type if present. An event is added only
        // when getAudioTrackNumber finds the track.
        updateSegmentType(eventSnippet, eventSnippet.currentAudioTrack?.id ?: eventSnippet.currentStream?.trackId)
        getAudioTrackNumber()?.let { number ->
            event(true) { AudioTrackRecorder(number)(it) }
        }
    }

    override fun onMediaTextChanged(eventSnippet: EventSnippet) {
        // A change is detected on locale alone, so a type change with the same locale records
        // nothing. Both events are dropped before ready, but the fields still update.
        if (subtitleLocale != eventSnippet.currentText?.locale) {
            subtitleLocale = eventSnippet.currentText?.locale
            subtitleType = eventSnippet.currentText?.type
            event(true) { it.subtitle(subtitleLocale) }
            event(true) { it.subtitleType(subtitleType) }
        }
    }
}

/*
 * Turns the meta policies attached to a media into timed metadata for an observer. fetchMetadata
 * builds one MetaRequest for each policy whose component type is allowed, registers a player
 * listener and starts a main-thread ticker. Each tick, and each seek start, runs refresh. refresh
 * first rebuilds the active metadata from the tracks already held, then fetches tracks for
 * requests that have none and rebuilds again once they arrive. A Stopwatch counts watch time only
 * while playing outside a timeline change. stop undoes all of this state.
 */
package com.naver.prismplayer.metadata

import com.naver.prismplayer.Media
import com.naver.prismplayer.api.HttpResponse
import com.naver.prismplayer.logger.Logger
import com.naver.prismplayer.player.EventListener
import com.naver.prismplayer.player.PrismPlayer
import com.naver.prismplayer.utils.Stopwatch
import com.naver.prismplayer.utils.plusAssign
import com.naver.prismplayer.utils.subscribeIoObserveMainSingle
import com.naver.prismplayer.utils.toLowerUs
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import org.json.JSONObject
import com.naver.prismplayer.api.httpGet

/**
 * Meta Platform을 통해제공되는 메타데이터
 */
class MetaPlatformProvider(
    private val componentTypes: List<String>,
    private val intervalMs: Long = 250L,
    private val clearOutsideWindow: Boolean = true
) : MetadataLoader {

    /**
     * Lets callers list the allowed component types directly; the vararg array is wrapped with
     * asList.
     */
    constructor(vararg componentTypes: String) : this(componentTypes.asList())

    // region private fields
    private val disposables = CompositeDisposable()

    // watchtime 기준 경과 시간 측정
    private val throttle = Stopwatch()

    /**
     * Last list sent to the observer, kept so that updateMetadata can skip notifying when nothing
     * changed.
     */
    private val metadataList = ArrayList<MetaPlatformMetadata>()
    /**
     * One entry per matched policy; an entry's index is the key that ties fetch results back to
     * it.
     */
    private val requests = ArrayList<MetaRequest>()

    private var player: PrismPlayer? = null
    private var observer: ((List<Metadata>) -> Unit)? = null
    /**
     * Non-null while a batch of fetches is in flight, so at most one batch runs at a time.
     */
    private var updateDisposable: Disposable? = null
    /**
     * While true, the stopwatch stays paused even in PLAYING.
     */
    private var timelineChanging = false

    private val playerListener = PlayerListener()
    // endregion

    private val hasPlayer get() = player != null

    override fun fetchMetadata(
        player: PrismPlayer,
        media: Media,
        observer: (List<Metadata>) -> Unit
    ) {
        Logger.info(tag, "start...")
        val policies = media.mediaApi.policies
        val sb = StringBuilder()
        // The StringBuilder only collects matched types for the log line.
        policies?.filterIsInstance<MetaPolicy>()?.forEach {
            if (it.componentType in componentTypes) {
                sb.append('`').append(it.componentType).append('`').append(' ')
                // Long.MIN_VALUE until Long.MAX_VALUE covers every position below Long.MAX_VALUE,
                // so every real position falls inside the range.
                requests.add(
                    MetaRequest(
                        it.componentType,
                        (Long.MIN_VALUE until Long.MAX_VALUE),
                        it.url
                    )
                )
            }
        }

        // Returning before player is stored means a later stop exits at its player == null check.
        if (requests.isEmpty()) {
            Logger.info(tag, "start...fail: No such allowed MetaPolicy.")
            return
        }

        Logger.info(tag, "start: $sb")
        this.player = player
        this.observer = observer
        // refresh does nothing while player.isActive is true.
        timelineChanging = player.isActive
        player.addEventListener(playerListener)

        // The first tick fires with zero delay, then every intervalMs on the main thread;
        // disposables owns it so stop can end it.
        disposables += Observable.interval(0L, intervalMs, TimeUnit.MILLISECONDS, io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(::onTick)
    }

    private fun fetchMissingMetadata(
        positionMs: Long,
        onComplete: () -> Unit
    ) {
        // A batch is already running; later ticks retry once it clears.
        if (updateDisposable != null) {
            return
        }

        val requestList = ArrayList<Single<Pair<Int, List<MetaTrack>>>>()
        requests.forEachIndexed { index, item ->
            val range = item.timeRange
            if (positionMs in range) {
                // Only requests that cover the position and still have no tracks are fetched.
                if (item.tracks.isEmpty()) {
                    Logger.debug(tag, "should request metadata @$positionMs #$index")
                    val single = item.url.httpGet(logging = tag)
                        .executeAsSingle()
                        .map { parseTracks(it) }
                        .onErrorReturn { emptyTracks(it) }
                        .map { index to it }
                    requestList.add(single)
                }
            }
        }

        if (requestList.isEmpty()) {
            return
        }

        // zip emits only after every request finishes; both result handlers clear
        // updateDisposable.
        this.updateDisposable =
            Single
                .zip(requestList) { it }
                .subscribeIoObserveMainSingle()
                .subscribe({ onMetadataFetched(onComplete, it) }, ::onMetadataError)
    }

    private fun onMetadataFetched(
        onComplete: () -> Unit,
        pairs: Array<Any>
    ) {
        // Cleared first so a new batch can start whatever happens next.
        updateDisposable = null
        // Results arriving after stop are dropped.
        if (!hasPlayer) {
            return
        }

        // zip hands back Array<Any>, so the pairs are recovered by type; only the Pair type itself
        // can be checked at runtime.
        pairs.filterIsInstance<Pair<Int, List<MetaTrack>>>().forEach { (order, tracks) ->
            val item = requests.getOrNull(order)
            if (item != null) {
                item.tracks.clear()
                item.tracks.addAll(tracks)
                Logger.error(tag, "META updated: `${item.type}` ${item.url}, #$order tracks: ${item.tracks.size}")
            }
        }
        // The callback reads contentPosition again, since the position has moved during the fetch.
        onComplete()
    }

    /**
     * Tracks stay empty here too, so the same requests are retried on a later tick.
     */
    private fun onMetadataError(throwable: Throwable) {
        updateDisposable = null
        Logger.warn(tag, "Failed to update META")
    }

    private fun onTick(interval: Long) {
        refresh()
    }

    /**
     * Does nothing if fetchMetadata never got as far as storing a player.
     */
    override fun stop() {
        if (player == null) {
            return
        }

        Logger.info(tag, "stop")
        metadataList.clear()
        throttle.reset()
        // clear disposes the ticker but keeps the container usable for a later fetchMetadata.
        disposables.clear()
        updateDisposable?.dispose()
        updateDisposable = null
        player?.removeEventListener(playerListener)
        observer = null
        requests.clear()
        player = null
        timelineChanging = false
    }

    // region private methods
    private fun refresh() {
        if (!hasPlayer) {
            return
        }
        val player = this.player ?: return
        if (player.isActive) {
            return
        }
        // Outside LOADED, INITIAL_BUFFERING, PLAYING and PAUSED, no update or fetch happens.
        if (player.state !in activeStates) {
            return
        }

        val positionMs = player.contentPosition
        updateMetadata(positionMs)
        fetchMissingMetadata(positionMs) {
            updateMetadata(player.contentPosition)
        }
    }

    private fun updateMetadata(positionMs: Long) {
        if (!clearOutsideWindow) {
            requests.filter { positionMs !in it.timeRange }.forEach { it.tracks.clear() }
        }

        // Elapsed time is used for events whose criteria is watchtime.
        val watchTime = throttle.elapsedTime
        // Shadows the field: only requests that cover the position and already have tracks.
        val requests = requests
            .filter { positionMs in it.timeRange && it.tracks.isNotEmpty() }

        val arrayList = requests
            .mapTo(ArrayList(requests.size)) { request ->
                val component = request.tracks
                    .firstNotNullOfOrNull { track ->
                        track.components.firstOrNull { selector -> selector.componentType == request.type }
                    }
                val events = component?.events
                // For the first matching component, keeps only the events active at their own
                // clock. "MediaTime" is lowered and uses positionMs, "watchtime" uses the
                // stopwatch. Any other criteria tests Long.MIN_VALUE.
                val activeEvents = if (component != null && events != null) {
                    events
                        .filter {
                            val time = when (it.criteria.toLowerUs()) {
                                "mediatime" -> positionMs
                                "watchtime" -> watchTime
                                else -> Long.MIN_VALUE
                            }

                            it.time.isActiveAt(time)
                        }
                } else {
                    emptyList()
                }
                // Without a matching component, the empty placeholder is used with the type filled
                // in and no events, so each covered request still yields one entry.
                MetaPlatformMetadata((component ?: emptyMetadata).copy(componentType = request.type, events = activeEvents))
            }

        // The result counts as unchanged if the sizes match and each new entry has an old one with
        // the same label and equal events. For example, old A:{e1} and new A:{e1,e2} counts as
        // changed and notifies.
        if (metadataList.size == arrayList.size) {
            if (arrayList.isEmpty()) {
                return
            }
            val all = arrayList.all { item ->
                val p = metadataList.find { it.label == item.label }
                p != null && p.events == item.events
            }
            if (all) {
                return
            }
        }
        metadataList.clear()
        metadataList.addAll(arrayList)
        // Logging only; the observer is notified either way.
        if (Logger.isEnabled()) {
            metadataList.forEach {
                Logger.error(tag, "metadata changed: `${it.componentId}`: ${it.events.joinToString(", ") { it.eventId }}")
            }
        }
        // The observer gets a copy, so the list it holds does not change on the next
        // change.
        observer?.invoke(ArrayList(metadataList))
    }
    // endregion

    // region Inner class
    inner class PlayerListener : EventListener {
        /**
         * The stopwatch runs only while PLAYING and no timeline change is in progress; any other
         * state pauses it.
         */
        override fun onStateChanged(state: PrismPlayer.State) {
            if (state == PrismPlayer.State.PLAYING && !timelineChanging) {
                throttle.start()
            } else {
                throttle.pause()
            }
        }

        /**
         * Refreshes as soon as a seek starts instead of waiting for the next tick.
         */
        override fun onSeekStarted(fromPosition: Long, toPosition: Long, fromUser: Boolean) {
            refresh()
        }

        override fun onTimelineChanged(changing: Boolean) {
            timelineChanging = changing
            if (changing) {
                throttle.pause()
            } else if (player?.state == PrismPlayer.State.PLAYING) {
                throttle.start()
            }
        }
    }

    /**
     * Empty tracks mark a request that still needs fetching; onMetadataFetched replaces the whole
     * list.
     */
    class MetaRequest(
        val type: String,
        val timeRange: LongRange,
        val url: String,
    ) {
        val tracks = mutableListOf<MetaTrack>()
    }
    // endregion

    companion object {
        private const val tag = "MetaPlatform"
        private val activeStates = setOf(
            PrismPlayer.State.LOADED,
            PrismPlayer.State.INITIAL_BUFFERING,
            PrismPlayer.State.PLAYING,
            PrismPlayer.State.PAUSED
        )

        /**
         * Placeholder copied by updateMetadata when a request has no matching component.
         */
        internal val emptyMetadata = MetaComponent("", "", "", "", false, null, emptyList()) // for empty

        private fun parseTracks(response: HttpResponse): List<MetaTrack> {
            // The body must hold a "tracks" array; parse errors thrown here become empty tracks
            // through onErrorReturn.
            return parseTracks(JSONObject(response.body).getJSONArray("tracks"))
        }
        private fun emptyTracks(e: Throwable) = emptyList<MetaTrack>()
    }
}

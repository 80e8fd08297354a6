/*
 * Collects playback configuration through chained setters that only store values, then applies it
 * once to a player. applyAndLoad and applyOnly both run applyToPlayer. It wraps the player's
 * current session, or a newly created one, in SessionDelegate and hands it to the player around
 * setSource. It may also call prepare, and then drops the weak player reference. SessionDelegate
 * forwards player callbacks to the wrapped session and then runs the matching builder callbacks.
 * Its onSourceRequested wraps the chosen loader in FeatureLoader, which edits the loaded media
 * with the filter and the feature sets.
 */
package com.naver.prismplayer

import com.naver.prismplayer.analytics.AnalyticsListener
import com.naver.prismplayer.player.DataInterceptor
import com.naver.prismplayer.player.DataInterceptorFactory
import com.naver.prismplayer.player.ErrorHandler
import com.naver.prismplayer.player.EventListener
import com.naver.prismplayer.player.PlaybackParams
import com.naver.prismplayer.player.PlayerObserver2
import com.naver.prismplayer.player.PlayerTransition
import com.naver.prismplayer.player.PrismPlayer
import com.naver.prismplayer.player.PrismPlayerException
import java.lang.ref.WeakReference
import io.reactivex.Single

class PlayerBuilder internal constructor(
        /**
         * 현재 빌더의 대상 소스입니다.
         */
        val source: MediaSource,
        player: PrismPlayer
) {
    /**
     * Held weakly so the builder does not keep the player alive. Once the player is collected, or
     * the reference is cleared by applyToPlayer, player reads null and applying returns at once.
     */
    private val playerRef = WeakReference(player)

    /**
     * Takes precedence over the session's loader and the global mediaLoader in
     * SessionDelegate.onSourceRequested. Null means the choice falls through to those.
     */
    private var loader: MediaLoader2? = null

    private var mediaFilter: ((Media) -> Media)? = null

    /**
     * Both feature sets go to FeatureLoader as these same objects, not copies. Features added or
     * removed after applying therefore still affect loads that run after the change.
     */
    private val addedFeatures2 = mutableSetOf<Feature>()
    private val removedFeatures = mutableSetOf<Feature>()
    /**
     * As lists, these keep duplicates and insertion order. SessionDelegate walks them in that
     * order when it changes the player's listeners.
     */
    private val eventListeners = mutableListOf<EventListener>()
    private val analyticsListeners = mutableListOf<AnalyticsListener>()
    private val interceptors = mutableListOf<ErrorHandler>()
    private val dataInterceptors = mutableListOf<DataInterceptor>()

    /**
     * Called from onMediaLoaded only when the player's subtitleTrack is non-null, with that value
     * passed as the params.
     */
    private var onMediaInfo: ((Media, PlaybackParams) -> Unit)? = null
    /**
     * Set on the player as its thumbnail listener in onMediaLoaded, unless detachOnLoad is true.
     */
    private var handler: PlayerObserver2? = null
    /**
     * Only enableAll sets these three flags, and it sets all of them together.
     */
    private var enableAll = false
    private var enableStop = false
    private var enableLoad = false
    /**
     * When true, onMediaLoaded clears the thumbnail listener and never installs handler.
     */
    private var detachOnLoad = false
    private var onStart: ((player: PrismPlayer, media: Media) -> Unit)? = null
    private var onLoadPlayerState: ((player: PrismPlayer, media: Media) -> Unit)? = null
    private var onSavePlayerState: ((player: PrismPlayer, media: Media) -> Unit)? = null
    private var onStop: ((player: PrismPlayer) -> Unit)? = null
    private var onPlayerFocusChanged: ((PrismPlayer, Int, Int) -> Unit)? = null
    private var onError: ((player: PrismPlayer, error: PrismPlayerException) -> Unit)? = null
    private var onLoadError: ((player: PrismPlayer, error: PrismPlayerException) -> Unit)? = null
    private var transition: PlayerTransition? = null
    private var resumedState: (() -> Boolean)? = null

    /**
     * 현재 빌더의 대상 플레이어입니다.
     * 빌더 값이 적용되면서 유효하지 않아질 수 있습니다.
     */
    val player: PrismPlayer?
        get() = playerRef.get()

    /**
     * 이벤트 핸들러를 지정합니다.
     */
    fun setHandler(handler: PlayerObserver2) = apply {
        this.handler = handler
    }

    /**
     * 데이터 인터셉터를 적용합니다.
     */
    fun addDataInterceptor(
            interceptor: DataInterceptor
    ) = apply {
        dataInterceptors.add(interceptor)
    }

    /**
     * 데이터 인터셉터 람다를 데이터 인터셉터로 적용합니다.
     */
    fun addDataInterceptorFunction(
            interceptor: (DataInterceptor.Request, (DataInterceptor.Request) -> DataInterceptor.Response) -> DataInterceptor.Response
    ) = apply {
        // The lambda receives the request and a function from request to response, and returns a
        // response. DataInterceptorFactory wraps it so it sits in the same list as entries from
        // addDataInterceptor.
        dataInterceptors.add(DataInterceptorFactory.ofInterceptor(interceptor))
    }

    /**
     * 인터셉터를 적용합니다.
     */
    fun addInterceptor(
            interceptor: ErrorHandler
    ) = apply {
        interceptors.add(interceptor)
    }

    /**
     * 이벤트 리스너를 등록합니다.
     */
    fun addEventListener(listener: EventListener) = apply {
        eventListeners.add(listener)
    }

    /**
     * 커스텀 로더를 적용합니다.
     */
    fun setLoader(loader: MediaLoader2) = apply {
        this.loader = loader
    }

    /**
     * 플레이어 빌더 내에서 로드된 미디어를 [mediaFilter]를 통해 수정합니다.
     */
    @Deprecated(message = "use instead of `source.overrideMedia`")
    fun setMediaFilter(
            mediaFilter: (media: Media) -> Media
    ) = apply {
        // FeatureLoader applies this before any feature changes and skips it for
        // PostProcessingSource loads.
        this.mediaFilter = mediaFilter
    }

    /**
     * 시작 시 플레이어의 핸들러를 해제하고 지정한 핸들러를 적용하지 않도록 설정합니다.
     */
    fun enableDetachOnLoad() = apply {
        detachOnLoad = true
    }

    /**
     * 플레이어의 에러 콜백입니다.
     */
    fun setOnError(
            block: (player: PrismPlayer, error: PrismPlayerException) -> Unit
    ) = apply {
        onError = block
    }

    /**
     * 플레이어 로딩 에러 콜백입니다.
     */
    fun setOnLoadError(
            block: (player: PrismPlayer, error: PrismPlayerException) -> Unit
    ) = apply {
        onLoadError = block
    }

    /**
     * [player]의 재생상태를 복원하는 콜백입니다.
     */
    fun setOnLoadPlayerState(
            block: (player: PrismPlayer, media: Media) -> Unit
    ) = apply {
        onLoadPlayerState = block
    }

    /**
     * [player]의 포커스 변경 콜백입니다.
     */
    fun setOnPlayerFocusChanged(
            block: ((PrismPlayer, Int, Int) -> Unit)
    ) = apply {
        onPlayerFocusChanged = block
    }

    /**
     * [player]의 재생상태를 저장하는 콜백입니다.
     */
    fun setOnSavePlayerState(
            block: (player: PrismPlayer, media: Media) -> Unit
    ) = apply {
        onSavePlayerState = block
    }

    /**
     * 미디어가 준비되었을 때의 콜백입니다.
     */
    fun setOnStart(
            block: (player: PrismPlayer, media: Media) -> Unit
    ) = apply {
        onStart = block
    }

    /**
     * 플레이어가 정지되었을 때의 콜백입니다.
     */
    fun setOnStop(
            block: (player: PrismPlayer) -> Unit
    ) = apply {
        onStop = block
    }

    /**
     * Takes the host's resumed state, asked anew each time it is read. Written from its one caller
     * (the kicks screen, which starts playback itself once shown); nothing in this player reads it
     * yet, so a load with it behaves as one without.
     */
    fun setResumedState(
            block: () -> Boolean
    ) = apply {
        resumedState = block
    }

    /**
     * [session]의 콜백을 모두 수행하고 빌더에 지정된 작업을 추가하는 세션을 생성합니다.
     */
    fun wrapSession(session: PlayerEventListener): PlayerEventListener {
        return SessionDelegate(session)
    }

    /**
     * 미디어 정보가 준비되었을 때의 콜백입니다.
     */
    fun setOnMediaInfo(
            block: (media: Media, params: PlaybackParams) -> Unit
    ) = apply {
        onMediaInfo = block
    }


    /**
     * 로드된 미디어에서 지정한 피쳐를 삭제합니다.
     */
    fun removeFeature(feature: Feature) = apply {
        // Removals run before additions in FeatureLoader, so a feature that is both removed and
        // added ends up present.
        removedFeatures += feature
    }

    /**
     * 모든 플래그를 설정하여 시작 시 플레이어의 리스너를 해제합니다.
     */
    fun enableAll() = apply {
        enableAll = true
        enableStop = true
        enableLoad = true
    }

    @Suppress("UNUSED_PARAMETER")
    private fun trace(message: String) {
        // Intentionally a no-op.
    }

    /**
     * 적용 시 플레이어에 지정할 [transition]을 설정합니다.
     */
    fun setTransition(transition: PlayerTransition) = apply {
        this.transition = transition
    }

    /**
     * 로드된 미디어에 지정한 피쳐를 추가합니다.
     */
    fun addFeature(feature: Feature) = apply {
        // The target is a set, so adding the same feature twice has no extra effect.
        addedFeatures2 += feature
    }

    /**
     * 추가 분석 이벤트 리스너를 등록합니다.
     */
    fun addAnalyticsListener(listener: AnalyticsListener) = apply {
        analyticsListeners.add(listener)
    }

    /**
     * 현재 정보를 [player]에 적용하고 [source] 재생을 시작합니다.
     */
    fun applyAndLoad() {
        applyToPlayer(loadOnApply = true)
    }

    /**
     * 현재 정보를 [player]에 적용합니다.
     */
    fun applyOnly() {
        applyToPlayer(loadOnApply = false)
    }

    private fun applyToPlayer(loadOnApply: Boolean) {
        // Returns without effect if the player was collected or an earlier apply already cleared
        // the reference.
        val player = playerRef.get() ?: return

        val currentSession = player.playbackInfo
        // The session to wrap is chosen in this order: the player's current playbackInfo, then one
        // the global eventListenerFactory creates for source, then a new DefaultPlaybackSession.
        val prevSession = currentSession
                ?: PrismPlayer.requireInstance().eventListenerFactory?.create(source) ?: DefaultPlaybackSession()

        // apply transition
        transition?.let(player::setTransition)

        // update new
        player.setVideoSize(wrapSession(prevSession))
        // The wrapped session is passed to setVideoSize just before setSource, and currentSession,
        // which may be null, is passed right after it.
        player.setSource(source)

        // revert old
        player.setVideoSize(currentSession)
        if (loadOnApply) {
            // Only applyAndLoad reaches prepare. applyOnly sets the source but does not prepare
            // it.
            player.prepare()
        }
        // Clearing the reference makes the builder single-use, because any later apply finds no
        // player.
        playerRef.clear()
    }

    /**
     * As an inner class, each callback reads the builder's fields when it fires, not when the
     * delegate is created. Every callback except onSourceRequested calls the wrapped session first
     * and then the builder's own callback.
     */
    inner class SessionDelegate(val session: PlayerEventListener) : PlayerEventListener {
        override fun onError(player: PrismPlayer, error: PrismPlayerException) {
            trace("onLoadError")
            session.onError(player, error)
            onLoadError?.invoke(player, error)
        }

        override fun onSourceRequested(player: PrismPlayer, source: MediaSource): MediaLoader2? {
            trace("onLoad")
            // Example: with no setLoader call and a session that returns null, the global
            // mediaLoader is used. The result is always wrapped in FeatureLoader, which passes
            // media through unchanged when there is no filter and both feature sets are empty.
            val customLoader = loader ?: session.onSourceRequested(player, source)
                ?: PrismPlayer.requireInstance().mediaLoader
            return FeatureLoader(customLoader, mediaFilter, addedFeatures2, removedFeatures)
        }

        override fun onMediaStarted(player: PrismPlayer, media: Media) {
            trace("onSavePlayerState")
            session.onMediaStarted(player, media)
            onSavePlayerState?.invoke(player, media)
        }

        override fun onPlayerReady(player: PrismPlayer) {
            trace("onStop")
            session.onPlayerReady(player)
            onStop?.invoke(player)

            // unregister listeners
            eventListeners.forEach(player::removeEventListener)
            analyticsListeners.forEach(player::addAnalyticsListener)
            interceptors.forEach(player::addAdPolicy)
            dataInterceptors.forEach(player::removeDataInterceptor)
        }

        override fun onMediaLoaded(player: PrismPlayer, media: Media) {
            trace("onStart")
            session.onMediaLoaded(player, media)
            onStart?.invoke(player, media)

            // register listeners
            eventListeners.forEach(player::addEventListener)
            analyticsListeners.forEach(player::removeAnalyticsListener)
            interceptors.forEach(player::removeAdPolicy)
            dataInterceptors.forEach(player::addDataInterceptor)

            // notify initial media information
            onMediaInfo?.let { block ->
                player.subtitleTrack?.let { params ->
                    block.invoke(media, params)
                }
            }

            // reset the ad interaction listener when all flags are enabled
            if (enableAll && enableStop && enableLoad) {
                // Reached only after enableAll() was called, since all three flags are true only
                // then.
                player.setAdInteractionListener(null)
            }

            if (detachOnLoad) {
                player.setThumbnailListener(null)
            }
            // When detachOnLoad is false and no handler was set, the thumbnail listener is left as
            // it is.
            handler?.takeIf { !detachOnLoad }?.let(player::setThumbnailListener)
        }

        override fun onMediaEnded(player: PrismPlayer, media: Media) {
            trace("onLoadPlayerState")
            session.onMediaEnded(player, media)
            onLoadPlayerState?.invoke(player, media)
        }

        override fun onFatalError(player: PrismPlayer, error: PrismPlayerException) {
            trace("onError")
            session.onFatalError(player, error)
            onError?.invoke(player, error)
        }

        override fun onVideoSizeChanged(player: PrismPlayer, width: Int, height: Int) {
            trace("onPlayerFocusChanged")
            session.onVideoSizeChanged(player, width, height)
            onPlayerFocusChanged?.invoke(player, width, height)
        }
    }

    /**
     * Decorates another loader. For a PostProcessingSource the wrapped loader's Single is returned
     * as is; otherwise each emitted media goes through applyFilter. Errors from the wrapped loader
     * pass through either way.
     */
    class FeatureLoader(
            val wrappedLoader: MediaLoader2,
            val mediaFilter: ((Media) -> Media)?,
            val addedFeatures: Set<Feature>,
            val removedFeatures: Set<Feature>
    ) : MediaLoader2 {

        override fun load(
                source: MediaSource,
                param: MediaLoader2.LoadParameter
        ): Single<Media> {
            val postProcessing = source is PostProcessingSource
            return wrappedLoader.load(source, param)
                .let { if (!postProcessing) it.map(::applyFilter) else it }
        }

        private fun applyFilter(baseMedia: Media): Media {
            var media = baseMedia
            // A null filter leaves the loaded media as it is, while a filter's result replaces it.
            mediaFilter?.invoke(media)?.let { media = it }
            // With both sets empty, no copies are built and the media is returned after filtering
            // only.
            if (addedFeatures.isNotEmpty() || removedFeatures.isNotEmpty()) {
                // Each concatenated entry gets the same feature changes as the outer media. A null
                // or empty list is left alone.
                media.concatenatedMedia?.takeIf { it.isNotEmpty() }?.let {
                    media = media.toBuilder()
                        .setConcatenatedMedia(media.concatenatedMedia?.map { applyFeatureChanges(it) }
                            ?: emptyList()).build()
                }
                media = applyFeatureChanges(media)
            }
            return media
        }

        /**
         * Removals apply before additions. Example: features {A, B} with removed {B} and added {B,
         * C} gives {A, B, C}. The media is rebuilt through its builder even when the resulting set
         * is unchanged.
         */
        private fun applyFeatureChanges(baseMedia: Media): Media =
            baseMedia.features.toMutableSet()
                .run {
                    if (removedFeatures.isNotEmpty()) removeAll(removedFeatures)
                    if (addedFeatures.isNotEmpty()) addAll(addedFeatures)
                    baseMedia.toBuilder().setFeatures(this).build()
                }
    }
}

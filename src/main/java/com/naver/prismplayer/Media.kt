/*
 * Holds the description of one playable content item: stream sets, texts, ad, meta, resource and
 * tracking data, plus flags and values derived from them on each read. The primary constructor
 * takes stream sets directly, while the secondary constructor and the deprecated copy wrap flat
 * stream lists into the set at index 0 and, optionally, the set at index 1 via createStreamSet.
 * Builder gathers fields through chained setters, and build() folds legacy or alternative streams
 * into the set list and merges tracking lists before calling the primary constructor. toBuilder
 * starts a Builder from an existing Media, so a changed copy can be made without touching the
 * original.
 */
package com.naver.prismplayer

import com.naver.prismplayer.player.audio.AudioNormalizeParams
import com.naver.prismplayer.player.quality.VideoTrack
import com.naver.prismplayer.utils.createStreamSet

/**
 * ##미디어
 *
 * 플레이어에 사용될 컨텐츠의 메타 정보
 *
 * @property mediaResource 미디어 리소스
 * @property mediaStreams 미디어의 [MediaStream] 리스트 [MediaStream]를 잘 구성하면 알아서 재생할 스트림을 선택함.
 * @property alternativeMediaStreams mediaResource로 만든 스트림의 구성을 마음에 안들 때 대체 스트림 리스트를 여기에 사용. 보통 1개를 사용함.
 * @property multiTrackSet 멀티트랙(클리핑) 재생시 사용할 정보
 * @property mediaTexts 미디어에 붙이는 텍스트 (ex: 자막)
 * @property isAd 광고인지 여부
 * @property durationInMsec 미디어 전체 길이
 * @property isLive 라이브인지 여부
 * @property mediaAdRequest 미디어에 대한 광고 리퀘스트 정보
 * @property mediaApi API결과 값에서 파생된 데이터들의 집합
 * @property mediaMeta 미디어 메타 정보
 * @property mediaDimension 미디어 이미지 프로젝션 타입을 정의
 * @property clip 미디어에 대한 클립 정보
 * @property initialPositionMs 초기 재생 위치
 */
class Media(
    val mediaStreamSets: List<MediaStreamSet>,
    val concatenatedMedia: List<Media>? = null,
    val multiTrackSet: MultiTrackSet? = null,
    val mediaTexts: List<MediaText>? = null,
    val isAd: Boolean = false,
    val durationInMsec: Long = -9223372036854775807L,
    val isLive: Boolean = false,
    val mediaAdRequest: MediaAdRequest? = null,
    val mediaApi: MediaApi = MediaApi(),
    val mediaMeta: MediaMeta = MediaMeta(),
    val mediaResource: MediaResource = MediaResource(),
    val mediaDimension: MediaDimension = MediaDimension(),
    val audioNormalizeParams: AudioNormalizeParams? = null,
    val clip: Clip? = null,
    val initialPositionMs: Long = -9223372036854775807L,
    val features: Set<Feature> = Feature.SUPPORTED_FEATURES,
    val extras: Map<String, Any> = emptyMap(),
    val manifestResource: ManifestResource? = null,
    val descriptors: List<MediaDescriptor> = emptyList()
) {
    @Deprecated(
        message = """
        constructor(
          mediaStreamSets: List<MediaStreamSet>,
          concatenatedMedia: List<Media>? = null,
          multiTrackSet: MultiTrackSet? = null,
          mediaTexts: List<MediaText>? = null,
          isAd: Boolean = false,
          durationInMsec: Long = Player.C.TIME_UNSET,
          isLive: Boolean = false,
          mediaAdRequest: MediaAdRequest? = null,
          mediaApi: MediaApi = MediaApi(),
          mediaMeta: MediaMeta = MediaMeta(),
          mediaResource: MediaResource = MediaResource(),
          mediaDimension: MediaDimension = MediaDimension(),
          audioNormalizeParams: AudioEffectParams? = null,
          clip: Clip? = null,
          initialPositionMs: Long = Player.C.TIME_UNSET,
          features: Set<Feature> = Feature.SUPPORTED_FEATURES,
          extras: Map<String, Any> = emptyMap(),
          manifestResource: ManifestResource? = null
        ) 
        """
    )
    /**
     * Always yields one or two sets: mediaStreams becomes set 0 even when empty, and a set at
     * index 1 is added only when alternativeStreams is non-null.
     */
    constructor(
        mediaStreams: List<MediaStream>,
        concatenatedMedia: List<Media>? = null,
        alternativeStreams: List<MediaStream>? = null,
        multiTrackSet: MultiTrackSet? = null,
        mediaTexts: List<MediaText>? = null,
        isAd: Boolean = false,
        durationInMsec: Long = -9223372036854775807L,
        isLive: Boolean = false,
        mediaAdRequest: MediaAdRequest? = null,
        mediaApi: MediaApi = MediaApi(),
        mediaMeta: MediaMeta = MediaMeta(),
        mediaResource: MediaResource = MediaResource(),
        mediaDimension: MediaDimension = MediaDimension(),
        audioNormalizeParams: AudioNormalizeParams? = null,
        clip: Clip? = null,
        initialPositionMs: Long = -9223372036854775807L,
        features: Set<Feature> = Feature.SUPPORTED_FEATURES,
        extras: Map<String, Any> = emptyMap(),
        manifestResource: ManifestResource? = null,
        descriptors: List<MediaDescriptor> = emptyList(),
    ) : this(
        mutableListOf<MediaStreamSet>().apply {
            add(createStreamSet(0, mediaStreams))
            if (alternativeStreams != null) {
                // A non-null but empty alternativeStreams list still adds a set at index 1, which
                // alternativeMediaStreams then returns as an empty list rather than null.
                add(createStreamSet(1, alternativeStreams))
            }
        },
        concatenatedMedia,
        multiTrackSet,
        mediaTexts,
        isAd,
        durationInMsec,
        isLive,
        mediaAdRequest,
        mediaApi,
        mediaMeta,
        mediaResource,
        mediaDimension,
        audioNormalizeParams,
        clip,
        initialPositionMs,
        features,
        extras,
        manifestResource,
        descriptors = descriptors
    )

    /**
     * 서비스 네임
     */
    val serviceName: String?
        get() = this.mediaMeta.providerName

    /**
     * Fully Encrypted Content
     */
    val isFullyEncrypted: Boolean
        get() = mediaStreamSets.all { it.streams.isNotEmpty() && it.streams.all { stream -> stream.isAudioTrack } }

    /**
     * Exact, case-sensitive match on the provider name; a null providerName gives false. canSeek
     * repeats the same comparison for non-live media.
     */
    val isVingo: Boolean
        get() = mediaMeta.providerName == "VINGO"

    /**
     * A null multiTrackSet counts as not multi-track; otherwise the answer comes from hasTracks().
     */
    val isMultiTrack: Boolean
        get() = multiTrackSet?.hasTracks() ?: false

    /**
     * A replay: media that is not live but carries a live status (a past broadcast played as VOD).
     * Written from PrismPlayerImpl's callers.
     */
    val isReplay: Boolean
        get() = !isLive && mediaMeta.liveStatus != null

    /**
     * A live of audio only: every stream of every set is an audio track.
     */
    val isLiveAudio: Boolean
        get() = isLive && mediaStreamSets.isNotEmpty() && mediaStreamSets.all { set -> set.streams.all { it.isAudioTrack } }

    /**
     * 해당 미디어가 Seek가 가능한지에 대한 여부
     * */
    val canSeek: Boolean
        get() = if (isLive) mediaMeta.isTimeMachine else mediaMeta.providerName != "VINGO"

    /**
     * True only for these three projection types; any other projection type gives false.
     */
    val isSpherical: Boolean
        get() = mediaDimension.projectionType in arrayOf(
            MediaProjectionType.PROJECTION_EQUIRECTANGULAR,
            MediaProjectionType.PROJECTION_MESH,
            MediaProjectionType.PROJECTION_CUBE
        )

    /**
     * 대체 스트림
     */
    @Deprecated(
        message = "use mediaStreamSets",
        replaceWith = ReplaceWith("mediaStreamSets.getOrNull(1)?.streams")
    )
    /**
     * Null when there are fewer than two sets, so callers cannot tell a missing alternative from
     * one that was never given.
     */
    val alternativeMediaStreams: List<MediaStream>?
        get() = mediaStreamSets.getOrNull(1)?.streams

    /**
     * 일반 스트림
     */
    @Deprecated(
        message = "use mediaStreamSets",
        replaceWith = ReplaceWith("mediaStreamSets.firstOrNull()?.streams ?: emptyList()")
    )
    /**
     * Falls back to an empty list when there are no sets at all, so this getter never returns
     * null.
     */
    val mediaStreams: List<MediaStream>
        get() = mediaStreamSets.firstOrNull()?.streams ?: emptyList()

    /**
     * Concatenated 정보
     */
    val concatenatedOffsets: List<Long>
        get() {
            // A null concatenatedMedia gives an empty list, but an empty non-null list gives [0],
            // because the seed below is still added.
            val concatenatedMedia = concatenatedMedia ?: return emptyList()

            return ArrayList<Long>().apply {
                // Each offset is a running total of the previous durations. For durations 1000 and
                // 2500 the result is [0, 1000, 3500]: n media give n + 1 entries, and the last
                // entry is their summed length.
                add(0L)
                concatenatedMedia.forEach {
                    // durationInMsec is added as stored, with no check for an unset or negative
                    // value.
                    add(last() + it.durationInMsec)
                }
            }
        }

    /**
     * 실제 표시해줄 Aspect Ratio
     */
    val displayAspectRatio: Pair<Int, Int>
        get() {
            // Looks only at the first set, keeps video tracks and takes the one with the highest
            // bitrate; on a tie maxByOrNull keeps the first. With 1280x720 at 2000 and 1920x1080
            // at 5000 the result is (1920, 1080). The pair is raw width and height, not a reduced
            // ratio, and it is (0, 0) when there is no set or no video track.
            return mediaStreamSets.firstOrNull()?.streams
                ?.asSequence()
                ?.filter { it.track is VideoTrack}
                ?.maxByOrNull { (it.track as? VideoTrack)?.bitrate ?: 0 }
                ?.let { it.track as? VideoTrack }
                ?.let { track ->
                    Pair(track.width, track.height)
                } ?: Pair(0, 0)
        }

    /**
     * The set list is copied into a new mutable list, so setMediaStreamSets or addMediaStreamSets
     * on the builder leave this Media's list alone. The other fields are passed as the same
     * references. Tracking lists, legacy streams and version stamps start empty in the new
     * builder; existing trackings travel only inside mediaApi.
     */
    fun toBuilder() = Builder(
        mediaStreamSets = mediaStreamSets.toMutableList(),
        concatenatedMedia = concatenatedMedia,
        multiTrackSet = multiTrackSet,
        mediaTexts = mediaTexts,
        isAd = isAd,
        durationInMsec = durationInMsec,
        isLive = isLive,
        mediaAdRequest = mediaAdRequest,
        mediaApi = mediaApi,
        mediaMeta = mediaMeta,
        mediaResource = mediaResource,
        mediaDimension = mediaDimension,
        audioNormalizeParams = audioNormalizeParams,
        clip = clip,
        initialPositionMs = initialPositionMs,
        features = features,
        extras = extras,
        manifestResource = manifestResource,
        descriptors = descriptors
    )

    /**
     * 주어진 값으로 바꾼 새로운 Media 객체를 생성한다.
     */
    @Deprecated(
        message = "use MediaBuilder",
        replaceWith = ReplaceWith("use MediaBuilder")
    )
    /**
     * Goes through the secondary constructor, so only the streams of sets 0 and 1 are carried
     * over. Both are rebuilt with createStreamSet, and any set at index 2 or higher is
     * dropped.
     */
    fun copy(
        mediaStreams: List<MediaStream> = this.mediaStreams,
        concatenatedMedia: List<Media>? = this.concatenatedMedia,
        alternativeStreams: List<MediaStream>? = this.alternativeMediaStreams,
        multiTrackSet: MultiTrackSet? = this.multiTrackSet,
        mediaTexts: List<MediaText>? = this.mediaTexts,
        isAd: Boolean = this.isAd,
        durationInMsec: Long = this.durationInMsec,
        isLive: Boolean = this.isLive,
        mediaAdRequest: MediaAdRequest? = this.mediaAdRequest,
        mediaApi: MediaApi = this.mediaApi,
        mediaMeta: MediaMeta = this.mediaMeta,
        mediaResource: MediaResource = this.mediaResource,
        mediaDimension: MediaDimension = this.mediaDimension,
        audioNormalizeParams: AudioNormalizeParams? = this.audioNormalizeParams,
        clip: Clip? = this.clip,
        initialPositionMs: Long = this.initialPositionMs,
        features: Set<Feature> = this.features,
        extras: Map<String, Any> = this.extras,
        manifestResource: ManifestResource? = this.manifestResource,
        descriptors: List<MediaDescriptor> = this.descriptors
    ): Media = Media(
        mediaStreams,
        concatenatedMedia,
        alternativeStreams,
        multiTrackSet,
        mediaTexts,
        isAd,
        durationInMsec,
        isLive,
        mediaAdRequest,
        mediaApi,
        mediaMeta,
        mediaResource,
        mediaDimension,
        audioNormalizeParams,
        clip,
        initialPositionMs,
        features,
        extras,
        manifestResource,
        descriptors
    )

    /**
     * Every field is a private var with a default matching the primary constructor, and each
     * setter returns this for chaining. Nothing is validated until build().
     */
    class Builder @JvmOverloads internal constructor(
        private var mediaStreamSets: MutableList<MediaStreamSet> = mutableListOf(),
        private var concatenatedMedia: List<Media>? = null,
        private var multiTrackSet: MultiTrackSet? = null,
        private var mediaTexts: List<MediaText>? = null,
        private var isAd: Boolean = false,
        private var durationInMsec: Long = -9223372036854775807L,
        private var isLive: Boolean = false,
        private var mediaAdRequest: MediaAdRequest? = null,
        private var mediaApi: MediaApi = MediaApi(),
        private var mediaMeta: MediaMeta = MediaMeta(),
        private var mediaResource: MediaResource = MediaResource(),
        private var mediaDimension: MediaDimension = MediaDimension(),
        private var audioNormalizeParams: AudioNormalizeParams? = null,
        private var clip: Clip? = null,
        private var initialPositionMs: Long = -9223372036854775807L,
        private var features: Set<Feature> = Feature.SUPPORTED_FEATURES,
        private var extras: Map<String, Any> = emptyMap(),
        private var manifestResource: ManifestResource? = null,
        private var descriptors: List<MediaDescriptor> = emptyList()
    ) {
        // Stamp of the last setMediaApi call; 0 means it was never called.
        private var mediaApiVersion = 0
        // Stamp of the last addMediaTracking call with reset = true; 0 means no reset happened.
        private var mediaTrackingVersion = 0
        // Shared source for both stamps. It starts at 1 and grows by one on each stamp, so
        // whichever call came later always holds the larger number, and a real stamp never equals
        // the unset value 0.
        private var versionCounter = 1
        // Trackings gathered by addMediaTracking. In build() they either replace or extend the
        // trackings already inside mediaApi.
        private val mediaTrackings: MutableList<MediaTracking> = mutableListOf()

        // Applied in build() only when non-empty, so setting an empty list is the same as never
        // setting it.
        private var legacyMediaStreams: List<MediaStream> = mutableListOf()

        // Likewise used only when non-empty, and only when no legacy streams are set.
        private var alternativeStreams: List<MediaStream> = emptyList()

        // The current set is copied before adding, so a shared set such as the default
        // SUPPORTED_FEATURES is never changed in place. Adding a feature that is already present
        // leaves the contents unchanged.
        fun withFeature(feature: Feature): Builder {
            val featureSet = features.toMutableSet().apply { add(feature) }
            setFeatures(featureSet)
            return this
        }

        @Deprecated("use [mediaStreamSets]")
        fun setLegacyMediaStreams(mediaStreams: List<MediaStream>): Builder {
            this.legacyMediaStreams = mediaStreams
            return this
        }

        @Deprecated("use [mediaStreamSets]")
        fun setAlternativeStreams(alternativeStreams: List<MediaStream>): Builder {
            this.alternativeStreams = alternativeStreams
            return this
        }

        fun setClip(clip: Clip?): Builder {
            this.clip = clip
            return this
        }

        fun setConcatenatedMedia(concatenatedMedia: List<Media>): Builder {
            this.concatenatedMedia = concatenatedMedia
            return this
        }

        fun setDescriptors(descriptors: List<MediaDescriptor>): Builder {
            this.descriptors = descriptors
            return this
        }

        fun setDurationInMsec(durationInMsec: Long): Builder {
            this.durationInMsec = durationInMsec
            return this
        }

        fun putExtras(extras: Map<String, Any>, replace: Boolean = false): Builder {
            // With replace = true the given map becomes the whole extras map. Otherwise the maps
            // are merged, and the given entries win: {a=1} merged with {a=2, b=3} gives {a=2,
            // b=3}.
            val new = if (replace) extras else this.extras.toMutableMap().also { it.putAll(extras) }
            this.extras = new
            return this
        }

        fun setFeatures(features: Set<Feature>): Builder {
            this.features = features
            return this
        }

        fun setInitialPositionMs(initialPositionMs: Long): Builder {
            this.initialPositionMs = initialPositionMs
            return this
        }

        fun setLive(live: Boolean): Builder {
            isLive = live
            return this
        }

        fun setManifestResource(manifestResource: ManifestResource): Builder {
            this.manifestResource = manifestResource
            return this
        }

        fun setMediaAdRequest(mediaAdRequest: MediaAdRequest?): Builder {
            this.mediaAdRequest = mediaAdRequest
            return this
        }

        fun setMediaApi(mediaApi: MediaApi): Builder {
            // The stamp records when mediaApi was set relative to any tracking reset, and build()
            // compares the two to decide whether to merge trackings.
            this.mediaApi = mediaApi
            this.mediaApiVersion = versionCounter++
            return this
        }

        fun setMediaDimension(mediaDimension: MediaDimension): Builder {
            this.mediaDimension = mediaDimension
            return this
        }

        fun setMediaMeta(mediaMeta: MediaMeta): Builder {
            this.mediaMeta = mediaMeta
            return this
        }

        fun setMediaResource(mediaResource: MediaResource): Builder {
            this.mediaResource = mediaResource
            return this
        }

        // Appends after any existing sets in argument order; called with no arguments, it changes
        // nothing.
        fun addMediaStreamSets(vararg mediaStreamSets: MediaStreamSet): Builder {
            if (mediaStreamSets.isNotEmpty()) this.mediaStreamSets.addAll(mediaStreamSets)
            return this
        }

        // Replaces the contents of the builder's own list in place, not the list of the Media this
        // builder came from.
        fun setMediaStreamSets(mediaStreamSets: List<MediaStreamSet>): Builder {
            this.mediaStreamSets.clear()
            this.mediaStreamSets.addAll(mediaStreamSets)
            return this
        }

        fun setMediaTexts(mediaTexts: List<MediaText>?): Builder {
            this.mediaTexts = mediaTexts
            return this
        }

        // Without reset, trackings simply accumulate. With reset, earlier builder trackings are
        // dropped and a stamp is taken, so build() can also drop the trackings already in mediaApi
        // if that mediaApi was set earlier.
        fun addMediaTracking(mediaTracking: MediaTracking, reset: Boolean = false): Builder {
            if (reset) {
                mediaTrackings.clear()
                mediaTrackingVersion = versionCounter++
            }
            mediaTrackings.add(mediaTracking)
            return this
        }

        fun setMultiTrackSet(multiTrackSet: MultiTrackSet?): Builder {
            this.multiTrackSet = multiTrackSet
            return this
        }

        fun setAudioNormalizeParams(audioNormalizeParams: AudioNormalizeParams?): Builder {
            this.audioNormalizeParams = audioNormalizeParams
            return this
        }

        // Legacy streams take precedence: when they are set, alternative streams are ignored. Each
        // replaces the set at its index, or is inserted there when the list holds no set at that
        // index.
        fun build(): Media {
            // A copy is made here, so the built Media does not hold the builder's own list object.
            val mediaStreamSets = this.mediaStreamSets.toMutableList()
            if (legacyMediaStreams.isNotEmpty()) {
                // Example: sets [A, B] with legacy streams L give [L, B]. An empty list gives [L],
                // because nothing is removed before the insert.
                if (mediaStreamSets.size > 0) mediaStreamSets.removeAt(0)
                mediaStreamSets.add(0, createStreamSet(0, legacyMediaStreams))
            } else if (alternativeStreams.isNotEmpty()) {
                // Example: sets [A, B, C] with alternative streams X give [A, X, C], and [A] gives
                // [A, X]. The insert at index 1 needs at least one set already present; on an
                // empty list add(1, …) throws IndexOutOfBoundsException.
                if (mediaStreamSets.size > 1) mediaStreamSets.removeAt(1)
                mediaStreamSets.add(1, createStreamSet(1, alternativeStreams))
            }

            // When the builder holds no trackings, mediaApi passes through unchanged, including
            // any trackings it already carries.
            val mediaApi = if (mediaTrackings.isNotEmpty()) {
                // Replace-or-merge is decided only when mediaApi already has trackings; otherwise
                // the builder's list is used as is. After toBuilder, mediaApiVersion is still 0,
                // so a later reset (stamp 1 or more) replaces the trackings that came with the
                // original Media.
                val trackings = if (mediaApi.trackings.isNullOrEmpty().not()) {
                    // Example: setMediaApi stamps version 1, then addMediaTracking(reset = true)
                    // stamps 2. Since 1 < 2, only the builder's trackings are kept. In the reverse
                    // order the stamps are 1 and 2 the other way round, and the lists are merged.
                    // With no reset at all, mediaTrackingVersion stays 0 and the lists are merged.
                    if (mediaApiVersion < mediaTrackingVersion) {
                        // choose latest
                        mediaTrackings
                    } else {
                        // In the merged list the trackings from mediaApi come first, followed by
                        // the builder's in the order they were added.
                        mutableListOf<MediaTracking>().apply {
                            mediaApi.trackings?.let { addAll(it) }
                            addAll(mediaTrackings)
                        }
                    }
                } else {
                    mediaTrackings
                }
                // The result goes into a local variable that shadows the field, so the builder's
                // own mediaApi keeps its original trackings and calling build() again starts from
                // the same inputs.
                mediaApi.copy(trackings = trackings)
            } else {
                mediaApi
            }

            // Gets the local copy of the set list, so legacy or alternative stream handling done
            // here never changes the builder's own list.
            return Media(
                mediaStreamSets = mediaStreamSets,
                concatenatedMedia = concatenatedMedia,
                multiTrackSet = multiTrackSet,
                mediaTexts = mediaTexts,
                isAd = isAd,
                durationInMsec = durationInMsec,
                isLive = isLive,
                mediaAdRequest = mediaAdRequest,
                mediaApi = mediaApi,
                mediaMeta = mediaMeta,
                mediaResource = mediaResource,
                mediaDimension = mediaDimension,
                audioNormalizeParams = audioNormalizeParams,
                clip = clip,
                initialPositionMs = initialPositionMs,
                features = features,
                extras = extras,
                manifestResource = manifestResource,
                descriptors = descriptors
            )
        }
    }
}

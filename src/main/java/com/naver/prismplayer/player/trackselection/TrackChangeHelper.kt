/*
 * Keeps video, audio and text track lists in step with an ExoPlayer Tracks snapshot, and turns
 * track choices into changes on the selector's parameters. prepare clears the lists, stores the
 * selector and snapshot, and runs buildTracks. buildTracks turns supported formats into
 * VideoTrack, AudioTrack and TextTrack entries with selection flags, then puts one adaptive entry
 * at the front of the video and audio lists when either holds more than one track. The change
 * methods find the wanted track by id or by closest match and hand it to selectTrack, which
 * records the id in selectedUniqueIds and applies an override. Requests made before prepare are
 * stored and can be replayed later by rebaseTracks.
 */
package com.naver.prismplayer.player.trackselection

import com.google.android.exoplayer2.Tracks
import com.naver.prismplayer.logger.Logger
import com.naver.prismplayer.player.exocompat.ExoPlayerCompat
import com.naver.prismplayer.player.quality.AudioTrack
import com.naver.prismplayer.player.quality.QualityTrack
import com.naver.prismplayer.player.quality.TextTrack
import com.naver.prismplayer.player.quality.TrackBundle
import com.naver.prismplayer.player.quality.VideoTrack
import com.naver.prismplayer.player.quality.logTracks
import fn.g0_2
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.math.abs

/**
 * The state lives across prepare and reset calls: the lists are rebuilt on each prepare, while
 * selectedUniqueIds and the two enable switches are kept by reset.
 */
class TrackChangeHelper(
        var requestedVideoTrack: VideoTrack? = null,
        var requestedAudioTrack: AudioTrack? = null,
        var trackSelector: fn.m_2? = null,
        val dolbyVisionSupported: Boolean = false
) {
    /**
     * Snapshot that isValidUniqueId, getSelectionOverride and buildSelectionOverride index into by
     * group; with it null, all three return false or null.
     */
    var exoTracks: Tracks? = null
    /**
     * Read only while buildTracks runs: when false, formats with the "application/cea-608" mime
     * type are left out of the text list.
     */
    var closedCaptionEnabled: Boolean = false
    /**
     * Lets buildTracks keep audio formats that have no language, codecs or mime type, but only
     * when their b field fully matches fractionPattern.
     */
    var adaptiveAudioEnabled: Boolean = false
    /**
     * Set only by a change call that goes past the prepared and empty-list checks, so a request
     * made before prepare leaves it different from the requested track and rebaseTracks can pick
     * it up.
     */
    var lastVideoTrack: VideoTrack? = null
    var lastAudioTrack: AudioTrack? = null
    /**
     * Set last in prepare, after the lists are built; while false, changeVideoTrack and
     * changeAudioTrack only store the request and report success.
     */
    var prepared = false

    /**
     * Declared var because remapTrackType swaps in a new list instead of editing this one in
     * place.
     */
    private var videoTracks = CopyOnWriteArrayList<VideoTrack>()
    private var audioTracks = CopyOnWriteArrayList<AudioTrack>()
    private val textTracks = CopyOnWriteArrayList<TextTrack>()

    /**
     * Keyed by track type as used by getTracksByType (0 video, 1 audio, 2 text); "none" means
     * nothing has been picked for that type yet. reset does not clear it, so the next buildTracks
     * still gives flag 2 to an id chosen earlier.
     */
    val selectedUniqueIds: MutableMap<Int, String> = mutableMapOf(0 to "none", 1 to "none", 2 to "none")

    private fun clearTracks() {
        videoTracks.clear()
        audioTracks.clear()
        textTracks.clear()
    }

    /**
     * Drops the lists, selector, snapshot and pending requests; selectedUniqueIds,
     * closedCaptionEnabled and adaptiveAudioEnabled keep their values.
     */
    fun reset() {
        clearTracks()
        prepared = false
        trackSelector = null
        exoTracks = null
        requestedVideoTrack = null
        lastVideoTrack = null
        requestedAudioTrack = null
        lastAudioTrack = null
    }

    /**
     * Only the group index is checked against the snapshot; the track index inside the group is
     * not. An id that TrackId.parse could not read arrives here as null and is rejected.
     */
    fun isValidUniqueId(trackId: TrackId?): Boolean {
        if (trackId == null) {
            Logger.warn(TAG, "validateUniqueId: uniqueId is null")
            return false
        }

        val exoTracks = exoTracks ?: run {
            Logger.warn(TAG, "validateUniqueId: exoTracks is null")
            return false
        }

        val trackGroups = exoTracks.getGroups()
        // getOrNull gives null for an index outside the list instead of throwing, so a negative or
        // too-large group index is rejected.
        trackGroups.getOrNull(trackId.readGroupIndex())
                ?: run {
                    Logger.warn(TAG, "validateUniqueId: no matched group index")
                    return false
                }
        return true
    }

    /**
     * Appends to the lists without clearing them, so calling it twice in a row gives duplicates;
     * prepare clears first. Groups whose i() is false are skipped whole, and formats whose l() is
     * false are logged and skipped.
     */
    fun buildTracks(exoTracks: Tracks) {
        exoTracks.getGroups().forEachIndexed { trackGroupIndex, trackGroupArray ->
            val trackType = ExoPlayerCompat.toStateIndex(trackGroupArray.f())

            if (!trackGroupArray.i()) return@forEachIndexed
            for (trackIndex in 0 until trackGroupArray.b) {
                val trackFormat = trackGroupArray.d(trackIndex)
                val isSupported = trackGroupArray.l(trackIndex)
                val isSelected = trackGroupArray.k(trackIndex)

                if (!isSupported) {
                    Logger.error(TAG, "buildTracks: format is not supported for this device. Format bitrate = ${trackFormat.i} id = ${trackFormat.b}")
                    continue
                }

                // The id packs the group index, the track index, the format's b field and the
                // type, so TrackId.parse can later recover the group and index for an override.
                val uniqueId = TrackId(trackGroupIndex, trackIndex, trackFormat.b, trackType).toString()
                val selectedId = selectedUniqueIds[trackType] ?: "none"
                // resolveSelectionFlag gives 2 when this id was chosen earlier or when k()
                // reported the format; otherwise 0. Example: selectedId "none" and isSelected
                // false gives 0.
                val flags = resolveSelectionFlag(uniqueId, selectedId, if (isSelected) 2 else 0)

                when (trackType) {
                    0 -> {
                        // skip tracks with role flag 0x4000 and tracks without bitrate and size
                        if ((trackFormat.f and 0x4000) != 0x4000 &&
                                (trackFormat.i != -1 || trackFormat.r != -1 || trackFormat.s != -1)) {
                            videoTracks.add(
                                    VideoTrack(
                                            id = uniqueId,
                                            bitrate = trackFormat.i,
                                            width = trackFormat.r,
                                            height = trackFormat.s,
                                            frameRate = trackFormat.t,
                                            selectionFlag = flags,
                                            isAdaptive = false,
                                            mimeType = trackFormat.m,
                                            codecs = trackFormat.j,
                                            label = trackFormat.l
                                    )
                            )
                        }
                    }

                    1 -> {
                        // A format with a language, codecs or mime type goes in as an ordinary
                        // track, with getLanguage supplying "und" when the language is missing.
                        if (trackFormat.d != null || trackFormat.j != null || trackFormat.m != null) {
                            audioTracks.add(
                                    AudioTrack(
                                            id = uniqueId,
                                            bitrate = trackFormat.i,
                                            language = getLanguage(trackFormat),
                                            channelCount = trackFormat.c,
                                            sampleRate = trackFormat.z,
                                            selectionFlag = flags,
                                            isAdaptive = false,
                                            mimeType = trackFormat.m,
                                            codecs = trackFormat.j,
                                            channelLayout = trackFormat.A,
                                            label = trackFormat.l
                                    )
                            )
                        } else if (adaptiveAudioEnabled && trackFormat.b?.let(fractionPattern::matches) == true) {
                            audioTracks.add(
                                    AudioTrack(
                                            id = uniqueId,
                                            bitrate = trackFormat.i,
                                            language = trackFormat.b,
                                            channelCount = trackFormat.c,
                                            sampleRate = trackFormat.z,
                                            selectionFlag = flags,
                                            isAdaptive = false,
                                            mimeType = trackFormat.m,
                                            codecs = trackFormat.j,
                                            channelLayout = trackFormat.A,
                                            label = trackFormat.l
                                    )
                            )
                        }
                    }

                    2 -> {
                        // Only cea-608 tracks depend on closedCaptionEnabled; all other text
                        // formats are always added, with label and getLanguage.
                        if ("application/cea-608" == trackFormat.m) {
                            if (closedCaptionEnabled) {
                                textTracks.add(
                                        TextTrack(
                                                id = uniqueId,
                                                bitrate = trackFormat.b,
                                                language = trackFormat.d,
                                                selectionFlag = flags
                                        )
                                )
                            }
                        } else {
                            textTracks.add(
                                    TextTrack(
                                            id = uniqueId,
                                            bitrate = trackFormat.c,
                                            language = getLanguage(trackFormat),
                                            selectionFlag = flags,
                                            label = trackFormat.l
                                    )
                            )
                        }
                    }
                }
            }
        }
        // Runs after every group is read, because it takes the last track of each list as the
        // parent of the adaptive entry.
        addAdaptiveTracks()
    }

    /**
     * Order of lookup: an exact id or extra-id match first, then the best match by score. Returns
     * the result of selectTrack, which is false when there is no selector or the id's group is not
     * in the snapshot.
     */
    fun changeAudioTrack(audioTrack: AudioTrack): Boolean {
        if (!prepared) {
            Logger.error(TAG, "changeAudioTrack: not prepared")
            requestedAudioTrack = audioTrack
            return true
        }
        // This check makes the later first() safe, since a non-empty list always gives a sorted
        // first element.
        if (audioTracks.isEmpty()) {
            Logger.error(TAG, "changeAudioTrack: audioTracks is empty")
            return false
        }
        requestedAudioTrack = audioTrack
        lastAudioTrack = audioTrack

        audioTracks.firstOrNullById(audioTrack.id)?.let {
            return selectTrack(1, it.id)
        }

        // Highest matchScore wins; ties go to the smallest rank gap. Example: two tracks scoring 3
        // with ranks 720 and 1080, requested rank 1000, gives gaps 280 and 80, so the 1080 track
        // is chosen.
        val trackScoreComparator =
            compareByDescending<AudioTrack> { track -> track.matchScore(audioTrack) }
        val trackRankComparator = trackScoreComparator.thenBy { track ->
            abs(audioTrack.rank() - track.rank())
        }
        audioTracks.asSequence().sortedWith(trackRankComparator).first()
            .let { track ->
                return selectTrack(1, track.id)
            }
    }

    /**
     * Unlike the video and audio paths, this ignores prepared and needs only a selector; a null id
     * picks the first text track whose track index is -2.
     */
    fun changeTextTrack(selectedId: String?): Boolean {
        return changeTrack(2, selectedId)
    }

    private fun changeTrack(trackType: Int, selectedId: String?): Boolean {
        if (trackSelector == null) {
            Logger.error(TAG, "changeTrack: trackSelector = $trackSelector")
            return false
        }
        // No matching track in the list for that type means no selection happens and false is
        // returned.
        getTracksByType(trackType).firstOrNullById(selectedId)
            ?.let { return selectTrack(trackType, it.id) }
        return false
    }


    /**
     * select track
     * @param uniqueId unique id of the track to select
     */
    fun selectTrack(trackType: Int, uniqueId: String): Boolean {
        // The requested id is logged before any checks run, so ids that are later rejected show up
        // in the log too.
        Logger.error(TAG, "changeTrack: uniqueId = $uniqueId")

        val trackSelector = trackSelector ?: run {
            Logger.error(TAG, "changeTrack: arguments are invalid (trackSelector = $trackSelector")
            return false
        }

        val trackId = TrackId.parse(uniqueId)
        // The id is written to selectedUniqueIds only after it passes this check, so a rejected id
        // does not change the flags that the next buildTracks gives out.
        if (!isValidUniqueId(trackId)) return false
        selectedUniqueIds[trackType] = uniqueId
        // A fresh builder is taken from trackSelector.b().b() for each call; for adaptive ids the
        // override is null, so only the per-type step is applied.
        applySelectionOverride(trackType, getSelectionOverride(trackId = trackId),
                trackSelector.b().b())
        return true
    }

    /**
     * Local aliases are read for the size and parent checks, but the adaptive entry is added
     * through this.videoTracks and this.audioTracks, because remapTrackType may have swapped in
     * new lists that the aliases no longer point to.
     */
    private fun addAdaptiveTracks() {
        val videoTracks = videoTracks
        val audioTracks = audioTracks
        var parentTrackId: TrackId

        if (videoTracks.size > 1) {
            // The adaptive entry borrows the group index of the last track in the list, so it is
            // validated and overridden against that group.
            parentTrackId = TrackId.parse(videoTracks.last().id)
            (createAdaptiveTrack(
                    trackType = 0,
                    groupIndex = parentTrackId.readGroupIndex(),
                    parentTrack = videoTracks.last(),
                    selectedUniqueId = selectedUniqueIds[0] ?: "none"
            ) as? VideoTrack)?.let { track ->
                remapTrackType(0, track.selectionFlag)
                this.videoTracks.add(0, track)
            }
        }

        if (audioTracks.size > 1) {
            parentTrackId = TrackId.parse(audioTracks.last().id)
            (createAdaptiveTrack(
                    trackType = 1,
                    groupIndex = parentTrackId.readGroupIndex(),
                    parentTrack = audioTracks.last(),
                    selectedUniqueId = selectedUniqueIds[1] ?: "none"
            ) as? AudioTrack)?.let { track ->
                remapTrackType(1, track.selectionFlag)
                this.audioTracks.add(0, track)
            }
        }
    }

    /**
     * Returns null for a missing snapshot and for track indices -1 and -2; otherwise it builds a
     * g0_2 from the group's media track group and the single track index. A group index outside
     * the snapshot makes the list lookup throw.
     */
    fun getSelectionOverride(trackId: TrackId): g0_2? {
        val exoTracks = exoTracks ?: return null

        val groupIndex = trackId.readGroupIndex()
        val trackIndex = trackId.readTrackIndex()

        // track indices -1 and -2 have no single format to override
        return if (trackIndex == -1 ||
                trackIndex == -2) {
            null
        } else {
            g0_2(
                exoTracks.getGroups()[groupIndex].getMediaTrackGroup(),
                trackIndex)
        }
    }

    /**
     * Takes the group from the last id and assumes every index belongs to that group. Example: ids
     * in group 3 with track indices 0, 2 and -1 give a g0_2 over group 3 with indices [0, 2]; if
     * only -1 or -2 remain, null.
     */
    fun buildSelectionOverride(
            trackIds: List<TrackId>): g0_2? {
        if (trackIds.isEmpty()) return null

        val exoTracks = exoTracks ?: return null

        val groupIndex =
            trackIds.last().readGroupIndex()
        val trackIndices = trackIds
                .filter {
                    it.readTrackIndex() != -1 &&
                            it.readTrackIndex() != -2
                }.map { it.readTrackIndex() }

        return if (trackIndices.isEmpty()) {
            null
        } else {
            val trackGroup = exoTracks.getGroups()[groupIndex].getMediaTrackGroup()
            g0_2(trackGroup, trackIndices)
        }
    }

    /**
     * The type is converted with ExoPlayerCompat.toStateCode before use. On the builder, E is
     * always called first, A only when an override exists, and the builder is then passed to d0.
     */
    private fun applySelectionOverride(
            trackType: Int,
            override: g0_2?,
            parametersBuilder: fn.m_2.d_2.a_2
    ) {
        val trackSelector = trackSelector ?: return
        val exoTrackType = ExoPlayerCompat.toStateCode(trackType)

        with(parametersBuilder) {
            E(exoTrackType)
            override?.let {
                A(override)
            }
            trackSelector.d0(parametersBuilder)
        }
    }

    /**
     * Selects the video track with the id of [videoTrack], or else the closest one by match score and rank.
     */
    fun changeVideoTrack(videoTrack: VideoTrack): Boolean {
        if (!prepared) {
            Logger.error(TAG, "changeVideoTrack: not prepared")
            requestedVideoTrack = videoTrack
            return true
        }

        if (videoTracks.isEmpty()) {
            Logger.error(TAG, "changeVideoTrack: videoTracks is empty")
            return false
        }

        Logger.error(TAG, "changeVideoTrack: videoTracks " + videoTrack)

        requestedVideoTrack = videoTrack
        lastVideoTrack = videoTrack

        videoTracks.firstOrNullById(videoTrack.id)?.let {
            return selectTrack(0, it.id)
        }

        val trackScoreComparator = compareByDescending<VideoTrack> { track ->
            track.matchScore(videoTrack)
        }
        val trackRankComparator = trackScoreComparator.thenBy { track ->
            abs(videoTrack.rank() - track.rank())
        }
        (videoTracks.asSequence().sortedWith(trackRankComparator).firstOrNull()
                ?: return false)
            .let { track ->
                return selectTrack(0, track.id)
            }
    }

    /**
     * @return the first QualityTrack whose extra id or id equals [id]. If [id] is null, the first one with track index -2 is returned.
     */
    fun List<QualityTrack>.firstOrNullById(id: String?): QualityTrack? {
        // Tracks whose parsed track index is -2; adaptive entries from createAdaptiveTrack use -1,
        // so they are not matched by this test.
        fun isAdaptive(track: QualityTrack): Boolean =
                TrackId.parse(track.id).readTrackIndex() == -2

        fun isTarget(track: QualityTrack): Boolean =
                TrackId.parse(track.id).readExtraId() == id
                        || track.id == id

        return if (id == null) firstOrNull(::isAdaptive) else firstOrNull(::isTarget)
    }

    /**
     * Returns 2 when the id equals the stored selection. Otherwise it returns defaultFlag, with
     * one extra case: no stored selection and a defaultFlag of 1 also give 2.
     */
    private fun resolveSelectionFlag(uniqueId: String, selectedId: String, defaultFlag: Int): Int {
        if (uniqueId == selectedId ||
                (selectedId == "none" && defaultFlag == 1)) {
            return 2
        }
        return defaultFlag
    }

    /**
     * "und" is the ISO 639-2 code for an undetermined language and is used when the format's d
     * field is null.
     */
    private fun getLanguage(format: com.naver.android.exoplayer2.m_2): String = format.d ?: "und"

    /**
     * Returns the live list for the type, so callers see whatever list the field holds at that
     * moment. Any type other than 0, 1 or 2 gives an empty list.
     */
    private fun getTracksByType(trackType: Int): List<QualityTrack> {
        return when (trackType) {
            0 -> videoTracks
            1 -> audioTracks
            2 -> textTracks
            else -> emptyList()
        }
    }

    /**
     * Does nothing unless flag is 2. For types 0 and 1 it rebuilds every track through its
     * builder, turning flag 2 into 1 and leaving other flags as they are, and stores the result in
     * a new CopyOnWriteArrayList.
     */
    private fun remapTrackType(trackType: Int, flag: Int) {
        if (flag != 2) return

        when (trackType) {
            0 -> {
                videoTracks = CopyOnWriteArrayList(videoTracks.map { track ->
                    track.toBuilder()
                            .setSelectionFlag(
                                    if (track.selectionFlag == 2)
                                        1
                                    else track.selectionFlag)
                            .build() as VideoTrack
                })
            }
            1 -> {
                audioTracks = CopyOnWriteArrayList(audioTracks.map { track ->
                    track.toBuilder()
                            .setSelectionFlag(
                                    if (track.selectionFlag == 2)
                                        1
                                    else track.selectionFlag)
                            .build() as AudioTrack
                })
            }
        }
    }

    private fun createAdaptiveTrack(
            trackType: Int,
            groupIndex: Int,
            parentTrack: QualityTrack,
            selectedUniqueId: String
    ): QualityTrack? {
        // hasEnabledTracks is true when the list already holds an adaptive track, so at most one
        // adaptive entry per type is ever created.
        if (hasEnabledTracks(trackType)) return null

        val trackIndex = -1
        val extId = "adaptive"
        val uniqueId = TrackId(groupIndex, trackIndex, extId, trackType).toString()

        // The adaptive entry starts selected when nothing was chosen yet or when it was the last
        // choice. Example: selectedUniqueId "none" gives 2; an explicit pick of one track gives 0.
        val selectionFlag = if (selectedUniqueId == "none" || selectedUniqueId == uniqueId)
            2 else 0

        return when (trackType) {
            0 -> {
                // Bitrate 0 and size -1 mark it as carrying no single format; rebaseVideoTrack
                // skips requests with bitrate 0.
                VideoTrack(
                        id = uniqueId,
                        bitrate = 0,
                        width = -1,
                        height = -1,
                        frameRate = 0f,
                        selectionFlag = selectionFlag,
                        isAdaptive = true,
                        mimeType = parentTrack.mimeType,
                        label = parentTrack.label
                )
            }
            1 -> {
                AudioTrack(
                        id = uniqueId,
                        bitrate = 0,
                        language = null,
                        isAdaptive = true,
                        selectionFlag = selectionFlag,
                        sampleRate = 0,
                        mimeType = parentTrack.mimeType
                )
            }
            else -> null
        }
    }

    /**
     * Despite the name, it reports whether any track of the type has isAdaptive set; buildTracks
     * itself always sets isAdaptive to false.
     */
    private fun hasEnabledTracks(trackType: Int): Boolean {
        val tracks = getTracksByType(trackType)
        for (track in tracks) {
            if (track.isAdaptive)
                return true
        }
        return false
    }

    /**
     * A plain track passes on its own mime type. An adaptive track passes "video/dolby-vision"
     * when dolbyVisionSupported is set, and null otherwise.
     */
    fun preferVideoTrackMimeType(videoTrack: VideoTrack, isInitial: Boolean = false) {
        val sampleMimeType = when {
            videoTrack.isAdaptive -> {
                if (dolbyVisionSupported) {
                    "video/dolby-vision"
                } else {
                    null
                }
            }
            else -> videoTrack.mimeType
        }

        Logger.error(TAG, "preferVideoMimeType: sampleMimeType=$sampleMimeType")
        setPreferredMimeType(sampleMimeType, isInitial)
    }

    /**
     * Does nothing without a selector. The mime type goes through D().i0, and the result of B() is
     * handed to j. With isInitial, the first adaptive video id is stored as the video selection,
     * so the next buildTracks flags it as 2.
     */
    fun setPreferredMimeType(sampleMimeType: String?, isInitial: Boolean = false) {
        trackSelector?.let { trackSelector ->
            val parametersBuilder = trackSelector.D().i0(sampleMimeType)
            trackSelector.j(parametersBuilder.B())

            if (isInitial) {
                // With no adaptive video entry, the method returns here and the stored video
                // selection stays as it was.
                val initialVideoTrackId = videoTracks.firstOrNull { track -> track.isAdaptive }?.id
                        ?: return
                selectedUniqueIds[0] = initialVideoTrackId
            }
        }
    }

    /**
     * Must run before the change methods can act. The lists are built from selectedUniqueIds as
     * they stand, so earlier selections carry over into the new flags.
     */
    fun prepare(
            trackSelector: fn.m_2,
            exoTracks: Tracks,
            applySource: ((TrackBundle) -> Unit)? = null) {
        clearTracks()
        this.trackSelector = trackSelector
        this.exoTracks = exoTracks
        buildTracks(exoTracks)
        videoTracks.logTracks(TAG, " ", "VideoTracks")
        audioTracks.logTracks(TAG, " ", "AudioTracks")
        textTracks.logTracks(TAG, " ", "TextTracks")
        // Set before the callback, so applySource may call the change methods and have them act on
        // the new lists at once.
        prepared = true
        // The bundle holds the live lists, not copies, so later changes through this object are
        // visible through it.
        applySource?.invoke(TrackBundle(videoTracks, audioTracks, textTracks))
    }

    companion object {
        @JvmStatic
        private fun rebaseVideoTrack(helper: TrackChangeHelper) {
            Logger.error(TAG,
                    "rebaseTracks: lastVideoInfo=${helper.lastVideoTrack}, requestedVideoInfo=${helper.requestedVideoTrack}")
            val requestedVideoTrack = helper.requestedVideoTrack ?: return
            if (helper.lastVideoTrack == requestedVideoTrack) return
            if (requestedVideoTrack.bitrate == 0
                    || requestedVideoTrack.rank() == 0) {
                return
            }
            helper.changeVideoTrack(requestedVideoTrack)
        }

        @JvmStatic
        private fun rebaseAudioTrack(helper: TrackChangeHelper) {
            val requestedAudioTrack = helper.requestedAudioTrack ?: return
            if (helper.lastAudioTrack == requestedAudioTrack) return
            Logger.error(TAG,
                    "rebaseTracks: lastAudioTrackInfo=${helper.lastAudioTrack}, requestedAudioTrack=$requestedAudioTrack")
            // Adaptive audio requests are not replayed; other differing requests go back through
            // changeAudioTrack.
            if (requestedAudioTrack.isAdaptive) return
            helper.changeAudioTrack(requestedAudioTrack)
        }

        private const val TAG = "TrackChangeHelper"

        /**
         * Regex.matches needs the whole string to match, so "2/3" passes but "a2/3" does not.
         */
        private val fractionPattern: Regex = Regex("\\d+/\\d+")
    }

    /**
     * Video is replayed before audio; each step does nothing when its request already matches the
     * last applied track.
     */
    fun rebaseTracks() {
        rebaseVideoTrack(this)
        rebaseAudioTrack(this)
    }
}

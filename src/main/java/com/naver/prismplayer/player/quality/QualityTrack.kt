/*
 * Holds the fields every selectable track shares and compares tracks by those fields. Subclasses
 * add their own fields and implement toBuilder, which hands back a TrackBuilder seeded with the
 * track's values. Callers change fields through the builder's setters and then call build to get a
 * new track of the same subclass. Only the fields that a subclass's build passes on reach the
 * copy.
 */
package com.naver.prismplayer.player.quality

/**
 * A track the player can select: a video rendition ([VideoTrack]), an audio track ([AudioTrack])
 * or a text track ([TextTrack]). Tracks are equal when their fields are; [extras] does not count.
 */
abstract class QualityTrack(
    val id: String,
    val duration: Int = 0,
    val displayName: String = "",
    val order: Int = 0,
    val auto: Boolean = false,
    val mimeType: String? = null,
    val codecs: String? = null,
    val language: String? = null,
    val isDefault: Boolean = false
) {
    /** Values the player keeps with the track (e.g. audio channel parameters). */
    val extras: MutableMap<String, Any?> = mutableMapOf()

    /** An adaptive (auto) track stands for the whole group and switches between renditions. */
    open val isAdaptive: Boolean
        get() = auto

    /**
     * Each subclass returns a builder seeded from its own values, so toBuilder().setId(x).build()
     * gives a changed copy of the same subclass.
     */
    abstract fun toBuilder(): TrackBuilder

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Two tracks of different subclasses never compare equal, even with the same id, because
        // their runtime classes must match.
        if (other !is QualityTrack || other.javaClass != javaClass) return false
        // Neither extras nor subclass fields such as a TextTrack's selectionFlag take part in this
        // comparison.
        return id == other.id && duration == other.duration && displayName == other.displayName &&
                order == other.order && auto == other.auto && mimeType == other.mimeType &&
                codecs == other.codecs && language == other.language && isDefault == other.isDefault
    }

    /**
     * Hashes the same fields that equals compares, except isDefault. Tracks that are equal
     * therefore always share a hash, and two tracks that differ only in isDefault simply collide.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        // The Int fields are added as they are, and an overflowing product just wraps around.
        result = result * 31 + duration
        result = result * 31 + displayName.hashCode()
        result = result * 31 + order
        result = result * 31 + auto.hashCode()
        result = result * 31 + (mimeType?.hashCode() ?: 0)
        result = result * 31 + (codecs?.hashCode() ?: 0)
        result = result * 31 + (language?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "${javaClass.simpleName}(id=$id, displayName=$displayName, duration=$duration, order=$order, " +
                "auto=$auto, mimeType=$mimeType, codecs=$codecs, language=$language"

    /** Builds a copy of a track with some fields changed. */
    abstract class TrackBuilder {
        protected var id: String = ""
        protected var duration: Int = 0
        protected var displayName: String = ""
        protected var order: Int = 0
        protected var auto: Boolean = false
        protected var mimeType: String? = null
        protected var codecs: String? = null
        protected var language: String? = null
        /**
         * Each builder owns its own map. The seeding constructor copies the source track's extras
         * into it, so setters never change the source track's map.
         */
        protected val extras: MutableMap<String, Any?> = mutableMapOf()

        /**
         * With this constructor every field keeps its default, including the empty id.
         */
        constructor()

        constructor(
            id: String,
            duration: Int,
            displayName: String,
            order: Int,
            auto: Boolean,
            mimeType: String?,
            codecs: String?,
            language: String?,
            extras: Map<String, Any?>
        ) {
            this.id = id
            this.duration = duration
            this.displayName = displayName
            this.order = order
            this.auto = auto
            this.mimeType = mimeType
            this.codecs = codecs
            this.language = language
            this.extras.putAll(extras)
        }

        /**
         * Each setter returns the same builder, so calls can be chained before build.
         */
        fun setId(id: String): TrackBuilder = apply { this.id = id }

        fun setDisplayName(displayName: String): TrackBuilder = apply { this.displayName = displayName }

        fun setMimeType(mimeType: String?): TrackBuilder = apply { this.mimeType = mimeType }

        fun setLanguage(language: String?): TrackBuilder = apply { this.language = language }

        fun setCodecs(codecs: String?): TrackBuilder = apply { this.codecs = codecs }

        fun setExtras(extras: Map<String, Any?>): TrackBuilder = apply {
            // Clearing first makes this a replace, not a merge: extras copied from the source
            // track are dropped.
            this.extras.clear()
            this.extras.putAll(extras)
        }

        /**
         * The subclass decides which builder fields reach the new track. Values its constructor
         * fixes are ignored.
         */
        abstract fun build(): QualityTrack
    }
}

/*
 * Holds audio normalization settings as an AudioEffect: a mode (NONE by default), a target
 * loudness (-16.0f by default) and optional metadata bytes, with equality and hashing that compare
 * metadata by array content rather than by reference.
 */
package com.naver.prismplayer.player.audio

/**
 * 오디오 노멀라이즈 파라미터 모음.
 *
 * @property normalizeMode 노멀라이즈 모드.
 * @property targetLoudness 목표 라우드니스 값.
 * @property metadata 메타데이터.
 */
data class AudioNormalizeParams @JvmOverloads constructor(
    var normalizeMode: Mode = Mode.NONE,
    var targetLoudness: Float = DEFAULT_TARGET_LOUDNESS,
    var metadata: ByteArray? = null,
) : AudioEffect {

    /**
     * Requires the same runtime class, then equal mode, loudness and metadata; two null metadata
     * arrays match, while null against non-null does not.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as AudioNormalizeParams

        if (normalizeMode != other.normalizeMode) return false
        if (targetLoudness != other.targetLoudness) return false
        // metadata는 배열 내용으로 비교한다.
        if (metadata != null) {
            if (other.metadata == null) return false
            if (!metadata.contentEquals(other.metadata)) return false
        } else if (other.metadata != null) return false

        return true
    }

    /**
     * Mixes the same three fields as equals, using contentHashCode for metadata and 0 for null, so
     * equal instances hash alike.
     */
    override fun hashCode(): Int {
        var result = normalizeMode.hashCode()
        result = 31 * result + targetLoudness.hashCode()
        result = 31 * result + (metadata?.contentHashCode() ?: 0)
        return result
    }

    enum class Mode {
        DEFAULT,
        CLIENT,
        STRICT,
        QUALITY_SECURE,
        TRANSPARENT,
        NONE;
    }

    companion object {
        /** 디버깅용 extra 키. */
        const val EXTRA_DEBUG = "AudioNormalizer.EXTRA_DEBUG"
        /** 기본 타겟 라우드니스 값. */
        const val DEFAULT_TARGET_LOUDNESS: Float = -16.0f
    }
}

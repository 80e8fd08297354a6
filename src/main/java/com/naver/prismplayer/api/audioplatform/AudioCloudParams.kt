package com.naver.prismplayer.api.audioplatform

/**
 * Audio 플랫폼 API를 사용하여 미디어 정보 조회 시 사용하는 파라미터 인터페이스 입니다.
 */
interface AudioCloudParams {

    /**
     * 미디어 조회 시 선호하는 오디오 코덱 입니다.
     *
     * @see Codec
     */
    val acceptCodecs: List<Codec> get() = DEFAULT_ACCEPT_CODECS

    /**
     * 미디어 조회 시 요청하는 오디오의 규격입니다.
     *
     * @see Quality
     */
    val quality: Quality get() = DEFAULT_QUALITY

    /**
     * 미디어 조회 시 오디오의 URL 만료 시간입니다.
     * 주어진 단위는 `sec.` 입니다.
     * [DEFAULT_URL_EXPIRATION_TIME] 가 기본값으로 사용됩니다.
     */
    val urlExpirationTime: Int get() = DEFAULT_URL_EXPIRATION_TIME

    /**
     * 만료 시간에 곱할 비율입니다.
     * [DEFAULT_URL_EXPIRATION_RATIO] 가 기본값으로 사용됩니다.
     */
    val urlExpirationRatio: Float get() = DEFAULT_URL_EXPIRATION_RATIO

    /**
     * 사용할 Query String를 생성합니다.
     */
    fun toQueryString(): String

    /**
     * Implementations must supply only toQueryString. The other properties use these values unless
     * overridden: AAC only, HIGH quality, 3600 seconds and ratio 2.
     */
    companion object {
        /**
         * [AudioCloudParams.acceptCodecs] 의 기본값입니다.
         */
        val DEFAULT_ACCEPT_CODECS = listOf(Codec.AAC)

        /**
         * [AudioCloudParams.quality] 의 기본값입니다.
         */
        val DEFAULT_QUALITY = Quality.HIGH

        /**
         * [AudioCloudParams.urlExpirationTime] 의 기본값 입니다.
         */
        const val DEFAULT_URL_EXPIRATION_TIME: Int = 3600

        /**
         * [AudioCloudParams.urlExpirationRatio] 의 기본값 입니다.
         */
        const val DEFAULT_URL_EXPIRATION_RATIO: Float = 2f
    }

    /**
     * Audio Cloud API의 코덱 정보 입니다.
     */
    enum class Codec { AAC, MP3 }

    /**
     * 오디오 규격 정보 입니다.
     *
     * @see Codec
     */
    enum class Quality {
        HIGH,
        MIDDLE,
        LOW
    }

}

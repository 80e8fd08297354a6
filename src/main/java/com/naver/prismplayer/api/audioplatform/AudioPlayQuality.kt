package com.naver.prismplayer.api.audioplatform

import json.JsonField
import json.SerializedName2

data class AudioPlayQuality(
    /** service id */
    @JsonField
    @SerializedName2("sid")
    val serviceId: String,

    /** audio id */
    @JsonField
    @SerializedName2("aid")
    val audioId: String,

    /** 콘텐츠 길이 */
    @JsonField
    @SerializedName2("du")
    val duration: String,

    /** 인코딩 타입 (HLS, Progressive, XPass...) */
    @JsonField
    val it: String = "",

    /** Deprecated. extra로 이동됨. streaming type (life / vod) */
    @JsonField
    val st: String = "",

    /** 재생 퀄리티 목록 */
    @JsonField
    @SerializedName2("ql")
    val qualityList: List<Quality> = emptyList(),

    /** country code */
    @JsonField
    val ct: String = "",

    /** network mode */
    @JsonField
    val ns: String = "0",

    /**
     * 부가 정보. json string.
     * - st:
     *     streaming type (live / vod)
     * - ei:
     *    encryption id (encrypted progressive)
     * - aot:
     *    audio only type (auto / false / true)
     * - auto_sbv / store_aot:
     *    자동 음성 모드 동의 다이얼로그에서 선택한 값 (auto_sbv: 동의 / store_aot: 미동의)
     */
    @JsonField
    val extra: String = "",

    /**
     * Storage type gcs
     */
    @JsonField
    val stg: String = "",
) {
    /**
     * Parameter order differs from the primary constructor: audioId comes before serviceId. This
     * path sets ns to "" instead of the primary default "0", and st and ct to "".
     */
    @Deprecated("Use another constructor.", ReplaceWith("AudioPlayQuality(serviceId, audioId, duration, it, \"\", qualityList, \"\", \"\", extra, stg)"))
    constructor(
            audioId: String = "",
            serviceId: String = "",
            duration: String = "",
            it: String = "",
            extra: String = "",
            stg: String ="",
            qualityList: List<Quality> = emptyList(),
    ) : this(
        serviceId = serviceId,
        audioId = audioId,
        duration = duration,
        it = it,
        st = "",
        qualityList = qualityList,
        ct = "",
        ns = "",
        extra = extra,
        stg = stg
    )

    /**
     * Throws IndexOutOfBoundsException when qualityList is empty, which is its default.
     */
    val defaultQuality: Quality
        get() = qualityList[0]

    /** lang code */
    @JsonField
    private val pt: String = ""

    /** player version */
    @JsonField
    private val pv: String = ""

    /** country code */
    @JsonField
    private val cc: String = ""

    /** user os name */
    @JsonField
    private val os: String = ""

    /** user os version */
    @JsonField
    private val osv: String = ""

    /** log version */
    @JsonField
    private val lv: String = ""

    /** influx protocl */
    @JsonField
    private val prtc: String = ""

    /**
     * Like the other fields declared in the class body, this field is outside the constructor, so
     * equals, hashCode, copy and toString ignore it.
     */
    @JsonField
    private val ec: String = ""

    /** cdn type */
    @JsonField
    private val cdn: String = ""

    /** client ip */
    @JsonField
    private val cip: String = ""

    /** age type */
    @JsonField
    private val age: String = ""

    /** country age type */
    @JsonField
    private val g: String = ""

    /** user id */
    @JsonField
    private val uid: String = ""

    /** user country code */
    @JsonField
    private val ucc: String = ""

    /** network type */
    @JsonField
    private val nmb: String = ""

    /** user agent */
    @JsonField
    private val ua: String = ""

    /** connection id */
    @JsonField
    private val cc_id: String = ""


    /**
     * 재생 정보
     *
     * @param quality 선명도 값
     * - 240p: 0
     * - 360p: 1 또는 360
     * - 480p: 2 또는 480
     * - 720p: 3 또는 720
     *
     * @param wt 워터마크 여부
     * - 워터마크 있음: 1
     * - 워터마크 없음: 0
     *
     * @param qit 워터마크 이미지 종류
     * - 장노출 워터마크 -> batch
     * - 단노출 워터마크 -> live
     * - 워터마크 없음 -> none
     */
    data class Quality(
            @JsonField
            @SerializedName2("q")
            val quality: String,

            @JsonField
            val wt: String,

            @JsonField
            val qit: String,
    ) {
        /** stream type */
        @JsonField
        private val bt: String = ""

        /** codec */
        @JsonField
        private val bc: String = ""

        /**
         * These body fields are outside the constructor, so Quality equality depends only on
         * quality, wt and qit.
         */
        @JsonField
        private val sp: String = ""
    }
}

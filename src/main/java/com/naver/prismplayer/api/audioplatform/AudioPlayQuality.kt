package com.naver.prismplayer.api.audioplatform

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class AudioPlayQuality(
    /** service id */
    @Expose
    @SerializedName("sid")
    val serviceId: String,

    /** audio id */
    @Expose
    @SerializedName("aid")
    val audioId: String,

    /** 콘텐츠 길이 */
    @Expose
    @SerializedName("du")
    val duration: String,

    /** 인코딩 타입 (HLS, Progressive, XPass...) */
    @Expose
    val it: String = "",

    /** Deprecated. extra로 이동됨. streaming type (life / vod) */
    @Expose
    val st: String = "",

    /** 재생 퀄리티 목록 */
    @Expose
    @SerializedName("ql")
    val qualityList: List<Quality> = emptyList(),

    /** country code */
    @Expose
    val ct: String = "",

    /** network mode */
    @Expose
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
    @Expose
    val extra: String = "",

    /**
     * Storage type gcs
     */
    @Expose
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
    @Expose
    private val pt: String = ""

    /** player version */
    @Expose
    private val pv: String = ""

    /** country code */
    @Expose
    private val cc: String = ""

    /** user os name */
    @Expose
    private val os: String = ""

    /** user os version */
    @Expose
    private val osv: String = ""

    /** log version */
    @Expose
    private val lv: String = ""

    /** influx protocl */
    @Expose
    private val prtc: String = ""

    /**
     * Like the other fields declared in the class body, this field is outside the constructor, so
     * equals, hashCode, copy and toString ignore it.
     */
    @Expose
    private val ec: String = ""

    /** cdn type */
    @Expose
    private val cdn: String = ""

    /** client ip */
    @Expose
    private val cip: String = ""

    /** age type */
    @Expose
    private val age: String = ""

    /** country age type */
    @Expose
    private val g: String = ""

    /** user id */
    @Expose
    private val uid: String = ""

    /** user country code */
    @Expose
    private val ucc: String = ""

    /** network type */
    @Expose
    private val nmb: String = ""

    /** user agent */
    @Expose
    private val ua: String = ""

    /** connection id */
    @Expose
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
            @Expose
            @SerializedName("q")
            val quality: String,

            @Expose
            val wt: String,

            @Expose
            val qit: String,
    ) {
        /** stream type */
        @Expose
        private val bt: String = ""

        /** codec */
        @Expose
        private val bc: String = ""

        /**
         * These body fields are outside the constructor, so Quality equality depends only on
         * quality, wt and qit.
         */
        @Expose
        private val sp: String = ""
    }
}

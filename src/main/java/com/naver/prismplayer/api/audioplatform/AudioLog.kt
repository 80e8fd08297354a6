package com.naver.prismplayer.api.audioplatform

/**
 * The play figures the audio analytics gather for one playback and sendAudioPlayCount /
 * sendAudioPlayQuality send (times in ms). Written from its callers.
 */
class AudioLog {
    var serviceId: String = ""
    var audioId: String = ""
    var duration: Long = 0
    var it: Long = 0
    var st: Long = 0
    var quality: String = ""
    var wt: Long = 0
    var qit: Long = 0
    var ct: String = ""
    var ns: String = ""

    /** A log names its audio; the analytics send none that does not. */
    fun isValid(): Boolean = audioId.isNotEmpty()

    override fun toString(): String =
        "AudioLog(serviceId=$serviceId, audioId=$audioId, duration=$duration, it=$it, st=$st, " +
            "quality=$quality, wt=$wt, qit=$qit, ct=$ct, ns=$ns)"
}

package com.naver.prismplayer.analytics.qoe

/**
 * One entry of the QoE event list: its type, its name and the values it records, logged at
 * logTime (now, unless set) for the media position mediaTime. Each recording call sets the type
 * and name of the event and puts its value under that name.
 */
internal class Event(var mediaTime: Long = 0L) {
    var logTime: Long = System.currentTimeMillis()
    var eventType: String = ""
    var name: String = ""
    val values = mutableMapOf<String, Any?>()

    private fun record(eventType: String, name: String, value: Any?) {
        this.eventType = eventType
        this.name = name
        values[name] = value
    }

    // statuses: only the latest of "vh", "vw", "vo", "vph" and "vpw" is kept in the list
    fun videoHeight(height: Int) = record(STATUS, "vh", height)
    fun videoWidth(width: Int) = record(STATUS, "vw", width)
    fun volume(volume: Int) = record(STATUS, "vo", volume)
    fun viewportHeight(height: Int) = record(STATUS, "vph", height)
    fun viewportWidth(width: Int) = record(STATUS, "vpw", width)
    fun screenOrientation(orientation: String) = record(STATUS, "so", orientation)
    fun screenMode(mode: String) = record(STATUS, "sm", mode)
    fun playMode(mode: String) = record(STATUS, "pm", mode)
    fun playbackRate(rate: Int) = record(STATUS, "pr", rate)
    fun vr(enabled: Boolean) = record(STATUS, "vr", enabled)
    fun subtitle(locale: String?) = record(STATUS, "st", locale)
    fun subtitleType(type: String?) = record(STATUS, "stt", type)
    fun abr(enabled: Boolean) = record(STATUS, "abr", enabled)
    fun fps(fps: Int) = record(STATUS, "fps", fps)
    fun videoTrackNumber(number: Int) = record(STATUS, "vtn", number)
    fun audioTrackNumber(number: Int) = record(STATUS, "atn", number)
    fun multiTrackId(id: String?) = record(STATUS, "mti", id)
    fun audioOutputIntegratedLoudness(loudness: Long) = record(STATUS, "ail", loudness)
    fun audioLoudnessDifference(difference: Long) = record(STATUS, "ald", difference)
    fun audioPumpingDetection(value: Long) = record(STATUS, "apd", value)

    // requests: the start of parsing or its end
    fun playApi(isParsingStart: Boolean = false) = record(API, "play", isParsingStart)
    fun liveApi(isParsingStart: Boolean = false) = record(API, "live", isParsingStart)
    fun amsApi(isParsingStart: Boolean = false) = record(API, "ams", isParsingStart)

    // playback
    fun bufferingTime(isParsingStart: Boolean = false) = record(PLAYBACK, "buffering", isParsingStart)
    fun seeking(seeking: Boolean) = record(PLAYBACK, "seeking", seeking)
    fun playbackStatus(status: String) = record(PLAYBACK, "status", status)
    fun initialLoading(isEnd: Boolean = false) = record(PLAYBACK, "initialLoading", isEnd)

    // ads
    fun adClick() = record(AD, "click", null)
    fun adError() = record(AD, "error", null)
    fun adSkip() = record(AD, "skip", null)

    // errors
    fun error(error: Throwable) = record(ERROR, "error", error.toString())
    fun errorRecovery(error: Throwable) = record(ERROR, "recovery", error.toString())

    override fun toString(): String = "Event(type=$eventType, name=$name, logTime=$logTime, mediaTime=$mediaTime, values=$values)"

    companion object {
        private const val STATUS = "STATUS"
        private const val API = "API"
        private const val PLAYBACK = "PLAYBACK"
        private const val AD = "AD"
        private const val ERROR = "ERROR"
    }
}

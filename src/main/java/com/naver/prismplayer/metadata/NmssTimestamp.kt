/*
 * Parses a private frame holding a UTF-8 JSON timestamp record into pts and utc values, then
 * derives duration, wallclock and server buffer from them. The init block sets every field once.
 * The lazy description formats those fields on the first toString call and reuses that text
 * afterwards. Equality and hashing rest only on the parsed numbers, not on the raw bytes.
 */
package com.naver.prismplayer.metadata

import org.json.JSONObject

class NmssTimestamp(data: ByteArray) : PrivFrame(TYPE, data) {
    companion object {
        const val TYPE = "com.navercorp.nmss.timestamp"
    }

    /**
     * Returned as label, so all instances share one label, and upsert keeps only the latest one in
     * a list.
     */
    private val type = TYPE

    val valid: Boolean
    val currentPts: Long
    val currentUtc: Long
    val initialPts: Long
    val initialUtc: Long
    val ingestPts: Long
    val ingestUtc: Long
    val duration: Long
    val wallclock: Long
    val serverBuffer: Long
    private val description by lazy {
        "$owner: \n\tpts=${formatDuration(currentPts)}, utc=${formatDateTime(currentUtc)}" +
                "\n\tinit-pts=${formatDuration(initialPts)}, utc=${formatDateTime(initialUtc)}" +
                "\n\tingest-pts=${formatDuration(ingestPts)}, utc=${formatDateTime(ingestUtc)}" +
                "\n\tduration=${formatDuration(duration)}, wallclock=${formatDuration(wallclock)}," +
                " server-buffer=${formatDuration(serverBuffer)}\n"
    }

    init {
        // Values that could not be read stay at -1.
        var currentPts = -1L
        var currentUtc = -1L
        var initialPts = -1L
        var initialUtc = -1L
        var ingestPts = -1L
        var ingestUtc = -1L

        // A missing key, a non-numeric value or malformed JSON throws inside runCatching and
        // yields false, while fields read before the throw keep their values. Valid also requires
        // all six values to be non-negative.
        valid = runCatching {
            with(JSONObject(data.toString(Charsets.UTF_8))) {
                currentPts = getLong("current-pts")
                currentUtc = getLong("current-utc")
                initialPts = getLong("initial-pts")
                initialUtc = getLong("initial-utc")
                ingestPts = getLong("ingest-pts")
                ingestUtc = getLong("ingest-utc")
                currentPts >= 0L && currentUtc >= 0L && initialPts >= 0L && initialUtc >= 0L && ingestPts >= 0L && ingestUtc >= 0L
            }
        }.getOrDefault(false)

        // Pts values are divided by 1,000,000, so 5_000_000_000 becomes 5000. An unread -1
        // truncates to 0 here, while utc values are kept unscaled.
        this.currentPts = currentPts / 1_000_000
        this.currentUtc = currentUtc
        this.initialPts = initialPts / 1_000_000
        this.initialUtc = initialUtc
        this.ingestPts = ingestPts / 1_000_000
        this.ingestUtc = ingestUtc
        // Derived values are -1 when the record is invalid. For example, current-pts 5000 and
        // initial-pts 2000 give a duration of 3000, and ingest-pts 5400 gives a serverBuffer of
        // 400.
        this.duration = if (valid) this.currentPts - this.initialPts else -1L
        this.wallclock = if (valid) this.currentUtc - this.initialUtc else -1L
        this.serverBuffer = if (valid) this.ingestPts - this.currentPts else -1L
    }

    override val label: String
        get() = type

    override fun equals(other: Any?): Boolean {
        if (other !is NmssTimestamp) {
            return false
        }
        return currentPts == other.currentPts
                && currentUtc == other.currentUtc
                && initialPts == other.initialPts
                && initialUtc == other.initialUtc
                && ingestPts == other.ingestPts
                && ingestUtc == other.ingestUtc
    }

    override fun hashCode(): Int {
        var result = currentPts.hashCode()
        result = 31 * result + currentUtc.hashCode()
        result = 31 * result + initialPts.hashCode()
        result = 31 * result + initialUtc.hashCode()
        result = 31 * result + ingestPts.hashCode()
        result = 31 * result + ingestUtc.hashCode()
        result = 31 * result + duration.hashCode()
        result = 31 * result + wallclock.hashCode()
        result = 31 * result + serverBuffer.hashCode()
        result = 31 * result + valid.hashCode()
        return result
    }

    override fun toString(): String {
        return description
    }


}

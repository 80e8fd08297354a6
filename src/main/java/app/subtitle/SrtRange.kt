package app.subtitle

/**
 * Written from its readers (SrtBlock orders and prints its blocks by it, the video screen shows the
 * lines whose range holds the player's time): one subtitle block's time span, in milliseconds.
 */
data class SrtRange(val start: Long, val end: Long) : Comparable<SrtRange> {
    operator fun contains(millis: Long): Boolean = millis in start..end

    override fun compareTo(other: SrtRange): Int = compareValuesBy(this, other, { it.start }, { it.end })

    /** The SRT form, "00:00:01,500 --> 00:00:03,000". */
    override fun toString(): String = "${format(start)} --> ${format(end)}"

    companion object {
        private fun format(millis: Long) = "%02d:%02d:%02d,%03d".format(millis / 3_600_000, millis / 60_000 % 60, millis / 1000 % 60, millis % 1000)

        /** Reads "hh:mm:ss,mmm --> hh:mm:ss,mmm"; null when the line is no time span. */
        fun parse(line: String): SrtRange? {
            val parts = line.split("-->").map { it.trim() }
            if (parts.size != 2) return null
            return SrtRange(millis(parts[0]) ?: return null, millis(parts[1]) ?: return null)
        }

        private fun millis(time: String): Long? {
            val match = Regex("""(\d+):(\d{2}):(\d{2})[,.](\d{1,3})""").matchEntire(time) ?: return null
            val (h, m, s, ms) = match.destructured
            return ((h.toLong() * 60 + m.toLong()) * 60 + s.toLong()) * 1000 + ms.padEnd(3, '0').toLong()
        }
    }
}

package format

/** Number forms of the feeds' loosely typed values (written from its caller, the shop search's filter row). */
object FeedFormatter {
    fun toInt(value: Any?): Int = when (value) {
        is Number -> value.toInt()
        is Boolean -> if (value) 1 else 0
        is String -> value.toIntOrNull() ?: 0
        else -> 0
    }
}

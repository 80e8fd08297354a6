package adlog

/**
 * The log sink the ad settings carry (AdSettings.adLog); AdLogger hands each level on to the
 * player's Logger. Written from its implementation.
 */
interface AdLog {
    fun warn(tag: String, msg: String, e: Throwable?)

    fun error(tag: String, msg: String, e: Throwable?)

    fun debug(tag: String, msg: String, e: Throwable?)

    fun verbose(tag: String, msg: String, e: Throwable?)

    fun info(tag: String, msg: String, e: Throwable?)
}

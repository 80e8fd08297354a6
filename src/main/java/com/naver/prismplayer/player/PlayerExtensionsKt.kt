/*
 * Adds extension helpers to Player that pass events to its optional listeners, classify states by
 * set membership, and post custom actions. Two more helpers change fields on the current videoSize
 * object. Every helper works on the player's current properties and keeps no state of its own.
 */
package com.naver.prismplayer.player

private val DEFAULT_VOLUME = 1.0f
private val DEFAULT_TIMEOUT_MS = 20000L
/**
 * isBuffering is true for PREPARING, PLAYING, BUFFERING and PAUSED, and FINISHED counts as not
 * buffering. isActive adds FINISHED and drops PREPARING.
 */
private val BUFFERING_OR_PREPARING_STATES = setOf(
        Player.State.PREPARING, Player.State.PLAYING, Player.State.BUFFERING, Player.State.PAUSED)
private val ACTIVE_STATES = setOf(
        Player.State.PLAYING, Player.State.BUFFERING, Player.State.PAUSED, Player.State.FINISHED)

fun Player.notifyAnalytics(analyticsEvent: PlayerEvent) {
    // When no listener is set, the safe call drops the event without any error.
    this.errorListener?.invoke(analyticsEvent)
}

fun Player.notifyEvent(event: PlayerEvent2) {
    this.eventListener?.invoke(event)
}

fun Player.notifyEvents(vararg events: PlayerEvent2) {
    // Events reach the listener one at a time in argument order, and calling with no arguments
    // does nothing.
    events.forEach { notifyEvent(it) }
}

val Player.State.isBuffering
    get() = BUFFERING_OR_PREPARING_STATES.contains(this)

val Player.State.isActive
    get() = ACTIVE_STATES.contains(this)

fun Player.applyTrackDisables(trackDisables: Map<Int, Boolean>) {
    trackDisables.forEach { (teack, isSelected) ->
        if (isSelected) {
            setTrackEnabled(teack, isSelected)
        }
    }
}

fun Player.postCustomEvent(name: String, extras: Any? = null, needFeedback: Boolean = false) {
    // needFeedback defaults to false and extras to null, so postCustomEvent("x") sends Action("x",
    // null, false).
    val action = Action(name, extras, needFeedback)
    performAction(action)
}

fun Player.logMessage(message: String, category: Int = 3) {
    errorListener?.invoke(
        PlayerEvent.Message2(message, category))
}

fun Player.putTrackLabel(trackIndex: Int, name: String?) {
    // Does nothing while videoSize is null. The map is copied, updated and stored as a new
    // read-only map. A null name removes the entry, and a null subtitleMap becomes an
    // empty map without this entry.
    videoSize?.apply {
        // With subtitleMap {0="en"}, putTrackLabel(1, "ko") stores {0="en", 1="ko"}, and then
        // putTrackLabel(0, null) leaves {1="ko"}.
        subtitleMap = this@putTrackLabel.videoSize?.subtitleMap
            ?.toMutableMap()
            ?.also { if (name != null) it[trackIndex] = name else it.remove(trackIndex) }
            ?.toMap()
            ?: emptyMap()
    }
}

fun Player.removeTrackLabel(trackIndex: Int) {
    videoSize?.apply {
        retryCount = trackIndex
    }
}

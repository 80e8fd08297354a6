/*
 * Extension helpers walk a Throwable's cause chain, starting with the throwable itself, to find,
 * map or collect causes.
 */
package com.naver.prismplayer.player

import com.google.android.exoplayer2.ExoPlaybackException

internal fun Throwable.hasMatchingCause(predicate: (Throwable) -> Boolean): Boolean {
    return findMatchingCause(predicate) != null
}

/**
 * Returns the outermost throwable the predicate accepts, or null when the chain ends without a
 * match.
 */
internal fun Throwable.findMatchingCause(predicate: (Throwable) -> Boolean): Throwable? {
    var cause = this as Throwable?
    while (null != cause) {
        if (predicate(cause)) {
            return cause
        }
        cause = cause.cause
    }
    return null
}

/**
 * Recurses from outer to inner and returns the first non-null result of block.
 */
internal fun <R> Throwable.mapCause(block: (Throwable) -> R?): R? {
    return block(this) ?: cause?.mapCause(block)
}

/**
 * A type of -1 matches any ExoPlaybackException. Any other value matches only one whose type equals
 * type.
 */
fun Throwable.getExoPlayerException(type: Int = -1): ExoPlaybackException? = mapCause {
    if (it is ExoPlaybackException && (type == -1 || type == it.type)) it else null
}

/**
 * Follows cause links until one is null, so a throwable without a cause is its own root.
 */
val Throwable.rootCause: Throwable get() {
    var cause = this
    while (true) {
        cause = cause?.cause ?: break
    }
    return cause
}

val Throwable.causeChain: List<Throwable> get() {
    val list = mutableListOf<Throwable>()
    var cause = this as Throwable?
    while (null != cause) {
        list += cause
        cause = cause.cause
    }
    return list
}

/*
 * Callback that ignores the pair it receives and only sets the shared flag to true, never back to
 * false.
 */
package com.dorrivan.kream.data.social

import kotlin.jvm.internal.Ref

class SeenPairMarker(private val seen: Ref.BooleanRef) : (Pair<Int, Long?>) -> Unit {
    override fun invoke(it: Pair<Int, Long?>) {
        markSeen(it)
    }
    private fun markSeen(pair: Pair<Int, Long?>) {
        seen.element = true
    }
}

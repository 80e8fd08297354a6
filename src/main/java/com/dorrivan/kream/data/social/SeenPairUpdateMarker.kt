/*
 * Acts like SeenPairMarker: it ignores the pair, sets the shared flag to true and never resets it.
 */
package com.dorrivan.kream.data.social

import kotlin.jvm.internal.Ref

class SeenPairUpdateMarker(private val seen: Ref.BooleanRef) : (Pair<Int, Long?>) -> Unit {

    override fun invoke(it: Pair<Int, Long?>) {
        markSeen(it)
    }

    private fun markSeen(pair: Pair<Int, Long?>) {
        seen.element = true
    }
}

/*
 * Handles each style-count action by giving onAdded and onDeleted markers that share one flag. If
 * either marker ran, it calls repository.getMySocialUserSummary().
 */
package com.dorrivan.kream.data.social

import app.action.Action
import app.action.onAdded
import app.action.onDeleted
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

class StyleEventCollector(private val repository: SocialRepository) :
    FlowCollector<Action<Pair<Int, Long?>>> {
    override suspend fun emit(value: Action<Pair<Int, Long?>>) {
        emitPair(value)
    }
    private suspend fun emitPair(it: Action<Pair<Int, Long?>>) {
        // Each value gets a fresh flag, so one action's result never carries into the next.
        val seen = Ref.BooleanRef()
        it.onAdded(SeenPairMarker(seen)).onDeleted(SeenPairUpdateMarker(seen))
        if (seen.element) repository.getMySocialUserSummary()
    }
}

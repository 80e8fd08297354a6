/*
 * Reduces Kicks state with an UnlikeCountReducer, storing the given count and marking the post
 * unliked.
 */
package com.dorrivan.kream.ui.kicks

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

suspend fun SimpleSyntax<KicksState, KicksNavigation>.updateUnlikeCount(
    likeCount : Long?
) {
    reduce(UnlikeCountReducer(likeCount))
}

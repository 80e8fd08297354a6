/*
 * Reduces Kicks state with a LikeCountReducer, storing the given count and marking the post liked.
 */
package com.dorrivan.kream.ui.kicks

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

suspend fun SimpleSyntax<KicksState, KicksNavigation>.updateLikeCount(
    likeCount : Long?
) {
    reduce(LikeCountReducer(likeCount))
}

/*
 * Stores the selected video id in state, and passing null clears the selection.
 */
package com.dorrivan.kream.ui.kicks

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun SimpleSyntax<KicksMainState, KicksAction>.onSelectedVideo(
  videoId: String?
) = reduce {
  state.copy(selectedVideoId = videoId)
}

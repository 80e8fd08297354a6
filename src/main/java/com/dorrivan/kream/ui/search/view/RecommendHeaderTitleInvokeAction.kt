/*
 * Callback that offers its stored value to the channel on each invoke, like
 * RecommendHeaderTitleAction; a rejected trySend is ignored.
 */
package com.dorrivan.kream.ui.search.view

import androidx.constraintlayout.compose.j_2
import kotlinx.coroutines.channels.Channel

class RecommendHeaderTitleInvokeAction(
    private val channel: Channel<j_2>,
    private val value: j_2,
) : Function0<Unit> {
    override fun invoke() {
        channel.trySend(value)
    }
}

/*
 * Callback that offers its stored value to the channel on each invoke; trySend never suspends, and
 * a rejected send is ignored.
 */
package com.dorrivan.kream.ui.search.view

import androidx.constraintlayout.compose.j_2
import kotlinx.coroutines.channels.Channel

class RecommendHeaderTitleAction(
    private val channel: Channel<j_2>,
    private val value: j_2,
) : Function0<Unit> {
    override fun invoke() {
        channel.trySend(value)
    }
}

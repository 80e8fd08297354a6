/*
 * Handles a page request by flagging it as a button click and then moving the pager to that page.
 */
package com.dorrivan.kream.ui.home.collection.viewholder

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import com.dorrivan.kream.util.ViewEvent
import kotlinx.coroutines.CoroutineScope

internal class PageChangedHandler(
    private val pendingEvent: MutableState<ViewEvent>,
    private val scope: CoroutineScope,
    private val pagerState: PagerState
) {
    fun onPageChanged(page: Int) {
        // The event is set before the move, so anything that reads this state along with the
        // resulting page change sees a click.
        pendingEvent.value = ViewEvent.ButtonClick
        scope.movePageLarge(pagerState, page)
    }
}

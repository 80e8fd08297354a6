/*
 * Turns a tab tap into a coroutine launched in the given scope, because scrollToPage suspends, and
 * jumps the pager to its fixed page without animation.
 */
package com.dorrivan.kream.ui.transaction.buy

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class TabClickAction(
    private val scope: CoroutineScope,
    private val pagerState: PagerState,
    private val page: Int
) : () -> Unit {
    override fun invoke() {
        run {
            scope.launch {
                pagerState.scrollToPage(page)
            }
        }
    }
}

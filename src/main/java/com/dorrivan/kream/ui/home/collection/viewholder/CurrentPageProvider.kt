/*
 * Returns the result of calling y on the held pager state, evaluated anew each time it is invoked.
 */
package com.dorrivan.kream.ui.home.collection.viewholder

import androidx.compose.foundation.pager.PagerState

private class CurrentPageProvider(private val state: PagerState) : Function0<Int> {
    override fun invoke(): Int {
        return state.y()
    }
}

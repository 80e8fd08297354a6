/*
 * Keeps the shop screen's scroll and pull-refresh flags in Orbit state and turns a scroll-to-top
 * request into a one-off event, which only fires once setCanScrollBackward has stored true.
 */
package com.dorrivan.kream.ui.my.shop

import com.dorrivan.kream.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

@HiltViewModel
class MyShopViewModel @Inject constructor() : BaseViewModel<MyShopState, MyShopEvent>() {

    override fun initialState(): MyShopState
        = MyShopState()
    
    // Posts a scroll-to-top event only when the list is not already at the top.
    fun scrollTop(): Boolean {
        // The flag is read outside an intent so the Boolean result returns at once, while the
        // event is posted inside the launched intent.
        return if (state.canScrollBackward) {
            intent { postSideEffect(MyShopEvent.ScrollTop.INSTANCE) }
            true
        } else false
    }
    
    /**
     * scrollTop reads this flag to decide whether to post an event.
     */
    fun setCanScrollBackward(canScrollBackward: Boolean): Job = intent {
        reduce { state.copy(canScrollBackward = canScrollBackward) }
    }
    
    /**
     * Returns the launched Job so callers can wait for the state update.
     */
    fun setRefreshing(pullRefreshing: Boolean): Job = intent {
        reduce { state.copy(pullRefreshing = pullRefreshing) }
    }
}

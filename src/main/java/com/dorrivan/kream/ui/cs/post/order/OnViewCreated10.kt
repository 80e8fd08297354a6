package com.dorrivan.kream.ui.cs.post.order

import androidx.paging.c0_2
import androidx.paging.e_2

/**
 * Holds no state, so one shared instance serves every call.
 */
internal object LoadStateSelector : Function1<e_2, c0_2> {
    override fun invoke(states: e_2): c0_2 =
        states.e()
}

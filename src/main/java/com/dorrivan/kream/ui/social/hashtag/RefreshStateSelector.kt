package com.dorrivan.kream.ui.social.hashtag

import androidx.paging.c0_2
import androidx.paging.e_2

/**
 * Selects a single load state out of the combined load states.
 */
object RefreshStateSelector {
    /**
     * Reads the same e() state that PagingStateCollector tests.
     */
    operator fun invoke(value: e_2): c0_2 {
        return value.e()
    }
}

package com.dorrivan.kream.ui.portfolio

import androidx.paging.c0_2
import androidx.paging.e_2

/**
 * Maps each load-state value to whatever its e() returns.
 */
internal object PagingDataMapper : (e_2) -> c0_2 {
    override fun invoke(loadStates: e_2): c0_2 = loadStates.e()
}

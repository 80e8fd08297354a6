/*
 * Copies each paging data emission from the paging source factory into ExhibitionState and keeps
 * the rest of the state.
 */
package com.dorrivan.kream.ui.exhibition

import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun ExhibitionViewModel.pagingDataLauncher() {
    pagingSourceFactory.pagingDataFlow.collect { pagingData ->
        intent { reduce { state.copy(pagingData = pagingData) } }
    }
}

/*
 * Holds the exhibition screen state: optional info, paged items starting empty, and a progress
 * flag.
 */
package com.dorrivan.kream.ui.exhibition

import androidx.paging.PagingData
import com.dorrivan.kream.models.event.ExhibitionInfo

data class ExhibitionState(
    val info: ExhibitionInfo? = null,
    val pagingData: PagingData<ExhibitionUiModel> = PagingData.empty(),
    val isProgressVisible: Boolean = false
)

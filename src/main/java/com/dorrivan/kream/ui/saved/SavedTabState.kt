package com.dorrivan.kream.ui.saved

import androidx.paging.PagingData
import nt.ImmutableList2

/**
 * pagingData starts empty, so a state can exist before any page loads.
 */
data class SavedTabState(
    val subGroupData: ImmutableList2<SavedListItem>,
    val pagingData: PagingData<SavedItem> = PagingData.empty(),
    val showSubGroupDivider: Boolean = false,
    val isProgressVisible: Boolean = false
)

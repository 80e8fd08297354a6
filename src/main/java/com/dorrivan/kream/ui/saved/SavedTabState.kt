/*
 * Holds the saved tab's screen state.
 */
package com.dorrivan.kream.ui.saved

import androidx.paging.PagingData
import kotlinx.collections.immutable.ImmutableList

/**
 * Only subGroupData is required; paging starts empty and both flags start false.
 */
data class SavedTabState(
    val subGroupData: ImmutableList<SavedListItem>,
    val pagingData: PagingData<SavedItem> = PagingData.empty(),
    val showSubGroupDivider: Boolean = false,
    val isProgressVisible: Boolean = false
)

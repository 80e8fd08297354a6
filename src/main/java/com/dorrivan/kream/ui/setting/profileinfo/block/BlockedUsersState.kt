/*
 * Pairs the blocked users paging stream with a progress bar visibility flag.
 */
package com.dorrivan.kream.ui.setting.profileinfo.block

import androidx.paging.PagingData

data class BlockedUsersState(
    val pagingData: PagingData<BlockedUserItem>,
    val showProgressBar: Boolean
)

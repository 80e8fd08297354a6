package com.dorrivan.kream.ui.kicks

import androidx.paging.PagingData
import com.dorrivan.kream.models.social.StyleFeedItem

data class KicksMainState(
    val longPressed: Boolean = false,
    val selectedVideoId: String? = null,
    val isMute: Boolean = KicksViewerActivity.isMute,
    val restoreMute: Boolean = false,
    val pagingData: PagingData<StyleFeedItem> = PagingData.empty(),
    val loadState: KicksLoadState = KicksLoadState.LoadingState,
    val movePosition: Int = -1,
    val profileMovePosition: Int = -1,
    // The last setting enableVerticalScroll sent the viewer (pages read it when they start playing).
    val enableVerticalScroll: Boolean = true,
)

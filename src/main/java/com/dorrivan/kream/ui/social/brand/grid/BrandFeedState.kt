package com.dorrivan.kream.ui.social.brand.grid

import androidx.paging.PagingData
import com.dorrivan.kream.models.product.SortingChoice
import com.dorrivan.kream.models.social.StyleNotice
import com.dorrivan.kream.ui.social.feed.SocialItem

/**
 * A brand's tagged styles (BrandFeedGridViewModel's state; written from the view model, which sets
 * the pages, the style notice and the sort, and from the fragment, which shows [brandName] and
 * hands [data] to its grid).
 */
data class BrandFeedState(
    val brandName: String = "",
    val postList: PagingData<SocialItem> = PagingData.empty(),
    val styleNotice: StyleNotice? = null,
    val filterInfo: FilterInfoGroup? = null,
) {
    /** The pages under the name the fragment reads. */
    val data: PagingData<SocialItem>
        get() = postList
}

/** The sort in force ([title], the chosen sort's name) and the choices the feed offers. */
data class FilterInfoGroup(
    val title: String,
    val filterChoices: List<SortingChoice>,
)

/** The state under the name the fragment takes it by (its side effects: BrandFeedEffect, imported as SocialSideEffect). */
typealias SocialState = BrandFeedState

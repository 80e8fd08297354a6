/*
 * Puts a newly emitted paging stream into the brand feed grid state through an Orbit intent,
 * replacing any earlier stream.
 */
package com.dorrivan.kream.ui.social.brand.grid

import androidx.paging.PagingData
import com.dorrivan.kream.ui.social.feed.SocialItem
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce

private fun BrandFeedGridViewModel.collectPagingData(data: PagingData<SocialItem>) = intent {
    reduce {
        state.copy(pagingData = data, brandName = brandId)
    }
}

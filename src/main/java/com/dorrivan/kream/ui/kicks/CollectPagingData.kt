/*
 * Replaces the paging data held in the view model state with the given snapshot, inside an Orbit
 * intent.
 */
package com.dorrivan.kream.ui.kicks

import androidx.paging.PagingData
import com.dorrivan.kream.models.social.StyleFeedItem
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce

fun KicksMainViewModel.collectPagingData(data: PagingData<StyleFeedItem>) =
    intent {
        reduce {
            this.state.copy(
                pagingData = data
            )
        }
    }

/*
 * Stores a given page stream of social items as the state's social feed, replacing any earlier
 * stream, through a single intent.
 */
package com.dorrivan.kream.ui.my

import androidx.paging.PagingData
import com.dorrivan.kream.ui.social.feed.SocialItem
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce

class PagingDataCollector(
    private val model: MyViewModel
) {
    suspend fun collect(data: PagingData<SocialItem>) {
        model.intent {
            reduce {
                state.copy(
                    socialFeed = data
                )
            }
        }
    }
}

/*
 * Watches the result emissions for one post. When a failure carries HTTP 404, it passes the view
 * model and that post to callPostDeletedOffer. Successful results are ignored.
 */
package com.dorrivan.kream.ui.social.brand.list

import com.dorrivan.kream.models.social.SocialPost
import com.dorrivan.kream.util.fromThrowable
import com.dorrivan.kream.util.handleError
import java.net.HttpURLConnection
import kotlinx.coroutines.flow.FlowCollector

class LikeCollector<T : Any>(
    private val model: BrandFeedListViewModel,
    private val post: SocialPost
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Each emitted value must be a Result; any other type fails this cast with
        // ClassCastException.
        val r = value as Result<*>
        val error = r.exceptionOrNull()
        if (error != null) {
            error.fromThrowable().handleError {
                if (it?.code == HttpURLConnection.HTTP_NOT_FOUND) {
                    BrandFeedListViewModel.callPostDeletedOffer(model, post)
                    return@handleError true
                }
                return@handleError false
            }
        }
    }
}

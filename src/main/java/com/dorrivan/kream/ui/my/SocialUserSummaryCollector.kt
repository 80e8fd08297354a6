/*
 * Copies each non-null social user summary from the use case into state, but only when it belongs
 * to the app's current user.
 */
package com.dorrivan.kream.ui.my

import com.dorrivan.kream.KreamApp
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filterNotNull
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce

class SocialUserSummaryCollector(
    private val model: MyViewModel
) {
    suspend fun collect() {
        model.socialUserSummaryUseCase.invoke()
            .filterNotNull()
            .collect {
                // The id is read again for each emission, so summaries are skipped while no
                // current id is set or after it changes.
                val globalUserId = KreamApp.instance().currentUserId
                if (globalUserId == null) return@collect
                // Ignore summaries of other users
                if (globalUserId != it.socialUserValue?.userId) return@collect
                model.intent {
                    reduce {
                        state.copy(socialUserSummary = it)
                    }
                }
            }
    }
}

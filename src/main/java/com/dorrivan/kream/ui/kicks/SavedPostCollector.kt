/*
 * Handles each result of a save-post request in an orbit intent: a success posts a snackbar side
 * effect when showSnackBar is set, and a failure goes to handleError with
 * SavedPostNotFoundPredicate.
 */
package com.dorrivan.kream.ui.kicks

import com.dorrivan.kream.R
import com.dorrivan.kream.models.social.SocialActionCount
import com.dorrivan.kream.util.fromThrowable
import com.dorrivan.kream.util.handleError
import com.dorrivan.kream.ui.social.post.thumbnailUrl
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

class SavedPostCollector<T>(
    private val showSnackBar: Boolean,
    private val context: SimpleSyntax<KicksState, KicksNavigation>,
    private val model: KicksViewModel,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // A Result is either a success or a failure, so exactly one of the two branches below acts
        // on each emitted value.
        val result = value as Result<SocialActionCount>
        if (result.isSuccess) {
            if (showSnackBar)
                context.postSideEffect(
                    KicksNavigation.ShowSnackBar(
                        model.socialPost.thumbnailUrl,
                        R.string.saved_post_message,
                        R.string.saved_post_action
                    )
                )
        }
        val e = result.exceptionOrNull()
        if (e != null) e.fromThrowable().handleError { SavedPostNotFoundPredicate(model).invoke(it) }
    }
}

/*
 * Collects social post actions; when the paging factory starts on Style, each deletion posts a
 * removal side effect and filters that post out of the loaded pages.
 */
package com.dorrivan.kream.ui.saved

import app.action.onDeleted
import androidx.paging.filter
import kotlinx.coroutines.flow.g
import org.orbitmvi.orbit.syntax.simple.intent

internal suspend fun SavedFragmentViewModel.collectStyleActions() {
    g.t0(getSocialPostUseCase.actions).collect {
        if (savedItemsPagingSourceFactory.initialState == SavedSubGroup.Style) {
            it.onDeleted { post ->
                intent { postRemovedEffect(post.idValue.toInt()) }
                savedItemsPagingSourceFactory.reduce {
                    // Non-style items always pass the filter.
                    filter { item ->
                        item.isNotRemovedItem(post.idValue.toInt())
                    }
                }

            }

        }
    }
}

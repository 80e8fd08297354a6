/*
 * Keeps a user search screen's state in step with a repository built on the view model's scope,
 * collecting its data flow in an intent started at construction and copying each emission into the
 * state.
 */
package com.dorrivan.kream.ui.social.search.tab

import api.TagSearchApi as SearchApi
import com.dorrivan.kream.ui.base.BaseViewModel
import model.SearchUserData
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce
import androidx.lifecycle.viewModelScope
import search.SearchUserState
import search.TagSearchRepository

class SearchUserViewModel(
    api: SearchApi
) : BaseViewModel<SearchUserState, Nothing>() {

    val userStore =
        TagSearchRepository(viewModelScope, api, "users")

    init {
        intent {
            // Every emitted user list replaces the data held in the current state.
            userStore.dataFlow().collect { data ->
                reduce { state.copy(data) }
            }
        }
    }

    /**
     * Until the repository's flow first emits, the state holds SearchUserData.INITIAL.
     */
    override fun initialState(): SearchUserState = SearchUserState(SearchUserData.INITIAL)
}

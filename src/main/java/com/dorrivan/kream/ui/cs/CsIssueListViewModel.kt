/*
 * Runs the customer-service issue list: a Pager builds each paging source from the last loaded
 * issue categories, and every PagingData it emits is copied into state. refresh loads CS info into
 * state and, on success, stores the categories and invalidates the current source so the list
 * reloads with them. The navigation methods only post side effects.
 */
package com.dorrivan.kream.ui.cs

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.cachedIn
import com.dorrivan.kream.models.cs.CustomerIssueType
import com.dorrivan.kream.ui.base.BaseViewModel
import com.dorrivan.kream.usecase.cs.GetAppCsIssueUseCase
import com.dorrivan.kream.usecase.cs.GetCsInfoUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

@HiltViewModel
class CsIssueListViewModel @Inject constructor(
    private val csInfoUseCase: GetCsInfoUseCase,
    private val getCsIssuesUseCase: GetAppCsIssueUseCase
) : BaseViewModel<CsIssueListState, CsNavigation>() {

    override fun initialState(): CsIssueListState = CsIssueListState()

    /**
     * Read by the Pager factory each time it builds a source; null until the first successful CS
     * info load.
     */
    private var issueTypes: List<CustomerIssueType>? = null
    /**
     * Set by the factory so that refresh can invalidate whichever source is current.
     */
    private var pagingSource: PagingSource<*, *>? = null

    /**
     * cachedIn keeps loaded pages for as long as viewModelScope lives, so later collectors get the
     * same pages without loading them again.
     */
    private val pagingDataFlow =
        Pager(PagingConfig(pageSize = 20), initialKey = null) {
            CSIssuePagingSource(getCsIssuesUseCase, issueTypes).also {
                pagingSource = it
            }
        }.flow.cachedIn(viewModelScope)

    init {
        viewModelScope.launch {
            pagingDataFlow.collect { data ->
                intent {
                    reduce {
                        state.copy(
                            csIssuePagingData = data
                        )
                    }
                }
            }
        }
        // The first CS info load supplies the categories, and its success rebuilds the list with
        // them.
        refresh()
    }

    fun navigateCsPost() = intent {
        postSideEffect(CsNavigation.NavigateCsPost.INSTANCE)
    }

    fun navigateFAQ() = intent {
        postSideEffect(CsNavigation.NavigateFaq.INSTANCE)
    }

    /** The list's buttons call these names: the same as [navigateCsPost] and [navigateFAQ]. */
    fun navigateToCsPost() = navigateCsPost()

    fun navigateToFaq() = navigateFAQ()

    fun refresh() {
        viewModelScope.launch {
            csInfoUseCase.execute(Unit).collect {
                intent {
                    reduce {
                        val newState = state
                        if (it.isSuccess) {
                            // Reload the issue list with the new categories
                            issueTypes = it.getOrThrow().categoryList
                            // Invalidating makes the Pager call the factory again, which picks up
                            // the issueTypes set just above; if no source exists yet, nothing
                            // happens.
                            pagingSource?.invalidate()
                        }
                        // csInfo keeps the result whether it succeeded or failed.
                        newState.copy(
                            csInfo = it
                        )
                    }
                }
            }
        }
    }
}

/*
 * Holds the state for sharing a portfolio, made of a summary and a list of have items. On creation
 * it collects summary updates from one use case, starts that use case's fetch separately, and
 * loads have items requested with the "profit_percentage" parameter. Permission dialogs are posted
 * as one-off side effects rather than kept in state.
 */
package com.dorrivan.kream.ui.portfolio

import androidx.lifecycle.viewModelScope
import analytics.EventTracker
import app.params.HaveWishParam
import com.dorrivan.kream.ui.base.BaseViewModel
import com.dorrivan.kream.usecase.my.GetMySummaryUseCase
import com.dorrivan.kream.usecase.user.GetHaveFlowUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

@HiltViewModel
class SharePortfolioViewModel @Inject constructor(
    private val getMySummaryUseCase: GetMySummaryUseCase,
    private val getHaveUseCase: GetHaveFlowUseCase,
    eventTracker: EventTracker,
) : BaseViewModel<SharePortfolioState, PortfolioDialogAction>(), EventTracker by eventTracker {

    /**
     * Both summary and items stay null until the first non-null summary or successful have result
     * arrives.
     */
    override fun initialState(): SharePortfolioState = SharePortfolioState(null, null)

    /**
     * Changes no state; only emits a side effect for the UI to handle.
     */
    fun showPermissionRationalDialog() = intent {
        postSideEffect(PortfolioDialogAction.ShowPermissionRationalDialog.INSTANCE)
    }

    fun showPermissionDeniedPermanentlyDialog() = intent {
        postSideEffect(PortfolioDialogAction.ShowPermissionDeniedPermanentlyDialog.INSTANCE)
    }

    init {
        viewModelScope.launch {
            launch {
                // Every summary emitted by the use case updates the portfolio part of the state
                getMySummaryUseCase.getSummaryState().filterNotNull().collect {
                    intent { reduce { state.copy(summary = it.portfolio) } }
                }
            }
        }

        // Starts the summary fetch; launchIn discards this flow's values, so summaries reach the
        // state only through the getSummaryState collector above.
        getMySummaryUseCase.execute(Unit).launchIn(viewModelScope)

        viewModelScope.launch {
            getHaveUseCase.execute(HaveWishParam("profit_percentage", null))
                .collect {
                    // Failed results are dropped, so items keep their previous value, which is
                    // null before any success.
                    it.onSuccess {
                        intent { reduce { state.copy(items = it.items) } }
                    }
                }
        }
    }
}

/*
 * Holds the buying list screen's Orbit state: each tab's status filter choices and the bid counts
 * shown per tab. Building the view model starts both loads. The stored choices are then used to
 * resolve a filter's display name and to post the dialog side effect. Until the choices arrive,
 * both of those return nothing.
 */
package com.dorrivan.kream.ui.transaction.buy

import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import com.dorrivan.kream.prefs.DevelopmentPreference
import com.dorrivan.kream.ui.base.BaseViewModel
import com.dorrivan.kream.usecase.market.GetBidFiltersUseCase
import com.dorrivan.kream.usecase.market.GetBidsCountsUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.collections.immutable.persistentMapOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toImmutableMap
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

@HiltViewModel
class BuyingListViewModel @Inject constructor(
    private val developmentPreference: DevelopmentPreference,
    private val bidFiltersUseCase: GetBidFiltersUseCase,
    private val bidsCountsUseCase: GetBidsCountsUseCase,
) : BaseViewModel<BuyingListState, BuyingListAction>(), DevelopmentPreference by developmentPreference {
    init {
        // Both calls only start asynchronous work, so the counts and the choices can land in state
        // in either order.
        updateCount()
        requestFilters()
    }

    override fun initialState(): BuyingListState
        = BuyingListState()

    // Falls back to the tab's first choice when no choice matches the given value.
    fun getStatusFilterName(tabKey: String, valueText: String?): String?{
        val filterChoicesMap = state.filterChoicesMap ?: return null
        val choices = filterChoicesMap[tabKey] ?: return null
        return (choices.firstOrNull { it.valueText == valueText } ?: choices.firstOrNull())?.nameValue
    }

    /**
     * Posts nothing if the choices are not loaded yet, or if the tab key is absent or maps to
     * null.
     */
    fun onClickFilterItem(tabKey: String, statusKey: String?) = intent{
        (state.filterChoicesMap ?: return@intent).let { map ->
            map[tabKey]?.let { options ->
                postSideEffect(
                    BuyingListAction.ShowStatusFilterDialog(
                        bundleOf("status_filter_key" to options.toList(), "status_key" to statusKey)
                    )
                )
            }
        }
    }

    fun requestFilters() {
        // Once a map is stored, later calls return at once and reuse it instead of querying again.
        if (state.filterChoicesMap != null) return

        viewModelScope.launch{
            bidFiltersUseCase(BUYINGS_ALL).collect { response ->
                response.getOrNull()?.tabsOrNull?.let { remote ->
                    val map = remote.associate { it.key to it.sections?.firstOrNull()?.choicesList?.toImmutableList() }
                    intent{
                        reduce {
                            state.copy(filterChoicesMap = map.toImmutableMap())
                        }
                    }
                }
            }
        }
    }

    /**
     * Indexes 0, 1 and 2 hold the bidding, pending and history counts as text, so a pending count
     * of 3 becomes "3" at key 1. A failed result leaves the previous counts unchanged.
     */
    fun updateCount() = intent{ bidsCountsUseCase(null to null).collect { it.onSuccess { counts ->
        reduce{ state.copy(bidsCount = persistentMapOf(0 to counts.biddingCount.toString(),
            1 to counts.pendingCount.toString(),
            2 to counts.historyCount.toString()))
        }
    }}}

    companion object {
        const val BUYINGS_ALL = "all"
    }
}

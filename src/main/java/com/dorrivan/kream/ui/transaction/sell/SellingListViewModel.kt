/*
 * Drives a list screen of one's own asks: it keeps per-tab filter choices and three counts in
 * Orbit state, and sends dialog events to the view. Creating it starts a count fetch and a filter
 * fetch. A null filter map means the filters have not loaded yet, so the lookup and click methods
 * return null or do nothing until then.
 */
package com.dorrivan.kream.ui.transaction.sell

import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import com.dorrivan.kream.models.product.ShopFilter
import com.dorrivan.kream.models.product.ShopFilterChoice
import com.dorrivan.kream.models.product.ShopFilterTab
import com.dorrivan.kream.prefs.DevelopmentPreference
import com.dorrivan.kream.ui.base.BaseViewModel
import com.dorrivan.kream.usecase.market.GetAskFiltersUseCase
import com.dorrivan.kream.usecase.market.GetAsksCountsUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentMapOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toImmutableMap
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

@HiltViewModel
class SellingListViewModel @Inject constructor(
    private val developmentPreference: DevelopmentPreference,
    private val askFiltersUseCase: GetAskFiltersUseCase,
    private val asksCountsUseCase: GetAsksCountsUseCase
) : BaseViewModel<SellingListState, SellDialogEvent>(), DevelopmentPreference by developmentPreference {

    init {
        updateCount()
        requestFilters()
    }

    /**
     * Returns the name of the tab's choice whose valueText equals status, or the first choice's
     * name when none match, including when status is null. It returns null if the filters are
     * unloaded, the tab is unknown or its list is empty.
     */
    fun getStatusFilterName(tab: String, status: String?): String? {
        return state.filterChoicesMap
            ?.get(tab)?.run { find { it.valueText == status } ?: firstOrNull() }
            ?.nameValue
    }

    override fun initialState(): SellingListState =
        SellingListState()

    /**
     * Posts no dialog when the tab has no entry. The bundle carries a copy of the choices as a
     * list, plus the status to preselect.
     */
    fun onClickFilterItem(tab: String, status: String?): Job = intent {
        state.filterChoicesMap?.get(tab)?.run {
            postSideEffect(
                SellDialogEvent.ShowStatusFilterDialog(
                    bundleOf(
                        "status_filter_key" to toList(),
                        "status_key" to status
                    )
                )
            )
        }
    }

    fun requestFilters() {
        // Once a map is stored, later calls skip the network request.
        if (state.filterChoicesMap != null) return
        viewModelScope.launch {
            askFiltersUseCase.execute("all")
                .collect { result: Result<ShopFilter> ->
                    result.getOrNull()
                        ?.tabsOrNull
                        ?.associate { shopFilterTab: ShopFilterTab -> shopFilterTab.key to shopFilterTab.sections?.firstOrNull()?.choicesList?.toImmutableList() }
                        ?.let { filterChoicesMap: Map<String?, ImmutableList<ShopFilterChoice>?> ->
                            intent {
                                // Each tab key maps to the choices of that tab's first section
                                // only, and tabs with no sections map to null.
                                reduce {
                                    state.copy(filterChoicesMap = filterChoicesMap.toImmutableMap())
                                }
                            }
                        }
                }
        }
    }

    fun updateCount(): Job = intent {
        asksCountsUseCase.execute(null to null).collect { result ->
            result.onSuccess { marketCount ->
                reduce {
                    // The keys 0, 1 and 2 hold the bidding, pending and history counts as strings.
                    // A failed result leaves the previous counts in place.
                    state.copy(
                        asksCount =
                        persistentMapOf(
                            0 to marketCount.biddingCount.toString(),
                            1 to marketCount.pendingCount.toString(),
                            2 to marketCount.historyCount.toString(),
                        )
                    )
                }
            }
        }
    }

}

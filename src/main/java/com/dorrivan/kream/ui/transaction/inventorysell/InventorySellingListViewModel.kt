/*
 * Holds the state of the inventory selling list for an Orbit-style view model: tab, edit mode,
 * empty flag and transaction status. The tab index lives in a plain field outside the Orbit state.
 * Each tab change emits a ChangeTab side effect and turns edit mode off. A status change turns
 * edit mode off only when the new status differs from the current one.
 */
package com.dorrivan.kream.ui.transaction.inventorysell

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.dorrivan.kream.models.market.TransactionStatus
import com.dorrivan.kream.prefs.DevelopmentPreference
import com.dorrivan.kream.ui.base.SavedStateBaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

@HiltViewModel
class InventorySellingListViewModel @Inject constructor(
    private val developmentPreference: DevelopmentPreference,
    private val savedStateHandle: SavedStateHandle
) : SavedStateBaseViewModel<InventorySellingListState, TabAction>(savedStateHandle),
    DevelopmentPreference by developmentPreference {
    // tab
    private var selectedTab = 0
    /**
     * changeCurrentTab does not update this; only postSelectedTab pushes selectedTab here, so
     * observers see its value as of that call.
     */
    private val selectedTabLiveData = MutableLiveData<Int>()

    /**
     * public variable
     */
    fun getSelectedTabLiveData(): LiveData<Int> {
        return selectedTabLiveData
    }

    fun getSelectedTab(): Int {
        return selectedTab
    }

    /**
     * public function
     */
    fun changeCurrentTab(tab: Int, withAnim: Boolean = true) = intent {
        selectedTab = tab
        postSideEffect(TabAction.ChangeTab(tab, withAnim))
        changeEditMode(false)
    }

    fun changeEditMode(isEditMode: Boolean) = intent {
        reduce {
            state.copy(isEditMode = isEditMode)
        }
    }

    fun setHasEmptyItem(hasEmpty: Boolean) = intent {
        reduce {
            state.copy(isEmpty = hasEmpty)
        }
    }

    fun changeStatus(status: TransactionStatus) = intent {
        // Picking the status already shown changes nothing, so edit mode survives.
        if (status != state.statusValue) {
            reduce {
                state.copy(status = status)
            }
            changeEditMode(false)
        }
    }

    fun postSelectedTab() {
        selectedTabLiveData.postValue(selectedTab)
    }

    /**
     * Initial State
    */
    override fun initialState(): InventorySellingListState {
        // With no saved "status" key, the first status of the Request tab is used.
        return InventorySellingListState(
            status = savedStateHandle.get<TransactionStatus>("status") ?: InventorySellingTab.Request.getStatuses().first()
        )
    }
}

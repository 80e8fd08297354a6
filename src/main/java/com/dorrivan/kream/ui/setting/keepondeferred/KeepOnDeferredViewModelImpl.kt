/*
 * Holds a flag plus a modal title and description list. showModalInfo seeds them,
 * toggleKeepOnDeferred flips the flag, and onPrimaryAction emits the flag's current value as a
 * side effect without changing state.
 */
package com.dorrivan.kream.ui.setting.keepondeferred

import com.dorrivan.kream.models.market.KeepOnDeferredModalInfo
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class KeepOnDeferredViewModelImpl @Inject constructor() : KeepOnDeferredViewModel() {

    override fun initialState() = KeepOnDeferredUiState()

    override fun onPrimaryAction() {
        intent {
            postSideEffect(KeepOnDeferredState.KeepOnDeferredFlagState(state.isKeepOnDeferred))
        }
    }

    /**
     * A null info empties the title and descriptions and sets the flag false, as does a null
     * isSelected.
     */
    override fun showModalInfo(info: KeepOnDeferredModalInfo?) {
        intent {
            reduce {
                state.copy(
                    title = info?.titleText ?: "",
                    descriptions = info?.descriptionList ?: listOf(),
                    isKeepOnDeferred = info?.isSelected == true,
                )
            }
        }
    }

    override fun toggleKeepOnDeferred() {
        intent {
            reduce {
                state.copy(
                    isKeepOnDeferred = !state.isKeepOnDeferred
                )
            }
        }
    }
}

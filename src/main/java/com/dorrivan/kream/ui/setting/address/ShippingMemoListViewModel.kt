/*
 * Loads the user's shipping memo presets, works out which one starts selected, and turns them into
 * checkable list items. Orbit intents drive the flow: the init intent collects the use case flow
 * into state, while the click handlers only post side effects and update the selectedMemo field.
 * The starting selection comes from the navigation arguments and is matched against the loaded
 * list by text and type. A load failure or an empty list posts NavigateBack with no result, and
 * saving posts NavigateBack carrying the chosen memo.
 */
package com.dorrivan.kream.ui.setting.address

import androidx.lifecycle.SavedStateHandle
import com.dorrivan.kream.models.user.PresetDisplayType
import com.dorrivan.kream.models.user.UserShippingMemo
import com.dorrivan.kream.ui.base.BaseViewModel
import com.dorrivan.kream.usecase.user.GetUserShippingMemosUseCase
import com.dorrivan.kream.util.fromThrowable
import com.dorrivan.kream.util.handleError
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

@HiltViewModel
class ShippingMemoListViewModel @Inject constructor(
    private val useCase: GetUserShippingMemosUseCase,
    savedStateHandle: SavedStateHandle
): BaseViewModel<ShippingMemoListState, ShippingMemoEffect>() {
    /**
     * Navigation arguments are read once here; shippingMemoValue seeds both the first selection
     * and the custom text shown in the direct-input row.
     */
    private val stateContainer: ShippingMemoListFragmentArgs = ShippingMemoListFragmentArgs.fromSavedStateHandle(savedStateHandle)

    /**
     * The selection is kept outside the Orbit state, so clicks change it without a reduce; check
     * marks in state are set only when the list loads.
     */
    private var selectedMemo : UserShippingMemo? = this.stateContainer.shippingMemoValue

    init {
        intent {
            // Each emission rebuilds the whole list and resolves the selection again from the
            // current selectedMemo.
            useCase.execute(Unit).collect {
              it.fold(onSuccess = {
                  if(it.isEmpty()){
                      // With an empty list there is nothing to choose, so the screen closes
                      // without a result.
                      postSideEffect(ShippingMemoEffect.NavigateBack())
                  }else{
                      reduce {
                          // No selection or a type-0 selection falls back to the first type-0 memo
                          selectedMemo = if(selectedMemo == null || selectedMemo?.memoType == 0){
                              it.find { memo ->
                             memo.memoType==0
                          }
                          }else{
                              selectedMemo
                          }
                          // Resolve the selection against the loaded preset list
                          selectedMemo = it.find { memo ->
                              memo.memoText == selectedMemo?.memoText && (memo.memoType==selectedMemo?.memoType) && memo.presetType != PresetDisplayType.DirectInput && selectedMemo?.presetType != PresetDisplayType.DirectInput
                          }
                          // Otherwise the direct input entry is selected
                          if(selectedMemo == null) selectedMemo = it.find { directInput -> directInput.presetType == PresetDisplayType.DirectInput }
                          // Custom text is only prefilled from the argument: argument text "leave
                          // at door" with no preset match selects the direct-input row and fills
                          // it with that text.
                          val customValue = if(selectedMemo?.presetType == PresetDisplayType.DirectInput) stateContainer.shippingMemoValue?.memoText else null

                          state.copy(items = it.mapNotNull { memo ->
                              val isChosen = selectedMemo == memo
                              // Memos of any other preset type return null and are dropped by
                              // mapNotNull.
                              when(memo.presetType){
                                  PresetDisplayType.Applicable -> ShippingMemoItem.DefaultItem(shippingMemo = memo, isChecked = isChosen)
                                  PresetDisplayType.DirectInput -> ShippingMemoItem.InputItem(shippingMemo = memo, isChecked = isChosen, customText = customValue)
                                  else -> null
                              }
                          })
                      }
                  }
              },

                  onFailure = {
                    fromThrowable(it).handleError()
                    postSideEffect(ShippingMemoEffect.NavigateBack())
                  }
              )

            }
        }
    }

    override fun initialState(): ShippingMemoListState = ShippingMemoListState()
    /**
     * An empty or null value falls back to memoText, so "" on a preset "Ring bell" gives
     * description "Ring bell"; with no selection the result is null.
     */
    fun onClickSave(value: String?) = intent{
        postSideEffect(ShippingMemoEffect.NavigateBack(selectedMemo?.copy(description = if(value.isNullOrEmpty()) selectedMemo?.memoText else value)))
    }


    fun onClickShippingMemoItem(shippingMemo: UserShippingMemo) = intent {
        // Tapping the current memo posts nothing; otherwise the view receives the old and new
        // memos and toggles their checks itself.
        if(shippingMemo!=selectedMemo){
            postSideEffect(ShippingMemoEffect.CheckItemChanged(selectedMemo, shippingMemo))
            selectedMemo = shippingMemo
        }
    }
}

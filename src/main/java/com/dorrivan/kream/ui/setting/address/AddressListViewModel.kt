/*
 * Drives the address list screen: it loads the user's addresses into Orbit state, turns taps into
 * navigation or dialog side effects, and deletes addresses or makes one the default through use
 * cases. Each successful change reloads the list through updateList, which also runs once when the
 * view model is built. Fragment arguments from the SavedStateHandle set select mode and the
 * address that starts checked.
 */
package com.dorrivan.kream.ui.setting.address

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.dorrivan.kream.R
import com.dorrivan.kream.KreamApp
import com.dorrivan.kream.models.user.UserAddress
import com.dorrivan.kream.ui.base.BaseViewModel
import com.dorrivan.kream.usecase.user.DeleteAddressUseCase
import com.dorrivan.kream.usecase.user.GetAddressesUseCase
import com.dorrivan.kream.usecase.user.PostDefaultAddressesUseCase
import com.dorrivan.kream.util.fromThrowable
import com.dorrivan.kream.util.handleError
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

@HiltViewModel
class AddressListViewModel @Inject constructor(
    private val addressesUseCase: GetAddressesUseCase,
    private val postDefaultAddressesUseCase: PostDefaultAddressesUseCase,
    private val deleteAddressUseCase: DeleteAddressUseCase,
    savedStateHandle: SavedStateHandle
) : BaseViewModel<AddressListState, AddressListEffect>() {

    override fun initialState(): AddressListState
        = AddressListState()

    private val args: AddressListFragmentArgs = AddressListFragmentArgs.fromSavedStateHandle(savedStateHandle)

    private val isSelectMode = args.isSelectMode

    private val selectedAddress = args.currentAddressOrNull

    /**
     * Kotlin runs initializers in declaration order, so args, isSelectMode and selectedAddress are
     * already set when updateList reads them; moving this block above them would make it read
     * unset fields.
     */
    init {
        updateList()
    }

    fun deleteAddress(id: Int) {
        viewModelScope.launch {
            // Each emitted result is handled on its own; a success reloads the whole list instead
            // of removing the row locally.
            deleteAddressUseCase.execute(id).collect { result ->
                result.onSuccess {
                    updateList()
                }
                result.onFailure { it ->
                    val error = fromThrowable(it)
                    // Error codes 2306 and 2305 get their own message; any other error uses the default handling
                    handleError(error){
                        // Returning true marks the error as handled here, and false falls back to
                        // the default handling; a null error reaches the else branch. This code
                        // runs in viewModelScope rather than in an Orbit intent, so each toast is
                        // posted inside its own intent block.
                        when (it?.code){
                            2306 -> {
                                intent {
                                    postSideEffect(
                                        AddressListEffect.Toast2(
                                            R.string.deleteAddressErrorCode2306
                                        )
                                    )
                                }
                                true
                            }
                            2305 -> {
                                intent {
                                    postSideEffect(
                                        AddressListEffect.Toast2(
                                            R.string.deleteAddressErrorCode2305
                                        )
                                    )
                                }
                                true
                            }
                            else -> false
                        }
                    }
                }
            }
        }
    }

    /**
     * With the default null address the editor opens empty to add an address; toAdd follows the
     * screen's select mode.
     */
    fun navigateEditAddress(address: UserAddress? = null) = intent {
        postSideEffect(
            AddressListEffect.NavigateEditAddress(
                toAdd = isSelectMode, firstUse = false, address = address
            )
        )
    }

    /** The list's "new address" row: the editor with no address. */
    fun navigateAddAddress() = navigateEditAddress()

    fun onClickAddressItem(address: UserAddress) = intent {
        // In select mode a tap hands the address back to the caller; otherwise it opens the edit
        // dialog for that address.
        if (isSelectMode) {
            postSideEffect(AddressListEffect.NavigateBack(address))
        } else {
            postSideEffect(AddressListEffect.ShowAddressListEditDialog(address))
        }
    }

    fun setDefault(id: Int) {
        viewModelScope.launch {
            postDefaultAddressesUseCase.execute(id).collect { result ->
                result.onSuccess {
                    // The cached user's shipping address is replaced only when the returned
                    // address is the default; the list reloads in either case.
                    if (it.isDefault) {
                        KreamApp.instance.user?.let { user ->
                            KreamApp.instance.updateMe(user.copy(shippingAddress = it))
                        }
                    }
                    updateList()
                }

                result.onFailure {
                    handleError(fromThrowable(it))
                }
            }
        }
    }

    fun updateList() = intent {
        addressesUseCase.execute(Unit).collect { result ->
            result.onSuccess {
                // In select mode with no saved addresses, the screen goes straight to the editor
                // with firstUse set and leaves the state unchanged.
                if (isSelectMode && it.isEmpty()) {
                    postSideEffect(
                        AddressListEffect.NavigateEditAddress(
                            true, firstUse = true, address = null
                        )
                    )
                } else {
                    reduce {
                        // The add row always comes first, so the addresses start at index 1; for
                        // example, three addresses give four items.
                        val newList = arrayListOf<AddressListItem>(
                            AddressListItem.NewItem
                        )
                        newList.addAll(it.map {
                            AddressListItem.DefaultItem(
                                address = it,
                                isSelectMode = isSelectMode,
                                isChecked = it.isSameAddress(selectedAddress)
                            )
                        })
                        state.copy(items = newList)
                    }
                }
            }
            result.onFailure {
                handleError(fromThrowable(it))
                // When loading fails, the screen reports the error and then leaves with no
                // address.
                postSideEffect(AddressListEffect.NavigateBack())
            }
        }
    }
}

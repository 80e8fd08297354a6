package com.dorrivan.kream.ui.setting.address

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorrivan.kream.models.user.UserAddress
import com.dorrivan.kream.usecase.user.GetAddressesUseCase
import com.dorrivan.kream.util.Event
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The older activity form of the address book (AddressActivity; written from it): whether it picks an
 * address for the caller, the caller's current address, and the events the activity acts on: the
 * editor to open (its arguments) and the address picked (its id).
 */
@HiltViewModel
class AddressActivityViewModel @Inject constructor(
    private val getAddressesUseCase: GetAddressesUseCase
) : ViewModel() {
    var isSelectMode = false
    var currentShippingAddress: UserAddress? = null

    private val _editAddressEvent = MutableLiveData<Event<Bundle>>()
    val editAddressEvent: LiveData<Event<Bundle>> = _editAddressEvent

    private val _selectedAddressIdEvent = MutableLiveData<Event<Int>>()
    val selectedAddressIdEvent: LiveData<Event<Int>> = _selectedAddressIdEvent

    /**
     * Loads the user's addresses; picking one with none yet opens the editor at once, as the list
     * does (AddressListViewModel).
     */
    fun load() {
        viewModelScope.launch {
            getAddressesUseCase.execute(Unit).collect { result ->
                result.onSuccess {
                    if (isSelectMode && it.isEmpty()) {
                        _editAddressEvent.value = Event(EditAddressFragmentArgs(true, currentShippingAddress).toBundle())
                    }
                }
            }
        }
    }
}

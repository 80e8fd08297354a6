/*
 * Starts identification as soon as the view model is created, keeps the last successful start for
 * later reads, and publishes every result, success or failure, through result.
 */
package com.dorrivan.kream.ui.setting.identification

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorrivan.kream.models.auth.IdentificationStart
import com.dorrivan.kream.usecase.auth.PostStartIdentificationUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class IdentificationViewModel @Inject constructor(
    postStartIdentificationUseCase: PostStartIdentificationUseCase
) : ViewModel() {
    /**
     * Stays null until the first success; a later failed emission leaves the earlier value in
     * place.
     */
    var identificationStart: IdentificationStart? = null

    init {
        viewModelScope.launch {
            postStartIdentificationUseCase.execute(Unit).collect {
                if (it.isSuccess) identificationStart = it.getOrNull()
                _result.value = it
            }
        }
    }

    /**
     * Backing store for result; only this class sets it.
     */
    private val _result = MutableLiveData<Result<IdentificationStart>>()
    val result: LiveData<Result<IdentificationStart>>
        get() = _result
}

/*
 * Loads the user's summary for the interest screen. One coroutine copies each non-null summary
 * state into LiveData, and execute is launched separately in the same scope. Both stop when the
 * view model is cleared.
 */
package com.dorrivan.kream.ui.interest

import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorrivan.kream.models.my.MySummary
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import com.dorrivan.kream.usecase.my.GetMySummaryUseCase

class InterestViewModel @ViewModelInject constructor(getMySummaryUseCase: GetMySummaryUseCase) : ViewModel() {

    val summary = MutableLiveData<MySummary>()
    val wishCount = MutableLiveData<Long>()
    val raffleCount = MutableLiveData<Long>()

    init {
        viewModelScope.launch {
            getMySummaryUseCase.getSummaryState().filterNotNull().collect { summary.value = it }
        }
        getMySummaryUseCase.execute(Unit).launchIn(viewModelScope)
    }
}

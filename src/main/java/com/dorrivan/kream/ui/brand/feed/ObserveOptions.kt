package com.dorrivan.kream.ui.brand.feed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.t0
import kotlinx.coroutines.launch

/**
 * Collects option actions in viewModelScope and hands each one to emitOptions; the returned Job
 * stops this.
 */
internal fun BrandFeedViewModel.observeOptions() = viewModelScope.launch {
    wishUseCaseOf.optionActions().t0().collect { emitOptions(it) }
}

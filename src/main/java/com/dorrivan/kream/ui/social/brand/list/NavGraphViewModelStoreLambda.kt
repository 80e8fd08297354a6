/*
 * Returns the view-model store of the lazily resolved back-stack entry, so view models are kept
 * for that entry's lifetime.
 */
package com.dorrivan.kream.ui.social.brand.list

import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavBackStackEntry

private class NavGraphViewModelStoreLambda (private val viewModel:Lazy<NavBackStackEntry>):()->ViewModelStore {
    override  fun invoke() = viewModel.value.viewModelStore
}

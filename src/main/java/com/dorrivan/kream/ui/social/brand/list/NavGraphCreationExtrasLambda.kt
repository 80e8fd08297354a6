/*
 * Supplies view-model creation extras. It uses the caller's producer when one is given, otherwise
 * the default extras of the lazily resolved back-stack entry.
 */
package com.dorrivan.kream.ui.social.brand.list

import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavBackStackEntry

private class NavGraphCreationExtrasLambda(
    private val creation: (() -> CreationExtras)?,
    private val viewModel: Lazy<NavBackStackEntry>
) : () -> CreationExtras {
    override fun invoke() = creation?.invoke() ?: viewModel.value.defaultViewModelCreationExtras
}

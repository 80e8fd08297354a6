/*
 * On every call, returns the view-model store of the owner that storeOwner resolves from the lazy.
 */
package com.dorrivan.kream.ui.transaction

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

import owners.storeOwner

internal class ViewModelStoreLookup(
    private val getter: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {
    override fun invoke() = getter.storeOwner().viewModelStore
}

/*
 * Turns a fragment supplier into a store-owner supplier, since every Fragment is a
 * ViewModelStoreOwner; the supplier is called again on each invocation.
 */
package com.dorrivan.kream.ui.transaction

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreOwnerProvider(
    private val getter: () -> Fragment,
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = getter()
}

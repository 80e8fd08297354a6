/*
 * Always returns the fragment it was built with; BuyProductEntryStoreOwnerProducer casts that
 * result to a ViewModelStoreOwner.
 */
package com.dorrivan.kream.ui.trade.buy

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class BuyProductEntryOwnerProducer(private val fragment: Fragment) :
    Lambda<Fragment>(0),
    Function0<Fragment> {

    override fun invoke() =
        fragment
}

/*
 * Calls the wrapped BuyProductEntryOwnerProducer and casts the result to ViewModelStoreOwner,
 * which holds for the fragment it returns, since every Fragment is one.
 */
package com.dorrivan.kream.ui.trade.buy

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class BuyProductEntryStoreOwnerProducer(ownerProducer: BuyProductEntryOwnerProducer) : Lambda<ViewModelStoreOwner>(0),
        Function0<ViewModelStoreOwner> {

    /**
     * The field is typed as Function0<Any?>, so invoke must cast the result.
     */
    private val ownerProducer: Function0<Any?> = ownerProducer

    override fun invoke() =
            ownerProducer() as ViewModelStoreOwner
}

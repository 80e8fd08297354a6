/*
 * Supplies the ViewModelStore of the owner that PriceFormatter.ownerOf yields for the lazy, so the
 * ViewModel is kept in that owner's store.
 */
package com.dorrivan.kream.ui.trade.buy

import androidx.lifecycle.ViewModelStore
import format.PriceFormatter
import kotlin.jvm.internal.Lambda

public class BuyProductEntryStoreProducer(private val ownerLazy : Lazy<Any?>) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {

    override fun invoke() = PriceFormatter.ownerOf(this.ownerLazy).viewModelStore
}

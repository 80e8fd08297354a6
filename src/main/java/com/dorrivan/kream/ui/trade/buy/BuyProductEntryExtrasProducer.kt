/*
 * Supplies the CreationExtras for a ViewModel lookup from the owner that PriceFormatter.ownerOf
 * yields for the lazy: that owner's default extras when it has a default factory, otherwise
 * CreationExtras.Empty.
 */
package com.dorrivan.kream.ui.trade.buy

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import format.PriceFormatter
import kotlin.jvm.internal.Lambda

class BuyProductEntryExtrasProducer(private val ownerLazy: Lazy<Any?>) :
    Lambda<CreationExtras>(0),
    Function0<CreationExtras> {

    override fun invoke(): CreationExtras =
        ((PriceFormatter.ownerOf(this.ownerLazy) as? HasDefaultViewModelProviderFactory))?.defaultViewModelCreationExtras ?: CreationExtras.Empty
}

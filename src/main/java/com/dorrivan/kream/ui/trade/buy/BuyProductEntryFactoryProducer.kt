/*
 * Chooses the ViewModelProvider.Factory for the buy entry ViewModel: the default factory of the
 * owner that PriceFormatter.ownerOf yields for the lazy, if that owner has one, otherwise the
 * fragment's own default factory.
 */
package com.dorrivan.kream.ui.trade.buy

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import format.PriceFormatter
import kotlin.jvm.internal.Lambda

public class BuyProductEntryFactoryProducer(private val fragment : Fragment, private val ownerLazy : Lazy<Any?>) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {

    override fun invoke() = (PriceFormatter.ownerOf(this.ownerLazy) as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: this.fragment.defaultViewModelProviderFactory
}

/*
 * Binds nothing, so every card placeholder shows its layout as inflated, whatever LoadingItem it
 * gets.
 */
package com.dorrivan.kream.ui.home.today.viewholder

import com.dorrivan.kream.util.BindingViewHolder
import databinding.CardItemLoadingBinding
import loading.LoadingItem

internal val CardItemLoadingBinder = { _: BindingViewHolder<LoadingItem, CardItemLoadingBinding> ->
}

/*
 * Inflates ListWithHeaderBinding for the vertical medium container. The parent is used only for
 * layout params, and attaching the view is left to the RecyclerView.
 */
package com.dorrivan.kream.ui.home.collection.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.ListWithHeaderBinding

internal object VerticalMediumContainerBindingFactory :
  (LayoutInflater, ViewGroup) -> ListWithHeaderBinding {

  override fun invoke(layoutInflater: LayoutInflater, container: ViewGroup): ListWithHeaderBinding =
    ListWithHeaderBinding.inflate(layoutInflater, container, false)
}

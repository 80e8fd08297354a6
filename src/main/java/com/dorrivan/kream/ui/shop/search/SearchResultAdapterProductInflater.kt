/*
 * Creates a product row binding by inflating it with the supplied LayoutInflater against the
 * parent ViewGroup.
 */
package com.dorrivan.kream.ui.shop.search

import android.view.LayoutInflater
import android.view.ViewGroup
import s5.ItemSearchProductBinding

internal object SearchResultAdapterProductInflater : (LayoutInflater, ViewGroup) -> ItemSearchProductBinding {
  override fun invoke(inflater: LayoutInflater, parent: ViewGroup) = ItemSearchProductBinding.inflate(inflater, parent)

}

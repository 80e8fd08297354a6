/*
 * Creates a query row binding by inflating it with the supplied LayoutInflater against the parent
 * ViewGroup.
 */
package com.dorrivan.kream.ui.shop.search

import android.view.LayoutInflater
import android.view.ViewGroup
import s5.ItemSearchQueryBinding

internal object SearchResultAdapterQueryInflater : (LayoutInflater, ViewGroup) -> ItemSearchQueryBinding {
  override fun invoke(inflater: LayoutInflater, parent: ViewGroup) = ItemSearchQueryBinding.inflate(inflater, parent)

}

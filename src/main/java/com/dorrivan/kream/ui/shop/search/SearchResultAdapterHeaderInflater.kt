/*
 * Creates a header row binding by inflating it with the supplied LayoutInflater against the parent
 * ViewGroup.
 */
package com.dorrivan.kream.ui.shop.search

import android.view.LayoutInflater
import android.view.ViewGroup
import s5.ItemSearchHeaderBinding

internal object SearchResultAdapterHeaderInflater : (LayoutInflater, ViewGroup) -> ItemSearchHeaderBinding {
  override fun invoke(inflater: LayoutInflater, parent: ViewGroup) = ItemSearchHeaderBinding.inflate(inflater, parent)

}

/*
 * Renders one InventoryOptionItemView with fixed sample values inside a Column aligned to the top
 * start and padded horizontally by the horizontalPadding dimension resource.
 */
package com.dorrivan.kream.ui.trade.inventory.options.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import com.dorrivan.kream.R
import com.dorrivan.kream.models.product.ProductOption

/**
 * Passes option "245", id 0 and a cached count of 10; the trailing two-argument lambda ignores
 * both of its values, so any callback from the item does nothing.
 */
@Composable
fun InventoryOptionItemViewPreviewContent() =
   Column(
      modifier = Modifier.padding(horizontal = dimensionResource(R.dimen.horizontalPadding)),

      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start
   ) { InventoryOptionItemView(option = ProductOption("245"), id = 0, currentCountInCache = 10) { _, _ -> } }

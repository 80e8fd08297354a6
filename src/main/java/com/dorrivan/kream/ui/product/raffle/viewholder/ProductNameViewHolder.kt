/*
 * Builds the list adapter delegate that draws a ProductNameItem row among ProductRaffleItem rows.
 * The delegate inflates a ComposeViewBinding and, on bind, gives the binding's ComposeView a
 * composition showing the product name and the release's translated name.
 */
package com.dorrivan.kream.ui.product.raffle.viewholder

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dorrivan.kream.ui.product.raffle.ProductRaffleItem
import com.dorrivan.kream.ui.product.view.item.ProductNameView
import com.dorrivan.kream.ui.theme.KreamColors
import com.dorrivan.kream.util.AdapterDelegate
import com.dorrivan.kream.util.adapterDelegateViewBinding
import app.ui.binding.ComposeViewBinding

/**
 * The type arguments name ProductNameItem as the row type within a ProductRaffleItem list, which
 * is why item.product can be read in the bind block.
 */
fun createItemDelegate(): AdapterDelegate<List<ProductRaffleItem>> =

    adapterDelegateViewBinding<ProductRaffleItem.ProductNameItem, ProductRaffleItem, ComposeViewBinding>(
        { layoutInflater, root -> ComposeViewBinding.inflate(layoutInflater, root, false) }
    ) {
        onBind {
            // setContent runs on every bind, so a recycled view has its composition replaced with
            // the newly bound item's text instead of keeping the previous row's.
            binding.composeView.setContent {
                // Background comes before padding in the modifier chain, so the 10dp top strip is
                // painted in paletteColor67 as well.
                Column(
                    modifier = Modifier
                        .background(KreamColors.paletteColor67)
                        .padding(top = 10.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Arguments are positional: the product name first, then the release's
                    // translatedName.
                    ProductNameView(
                        item.product.name,
                        item.product.release.translatedName

                    )
                }
            }
        }
    }

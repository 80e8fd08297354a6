/*
 * Screen state that pairs the product, null until it is known, with the paged list rows.
 */
package com.dorrivan.kream.ui.product.inventory95

import androidx.paging.PagingData
import com.dorrivan.kream.models.product.Product

data class Inventory95ListState(
        val product: Product?,
        val inventory95Data: PagingData<Inventory95AdapterItem>
)

package com.dorrivan.kream.ui.transaction.sell

import androidx.compose.runtime.q3_2
import com.dorrivan.kream.models.product.ShopFilterChoice
import nt.a_2
import nt.c_2
import nt.d_2

/**
 * Every field has a default, so SellingListState() can be built with no arguments.
 */
@q3_2
data class SellingListState constructor (
    val asksCount: d_2<Int, String> = a_2.I(),
    val filterChoicesMap: d_2<String, c_2<ShopFilterChoice>>? = null
)

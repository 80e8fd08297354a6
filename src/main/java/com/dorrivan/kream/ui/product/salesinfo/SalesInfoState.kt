/*
 * Holds the filter for a sales list: price category, an optional option and a sort string. The
 * product is skipped when parcelled and comes back null.
 */
package com.dorrivan.kream.ui.product.salesinfo

import android.os.Parcelable
import com.dorrivan.kream.models.product.Product
import com.dorrivan.kream.ui.product.view.item.PriceCategory
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class SalesInfoState(
    val category: PriceCategory,
    val option: String? = null,
    val sort: String = "",
    @IgnoredOnParcel
    val product: Product? = null
) : Parcelable

/*
 * Holds sale details with a fallback option that is used whenever a key finds no match.
 */
package com.dorrivan.kream.models.product

import android.os.Parcelable
import androidx.compose.runtime.Immutable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
@Immutable
data class ProductSaleInfo(
    val details: ProductSaleDetails?,
    val default: ProductSaleOption?
) : Parcelable {
    /**
     * For example, findOption("x") returns default when no option has the key x or when details is
     * null.
     */
    fun findOption(option: String? = null) = if (option == null)
        default
    else details?.options?.find {
        it.key == option
    } ?: default

    /**
     * Returns false, not null, when details or its options list is missing.
     */
    fun hasFlaggedOption() = details?.options?.any { it.isOnSale() } ?: false
}

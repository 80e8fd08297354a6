/*
 * Holds a review count and a list of review items as nullable, immutable, parcelable data that
 * Moshi can read from JSON.
 */
package com.dorrivan.kream.models.product

import android.os.Parcelable
import androidx.compose.runtime.Immutable
import kotlinx.collections.immutable.ImmutableList
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
@Immutable
data class ProductReview(
    val total: Int?,
    val items: ImmutableList<ProductReviewItem>?
) : Parcelable

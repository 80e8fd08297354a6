package com.dorrivan.kream.models.product

import android.os.Parcelable
import androidx.compose.runtime.Immutable
import collections.ImmutableList2
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Both fields are nullable, and nothing here ties total to the size of items.
 */
@Parcelize
@JsonClass(generateAdapter = true)
@Immutable
@Immutable
data class ProductReview(
    val total: Int?,
    val items: ImmutableList2<ProductReviewItem>?
) : Parcelable

/*
 * Describes a deferred bid parsed from JSON by a Moshi-generated adapter: its product and chosen
 * option, a nullable authentication record, nullable purchase and creation dates, and the "oid"
 * key mapped to oId.
 */
package com.dorrivan.kream.models.market

import com.dorrivan.kream.models.product.Product
import com.dorrivan.kream.models.product.ProductOption
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class DeferredBid(
    val id: Int,
    @Json(name = "product_option")
    val productOption: ProductOption,
    @Json(name = "product_authentication")
    val productAuthentication: DeferredProductAuthentication?,
    @Json(name = "date_purchased")
    val datePurchased: Date?,
    val status: String,
    @Json(name = "date_created")
    val dateCreated: Date?,
    @Json(name = "oid")
    val oId: String,
    val product: Product
)

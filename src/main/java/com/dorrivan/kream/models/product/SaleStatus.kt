/*
 * Lists the sale states of a product, each mapped by @Json to its wire string.
 */
package com.dorrivan.kream.models.product

import com.squareup.moshi.Json

enum class SaleStatus {
    @Json(name = "pre_sale")
    PreSale,
    @Json(name = "on_sale")
    OnSale,
    @Json(name = "stockout")
    Stockout,
    @Json(name = "finished")
    Finished
}

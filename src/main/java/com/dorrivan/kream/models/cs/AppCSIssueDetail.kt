/*
 * Holds the full view of one customer-service issue, including its sections, orders and linked
 * bid, ask and product.
 */
package com.dorrivan.kream.models.cs

import com.dorrivan.kream.models.market.Ask
import com.dorrivan.kream.models.market.Bid
import com.dorrivan.kream.models.product.Product
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.ZonedDateTime

/**
 * AppCSIssueDetailJsonAdapter fails when title, issue_detail_type, sections or issue_type is
 * missing or null; every other key may be missing or null.
 */
@JsonClass(generateAdapter = true)
data class AppCSIssueDetail(
    @Json(name = "image_urls")
    val imageUrls: List<String>?,
    val description: String?,
    val title: String,
    @Json(name = "issue_detail_type")
    val issueDetailType: String,
    val status: Status?,
    val sections: List<CustomerIssueTypeSection>,
    val images: List<ObjectImage>?,
    val orders: List<Order>?,
    @Json(name = "issue_type")
    val issueType: String,
    val id: Int?,
    @Json(name = "date_created")
    val dateCreated: ZonedDateTime?,
    val bid: Bid?,
    val ask: Ask?,
    val product: Product?
)

/*
 * Carries an order's return options, read from JSON whose keys match the property names, with
 * every field nullable.
 */
package com.dorrivan.kream.models.market

import com.dorrivan.kream.models.common.GenericButton
import com.dorrivan.kream.models.cs.CustomerIssueType
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrderReturnInfo(
    val categories: List<CustomerIssueType>?,
    val button: GenericButton?,
    val warnings: List<String>?
)

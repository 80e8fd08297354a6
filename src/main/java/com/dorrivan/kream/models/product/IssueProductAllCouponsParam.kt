/*
 * Declares a parameter type without properties that has a Moshi-generated JSON adapter.
 */
package com.dorrivan.kream.models.product

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class IssueProductAllCouponsParam

/*
 * Bundles a tab key, filter selections and an optional quick-delivery flag.
 */
package com.dorrivan.kream.usecase.product

data class GetFiltersParam(
        val tabKey: String,
        val filterMap: Map<String, String>,
        val quickDelivery: Boolean? = null
)

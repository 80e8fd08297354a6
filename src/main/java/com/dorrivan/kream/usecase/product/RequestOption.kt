/*
 * Groups three request flags; cacheOnly defaults to false.
 */
package com.dorrivan.kream.usecase.product

data class RequestOption(val force: Boolean, val useOtherOption: Boolean, val cacheOnly: Boolean = false)

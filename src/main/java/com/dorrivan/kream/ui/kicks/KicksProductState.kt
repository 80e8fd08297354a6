/*
 * Holds the kicks product screen's optional product tags, a forceUpdate counter and a
 * progress-visibility flag.
 */
package com.dorrivan.kream.ui.kicks

import com.dorrivan.kream.models.social.ProductTag

data class KicksProductState(
    val productTags: List<ProductTag>? = null,
    val forceUpdate: Int = 0,
    val isProgressVisible: Boolean = false
)

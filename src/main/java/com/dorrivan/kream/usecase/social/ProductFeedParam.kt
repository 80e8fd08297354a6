/*
 * Parcelable class with mutable fields: productId defaults to -1, sort and userId are optional,
 * and it overrides cursor, onlyVideo and targetPostId.
 */
package com.dorrivan.kream.usecase.social

import com.dorrivan.kream.data.social.SocialVideoOnly
import kotlinx.parcelize.Parcelize

@Parcelize
class ProductFeedParam(
    var productId: Int = -1,
    var sort: String? = null,
    var userId: String? = null,
    override var cursor: String? = null,
    override var onlyVideo: Boolean = false,
    override var targetPostId: Int? = null,
) : SocialVideoOnly()

/*
 * Holds the immutable UI state for a kicks screen, and since every field has a default,
 * KicksState() is a valid empty start.
 */
package com.dorrivan.kream.ui.kicks

import androidx.compose.runtime.internal.StabilityInferred
import com.dorrivan.kream.models.social.ProductTag
import com.dorrivan.kream.models.social.SocialPost
import com.dorrivan.kream.models.social.SocialUser

@StabilityInferred(parameters = 0)
data class KicksState(
    val longPressed: Boolean = false,
    val videoLoaded: Boolean = false,
    val post: SocialPost? = null,
    val socialUser: SocialUser? = null,
    val forceRefresh: Int = 0,
    val productTags: List<ProductTag>? = null,
)

package com.dorrivan.kream.ui.kicks

import com.dorrivan.kream.models.product.Product
import com.dorrivan.kream.models.social.ProductTag
import com.dorrivan.kream.models.social.SocialPost
import com.dorrivan.kream.models.social.SocialUser
import com.dorrivan.kream.models.social.SocialVideo

// The names under which the viewer's separate steps (the like, unlike and post-change handlers,
// the tag reducers, the block result's collector) read the models' fields.

internal val SocialPost.idValue: Int get() = id

internal val SocialUser.usernameValue: String get() = username

internal val SocialVideo.productTagsValue: List<ProductTag>? get() = productTags

internal val ProductTag.productValue: Product? get() = product

/** The form RefreshPageHandler reduces the viewer's position by: RefreshMovePositionReducer's (null stands as -1). */
internal fun KicksMainState.refreshMovePosition(position: Int?): KicksMainState = copy(movePosition = position ?: -1)

/** The name KicksPostsCollector takes the post-change step by: PostChangeHandler's. */
internal fun handlePostChange(model: KicksViewModel): (SocialPost) -> Unit = PostChangeHandler(model)

/** The name the like's failure step (LikeErrorHandler) undoes the like flipped before the request by: updateLikeTemp flips it back. */
internal fun KicksViewModel.updateLikeState() = updateLikeTemp()

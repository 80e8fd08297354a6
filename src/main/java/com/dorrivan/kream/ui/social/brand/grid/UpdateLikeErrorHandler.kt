/*
 * Decides, by the error body's code, how a failed like update is handled.
 */
package com.dorrivan.kream.ui.social.brand.grid

import com.dorrivan.kream.models.social.SocialPost
import com.dorrivan.kream.retrofit.ErrorBody
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * 소셜 게시물 좋아요 오류 핸들러.
 */

internal class UpdateLikeErrorHandler(
    private val model: BrandFeedGridViewModel,
    private val post: SocialPost
) :
    ((ErrorBody?) -> Boolean) {
    override fun invoke(body: ErrorBody?): Boolean =
        when (body?.code) {
            404 -> {
                model.postSocialUseCase.removePost(post)
                model.intent {
                    reduce { clearPost() }
                }
                true
            }
            else -> {
                false
            }
        }
}

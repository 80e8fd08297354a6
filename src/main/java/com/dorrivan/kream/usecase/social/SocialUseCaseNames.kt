package com.dorrivan.kream.usecase.social

import api.SocialApi
import com.dorrivan.kream.models.social.PaginatedSocialPost

// Older names the separate use-case pieces of this package call, on what is built.

/** The media-by-bucket use case under its older name (LoadImagesByBucketUseCaseExecute reads its context). */
typealias LoadImagesByBucketUseCase = LoadMediaByBucketUseCase

/** The tag feed by its older call: the page after [maxId] is the page at that cursor. */
suspend fun SocialApi.getFeedByTag(tag: String, maxId: String?): PaginatedSocialPost =
    feedByTag(tag, cursor = maxId)

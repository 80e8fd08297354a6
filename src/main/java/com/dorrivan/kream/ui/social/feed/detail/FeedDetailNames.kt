package com.dorrivan.kream.ui.social.feed.detail

import com.dorrivan.kream.models.social.Comment

// The names under which the detail's decompiled collectors (FeedDetailViewModel5_1) read the models' fields.

internal val Comment.commentId: Int get() = id

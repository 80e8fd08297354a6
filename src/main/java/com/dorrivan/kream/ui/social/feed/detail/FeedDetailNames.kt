package com.dorrivan.kream.ui.social.feed.detail

import com.dorrivan.kream.models.social.Comment

// The names under which the detail's separate collectors (CommentLikeCollector) read the models' fields.

internal val Comment.commentId: Int get() = id

package com.dorrivan.kream.ui.social.post.imagepicker

import com.dorrivan.kream.usecase.social.MediaBucket

// The names under which the image picker's separate BucketsCollector reads a folder's name and id.

internal val MediaBucket.nameOrNull: String? get() = getNameOrNull()

internal val MediaBucket.idOrNull: Long? get() = getIdOrNull()

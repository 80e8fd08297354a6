package com.dorrivan.kream.ui.social.post

import com.dorrivan.kream.models.social.PostType
import com.dorrivan.kream.models.social.SocialPost
import com.dorrivan.kream.ui.social.post.imagepicker.PostMediaItem
import com.dorrivan.kream.ui.social.post.write.PostTagsItem
import com.dorrivan.kream.util.PostingManager
import java.io.File

// The names the post flow (PostViewModel) reads the models and the posting manager by, written
// from its calls beside the members they stand for.

/** The post's media type. */
val SocialPost.kind: PostType? get() = postType

/** The post's thumbnail: its first image. */
val SocialPost.thumbnailUrl: String? get() = firstImageUrl

/** A picked item is the same item while it shows the same media. */
val PostMediaItem.id get() = uri

/** Whether the user chose the tag. */
val PostTagsItem.TagItem.isChecked get() = isSelected

/** The tag the item shows. */
val PostTagsItem.TagItem.tag get() = socialPostTag

/** Starts the upload of the post written to [postDir] (its post.txt and media files). */
fun PostingManager.upload(postDir: File) = uploadPost(postDir)

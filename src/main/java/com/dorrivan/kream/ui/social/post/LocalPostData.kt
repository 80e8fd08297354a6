/*
 * A post's media, aspect ratio, text, title, tags, type and upload status, as a data class for
 * Moshi.
 */
package com.dorrivan.kream.ui.social.post

import com.dorrivan.kream.models.social.PostType
import com.dorrivan.kream.ui.social.feed.viewholder.UploadPostStatus
import com.dorrivan.kream.ui.social.post.write.PostTagsItem
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only aspectRatio has a snake_case JSON name; status is a var.
 */
@JsonClass(generateAdapter = true)
data class LocalPostData(
  val images: List<LocalSocialImageData> = emptyList(),
  val video: List<LocalSocialVideoData> = emptyList(),
  @Json(name = "aspect_ratio")
  val aspectRatio: Float,
  val text: String,
  val title: String?,
  var status: UploadPostStatus,
  val postTags: List<PostTagsItem.TagItem>? = null,
  val postType: PostType,
)

/*
 * Turns style feed, post, comment, tag and follow interactions into named analytics events by
 * building a property map and passing it to EventTracker.logAmplitudeEvent. Each function fills
 * the map from its arguments and replaces nullable values with defaults, so that a key is present
 * even when its value is unknown: an empty string, or -1 for missing ids. The tag-click variants
 * share the private trackStyleTagEvent helper, and the profile and follow wrappers delegate to
 * trackClickStyleProfileById and trackClickStyleFollow. Several functions take an optional params
 * map that is merged in last, so a caller can add keys or override any key already built.
 */
package com.dorrivan.kream.tracker.util

import analytics.EventTracker
import com.dorrivan.kream.models.social.FollowType
import com.dorrivan.kream.models.social.PostType
import com.dorrivan.kream.models.social.SocialPost
import com.dorrivan.kream.models.social.SocialUser

public fun EventTracker.trackClickStyleWrite(screenName: String, styleWriteType: String) {
  logAmplitudeEvent("click_style_write", mutableMapOf("screen_name" to screenName, "style_write_type" to
      styleWriteType))
}

public fun EventTracker.trackCompleteStyleComment(
  screenName: String,
  postId: Int,
  type: PostType?,
  userId: String?,
  targetType: String,
) {
  // The enum constant's name is lowercased, so a constant named FOO_BAR is logged as "foo_bar"; a
  // null type gives an empty string rather than leaving the key out.
  val typeText = type?.name?.lowercase().orEmpty()
  logAmplitudeEvent("complete_style_comment", mutableMapOf("screen_name" to screenName, "post_id" to
      postId, "post_type" to typeText, "target_user_id" to userId.orEmpty(), "target_type" to
      targetType))
}

public fun EventTracker.trackCompleteStylePost(
  screenName: String,
  postType: PostType,
  hasProductTag: Boolean,
  tags: List<Pair<String, List<String>>>?,
) {
  // The map is typed as String to Any so that the tag loop below can add list values next to the
  // string and boolean ones.
  val typeText = postType.name.lowercase()
  val params = mutableMapOf<String, Any>(
  "screen_name" to screenName,
  "post_type" to typeText,
  "has_product_tag" to hasProductTag,
  )
  // Each pair becomes its own key made of the tag type plus "_type", so ("brand", ["a", "b"]) is
  // added as brand_type = ["a", "b"]. A repeated type, or a key that already exists, replaces the
  // earlier value, and a null tags list adds nothing.
  tags?.forEach { (type, value) ->
    params[type + "_type"] = value
  }
  logAmplitudeEvent("complete_style_post", params)
}

public fun EventTracker.trackImpressionStylePost(
  screenName: String,
  postId: Int,
  index: Int,
) {
  logAmplitudeEvent("impression_style_post", mutableMapOf("screen_name" to screenName, "post_id" to postId,
      "index" to index))
}

public fun EventTracker.trackImpressionStyleVideoPost(
  screenName: String,
  postId: Int,
  targetUserId: String,
  videoId: Int?,
  duration: Double,
  playTime: Double,
  postType: String,
) {
  // A missing video id is logged as -1, so the video_id key is always present; duration and
  // playTime are passed through unchanged.
  logAmplitudeEvent("impression_style_video_post", mutableMapOf("screen_name" to screenName, "post_id" to
      postId, "post_type" to postType, "target_user_id" to targetUserId, "video_id" to (videoId ?: -1),
      "duration" to duration, "play_time" to playTime))
}

/**
 * The single body shared by the comment-tag, post-tag, suggest-tag and trend-tag clicks; a null
 * searchQuery is logged as an empty string.
 */
private fun EventTracker.trackStyleTagEvent(
  eventName: String,
  screenName: String,
  tagTitle: String,
  searchQuery: String? = null,
) {
  logAmplitudeEvent(eventName, mutableMapOf("screen_name" to screenName, "tag_title" to tagTitle,
      "search_query" to searchQuery.orEmpty()))
}

public fun EventTracker.trackClickStyleComment(
  screenName: String,
  postId: Int?,
  type: PostType?,
  userId: String?,
  targetType: String,
) {
  val typeText = type?.name?.lowercase().orEmpty()
  // Unlike trackCompleteStyleComment, postId may be null here and is then logged as -1.
  logAmplitudeEvent("click_style_comment", mutableMapOf("screen_name" to screenName, "post_id" to (postId
      ?: -1), "post_type" to typeText, "target_user_id" to userId.orEmpty(), "target_type" to
      targetType))
}

/**
 * A null tag title is logged as an empty string.
 */
public fun EventTracker.trackClickStyleCommentTag(screenName: String, tagTitle: String?): Unit =
    trackStyleTagEvent("click_style_comment_tag", screenName, tagTitle.orEmpty())

public fun EventTracker.trackClickStyleFilterQuick(screenName: String, filterTitle: String):
    Unit = logAmplitudeEvent("click_style_filter_quick", mutableMapOf("screen_name" to screenName,
    "filter_title" to filterTitle))

/**
 * Returns null without logging when social is null and Unit otherwise, so a caller can tell
 * whether an event was sent.
 */
public fun EventTracker.trackClickStyleFollow(
  screenName: String,
  social: SocialUser?,
  searchQuery: String? = null,
  previousSearchQuery: String? = null,
): Unit? {
  if (social == null) return null
  // An isFollowing of null counts as not following. When the user is already followed, the tap
  // means unfollow: follow_type is empty and is_selected is false. Otherwise follow_type is "맞팔로우"
  // if the target already follows back (followedBy ACCEPTED), else "팔로우".
  val followType = if (social.isFollowing == true) {
    ""
  } else {
    val type = if (social.relationship?.followedBy == FollowType.ACCEPTED) {
      "맞팔로우"
    } else {
      "팔로우"
    }
    type
  }
  logAmplitudeEvent("click_style_follow", mutableMapOf("screen_name" to screenName, "target_user_id" to
      social.id, "is_selected" to (social.isFollowing != true), "follow_type" to followType,
      "search_query" to searchQuery.orEmpty(), "previous_search_query" to previousSearchQuery.orEmpty()))
  return Unit
}

public fun EventTracker.trackClickStylePost(
  screenName: String,
  postId: Int?,
  type: PostType?,
  index: Int,
  containerTitle: String? = null,
  userId: String? = null,
  hasProductTag: Boolean? = null,
  params: Map<String, Any>? = null,
) {
  val typeText = type?.name?.lowercase().orEmpty()
  val eventProperties = mutableMapOf<String, Any>(
  "target_user_id" to userId.orEmpty(),
  "screen_name" to screenName,
  "post_id" to (postId ?: -1),
  "post_type" to typeText,
  "index" to index,
  "container_title" to containerTitle.orEmpty(),
  )
  // has_product_tag is added only when the caller passes a value, so the key is left out when the
  // value is unknown.
  hasProductTag?.let {
    eventProperties["has_product_tag"] = it
  }
  // The caller's params are merged last and overwrite any built-in key with the same name.
  params?.let { eventProperties.putAll(it) }
  logAmplitudeEvent("click_style_post", eventProperties)
}

public fun EventTracker.trackClickStylePostTag(
  screenName: String,
  tagTitle: String,
  searchQuery: String? = null,
): Unit = trackStyleTagEvent("click_style_post_tag", screenName, tagTitle, searchQuery)

public fun EventTracker.trackClickStylePostingNext(screenName: String, hasProductTag: Boolean) {
  logAmplitudeEvent("click_style_posting_next", mutableMapOf("screen_name" to screenName,
      "has_product_tag" to hasProductTag))
}

/**
 * Delegates with no search queries, so search_query and previous_search_query are logged as empty
 * strings.
 */
public fun EventTracker.trackClickStyleProfile(screenName: String, socialUser: SocialUser):
    Unit = trackClickStyleProfileById(screenName, socialUser.id)

// trackClickStyleProfile / trackClickFollow with the tracker first: the brand wish list's form of
// the two events (written from its callers).
@JvmName("trackClickStyleProfileOf")
public fun trackClickStyleProfile(tracker: EventTracker, screenName: String, socialUser: SocialUser):
    Unit = tracker.trackClickStyleProfile(screenName, socialUser)

/**
 * socialUser is non-null here, so the returned value is always Unit.
 */
public fun trackClickFollow(tracker: EventTracker, screenName: String, socialUser: SocialUser): Unit? =
    tracker.trackClickStyleFollow(screenName, socialUser)

public fun EventTracker.trackClickStyleProfileById(
  screenName: String,
  socialUserId: String,
  searchQuery: String? = null,
  previousSearchQuery: String? = null,
  params: Map<String, Any>? = null,
) {
  // Both query keys are always present, as empty strings when null, and params merged afterwards
  // can override any of them.
  val eventProperties = mutableMapOf<String, Any>(
  "screen_name" to screenName,
  "target_user_id" to socialUserId,
  "search_query" to searchQuery.orEmpty(),
  "previous_search_query" to previousSearchQuery.orEmpty()
  )
  params?.let { eventProperties.putAll(it) }
  logAmplitudeEvent("click_style_profile", eventProperties)
}

public fun EventTracker.trackClickStyleReaction(
  screenName: String,
  postId: Int,
  type: PostType?,
  index: Int? = null,
  isSelected: Boolean,
  clickType: String,
  targetType: String,
  userId: String?,
  params: Map<String, Any>? = null,
) {
  val typeText = type?.name?.lowercase().orEmpty()
  // A missing index is logged as an empty string, not -1, so this key can hold either an Int or a
  // String.
  val eventProperties = mutableMapOf<String, Any>(
  "screen_name" to screenName,
  "post_id" to postId,
  "post_type" to typeText,
  "index" to (index ?: ""),
  "is_selected" to isSelected,
  "click_type" to clickType,
  "target_type" to targetType,
  "target_user_id" to userId.orEmpty()
  )
  params?.let { eventProperties.putAll(it) }
  logAmplitudeEvent("click_style_reaction", eventProperties)
}

/**
 * Unpacks a SocialPost into trackClickStyleReaction's arguments; an unliked post (isLiked false or
 * null) logs is_selected true.
 */
public fun EventTracker.trackClickStyleReactionForPost(
  screenName: String,
  post: SocialPost,
  index: Int? = null,
  clickType: String,
  targetType: String,
  params: Map<String, Any>? = null,
): Unit = trackClickStyleReaction(
    screenName = screenName,
    postId = post.id,
    type = post.postType,
    index = index,
    // A double tap always counts as a selection, even on an already liked post
    isSelected = post.isLiked != true || clickType == "double_tap",
    clickType = clickType,
    targetType = targetType,
    userId = post.socialUser?.id,
    params = params,
    )

public fun EventTracker.trackClickStyleSave(
  screenName: String,
  post: SocialPost,
  index: Int? = null,
) {
  val typeText = post.postType?.name?.lowercase().orEmpty()
  // is_selected is true unless isSaved is exactly true, so a tap on an unsaved post is recorded as
  // saving it; a missing author id is logged as an empty string.
  logAmplitudeEvent("click_style_save", mutableMapOf("screen_name" to screenName, "post_id" to
      post.id, "post_type" to typeText, "index" to (index ?: ""), "is_selected" to (post.isSaved
      != true), "target_user_id" to (post.socialUser?.id ?: "")))
}

public fun EventTracker.trackClickStyleSorter(screenName: String, sortType: String) {
  logAmplitudeEvent("click_style_sorter", mutableMapOf("screen_name" to screenName, "sort_type" to
      sortType))
}

public fun EventTracker.trackClickStyleSuggestTag(screenName: String, tagTitle: String):
    Unit = trackStyleTagEvent("click_style_suggest_tag", screenName, tagTitle)

public fun EventTracker.trackClickStyleTaggedProduct(
  screenName: String,
  productId: Int,
  userId: String?,
) {
  logAmplitudeEvent("click_style_tagged_product", mutableMapOf("screen_name" to screenName, "product_id" to
      productId, "target_user_id" to userId.orEmpty()))
}

public fun EventTracker.trackClickStyleTrendTag(screenName: String, tagTitle: String):
    Unit = trackStyleTagEvent("click_style_trend_tag", screenName, tagTitle)

public fun EventTracker.trackClickStyleUserSection(screenName: String, section: String?) {
  // A null section is logged as an empty section_title.
  logAmplitudeEvent("click_style_user_section", mutableMapOf("screen_name" to screenName, "section_title"
      to section.orEmpty()))
}

/**
 * A tap on a post text's hashtag or mention (FeedLookupSelectHandler calls it with the feed's
 * tracker); written from its caller in the siblings' form.
 */
public fun trackClickStyleLookup(tracker: EventTracker, screenName: String, lookupText: String) {
  // Called with the tracker as a plain argument, and builds its map inline rather than going
  // through trackStyleTagEvent.
  tracker.logAmplitudeEvent("click_style_lookup", mutableMapOf("screen_name" to screenName, "lookup" to lookupText))
}

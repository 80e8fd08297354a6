package com.dorrivan.kream.ui.social.feed.recommend

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dorrivan.kream.R
import com.dorrivan.kream.KreamApp
import com.dorrivan.kream.models.social.SocialPost
import com.dorrivan.kream.models.social.SocialUser
import com.dorrivan.kream.ui.social.feed.viewholder.SocialUserPostItem
import com.dorrivan.kream.ui.social.feed.viewholder.trackPostView
import com.dorrivan.kream.util.ListAdapterDelegate
import com.dorrivan.kream.util.ProductImageScale
import com.dorrivan.kream.util.adapterDelegateViewBinding
import com.dorrivan.kream.util.formatKoreanAmount
import com.dorrivan.kream.util.formatThousands
import com.dorrivan.kream.util.formatUsername
import com.dorrivan.kream.util.getString2
import com.dorrivan.kream.util.hasTestStyle
import com.dorrivan.kream.util.load
import com.dorrivan.kream.util.setVerifiedText
import com.dorrivan.kream.util.setVisibleOrGone
import app.ui.binding.FollowUserBinding
import app.ui.binding.TaggedProductBinding

fun feedRecommendVerticalItemViewHolder(
    feedItemName: String?,
    onThumbnailClick: (SocialPost) -> Unit
) =
    adapterDelegateViewBinding<SocialUserPostItem.DefaultItem, SocialUserPostItem, TaggedProductBinding>(
        { layoutInflater, parent -> TaggedProductBinding.inflate(layoutInflater, parent, false) }
    ) {

        binding.thumbnailImage.setOnClickListener {
            val vh = this
            // A click landing while the row is being removed or animated has no adapter position,
            // so it is dropped rather than acting on a stale item.
            bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let {
                // The view is tracked only when a feed item name was supplied.
                feedItemName?.let { view -> vh.trackPostView(view, item.headerTitle) }
                onThumbnailClick(item.socialPost)
            }
        }

        onBind {
            binding.thumbnailImage.load(
                item.postText,
                R.drawable.thumbnail_placeholder,
                productImageScale = ProductImageScale.Medium
            )

            // The image is set only when a label exists, and the badge is gone otherwise.
            binding.badgeImage.setVisibleOrGone(item.labelResId?.let {
                binding.badgeImage.setImageResource(it)
                true
            } ?: false)

            // With no signed-in user, the third-style extras stay hidden.
            val showThirdStyleTag = KreamApp.instance().user?.let {
                hasTestStyle(it)
            } ?: false

            // A null detection flag counts as not detected, and the human tag also needs the
            // third-style check.
            val showHumanTag = showThirdStyleTag && item.socialPost.isHumanDetected == true
            binding.tagItem.setVisibleOrGone(showHumanTag)
            if (showHumanTag) {
                binding.tagItem.bindHumanTag(item.socialPost.humanTag, position = 4)
            }

            binding.impressionCount.setVisibleOrGone(showThirdStyleTag)
            // This mirrors showThirdStyleTag, so the highlight is only ever set to true here.
            if (binding.impressionCount.visibility == View.VISIBLE) {
                binding.impressionCount.setCount(
                    item.socialPost.impressionCount?.totalCount?.formatThousands()
                )
                binding.impressionCount.setHighlighted(showThirdStyleTag)
            }
        }
    }

fun recommendedSocialUserItemViewHolder(
    onRootClick: (SocialUser) -> Unit,
    onFollowClick: (SocialUser) -> Unit
) =
    adapterDelegateViewBinding<SocialUser, SocialUser, FollowUserBinding>(
        { layoutInflater, parent -> FollowUserBinding.inflate(layoutInflater, parent, false) }
    ) {

        binding.root.setOnClickListener {
            onRootClick(item)
        }

        binding.followButton.setOnClickListener {
            onFollowClick(item)
        }

        onBind {
            binding.avatarImage.load(
                item.profileImage,
                R.drawable.profile_placeholder,
                productImageScale = ProductImageScale.Small
            )
            binding.subtitleText.setVerifiedText(
                item.username.formatUsername(),
                item.verifiedType
            )
            binding.nameText.text = buildString {
                append(getString2(R.string.followers))
                append(" ")
                // A missing follower count is shown as 0.
                append(
                    (item.followerCount ?: 0).formatKoreanAmount(decorationEnabled = true)
                )
            }
            binding.followButton.setFollowState(
                item.isFollowing == true,
                item.relationship?.followedBy
            )
            // Hides the follow button on the viewer's own entry.
            binding.followButton.setVisibleOrGone(item.userId != KreamApp.instance().currentUserId)
        }
    }

fun ListAdapterDelegate<FeedRecommendItem>.updateRecommendedUserFollowing(userId: String, isFollowing: Boolean?) {
    currentList.filterIsInstance<FeedRecommendItem.SimilarInterestUsersItem>()
        .filter { item ->
            item.similarUsers.any { it.userId == userId }
        }
        .forEach { item ->
            val index = currentList.indexOf(item)

            item.similarUsers.forEach { user ->
                if (user.userId == userId) {
                    // The user objects are changed in place, so the list holds the same instances
                    // and a diff would find nothing new; the explicit notify below is what redraws
                    // the row.
                    user.isFollowing = isFollowing
                }
            }

            // partial-update payload for the follow state
            notifyItemChanged(index, 2147483646)
        }
}

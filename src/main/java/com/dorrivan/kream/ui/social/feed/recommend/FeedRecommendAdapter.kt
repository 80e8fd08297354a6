/*
 * Builds the recommendation feed list, which shows three kinds of FeedRecommendItem, each through
 * its own delegate: a horizontal row of user posts, a grid of posts, and a row of suggested users
 * with follow buttons. Each delegate creates one nested ListAdapterDelegate when its view holder
 * is created, and each onBind only submits a freshly mapped list to it, so rebinding reuses that
 * nested adapter. The click callbacks given to the constructor are passed down into the nested
 * view holders. Follow changes go through updateRecommendedUserFollowing, which edits users in
 * place and sends a payload that the users delegate answers by redrawing its nested list instead
 * of rebinding the whole row.
 */
package com.dorrivan.kream.ui.social.feed.recommend

import android.annotation.SuppressLint
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import app.ui.binding.ListHeaderBinding
import app.ui.binding.NestedListBinding
import app.ui.binding.TagListBinding2
import com.dorrivan.kream.R
import com.dorrivan.kream.models.common.TagItem
import com.dorrivan.kream.models.social.SocialPost
import com.dorrivan.kream.models.social.SocialUser
import com.dorrivan.kream.ui.social.feed.viewholder.SocialUserPostItem
import com.dorrivan.kream.ui.social.feed.viewholder.socialUserPostItemViewHolder
import com.dorrivan.kream.ui.social.feed.recommend.feedRecommendVerticalItemViewHolder
import com.dorrivan.kream.ui.social.feed.recommend.recommendedSocialUserItemViewHolder
import com.dorrivan.kream.util.ItemComparatorDiffCallback
import com.dorrivan.kream.util.LargeScreenUtils
import com.dorrivan.kream.util.ListAdapterDelegate
import com.dorrivan.kream.util.adapterDelegateViewBinding
import com.dorrivan.kream.util.setVisibleOrGone
import androidx.recyclerview.widget.RecyclerView
import com.dorrivan.kream.KreamApp
import com.dorrivan.kream.ui.social.feed.viewholder.trackPostClick
import com.dorrivan.kream.util.ProductImageScale
import com.dorrivan.kream.util.formatKoreanAmount
import com.dorrivan.kream.util.formatThousands
import com.dorrivan.kream.util.addAtPrefix
import com.dorrivan.kream.util.getString2
import com.dorrivan.kream.util.hasTestStyle
import com.dorrivan.kream.util.load
import com.dorrivan.kream.util.setVerifiedText
import app.ui.binding.FollowUserBinding
import app.ui.binding.TaggedProductBinding

/**
 * The lint suppression covers the notifyDataSetChanged call in the users delegate's payload
 * handler.
 */
@SuppressLint("NotifyDataSetChanged")
class FeedRecommendAdapter(
    val screenName: String,
    onUserPost: (user: SocialUser?, post: SocialPost) -> Unit,
    onPostClick: (SocialPost) -> Unit,
    onHeaderClick: (String) -> Unit,
    onUserClick: (SocialUser) -> Unit,
    onFollowClick: (SocialUser) -> Unit
) : ListAdapterDelegate<FeedRecommendItem>(
    ItemComparatorDiffCallback { old, new -> old == new },

    adapterDelegateViewBinding<FeedRecommendItem.HorizontalItem, FeedRecommendItem, NestedListBinding>(
        {   layoutInflater, root -> NestedListBinding.inflate(layoutInflater, root, false) },
        { item, _, _ -> item is FeedRecommendItem.HorizontalItem  }
    ) {
        // The listener is set once, but it reads item when clicked, so it uses whichever
        // HorizontalItem is bound then; a null title sends nothing.
        binding.titleText.setOnClickListener {
            item.title?.let(onHeaderClick)
        }
        // With no animator, resubmitted lists replace rows without change animations.
        binding.recyclerView.itemAnimator = null
        // Rows count as the same only when equal, so any changed field makes DiffUtil treat a post
        // as a new item.
        val userPostAdapter = ListAdapterDelegate<SocialUserPostItem>(
            ItemComparatorDiffCallback { old, new -> old == new },
            socialUserPostItemViewHolder({ screenName }, onPostClicked = { user, post -> onUserPost(user, post) })
        )
        binding.recyclerView.adapter = userPostAdapter
        onBind {
            binding.countText.text = item.subtitle
            // The title is hidden for null, empty or whitespace-only text such as "  ".
            binding.titleText.setVisibleOrGone(!item.title.isNullOrBlank())
            // Null userPosts is treated as empty, and the empty list is still submitted, which
            // clears rows left over from a previously bound item.
            val userPosts = item.userPosts.orEmpty()
            binding.nestedHost.visibility = if (userPosts.isEmpty()) View.GONE else View.VISIBLE
            // Every post is paired with the row's firstUser and takes the subtitle as its title.
            userPostAdapter.submitList(userPosts.map {
                SocialUserPostItem.DefaultItem(
                    post = it,
                    socialUser = item.firstUser,
                    title = item.subtitle
                )
            })
        }
    },

    adapterDelegateViewBinding<FeedRecommendItem.VerticalItem, FeedRecommendItem, ListHeaderBinding>(
        {   layoutInflater, root -> ListHeaderBinding.inflateInto(layoutInflater, root, false) },
        { item, _, _ -> item is FeedRecommendItem.VerticalItem  }
    ) {
        binding.titleText.setOnClickListener {
            item.title?.let(onHeaderClick)
        }
        binding.recyclerView.itemAnimator = null
        val userPostAdapter = ListAdapterDelegate<SocialUserPostItem>(
            ItemComparatorDiffCallback { old, new -> old == new },
            feedRecommendVerticalItemViewHolder(screenName) {
                onPostClick(it)
            }
        )

        binding.recyclerView.adapter = userPostAdapter
        onBind {
            // The cast expects the layout to provide a GridLayoutManager, or it throws
            // ClassCastException. The span count is read from the current configuration on each
            // bind.
            val gridLayoutManager = binding.recyclerView.layoutManager as GridLayoutManager
            gridLayoutManager.spanCount =
                LargeScreenUtils.calculateColumnCount(itemView.resources.configuration, 2)
            binding.footerText.text = item.subtitle
            binding.titleText.setVisibleOrGone(!item.title.isNullOrBlank())
            val posts = item.posts.orEmpty()
            binding.recyclerView.visibility = if (posts.isEmpty()) View.GONE else View.VISIBLE
            // Grid cells get no user, only the post and the subtitle.
            userPostAdapter.submitList(posts.map {
                SocialUserPostItem.DefaultItem(
                    post = it,
                    socialUser = null,
                    title = item.subtitle
                )
            })
        }
    },

    adapterDelegateViewBinding<FeedRecommendItem.SimilarInterestUsersItem, FeedRecommendItem, TagListBinding2>(
        {   layoutInflater, root -> TagListBinding2.inflate(layoutInflater, root, false) },
        { item, _, _ -> item is FeedRecommendItem.SimilarInterestUsersItem }
    ) {
        binding.tagList.itemAnimator = null
        val interestAdapter = ListAdapterDelegate(
            ItemComparatorDiffCallback<SocialUser>{ old, new -> old == new },
            recommendedSocialUserItemViewHolder(
                onRootClick = onUserClick,
                onFollowClick = onFollowClick
            )
        )
        binding.tagList.adapter = interestAdapter
        onBind {
            binding.headerText.setText(R.string.similarUsersTitle)
            binding.tagItem.bind(TagItem("Style Test", null, "ffffff", "ff8824", null, null), 4)
            // This is the same list object whose users updateRecommendedUserFollowing mutates, so
            // follow changes reach these rows through the payload path below.
            interestAdapter.submitList(item.users)
        }
        onBindPayloads { payloads ->
            for (payload in payloads) {
                // This payload asks the nested user list to redraw all of its rows.
                if (payload == 2147483646) {
                    // All nested user rows are rebound, so each one redraws its follow button from
                    // the user's current isFollowing.
                    binding.tagList.adapter?.notifyDataSetChanged()
                }
            }
        }
    }
)

/**
 * Builds the delegate for one grid cell, used by the vertical section.
 */
fun feedRecommendVerticalItemViewHolder(
    feedItemName: String?,
    onThumbnailClick: (SocialPost) -> Unit
) =
    adapterDelegateViewBinding<SocialUserPostItem.DefaultItem, SocialUserPostItem, TaggedProductBinding>(
        { layoutInflater, parent -> TaggedProductBinding.inflate(layoutInflater, parent, false) }
    ) {

        binding.thumbnailImage.setOnClickListener {
            val vh = this
            // Clicks are ignored while the holder has no adapter position, for example while it is
            // being removed.
            bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let {
                // Tracking runs only when feedItemName is non-null, but the click callback runs
                // either way.
                feedItemName?.let { view -> trackPostClick(vh, view, item.headerTitle) }
                onThumbnailClick(item.socialPost)
            }
        }

        onBind {
            binding.thumbnailImage.load(
                item.postText,
                R.drawable.thumbnail_placeholder,
                scale = ProductImageScale.Medium
            )

            // The badge image is set before the view is shown; a null labelResId hides it.
            binding.badgeImage.setVisibleOrGone(item.labelResId?.let {
                binding.badgeImage.setImageResource(it)
                true
            } ?: false)

            // The signed-in user is read on every bind; when there is no user, the extra tags stay
            // off.
            val showThirdStyleTag = KreamApp.instance.user?.let {
                it.hasTestStyle()
            } ?: false

            // isHumanDetected must be exactly true; null counts as false.
            val showHumanTag = showThirdStyleTag && item.socialPost.isHumanDetected == true
            binding.tagItem.setVisibleOrGone(showHumanTag)
            if (showHumanTag) {
                binding.tagItem.bind(item.socialPost.humanTag, 4)
            }

            binding.impressionCount.setVisibleOrGone(showThirdStyleTag)
            // The count is filled only when the view ended up visible, so hidden cells skip
            // formatting.
            if (binding.impressionCount.visibility == View.VISIBLE) {
                binding.impressionCount.count = (
                    item.socialPost.impressionCount?.total?.formatThousands()
                )
                binding.impressionCount.setHighlighted(showThirdStyleTag)
            }
        }
    }

/**
 * Builds the delegate for one suggested-user card, used by the similar-interest row.
 */
fun recommendedSocialUserItemViewHolder(
    onRootClick: (SocialUser) -> Unit,
    onFollowClick: (SocialUser) -> Unit
) =
    adapterDelegateViewBinding<SocialUser, SocialUser, FollowUserBinding>(
        { layoutInflater, parent -> FollowUserBinding.inflate(layoutInflater, parent, false) }
    ) {

        // Both listeners read item when clicked, so they act on the user currently bound.
        binding.root.setOnClickListener {
            onRootClick(item)
        }

        binding.followButton.setOnClickListener {
            onFollowClick(item)
        }

        onBind {
            binding.avatarImage.load(
                item.profileImageUrl,
                R.drawable.profile_placeholder,
                scale = ProductImageScale.Small
            )
            binding.subtitleText.setVerifiedText(
                item.username.addAtPrefix(),
                item.verifiedType
            )
            // A null followerCount is shown as 0, giving the followers label, a space, then the
            // formatted amount.
            binding.nameText.text = buildString {
                append(getString2(R.string.followers))
                append(" ")
                append(
                    (item.followerCount ?: 0).toLong().formatKoreanAmount(showAlways = true)
                )
            }
            // A null isFollowing is shown as not following.
            binding.followButton.setFollowState(
                item.isFollowing == true,
                item.relationship?.followedBy
            )
            // The follow button is hidden on the signed-in user's own card, matched by id.
            binding.followButton.setVisibleOrGone(item.id != KreamApp.instance.currentUserId)
        }
    }

/**
 * Finds every SimilarInterestUsersItem that contains userId, updates the matching users in place
 * and notifies each such row with the follow payload. Rows without the user are left alone, and if
 * no row matches, nothing is notified.
 */
fun ListAdapterDelegate<FeedRecommendItem>.updateRecommendedUserFollowing(userId: String, isFollowing: Boolean?) {
    currentList.filterIsInstance<FeedRecommendItem.SimilarInterestUsersItem>()
        .filter { item ->
            item.users.any { it.id == userId }
        }
        .forEach { item ->
            val index = currentList.indexOf(item)

            item.users.forEach { user ->
                if (user.id == userId) {
                    // Every user with this id is changed, including duplicates; a null value is
                    // stored as given.
                    user.isFollowing = isFollowing
                }
            }

            // partial-update payload for the follow state
            notifyItemChanged(index, 2147483646)
        }
}

/*
 * Binds a paged list of notification history rows to views, using two row types: full notification
 * entries and loading placeholders. Each entry row shows an icon picked by display type, a message
 * with mentions, a relative timestamp, an optional banner thumbnail and, for some social rows, a
 * follow button. Row taps, long taps, profile taps and follow taps are passed to the four
 * constructor callbacks. Views are reused across items, so every bind sets or clears each view's
 * visibility, image and foreground explicitly.
 */
package com.dorrivan.kream.ui.notification.history

import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.dorrivan.kream.R
import com.dorrivan.kream.models.notification.NotificationDisplayType
import com.dorrivan.kream.models.social.SocialUser
import com.dorrivan.kream.util.ItemComparatorDiffCallback
import com.dorrivan.kream.util.PagingDataAdapterDelegate
import com.dorrivan.kream.util.ProductImageScale
import com.dorrivan.kream.util.adapterDelegateViewBinding
import com.dorrivan.kream.util.formatRelativeTime
import com.dorrivan.kream.util.load
import com.dorrivan.kream.util.parseColorOrDefault
import com.dorrivan.kream.util.setTextWithMentions
import app.ui.binding.ShimmerProductBinding
import app.ui.binding.UserProfileItemBinding

/**
 * The diff callback compares whole models with equality, so any changed field makes two items
 * unequal.
 */
class NotificationHistoryAdapter(
    onItemClick: (NotificationUiModel.DefaultUiModel) -> Unit,
    onItemLongClick: (NotificationUiModel.DefaultUiModel) -> Unit,
    onFollowClick: (SocialUser) -> Unit,
    onProfileClick: (SocialUser) -> Unit
) : PagingDataAdapterDelegate<NotificationUiModel>(
    ItemComparatorDiffCallback<NotificationUiModel> { a, b -> a == b },
    adapterDelegateViewBinding<NotificationUiModel.DefaultUiModel, NotificationUiModel, UserProfileItemBinding>(
        { layoutInflater, parent -> UserProfileItemBinding.inflate(layoutInflater, parent, false) }
    ) {
        // Listeners are set on the view binding but read `item` when tapped, so they act on the
        // item bound at that moment.
        binding.root.setOnClickListener {
            onItemClick(item)
        }
        binding.root.setOnLongClickListener {
            if (item.removable) {
                onItemLongClick(item)
            }
            // Returning true even when the item is not removable marks the long press as handled,
            // so no regular click follows it.
            return@setOnLongClickListener true
        }
        binding.profileImage.setOnClickListener {
            // Profile and follow taps do nothing when the item has no actor.
            item.actor?.let(onProfileClick)
        }
        binding.followButton.setOnClickListener {
            item.actor?.let(onFollowClick)
        }
        onBind {
            binding.descriptionText.text = item.title
            // A null or empty title hides the description line.
            binding.descriptionText.isVisible = !item.title.isNullOrEmpty()
            binding.titleText.setTextWithMentions(item.message, item.lookup, item.actor, itemView as? ViewGroup)
            binding.nameText.text = item.date.formatRelativeTime(item.dateTimeLoaded)
            when (item.displayType) {
                NotificationDisplayType.Benefit -> binding.profileImage.setImageResource(R.drawable.ic_notification_benefit)
                NotificationDisplayType.Buy -> binding.profileImage.setImageResource(R.drawable.ic_notification_buy)
                NotificationDisplayType.Price -> binding.profileImage.setImageResource(R.drawable.ic_notification_price)
                NotificationDisplayType.Raffle -> binding.profileImage.setImageResource(R.drawable.ic_notification_raffle)
                NotificationDisplayType.Sell -> binding.profileImage.setImageResource(R.drawable.ic_notification_sell)
                NotificationDisplayType.Wish -> binding.profileImage.setImageResource(R.drawable.ic_notification_wish)
                // Only social rows load a remote image, the actor's profile picture, with a
                // placeholder drawable; the other types use fixed icons.
                NotificationDisplayType.Social -> binding.profileImage.load(item.actor?.profileImageUrl, drawableRes = R.drawable.ic_profile_placeholder, scale = ProductImageScale.Small)
                NotificationDisplayType.Unknown -> binding.profileImage.setImageResource(R.drawable.ic_notification_default)
            }
            // The profile frame is set for social rows and cleared for the rest, so a reused view
            // does not keep it.
            binding.profileImage.foreground = if (item.displayType == NotificationDisplayType.Social) {
                AppCompatResources.getDrawable(itemView.context, R.drawable.fg_profile_image)
            } else {
                null
            }

            val thumbnail = item.thumbnail
            if (thumbnail != null) {
                binding.bannerImage.setBackgroundColor(thumbnail.bgcolor.parseColorOrDefault())
                // The placeholder choice checks the raw `itemType` string, not `displayType`.
                binding.bannerImage.load(
                    thumbnail.url, drawableRes =
                    if (item.itemType == "social")
                        -1
                    else
                        R.drawable.ic_thumbnail_placeholder,
                    scale = ProductImageScale.Small
                )
                binding.bannerImage.isVisible = true
            } else {
                binding.bannerImage.isGone = true
            }
            // The follow button needs both a social type and no thumbnail. For example, a social
            // row with a thumbnail shows the banner and hides the button.
            if (item.displayType == NotificationDisplayType.Social && item.thumbnail == null) {
                val isFollowing = item.actor?.isFollowing == true
                // `isFollowing` becomes false when the actor is missing, but `doesFollowBack`
                // stays null when the actor or relationship is missing.
                val doesFollowBack = item.actor?.relationship?.followedBy
                binding.followButton.setFollowState(isFollowing, doesFollowBack)
                binding.followButton.isVisible = true
            } else {
                binding.followButton.isGone = true
            }
        }
    },
    adapterDelegateViewBinding<NotificationUiModel.LoadingUiModel, NotificationUiModel, ShimmerProductBinding>(
        { layoutInflater, parent -> ShimmerProductBinding.inflate(layoutInflater, parent, false) }
    ) {
    }
)

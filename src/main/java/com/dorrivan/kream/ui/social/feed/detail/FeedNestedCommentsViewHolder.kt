/*
 * Renders a reply comment in a social feed detail list as a RecyclerView adapter delegate built on
 * the ProductCard2Binding layout. Listeners are attached once in the initializer and read
 * whichever item is bound when the tap happens, so a recycled view always reports its current
 * comment. onBind fills in the avatar, the mention-aware text, a relative time and a like-count
 * line with the number in bold. The divider's animation is cancelled and its alpha set to zero on
 * both attach and detach.
 */
package com.dorrivan.kream.ui.social.feed.detail

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorrivan.kream.R
import com.dorrivan.kream.models.social.Comment
import com.dorrivan.kream.models.social.SocialUser
import com.dorrivan.kream.ui.social.feed.SocialItem
import com.dorrivan.kream.ui.social.feed.viewholder.trackCommentLike
import com.dorrivan.kream.ui.social.feed.viewholder.trackUserClick
import com.dorrivan.kream.util.ProductImageScale
import com.dorrivan.kream.util.adapterDelegateViewBinding
import com.dorrivan.kream.util.formatRelativeTime
import com.dorrivan.kream.util.formatThousands
import com.dorrivan.kream.util.load
import com.dorrivan.kream.util.setTextWithMentions
import com.dorrivan.kream.util.setVisibleOrGone
import app.ui.binding.ProductCard2Binding

fun feedNestedCommentsViewHolder(
    onUserClick: (SocialUser) -> Unit,
    onLongClick: (Comment, Int, Int) -> Unit,
    onReplyClick: (Comment) -> Unit,
    onCommentClick: (Comment, Int) -> Unit,
    onLikeClick: (Comment) -> Unit,
) = adapterDelegateViewBinding<SocialItem.NestedCommentItem, SocialItem, ProductCard2Binding>(
    inflater = { inflater, parent -> ProductCard2Binding.inflate(inflater, parent, false) },
    isForViewType = { item, _, _ ->
        item is SocialItem.NestedCommentItem
    },
    initializer = {
        binding.root.setOnLongClickListener {
            // A long press is forwarded only while the holder still has an adapter position and
            // the comment has a replyId, which is passed along with that position.
            bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { pos ->
                item.comment.replyId?.let { commentId ->
                    onLongClick(item.comment, commentId, pos)
                }
            }
            // Returns true even when nothing was forwarded, so the long press is consumed in every
            // case.
            return@setOnLongClickListener true
        }
        binding.subtitleText.setOnClickListener {
            // Tapping the like-count text calls the reply callback, not the like callback.
            onReplyClick(item.comment)
        }
        binding.avatarImage.setOnClickListener {
            item.comment.socialUser?.let { user ->
                onUserClick(user)
            }
        }
        binding.priceText.setOnClickListener {
            // The position is checked but not used; tracking and the callback run only when
            // replyId is present, and replyId becomes the callback's second argument.
            bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { _ ->
                item.comment.replyId?.let { commentId ->
                    trackUserClick(this, "comment")
                    onCommentClick(item.comment, commentId)
                }
            }
        }
        binding.actionButton.setOnClickListener {
            // Tracking runs before the like callback on every tap, with no position or replyId
            // check.
            trackCommentLike(this, "button")
            onLikeClick(item.comment)
        }
        onBind {
            val comment = item.comment
            binding.avatarImage.load(
                comment.socialUser?.profileImageUrl,
                R.drawable.profile_placeholder,
                scale = ProductImageScale.Small,
            )
            binding.statusText.setTextWithMentions(
                comment.text,
                comment.lookup,
                comment.socialUser,
                itemView as? ViewGroup,
                true
            )
            // The time is measured against item.dateTimeLoaded rather than the current clock; a
            // null dateCreated sets null text.
            binding.titleText.text =
                comment.dateCreated?.formatRelativeTime(item.dateTimeLoaded)
            // A null likeCount counts as 0, which hides the subtitle, although its text is still
            // built and set below.
            val likeCount = comment.likeCount ?: 0L
            binding.subtitleText.setVisibleOrGone(likeCount > 0L)
            val text =
                " \u2022 ${binding.subtitleText.resources.getString(R.string.likeCountFormat, likeCount.formatThousands())}"
            val spannable = SpannableString.valueOf(text)
            val countStr = likeCount.formatThousands()
            // Bold the count inside the formatted text
            val startIndex = text.indexOf(countStr, 0, false)
            if (startIndex != -1) {
                spannable.setSpan(
                    StyleSpan(Typeface.BOLD),
                    startIndex,
                    startIndex + countStr.length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
            binding.subtitleText.text = spannable
            // A null isLiked shows the button as not selected.
            binding.actionButton.isSelected = comment.isLiked ?: false
        }
        // Resets the highlight overlay whenever the view is attached or detached
        val initHighlightView = {
            binding.divider.animate().cancel()
            binding.divider.alpha = 0f
        }
        onViewAttachedToWindow(initHighlightView)
        onViewDetachedFromWindow(initHighlightView)
    }
)

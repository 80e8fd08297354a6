/*
 * Builds the list delegate that renders one comment row from a SocialItem.CommentItem: a profile
 * image, the comment text with mentions, a relative timestamp, a like count label, a like toggle
 * and a row for replies not yet loaded. The click listeners are set once when the holder is
 * created and read `item` only when tapped, so they always act on the comment currently bound.
 * onBind fills every view from scratch on each bind. A highlight view is reset whenever the holder
 * is attached or recycled.
 */
package com.dorrivan.kream.ui.social.feed.detail

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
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
import app.ui.binding.ProfileBinding

fun feedCommentsViewHolder(
    onUserClick: (SocialUser) -> Unit,
    onCommentLongClick: (Comment, Int, Int) -> Unit,
    onLikesClick: (Comment) -> Unit,
    onReplyClick: (Comment, Int) -> Unit,
    onMoreRepliesClick: (SocialItem.CommentItem) -> Unit,
    onLikeClick: (Comment) -> Unit
) = adapterDelegateViewBinding<SocialItem.CommentItem, SocialItem, ProfileBinding>(
    { layoutInflater, root -> ProfileBinding.inflate(layoutInflater, root, false) },
    { item, _, _ -> item is SocialItem.CommentItem }) {

    // bindingAdapterPosition is -1 (RecyclerView.NO_POSITION) while the holder is not bound to an
    // adapter position, so the callback is skipped then; returning true consumes the long press in
    // either case.
    binding.headerLayout.setOnLongClickListener {
        val pos = bindingAdapterPosition
        if (pos != -1) {
            onCommentLongClick(item.comment, item.comment.id, pos)
        }
        return@setOnLongClickListener true
    }

    binding.infoText.setOnClickListener { onLikesClick(item.comment) }
    binding.profileImage.setOnClickListener {
        item.comment.socialUser?.let {
            onUserClick(it)
        }
    }

    binding.nameText.setOnClickListener {
        val pos = bindingAdapterPosition
        if (pos != -1) {
            trackUserClick(this, "comment")
            // The comment id is passed as the Int argument here, not the adapter position.
            onReplyClick(item.comment, item.comment.id)
        }
    }

    binding.infoLayout.setOnClickListener { onMoreRepliesClick(item) }
    binding.moreButton.setOnClickListener {
        trackCommentLike(this, "button")
        onLikeClick(item.comment)
    }

    onBind {
        val comment = item.comment
        val user = comment.socialUser
        binding.profileImage.load(user?.profileImageUrl, R.drawable.avatar_placeholder, scale = ProductImageScale.Small)

        binding.descriptionText.setTextWithMentions(
            comment.text,
            comment.lookup,
            user,
            binding.headerLayout,
            true
        )

        // A null creation date sets the text to null, which clears any timestamp left from a
        // previously bound comment.
        binding.titleText.text = comment.dateCreated?.formatRelativeTime(item.dateTimeLoaded)

        // A null like count counts as zero, which hides the like label entirely.
        val likesCount = comment.likeCount ?: 0L
        binding.infoText.setVisibleOrGone(likesCount > 0L)
        val subtitle = " • ${binding.infoText.resources.getString(R.string.like_count, likesCount.formatThousands())}"
        val subtitleSpannable: Spannable = SpannableString.valueOf(subtitle)
        val likesText = likesCount.formatThousands()
        // Bold the formatted like count inside the label
        val likesStart = subtitle.indexOf(likesText)
        if (likesStart != -1) {
            subtitleSpannable.setSpan(
                StyleSpan(Typeface.BOLD),
                likesStart,
                likesStart + likesText.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
        binding.infoText.text = subtitleSpannable

        binding.moreButton.isSelected = comment.isLiked ?: false

        // Rows for more replies appear only when the total reply count exceeds the replies already
        // loaded. For example, 5 total with 2 loaded shows the row with "3" and the more-replies
        // string; 5 total with none loaded uses the plain replies string with "5".
        val commentCount = comment.commentCount ?: 0
        val nextCount = comment.comments?.items?.size ?: 0
        binding.infoLayout.setVisibleOrGone(commentCount > 0 && commentCount > nextCount)
        val nextCountDiff = (commentCount - nextCount).formatThousands()
        val labelSpannable: Spannable = SpannableString.valueOf(
            binding.labelText.resources.getString(
                if (nextCount > 0) R.string.more_replies_count else R.string.replies_count,
                nextCountDiff
            )
        )
        // Bold the formatted remaining reply count inside the label
        val diffStart = labelSpannable.indexOf(nextCountDiff)
        if (diffStart != -1) {
            labelSpannable.setSpan(
                StyleSpan(Typeface.BOLD),
                diffStart,
                diffStart + nextCountDiff.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
        binding.labelText.text = labelSpannable
    }

    // The holder is captured so the lambda below can reach its binding.
    val viewHolder = this@adapterDelegateViewBinding
    // Stops any running highlight animation and hides the highlight view
    val initHighlightView = {
        viewHolder.binding.divider.animate().cancel()
        viewHolder.binding.divider.alpha = 0f
        Unit
    }
    // Resetting on both attach and recycle keeps a reused holder from showing a half-finished
    // highlight left from another comment.
    viewHolder.onViewAttachedToWindow(initHighlightView)
    viewHolder.onViewRecycled(initHighlightView)
}

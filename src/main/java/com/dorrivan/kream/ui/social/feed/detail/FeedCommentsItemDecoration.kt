/*
 * Reserves vertical space below each row of a feed detail list and paints divider-colored bands
 * over rows, sizing both from the row's type and the type of the row after it. getItemOffsets sets
 * only the bottom offset, and onDrawOver fills a band that ends at the bottom edge of each visible
 * child's decorated bounds. Both read the adapter snapshot from pickAbsoluteAdapterSnapshot and
 * skip children without a valid position. Band heights differ from reserved space, so a FeedItem
 * reserves 26dp but only its lowest 1dp is painted.
 */
package com.dorrivan.kream.ui.social.feed.detail

import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.dorrivan.kream.R
import com.dorrivan.kream.ui.social.feed.SocialItem
import com.dorrivan.kream.ui.social.feed.recommend.FeedRecommendItem
import com.dorrivan.kream.util.PlaceholderDrawable
import com.dorrivan.kream.util.dpIntToPx
import com.dorrivan.kream.util.getColorInt
import com.dorrivan.kream.util.pickAbsoluteAdapterSnapshot
import kotlin.math.roundToInt

class FeedCommentsItemDecoration : RecyclerView.ItemDecoration() {
    /**
     * All spacings are converted from dp to pixels once, when the decoration is created.
     */
    private val spacing1 = dpIntToPx(1)
    private val spacing2 = dpIntToPx(2)
    private val spacing4 = dpIntToPx(4)
    private val spacing8 = dpIntToPx(8)
    private val spacing16 = dpIntToPx(16)
    private val spacing26 = dpIntToPx(26)

    /**
     * Reused on every draw pass as the output of getDecoratedBoundsWithMargins.
     */
    private val tempRect: Rect = Rect()
    /**
     * Gets new bounds from setBounds before each draw.
     */
    private val dividerDrawable = PlaceholderDrawable(getColorInt(R.color.divider))

    // The bottom spacing depends on the item and on the item that follows it.
    override fun getItemOffsets(
        outRect: Rect,
        child: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, child, parent, state)
        val adapter = parent.adapter ?: return
        val position = parent.getChildAdapterPosition(child)
        val items: List<Any?> = adapter.pickAbsoluteAdapterSnapshot()
        // Reset first so that early returns leave the row with no bottom spacing.
        outRect.bottom = 0
        // A child being removed or lying past the snapshot gets no offset rather than indexing out
        // of range.
        if (position == RecyclerView.NO_POSITION || position >= items.size) {
            return
        }
        val item = items[position]
        // An index past the end becomes null, so the last row is treated as having no next row; a
        // last comment therefore gets spacing2.
        val nextItem = runCatching { items[position + 1] }.getOrNull()
        outRect.bottom = when (item) {
            is SocialItem.FeedTextItem -> {
                spacing8
            }
            is SocialItem.FeedItem -> {
                spacing26
            }
            is SocialItem.CommentItem, is SocialItem.NestedCommentItem -> {
                // A comment gets 4dp before a "more comments" row, 16dp before a recommendation,
                // and 2dp otherwise, including between comments.
                if (nextItem is SocialItem.CommentMoreItem) {
                    spacing4
                } else if (nextItem is FeedRecommendItem) {
                    spacing16
                } else {
                    spacing2
                }
            }
            is SocialItem.CommentMoreItem -> {
                if (nextItem is FeedRecommendItem) {
                    spacing16
                } else {
                    0
                }
            }
            else -> {
                // Other types get 8dp only at the boundary into recommendations, never between two
                // recommendation rows.
                if (item !is FeedRecommendItem && nextItem is FeedRecommendItem) {
                    spacing8
                } else {
                    0
                }
            }
        }
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        val adapter = parent.adapter ?: return
        // Paired with the restore at the end so the padding clip does not affect later drawing.
        c.save()
        val left: Int
        val right: Int
        // With clipToPadding, bands span only the padded area and are clipped to it; otherwise
        // they span the full width.
        if (parent.clipToPadding) {
            left = parent.paddingLeft
            right = parent.width - parent.paddingRight
            c.clipRect(
                left, parent.paddingTop,
                right, parent.height - parent.paddingBottom
            )
        } else {
            left = 0
            right = parent.width
        }
        val items: List<Any?> = adapter.pickAbsoluteAdapterSnapshot()
        parent.children.forEach { child ->
            val position = parent.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION || position >= items.size) {
                return@forEach
            }
            val item = items[position]
            val nextItem = runCatching { items[position + 1] }.getOrNull()
            // Null skips drawing for recommendation rows, while 0 draws an empty band.
            val dividerHeight = when (item) {
                is SocialItem.FeedItem -> {
                    spacing1
                }
                is SocialItem.FeedTextItem -> {
                    spacing8
                }
                is FeedRecommendItem -> {
                    null
                }
                else -> {
                    if (nextItem is FeedRecommendItem) {
                        spacing8
                    } else {
                        0
                    }
                }
            }
            // The divider is drawn at the bottom edge of the decorated child.
            dividerHeight?.let {
                parent.getDecoratedBoundsWithMargins(child, tempRect)
                // Adding translationY keeps the band attached to a child that is moving during
                // animations.
                val bottom = tempRect.bottom + child.translationY.roundToInt()
                // For example, a FeedTextItem whose decorated bottom is at 500 px gets a band from
                // 500 minus 8dp to 500, inside the 8dp gap reserved below it.
                val top = bottom - it
                dividerDrawable.setBounds(left, top, right, bottom)
                dividerDrawable.draw(c)
            }
        }
        c.restore()
    }
}

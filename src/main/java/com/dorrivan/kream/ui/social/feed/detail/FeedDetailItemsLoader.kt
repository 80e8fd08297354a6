/*
 * Keeps the ordered list of rows for a post detail screen: the post, its top-level comments, their
 * replies, and placeholder rows for "no comments" and "load more". Every method except reset
 * changes that list in place, then passes a fresh copy to the notifyItemRangeInserted callback,
 * paired with a scroll index or -1. Some methods also call scrollToSelected with a row index after
 * notifying. Because showPost calls reset, it must run before comments are loaded. Counts and
 * reply lists are written directly onto the Comment and SocialPost objects the rows hold, so
 * earlier copies see those changes too.
 */
package com.dorrivan.kream.ui.social.feed.detail

import androidx.compose.runtime.internal.StabilityInferred
import com.dorrivan.kream.models.social.Comment
import com.dorrivan.kream.models.social.PaginatedComments
import com.dorrivan.kream.models.social.SocialPost
import com.dorrivan.kream.ui.social.feed.SocialItem
import java.time.LocalDateTime
import java.util.concurrent.CopyOnWriteArrayList

/**
 * selectedCommentId is used once, by the first page handled in replaceComments, and then set back
 * to -1. emptyButtonEnabled is passed into every EmptyCommentItem row this class creates.
 */
@StabilityInferred(parameters = 0)
data class FeedDetailItemsLoader(
    var selectedCommentId: Int = -1,
    val emptyButtonEnabled: Boolean = false
) {
    /**
     * Null until replaceComments stores a page's nextCursor, and null again after reset. A
     * non-null value makes the next replaceComments call count as a next page.
     */
    var cursor: String? = null
    /**
     * Copy-on-write, so loops such as the filter-then-remove in replaceComments iterate over a
     * snapshot while rows are added or removed. Callbacks only ever receive copies of this list.
     */
    private val items = CopyOnWriteArrayList<SocialItem>(ArrayList())
    /**
     * Written into each new row as dateTimeLoaded. It is renewed by reset, addComment and
     * addReply.
     */
    private var updatedAt: LocalDateTime = LocalDateTime.now()

    fun reset() {
        updatedAt = LocalDateTime.now()
        items.clear()
        cursor = null
    }

    /**
     * Feed adds a FeedItem row. Comment adds a FeedTextItem only when the post text is not null or
     * blank. Any other ViewType adds nothing, so the notified list can be empty.
     */
    fun showPost(
        post: SocialPost,
        type: ViewType,
        notifyItemRangeInserted: (Pair<List<SocialItem>, Int>) -> Unit
    ) {
        reset()
        when (type) {
            ViewType.Feed -> {
                items.add(SocialItem.FeedItem(post = post, dateTimeLoaded = updatedAt))
            }

            ViewType.Comment -> {
                if (!post.text.isNullOrBlank()) {
                    items.add(SocialItem.FeedTextItem(post = post, dateTimeLoaded = updatedAt))
                }
            }

            else -> Unit
        }
        notifyItemRangeInserted(buildList { addAll(items) } to -1)
    }

    /**
     * Never clears the list; it appends one page of comments after the rows already present.
     */
    fun replaceComments(
        comments: PaginatedComments,
        scrollToSelected: (Int) -> Unit,
        notifyItemRangeInserted: (Pair<List<SocialItem>, Int>) -> Unit
    ) {
        val isLoadingMore = cursor != null
        // On a next page, removes the old load-more row before new comments are appended. On a
        // first page nothing matches, because isLoadingMore is false.
        items.filter { isLoadingMore && it is SocialItem.CommentMoreItem }
            .forEach { items.remove(it) }
        // Must be set before the check at the end that decides whether to add a new load-more row.
        cursor = comments.nextCursor
        comments.items.forEach { comment ->
            items.add(
                SocialItem.CommentItem(
                    comment = comment,
                    dateTimeLoaded = updatedAt
                )
            )
            // Replies embedded in a comment become NestedCommentItem rows directly after their
            // parent row.
            comment.comments?.items?.let { replies ->
                items.addAll(
                    replies.map { reply ->
                        SocialItem.NestedCommentItem(
                            comment = reply,
                            dateTimeLoaded = updatedAt
                        )
                    }
                )
            }
        }
        // This checks the response's cursor field, not nextCursor.
        if (comments.cursor == null && comments.items.isEmpty()) {
            items.add(SocialItem.EmptyCommentItem(emptyButtonEnabled))
        }
        // A blank but non-null cursor adds no load-more row, yet the next call still counts as a
        // next page.
        if (!cursor.isNullOrBlank()) {
            items.add(SocialItem.CommentMoreItem(false))
        }
        // Only the first page scrolls to the selected comment.
        val scrollTarget = when (isLoadingMore) {
            true -> -1
            // Example: with rows [FeedItem, CommentItem id 5, NestedCommentItem id 9] and
            // selectedCommentId 9, the index is 2. scrollToSelected(2) is called and 2 is also
            // sent with the list. If no row matches, the index is -1 and no scroll call is made.
            false -> items.indexOfFirst { item ->
                when (item) {
                    is SocialItem.CommentItem ->
                        item.comment.id == selectedCommentId

                    is SocialItem.NestedCommentItem ->
                        item.comment.id == selectedCommentId

                    else -> false
                }
            }.also { index ->
                if (index != -1) {
                    scrollToSelected(index)
                }
            }
        }
        // Cleared so later pages and later calls do not scroll again.
        selectedCommentId = -1
        notifyItemRangeInserted(buildList { addAll(items) } to scrollTarget)
    }

    /**
     * Stamps the new time on the post and comment rows, then puts the new comment first among the
     * top-level comments.
     */
    fun addComment(
        comment: Comment,
        notifyItemRangeInserted: (Pair<List<SocialItem>, Int>) -> Unit,
    ) {
        updatedAt = LocalDateTime.now()
        items.forEach { item ->
            when (item) {
                is SocialItem.FeedItem -> item.dateTimeLoaded = updatedAt
                is SocialItem.FeedTextItem -> item.dateTimeLoaded = updatedAt
                is SocialItem.CommentItem -> item.dateTimeLoaded = updatedAt
                is SocialItem.NestedCommentItem -> item.dateTimeLoaded = updatedAt
                else -> Unit
            }
        }
        val firstCommentIndex = items.indexOfFirst { it is SocialItem.CommentItem }
        // With no comment rows yet, the empty placeholder is removed and the comment is appended.
        // For example, [FeedItem, EmptyCommentItem] becomes [FeedItem, CommentItem], and the
        // inserted index is 1.
        val insertedIndex = if (firstCommentIndex == -1) {
            items.removeIf { it is SocialItem.EmptyCommentItem }
            items.add(SocialItem.CommentItem(comment = comment, dateTimeLoaded = updatedAt))
            items.indexOfFirst { it is SocialItem.CommentItem }
        } else {
            // Otherwise the comment goes before the current first comment. [FeedItem, C1, C2]
            // becomes [FeedItem, New, C1, C2], and the inserted index is 1.
            items.add(
                firstCommentIndex,
                SocialItem.CommentItem(comment = comment, dateTimeLoaded = updatedAt)
            )
            firstCommentIndex
        }
        notifyItemRangeInserted(buildList { addAll(items) } to insertedIndex)
    }

    /**
     * Finds the parent only among top-level rows, by the reply's replyId. With no such row, only
     * timestamps change, the list is still sent, and no scroll happens.
     */
    fun addReply(
        comment: Comment,
        scrollToSelected: (Int) -> Unit,
        notifyItemRangeInserted: (Pair<List<SocialItem>, Int>) -> Unit
    ) {
        updatedAt = LocalDateTime.now()
        items.forEach { item ->
            when (item) {
                is SocialItem.FeedItem -> item.dateTimeLoaded = updatedAt
                is SocialItem.FeedTextItem -> item.dateTimeLoaded = updatedAt
                is SocialItem.CommentItem -> item.dateTimeLoaded = updatedAt
                is SocialItem.NestedCommentItem -> item.dateTimeLoaded = updatedAt
                else -> Unit
            }
        }
        val parentComment = items.firstOrNull { item ->
            item is SocialItem.CommentItem &&
                item.comment.id == comment.replyId
        }

        val addedIndex = if (parentComment is SocialItem.CommentItem) {
            // A first reply sets both the count and the total to 1. Otherwise each is incremented
            // only when it is already non-null.
            if (parentComment.comment.comments == null) {
                parentComment.comment.commentCount = 1
                parentComment.comment.comments =
                    PaginatedComments(items = ArrayList()).apply { total = 1 }
            } else {
                parentComment.comment.commentCount?.let {
                    parentComment.comment.commentCount = it + 1
                }
                parentComment.comment.comments?.total?.let {
                    parentComment.comment.comments?.total = it + 1
                }
            }
            // comments is non-null here, since the first branch assigns it when it was missing.
            parentComment.comment.comments!!.items = buildList {
                addAll(parentComment.comment.comments!!.items)
                add(comment)
            }
            val parentIndex = items.indexOf(parentComment)
            // Example: a parent at row 3 with replies at rows 4 and 5 gives an insert position of
            // 6. A parent with no reply rows gives 4.
            val lastReplyIndex = items.indexOfLast { item ->
                item is SocialItem.NestedCommentItem &&
                    item.comment.replyId == comment.replyId
            }
            // Insert after the last reply of the same parent, or right after the parent.
            val addedPosition = (if (lastReplyIndex != -1) lastReplyIndex else parentIndex) + 1
            items.add(
                addedPosition,
                SocialItem.NestedCommentItem(comment = comment, dateTimeLoaded = updatedAt)
            )
            addedPosition
        } else {
            -1
        }

        // The list is always sent with -1; the new row's position goes to scrollToSelected
        // afterwards.
        notifyItemRangeInserted(buildList { addAll(items) } to -1)
        if (addedIndex != -1) {
            scrollToSelected(addedIndex)
        }
    }

    /**
     * Updates the first comment or reply row whose id matches, then scrolls to that row. The like
     * values are written onto the shared Comment object.
     */
    fun updateCommentState(
        commentId: Int,
        likeCount: Long?,
        isLiked: Boolean,
        scrollToSelected: (Int) -> Unit,
        notifyItemRangeInserted: (Pair<List<SocialItem>, Int>) -> Unit
    ) {
        val index = items.firstOrNull { item ->
            when (item) {
                is SocialItem.CommentItem -> item.comment.id == commentId
                is SocialItem.NestedCommentItem -> item.comment.id == commentId
                else -> false
            }
        }?.let { item ->
            when (item) {
                is SocialItem.CommentItem -> {
                    item.comment.isLiked = isLiked
                    item.comment.likeCount = likeCount
                }

                is SocialItem.NestedCommentItem -> {
                    item.comment.isLiked = isLiked
                    item.comment.likeCount = likeCount
                }

                else -> Unit
            }
            items.indexOf(item)
        } ?: -1
        notifyItemRangeInserted(buildList { addAll(items) } to -1)
        if (index != -1) {
            scrollToSelected(index)
        }
    }

    /**
     * Swaps the post object held by the first FeedItem or FeedTextItem with the same id.
     */
    fun replacePost(
        post: SocialPost,
        scrollToSelected: (Int) -> Unit,
        notifyItemRangeInserted: (Pair<List<SocialItem>, Int>) -> Unit
    ) {
        val index = items.firstOrNull { item ->
            when (item) {
                is SocialItem.FeedItem -> item.post?.id == post.id
                is SocialItem.FeedTextItem -> item.post.id == post.id
                else -> false
            }
        }?.let {
            when (it) {
                is SocialItem.FeedItem -> it.post = post
                is SocialItem.FeedTextItem -> it.post = post
                else -> Unit
            }
            items.indexOf(it)
        } ?: -1
        notifyItemRangeInserted(buildList { addAll(items) } to -1)
        if (index != -1) {
            scrollToSelected(index)
        }
    }

    /**
     * Only FeedItem rows are searched. The given impressionCount is stored in the post's
     * commentCount field.
     */
    fun updatePostValue(
        postId: Int,
        impressionCount: Long?,
        scrollToSelected: (Int) -> Unit,
        notifyItemRangeInserted: (Pair<List<SocialItem>, Int>) -> Unit
    ) {
        val index = items.firstOrNull { item ->
            (item is SocialItem.FeedItem) && item.post?.id == postId
        }?.let {
            (it as SocialItem.FeedItem).post?.commentCount = impressionCount
            items.indexOf(it)
        } ?: -1
        notifyItemRangeInserted(buildList { addAll(items) } to -1)
        if (index != -1) {
            scrollToSelected(index)
        }
    }

    /**
     * Same lookup as updatePostValue; it sets the post's isLiked and likeCount.
     */
    fun updatePostFlags(
        postId: Int,
        likeCount: Long?,
        isLiked: Boolean,
        scrollToSelected: (Int) -> Unit,
        notifyItemRangeInserted: (Pair<List<SocialItem>, Int>) -> Unit
    ) {
        val index = items.firstOrNull { item ->
            (item is SocialItem.FeedItem) && item.post?.id == postId
        }?.let {
            (it as SocialItem.FeedItem).post?.isLiked = isLiked
            it.post?.likeCount = likeCount
            items.indexOf(it)
        } ?: -1
        notifyItemRangeInserted(buildList { addAll(items) } to -1)
        if (index != -1) {
            scrollToSelected(index)
        }
    }

    /**
     * Same lookup as updatePostValue; it sets the post's isSaved and savedCount.
     */
    fun updatePostOptions(
        postId: Int,
        isSaved: Boolean,
        savedCount: Long?,
        scrollToSelected: (Int) -> Unit,
        notifyItemRangeInserted: (Pair<List<SocialItem>, Int>) -> Unit
    ) {
        val index = items.firstOrNull { item ->
            (item is SocialItem.FeedItem) && item.post?.id == postId
        }?.let {
            (it as SocialItem.FeedItem).post?.isSaved = isSaved
            it.post?.savedCount = savedCount
            items.indexOf(it)
        } ?: -1
        notifyItemRangeInserted(buildList { addAll(items) } to -1)
        if (index != -1) {
            scrollToSelected(index)
        }
    }

    /**
     * Merges one page of replies into the parent's embedded list and inserts matching rows right
     * after the parent row. Both the embedded list and the rows therefore show the new replies
     * above the older ones. The scroll goes to the parent row.
     */
    fun appendReplies(
        comments: PaginatedComments,
        parentCommentId: Int,
        scrollToSelected: (Int) -> Unit,
        notifyItemRangeInserted: (Pair<List<SocialItem>, Int>) -> Unit
    ) {
        val parent = items.firstOrNull { item ->
            item is SocialItem.CommentItem &&
                item.comment.id == parentCommentId
        }?.let { item ->
            item as SocialItem.CommentItem
            if (item.comment.comments == null) {
                // With no embedded replies yet, the whole page object is stored, including its
                // nextCursor.
                item.comment.comments = comments
            } else {
                // Newly loaded replies go before the ones already shown.
                item.comment.comments!!.items = buildList {
                    addAll(comments.items)
                    addAll(item.comment.comments!!.items)
                }
                item.comment.comments!!.nextCursor = comments.nextCursor
            }
            items.indexOf(item)
        } ?: -1

        val addedIndex = if (parent != -1) {
            items.addAll(
                parent + 1,
                comments.items.map { reply ->
                    SocialItem.NestedCommentItem(comment = reply, dateTimeLoaded = updatedAt)
                }
            )
            // Parent rows are searched only among top-level comments. An unknown parentCommentId
            // adds no rows and causes no scroll.
            parent
        } else {
            -1
        }

        notifyItemRangeInserted(buildList { addAll(items) } to -1)
        if (addedIndex != -1) {
            scrollToSelected(addedIndex)
        }
    }

    fun deleteComment(
        comment: Comment,
        scrollToSelected: (Int) -> Unit,
        notifyItemRangeInserted: (Pair<List<SocialItem>, Int>) -> Unit
    ) {
        var deletedFromReplyId = -1
        // A top-level row is removed when it is the deleted comment or replies to it. A reply row
        // is removed when it is the deleted comment, in which case its parent id is recorded, or
        // when it replies to the deleted comment.
        items.removeIf { candidate ->
            when (candidate) {
                is SocialItem.CommentItem ->
                    comment.id == candidate.comment.id ||
                        comment.id == candidate.comment.replyId

                is SocialItem.NestedCommentItem -> {
                    if (comment.id == candidate.comment.id) {
                        deletedFromReplyId = candidate.comment.replyId ?: -1
                        true
                    } else {
                        comment.id == candidate.comment.replyId
                    }
                }

                else -> false
            }
        }

        // Only a removed reply with a parent row still present counts as deleted. That parent then
        // drops the reply from its embedded list and decrements any non-null count and total. If
        // the parent has no embedded list, nothing changes, but the result is still true.
        val deleted = if (deletedFromReplyId != -1) {
            val targetCommentItem = items.firstOrNull { candidate ->
                candidate is SocialItem.CommentItem &&
                    candidate.comment.id == deletedFromReplyId
            }

            if (targetCommentItem != null) {
                targetCommentItem as SocialItem.CommentItem
                targetCommentItem.comment.comments?.items?.let { replies ->
                    targetCommentItem.comment.comments?.items = buildList {
                        addAll(
                            replies.mapNotNull { candidate ->
                                if (candidate.id == comment.id) null else candidate
                            }
                        )
                    }
                    targetCommentItem.comment.commentCount?.let {
                        targetCommentItem.comment.commentCount = it - 1
                    }
                    targetCommentItem.comment.comments?.total?.let {
                        targetCommentItem.comment.comments?.total = it - 1
                    }
                }
                true
            } else {
                false
            }
        } else {
            false
        }

        // Example: deleting the only top-level comment, which has two reply rows, removes three
        // rows and then adds the empty placeholder.
        if (!deleted && items.count { it is SocialItem.CommentItem } == 0) {
            items.add(SocialItem.EmptyCommentItem(emptyButtonEnabled))
        }

        notifyItemRangeInserted(buildList { addAll(items) } to -1)
        if (deleted && deletedFromReplyId != -1) {
            // The value passed here is the parent comment's row position. It is reached
            // only when a reply was removed and its parent row was still present.
            scrollToSelected(items.indexOfFirst { it is SocialItem.CommentItem && it.comment.id == deletedFromReplyId })
        }
    }
}

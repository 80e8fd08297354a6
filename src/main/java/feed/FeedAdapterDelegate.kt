package feed

import com.dorrivan.kream.models.product.Product
import com.dorrivan.kream.models.social.SocialPost
import com.dorrivan.kream.models.social.SocialUser
import com.dorrivan.kream.ui.social.feed.SocialItem
import com.dorrivan.kream.ui.social.feed.viewholder.createFullFeedDelegate
import com.dorrivan.kream.util.AdapterDelegate

/**
 * A full post row of the popular list, in the older form it builds it by (written from its caller):
 * the built full post row (createFullFeedDelegate) with each of its handlers handed on. [onMenuClick]
 * gets the row, whether the post is one's own and its author; [onImagePageChanged] a row's image
 * page by its position.
 */
@Suppress("UNUSED_PARAMETER")
fun feedAdapterDelegate(
    onMenuClick: (SocialItem.FeedItem, Boolean, SocialUser) -> Unit,
    onCommentClick: (SocialItem.FeedItem) -> Unit,
    onCommentWriteClick: (SocialItem.FeedItem) -> Unit,
    onDetailClick: (SocialItem.FeedItem) -> Unit,
    onProductClick: (Product) -> Unit,
    onLikersClick: (SocialItem.FeedItem) -> Unit,
    onUserClick: (SocialUser) -> Unit,
    onFollowClick: (SocialUser) -> Unit,
    onLikeClick: (SocialPost) -> Unit,
    onShareClick: (SocialPost) -> Unit,
    onImagePageChanged: (Int, Any?) -> Unit,
    showImages: Boolean
): AdapterDelegate<List<SocialItem>> = createFullFeedDelegate(
    onLikeToggle = { isMine, post, user -> onMenuClick(SocialItem.FeedItem(post), isMine, user) },
    onPostClick = { onCommentClick(SocialItem.FeedItem(it)) },
    onDetailClick = { onDetailClick(SocialItem.FeedItem(it)) },
    onProductClick = { product, _, _, _ -> onProductClick(product) },
    onReplyClick = { postId -> onLikersClick(SocialItem.FeedItem(postNamed(postId))) },
    onAuthorClick = onUserClick,
    onFollowClick = onFollowClick,
    onSaveClick = onLikeClick,
    onMenuClick = onShareClick,
    onImagePageChanged = { postId, index -> onImagePageChanged(postId, index) },
    showImages = showImages
)

/** The post a row's likers tap names: only its id is known there. */
private fun postNamed(id: Int) = SocialPost(null, null, null, null, null, null, null, null, null, null, null, null, null, null, id, null, null, null, null)

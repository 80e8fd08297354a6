package com.dorrivan.kream.ui.social.post

import android.content.Context
import android.content.Intent
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.dorrivan.kream.models.social.PostType

/**
 * Marks a screen from which a post can be started (the main tabs, product and buying details,
 * the style feeds, the kicks viewer).
 */
interface PostActionable {
    /**
     * Opens the post editor (PostActivity) for a new post of [postType]. Written from its callers:
     * the host passes itself (a fragment or an activity) and where the post was started
     * ([screenName], [clickArea]); no event is reported here for them. [postText] starts the post's
     * text (a hash tag feed passes its tag); [productId] is the product a post starts from (product and
     * buying details).
     */
    fun navigatePost(
        host: Any,
        screenName: String?,
        clickArea: String?,
        postType: PostType = PostType.Image,
        postText: String? = null,
        productId: Int? = null
    ) {
        val context = (host as? Fragment)?.requireContext() ?: host as Context
        context.startActivity(
            Intent(context, PostActivity::class.java).putExtras(bundleOf("postTypeKey" to postType, "postText" to postText, "productId" to productId))
        )
    }

    /**
     * navigatePost in the form the buying detail calls it: the post started from [pageName] for
     * [productId]; [action] and [ampStyleWriteType] (where on the screen it started) go with it as
     * the click area.
     */
    fun onPostAction(
        host: Any,
        action: String?,
        productId: Int,
        pageName: String,
        ampStyleWriteType: String,
        postType: PostType = PostType.Image
    ) = navigatePost(host, pageName, ampStyleWriteType, postType, productId = productId)
}

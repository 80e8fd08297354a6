/*
 * Binds a shortcut row by giving the holder's ComposeView a composition of its item, with tag
 * clicks wired up.
 */
package com.dorrivan.kream.ui.social.stylegroup

import android.net.Uri
import app.ui.binding.ComposeViewBinding
import com.dorrivan.kream.tracker.util.trackClickStyleTrendTag
import com.dorrivan.kream.ui.social.feed.SocialItem
import com.dorrivan.kream.ui.social.feed.viewholder.ShortcutHorizontalContainerView
import com.dorrivan.kream.util.BindingViewHolder
import com.dorrivan.kream.util.UriScheme

class ShortcutComposeBinder(
    private val holder: BindingViewHolder<SocialItem.ShortcutItem, ComposeViewBinding>,
    private val fragment: StyleGroupFeedFragment
) : (() -> Unit) {
    /**
     * Calling the binder runs the same binding as bindContent.
     */
    override fun invoke() = bindContent()
    fun bindContent() {
        holder.binding.composeView.setContent {
            // A tag click first opens the parsed url with the fragment's context, then tracks the
            // click, sending a null tag as an empty string.
            ShortcutHorizontalContainerView(
                holder.item,
                onTagClick = { url, tag ->
                    UriScheme.handleUri(
                        fragment.requireContext(),
                        Uri.parse(url), true
                    )
                    trackClickStyleTrendTag(
                        fragment.socialViewModel,
                        fragment.pageName,
                        tag ?: ""
                    )
                }
            )
        }
    }
}

/*
 * Handles a tap on a saved style post. Video posts go to the view model's navigateKicks. Every
 * other post type opens a saved post feed inside the fragment's child container. Either way, the
 * click is tracked afterwards.
 */
package com.dorrivan.kream.ui.saved

import app.ui.binding.ComposeViewBinding
import com.dorrivan.kream.R
import com.dorrivan.kream.models.social.PostType
import com.dorrivan.kream.tracker.util.trackClickStylePost
import com.dorrivan.kream.ui.saved.list.SavedPostFeedListFragment
import com.dorrivan.kream.util.BindingViewHolder

internal class SavedFragmentOnCreate7_1_1_1(private val holder: BindingViewHolder<SavedItem.StyleItem, ComposeViewBinding>, private val fragment: SavedFragment) : () -> Unit {
    override fun invoke() {
        val item = holder.item
        // Only PostType.Video takes the view-model route, and all other types fall through to the
        // feed fragment.
        if (item.post.postType == PostType.Video) {
            fragment.savedViewModel.navigateKicks(item.post)
        } else {
            // The child fragment manager places the feed inside this fragment's own container
            // rather than the activity's.
            fragment.childFragmentManager.beginTransaction().apply {
                replace(R.id.saved_fragment_container, SavedPostFeedListFragment.newInstance(
                        item.post.id,
                        fragment.getString(R.string.saved_post_feed_title)
                ))
                // Adding to the back stack lets back navigation pop the feed and return to the
                // saved list.
                addToBackStack(null)
                commit()
            }
        }
        // Unlike the wish handlers, position here is just adapter position plus one, so adapter
        // index 0 is tracked as 1.
        fragment.mainViewModel.trackClickStylePost(SavedSubGroup.Style.screenName, item.post.id, item.post.postType, position = holder.bindingAdapterPosition + 1)
    }
}

/*
 * Describes the navigation from the hashtag feed to its list screen. It carries the tag and the id
 * of the selected post.
 */
package com.dorrivan.kream.ui.social.hashtag

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dorrivan.kream.R

class HashTagFeedFragmentDirections {
    data class ActionHashTagFeedFragmentToHashTagFeedListFragment(
        val tag: String,
        val selectedPostId: Int
    ) : NavDirections {
        override val actionId: Int = R.id.action_hashTagFeedFragment_to_hashTagFeedListFragment

        /**
         * A new Bundle is built on each access, holding the keys "tag" and "selectedPostId".
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("tag", this.tag)
                result.putInt("selectedPostId", this.selectedPostId)
                return result
            }
    }

    companion object {
        /**
         * Factory that returns the data class typed only as NavDirections.
         */
        fun actionHashTagFeedFragmentToHashTagFeedListFragment(tag: String, selectedPostId: Int): NavDirections =
            ActionHashTagFeedFragmentToHashTagFeedListFragment(tag, selectedPostId)
    }
}

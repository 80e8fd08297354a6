/*
 * Supplies a fixed two-page pager for one feed item and builds a new fragment for each page on
 * request: the post view first, then its author's profile.
 */
package com.dorrivan.kream.ui.kicks

import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import com.dorrivan.kream.models.social.StyleFeedItem
import pager.BasePagerAdapter

@StabilityInferred(parameters = 0)
class KicksPagerAdapter(activity: FragmentActivity, lifecycle: Lifecycle, val styleFeedItem: StyleFeedItem) : BasePagerAdapter(activity.supportFragmentManager, lifecycle) {
    override fun getItemCount(): Int {
        return 2
    }

    // Page 0 shows the post itself, page 1 the profile of its author.
    override fun createFragment(position: Int): Fragment {
        if (position == 0) {
            // The !! throws if the item has no post, so every item given here must carry one.
            val post=styleFeedItem.socialPost!!
            return KicksViewFragment.newInstance(post)
        } else {
            val kicksProfileFragment = KicksProfileFragment()
            // Throws if either the post or its user is null.
            val user=styleFeedItem.socialPost?.socialUser!!
            // Passes the author in the fragment arguments under the key "socialUser".
            kicksProfileFragment.arguments = bundleOf("socialUser" to user)
            return kicksProfileFragment
        }
    }
}

package com.dorrivan.kream.ui.social.following

import androidx.core.os.bundleOf
import app.ui.binding.SwipeRefreshRecyclerBinding
import com.dorrivan.kream.models.common.DisplayTab
import dagger.hilt.android.AndroidEntryPoint

/**
 * The following tab of the style screen (SocialViewPagerAdapter creates it for the following
 * tab). Written from its callers, which name the class and newInstance: newInstance passes the
 * tab under the keys FollowingViewModel reads ("tab", "tabName", "tab_key"), as
 * StyleGroupFeedFragment.newInstance does; the page name is the tab key's feed, as there.
 */
@AndroidEntryPoint
class FollowingFragment :
    Hilt_FollowingFragment<SwipeRefreshRecyclerBinding>(SwipeRefreshRecyclerBinding::inflate) {

    override val pageName: String
        get() = arguments?.getString("tab_key").orEmpty() + "_feed"

    // SocialFragment pauses and resumes the visible tab's videos; this tab plays none yet.
    fun pauseVideos() = Unit

    fun resumeVideos() = Unit

    companion object {
        fun newInstance(tab: DisplayTab): FollowingFragment {
            return FollowingFragment().apply {
                arguments = bundleOf(
                    "tab" to tab.id,
                    "tabName" to tab.name,
                    "tab_key" to tab.key
                )
            }
        }
    }
}

/*
 * Hosts a profile's follower and following pages in a ViewPager2 under a TabLayout. onViewCreated
 * wires the pager, the mediator, the starting tab and a reselect listener before it starts
 * observing the view model. After that, state only retitles the tabs and effects only navigate.
 * The one piece of mutable state, readyCallback, is set from outside and is read only when a tab
 * is reselected.
 */
package com.dorrivan.kream.ui.social.follow

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.dorrivan.kream.R
import com.dorrivan.kream.databinding.FollowListFragmentBinding
import com.dorrivan.kream.ui.social.SocialActivity
import com.dorrivan.kream.util.UriScheme
import com.dorrivan.kream.util.addAtPrefix
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import org.orbitmvi.orbit.viewmodel.observe

/**
 * A profile's followers and the users it follows (SocialActivity's followList destination,
 * SocialArgs.FollowList). Written from its callers and FollowListViewModel: the two tabs of
 * FollowPagerAdapter, titled with FollowListState's counts, start at the args' tab; the page shown
 * registers itself (setCurrentTab / setReadyCallback) and scrolls to its top when its tab is
 * selected again; FollowDestination's effects open links and profiles.
 */
@AndroidEntryPoint
class FollowListFragment :
    Hilt_FollowListFragment<FollowListFragmentBinding>(FollowListFragmentBinding::inflate) {

    override val pageName: String
        get() = "style_user_follow_list"

    override val isUsingBinding: Boolean = true

    private val viewModel: FollowListViewModel by viewModels()

    /**
     * Null until a page registers. Until then a reselected tab does nothing.
     */
    private var readyCallback: FollowListReadyCallback? = null

    fun setCurrentTab(callback: FollowListReadyCallback) {
        readyCallback = callback
    }

    /**
     * Same as setCurrentTab. Each call replaces the earlier callback, so only the last page that
     * registered is told about a reselect.
     */
    fun setReadyCallback(callback: FollowListReadyCallback) = setCurrentTab(callback)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolbarBinding.toolbar.setNavigationIcon(R.drawable.ic_toolbar_navigation)
        toolbarBinding.toolbar.title = viewModel.socialUser.username.addAtPrefix()
        binding.viewPager.adapter = FollowPagerAdapter(this)
        // The configure lambda is empty because tab titles come from renderState. attach needs the
        // pager's adapter, so it must follow the line above.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { _, _ -> }.attach()
        // Read once from state at view creation, without animation. Later state changes never move
        // the pager, since renderState only sets titles.
        binding.viewPager.setCurrentItem(viewModel.state.currentTab.position, false)
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {}
            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {
                readyCallback?.onReady()
            }
        })
        viewModel.observe(viewLifecycleOwner, state = ::renderState, sideEffect = ::handleSideEffect)
    }

    private fun renderState(state: FollowListState) {
        // coerceAtLeast(0) shows a negative total as 0, e.g. -3 becomes "0". getTabAt returns null
        // for a missing tab, and the title is then skipped.
        binding.tabLayout.getTabAt(Tab.Follower.position)?.text =
            getString(R.string.social_profile_followers, state.followerTotal.coerceAtLeast(0).toString())
        binding.tabLayout.getTabAt(Tab.Following.position)?.text =
            getString(R.string.social_profile_following, state.followingTotal.coerceAtLeast(0).toString())
    }

    private fun handleSideEffect(destination: FollowDestination) {
        when (destination) {
            is FollowDestination.NavigateUriScheme -> UriScheme.handleUri(requireContext(), destination.navigationUri)
            is FollowDestination.NavigateSocialFeed ->
                startActivity(SocialActivity.createIntent(requireContext(), destination.args))
        }
    }
}

package com.dorrivan.kream.ui.social.feed.recommend

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import app.ui.binding.FrameRecyclerBinding
import com.dorrivan.kream.R
import com.dorrivan.kream.models.social.SocialUser
import com.dorrivan.kream.ui.account.LoginSignupActivity
import com.dorrivan.kream.ui.social.SocialActivity
import com.dorrivan.kream.ui.social.SocialArgs
import com.dorrivan.kream.util.ItemComparatorDiffCallback
import com.dorrivan.kream.util.ListAdapterDelegate
import dagger.hilt.android.AndroidEntryPoint
import org.orbitmvi.orbit.viewmodel.observe

/**
 * Bottom sheet with the users whose interests are like those of one user (UserRecommendedViewModel),
 * each row opening the profile or toggling the follow. Written from its caller (StyleGroupFeedFragment
 * shows it after a follow) and its Hilt base, injector and view model.
 */
@AndroidEntryPoint
class UserRecommendedBottomSheetDialog :
    Hilt_UserRecommendedBottomSheetDialog<FrameRecyclerBinding>(FrameRecyclerBinding::inflate) {

    private val viewModel by viewModels<UserRecommendedViewModel>()

    private val adapter = ListAdapterDelegate(
        ItemComparatorDiffCallback<SocialUser> { old, new -> old.id == new.id },
        recommendedSocialUserItemViewHolder(
            onRootClick = { viewModel.navigateSocialFeed(SocialArgs.Profile(it)) },
            onFollowClick = { viewModel.updateFollow(it) }
        )
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.headerText.setText(R.string.similarUsersTitle)
        binding.recyclerView.adapter = adapter
        viewModel.observe(viewLifecycleOwner, state = ::renderState, sideEffect = ::handleSideEffect)
        viewModel.initialized(requireArguments().getString("userIdKey").orEmpty())
    }

    private fun renderState(state: UserRecommendedState) {
        adapter.submitList(state.items)
    }

    private fun handleSideEffect(action: FeedRecommendAction) {
        when (action) {
            FeedRecommendAction.NavigateLoginSignup ->
                startActivity(Intent(requireContext(), LoginSignupActivity::class.java))

            is FeedRecommendAction.NavigateSocialFeed ->
                startActivity(SocialActivity.createIntent(requireContext(), action.socialArgs))

            is FeedRecommendAction.FollowChanged ->
                // The users are changed in place, so a diff would find nothing new: the row is
                // notified itself.
                adapter.currentList.forEachIndexed { index, user ->
                    if (user.id == action.user.id) {
                        user.isFollowing = action.isFollowing
                        adapter.notifyItemChanged(index)
                    }
                }
        }
    }

    companion object {
        fun newInstance(userId: String) = UserRecommendedBottomSheetDialog().apply {
            arguments = bundleOf("userIdKey" to userId)
        }
    }
}

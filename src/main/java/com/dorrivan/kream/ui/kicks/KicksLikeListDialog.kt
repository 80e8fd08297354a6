/*
 * Shows, as a bottom sheet dialog, the list of users who liked a post, drawing a Compose screen
 * inside a shared view-binding layout. newInstance puts the post id into the fragment arguments
 * under "postId". onViewCreated builds the list and sends each row's profile and follow clicks to
 * FeedLikesViewModel, with tracking calls alongside. The view model answers with events that
 * handleSideEffect turns into activity launches or toasts, and a 404 error closes the sheet.
 */
package com.dorrivan.kream.ui.kicks

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.LaunchedEffect
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.dorrivan.kream.R
import com.dorrivan.kream.databinding.BaseComposeBottomsheetBinding
import com.dorrivan.kream.tracker.util.trackClickStyleFollow
import com.dorrivan.kream.tracker.util.trackClickStyleProfile
import com.dorrivan.kream.ui.account.LoginSignupActivity
import com.dorrivan.kream.ui.social.SocialActivity
import com.dorrivan.kream.ui.social.SocialArgs
import com.dorrivan.kream.ui.social.likes.FeedLikesEvent
import com.dorrivan.kream.ui.social.likes.FeedLikesItem
import com.dorrivan.kream.ui.social.likes.FeedLikesViewModel
import com.dorrivan.kream.ui.social.likes.SocialFeedLikesItem
import com.dorrivan.kream.ui.theme.KreamBottomSheetTheme
import com.dorrivan.kream.util.showToast
import dagger.hilt.android.AndroidEntryPoint
import org.orbitmvi.orbit.viewmodel.observe

@AndroidEntryPoint
class KicksLikeListDialog : Hilt_KicksLikeListDialog<BaseComposeBottomsheetBinding>(BaseComposeBottomsheetBinding::inflate) {
    private val viewModel by viewModels<FeedLikesViewModel>()

    companion object {
        // The post id is the only argument the dialog itself sets, and this factory is how it gets
        // into the bundle.
        fun newInstance(postId: Int) = KicksLikeListDialog().apply { arguments = bundleOf("postId" to postId) }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).apply {
            // onDialogShow runs only once the dialog is actually on screen, and it receives the
            // dialog itself rather than the fragment.
            setOnShowListener { onDialogShow(this) }
        }

    /**
     * Handles three kinds of event: opening a social feed with the given arguments, opening login
     * or signup, or showing the event's message as a toast.
     */
    private fun handleSideEffect(sideEffect: FeedLikesEvent) {
        when (sideEffect) {
            is FeedLikesEvent.NavigateSocialFeed -> startActivity(SocialActivity.createIntent(requireContext(), sideEffect.socialArgs))
            FeedLikesEvent.NavigateLoginSignup -> startActivity(Intent(context, LoginSignupActivity::class.java))
            is FeedLikesEvent.ShowToast -> showToast(sideEffect.message)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            dragHandle.visibility = View.VISIBLE
            composeView.setContent {
                KreamBottomSheetTheme {
                    // The back-click callback is left as a no-op for this sheet.
                    KicksLikeListContent(
                        viewModel = viewModel,
                        onBackClick = {},
                        itemContent = { _, item ->
                            Box {
                                // Each row is expected to be a FeedLikesItem.DefaultItem, and the
                                // cast throws for any other item type.
                                val user = (item as FeedLikesItem.DefaultItem).socialUser
                                // On a profile click, navigation is requested before the click is
                                // tracked. On a follow click, the click is tracked before
                                // updateFollow is called.
                                SocialFeedLikesItem(
                                    user = user,
                                    onUserClick = {
                                        viewModel.navigateSocialFeed(SocialArgs.Profile(it))
                                        viewModel.trackClickStyleProfile(viewModel.getReactionListStyle(), it)
                                    },
                                    onFollowClick = {
                                        viewModel.trackClickStyleFollow(viewModel.getReactionListStyle(), it)
                                        viewModel.updateFollow(it)
                                    }
                                )
                            }
                        },
                        onError = { body ->
                            // The post no longer exists: notify and close the sheet
                            if (body?.code == 404) {
                                showToast(R.string.not_found_message)
                                // Posting the dismiss to the view runs it after the current error
                                // callback returns, not in the middle of composition. The lambda
                                // returns true only for a 404, and false for a null body or any
                                // other code.
                                composeView.post { dismiss() }
                                true
                            } else false
                        }
                    )
                }
                // Side effects are collected against the view lifecycle, so navigation and toasts
                // follow the sheet's view rather than the fragment.
                // Registered once for the composition, not again on each recomposition.
                LaunchedEffect(Unit) { viewModel.observe(viewLifecycleOwner, sideEffect = ::handleSideEffect) }
            }
        }
    }
}

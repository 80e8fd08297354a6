package com.dorrivan.kream.ui.social.brand.wish

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.getValue
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import com.dorrivan.kream.R
import com.dorrivan.kream.databinding.BaseComposeFragmentBinding
import com.dorrivan.kream.tracker.util.trackClickFollow
import com.dorrivan.kream.tracker.util.trackClickStyleProfile
import com.dorrivan.kream.ui.account.LoginSignupActivity
import com.dorrivan.kream.ui.social.SocialActivity
import com.dorrivan.kream.ui.social.SocialArgs
import com.dorrivan.kream.ui.social.likes.SocialFeedLikesItem
import com.dorrivan.kream.ui.theme.KreamTheme
import com.dorrivan.kream.ui.widget.compose.KreamLazyColumn
import com.dorrivan.kream.ui.widget.snackbar.showSnackBar
import com.dorrivan.kream.util.fromThrowable
import com.dorrivan.kream.util.handleError
import com.dorrivan.kream.util.showToast
import com.dorrivan.kream.util.showToastRes
import dagger.hilt.android.AndroidEntryPoint
import org.orbitmvi.orbit.compose.collectAsState
import org.orbitmvi.orbit.viewmodel.observe

@AndroidEntryPoint
class BrandWishUserFragment :
    Hilt_BrandWishUserFragment<BaseComposeFragmentBinding>(BaseComposeFragmentBinding::inflate) {

    /**
     * Sent with every click event and with the snack bar, so all tracking from this screen carries
     * the same page name.
     */
    override val pageName: String = "brand_save_user_list"
    override val isUsingBinding: Boolean = true
    private val viewModel by viewModels<BrandWishUserViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A block made from another screen changes who may appear here, so the list reloads and
        // the caller is told the result is OK.
        setFragmentResultListener("block_result") { _, _ ->
            viewModel.refresh()
            activity?.setResult(Activity.RESULT_OK)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolbarBinding.toolbar.run {
            setNavigationIcon(R.drawable.ic_toolbar_navigation)
            title = getString(R.string.brand_wish_user_title)
        }
        binding.composeView.setContent {
            KreamTheme {
                val brandWishUsers = viewModel.pagingDataFlow.collectAsLazyPagingItems()
                val state by viewModel.collectAsState()
                // Apply the latest follow change to the already loaded users
                state.followChanged?.let { followChanged ->
                    brandWishUsers.itemSnapshotList.items
                        .filter { it.userId == followChanged.user.userId }
                        .forEach { it.isFollowing = followChanged.value }
                }
                // The header stays in place when the user list is empty, since the empty slot
                // draws nothing.
                KreamLazyColumn(
                    items = brandWishUsers,
                    header = {
                        BrandWishContent(viewModel.isNeedsRefresh()) {
                            viewModel.postBrandWish()
                        }
                    },
                    onRefresh = viewModel::refresh,
                    item = { index, user ->
                        Box {
                            SocialFeedLikesItem(user = user, onUserClick = {
                                viewModel.navigateSocialFeed(SocialArgs.Profile(user))
                                trackClickStyleProfile(viewModel, pageName, user)
                            }, onFollowBtnClick = {
                                trackClickFollow(viewModel, pageName, user)
                                viewModel.updateFollow(user)
                            })
                        }
                    },
                    emptyItem = {}
                )
                // Only the refresh load is checked, so a failed later page never closes the
                // screen.
                if (brandWishUsers.loadState.refresh is LoadState.Error) {
                    val error = (brandWishUsers.loadState.refresh as LoadState.Error).error
                    fromThrowable(error).handleError {
                        // A 404 means the brand no longer exists, so the screen shows a toast and
                        // closes. Returning true marks the error as handled; any other error
                        // returns false and gets the default handling.
                        if (it?.code == 404) {
                            showToastRes(R.string.not_found_error)
                            goBack()
                            return@handleError true
                        }
                        return@handleError false
                    }
                }
            }
            viewModel.observe(viewLifecycleOwner, sideEffect = ::handleSideEffect)
        }
    }

    private fun handleSideEffect(sideEffect: BrandWishAction) {
        when (sideEffect) {
            BrandWishAction.NavigateLoginSignup -> startActivity(
                Intent(
                    context,
                    LoginSignupActivity::class.java
                )
            )
            is BrandWishAction.ShowToast -> {
                showToast(sideEffect.message)
            }
            is BrandWishAction.NavigateSocialFeed -> {
                startActivity(SocialActivity.createIntent(requireContext(), sideEffect.socialArgs))
            }
            is BrandWishAction.ChangeBrandWish -> {
                sideEffect.snackBarItem?.let { snackBarItem ->
                    showSnackBar(snackBarItem, binding.root, viewModel = viewModel, pageName = pageName)
                }
                // The result is OK after every wish change, even when no snack bar is given, so
                // the opening screen can update its wish state.
                activity?.setResult(Activity.RESULT_OK)
            }
        }
    }

    /**
     * A logged-out user cannot follow or wish, so the app returns to the main screen.
     */
    override fun onLoggedOut() {
        super.onLoggedOut()
        openMainActivity()
    }
}

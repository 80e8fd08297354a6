/*
 * Shows a paged list of users for a brand wish in a Compose view hosted by a fragment. Paging
 * items come from the view model's pagingDataFlow, and its Orbit state carries the latest follow
 * change, which is copied onto already loaded items during composition. Clicks go to the view
 * model, which answers with side effects that are handled here to navigate, show a toast or show a
 * snackbar. Both a "block_result" fragment result and a brand wish change set the hosting
 * activity's result to OK.
 */
package com.dorrivan.kream.ui.social.brand.wish

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.dorrivan.kream.R
import com.dorrivan.kream.ui.theme.KreamColors
import com.dorrivan.kream.ui.theme.labelStyle
import com.dorrivan.kream.ui.theme.titleStyle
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

/**
 * Empty-list header with two forms: when showMessageOnly is true it shows only a message,
 * otherwise it shows a different message in another color, then a 12 dp gap and a small bordered
 * button that calls onButtonClick.
 */
@Composable
fun BrandWishEmpty(showMessageOnly: Boolean, onButtonClick: () -> Unit) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        if (showMessageOnly) {
            Text(
                text = stringResource(R.string.vd),
                modifier = Modifier.fillMaxWidth().padding(top = 60.dp),
                textAlign = TextAlign.Center,
                style = titleStyle.copy(color = KreamColors.paletteColor15)
            )
        } else {
            Text(
                text = stringResource(R.string.zd),
                modifier = Modifier.fillMaxWidth().padding(top = 60.dp),
                textAlign = TextAlign.Center,
                style = titleStyle.copy(color = KreamColors.paletteColor18)
            )
            Spacer(modifier = Modifier.height(12.dp))
            // PaddingValues() with no arguments removes the button's default inner padding so the
            // label fits the fixed 69 by 30 dp size.
            Button(
                onClick = onButtonClick,
                modifier = Modifier.width(69.dp).height(30.dp),
                shape = androidx.compose.foundation.shape.RoundedCornerShape(10.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = KreamColors.paletteColor115
                ),
                border = androidx.compose.foundation.BorderStroke(1.dp, KreamColors.paletteColor3),
                contentPadding = PaddingValues()
            ) {
                Text(
                    text = stringResource(R.string.td),
                    modifier = Modifier.align(Alignment.CenterVertically),
                    style = labelStyle.copy(color = KreamColors.paletteColor3)
                )
            }
        }
    }
}


@AndroidEntryPoint
class BrandWishUserFragment :
    Hilt_BrandWishUserFragment<BaseComposeFragmentBinding>(BaseComposeFragmentBinding::inflate) {

    /**
     * Passed to the click trackers and to showSnackBar, so events from this screen are tagged with
     * this name.
     */
    override val pageName: String = "brand_save_user_list"
    override val isUsingBinding: Boolean = true
    /**
     * Scoped to this fragment through viewModels, so the paging flow and state outlive view
     * recreation but not the fragment.
     */
    private val viewModel by viewModels<BrandWishUserViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When another screen delivers "block_result", the list is reloaded and the activity
        // result becomes OK, so the caller can also react to the change.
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
                // Read as Compose state, so a new followChanged value recomposes this block and is
                // applied to the loaded items.
                val state by viewModel.collectAsState()
                // Apply the latest follow change to the already loaded users
                state.followChanged?.let { followChanged ->
                    brandWishUsers.itemSnapshotList.items
                        .filter { it.userId == followChanged.user.userId }
                        .forEach { it.isFollowing = followChanged.value }
                }
                // The header shows the empty view only when there are no items and the refresh has
                // finished without error. During loading or after an error the header is blank,
                // and emptyContent is empty too.
                KreamLazyColumn(
                    items = brandWishUsers,
                    header = {
                        if (brandWishUsers.itemCount == 0 && brandWishUsers.loadState.refresh is LoadState.NotLoading) BrandWishEmpty(viewModel.isNeedsRefresh()) {
                            // The empty view's button calls postBrandWish. isNeedsRefresh()
                            // decides whether the view shows only the message or also the button.
                            viewModel.postBrandWish()
                        }
                    },
                    onRefresh = viewModel::refresh,
                    itemContent = { index, user ->
                        Box {
                            // A profile click navigates and then tracks. A follow click tracks
                            // first and then calls updateFollow, so the event is logged with the
                            // user as they were before the change.
                            SocialFeedLikesItem(user = user, onUserClick = {
                                viewModel.navigateSocialFeed(SocialArgs.Profile(user))
                                trackClickStyleProfile(viewModel, pageName, user)
                            }, onFollowClick = {
                                trackClickFollow(viewModel, pageName, user)
                                viewModel.updateFollow(user)
                            })
                        }
                    },
                    emptyContent = {}
                )
                // On a refresh error, a 404 shows a not-found toast and leaves the screen, and
                // returns true to handleError; any other code returns false.
                if (brandWishUsers.loadState.refresh is LoadState.Error) {
                    val error = (brandWishUsers.loadState.refresh as LoadState.Error).error
                    fromThrowable(error).handleError {
                        if (it?.code == 404) {
                            showToastRes(R.string.not_found_error)
                            goBack()
                            return@handleError true
                        }
                        return@handleError false
                    }
                }
            }
            // Sends view model side effects to handleSideEffect, tied to viewLifecycleOwner.
            viewModel.observe(viewLifecycleOwner, sideEffect = ::handleSideEffect)
        }
    }

    /**
     * Maps each BrandWishAction to a UI reaction: open login/signup, show a toast, open a social
     * screen with the given args, or report a brand wish change.
     */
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
                // The snackbar appears only when snackBarItem is non-null, but the OK result is
                // set either way.
                sideEffect.snackBarItem?.let { snackBarItem ->
                    showSnackBar(snackBarItem, binding.root, viewModel = viewModel, pageName = pageName)
                }
                activity?.setResult(Activity.RESULT_OK)
            }
        }
    }

    /**
     * After the base logout handling, sends the user to the main activity instead of staying on
     * this list.
     */
    override fun onLoggedOut() {
        super.onLoggedOut()
        openMainActivity()
    }
}

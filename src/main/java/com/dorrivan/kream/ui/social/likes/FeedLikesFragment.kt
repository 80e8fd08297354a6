/*
 * Shows the users who liked something as a paged Compose list, with a follow button on each row,
 * inside a fragment. The fragment collects the view model's paging flow and its state, and draws
 * each `DefaultItem` as a `SocialFeedLikesItem`. Tapping a row calls `navigateSocialFeed`, and
 * tapping a follow button calls `updateFollow`. The view model answers through side effects that
 * `handleSideEffect` turns into toasts or activity starts. A `followChanged` value in the state is
 * written straight into the user objects already loaded.
 */
package com.dorrivan.kream.ui.social.likes

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.dorrivan.kream.KreamApp
import com.dorrivan.kream.R
import com.dorrivan.kream.models.social.FollowType
import com.dorrivan.kream.models.social.SocialUser
import com.dorrivan.kream.ui.theme.KreamColors
import com.dorrivan.kream.ui.theme.KreamTheme
import com.dorrivan.kream.ui.theme.KreamTypography
import com.dorrivan.kream.ui.widget.compose.CircleImage
import com.dorrivan.kream.ui.widget.compose.SocialUsernameText
import com.dorrivan.kream.util.addAtPrefix
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels
import androidx.paging.compose.collectAsLazyPagingItems
import app.ui.binding.ComposeViewBinding
import com.dorrivan.kream.ui.account.LoginSignupActivity
import com.dorrivan.kream.ui.social.SocialActivity
import com.dorrivan.kream.ui.social.SocialArgs
import com.dorrivan.kream.ui.widget.compose.KreamLazyColumn
import com.dorrivan.kream.util.showToast
import dagger.hilt.android.AndroidEntryPoint
import org.orbitmvi.orbit.compose.collectAsState
import org.orbitmvi.orbit.viewmodel.observe

@Composable
fun FollowButton(
    modifier: Modifier = Modifier,
    isFollowing: Boolean,
    followType: FollowType? = null,
    onClick: () -> Unit = {},
) {
    // `isFollowing` is checked first, so `followType` only matters when not following:
    // isFollowing=false with ACCEPTED gives follow_accepted, and isFollowing=true with ACCEPTED
    // still gives following.
    val text =
        if (isFollowing) R.string.following else if (followType == FollowType.ACCEPTED) R.string.follow_accepted else R.string.follow

    // The fixed 66x30 size equals the empty `Box` used for the user's own row, so rows with and
    // without a button line up; empty `contentPadding` leaves the whole width to the label.
    Button(
        onClick = onClick,
        modifier =
            modifier
                .width(66.dp)
                .height(30.dp),
        shape = RoundedCornerShape(10.dp),
        colors =
            ButtonDefaults.buttonColors(
                containerColor = if (isFollowing) KreamColors.paletteColor115 else KreamColors.paletteColor3,
            ),
        border =
            if (isFollowing) {
                // Only the following state gets an outline; passing null draws no border on the
                // filled button.
                BorderStroke(1.dp, KreamColors.paletteColor39)
            } else {
                null
            },
        contentPadding = PaddingValues(),
    ) {
        // Aligns the label vertically inside the button's `RowScope` content.
        Text(
            text = stringResource(text),
            modifier = Modifier.align(Alignment.CenterVertically),
            style =
                KreamTypography.bodyStyle.copy(
                    color = if (isFollowing) KreamColors.paletteColor3 else KreamColors.paletteColor67,
                ),
        )
    }
}

/**
 * Previews both not-following labels, plain follow and follow_accepted, one above the other.
 */
@Preview
@Composable
fun PreviewFollowButton() {
    KreamTheme {
        Column(modifier = Modifier.background(KreamColors.paletteColor115)) {
            FollowButton(
                isFollowing = false,
                followType = null,
            )

            Spacer(modifier = Modifier.height(20.dp))

            FollowButton(
                isFollowing = false,
                followType = com.dorrivan.kream.models.social.FollowType.ACCEPTED,
            )
        }
    }
}

/**
 * Previews the following state, whose outline and label colors differ from the other two.
 */
@Preview
@Composable
fun PreviewFollowingButton() {
    KreamTheme {
        FollowButton(
            isFollowing = true,
        )
    }
}

@Composable
fun SocialFeedLikesItem(
    modifier: Modifier = Modifier,
    user: SocialUser,
    onUserClick: (SocialUser) -> Unit = {},
    onFollowClick: (SocialUser) -> Unit = {},
) {
    // `clickable` comes before `padding`, so the padded margin also counts as part of the tap
    // target that opens the user.
    Row(
        modifier =
            modifier
                .clickable { onUserClick(user) }
                .padding(horizontal = 16.dp, vertical = 8.dp)
                .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        CircleImage(
            image = user.profileImageUrl.orEmpty(),
            placeholder = R.drawable.profile_placeholder,
            imageSize = 44.dp,
            borderWidth = 1.dp,
            borderColor = KreamColors.paletteColor6,
        )

        Spacer(modifier = Modifier.width(12.dp))

        // `weight(1f)` gives the name column all width left after the image and button, which
        // keeps the follow button at the right edge.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            SocialUsernameText(
                style = KreamTypography.bodyStyle.copy(color = KreamColors.paletteColor3),
                text = user.username.addAtPrefix(),
                verifiedType = user.verifiedType,
            )

            // The spacer and display-name line are shown only for a non-null, non-empty name; the
            // `?: ""` below only satisfies the nullable type.
            if (!user.displayName.isNullOrEmpty()) {
                Spacer(modifier = Modifier.height(2.dp))

                Text(
                    text = user.displayName ?: "",
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style =
                        KreamTypography.captionStyle.copy(
                            color = KreamColors.paletteColor15,
                        ),
                )
            }
        }

        Spacer(modifier = Modifier.width(12.dp))

        // No follow button for the signed-in user's own entry; keep the space instead
        if (user.id != KreamApp.instance.currentUserId) {
            // A null `isFollowing` counts as not following, and a missing `relationship` gives a
            // null `followType`, which picks the plain follow label.
            FollowButton(
                isFollowing = user.isFollowing ?: false,
                followType = user.relationship?.followedBy,
                onClick = { onFollowClick(user) },
            )
        } else {
            // Same 66x30 as `FollowButton`, so the username column keeps the same width on the
            // user's own row.
            Box(
                modifier =
                    Modifier
                        .width(width = 66.dp)
                        .height(height = 30.dp),
            )
        }
    }
}

/**
 * The users who liked a post or a comment (SocialActivity's feedLikes destination, SocialArgs.FeedLikes).
 * Written from its Hilt base, FeedLikesViewModel and FeedLikesEvent: the likers page by page, each row
 * a SocialFeedLikesItem, as BrandWishUserFragment lists the users who saved a brand.
 */
@AndroidEntryPoint
class FeedLikesFragment : Hilt_FeedLikesFragment<ComposeViewBinding>(ComposeViewBinding::inflate) {

    /**
     * The view model is scoped to this fragment, so it survives configuration changes along with
     * its paging flow.
     */
    private val viewModel by viewModels<FeedLikesViewModel>()

    /**
     * The page name comes from the view model instead of a constant, so it follows what
     * `getReactionListStyle` returns.
     */
    override val pageName: String
        get() = viewModel.getReactionListStyle()

    override val isUsingBinding: Boolean = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sets the toolbar's navigation icon and title before the Compose content is attached.
        toolbarBinding.toolbar.run {
            setNavigationIcon(R.drawable.ic_toolbar_navigation)
            title = getString(R.string.feed_likes_title)
        }
        binding.composeView.setContent {
            KreamTheme {
                // `likers` exposes the loaded snapshot that the `followChanged` block edits, and
                // the delegated `state` recomposes this block on each new state.
                val likers = viewModel.pagingDataFlow.collectAsLazyPagingItems()
                val state by viewModel.collectAsState()
                // A follow changed anywhere shows on the rows already loaded
                state.followChanged?.let { followChanged ->
                    likers.itemSnapshotList.items
                        .filterIsInstance<FeedLikesItem.DefaultItem>()
                        .filter { it.socialUser.id == followChanged.user.id }
                        .forEach { it.socialUser.isFollowing = followChanged.isFollowing }
                }
                // `emptyContent` draws nothing when there are no likers; `onRefresh` reloads
                // through the paging source, and `when` handles only `DefaultItem` rows.
                KreamLazyColumn(
                    items = likers,
                    onRefresh = likers::refresh,
                    emptyContent = {},
                    itemContent = { _, item ->
                        when (item) {
                            is FeedLikesItem.DefaultItem -> SocialFeedLikesItem(
                                user = item.socialUser,
                                onUserClick = { viewModel.navigateSocialFeed(SocialArgs.Profile(it)) },
                                onFollowClick = { viewModel.updateFollow(it) },
                            )
                        }
                    },
                )
            }
        }
        // Side effects are collected against `viewLifecycleOwner`, so collection ends when the
        // view is destroyed even if the fragment remains.
        viewModel.observe(viewLifecycleOwner, sideEffect = ::handleSideEffect)
    }

    /**
     * Turns each one-off event from the view model into a toast or an activity start; none of them
     * changes the list.
     */
    private fun handleSideEffect(sideEffect: FeedLikesEvent) {
        when (sideEffect) {
            is FeedLikesEvent.ShowToast -> showToast(sideEffect.message)
            is FeedLikesEvent.NavigateSocialFeed ->
                startActivity(SocialActivity.createIntent(requireContext(), sideEffect.socialArgs))
            // `NavigateLoginSignup` carries no data and is matched by equality, unlike the two
            // events above, which are matched with `is`.
            FeedLikesEvent.NavigateLoginSignup ->
                startActivity(Intent(context, LoginSignupActivity::class.java))
        }
    }
}

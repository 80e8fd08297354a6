/*
 * Shows a style user's profile header (handle, name, bio, image, four counts, follow and report
 * buttons) above a staggered, pull-to-refresh grid of their posts. SocialProfileViewModel, scoped
 * to the socialProfile graph, supplies SocialProfileState, which renderState draws. It also posts
 * SocialProfileIntent side effects, which handleSideEffect carries out as navigation, dialogs,
 * toasts and adapter patches. Button and row clicks call view model methods, and the view model
 * answers with those effects. Until a summary arrives, the header uses the view model's
 * socialUser, and paging data is submitted only when a new instance appears.
 */
package com.dorrivan.kream.ui.social.profile

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.paging.LoadState
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.ui.binding.ButtonTextBinding2
import com.dorrivan.kream.KreamApp
import com.dorrivan.kream.R
import com.dorrivan.kream.databinding.ItemLoadingBinding
import com.dorrivan.kream.databinding.SocialProfileFragmentBinding
import com.dorrivan.kream.models.social.PostType
import com.dorrivan.kream.models.social.SocialUser
import com.dorrivan.kream.ui.account.LoginSignupActivity
import com.dorrivan.kream.ui.kicks.KicksViewerActivity
import com.dorrivan.kream.ui.setting.profileinfo.EditProfileActivity
import com.dorrivan.kream.ui.social.SocialActivity
import com.dorrivan.kream.ui.social.SocialArgs
import com.dorrivan.kream.ui.social.feed.SocialFeedGridAdapter
import com.dorrivan.kream.ui.social.feed.SocialItem
import com.dorrivan.kream.ui.social.feed.replacePost
import com.dorrivan.kream.ui.social.feed.updatePostFlags
import com.dorrivan.kream.ui.social.feed.viewholder.socialGridFeedViewHolder
import com.dorrivan.kream.ui.social.follow.Tab
import com.dorrivan.kream.ui.widget.SendToCustomerIssueDialog
import com.dorrivan.kream.ui.widget.snackbar.showSnackBar
import com.dorrivan.kream.util.LargeScreenUtils
import com.dorrivan.kream.util.UriScheme
import com.dorrivan.kream.util.adapterDelegateViewBinding
import com.dorrivan.kream.util.addAtPrefix
import com.dorrivan.kream.util.formatKoreanAmount
import com.dorrivan.kream.util.launchAndCollectIn
import com.dorrivan.kream.util.load
import com.dorrivan.kream.util.normalizeHandle
import com.dorrivan.kream.util.showToastMessage
import com.dorrivan.kream.util.startActivitySafely
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter
import org.orbitmvi.orbit.viewmodel.observe

/**
 * The style profile screen, the start of SocialActivity's profile graph (SocialArgs.Profile and the
 * profile links). Written from its callers and SocialProfileViewModel, whose state (the owner's
 * summary, the grid of posts) it shows and whose SocialProfileIntent effects it carries out, as
 * MyProfileFragment shows one's own profile: a post opens the profile's list at it
 * (SocialProfileFragmentDirections), the counts open the follow lists and tagged products.
 */
@AndroidEntryPoint
class SocialProfileFragment :
    Hilt_SocialProfileFragment<SocialProfileFragmentBinding>(SocialProfileFragmentBinding::inflate) {

    override val pageName: String
        get() = "style_profile"

    override val isUsingBinding: Boolean = true

    /**
     * Scoped to the socialProfile graph, so it outlives this fragment's view and is shared with
     * any destination that asks for it by that graph id.
     */
    private val viewModel by navGraphViewModels<SocialProfileViewModel>(R.id.socialProfile) { defaultViewModelProviderFactory }

    /**
     * Built in onCreate and kept across view recreation, which is why submittedPagingData is
     * cleared for each new view.
     */
    private lateinit var adapter: SocialFeedGridAdapter

    /**
     * The PagingData last submitted, compared by identity in renderState. A state that changes
     * only the header then does not hand the same pages to the adapter again, which would restart
     * its collection.
     */
    private var submittedPagingData: Any? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Post taps split by type. A video goes to navigateKicks. Any other post opens the profile
        // list at that post's id (-1 when the row has no post), titled with profileTitle or an
        // empty string. A post's user opens that profile, and its button calls updateLike.
        adapter = SocialFeedGridAdapter(
            eventTracker,
            pageName,
            socialGridFeedViewHolder(
                onPostClick = { item, _ ->
                    if (item.post?.postType == PostType.Video) {
                        viewModel.navigateKicks(item.post)
                    } else {
                        viewModel.navigateSocialProfileList(viewModel.socialUser, item.post?.id ?: -1, viewModel.profileTitle.orEmpty())
                    }
                },
                onUserClick = { user -> viewModel.navigateSocialFeed(SocialArgs.Profile(user), false) },
                onPostButtonClick = { post -> viewModel.updateLike(post) }
            ),
            adapterDelegateViewBinding<SocialItem.EmptyMessageItem, SocialItem, ButtonTextBinding2>(
                { inflater, parent -> ButtonTextBinding2.inflateInto(inflater, parent, false) }
            ) {
                (binding.root.layoutParams as? StaggeredGridLayoutManager.LayoutParams)?.isFullSpan = true
                // The empty row shows its description as the button text, and it spans the full
                // grid width when laid out by the staggered grid.
                onBind { binding.actionButton.text = item.emptyDescription }
            },
            adapterDelegateViewBinding<SocialItem.LoadingItem, SocialItem, ItemLoadingBinding>(
                { inflater, parent -> ItemLoadingBinding.inflate(inflater, parent, false) }
            ) {},
            spanSizeModifier = { item, _ -> if (item !is SocialItem.FeedItem) 1 else 0 }
        )
        // A report that ends in "block this user" asks for the block here.
        childFragmentManager.setFragmentResultListener("SendToCustomerIssueDialog", this) { _, result ->
            result.getParcelable<SocialUser>("blockUser")?.let { viewModel.showBlockUserAlertDialog(it) }
            // its share row hands back the profile's link: share it as the share button does
            result.getString("urlKey")?.let { viewModel.navigateShareProfile() }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolbarBinding.toolbar.setNavigationIcon(R.drawable.ic_toolbar_navigation)
        // With no item animator, the in-place post and like patches redraw without change
        // animations.
        binding.list.itemAnimator = null
        // The column count is worked out from the configuration each time a view is made, so a
        // recreated view, such as after rotation, gets it anew.
        binding.list.layoutManager = StaggeredGridLayoutManager(
            LargeScreenUtils.calculateColumnCount(resources.configuration, 2, 4),
            StaggeredGridLayoutManager.VERTICAL
        )
        binding.list.adapter = adapter
        // A new view starts with nothing submitted, so the first renderState afterwards submits
        // the pages again under the new view lifecycle.
        submittedPagingData = null
        binding.list.addItemDecoration(ProfileItemDecoration())
        // A pull reloads both the summary and the post list; the spinner is cleared by the load
        // state collector below or by a ShowSwipeRefresh effect.
        binding.refreshLayout.setOnRefreshListener { viewModel.refreshSocialUserSummaryAndFeedList() }
        // Only changes to the refresh state pass, so append and prepend loads are ignored. The
        // spinner stops once refresh is no longer Loading, whether it succeeded or failed.
        adapter.loadStateFlow.distinctUntilChangedBy { it.refresh }
            .filter { it.refresh !is LoadState.Loading }
            .launchAndCollectIn(viewLifecycleOwner, Lifecycle.State.CREATED) { binding.refreshLayout.isRefreshing = false }
        binding.followButton.setOnClickListener { viewModel.updateFollow() }
        binding.shareButton.setOnClickListener { viewModel.navigateShareProfile() }
        binding.reportButton.setOnClickListener { viewModel.showProfileReportDialog() }
        binding.followerCountText.setOnClickListener { navigateFollowList(Tab.Follower) }
        binding.followingCountText.setOnClickListener { navigateFollowList(Tab.Following) }
        // socialUser is passed even when null, unlike the follow counts, which do nothing without
        // a user.
        binding.taggedProductCountText.setOnClickListener {
            viewModel.navigateSocialFeed(SocialArgs.TaggedProducts(viewModel.socialUser), false)
        }
        viewModel.observe(viewLifecycleOwner, state = ::renderState, sideEffect = ::handleSideEffect)
    }

    private fun navigateFollowList(tab: Tab) {
        viewModel.socialUser?.let { viewModel.navigateSocialFeed(SocialArgs.FollowList(tab, it), false) }
    }

    /**
     * Runs on each state emission and redraws the whole header. A missing summary shows every
     * count as 0, and each count is widened to Long for formatKoreanAmount. The follow label reads
     * following only when isFollowing is true; a null user or flag shows follow.
     */
    private fun renderState(state: SocialProfileState) {
        toolbarBinding.toolbar.title = viewModel.profileTitle
        val summary = state.socialUserSummary
        val user = summary?.socialUser ?: viewModel.socialUser
        binding.usernameText.text = user?.username.addAtPrefix()
        binding.displayNameText.text = user?.displayName
        binding.bioText.text = user?.bio
        binding.bioText.isVisible = !user?.bio.isNullOrBlank()
        user?.profileImageUrl?.let { binding.profileImage.load(model = it, drawableRes = R.drawable.profile_placeholder) }
        binding.postCountText.text = getString(R.string.social_profile_posts, (summary?.postCount ?: 0).toLong().formatKoreanAmount(true))
        binding.followerCountText.text = getString(R.string.social_profile_followers, (summary?.followerCount ?: 0).toLong().formatKoreanAmount(true))
        binding.followingCountText.text = getString(R.string.social_profile_following, (summary?.followingCount ?: 0).toLong().formatKoreanAmount(true))
        binding.taggedProductCountText.text = getString(R.string.social_profile_tagged_products, (summary?.taggedProductCount ?: 0).toLong().formatKoreanAmount(true))
        // One's own profile has no follow or report button.
        binding.followButton.isVisible = user != null && !viewModel.isOwnProfile
        binding.reportButton.isVisible = user != null && !viewModel.isOwnProfile
        binding.followButton.setText(if (user?.isFollowing == true) R.string.following else R.string.follow)
        // An identity check, not equality: a state that keeps the same pagingData object skips the
        // submit, while newly built paging data is submitted once.
        if (submittedPagingData !== state.pagingData) {
            submittedPagingData = state.pagingData
            adapter.submitData(viewLifecycleOwner.lifecycle, state.pagingData)
        }
    }

    private fun handleSideEffect(sideEffect: SocialProfileIntent) {
        when (sideEffect) {
            SocialProfileIntent.NavigateBack -> goBack()
            is SocialProfileIntent.NavigateUriScheme -> UriScheme.handleUri(requireContext(), sideEffect.uri)
            SocialProfileIntent.NavigateEditProfile -> startActivity(Intent(context, EditProfileActivity::class.java))
            SocialProfileIntent.NavigateLoginSignup -> startActivity(Intent(context, LoginSignupActivity::class.java))
            is SocialProfileIntent.ShowProfileReportDialog -> SendToCustomerIssueDialog.newInstance(
                pageName, sideEffect.user.username.normalizeHandle(), getString(R.string.report_profile),
                "general", "general_report_style", user = sideEffect.user, url = sideEffect.shareProfile
            ).show(childFragmentManager, null)
            is SocialProfileIntent.NavigateSocialFeed ->
                startActivity(SocialActivity.createIntent(requireContext(), sideEffect.socialArgs))
            is SocialProfileIntent.NavigateSocialProfileList -> sideEffect.socialUser?.let {
                // Both list effects open SocialProfileListFragment for the user at a post and are
                // dropped when the user is null. This one takes its title from the effect, and
                // StartDestinationChanged takes it from profileTitle.
                findNavController().navigate(
                    SocialProfileFragmentDirections.actionToSocialProfileListFragment(it, sideEffect.appBarTitle, sideEffect.selectedPostId)
                )
            }
            is SocialProfileIntent.StartDestinationChanged -> sideEffect.socialUser?.let {
                findNavController().navigate(
                    SocialProfileFragmentDirections.actionToSocialProfileListFragment(it, viewModel.profileTitle.orEmpty(), sideEffect.postId)
                )
            }
            is SocialProfileIntent.ShowBlockUserAlertDialog -> MaterialAlertDialogBuilder(requireContext(), R.style.AlertDialog).run {
                setTitle(R.string.block_user_title)
                // This alert is also reached from the report dialog's blockUser result in
                // onCreate; confirming calls blockUser.
                setMessage("${sideEffect.user.username.normalizeHandle()}${getString(R.string.block_user_message)}")
                setPositiveButton(R.string.block_user_confirm) { _, _ -> viewModel.blockUser(sideEffect.user) }
                setNegativeButton(R.string.cancel, null)
                show()
            }
            is SocialProfileIntent.ShowSwipeRefresh -> binding.refreshLayout.isRefreshing = sideEffect.show
            is SocialProfileIntent.ShowToast -> showToastMessage(sideEffect.message)
            is SocialProfileIntent.ShowToastWithSetResult -> {
                showToastMessage(sideEffect.message)
                // Marks the hosting activity's result as OK, so a caller that started it for a
                // result sees that once it finishes.
                activity?.setResult(Activity.RESULT_OK)
            }
            // Rebinds every row, since the effect does not say which ones changed.
            SocialProfileIntent.UpdateEmptyFeedIfNeeds -> adapter.notifyDataSetChanged()
            is SocialProfileIntent.ShowStyleNoticeDialog ->
                sideEffect.styleNotice.snackBar?.showSnackBar(binding.root, logger = eventTracker, trackingId = pageName)
            is SocialProfileIntent.SocialPostUpdated -> adapter.replacePost(sideEffect.updatedPost.id, sideEffect.updatedPost)
            is SocialProfileIntent.LikeChanged -> adapter.updatePostFlags(sideEffect.postId, sideEffect.isLiked, sideEffect.likeCount)
            is SocialProfileIntent.NavigateKicks ->
                startActivity(KicksViewerActivity.createIntent(requireContext(), sideEffect.kicksArgs, sideEffect.post))
            is SocialProfileIntent.NavigateShareProfile -> startActivitySafely(
                Intent.createChooser(Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_TEXT, sideEffect.shareUrl).setType("text/plain"), null)
            )
        }
    }
}

/*
 * Shows one brand's style posts as a paged, staggered grid that the user can refresh and re-sort.
 * Taps, likes and sort clicks go from the grid adapter to the view model. The view model replies
 * with state, which sets the title and the paging data, and with side effects, which patch single
 * cells, navigate or show dialogs. Dialogs are shown on the child fragment manager and send their
 * results back through fragment-result listeners registered in onCreate. A refresh flag joins the
 * paging load-state flow to the pages-updated flow so the list jumps back to the top once fresh
 * data lands.
 */
package com.dorrivan.kream.ui.social.brand.grid

import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.paging.LoadState
import androidx.recyclerview.widget.RecyclerView
import com.dorrivan.kream.R
import com.dorrivan.kream.databinding.SocialBrandFeedGridFragmentBinding
import com.dorrivan.kream.databinding.SocialFeedLoadingItemBinding
import com.dorrivan.kream.models.common.ButtonActionType
import com.dorrivan.kream.models.product.SortingChoice
import com.dorrivan.kream.models.social.PostType
import com.dorrivan.kream.ui.account.LoginSignupActivity
import com.dorrivan.kream.ui.base.BaseFragment
import com.dorrivan.kream.ui.common.CommonBottomSheetDialog
import com.dorrivan.kream.ui.common.CommonBottomSheetType
import com.dorrivan.kream.ui.kicks.KicksViewerActivity
import com.dorrivan.kream.ui.social.SocialActivity
import com.dorrivan.kream.ui.social.SocialArgs
import com.dorrivan.kream.ui.social.StyleFeedImpressionLogger
import com.dorrivan.kream.ui.social.feed.SocialFeedGridAdapter
import com.dorrivan.kream.ui.social.feed.SocialItem
import com.dorrivan.kream.ui.social.feed.updateLike
import com.dorrivan.kream.ui.social.feed.updatePost
import com.dorrivan.kream.ui.social.feed.viewholder.emptyViewHolderFactory
import com.dorrivan.kream.ui.social.feed.viewholder.feedGridHolderFactory
import com.dorrivan.kream.ui.social.feed.viewholder.loadingSortViewHolderFactory
import com.dorrivan.kream.ui.social.feed.viewholder.searchSortViewHolderFactory
import com.dorrivan.kream.ui.social.profile.GridItemDecoration
import com.dorrivan.kream.ui.widget.SortDialog
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.dorrivan.kream.ui.widget.snackbar.showSnackBar
import com.dorrivan.kream.util.GridSpanUtil
import com.dorrivan.kream.util.UriScheme
import com.dorrivan.kream.util.adapterDelegateViewBinding
import com.dorrivan.kream.util.launchAndCollectIn
import com.dorrivan.kream.util.navigateSafe
import com.dorrivan.kream.util.showToast
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.distinctUntilChangedBy
import org.orbitmvi.orbit.viewmodel.observe
import com.dorrivan.kream.ui.social.brand.grid.BrandFeedEffect as SocialSideEffect

@AndroidEntryPoint
class BrandFeedGridFragment :
    Hilt_BrandFeedGridFragment<SocialBrandFeedGridFragmentBinding>(SocialBrandFeedGridFragmentBinding::inflate) {

    /**
     * Used as the analytics page name, the snackbar tracking id and the bottom-sheet source, so
     * renaming it changes what all three report.
     */
    override val pageName: String
        get() = "style_brand_feed"

    /**
     * Scoped to the brandFeedList navigation graph, so every destination in that graph shares this
     * instance and its paging state while the graph stays on the back stack.
     */
    private val viewModel by navGraphViewModels<BrandFeedGridViewModel>(R.id.brandFeedList) { defaultViewModelProviderFactory }
    /**
     * Built once in onCreate so it outlives view recreation, then re-attached to each new
     * RecyclerView in onViewCreated.
     */
    private lateinit var adapter: SocialFeedGridAdapter
    /**
     * Assigned only in onViewCreated, so onConfigurationChanged relies on the view having been
     * created first.
     */
    private lateinit var layoutManager: StaggeredGridLayoutManager
    /**
     * Set by the load-state collector when a refresh begins and cleared by the pages-updated
     * collector after it scrolls to the top.
     */
    private var refreshing: Boolean = false

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Recomputed with the same 2 and 4 arguments used in onViewCreated, so a rotation resizes
        // the grid in place without rebuilding the view.
        layoutManager.spanCount = GridSpanUtil.getSpanCount(newConfig, 2, 4)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        adapter =
            SocialFeedGridAdapter(
                analyticsLogger = analyticsLogger,
                pageName = pageName,
                viewHolderFactories =
                arrayOf(
                    feedGridHolderFactory(
                        onItemClick = { item, _ ->
                            if (item.post?.postType == PostType.Video) {
                                // Video posts pass the whole post so the view model can open the
                                // viewer with it, while other posts pass only their id.
                                viewModel.onVideoPostClick(item.post)
                            } else {
                                // The non-null assertion requires every grid item that reaches
                                // this branch to carry a post.
                                viewModel.onPostClick(item.post!!.id)
                            }
                        },
                        onProfileClick = { user ->
                            viewModel.navigateToSocial(SocialArgs.Profile(user), false)
                        },
                        onLikeClick = { socialPost ->
                            viewModel.toggleLike(socialPost)
                        },
                    ),
                    adapterDelegateViewBinding<SocialItem.LoadingItem, SocialItem, SocialFeedLoadingItemBinding>(
                        { inflater, parent -> SocialFeedLoadingItemBinding.inflate(inflater, parent, false) },
                    ) {},
                    emptyViewHolderFactory(),
                    loadingSortViewHolderFactory(),
                    searchSortViewHolderFactory {
                        viewModel.onSortClick()
                    },
                ),
                extraDiffCallBack = { old, new -> emptyList() },
            )

        // Scoped to this fragment's lifecycle and the child manager, so only dialogs shown with
        // childFragmentManager deliver here.
        childFragmentManager.setFragmentResultListener(
            "CommonBottomSheetDialog",
            this,
        ) { _, resultBundle ->
            val actionTypeKey =
                resultBundle.getSerializable("ButtonActionType") as? ButtonActionType
            // Only Url actions are handled, and other action types or a missing value fall through
            // with no effect.
            if (actionTypeKey == ButtonActionType.Url) {
                resultBundle.getString("ButtonActionValue")?.let {
                    UriScheme.handleUri(requireContext(), Uri.parse(it), true)
                }
            }
        }

        childFragmentManager.setFragmentResultListener(
            "SortDialog",
            this,
        ) { _, resultBundle ->
            val sort = requireNotNull(resultBundle.getParcelable<SortingChoice>("sort_key"))
            viewModel.changeSort(sort.value)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        layoutManager =
            StaggeredGridLayoutManager(
                GridSpanUtil.getSpanCount(resources.configuration, 2, 4),
                RecyclerView.VERTICAL,
            )

        binding.toolbar.setNavigationOnClickListener {
            goBack()
        }

        StyleFeedImpressionLogger().attach(
            this,
            binding.recyclerView,
            adapter,
            pageName,
        )

        with(binding.recyclerView) {
            // With no animator, in-place changes such as like updates redraw immediately instead
            // of cross-fading.
            itemAnimator = null
            layoutManager = this@BrandFeedGridFragment.layoutManager
            adapter = this@BrandFeedGridFragment.adapter
            // The guard keeps a single spacing decoration, so spacing does not stack if this block
            // runs again on the same RecyclerView.
            if (itemDecorationCount == 0) {
                addItemDecoration(GridItemDecoration(0))
            }
        }

        // Remember that a refresh started so the list can jump to the top once new pages arrive
        adapter.loadStateFlow
            .distinctUntilChangedBy { it.refresh }
            .launchAndCollectIn(viewLifecycleOwner, Lifecycle.State.CREATED) { loadStates ->
                if (loadStates.refresh is LoadState.Loading) {
                    refreshing = true
                }
            }

        // Conflating collapses bursts of page updates, so a refresh that lands several pages
        // quickly scrolls only once.
        adapter.onPagesUpdatedFlow
            .conflate()
            .launchAndCollectIn(viewLifecycleOwner, Lifecycle.State.CREATED) {
                // The flag limits the scroll to the first update after a refresh, so appending
                // pages while scrolling never yanks the list up.
                if (refreshing) {
                    refreshing = false
                    binding.recyclerView.scrollToPosition(0)
                }
            }

        binding.refreshLayout.setOnRefreshListener {
            // The spinner is not cleared here, and it stays until the view model sends
            // ShowSwipeRefresh with show false.
            viewModel.refresh()
        }

        viewModel.observe(
            viewLifecycleOwner,
            state = ::render,
            sideEffect = ::handleSideEffect,
        )
    }

    /**
     * The when is exhaustive over the effect type, so a new effect must get a branch here before
     * this compiles.
     */
    private fun handleSideEffect(sideEffect: SocialSideEffect) {
        when (sideEffect) {
            is SocialSideEffect.SocialPostUpdated -> {
                // Patches the one cell in place, which keeps the loaded pages and the scroll
                // position intact.
                adapter.updatePost(sideEffect.updatedPost.id, sideEffect.updatedPost)
            }

            is SocialSideEffect.LikeChanged -> {
                // Like state and count are pushed directly into the matching cell, so the grid
                // reflects a toggle without a reload.
                adapter.updateLike(sideEffect.postId, sideEffect.isLiked, sideEffect.likeCount)
            }

            is SocialSideEffect.NavigateProductFeedList -> {
                findNavController().navigateSafe(
                    BrandFeedGridFragmentDirections.actionToBrandFeedListFragment(
                        sideEffect.brandName,
                        sideEffect.postId,
                    ),
                )
            }

            is SocialSideEffect.NavigateSocialFeed ->
                startActivity(
                    SocialActivity.createIntent(
                        requireContext(),
                        sideEffect.socialArgs,
                    ),
                )

            // Uses the nullable context rather than requireContext, unlike the other navigation
            // branches.
            SocialSideEffect.NavigateLoginSignup ->
                startActivity(
                    Intent(
                        context,
                        LoginSignupActivity::class.java,
                    ),
                )

            is SocialSideEffect.ShowSwipeRefresh -> {
                binding.refreshLayout.isRefreshing = sideEffect.show
            }

            is SocialSideEffect.ShowStyleNoticeDialog -> {
                // A style notice opens a bottom sheet, otherwise its snackbar is shown if present,
                // and when both are null nothing appears.
                val style = sideEffect.styleNotice.style
                if (style != null) {
                    CommonBottomSheetDialog
                        .newInstance(
                            CommonBottomSheetType.PostStyle.fromStyleBottomSheet(
                                style,
                                pageName,
                            ),
                        ).show(childFragmentManager, null)
                } else {
                    // The view model is passed as the logger, so snackbar events are reported
                    // through it under this page's tracking id.
                    sideEffect.styleNotice.snackBar?.showSnackBar(
                        binding.root,
                        logger = viewModel,
                        trackingId = pageName,
                    )
                }
            }

            is SocialSideEffect.ShowSortDialog -> {
                // The chosen sort returns through the "SortDialog" result listener in onCreate,
                // which calls changeSort.
                SortDialog
                    .newInstance(
                        sideEffect.current,
                        sideEffect.sortChoices,
                    ).show(childFragmentManager, null)
            }

            is SocialSideEffect.NavigateKicks ->
                startActivity(
                    KicksViewerActivity.createIntent(
                        requireContext(),
                        sideEffect.kicksArgs,
                        sideEffect.post,
                    ),
                )

            is SocialSideEffect.ShowToast -> {
                sideEffect.message.showToast()
            }
        }
    }

    /**
     * Runs for every state emission, so the title and paging data always follow the latest state.
     */
    private fun render(state: SocialState) {
        binding.titleText.text = state.brandName
        // Tying submission to the view lifecycle stops paging collection when the view is
        // destroyed, and the next view resubmits from the shared view model.
        adapter.submitData(viewLifecycleOwner.lifecycle, state.data)
    }

    /** The accessors under which the grid's separate error handler (BrandFeedGridErrorHandler) reaches its members. */
    companion object {
        /**
         * Gives code outside the class access to the private view model without widening its
         * visibility.
         */
        fun viewModelOf(fragment: BrandFeedGridFragment): BrandFeedGridViewModel = fragment.viewModel

        fun goBackOf(fragment: BrandFeedGridFragment) = fragment.goBack()
    }
}

package com.dorrivan.kream.ui.social.product.grid

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.ui.binding.ShimmerProfileBinding
import app.ui.binding.SwipeRefreshRecyclerBinding
import com.dorrivan.kream.R
import com.dorrivan.kream.models.social.PostType
import com.dorrivan.kream.ui.account.LoginSignupActivity
import com.dorrivan.kream.ui.social.SocialActivity
import com.dorrivan.kream.ui.social.SocialArgs
import com.dorrivan.kream.ui.social.StyleFeedImpressionLogger
import com.dorrivan.kream.ui.social.feed.SocialFeedGridAdapter
import com.dorrivan.kream.ui.social.feed.SocialItem
import com.dorrivan.kream.ui.social.feed.replacePost
import com.dorrivan.kream.ui.social.feed.updatePostFlags
import com.dorrivan.kream.ui.social.feed.viewholder.socialEmptyFeedViewHolder
import com.dorrivan.kream.ui.social.feed.viewholder.socialGridFeedViewHolder
import com.dorrivan.kream.ui.social.product.ProductFeedViewModel
import com.dorrivan.kream.ui.social.profile.ProfileItemDecoration
import com.dorrivan.kream.util.LargeScreenUtils
import com.dorrivan.kream.util.adapterDelegateViewBinding
import com.dorrivan.kream.util.navigateIfPossible
import com.dorrivan.kream.util.showToast
import dagger.hilt.android.AndroidEntryPoint
import org.orbitmvi.orbit.viewmodel.observe

/**
 * The grid of a product's style posts, the start of ProductFeedFragment's pages. Written from its
 * Hilt base, ProductFeedGridViewModel, its args, directions and effects, in the form of the
 * hashtag feed's grid: a touch on an image post opens the list of full posts at it, on a video post
 * the short-video viewer (through the product feed's view model, which keeps the feed's kicks
 * params), on a user the profile. The feed's view model is scoped to the pages' graph, so the list
 * shows the same pages.
 */
@AndroidEntryPoint
class ProductFeedGridFragment :
    Hilt_ProductFeedGridFragment<SwipeRefreshRecyclerBinding>(SwipeRefreshRecyclerBinding::inflate) {

    private val viewModel: ProductFeedGridViewModel by navGraphViewModels(R.id.product_feed_navigation) {
        defaultViewModelProviderFactory
    }

    /** The product feed's own view model, on ProductFeedFragment (this grid's host's parent). */
    private val productFeedViewModel: ProductFeedViewModel by viewModels(
        ownerProducer = { requireParentFragment().requireParentFragment() }
    )

    private lateinit var adapter: SocialFeedGridAdapter

    override val pageName: String
        get() = productFeedViewModel.feedTag

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        adapter = SocialFeedGridAdapter(
            eventTracker,
            pageName,
            socialGridFeedViewHolder(
                onPostClick = { item, _ ->
                    if (item.post?.postType == PostType.Video) {
                        productFeedViewModel.navigateKicks(item.post)
                    } else {
                        viewModel.navigateProductFeedList(item.post!!.id)
                    }
                },
                onUserClick = { viewModel.navigateSocialFeed(SocialArgs.Profile(it), false) },
                onPostButtonClick = { productFeedViewModel.navigateKicks(it) },
            ),
            socialEmptyFeedViewHolder(),
            adapterDelegateViewBinding<SocialItem.LoadingItem, SocialItem, ShimmerProfileBinding>(
                { inflater, parent -> ShimmerProfileBinding.inflate(inflater, parent, false) }
            ) { },
            spanSizeModifier = ProductFeedGridSpanSize,
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        StyleFeedImpressionLogger().attach(this, binding.list, adapter, pageName)
        binding.list.run {
            itemAnimator = null
            layoutManager = StaggeredGridLayoutManager(
                LargeScreenUtils.calculateColumnCount(resources.configuration, 2, 4),
                RecyclerView.VERTICAL
            )
            adapter = this@ProductFeedGridFragment.adapter
            addItemDecoration(ProfileItemDecoration())
        }
        binding.refreshLayout.setOnRefreshListener {
            viewModel.showSwipeRefresh(true)
            viewModel.reload()
        }
        viewModel.observe(viewLifecycleOwner, state = ::renderState, sideEffect = ::handleSideEffect)
    }

    private fun renderState(state: ProductFeedGridState) {
        adapter.submitData(viewLifecycleOwner.lifecycle, state.pagingData)
    }

    private fun handleSideEffect(sideEffect: ProductFeedGridEffect) {
        when (sideEffect) {
            is ProductFeedGridEffect.ShowToast -> showToast(sideEffect.message)
            is ProductFeedGridEffect.ShowSwipeRefresh -> binding.refreshLayout.isRefreshing = sideEffect.show
            is ProductFeedGridEffect.NavigateProductFeedList -> findNavController().navigateIfPossible(
                ProductFeedGridFragmentDirections.actionToProductFeedListFragment(sideEffect.postId),
                if (sideEffect.isPopUpTo) NavOptions.Builder().setPopUpTo(R.id.productFeedGridFragment, true).build() else null
            )
            // The feed opened at a selected post (the product detail's style thumbnails): its list at once.
            is ProductFeedGridEffect.StartDestinationChanged -> viewModel.navigateProductFeedList(sideEffect.postId, true)
            is ProductFeedGridEffect.NavigateSocialFeed ->
                startActivity(SocialActivity.createIntent(requireContext(), sideEffect.socialArgs))
            ProductFeedGridEffect.NavigateLoginSignup -> startActivity(Intent(context, LoginSignupActivity::class.java))
            is ProductFeedGridEffect.LikeChanged ->
                adapter.updatePostFlags(sideEffect.postId, sideEffect.isLiked, sideEffect.likeCount)
            is ProductFeedGridEffect.SocialPostUpdated ->
                adapter.replacePost(sideEffect.updatedPost.id, sideEffect.updatedPost)
        }
    }
}

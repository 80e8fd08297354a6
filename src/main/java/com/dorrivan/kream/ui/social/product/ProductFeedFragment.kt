package com.dorrivan.kream.ui.social.product

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.NavHostFragment
import app.ui.binding.CollapsingHeaderBinding
import com.dorrivan.kream.R
import com.dorrivan.kream.models.common.ButtonActionType
import com.dorrivan.kream.ui.account.LoginSignupActivity
import com.dorrivan.kream.ui.common.CommonBottomSheetDialog
import com.dorrivan.kream.ui.common.CommonBottomSheetType
import com.dorrivan.kream.ui.kicks.KicksViewerActivity
import com.dorrivan.kream.ui.product.ProductDetailActivity
import com.dorrivan.kream.ui.social.post.PostActionable
import com.dorrivan.kream.ui.social.product.grid.ProductFeedGridFragmentArgs
import com.dorrivan.kream.ui.widget.snackbar.showSnackBar
import com.dorrivan.kream.util.UriScheme
import com.dorrivan.kream.util.load
import dagger.hilt.android.AndroidEntryPoint
import org.orbitmvi.orbit.viewmodel.observe

/**
 * A product's styles (SocialArgs.ProductFeed, from the product detail's styles and the product
 * cells' style links). Written from its Hilt base, ProductFeedViewModel, its args and events: the
 * product's header (picture, name, brand; a touch opens the product's detail) over the styles'
 * pages, which run in the container on their own graph (product_feed_navigation: the grid of the
 * product's posts, the list of full posts it opens), and the button that starts a style with this
 * product. The header's layout is CollapsingHeaderBinding's.
 */
@AndroidEntryPoint
class ProductFeedFragment :
    Hilt_ProductFeedFragment<CollapsingHeaderBinding>(CollapsingHeaderBinding::inflate), PostActionable {

    val viewModel: ProductFeedViewModel by viewModels()

    override val pageName: String
        get() = viewModel.feedTag

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style notice's bottom sheet hands its button back here, as on the other style feeds.
        childFragmentManager.setFragmentResultListener("CommonBottomSheetDialog", this) { _, bundle ->
            if (bundle.getSerializable("ButtonActionType") == ButtonActionType.Url) {
                bundle.getString("ButtonActionValue")?.let { UriScheme.handleUri(requireContext(), Uri.parse(it), true) }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbarBar.setNavigationOnClickListener { goBack() }
        binding.toolbar.setOnClickListener { viewModel.navigateProductDetail() }
        binding.fab.setOnClickListener { viewModel.navigatePostAction() }
        // The styles' pages start at the grid with this feed's product, selected post and sort.
        if (childFragmentManager.findFragmentById(R.id.fragmentContainer) == null) {
            val host = NavHostFragment.create(
                R.navigation.product_feed_navigation,
                ProductFeedGridFragmentArgs(
                    viewModel.productId, viewModel.brandId, viewModel.categoryId, viewModel.referrer, viewModel.userId
                ).toBundle()
            )
            childFragmentManager.beginTransaction()
                .replace(R.id.fragmentContainer, host)
                .setPrimaryNavigationFragment(host)
                .commitNow()
        }
        viewModel.observe(viewLifecycleOwner, state = ::renderState, sideEffect = ::handleSideEffect)
    }

    private fun renderState(state: ProductFeedState) {
        val product = state.product
        binding.label.text = state.title ?: product?.name
        binding.title.text = product?.name
        binding.subtitle.text = product?.brand?.name
        binding.avatar.load(product?.imageUrls?.firstOrNull())
        binding.fragmentContainer.isNestedScrollingEnabled = state.appBarNestedScrollEnabled
    }

    private fun handleSideEffect(sideEffect: ProductFeedEvent) {
        when (sideEffect) {
            is ProductFeedEvent.AppBarExpanded -> binding.appBar.setExpanded(sideEffect.expanded, sideEffect.animate)
            is ProductFeedEvent.FabShowChanged -> if (sideEffect.show) binding.fab.show() else binding.fab.hide()
            is ProductFeedEvent.FabStateChanged -> if (sideEffect.fabExpanded) binding.fab.extend() else binding.fab.shrink()
            is ProductFeedEvent.NavigatePostAction ->
                navigatePost(this, screenName = pageName, clickArea = "image_button", productId = sideEffect.productId)
            is ProductFeedEvent.NavigateProductDetail -> startActivity(
                Intent(context, ProductDetailActivity::class.java)
                    .putExtra("product_detail_args_key", sideEffect.productDetailArgs)
            )
            is ProductFeedEvent.NavigateKicks ->
                startActivity(KicksViewerActivity.createIntent(requireContext(), sideEffect.kicksArgs, sideEffect.post))
            ProductFeedEvent.NavigateLoginSignup -> startActivity(Intent(context, LoginSignupActivity::class.java))
            is ProductFeedEvent.ShowStyleNoticeDialog -> {
                val notice = sideEffect.styleNotice
                if (notice.bottomSheet != null) {
                    CommonBottomSheetDialog.newInstance(
                        CommonBottomSheetType.PostStyle.fromStyleBottomSheet(notice.bottomSheet!!, pageName)
                    ).show(childFragmentManager, null)
                } else {
                    notice.snackBar?.showSnackBar(view = binding.root, logger = viewModel, trackingId = pageName)
                }
            }
        }
    }
}

/*
 * Shows a product's raffle detail screen: a swipeable image pager that snaps one page at a time, a
 * grid of raffle entries below it, and a subscribe toggle in the toolbar. onViewCreated builds the
 * grid layout manager, both adapters and all listeners, then subscribes to the view model.
 * renderState redraws the screen from each state, and handleSideEffect runs one-off navigation,
 * snackbars and in-place list patches. User clicks in the adapters call the view model, which
 * answers through a new state or a side effect. layoutManager and raffleItemsAdapter are lateinit
 * and set only in onViewCreated, so every other method relies on it having run first.
 */
package com.dorrivan.kream.ui.product.raffle

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.core.net.toUri
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import com.dorrivan.kream.R
import com.dorrivan.kream.databinding.ProductRaffleDetailFragmentBinding
import com.dorrivan.kream.models.event.RaffleType
import com.dorrivan.kream.models.product.BrandType
import com.dorrivan.kream.notification.getNotificationManager
import com.dorrivan.kream.notification.showSettingsSnackbar
import com.dorrivan.kream.tracker.util.clickRaffleSubscription
import com.dorrivan.kream.tracker.util.trackClickBrand
import com.dorrivan.kream.tracker.util.trackClickProduct
import com.dorrivan.kream.ui.account.LoginSignupActivity
import com.dorrivan.kream.ui.brand.BrandActivity
import com.dorrivan.kream.ui.brand.BrandArgs
import com.dorrivan.kream.ui.product.ProductDetailActivity
import com.dorrivan.kream.ui.widget.AppBarStateChangedListener
import com.dorrivan.kream.ui.widget.LineIndicatorDecoration
import com.dorrivan.kream.ui.widget.snackbar.showSnackBar
import com.dorrivan.kream.util.LargeScreenUtils
import com.dorrivan.kream.util.SpanSizeProvider
import com.dorrivan.kream.util.UriScheme
import com.dorrivan.kream.util.dpIntToPx
import com.dorrivan.kream.util.nullIfBlank
import com.dorrivan.kream.util.parseColorOrDefault
import com.dorrivan.kream.util.showToastResource
import com.google.android.material.appbar.AppBarLayout
import dagger.hilt.android.AndroidEntryPoint
import org.orbitmvi.orbit.viewmodel.observe

@AndroidEntryPoint
class ProductRaffleDetailFragment :
    Hilt_ProductRaffleDetailFragment<ProductRaffleDetailFragmentBinding>(ProductRaffleDetailFragmentBinding::inflate) {

    private val viewModel: ProductRaffleDetailViewModel by viewModels()

    private lateinit var displayImagesAdapter: ProductRaffleImagesAdapter

    private lateinit var raffleItemsAdapter: RaffleItemsAdapter

    /**
     * Kept as a field so onConfigurationChanged can change the span count of the existing grid
     * without rebuilding the list.
     */
    private lateinit var layoutManager: GridLayoutManager

    override val pageName: String get() = "raffle_detail"

    override val isUsingBinding: Boolean get() = true

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Recomputes the column count with the same arguments used in onViewCreated, so a rotation
        // gives the same result as a fresh start. This throws if the view was never created,
        // because layoutManager would still be uninitialised.
        layoutManager.spanCount = LargeScreenUtils.calculateColumnCount(newConfig, 2)
    }

    /**
     * Handles one-shot actions from the view model. Any action not listed falls into the else
     * branch and is ignored.
     */
    private fun handleSideEffect(sideEffect: ProductRaffleAction) {
        when (sideEffect) {
            ProductRaffleAction.NavigateLoginSignup -> {
                startActivity(Intent(context, LoginSignupActivity::class.java))
            }
            ProductRaffleAction.ShowNotificationSettingsSnackBar -> {
                requireContext().getNotificationManager()
                    .let { showSettingsSnackbar(it, binding.root) }
            }
            is ProductRaffleAction.ShowToast -> {
                showToastResource(resId = sideEffect.resId)
            }
            is ProductRaffleAction.UserRaffleJoinUpdated -> {
                // Looks for the first user raffle row whose raffle id matches. If none matches,
                // nothing changes. indexOf works on the full list, header rows included, so the
                // index matches the adapter position.
                raffleItemsAdapter.currentList.filterIsInstance<ProductRaffleItem.UserRaffleItem>()
                    .firstOrNull { userRaffleItem -> userRaffleItem.userRaffle.raffle?.raffleId == sideEffect.raffleId }
                    ?.let { userRaffleItem ->
                        val index = raffleItemsAdapter.currentList.indexOf(userRaffleItem)
                        // Changes the existing item in place rather than submitting a new list.
                        // The list is otherwise the same, so notifyItemChanged is what makes that
                        // one row rebind.
                        userRaffleItem.userRaffle.joined = sideEffect.joined
                        raffleItemsAdapter.notifyItemChanged(index)
                    }
            }
            is ProductRaffleAction.NavigateRaffleExternalWeb ->
                try {
                    // If the fragment is detached, context is null and nothing is launched. The
                    // new-task flag is added on top of any flags already set.
                    context?.let { ctx ->
                        ctx.startActivity(Intent(Intent.ACTION_VIEW).apply {
                            data = sideEffect.url.toUri()
                            flags = flags or Intent.FLAG_ACTIVITY_NEW_TASK
                        })
                    }
                } catch (ex: ActivityNotFoundException) {
                    // This is the fallback when no installed app handles ACTION_VIEW for the url.
                    // Unlike the try branch, requireContext throws here if the fragment is
                    // detached.
                    UriScheme.handleUri(requireContext(), sideEffect.url.toUri())
                }
            is ProductRaffleAction.NavigateProductDetail -> {
                // The product args travel under this literal extra key.
                startActivity(Intent(context, ProductDetailActivity::class.java).apply {
                    putExtra(
                        "product_detail_args_key",
                        sideEffect.args
                    )
                })
            }
            is ProductRaffleAction.NavigateBrandFeed -> startActivity(
                BrandActivity.createIntent(
                    requireContext(),
                    BrandArgs.FeedArgs(sideEffect.brandName)
                )
            )
            // Ends the spinner started by the swipe-refresh listener in onViewCreated.
            ProductRaffleAction.StopRefreshing -> binding.refreshLayout.isRefreshing = false
            is ProductRaffleAction.ShowAddWishSnackBar -> {
                // The view model serves as the logger, and the selected raffle id goes along as
                // extra tracking data.
                sideEffect.snackBarItem.showSnackBar(
                    view = binding.root,
                    logger = viewModel,
                    trackExtras = viewModel.selectedRaffleId,
                    trackingId = pageName
                )
            }
            else -> Unit
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Created before the adapters because its spanSizeLookup is set further down, once
        // raffleItemsAdapter exists.
        layoutManager = GridLayoutManager(
            context,
            LargeScreenUtils.calculateColumnCount(resources.configuration, 2)
        )
        // swipe-refresh-layout
        binding.refreshLayout.setOnRefreshListener {
            // A swipe asks for a full reload with initialize = true. The spinner stays up until a
            // StopRefreshing action arrives.
            viewModel.updateProductRaffleDetail(initialize = true)
        }
        toolbarBinding.toolbar.let {
            it.setNavigationIcon(R.drawable.ic_back)
            it.inflateMenu(R.menu.product_raffle_detail)
            it.setOnMenuItemClickListener { item ->
                when (item.itemId) {
                    R.id.action_subscribe -> {
                        // The requested state is the inverse of the item's current checked flag.
                        // The flag itself is not flipped here; it changes only when renderState
                        // receives the confirmed state.
                        viewModel.productRaffleSubscribeUpdated(
                            requireContext(),
                            !item.isChecked
                        )
                        viewModel.clickRaffleSubscription(
                            pageName,
                            viewModel.selectedRaffleId,
                            viewModel.productId,
                            !item.isChecked
                        )
                        // Returning true marks the subscribe click as consumed.
                        true
                    }
                    else -> false
                }
            }
        }
        binding.appBar.addOnOffsetChangedListener(
            object : AppBarStateChangedListener() {
                override fun onStateChanged(appBarLayout: AppBarLayout, state: State) {
                    // Nested scrolling only while the app bar is not expanded;
                    // pull-to-refresh only while it is expanded and not already refreshing.
                    binding.coordinator.isNestedScrollingEnabled =
                        state != State.EXPANDED
                    // While a refresh is running, the enabled flag is left as it is. For example,
                    // collapsing the app bar mid-refresh does not disable the layout and cut off
                    // the visible spinner.
                    if (!binding.refreshLayout.isRefreshing) {
                        binding.refreshLayout.isEnabled = state == State.EXPANDED
                    }
                }
            }
        )
        // Snaps the image list so each swipe settles on exactly one image.
        PagerSnapHelper().attachToRecyclerView(binding.recyclerView)
        displayImagesAdapter = ProductRaffleImagesAdapter()
        binding.recyclerView.apply {
            adapter = displayImagesAdapter
        }
        // Both raffle callbacks subtract headerCount from the adapter position to get the raffle's
        // own index. For example, position 3 with 2 header rows gives index 1. A click opens a
        // link only when externalUrl is not blank. The type is reported as "raffle" for
        // RaffleType.Raffle and as "drop" for every other type. The join action requests the
        // inverse of isSubscribed.
        raffleItemsAdapter = RaffleItemsAdapter(
            onUserRaffleClick = { item, idx ->
                val raffleIndex = idx - raffleItemsAdapter.headerCount()
                val raffle = item.userRaffle.raffle
                raffle?.externalUrl.nullIfBlank()?.let { link ->
                    viewModel.navigateRaffleExternalWeb(
                        url = link,
                        type = if (item.userRaffle.raffle?.type == RaffleType.Raffle) "raffle" else "drop",
                        position = raffleIndex,
                        ownerName = item.userRaffle.raffle?.raffleOwner?.ownerName
                    )
                }

            },
            onUserRaffleAction = { item, idx ->
                val raffleIndex = idx - raffleItemsAdapter.headerCount()
                viewModel.userRaffleJoinUpdated(
                    joined = !item.isSubscribed,
                    raffleId = item.userRaffle.raffle!!.raffleId!!,
                    index = raffleIndex,
                    brand = item.userRaffle.raffle?.raffleOwner?.ownerName
                )
            },
            onProductInfoClick = {
                viewModel.cacheProduct(it.first)
                viewModel.navigateProductDetail(it.first.id, it.second)
                viewModel.trackClickProduct(productId = it.first.id, pageName, viewModel.selectedRaffleId ?: -1)
            },
            onBrandFeedClick = { brand, index ->
                viewModel.navigateBrandFeed(brand)
                viewModel.trackClickBrand(pageName,
                    brandName = brand,
                    brandType = BrandType.Brand,
                    index = index)
            },
            onShortcutAction = { id, name, isWish ->
                viewModel.toggleBrandWish(
                    id = id,
                    name = name,
                    isWish = isWish,
                    pageName = pageName,
                    callback = {
                        startActivity(Intent(context, LoginSignupActivity::class.java))
                    }
                )
            }
        )
        // Each position's span width comes from the adapter, so some rows can span several columns
        // while others take one.
        layoutManager.spanSizeLookup =
            SpanSizeProvider(
                raffleItemsAdapter::getSpanSize,
                layoutManager
            )
        binding.secondaryRecycler.apply {
            this.layoutManager = this@ProductRaffleDetailFragment.layoutManager
            adapter = raffleItemsAdapter
            // With no item animator, the in-place notifyItemChanged in handleSideEffect rebinds
            // the row without a change animation.
            itemAnimator = null
            addItemDecoration(RaffleItemDecoration())
        }
        // Tied to viewLifecycleOwner, so state and side effects are delivered only while the view
        // exists.
        viewModel.observe(
            viewLifecycleOwner,
            state = ::renderState,
            sideEffect = ::handleSideEffect
        )
    }

    /**
     * Called for each new state. It redraws the product header and images only when a product is
     * present, but always updates the raffle list and the toolbar icon.
     */
    private fun renderState(state: ProductRaffleDetailState) {
        state.product?.let { product ->
            // Set background color
            binding.contentLayout.setBackgroundColor(product.color.parseColorOrDefault())
            // Set indicator decoration.
            // 이미지 탐색하는 인디케이터
            if (product.imageUrls.size > 1 && binding.recyclerView.itemDecorationCount == 0) {
                // Added only when there is more than one image and no decoration yet. The count
                // check keeps repeated renders from stacking several indicators.
                binding.recyclerView.addItemDecoration(
                    LineIndicatorDecoration(verticalMargin = 1.dpIntToPx())
                )
            }
            // Submit product images
            val previousImages = displayImagesAdapter.currentList
            displayImagesAdapter.submitList(
                if (product.imageUrls.isEmpty()) {
                    // With no images, one placeholder pair with a null color is submitted, so the
                    // pager still shows a single page.
                    arrayListOf("" to null)
                } else {
                    ArrayList(
                        product.imageUrls.map {
                            // Each image url is paired with the product color for the image
                            // adapter.
                            it to product.color
                        }
                    )
                }
            )
            {
                // Reset recycler view when the images changed
                if (previousImages != displayImagesAdapter.currentList) {
                    // This runs in the submitList commit callback, after the new list is applied.
                    // It jumps back to the first image only when the list really changed, so a
                    // refresh that returns the same urls keeps the user on the current page.
                    binding.recyclerView.scrollToPosition(0)
                }

            }
        }

        // secondaryRecycler
        raffleItemsAdapter.submitList(state.raffleDetailItems)

        // toolbar subscribe button
        toolbarBinding.toolbar.menu.findItem(R.id.action_subscribe)?.apply {
            // The icon switches between the subscribed and unsubscribed drawables based on the
            // state flag.
            icon = ResourcesCompat.getDrawable(
                resources,
                if (state.productRafflesSubscribed) {
                    R.drawable.ic_subscribed
                } else {
                    R.drawable.ic_unsubscribed
                },
                null
            )
            // The checked flag mirrors the confirmed state. The menu click handler negates it to
            // request the opposite state.
            isChecked = state.productRafflesSubscribed
        }
    }

}

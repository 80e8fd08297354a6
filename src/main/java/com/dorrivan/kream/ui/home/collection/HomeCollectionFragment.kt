/*
 * Shows one home tab's paged collection in a grid and turns the view model's state and one-shot
 * effects into screen changes. Each new state hands its paging data to the adapter, and each
 * effect either opens a screen or bottom sheet or patches one card in place. Adapter callbacks
 * send clicks to the collection view model and log them through trackPress. Product changes that
 * arrive while the adapter is empty wait in pendingProducts. They are replayed when a refresh
 * finishes, on resume, or when the tab is shown again. Wish and feedback results come back from
 * child bottom sheets as fragment results.
 */
package com.dorrivan.kream.ui.home.collection

import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.getValue
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.paging.LoadState
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorrivan.kream.models.common.DisplayTab
import com.dorrivan.kream.models.product.Product
import com.dorrivan.kream.models.product.ProductOption
import com.dorrivan.kream.tracker.util.onCreateEventMap
import com.dorrivan.kream.ui.account.LoginSignupActivity
import com.dorrivan.kream.ui.home.HomeStateHolder
import com.dorrivan.kream.ui.home.HomeViewModel
import com.dorrivan.kream.ui.home.collection.HomeCollectionAdapter.Companion.HomeCardHorizontalViewHolder
import com.dorrivan.kream.ui.home.collection.HomeCollectionAdapter.Companion.HomeCardVerticalViwHolder
import com.dorrivan.kream.ui.home.collection.view.HomeRecommendationFeedbackBottomSheet
import com.dorrivan.kream.ui.home.collection.view.HomeRecommendationHelpBottomSheet
import com.dorrivan.kream.ui.home.collection.viewholder.HomeCardItem
import com.dorrivan.kream.ui.product.ProductDetailActivity
import com.dorrivan.kream.ui.product.ProductDetailArgs
import com.dorrivan.kream.ui.product.video.ProductVideoActivity
import com.dorrivan.kream.ui.setting.web.InAppWebActivity
import com.dorrivan.kream.ui.theme.KreamColors
import com.dorrivan.kream.ui.widget.PagingLoadStateAdapter
import com.dorrivan.kream.ui.widget.snackbar.showSnackBar
import com.dorrivan.kream.ui.wish.AddWishBottomSheetFragment
import com.dorrivan.kream.ui.wish.AddWishBottomSheetResultListener
import com.dorrivan.kream.util.LargeScreenUtils
import com.dorrivan.kream.util.SpanSizeProvider
import com.dorrivan.kream.util.UriScheme
import com.dorrivan.kream.util.launchAndCollectIn
import com.dorrivan.kream.util.scrollToPositionTop
import com.dorrivan.kream.util.scrollWithDecreasingSpeed
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.CoordinatorRecyclerBinding
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter
import org.orbitmvi.orbit.compose.collectAsState
import org.orbitmvi.orbit.viewmodel.observe

/**
 * 홈 컬렉션 프래그먼트.
 */
@AndroidEntryPoint
class HomeCollectionFragment :
    Hilt_HomeCollectionFragment<CoordinatorRecyclerBinding>(CoordinatorRecyclerBinding::inflate),
    HomeStateHolder {

    /**
     * Scoped to the parent fragment, so every tab fragment under the same parent shares this
     * instance; requireParentFragment throws if this fragment is not nested.
     */
    private val parentViewModel: HomeViewModel by viewModels({ requireParentFragment() })
    private val collectionViewModel: HomeCollectionViewModel by viewModels()
    /**
     * Product updates that could not be applied because the adapter had no items yet. Duplicates
     * are kept and replayed in arrival order.
     */
    private val pendingProducts = ArrayList<Product>()

    /**
     * Finds the first card with this product id, whatever its style code. It passes the option
     * list as the change payload so the holder can rebind partially. It is reached from the wish
     * bottom sheet result, the wish click callback and the WishUpdated effect.
     */
    private fun wishUpdated(productId: Int, options: List<ProductOption>) {
        updateHomeCardItem(adapter, productId, null) { pos, _, _ ->
            adapter.notifyItemChanged(pos, options)
        }
    }

    /**
     * 비동기 PagingData 어댑터.
     */
    lateinit var adapter: HomeCollectionAdapter

    /**
     * Grid layout.
     */
    lateinit var layoutManager: GridLayoutManager

    /**
     * Falls back to an empty string when the view model has no tab key. It is also used as the
     * snackbar tracking id and the analytics tab_key.
     */
    override val pageName get() = collectionViewModel.tabKey ?: ""

    /**
     * Returns whatever scrollWithDecreasingSpeed reports for the recycler view.
     */
    override fun isReady(): Boolean {
        return binding.recyclerView.scrollWithDecreasingSpeed()
    }

    /**
     * Receives each side effect posted by the view model through observe. Every branch either
     * starts an activity, shows a child bottom sheet or updates adapter rows.
     */
    private fun handleEffect(collectionEffect: CollectionEffect) {
        when (collectionEffect) {
            is CollectionEffect.ShowRecommendationHelpBottomSheet -> {
                HomeRecommendationHelpBottomSheet.newInstance(collectionEffect.help).show(
                    childFragmentManager, null
                )
            }

            is CollectionEffect.NavigateProductDetail -> {
                // 상품 상세로 이동한다.
                val intent = Intent(context, ProductDetailActivity::class.java).apply {
                    // Built inside apply, so the args are attached to this intent before
                    // startActivity runs.
                    val args = ProductDetailArgs.DefaultArgs(
                        id = collectionEffect.productId,
                        source = "home",
                    )
                    putExtra("product_detail_args_key", args)
                }
                startActivity(intent)
            }

            CollectionEffect.NavigateSignUp -> {
                // 회원 가입 페이지로 이동한다.
                startActivity(Intent(requireContext(), LoginSignupActivity::class.java))
            }

            is CollectionEffect.ShowAddWishBottomSheet -> {
                // 관심상품 등록 모달을 보여준다.
                AddWishBottomSheetFragment().apply {
                    // The bundle prepared by the view model is passed through unchanged. The sheet
                    // is shown on childFragmentManager, which is where the wish_submit_key result
                    // listener from onCreate is registered.
                    arguments = collectionEffect.bundle
                }.show(this.childFragmentManager, null)
            }

            is CollectionEffect.ShowAddWishSnackBar -> {
                // 관심상품 등록 스낵바를 보여준다.
                collectionEffect.snackBarItem.showSnackBar(
                    view = binding.root,
                    logger = collectionViewModel,
                    trackingId = pageName
                )
            }

            is CollectionEffect.ProductChanged -> {
                // With no loaded items there is no card to find, for example before the first page
                // arrives. The product is queued for flushPendingProducts instead of being
                // dropped.
                if (adapter.itemCount == 0) {
                    pendingProducts.add(collectionEffect.product)
                } else {
                    updateProductCard(collectionEffect.product)
                }
            }

            is CollectionEffect.NavigateProductVideo -> {
                // 상품 동영상으로 이동한다.
                val intent = Intent(context, ProductVideoActivity::class.java).apply {
                    putExtra("productVideoItem", collectionEffect.productVideoItem)
                }
                startActivity(intent)
            }

            is CollectionEffect.NavigateInAppWeb -> {
                // In App Web 으로 이동한다.
                startActivity(
                    InAppWebActivity.createIntent(
                        requireContext(), collectionEffect.settingWebType
                    )
                )
            }

            is CollectionEffect.NavigateUriScheme -> {
                // Uri Scheme.
                UriScheme.handleUri(
                    requireContext(), collectionEffect.uri, collectionEffect.directLaunch
                )
            }

            is CollectionEffect.WishUpdated -> {
                wishUpdated(collectionEffect.productId, collectionEffect.options)
            }

            is CollectionEffect.RecommendationContainerUpdated -> {
                // Looks for the recommendation container with the same id among the items loaded
                // so far; the result is -1 when it is not loaded.
                val index = adapter.snapshot().indexOfFirst {
                    it is HomeCollectionAdapterItem.HomeRecommendationContainerItem
                            && it.recommendationContainer.id == collectionEffect.recommendationContainer.id
                }
                if (index != -1) {
                    // The item in the snapshot is mutated in place, and a payload-free
                    // notifyItemChanged then fully rebinds that row with the new container.
                    val item = adapter.snapshot()[index] as HomeCollectionAdapterItem.HomeRecommendationContainerItem
                    item.recommendationContainer = collectionEffect.recommendationContainer
                    adapter.notifyItemChanged(index)
                }
            }

            is CollectionEffect.ShowRecommendationFeedbackBottomSheet -> {
                HomeRecommendationFeedbackBottomSheet.newInstance(
                    pageName, collectionEffect.uiModel
                ).show(childFragmentManager, null)
            }
        }
    }

    /**
     * Bound to the view lifecycle, so this paging submission stops when the view is destroyed.
     */
    private fun render(state: HomeCollectionState) {
        adapter.submitData(viewLifecycleOwner.lifecycle, state.pagingData)
    }

    private fun trackPress(
        type: String,
        column: Int,
        subType: String,
        row: Int,
        title: String? = null,
        containerTitle: String? = null
    ) {
        // Logs the press twice over: as one combined action string and as separate keys. For
        // example, type "today", column 2, subType "product" and row 0 give "type=today, index=2,
        // item_type=product, item_index=0". Column and row are the 0-based values the adapter
        // passes.
        collectionViewModel.logAnalyticsEvent("today_press", Bundle().apply {
            putString("action", "type=$type, index=$column, item_type=$subType, item_index=$row")
            putString("type", type)
            putString("index", column.toString())
            putString("item_type", subType)
            putString("item_index", row.toString())
            // product_name and container_title are added only when given; most non-product presses
            // pass null for the name.
            if (title != null) {
                putString("product_name", title)
            }
            if (containerTitle != null) {
                putString("container_title", containerTitle)
            }
            putString("tab_key", pageName)
        })
    }

    /**
     * 최신순 컨텐츠를 가져온다. (새로고침할 때만 사용)
     */
    private fun refreshCollection() {
        // Invalidating the paging source reloads from the first page, which is why the fetch event
        // always reports cursor "1".
        collectionViewModel.invalidatePagingSource()
        collectionViewModel.logAnalyticsEvent("today_fetch", bundleOf("cursor" to "1", "tab_key" to pageName))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate, before any sheet is shown, so results from
        // AddWishBottomSheetFragment reach here. A submit shows a snackbar through the view model
        // and patches the card through wishUpdated.
        childFragmentManager.setFragmentResultListener(
            "wish_submit_key",
            this,
            AddWishBottomSheetResultListener(
                collectionViewModel::showAddWishSnackBar,
                ::wishUpdated
            )
        )
        // The feedback sheet returns its container id, product id and reason. getInt yields 0 for
        // a missing id, and requireNotNull throws if reasonKey is absent.
        childFragmentManager.setFragmentResultListener(
            "HomeRecommendationFeedbackBottomSheet", this
        ) { _, bundle ->
            collectionViewModel.sendRecommendationFeedback(
                containerId = bundle.getInt("containerIdKey"),
                productId = bundle.getInt("productIdKey"),
                reason = requireNotNull(bundle.getString("reasonKey"))
            )
        }
    }

    private fun flushPendingProducts() {
        if (pendingProducts.isEmpty()) return
        // The queue is copied and cleared before replay so that each queued product is applied at
        // most once, even if another flush trigger follows. A product whose card is still not
        // found is dropped rather than queued again.
        val products = ArrayList(pendingProducts)
        pendingProducts.clear()
        for (product in products) {
            updateProductCard(product)
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Replays queued changes only when the tab becomes visible again; hiding does nothing
        // extra.
        if (!hidden) flushPendingProducts()
    }

    override fun onResume() {
        super.onResume()
        // Clears any spinner left running from a pull-to-refresh that was interrupted by leaving
        // the screen.
        binding.swipeRefresh.isRefreshing = false

        // Records on the shared parent view model that this tab's contents were viewed, before
        // queued product updates are applied.
        parentViewModel.markContentsUpdatedAt(collectionViewModel.tab)
        flushPendingProducts()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        // Uses the new configuration's width to decide whether large-screen layouts apply.
        val isTablet: Boolean = LargeScreenUtils.isMediumWidth(newConfig)

        // 상품 카드를 전환한다.
        adapter.snapshot().forEachIndexed { index, item ->
            if (item is HomeCollectionAdapterItem.HomeShortcutContainerItem) {
                // Shortcut, horizontal shortcut and banner containers store the flag on themselves
                // and on every child item. They rebind with the "onConfigurationChanged" payload
                // for a partial update.
                item.isLargeScreen = isTablet
                item.items.forEach {
                    it.isLargeScreen = isTablet
                }
                adapter.notifyItemChanged(index, "onConfigurationChanged")
            } else if (item is HomeCollectionAdapterItem.HomeHorizontalShortcutContainerItem) {
                item.isLargeScreen = isTablet
                item.pairedItems.forEach {
                    it.isLargeScreen = isTablet
                }
                adapter.notifyItemChanged(index, "onConfigurationChanged")
            } else if (item is HomeCollectionAdapterItem.HomeBannerContainerItem) {
                item.isLargeScreen = isTablet
                item.items.forEach {
                    it.isLargeScreen = isTablet
                }
                adapter.notifyItemChanged(index, "onConfigurationChanged")
            } else if (item is HomeCollectionAdapterItem.HomeCardVerticalMediumContainerItem) {
                // The vertical medium container has no flag to set and is simply rebound in full.
                adapter.notifyItemChanged(index)
            } else if (item is HomeCollectionAdapterItem.HomeRecommendationContainerItem) {
                item.isLargeScreen = isTablet
                // Recommendation containers keep only their own flag and get a full rebind.
                adapter.notifyItemChanged(index)
            }
        }

        // Column count is recalculated from the current resources configuration, between 1 and 4
        // columns, after the rows have been marked.
        layoutManager.spanCount = LargeScreenUtils.calculateColumnCount(resources.configuration, 1, 4)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The Compose overlay draws a progress indicator only while the state's isProgressVisible
        // is true.
        binding.composeView.setContent {
            val state by collectionViewModel.collectAsState()
            if (state.isProgressVisible) {
                CircularProgressIndicator(color = KreamColors.paletteColor53)
            }
        }

        // 당겨서 새로고침하면 컬렉션을 다시 불러온다.
        binding.swipeRefresh.setOnRefreshListener {
            // A pull-to-refresh reloads from the first page and logs a fetch; the spinner is reset
            // in onResume.
            refreshCollection()
        }

        // Read once here, so the adapter keeps the tab key that existed at view creation. The wish
        // callback instead reads the property on every click.
        val pageName = pageName

        // 재사용 풀.
        val containersPool = RecyclerView.RecycledViewPool().apply {
            // 상품 카드 (MEDIUM)
            setMaxRecycledViews(HomeCardVerticalViwHolder.CARD_M.ordinal, 20)
        }
        // The container pool limits the medium vertical card type to 20 views, and the card pool
        // limits the horizontal CARD type to 20; both are handed to the adapter.
        val cardPool = RecyclerView.RecycledViewPool().apply {
            setMaxRecycledViews(HomeCardHorizontalViewHolder.CARD.ordinal, 20)
        }
        // The shortcut pool is separate from the card pool but sets the same view type limit of
        // 20.
        val shortcutItemPool = RecyclerView.RecycledViewPool().apply {
            setMaxRecycledViews(HomeCardHorizontalViewHolder.CARD.ordinal, 20)
        }

        adapter = HomeCollectionAdapter(
            pageName,
            collectionViewModel,
            onClickProduct = { column, product, row, title, containerTitle ->
                collectionViewModel.cacheProduct(product)
                collectionViewModel.navigateProductDetail(product)
                trackPress(title, column, "product", row, product.name, containerTitle)
            },
            onClickVideo = { column, video, row, refer, containerTitle ->
                collectionViewModel.navigateProductVideo(video)
                trackPress(refer, column, "video", row, null, containerTitle)
            },
            onClickUrl = { column, url, row, refer, containerTitle ->
                collectionViewModel.navigateUriScheme(Uri.parse(url), true)
                trackPress(refer, column, "url", row, null, containerTitle)
            },
            onClickUrlColumn = { column, url, row, refer, containerTitle ->
                val parsedUri = Uri.parse(url).let {
                    // Only links to the Social host's HomeCards path are rewritten. They get the
                    // row as position_key and, if present, the container title as
                    // app_bar_title_key; for example, row 3 adds position_key=3. All other links
                    // open unchanged.
                    if (UriScheme.findPath(it, UriScheme.Host.Social) == UriScheme.Path.HomeCards) {
                        it.buildUpon().apply {
                            appendQueryParameter("position_key", row.toString())
                            if (containerTitle != null) {
                                appendQueryParameter("app_bar_title_key", containerTitle)
                            }
                        }.build()
                    } else {
                        it
                    }
                }

                collectionViewModel.navigateUriScheme(parsedUri, true)
                trackPress(refer, column, "url", row, null, containerTitle)
            },
            onClickWish = { column, defaultItem, row, refer, containerTitle ->
                val eventMap = collectionViewModel.onCreateEventMap(
                    this@HomeCollectionFragment.pageName,
                    productId = defaultItem.product?.id,
                    row = row + 1,
                    column = column + 1,
                    containerTitle = containerTitle
                )
                defaultItem.product?.run {
                    // The callback receives the product id and its options, and patches the
                    // matching card just as the bottom sheet result does. Note that the event map
                    // above uses 1-based row and column, while trackPress gets the 0-based ones.
                    collectionViewModel.onClickWish(this, eventMap) { r, options ->
                        wishUpdated(r, options)
                    }
                }
                trackPress(refer, column, "wish", row, defaultItem.product?.name, containerTitle)
            },
            onClickTitle = {
                collectionViewModel.navigateUriScheme(Uri.parse(it), true)
            },
            onClickTitleWithNoDirect = {
                collectionViewModel.navigateUriScheme(Uri.parse(it), false)
            },
            onClickTitleSetting = {
                collectionViewModel.navigateInAppWeb(it)
            },
            onClickTitleCs = {
                collectionViewModel.navigateCsIssues()
            },
            onScrollTop = { index ->
                binding.recyclerView.post {
                    // Posted so the scroll runs after pending layout work in the recycler view.
                    binding.recyclerView.scrollToPositionTop(index)
                }
            },
            onRequestPage = { tab, pageIndex ->
                collectionViewModel.fetchNextRecommendationCollectionPage(tab, pageIndex)
            },
            onClickRecommendationHelpBottomSheet = { useCases ->
                collectionViewModel.onClickRecommendationHelp(useCases)
            },
            onClickRecommendationFeedbackBottomSheet = { column, pageName, recommendationCard ->
                collectionViewModel.onClickRecommendationFeedback(
                    column, pageName, recommendationCard
                )
            },
            containersPool = containersPool,
            cardPool = cardPool,
            shortcutPool = shortcutItemPool
        )
        // The starting span count uses the same 1 to 4 column rule as onConfigurationChanged.
        layoutManager = GridLayoutManager(context, LargeScreenUtils.calculateColumnCount(resources.configuration, 1, 4))
            .apply {
                // Positions inside the collection take the span from resolveViewType. Positions
                // past adapter.itemCount belong to the load-state footer and span the whole row.
                spanSizeLookup = SpanSizeProvider({ it, max ->
                    if (it < adapter.itemCount) adapter.resolveViewType(it, max) else max
                }, this)
            }

        binding.recyclerView.apply {
            // With no item animator, the frequent notifyItemChanged payload updates rebind without
            // the default change animation.
            itemAnimator = null
            layoutManager = this@HomeCollectionFragment.layoutManager
            // The recycler view gets a concatenated adapter whose footer retries the collection
            // adapter. That footer is why the span lookup must handle positions beyond the
            // collection's item count.
            adapter = this@HomeCollectionFragment.adapter.withLoadStateFooter(
                PagingLoadStateAdapter(this@HomeCollectionFragment.adapter::retry)
            )
            // Dividers are decided per item and drawn only around vertical medium card containers.
            addItemDecoration(DividerItemDecoration { item: HomeCollectionAdapterItem? ->
                item is HomeCollectionAdapterItem.HomeCardVerticalMediumContainerItem
            })
        }

        // 새로 고침이 끝나면 대기 중인 상품을 반영한다.
        adapter.loadStateFlow
            .distinctUntilChangedBy { it.refresh }
            .filter { it.refresh is LoadState.NotLoading }
            .launchAndCollectIn(viewLifecycleOwner) {
                // distinctUntilChangedBy on refresh lets this fire once each time a refresh
                // settles into NotLoading. Updates queued during the reload are then applied to
                // the new items.
                flushPendingProducts()
            }

        // When the parent emits a page index, this tab scrolls that position to the top.
        parentViewModel.pageIndex.launchAndCollectIn(viewLifecycleOwner) {
            binding.recyclerView.scrollToPositionTop(it)
        }
        // State and side effects are collected only while the view lifecycle is active, so render
        // and handleEffect never touch a destroyed binding.
        collectionViewModel.observe(
            viewLifecycleOwner,
            state = ::render,
            sideEffect = ::handleEffect
        )
    }

    companion object {
        /**
         * The arguments carry both the tab id and the tab key.
         */
        fun newInstance(tab: DisplayTab): HomeCollectionFragment {
            return HomeCollectionFragment().apply {
                arguments = bundleOf(
                    "tab" to tab.id, "tab_key" to tab.key
                )
            }
        }

        /**
         * 상품 id 와 (있으면) 스타일 코드가 일치하는 첫 번째 카드를 찾아 [onFound] 를 호출한다.
         */
        private fun updateHomeCardItem(
            adapter: HomeCollectionAdapter,
            productId: Int,
            styleCode: String?,
            onFound: (position: Int, column: Int, item: HomeCardItem.DefaultItem) -> Unit
        ) {
            // Checks only the items inside horizontal medium, horizontal large and vertical medium
            // card containers, and skips cards without a product. With a null styleCode the first
            // id match wins. Otherwise the style code must also match: for two cards with id 10
            // and styles A and B, styleCode B selects the second. The return exits the whole
            // function after the first hit.
            adapter.snapshot().forEachIndexed { index, homeCollectionAdapterItem ->
                val items = when (homeCollectionAdapterItem) {
                    is HomeCollectionAdapterItem.HomeCardHorizontalMediumContainerItem -> {
                        homeCollectionAdapterItem.items
                    }
                    is HomeCollectionAdapterItem.HomeCardHorizontalLargeContainerItem -> {
                        homeCollectionAdapterItem.items
                    }
                    is HomeCollectionAdapterItem.HomeCardVerticalMediumContainerItem -> {
                        homeCollectionAdapterItem.items
                    }
                    else -> null
                }
                items?.forEachIndexed { column, homeCard ->
                    val product = homeCard.product
                    if (product != null && product.id == productId) {
                        if (styleCode == null) {
                            onFound(index, column, homeCard)
                            return
                        }
                        if (homeCard.product?.release?.styleCode == styleCode) {
                            onFound(index, column, homeCard)
                            return
                        }
                    }
                }
            }
        }
    }

    /**
     * The new product is both the lookup key, by id and release style code, and the change payload
     * for the matching row.
     */
    private fun updateProductCard(newProduct: Product) {
        updateHomeCardItem(
            adapter,
            newProduct.id,
            newProduct.release.styleCode
        ) { pos, _, _ ->
            adapter.notifyItemChanged(pos, newProduct)
        }
    }
}

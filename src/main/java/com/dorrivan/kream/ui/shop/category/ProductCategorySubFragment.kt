/*
 * Shows a paged grid of products for one category and sends the user on to product detail, login,
 * wish, social feed, filter and sort screens. Clicks go to ProductCategorySubViewModel, which
 * answers in two ways: orbit state (paging data, progress flag, quick filters) drawn by
 * renderState and the two Compose views, and side effects handled in handleSideEffect. Dialogs are
 * shown on childFragmentManager and report back through result listeners registered in onCreate,
 * so their request keys must match what those dialogs send. Changed products come back from the
 * view model's products list on resume or from productPagingLiveData, and are patched into items
 * already loaded instead of reloading pages.
 */
package com.dorrivan.kream.ui.shop.category

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.paging.LoadState
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorrivan.kream.R
import com.dorrivan.kream.databinding.ProductCategorySubFragmentBinding
import com.dorrivan.kream.models.product.Product
import com.dorrivan.kream.models.product.ProductFilterResponse
import com.dorrivan.kream.models.product.ProductOption
import com.dorrivan.kream.models.product.SortingChoice
import com.dorrivan.kream.tracker.util.clickProductSorter
import com.dorrivan.kream.tracker.util.productEventProperties
import com.dorrivan.kream.ui.account.LoginSignupActivity
import com.dorrivan.kream.ui.home.HomeStateHolder
import com.dorrivan.kream.ui.product.ProductDetailActivity
import com.dorrivan.kream.ui.product.ProductDetailArgs
import com.dorrivan.kream.ui.shop.feed.ProductSpaceDecoration
import com.dorrivan.kream.ui.shop.feed.ShopAdapter
import com.dorrivan.kream.ui.shop.feed.ShopFeedFragment.Companion.invokeForProduct
import com.dorrivan.kream.ui.shop.feed.view.ShopFilterLazyRow
import com.dorrivan.kream.ui.shop.filter.ProductFilterBottomSheetDialog
import com.dorrivan.kream.ui.social.SocialActivity
import com.dorrivan.kream.ui.social.SocialArgs
import com.dorrivan.kream.ui.theme.AppColors
import com.dorrivan.kream.ui.widget.PagingLoadStateAdapter
import com.dorrivan.kream.ui.widget.SortDialog
import com.dorrivan.kream.ui.widget.snackbar.showSnackBar
import com.dorrivan.kream.ui.wish.AddWishBottomSheetFragment
import com.dorrivan.kream.ui.wish.AddWishBottomSheetResultListener
import com.dorrivan.kream.util.LargeScreenUtils
import com.dorrivan.kream.util.SpanSizeProvider
import com.dorrivan.kream.util.launchAndCollectIn
import com.dorrivan.kream.util.scrollWithDecreasingSpeed
import dagger.hilt.android.AndroidEntryPoint
import com.dorrivan.kream.util.EventObserver
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter
import org.orbitmvi.orbit.compose.collectAsState
import org.orbitmvi.orbit.viewmodel.observe

@AndroidEntryPoint
@Suppress("DuplicatedCode")
class ProductCategorySubFragment:Hilt_ProductCategorySubFragment<ProductCategorySubFragmentBinding>(ProductCategorySubFragmentBinding::inflate),
    HomeStateHolder {

    companion object{
        /**
         * The only argument is the uri, stored under "uri", and it may be null.
         */
        fun newInstance(uri: Uri?): ProductCategorySubFragment =
            ProductCategorySubFragment().apply {
                arguments= bundleOf("uri" to uri)
            }
    }

    private val viewModel: ProductCategorySubViewModel by viewModels()

    override val pageName: String
        get() ="category_sub_feed"

    /** Built once, so the footer's load state listener is added to the adapter only once. */
    private val footedAdapter by lazy { shopAdapter.withLoadStateFooter(PagingLoadStateAdapter(shopAdapter::retry)) }

    /**
     * The wish callback reports a 1-based position to analytics, so the first cell (position 0) is
     * sent as 1, along with the current sort's analytics value. The fifth callback does nothing,
     * and the last two slots are passed as null.
     */
    private val shopAdapter: ShopAdapter by lazy {
        ShopAdapter(
            { item, _ -> viewModel.navigateProductDetail(item.id) },
            { item, position -> viewModel.onClickWish(item.product, viewModel.productEventProperties(pageName, item.id, position + 1, viewModel.sortingChoice?.analyticsValue, null), ::wishUpdated) },
            { item, _ -> viewModel.onClickSocial(item.product.id) },
            { viewModel.changeSortOrder() },
            { _, _, _ -> },
            null,
            null,
        )
    }

    /**
     * Finds loaded items with the same id and changes them in place. Those items come from paging
     * data and cannot be swapped without a reload. It rebinds only when the product differs, so
     * unchanged cells are not redrawn.
     */
    private fun changeToNewProduct(
        newProduct: Product
    ) {
        shopAdapter.invokeForProduct(newProduct.id) { index, item ->
            if (item.product != newProduct) {
                item.product.updateFrom(newProduct)
                shopAdapter.notifyItemChanged(index)
            }
        }

    }

    /**
     * Unlike changeToNewProduct, this always rebinds the matching cells, even when the wish
     * options have not changed.
     */
    private fun wishUpdated(productId: Int, wishOptions: List<ProductOption>?) {
        shopAdapter.invokeForProduct(productId) { index, item ->
            item.product.setWishOptions(wishOptions)
            shopAdapter.notifyItemChanged(index)
        }
    }

    /**
     * Created lazily with this fragment and added to the grid in onViewCreated.
     */
    private val scrollListener:RecyclerView.OnScrollListener by lazy {
        ScrollListener(this)
    }

    override fun isReady(): Boolean{
        // When scrollWithDecreasingSpeed returns false, the screen is left; the method returns
        // true in every case.
        if(!binding.recyclerView.scrollWithDecreasingSpeed())goBack()
        return true
    }


    override fun onAttach(context:Context){
        super.onAttach(context)
        // Registered with this fragment as its lifecycle owner, so the callback is removed with
        // the fragment. popBackStack is asynchronous. executePendingTransactions runs it now and
        // returns false when nothing was executed.
        requireActivity().onBackPressedDispatcher
            .addCallback(this, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    parentFragmentManager.popBackStack()
                    // nothing was popped: leave the screen
                    if(!parentFragmentManager.executePendingTransactions())activity?.finish()
                }
            })
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        (binding.recyclerView.layoutManager as GridLayoutManager).spanCount =
            LargeScreenUtils.calculateColumnCount(newConfig, 2)
    }
    override fun onCreate(savedInstanceState:Bundle?){
        super.onCreate(savedInstanceState)
        /*Shop filter-related listeners*/
        childFragmentManager.setFragmentResultListener(
            "ProductFilterBottomSheetDialog",
            this,
            ::onFilterResult
        )
        // Request keys here and below must equal the keys used by SortDialog, the filter dialog
        // and the wish sheet when they set their results.
        childFragmentManager.setFragmentResultListener("SortDialog",this,::onSortResult)
        /**listener for the result of the add-wish bottom sheet*/
        childFragmentManager.setFragmentResultListener(
            "wish_submit_key",this,
            AddWishBottomSheetResultListener(viewModel::showAddWishSnackBar,
                ::wishUpdated)
        )
    }

    override fun onResume() {
        super.onResume()
        // check for updates
        if (viewModel.products.isNotEmpty()) {
            // Works on a snapshot and empties the shared list first, so each pending product is
            // applied once and later additions are not lost in this pass.
            val copy= ArrayList(viewModel.products)
            viewModel.products.clear()
            copy.forEach { changeToNewProduct(it) }
        }
    }

    private fun onFilterResult(requestKey:String, bundle:Bundle){
        val response=bundle.getParcelable<ProductFilterResponse>("filterResponse")
        // Every key except "filterResponse" is read as a quick filter. For example, a bundle
        // holding filterResponse and "brand" yields the map {"brand" to
        // bundle.getString("brand")}, and a value that is not a string maps to null.
        val quickFilters= bundle.keySet()
            .filterNot { it=="filterResponse" }
            .associateBy ( { it}, { bundle.getString(it) } )
        viewModel.updateFilters(response,quickFilters)
    }

    private fun onSortResult(requestKey:String, bundle:Bundle){
        // Throws if the result carries no "sort_key".
        val sort=requireNotNull(bundle.getParcelable<SortingChoice>("sort_key"))
        viewModel.changeSort(sort.sort)
        // A null analytics value is sent as an empty string.
        viewModel.clickProductSorter(pageName, sortType = sort.analyticsValue.orEmpty())
    }

    override fun onViewCreated(view:View,savedInstanceState:Bundle?){
        super.onViewCreated(view,savedInstanceState)
        binding.toolbar.run {
            title=viewModel.title
            setNavigationOnClickListener { goBack() }
        }
        binding.composeView.setContent {
            val state by viewModel.collectAsState()
            if(state.isProgressVisible)CircularProgressIndicator(color = AppColors.primary)
        }
        binding.swipeRefresh.setOnRefreshListener {
            // Refresh reloads both the filter chips and the paging source.
            viewModel.requestFilters()
            shopAdapter.refresh()
        }
        binding.recyclerView.run {
            val gridLayoutManager=GridLayoutManager(context, LargeScreenUtils.calculateColumnCount(resources.configuration, 2))
            gridLayoutManager.spanSizeLookup=SpanSizeProvider({ position, spanCount ->
                if(position<shopAdapter.itemCount){
                    shopAdapter.getSpanSize(position,spanCount)
                }else spanCount
            }, gridLayoutManager)
            layoutManager=gridLayoutManager
            adapter =footedAdapter
            addItemDecoration(ProductSpaceDecoration())
            addOnScrollListener(scrollListener)

            // With no animator, the notifyItemChanged calls from the wish and product updates
            // rebind without a change animation.
            itemAnimator=null
        }
        binding.composeFooter.setContent {
            val state by viewModel.collectAsState()
            ShopFilterLazyRow(
                onSelectedChange ={viewModel.setFilterSelected(it) },
                onFilterClick = {viewModel.navigateProductFilter(pageName, it.key)},
                items = state.quickFilterViewItems,
                screenName = { pageName },
                tracker = eventTracker){
                // The trailing callback of the filter row clears every filter through the view
                // model.
                viewModel.clearFilters()
            }
        }
        // Only showing progress bar state when States are LOADING OR NOT LOADING, ignoring other state
        val refreshFlow= shopAdapter.loadStateFlow
            .distinctUntilChangedBy { it.refresh }
            .filter { it.refresh !is LoadState.Error }
        // Collected from CREATED onward. Errors are dropped, so the progress flag keeps its last
        // value after a failed refresh, and only changes in refresh state reach
        // setProgressVisible.
        refreshFlow.launchAndCollectIn(viewLifecycleOwner,Lifecycle.State.CREATED){
            viewModel.setProgressVisible(it.refresh is LoadState.Loading)
        }
        viewModel.productPagingLiveData.observe(viewLifecycleOwner, EventObserver(::changeToNewProduct))
        viewModel.observe(viewLifecycleOwner, state = ::renderState, sideEffect = ::handleSideEffect)
    }

    private fun renderState(state: ProductCategorySubState){
        // Bound to the view lifecycle, so paging work for this submission stops when the view is
        // destroyed.
        shopAdapter.submitData(viewLifecycleOwner.lifecycle, state.pagingData)
    }

    private fun handleSideEffect(sideEffect: ShopCategoryNavigation){
        when(sideEffect){
            is ShopCategoryNavigation.ShowAddWishBottomSheet -> {
                val args = sideEffect.bundle
                val wishBottomSheet = AddWishBottomSheetFragment()
                wishBottomSheet.arguments = args
                // Shown on childFragmentManager so its result reaches the "wish_submit_key"
                // listener set in onCreate.
                wishBottomSheet.show(childFragmentManager, null)
            }
            ShopCategoryNavigation.NavigateLoginSignup -> {
                val intent = Intent(context, LoginSignupActivity::class.java)
                startActivity(intent)
            }
            is ShopCategoryNavigation.NavigateProductDetail->{
                val intent = Intent(context, ProductDetailActivity::class.java)
                intent.putExtra(
                    "product_detail_args_key",
                    ProductDetailArgs.DefaultArgs(sideEffect.productId, null, "shop")
                )
                startActivity(intent)
            }
            is ShopCategoryNavigation.NavigateProductFilter -> {
                val filterNavController=ProductFilterBottomSheetDialog()
                filterNavController.arguments=sideEffect.bundle
                // Shown on childFragmentManager so its result reaches onFilterResult.
                filterNavController.show(childFragmentManager, null)
            }
            is ShopCategoryNavigation.NavigateProductFeed->{
                startActivity(SocialActivity.createIntent(
                    requireContext(),
                    SocialArgs.ProductFeed(productId = sideEffect.productId,sort = "featured")
                ))
            }
            is ShopCategoryNavigation.ShowAddWishSnackBar->{
                val snackBarMargin = resources.getDimensionPixelSize(R.dimen.snackbar_bottom_margin)
                // The snackbar sits above the bottom margin taken from snackbar_bottom_margin, and
                // the view model and page name are passed along with it.
                sideEffect.snackBarItem.showSnackBar(binding.root, snackBarMargin, viewModel, null, pageName)
            }
            is ShopCategoryNavigation.ShowSortDialog -> {
                val sortSheet=SortDialog.newInstance(sideEffect.current,sideEffect.sortingChoices)
                // Shown on childFragmentManager so the chosen sort reaches onSortResult.
                sortSheet.show(childFragmentManager,null)
            }
        }
    }
}

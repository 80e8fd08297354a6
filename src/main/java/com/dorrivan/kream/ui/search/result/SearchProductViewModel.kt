/*
 * View model for the product search results screen. It keeps the current SearchParam, which starts
 * from saved state and keeps only the keyword fields when the search tab is not the product tab.
 * It passes that param to a paging source factory, and every change reloads paging and clears the
 * related-product carousel. Filter requests run in a cancellable job, and each response rebuilds
 * the quick-filter chip row. Collectors started at init keep the carousel's products and wish
 * options up to date and reload paging on login-state emissions, while UI events leave as orbit
 * side effects.
 */
package com.dorrivan.kream.ui.search.result

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import com.dorrivan.kream.models.app.SnackBarItem
import com.dorrivan.kream.models.product.Product
import com.dorrivan.kream.models.product.ProductFilterResponse
import com.dorrivan.kream.models.product.ProductOption
import com.dorrivan.kream.models.product.SortingChoice
import com.dorrivan.kream.prefs.AuthPreference
import com.dorrivan.kream.services.search.SearchParam
import com.dorrivan.kream.ui.base.BaseViewModel
import com.dorrivan.kream.ui.search.SearchTabItem
import com.dorrivan.kream.ui.shop.feed.ShopAdapterItem
import com.dorrivan.kream.ui.wish.WishUpdater
import com.dorrivan.kream.usecase.home.ScreenSizeHelper
import com.dorrivan.kream.usecase.product.GetProductUseCase
import com.dorrivan.kream.usecase.search.GetSearchProductFiltersUseCase
import com.dorrivan.kream.usecase.search.GetSearchProductUseCase
import com.dorrivan.kream.usecase.search.ProductCarouselUseCase
import com.dorrivan.kream.usecase.user.GetUserProductsRecommendUseCase
import com.dorrivan.kream.usecase.user.GetWishesUseCase
import com.dorrivan.kream.util.UriScheme
import com.dorrivan.kream.util.orZero as intOrZero
import com.dorrivan.kream.ui.shop.feed.FeedItem
import com.dorrivan.kream.ui.shop.filter.FilterArgs
import androidx.core.os.bundleOf
import app.action.onUpdated
import kotlinx.coroutines.flow.filterNotNull
import search.item.toStableProductCarouselHeader
import analytics.EventTracker
import search.SearchFiltersParam
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield
import logging.Logger2

/**
 * EventTracker is delegated to the injected tracker, so its methods can be called directly on this
 * view model.
 */
@HiltViewModel
class SearchProductViewModel @Inject constructor(
    private val getRelatedProductsUseCase: ProductCarouselUseCase,
    getSearchProductUseCase: GetSearchProductUseCase,
    private val getSearchProductFiltersUseCase: GetSearchProductFiltersUseCase,
    getUserProductsRecommendUseCase: GetUserProductsRecommendUseCase,
    private val getProductUseCase: GetProductUseCase,
    private val getWishUseCase: GetWishesUseCase,
    private val authPreference: AuthPreference,
    private val wishUpdater: WishUpdater,
    getLargeScreenUseCase: ScreenSizeHelper,
    eventTracker: EventTracker,
    private val savedStateHandle: SavedStateHandle,
) : BaseViewModel<SearchProductState, SearchProductAction>(), EventTracker by eventTracker {

    /**
     * Set by requestFilters, which stores null when the response failed, or by updateFilter. It is
     * read when building the chips and the filter screen arguments.
     */
    private var filterResponse: ProductFilterResponse? = null

    /**
     * Each of these jobs is cancelled before it is relaunched, so only the newest request can
     * write its result.
     */
    private var relatedProductJob: Job? = null
    private var filterJob: Job? = null

    /**
     * This runs during construction and calls getSearchTab, so a missing "searchTab" entry makes
     * creating the view model throw.
     */
    private val initialSearchParam: SearchParam = if (getSearchTab() == SearchTabItem.ProductTab.tabKey) {
        savedStateHandle.get<SearchParam>("searchParam") ?: SearchParam()
    } else {
        // Tabs other than the product tab only carry over the keyword fields
        (savedStateHandle.get<SearchParam>("searchParam") ?: SearchParam()).run {
            SearchParam(
                keyword = keyword,
                searchType = searchType,
                typedQuery = typedQuery
            )
        }
    }
    /**
     * This must match pagingFactory.searchParam; updateSearchParam sets both together.
     */
    private var searchParam: SearchParam = initialSearchParam

    /**
     * The first callback copies keyword-related items into state. The second posts OnPageLoaded
     * with the log and properties of each loaded page.
     */
    private val pagingFactory = SearchProductPagingSourceFactory(
        viewModelScope,
        searchParam,
        getLargeScreenUseCase,
        getSearchProductUseCase,
        getUserProductsRecommendUseCase,
        { keywordItems ->
            intent { reduce { state.copy(searchKeywordRelatedItems = keywordItems) } }
        },
        { isNewSearch, searchCompleteLog, properties ->
            intent {
                postSideEffect(SearchProductAction.OnPageLoaded(searchCompleteLog, properties))
            }
        }
    )

    /**
     * Property initializers and init blocks run in declaration order, so pagingFactory already
     * exists when the collectors that invalidate it start.
     */
    init {
        collectIfDelegateNotInitialized()
        requestFilters()
    }

    override fun initialState() = SearchProductState()

    fun setCanScrollForward(canScrollForward: Boolean) {
        state.loaded = canScrollForward
    }

    fun setScrolled(isScrolled: Boolean) = intent {
        reduce { state.copy(isScrolled = isScrolled) }
    }

    fun setCanScrollBackward(canScrollBackward: Boolean) = intent {
        reduce { state.copy(canScrollBackward = canScrollBackward) }
    }

    /**
     * Returns true and posts ScrollTop only when the list can scroll back. Otherwise it returns
     * false and does nothing, so the caller can tell whether the action was handled.
     */
    fun scrollTop(): Boolean = if (state.canScrollBackward) {
        intent { postSideEffect(SearchProductAction.ScrollTop) }
        true
    } else false

    fun changeSort(newSort: String) {
        updateSearchParam(searchParam.copy(sort = newSort))
    }

    /**
     * The dialog is posted only when a choice is selected. A non-null choice comes from a non-null
     * sorting, which also supplies the full choice list.
     */
    fun changeSortOrder() = intent {
        getSelectedSortingChoice()?.let {
            postSideEffect(SearchProductAction.ShowSortDialog(it, pagingFactory.sorting?.choices!!))
        }
    }

    /**
     * The filter response depends on quickDelivery, so toggling it refetches filters as well as
     * reloading results.
     */
    fun setQuickFilterSelected(selected: Boolean) {
        updateSearchParam(searchParam.copy(quickDelivery = selected))
        requestFilters()
    }

    fun updateFilter(
        newFilterResponse: ProductFilterResponse?,
        newFilterMap: Map<String, String>
    ) {
        // An equal map is a no-op, so the list does not reload. The in-flight filter request is
        // cancelled so a late response cannot replace the response passed in here.
        if (newFilterMap != searchParam.filterMap) {
            filterJob?.cancel()
            filterResponse = newFilterResponse
            updateSearchParam(searchParam.copy(filterMap = newFilterMap))
            updateQuickFilter()
        }
    }

    fun showAddWishSnackBar(snackBarItem: SnackBarItem) = intent {
        postSideEffect(SearchProductAction.ShowAddWishSnackBar(snackBarItem))
    }

    /**
     * For example, quick delivery off, no tab items and no tabs gives only
     * ImmediateDeliveryItem(false). Quick delivery on with two tabs gives Reset,
     * ImmediateDelivery(true), Divider and two FilterItems.
     */
    fun updateQuickFilter() = intent {
        reduce {
            // The reset chip, the quick-delivery chip, then a divider and the filter tabs.
            val items = arrayListOf<FeedItem>()
            val filtersAlt = filterResponse?.filters
            if ((filtersAlt?.hasTabItems() == true) || searchParam.isQuickDelivery) {
                items += FeedItem.ResetItem
            }
            items += FeedItem.ImmediateDeliveryItem(searchParam.isQuickDelivery)
            // The divider is added only when at least one tab exists, so an empty tab list leaves
            // no trailing divider.
            filtersAlt?.tabs
                ?.map { entry -> FeedItem.FilterItem(entry.key, entry.title, entry.selectedCount.intOrZero()) }
                ?.takeIf { it.isNotEmpty() }
                ?.let { tabs ->
                    items += FeedItem.DividerItem
                    items += tabs
                }
            state.copy(quickFilterViewItems = items)
        }
    }

    /**
     * Clears quick delivery and the filter map but keeps keyword and sort, then refetches filters
     * for the cleared state.
     */
    fun resetSearchParam() {
        updateSearchParam(searchParam.copy(quickDelivery = false, filterMap = hashMapOf()))
        requestFilters()
    }

    /**
     * Sends the current filterResponse, keyword and quick-delivery flag, so the filter screen
     * opens on the same selection.
     */
    fun navigateProductFilter(screenName: String, destinationKey: String? = null) = intent {
        postSideEffect(
            SearchProductAction.NavigateProductFilter(
                bundleOf(
                    "filterArgs" to FilterArgs.Search(
                        SearchTabItem.ProductTab, screenName, destinationKey, filterResponse,
                        searchParam.keyword, searchParam.isQuickDelivery
                    )
                )
            )
        )
    }

    fun navigateProductDetail(productId: Int) = intent {
        postSideEffect(SearchProductAction.NavigateProductDetail(productId))
    }

    fun onClickSocial(productId: Int) = intent {
        postSideEffect(SearchProductAction.NavigateProductFeed(productId))
    }

    internal fun navigateLoginSignUp() = intent {
        postSideEffect(SearchProductAction.NavigateLoginSignup)
    }

    private fun setProgressVisible(isVisible: Boolean) {
        intent { reduce { state.copy(isProgressVisible = isVisible) } }
    }

    /**
     * All three collectors live in viewModelScope until it is cleared, and each call adds another
     * set. Product updates replace matching carousel items, wish updates set their options, and
     * every login-state emission reloads paging.
     */
    fun collectIfDelegateNotInitialized() {
        viewModelScope.launch {
            launch { getProductUseCase.getProductStream().filterNotNull().collect { updateProductInList(it) } }
            launch { getWishUseCase.observeWishUpdates().filterNotNull().collect { it.onUpdated { (productId, wishOptions) -> updateWishOptions(productId, wishOptions) } } }
            launch { authPreference.isLoggedInFlow().collect { pagingFactory.invalidate(true) } }
        }
    }

    /**
     * Cancelling the previous job means only the most recently requested product's carousel can
     * reach state. scrollOffset, position and isCart are stored unchanged in the RelatedItem.
     */
    fun getRelatedProduct(
        scrollOffset: Int,
        position: Int,
        isCart: Boolean,
        productId: Int
    ) {
        relatedProductJob?.cancel()
        relatedProductJob = viewModelScope.launch {
            try {
                val productCarousel = getRelatedProductsUseCase.execute(productId)
                // execute may return after the job was cancelled. yield and the isActive check
                // keep such a job from writing a stale carousel.
                yield()
                if (!isActive) return@launch
                intent {
                    reduce {
                        state.copy(
                            relatedItem = RelatedItem(
                                productId,
                                productCarousel.header?.toStableProductCarouselHeader(),
                                productCarousel.button,
                                productCarousel.items?.mapNotNull { it.product },
                                scrollOffset,
                                position,
                                isCart
                            )
                        )
                    }
                }
            } catch (e: Exception) {
                // Any exception from fetching or building the carousel is logged, and the carousel
                // is cleared.
                Logger2.e(e)
                removeRelatedItem()
            }
        }
    }

    fun removeRelatedItem() = intent {
        reduce { state.copy(relatedItem = null) }
    }

    fun increaseRecompositionHash(productId: Int) = intent {
        // The explicit receiver is the intent's syntax scope, so this resolves to a function on
        // that scope and not to this method recursively.
        this.increaseRecompositionHash(productId)
    }

    /**
     * Only needToMove is turned off. A null relatedItem stays null.
     */
    fun resetMove() {
        intent { reduce { state.copy(relatedItem = state.relatedItem?.copy(needToMove = false)) } }
    }

    /**
     * Three cases are handled. A related-product link with a numeric last segment opens that
     * product, and a non-numeric one is ignored. A search link gets the current keyword and
     * searchType appended as query parameters. Any other URI is forwarded unchanged.
     */
    fun processUri(uri: Uri, searchType: String?) {
        val host = UriScheme.findHost(uri)
        when {
            host == UriScheme.Host.Products &&
                UriScheme.findPath(uri, UriScheme.Host.Products) == UriScheme.Path.RelatedProduct -> {
                uri.lastPathSegment?.toIntOrNull()?.let { productId ->
                    intent { postSideEffect(SearchProductAction.NavigateRelatedProduct(productId)) }
                }
            }
            UriScheme.isSearch(uri) -> {
                val searchUri = uri.buildUpon().apply {
                    appendQueryParameter("previousSearchQuery", getSearchQuery())
                    appendQueryParameter("searchType", searchType)
                }.build()
                intent { postSideEffect(SearchProductAction.ProcessUriScheme(searchUri)) }
            }
            else -> {
                intent { postSideEffect(SearchProductAction.ProcessUriScheme(uri)) }
            }
        }
    }

    /**
     * The request uses searchParam as it is when the job launches. Each emission of the flow
     * replaces filterResponse and rebuilds the chips, so a failed emission leaves only the reset
     * and quick-delivery chips that searchParam allows.
     */
    fun requestFilters() {
        filterJob?.cancel()
        filterJob = viewModelScope.launch {
            getSearchProductFiltersUseCase.execute(
                SearchFiltersParam(
                    keyword = searchParam.keyword,
                    quickDelivery = searchParam.quickDelivery,
                    filterMap = searchParam.filterMap.toMutableMap()
                )
            ).collect { response ->
                filterResponse = response.getOrNull()
                updateQuickFilter()
            }
        }
    }

    /**
     * Every parameter change goes through here. The factory receives the new param before
     * invalidate, so the reload uses it.
     */
    fun updateSearchParam(value: SearchParam) {
        searchParam = value
        pagingFactory.searchParam = value
        pagingFactory.invalidate(true)
        removeRelatedItem()
    }

    /**
     * The progress indicator is turned on at start and off here only on failure. On an options
     * change the caller's callback runs first, then the carousel copy is updated.
     */
    fun onClickWish(
        product: Product,
        wishOptionParams: Map<String, Any>,
        onWishUpdated: (Int, List<ProductOption>) -> Unit
    ) {
        wishUpdater.onClickWish(
            p = product,
            properties = wishOptionParams,
            onMultipleOptions = { intent { postAddWishBottomSheet(product, wishOptionParams) } },
            onLoginRequired = ::navigateLoginSignUp,
            onSnackBarShown = { showAddWishSnackBar(it) },
            onStart = { setProgressVisible(true) },
            onOptionsChanged = { productId, wishOptions ->
                onWishUpdated(productId, wishOptions)
                updateWishOptions(productId, wishOptions)
            },
            onFailure = { setProgressVisible(false) },
        )
    }

    /**
     * This iterates a snapshot of state. Each matching product that differs dispatches its own
     * replace-and-hash update, so duplicate ids in the carousel dispatch more than once.
     */
    fun updateProductInList(newProduct: Product) {
        state.relatedItem?.items?.forEach {
            // Only products whose data actually differs are updated, so unchanged items do not
            // bump their recomposition hash. The list holds the products themselves, so the
            // changed one is swapped in.
            if (it.id == newProduct.id && it != newProduct) {
                intent { reduce { state.copy(relatedItem = state.relatedItem?.copy(items = state.relatedItem?.items?.map { p -> if (p.id == newProduct.id) newProduct else p })) } }
                increaseRecompositionHash(newProduct.id)
            }
        }
    }

    fun updateWishOptions(productId: Int, wishOptions: List<ProductOption>) {
        state.relatedItem?.items?.forEach {
            if (it.id == productId) {
                // The options are set on the existing product object instead of through reduce.
                // The list is not replaced, so the hash bump is the only state change dispatched.
                it.setWishOptions(wishOptions)
                increaseRecompositionHash(productId)
            }
        }
    }

    /**
     * Throws IllegalArgumentException when the saved state has no "searchTab" string.
     */
    fun getSearchTab(): String = savedStateHandle.get<String>("searchTab")
        ?: throw IllegalArgumentException("Required value was null.")

    fun getSearchQuery(): String? = searchParam.keyword
    /**
     * These read straight from the paging factory. Sorting and params are null until the factory
     * provides them.
     */
    fun getSelectedSortingChoice(): SortingChoice? = pagingFactory.sorting?.selectChoice()
    fun getFilterMap(): Map<String, String>? = pagingFactory.params
    fun getPagingData(): Flow<PagingData<ShopAdapterItem>> = pagingFactory.pagingDataFlow
}

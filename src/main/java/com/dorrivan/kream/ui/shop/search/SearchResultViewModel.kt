/*
 * Holds the state of the search results screen. It turns a search URI into filter parameters and
 * drives a paged product list, the filter row, the sort header and related keywords. Navigation
 * goes out as side effects. URI and dialog changes pass through applyParams, which stores the new
 * parameters, hands a copy with quickFilterKey "category_id" to the paging object and reloads it.
 * The paging object is created lazily, and the first entry point that touches it launches the
 * collectors for liveData, the sort header, login state and product updates. Filter sheet and sort
 * dialog answers arrive as Bundles and are read back into searchParams.
 */
package com.dorrivan.kream.ui.shop.search

import android.net.Uri
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.dorrivan.kream.models.product.Product
import com.dorrivan.kream.models.product.ProductFilterResponse
import com.dorrivan.kream.ui.base.BaseViewModel
import com.dorrivan.kream.ui.shop.feed.ProductResultPaging
import com.dorrivan.kream.ui.shop.filter.FilterArgs
import com.dorrivan.kream.usecase.cs.SearchLogUseCase
import com.dorrivan.kream.usecase.product.FilterUseCase
import com.dorrivan.kream.usecase.product.RelatedKeywordsUseCase
import com.dorrivan.kream.util.UriScheme
import feed.FeedRepository
import filteritem.DividerFilterItem
import filteritem.FilterItem
import filteritem.ImmediateDeliveryFilterItem
import filteritem.ResetFilterItem
import filteritem.SectionFilterItem
import filterparser.SearchFilterParser
import format.FeedFormatter
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import androidx.paging.PagingData
import androidx.paging.filter
import com.dorrivan.kream.ui.shop.feed.ShopAdapterItem
import com.dorrivan.kream.models.product.SortingChoice
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import paging.SortHeader
import preference.Prefs
import com.dorrivan.kream.data.product.ProductRepository
import searchfilter.FilterRequest
import searchfilter.SearchFilterState
import com.dorrivan.kream.data.search.SearchRepository
import searchresult.LoginCheck
import searchresult.NavigateProductDetail
import searchresult.NavigateProductFilter
import searchresult.NavigateSocial
import searchresult.OpenWish
import searchresult.ResultCollector
import searchresult.SearchState
import searchresult.SortChanged

class SearchResultViewModel(
    val searchRepository: SearchRepository,
    val feedRepository: FeedRepository,
    val relatedKeywordsUseCase: RelatedKeywordsUseCase,
    val productRepository: ProductRepository,
    val searchLogUseCase: SearchLogUseCase,
    val prefs: Prefs,
    val filterUseCase: FilterUseCase,
    savedStateHandle: SavedStateHandle
) : BaseViewModel<SearchState, Any>() {

    /**
     * True when the saved state held a "uri". Without one, the second init block starts no
     * loading, so the paging and filters wait for a later entry point such as updateSearchUri.
     */
    val hasUri: Boolean
    val titleQuery: String?
    val isTitleEmpty: Boolean

    val buffer = ArrayList<Any>()
    /**
     * The last stored filter response. While it is null, updateSearchUri reloads filters on every
     * call.
     */
    var filterResponse: ProductFilterResponse? = null
    var searchParams: SearchFilterState
    /**
     * The running filter request. reloadFilters cancels it before starting another, so only the
     * latest request delivers.
     */
    var filterJob: Job? = null

    init {
        val baseUri = savedStateHandle.get<Uri>("uri")
        hasUri = baseUri != null
        titleQuery = baseUri?.getQueryParameter(UriScheme.Path.Search.getQueryKey("title"))
        isTitleEmpty = titleQuery.isNullOrEmpty()
        // SearchFilterParser.parse takes the nullable Uri, so searchParams is set even when no URI
        // was saved.
        searchParams = SearchFilterParser.parse(baseUri)
    }

    /**
     * Created on the first read of resultPaging, using the searchParams of that moment with
     * quickFilterKey replaced by "category_id". Loading changes reach the state only when
     * checkPaging gets a null message.
     */
    val resultPagingFactoryDelegate = lazy {
        ProductResultPaging(
            viewModelScope,
            searchRepository,
            feedRepository,
            searchParams.copy(quickFilterKey = "category_id"),
            checkPaging = { message, isLoading ->
                if (message == null)
                    intent {
                        reduce {
                            state.copy(isLoading = isLoading)
                        }
                    }
            }
        )
    }

    val resultPaging: ProductResultPaging by resultPagingFactoryDelegate

    val liveData: MutableLiveData<PagingData<ShopAdapterItem>> = MutableLiveData()

    /**
     * Runs after the property initializers above, so searchParams and the lazy delegate already
     * exist. The collectors start first, then the filter request, then the related keywords.
     */
    init {
        if (hasUri) {
            collectIfDelegateNotInitialized()
            reloadFilters()
            requestRelatedKeywords()
        }
    }

    /**
     * Launches the collectors only while the lazy paging object is not yet created. Entry points
     * call this before reading resultPaging, and that read creates the object, so later calls
     * launch nothing and each flow is collected once.
     */
    private fun collectIfDelegateNotInitialized() {
        if (!resultPagingFactoryDelegate.isInitialized()) {
            viewModelScope.launch {
                launch {
                    // Each source gets its own ResultCollector holding this view model and a
                    // distinct index: 0 for login state, 1 for product updates, 2 for filter
                    // results.
                    prefs.loggedInFlow.collect(ResultCollector(this@SearchResultViewModel, 0))
                }
                launch {
                    productRepository.productFlow.filterNotNull()
                        .collect(ResultCollector(this@SearchResultViewModel, 1))
                }
                launch {
                    // The pages the fragment's grid shows, without the products deleted from it.
                    resultPaging.pagingDataFlow.collectLatest { pagingData ->
                        liveData.value = pagingData.filter { item ->
                            !(item is ShopAdapterItem.DefaultItem && item.product.id in deletedIds)
                        }
                    }
                }
                launch {
                    resultPaging.pagingData().collectLatest { sortHeader ->
                        intent {
                            reduce {
                                state.copy(sortHeader = sortHeader)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Reads searchParams.title when the intent runs. With no title the keywords are cleared.
     * Otherwise each result replaces them, and a failed result or a missing list gives an empty
     * list.
     */
    private fun requestRelatedKeywords() {
        intent {
            val title = searchParams.title
            if (title.isNullOrEmpty()) {
                reduce {
                    state.copy(relatedKeywords = emptyList())
                }
            } else {
                relatedKeywordsUseCase.execute(title).collect { result ->
                    reduce {
                        state.copy(relatedKeywords = result.getOrNull()?.relatedKeywords ?: emptyList())
                    }
                }
            }
        }
    }

    fun updateSearchUri(uri: Uri?, updateUri: Uri? = uri) {
        collectIfDelegateNotInitialized()

        // Taken before applyParams replaces searchParams, so the old and new states can be
        // compared. Example: with a stored response and only isImmediateDelivery changing from
        // null to true, the quick filter row is rebuilt without a new filter request.
        val previous = searchParams

        val update = SearchFilterParser.parse(
            updateUri
        )

        applyParams(update)
        // Filters are reloaded when the filter params change; otherwise only the quick filter row is rebuilt
        if (filterResponse == null) {
            reloadFilters()
        } else if (update.params != previous.params) {
            reloadFilters()
        } else if (update.isImmediateDelivery != previous.isImmediateDelivery) {
            updateQuickFilter()
        }

        // A title change, including to or from null, fetches related keywords again.
        if (previous.title != update.title) {
            requestRelatedKeywords()
        }
    }

    /**
     * Reads searchParams when the job starts, so the new params must be set first, as
     * applyFilterResult does by calling applyParams before this.
     */
    fun reloadFilters() {
        filterJob?.cancel()
        filterJob = viewModelScope.launch {
            filterUseCase.execute(
                FilterRequest(
                    searchParams.categoryId,
                    searchParams.params,
                    quickFilterKey = searchParams.quickFilterKey
                )
            ).collect(ResultCollector(this@SearchResultViewModel, 2))
        }
    }

    /**
     * Builds the row in this order: an optional divider, the immediate-delivery toggle, then a
     * section item and one FilterItem per tab when the response has tabs. updateFilters replaces
     * searchParams.params only for the divider check.
     */
    fun updateQuickFilter(updateFilters: Map<String, String>? = null) {
        intent {
            val filters = updateFilters ?: searchParams.params
            reduce {
                state.copy(
                    filterItems = ArrayList<Any>().apply {
                        // Example: with quickFilterKey "category_id" and params {category_id,
                        // brand}, the brand key adds the divider. With only {category_id}, no
                        // divider is added unless immediate delivery is true.
                        if (searchParams.isImmediateDelivery != true) {
                            if (filters.keys.filterNot { key ->
                                    key == searchParams.quickFilterKey
                                }.isNotEmpty()) add(DividerFilterItem)
                        } else add(DividerFilterItem)
                        add(
                            ImmediateDeliveryFilterItem(
                                searchParams.isImmediateDelivery ?: false
                            )
                        )

                        // With no response or no tabs the chain yields null, so neither the
                        // section item nor any tab is added.
                        filterResponse?.shopFilter?.tabs?.map {
                            FilterItem(
                                key = it.key,
                                name = it.name,
                                active = FeedFormatter.toInt(it.active)
                            )
                        }?.let {
                            add(SectionFilterItem)
                            addAll(it)
                        }
                    }
                )
            }
        }
    }

    /**
     * The collectors are wired first so the refreshed pages have a consumer. The paging copy
     * always uses "category_id" as quickFilterKey, while searchParams keeps its own. refresh(true)
     * reloads from the first page.
     */
    fun applyParams(update: SearchFilterState) {
        collectIfDelegateNotInitialized()
        searchParams = update
        resultPaging.searchParams = update.copy(quickFilterKey = "category_id")
        resultPaging.refresh(true)
    }

    /**
     * The placeholder before any result: the default sort header and eight filter items, namely a
     * reset item, a section item, then six more reset items.
     */
    override fun initialState(): SearchState
        {
            return SearchState(
                SortHeader.Default,
                ArrayList<Any?>().apply {
                    add(ResetFilterItem)
                    add(SectionFilterItem)
                    for (i in 0 until 6) {
                        add(ResetFilterItem)
                    }
                },
                true,
                emptyList()
            )
        }

    fun changeSortOrder() {
        collectIfDelegateNotInitialized()
        intent {
            // Posts nothing while the paging object has no sorting. Otherwise the choice whose key
            // equals searchParams.sort is preselected, falling back to the first choice.
            resultPaging.sorting?.choices?.let { choices ->
                val choice = choices.firstOrNull { it.key == searchParams.sort } ?: choices.first()
                postSideEffect(SortChanged(choice, choices))
            }
        }
    }

    fun navigateProductDetail(id: Int) {
        intent {
            postSideEffect(NavigateProductDetail(id))
        }
    }

    /**
     * Sends the current state to the filter sheet: a FilterArgs.Search under "filterArgs", plus
     * each param as a string under its own key, which applyFilterResult reads back by key.
     */
    fun navigateProductFilter(
        nestedPage: String?,
        list: String?
    ) {
        intent {
            val bundle = Bundle()

            bundle.putParcelable("filterArgs",
                FilterArgs.Search(
                    searchParams.categoryId,
                    nestedPage,
                    list,
                    filterResponse,
                    searchParams.title,
                    searchParams.isImmediateDelivery ?: false,
                    searchParams.quickFilterKey
                ))
            searchParams.params.keys.forEach {
                bundle.putString(it, searchParams.params[it])
            }
            postSideEffect(NavigateProductFilter(bundle))
        }
    }

    fun onClickRequestProduct() {
        intent {
            if (prefs.isLoggedIn) {
                postSideEffect(LoginCheck.LoggedIn)
            } else {
                postSideEffect(LoginCheck.LoggedOut)
            }
        }
    }

    fun onClickSocial(idx: Int) {
        intent {
            postSideEffect(NavigateSocial(idx))
        }
    }

    /**
     * When signed out, only LoggedOut is sent. The wish list (empty when wishList() is null) and
     * the event vars are copied into ArrayList and HashMap because bundleOf stores only types it
     * recognizes, such as Serializable ones.
     */
    fun openWish(product: Product, eventVars: Map<String, String>) {
        intent {
            if (prefs.isLoggedIn) {
                val bundle = product.release.run {
                    bundleOf(
                        "productIdKey" to this.id,
                        "product_style_code_key" to this.styleCode,
                        "product_name_key" to this.name,
                        "options_list_key" to product.sizes,
                        "wish_list_key" to (product.wishList() ?: emptyList())
                            .let { ArrayList(it) },
                        "gender_key" to this.gender,
                        "amplitudeParamKey" to HashMap(eventVars)
                    )
                }
                postSideEffect(OpenWish(bundle))
            } else {
                postSideEffect(LoginCheck.LoggedOut)
            }
        }
    }

    /** Products changed elsewhere (a wish, a trade) while the list was showing; the fragment applies them on resume. */
    val changedProducts = ArrayList<Product>()

    /** Products taken out of the shown list (the feed's delete callback). */
    private val deletedIds = HashSet<Int>()

    /** The filter sheet's answer: its response kept, its params (every key but the response) searched. */
    fun applyFilterResult(result: Bundle) {
        // A missing "filterResponse" keeps the previous response. Every other key with a string
        // value becomes a param, and the result replaces the old params instead of merging.
        // Example: keys {filterResponse, brand="3", size="270"} give {brand=3, size=270}.
        @Suppress("DEPRECATION")
        filterResponse = result.getParcelable("filterResponse") ?: filterResponse
        val params = result.keySet().filterNot { it == "filterResponse" }
            .mapNotNull { key -> result.getString(key)?.let { key to it } }.toMap()
        applyParams(searchParams.copy(params = params))
        reloadFilters()
    }

    /** The sort dialog's answer: the pages are loaded again in the picked order. */
    fun applySortResult(result: Bundle) {
        // Without a "sort_key" choice the call returns early and nothing reloads.
        @Suppress("DEPRECATION")
        val choice = result.getParcelable<SortingChoice>("sort_key") ?: return
        applyParams(searchParams.copy(sort = choice.sort))
    }

    /** Opens the sort dialog on the current sort ([screenName] is the caller's analytics name). */
    @Suppress("UNUSED_PARAMETER")
    fun navigateSort(screenName: String) = changeSortOrder()

    /** Loads the pages again from the first. */
    fun refresh(showLoading: Boolean) {
        // Wires the collectors before the first refresh, so the refreshed pages reach liveData.
        collectIfDelegateNotInitialized()
        resultPaging.refresh(showLoading)
    }

    /** Rebuilds the filter row after its quick filter changed ([filterIsSale] null: as the query holds it). */
    fun updateQuickFilter(filterIsSale: Boolean?) {
        // A null keeps the current filterIsSale. searchParams is set directly, without
        // applyParams, so the pages are not reloaded here.
        if (filterIsSale != null) searchParams = searchParams.copy(filterIsSale = filterIsSale)
        updateQuickFilter()
    }

    /** Takes a product out of the shown list. */
    fun deleteFeed(productId: Int) {
        // The id is skipped by the filter in the pagingDataFlow collector. refresh(false) emits
        // fresh pages without showing loading, so the removed item drops out.
        deletedIds.add(productId)
        refresh(false)
    }

    /** A product's styles (its "hot" posts). */
    fun requestHot(productId: Int) = onClickSocial(productId)

    /** A product's alerts are set on its page: signed out, the sign-in first. */
    @Suppress("UNUSED_PARAMETER")
    fun requestAlert(productId: Int, isAlert: Boolean) {
        intent {
            if (prefs.isLoggedIn) postSideEffect(NavigateProductDetail(productId)) else postSideEffect(LoginCheck.LoggedOut)
        }
    }

    /** Back from the titled feed: the screen is closed. */
    fun navigateBack(): Any = SearchBack

    /**
     * Posts any object as a side effect, since the side-effect type is Any. navigateBack only
     * returns SearchBack, so passing it here is what sends it.
     */
    fun navigate(navigation: Any) {
        intent { postSideEffect(navigation) }
    }

    /** The side effect that closes the screen. */
    object SearchBack
}

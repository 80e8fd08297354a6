/*
 * Holds the shop screen's tab list and each tab's sort and filter parameters, and turns incoming
 * shop deep links into navigation side effects. At creation it collects tab results from the use
 * case, creates one parameter flow per tab key the first time that key appears, reduces the list
 * into state and may post a tab navigation. It then starts one fetch. A deep link to a tab that is
 * not loaded yet is kept in pendingTab and applied to the next tab result. Tab screens read their
 * parameters through observeTab and change them through updateTabFilters.
 */
package com.dorrivan.kream.ui.shop

import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import com.dorrivan.kream.data.product.InvalidShopTabException
import com.dorrivan.kream.models.common.DisplayTab
import com.dorrivan.kream.prefs.AppPreference
import com.dorrivan.kream.ui.base.BaseViewModel
import com.dorrivan.kream.usecase.product.GetShopTabsUseCase
import com.dorrivan.kream.usecase.product.ProductTabParam
import com.dorrivan.kream.util.UriScheme
import com.dorrivan.kream.util.parseProductSearch
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import kotlinx.coroutines.launch

@HiltViewModel
class ShopViewModel @Inject constructor(
    private val getShopTabsUseCase: GetShopTabsUseCase,
    private val appPreference: AppPreference
) : BaseViewModel<ShopState, ShopNavigation>() {

    /**
     * Assigned in three places: on a successful result only while it is still null, on every
     * failure result, and when a deep link names a loaded tab.
     */
    var selectedTab: DisplayTab? = null
    /**
     * Parsed parameters from a tab deep link whose key was not in state.shopTabs; the next tab
     * result reads it and then clears it.
     */
    private var pendingTab: ProductTabParam? = null
    /**
     * Keyed by tab key. Entries are added but never removed, so an existing tab keeps its current
     * parameters across reloads.
     */
    private val tabFlows = mutableMapOf<String, MutableStateFlow<ProductTabParam>>()

    init {
        // [API] 쇼핑 탭 데이터 Flow 수신
        viewModelScope.launch {
            launch {
                // collectLatest cancels handling of the previous result when a newer one arrives.
                getShopTabsUseCase.observeShopTabs().filterNotNull().collectLatest { result ->
                    var tabs: List<DisplayTab>? = null
                    var tabIdToNavigate: Int? = null

                    result.onSuccess { paginated ->
                        val list = paginated.productFeedTabs ?: emptyList()
                        tabs = list
                        // A pending deep-link tab found in the new list wins. Example: pending key
                        // "sneakers" and the list holds that key with id 3, so the screen
                        // navigates to 3. If the key is absent, the server's tabId is used only
                        // while no tab is selected; otherwise there is no navigation.
                        tabIdToNavigate = pendingTab?.tabKey?.let { tabKey ->
                            list.find { tab -> tab.key == tabKey }?.id
                        } ?: if (selectedTab == null) {
                            paginated.tabId?.also { tabId ->
                                selectedTab = list.find { tab -> tab.id == tabId }
                            }
                        } else null
                    }

                    // Only InvalidShopTabException carries a fallback payload. Any other error
                    // yields an empty list, which still replaces shopTabs, plus a null tabId, so
                    // there is no navigation and selectedTab becomes null.
                    result.onFailure { e ->
                        val paginated = (e as? InvalidShopTabException)?.paginated
                        val list = paginated?.productFeedTabs ?: emptyList()
                        tabs = list
                        val tabId = paginated?.tabId
                        tabIdToNavigate = tabId
                        selectedTab = list.find { tab -> tab.id == tabId }
                    }

                    intent {
                        tabs?.let { list ->
                            list.forEach { tab ->
                                tab.key?.let { tabKey ->
                                    if (tabFlows[tabKey] == null) {
                                        // A newly seen tab whose key matches the pending deep link
                                        // starts with the parsed parameters; every other tab
                                        // starts with defaults.
                                        val defaultParam = pendingTab?.takeIf { tabKey == it.tabKey } ?: ProductTabParam(tabKey)
                                        tabFlows[tabKey] = MutableStateFlow(defaultParam)
                                    }
                                }
                            }

                            reduce { state.copy(shopTabs = list) }
                        }

                        tabIdToNavigate?.let { tabId ->
                            postSideEffect(
                                sideEffect = ShopNavigation.NavigateTab(
                                    tabId = tabId,
                                    clearBackStack = false
                                )
                            )
                        }

                        // Cleared even when no tab matched, so a pending link is tried against one
                        // result only.
                        pendingTab = null
                    }
                }
            }
        }

        // Only starts the fetch; results reach this view model through observeShopTabs above.
        getShopTabsUseCase.execute(Unit)
            .launchIn(viewModelScope)
    }

    override fun initialState(): ShopState
        = ShopState(showSearchBarBadge = appPreference.getShowShopTabSearchBarBadge())

    /**
     * Returns null until the key has appeared in a tab result.
     */
    fun observeTab(tabKey: String): StateFlow<ProductTabParam>? = tabFlows[tabKey]?.asStateFlow()

    fun handleKreamScheme(arguments: Bundle?) {
        arguments?.getParcelable<Uri>("kreamSchemeUriKey")?.let { uri ->
            when (UriScheme.findPath(uri, UriScheme.Host.Shop)) {
                UriScheme.Path.Tabs -> {
                    // Only a path of exactly two segments is handled, and the last segment is
                    // taken as the tab key.
                    if (uri.pathSegments.size == 2) {
                        val tabKey = uri.lastPathSegment!!
                        val pendingTab = uri.parseProductSearch(tabKey)

                        // shopTabs is null before the first result, which sends the link to
                        // pendingTab.
                        val tab = state.shopTabs?.find { it.key == tabKey }
                        val validTab = tab != null
                        if (validTab) {
                            selectedTab = tab

                            intent {
                                postSideEffect(
                                    sideEffect = ShopNavigation.NavigateTab(
                                        tabId = tab!!.id,
                                        clearBackStack = true
                                    )
                                )
                            }

                            // The linked tab receives the parsed parameters, and every other tab
                            // is reset to defaults, which clears their filters.
                            tabFlows.forEach { entry ->
                                val key = entry.key
                                entry.value.value = if (tabKey == key) pendingTab else ProductTabParam(key)
                            }
                        }

                        if (!validTab) this.pendingTab = pendingTab
                    }
                }
                UriScheme.Path.Product -> {
                    // Does nothing unless the id query value parses as an Int.
                    uri.getQueryParameter(UriScheme.Path.Product.getQueryKey("id"))?.toIntOrNull()?.let {
                        val option = uri.getQueryParameter(UriScheme.Path.Product.getQueryKey("option"))
                        navigateProductDetail(productId = it, option = option)
                    }
                }
                UriScheme.Path.Product95 -> {
                    // A two-segment path whose first segment is the Product95 path opens one
                    // inventory item by its numeric last segment. Any other shape is read from
                    // query values instead.
                    if (uri.pathSegments.size == 2 && uri.pathSegments.first() == UriScheme.Path.Product95.path) {
                        uri.lastPathSegment?.toIntOrNull()?.let {
                            navigateInventory95Detail(inventoryId = it)
                        }
                    } else {
                        val modelNumber = uri.getQueryParameter(UriScheme.Path.Product95.getQueryKey("id"))?.toIntOrNull()
                        val option = uri.getQueryParameter(UriScheme.Path.Product95.getQueryKey("option"))
                        // Both the numeric id and the option are required, otherwise nothing is
                        // posted.
                        if (modelNumber != null && option != null) {
                            navigateInventory95List(modelNumber, option)
                        }
                    }

                }
                else -> {
                    // Paths that match no other case are passed on only when they are recognised
                    // as searches.
                    if (UriScheme.isSearch(uri)) {
                        navigateSearch(uri)
                    }
                }
            }
        }
    }

    fun hideSearchBarBadge() {
        // Saved first, so the next initialState also starts with the badge hidden.
        appPreference.setShowShopTabSearchBarBadge(false)
        intent {
            reduce { state.copy(showSearchBarBadge = false) }
        }
    }

    fun navigateInventory95List(productId: Int, option: String) = intent {
        postSideEffect(sideEffect = ShopNavigation.NavigateInventory95List(productId, option))
    }

    fun navigateProductDetail(productId: Int, option: String? = null) = intent {
        postSideEffect(sideEffect = ShopNavigation.NavigateProductDetail(productId, option))
    }

    fun navigateSearch(uri: Uri? = null) = intent {
        postSideEffect(sideEffect = ShopNavigation.NavigateSearch(uri))
    }

    fun navigateWeb(url: String?) {
        // Null or empty URLs post nothing.
        if (!url.isNullOrEmpty()) {
            intent {
                postSideEffect(sideEffect = ShopNavigation.NavigateWeb(url))
            }
        }
    }

    fun openCategoryPage(tabKey: String? = null) = intent {
        postSideEffect(sideEffect = ShopNavigation.NavigateCategoryPage(tabKey))
    }

    fun updateTabFilters(tabKey: String, sort: String?, filters: Map<String, String>, quick: Boolean) {
        // An unknown tab key is ignored.
        tabFlows[tabKey]?.let { stateFlow ->
            stateFlow.value.let { param ->
                val newParam = param.copy(sort = sort, filterMap = filters, quickDelivery = if (quick) true else null)
                // Only a changed value is assigned, so collectors are not triggered by identical
                // filters.
                if (newParam != param) stateFlow.value = newParam
            }
        }
    }

    /**
     * The progress bar is shown when collection starts and hidden on completion, which also covers
     * failure and cancellation.
     */
    fun reloadTabs() {
        getShopTabsUseCase.execute(Unit)
            .onStart { intent { postSideEffect(ShopNavigation.ShowProgressBar(true)) } }
            .onCompletion { intent { postSideEffect(ShopNavigation.ShowProgressBar(false)) } }
            .launchIn(viewModelScope)
    }

    private fun navigateInventory95Detail(inventoryId: Int) = intent {
        postSideEffect(sideEffect = ShopNavigation.NavigateInventory95Detail(inventoryId))
    }

}

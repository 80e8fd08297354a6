/*
 * Builds the state for a search screen. It reads navigation arguments from the saved state, then
 * sets up two paged result streams and a recent-search stream, and copies each stream's pages into
 * the screen state through Orbit intents. The showResultGrid argument decides, when the view model
 * is built, which paging source backs the main result stream. Each Pager records the source it
 * last created in a read-only public property. The init block starts every collector in
 * viewModelScope, and user actions become side effects rather than state changes.
 */
package com.dorrivan.kream.ui.shop.search

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingSource
import androidx.paging.cachedIn
import askflow.AskFlowUseCase
import com.dorrivan.kream.data.product.ProductRepositoryImpl
import com.dorrivan.kream.prefs.AuthPreference
import com.dorrivan.kream.ui.base.BaseViewModel
import com.dorrivan.kream.ui.shop.search.paging.SearchRescentProductsPagingSource
import com.dorrivan.kream.ui.search.suggest.SuggestPagingSource
import com.dorrivan.kream.usecase.cs.CsUseCase
import kotlinx.coroutines.a_2
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import androidx.paging.PagingConfig
import l1.v0_2
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import preference.PreferenceStore
import searchall.SearchAllRepository
import searchfilter.SearchFilter
import searchhistory.SearchHistoryLocalRepository
import searchmodel.NavigateFinish
import searchmodel.RequestProductNavigation
import com.dorrivan.kream.ui.shop.search.SearchArgs
import com.dorrivan.kream.ui.search.SearchState
import com.dorrivan.kream.data.search.SearchRepository
import searchrepository.SuggestRepository

class SearchViewModel(
    private val searchRepository: SearchRepository,
    private val suggestRepository: SuggestRepository,
    searchHistoryLocalRepository: SearchHistoryLocalRepository,
    private val productDataSource: AskFlowUseCase,
    private val csUseCase: CsUseCase,
    private val preferenceStore: PreferenceStore,
    savedStateHandle: SavedStateHandle
): BaseViewModel() {

    // 인텐트 파라미터들
    private val searchState = run {
        // referrer is required. A missing key or a null value throws IllegalArgumentException, so
        // construction fails before any pager is built.
        if (!savedStateHandle.contains("referrer")) {
            throw IllegalArgumentException("Required argument \"referrer\" is missing and does not have an android:defaultValue")
        }
        val referrer = savedStateHandle.get<String>("referrer")
            ?: throw IllegalArgumentException("Argument \"referrer\" is marked as non-null but was passed a null value")
        // An absent key and a stored null both leave categoryFilter as null.
        val categoryFilter = if (savedStateHandle.contains("categoryFilter")) {
            savedStateHandle.get<String>("categoryFilter")
        } else {
            null
        }
        // If the key is present, a null value throws. If the key is absent, the value defaults to
        // false; showResultGrid below follows the same rule but defaults to true.
        val showEntryDeliveredProducts = if (savedStateHandle.contains("showEntryDeliveredProducts")) {
            savedStateHandle.get<Boolean>("showEntryDeliveredProducts")
                ?: throw IllegalArgumentException("Argument \"showEntryDeliveredProducts\" of type boolean does not support null values")
        } else {
            false
        }
        val showResultGrid = if (savedStateHandle.contains("showResultGrid")) {
            savedStateHandle.get<Boolean>("showResultGrid")
                ?: throw IllegalArgumentException("Argument \"showResultGrid\" of type boolean does not support null values")
        } else {
            true
        }
        SearchArgs(referrer, categoryFilter, showEntryDeliveredProducts, showResultGrid)
    }

    // 검색결과 pager 관련 멤버변수들
    private var searchFilter = SearchFilter(categoryFilter = searchState.categoryFilter)
    var searchResultPagingSource: PagingSource<*, *>? = null
        private set
    /**
     * Paging calls this factory each time it needs a new source, which happens on first collection
     * and after each invalidation. searchFilter is read at that moment, so reassigning it affects
     * only sources created afterwards. PagingConfig(50) sets the page size to 50.
     */
    val searchResultPagingDataFlow = Pager(PagingConfig(50)) {
        searchState.run {
            if (showResultGrid) {
                // When showResultGrid is true, which is the default, results come from
                // SearchRescentProductsPagingSource. Otherwise they come from SuggestPagingSource
                // with false as its first argument.
                SearchRescentProductsPagingSource(
                    referrer,
                    searchRepository,
                    searchFilter
                )
            } else {
                SuggestPagingSource(
                    false,
                    suggestRepository,
                    searchFilter
                )
            }
        }.also {
            // Each factory call overwrites this, so it holds the newest source. It stays null
            // until the flow is first collected.
            searchResultPagingSource = it
        }
    }.flow.cachedIn(viewModelScope)

    // 연관검색어 pager 관련 멤버변수들
    private var suggestFilter = SearchFilter(categoryFilter = searchState.categoryFilter)
    var suggestPagingSource: SuggestPagingSource? = null
        private set
    /**
     * Same page size as the main pager, but SuggestPagingSource gets true and its own
     * suggestFilter, which is separate from searchFilter.
     */
    val suggestPagingDataFlow = Pager(PagingConfig(50)) {
        SuggestPagingSource(
            true,
            suggestRepository,
            suggestFilter
        ).also {
            suggestPagingSource = it
        }
    }.flow.cachedIn(viewModelScope)

    /**
     * 이벤트로 전달되는 LiveData
     */
    private val eventLiveData = MutableLiveData<Any?>()

    // 검색 히스토리
    private val searchHistory = SearchAllRepository(
        viewModelScope,
        searchHistoryLocalRepository,
        SearchFilter()
    )

    // 히스토리
    private val recentSearches = arrayListOf<String>()

    /**
     * 초기화 블럭
     */
    init {
        viewModelScope.launch {
            // 상품 데이터 변경을 관찰해서 이벤트로 전달한다.
            launch {
                // The cast throws ClassCastException unless productRepository is a
                // ProductRepositoryImpl. Every emitted value goes unchanged into eventLiveData,
                // and setValue must run on the main thread.
                a_2.h((productDataSource.productRepository as ProductRepositoryImpl).productFlow)
                    .collect {
                        eventLiveData.setValue(it)
                    }
            }

            // 검색어 결과를 실시간 관찰해서 스테이트에 갱신한다.
            launch {
                // collectLatest cancels the reduce for an older PagingData once a newer one
                // arrives, so searchResults ends up holding the latest stream.
                searchResultPagingDataFlow
                    .collectLatest { pagingData ->
                        intent {
                            reduce {
                                state.copy(searchResults = pagingData)
                            }
                        }
                    }
            }
            // 연관검색어 결과를 실시간 관찰해서 스테이트에 갱신한다.
            launch {
                // Same pattern as above, writing into suggestResults.
                suggestPagingDataFlow
                    .collectLatest { pagingData ->
                        intent {
                            reduce {
                                state.copy(suggestResults = pagingData)
                            }
                        }
                    }
            }
            // When showEntryDeliveredProducts is false, this child returns at once and
            // recentSearches keeps its initial value.
            launch {
                // 검색과 함께 메인상품들을 보여주어야 하는 경우
                if (searchState.showEntryDeliveredProducts) {
                    searchHistory
                        .pagingDataFlow()
                        .collect { pagingData ->
                            intent {
                                reduce {
                                    state.copy(recentSearches = pagingData)
                                }
                            }
                        }
                }
            }
        }
    }

    // 로그인 여부에 따라 상품 요청 또는 로그인으로 이동한다.
    fun onClickRequestProduct() {
        intent {
            // The cast requires the injected PreferenceStore to be an AuthPreference. Login state
            // is checked on every click rather than cached.
            if ((preferenceStore as AuthPreference).isLoggedIn()) {
                postSideEffect(RequestProductNavigation.RequestProduct)
            } else {
                postSideEffect(RequestProductNavigation.Login)
            }
        }
    }

    fun navigateFinish(resultCode: Int?) {
        intent {
            // A null resultCode posts nothing, so the screen gets no finish event.
            if (resultCode != null) {
                postSideEffect(NavigateFinish(resultCode))
            }
        }
    }

    /**
     * The Orbit container starts from this state, built from three v0_2.d values.
     */
    override fun initialState() = SearchState(v0_2.d, v0_2.d, v0_2.d)
}

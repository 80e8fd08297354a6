/*
 * Drives the brand feed screen with Orbit MVI. It loads tab data for the brand named in the
 * navigation arguments and records when the first load has finished. User actions become side
 * effects for the screen to handle. Tab results go into tabListState and updateBrandTabList. Login
 * checks through authPreference decide whether an action opens login or goes ahead. Analytics
 * calls come from the delegated EventTracker.
 */
package com.dorrivan.kream.ui.brand.feed

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import analytics.EventTracker
import com.dorrivan.kream.models.common.DisplayTab
import com.dorrivan.kream.models.product.PaginatedBrandTab
import com.dorrivan.kream.models.product.TrendingKeyword
import com.dorrivan.kream.prefs.AuthPreference
import com.dorrivan.kream.ui.base.BaseViewModel
import com.dorrivan.kream.usecase.product.GetBrandTabsUseCase
import com.dorrivan.kream.usecase.user.BrandWishUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

@HiltViewModel
class BrandViewModel @Inject constructor(
    private val brandTabsUseCase: GetBrandTabsUseCase,
    private val authPreference: AuthPreference,
    private val postBrandWishUseCase: BrandWishUseCase,
    savedStateHandle: SavedStateHandle,
    private val eventTracker: EventTracker
) : BaseViewModel<BrandState, BrandSideEffect>(), EventTracker by eventTracker {

    //android tracking을 위한 생성자에서 interface delegation으로 로그를 기록할 수 있음

    private val args = BrandFragmentArgs.fromSavedStateHandle(savedStateHandle)
    /**
     * Set from args.brandName. It is the key for tab loading and for the style and wish-users
     * navigation.
     */
    var brandId: String = args.brandName

    var tabIndex: Int? = null
    var displayTab: DisplayTab?= null
    var currentCategory: String? = args.tabKey
    /** Whether the shown tab's list has left its top (BrandFeedFragment's scroll). */
    var feedScrolled: Boolean = false
    /**
     * Falls back to "brand_loading" while no tab is set or when the tab has no loggingKey.
     */
    val screenName: String
        get() = when {
            this.displayTab != null -> checkNotNull(displayTab).loggingKey
                ?: "brand_loading"
            else -> "brand_loading"
        }
    /**
     * Starts as null. The filterNotNull in init skips that start value, so the loading flag only
     * changes once a real result arrives, success or failure.
     */
    private val tabListState: MutableStateFlow<Result<PaginatedBrandTab>?> = MutableStateFlow(null)

    override fun initialState(): BrandState
        = BrandState()

    init {
        viewModelScope.launch {
            // Every non-null result, including a failure, sets isFinishFirstLoading to true. Once
            // set, the flag stays true.
            tabListState.filterNotNull().collectLatest {
                launch {
                    intent { reduce { state.copy(isFinishFirstLoading = true) } }
                }
            }
        }
        viewModelScope.launch {
            // Writes tabListState before updateBrandTabList, so the loading-flag collector sees
            // every result of this first load.
            brandTabsUseCase.execute(brandId).collect { result ->
                tabListState.value = result
                updateBrandTabList(result)
            }
        }
    }

    /**
     * Sends the keyword name and its index to both Amplitude and AppsFlyer. No side effect is
     * posted.
     */
    fun navigateKeywordItem(item: TrendingKeyword, index: Int) = intent {
        logAmplitudeEvent(
            Event.TRENDING_KEYWORD_SELECTED,
            mapOf(Param.KEYWORD_INDEX to index, Param.KEYWORD to item.name)
        )
        logAppsFlyerEvent(
            Event.TRENDING_KEYWORD_SELECTED,
            hashMapOf(
                Param.KEYWORD_INDEX to index,
                Param.KEYWORD to item.name,
            )
        )
    }

    fun navigateStyle() = intent {
        postSideEffect(BrandSideEffect.NavigateStyle(brandId))
    }


    fun navigateWishUsers() {
        if (!authPreference.isLoggedIn()) {
            intent { postSideEffect(BrandSideEffect.NavigateLoginSignup) }
        } else {
            intent {
                val brandName = brandId
                // Both values are read from the current state. If readBrandFeedInfo returns null,
                // the logo URL passed on is null.
                val logoImageUrl = this@BrandViewModel.state.readBrandFeedInfo()?.logoImageUrl
                val followerCount = this@BrandViewModel.state.readFollowing()
                postSideEffect(
                    BrandSideEffect.NavigateWishUsers(
                        brandName = brandName,
                        isFollowing = followerCount,
                        brandLogoUrl = logoImageUrl
                    )
                )
            }
        }
    }

    /**
     * Logged-out users get the login side effect. Otherwise the brand feed info's name is sent as
     * the id, not brandId. If that info or its name is null, nothing is sent. Each result the use
     * case emits posts its own PostBrandWishResult with the requested wish.
     */
    fun postBrandWish(wish: Boolean) {
        when {
            !authPreference.isLoggedIn() -> intent { postSideEffect(BrandSideEffect.NavigateLoginSignup) }
            else -> {
                viewModelScope.launch {
                    state.readBrandFeedInfo()?.name?.let { brandId ->
                        postBrandWishUseCase.execute(brandId to wish)
                            .collect { result ->
                                intent {
                                    postSideEffect(
                                        BrandSideEffect.PostBrandWishResult(wish = wish, brandId = brandId, result = result)
                                    )
                                }
                            }
                    }
                }
            }
        }
    }

    /**
     * Unlike the load in init, this clears currentCategory on each emission and turns a thrown
     * error into a failure result. It does not write tabListState, so the first-loading flag is
     * left alone.
     */
    fun reloadTabs() {
        viewModelScope.launch {
            brandTabsUseCase.execute(brandId)
                .onEach { currentCategory = null }
                .catch { updateBrandTabList(Result.failure(it)) }
                .collect(::updateBrandTabList)
        }
    }

    fun shareBrand() = intent { postSideEffect(BrandSideEffect.ShareBrand) }

}

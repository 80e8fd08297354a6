/*
 * Runs the saved tab screen. It keeps the selected sub group, builds the tab row from it and hands
 * loading to a SavedPagingSourceFactory, which it invalidates whenever wishes, raffle
 * subscriptions, style counts, social posts, brand wishes, cached products or login state change.
 * State changes go through orbit intent and reduce blocks. Navigation, dialogs and snack bars go
 * out to the fragment as SavedTabEvent side effects. Wish toggling is delegated to WishUpdater,
 * whose callbacks turn the progress flag on and off. Sub group and sort changes update the factory
 * first and then ask it for a full refresh.
 */
package com.dorrivan.kream.ui.saved

import analytics.EventTracker
import android.net.Uri
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import com.dorrivan.kream.models.app.SnackBarItem
import com.dorrivan.kream.models.product.Product
import com.dorrivan.kream.models.product.ProductOption
import com.dorrivan.kream.models.social.SocialPost
import com.dorrivan.kream.models.user.User
import com.dorrivan.kream.models.user.UserPreferences
import com.dorrivan.kream.prefs.AuthPreference
import com.dorrivan.kream.services.user.HaveStyleParam
import com.dorrivan.kream.ui.base.BaseViewModel
import com.dorrivan.kream.ui.product.ProductDetailArgs
import com.dorrivan.kream.ui.social.SocialArgs
import com.dorrivan.kream.ui.wish.WishUpdater
import com.dorrivan.kream.usecase.event.ProductRaffleSubscribeUseCase
import com.dorrivan.kream.usecase.event.SubscribeProductRaffleUseCase
import com.dorrivan.kream.usecase.product.ProductSaver
import com.dorrivan.kream.usecase.social.GetSocialPostUseCase
import com.dorrivan.kream.usecase.user.BrandWishUseCase
import com.dorrivan.kream.usecase.user.GetProductsUseCase
import com.dorrivan.kream.usecase.user.GetRafflesUseCase
import com.dorrivan.kream.usecase.user.GetSavedBrandFeedUseCase
import com.dorrivan.kream.usecase.user.GetUserProductsRecommendUseCase
import com.dorrivan.kream.usecase.user.GetUserStyleUseCase
import com.dorrivan.kream.usecase.user.GetWishesUseCase
import com.dorrivan.kream.util.UriScheme
import dagger.hilt.android.lifecycle.HiltViewModel
import app.format.toLightweight
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import javax.inject.Inject

/**
 * Implements EventTracker by passing every call on to eventTracker.
 */
@HiltViewModel
class SavedFragmentViewModel @Inject constructor(
    private val getWishUseCase: GetWishesUseCase,
    getRafflesUseCase: GetRafflesUseCase,
    getUserProductsRecommendUseCase: GetUserProductsRecommendUseCase,
    private val postSocialPostUseCase: GetSocialPostUseCase,
    private val getSavePostUseCase: GetUserStyleUseCase,
    private val postBrandWishUseCase: BrandWishUseCase,
    getSavedBrandsUseCase: GetSavedBrandFeedUseCase,
    getRecentlyViewedProductsUseCase: GetProductsUseCase,
    private val cacheProductUseCase: ProductSaver,
    private val postProductRafflesSubscribeUseCase: ProductRaffleSubscribeUseCase,
    private val deleteProductRafflesSubscribeUseCase: SubscribeProductRaffleUseCase,
    private val authPreference: AuthPreference,
    private val wishUpdater: WishUpdater,
    private val eventTracker: EventTracker,
) : BaseViewModel<SavedTabState, SavedTabEvent>(), EventTracker {

    /**
     * Selected sub group, starting at Wish; buildTabs reads it to mark the selected tab and
     * getScreenName reports its screen name.
     */
    private var subGroup = SavedSubGroup.Wish

    /**
     * Built once from viewModelScope and the six loading use cases; it holds each group's sorting
     * and the paging data flow collected in init.
     */
    private val pagingSourceFactory =
        SavedPagingSourceFactory(
            viewModelScope,
            getWishUseCase,
            getRafflesUseCase,
            getSavePostUseCase,
            getSavedBrandsUseCase,
            getRecentlyViewedProductsUseCase,
            getUserProductsRecommendUseCase
        )

    /**
     * Only flips the progress flag in state; wish and delete actions set it true when they start
     * and false when they end or fail.
     */
    internal fun setProgressVisible(isVisible: Boolean) {
        intent {
            reduce { state.copy(isProgressVisible = isVisible) }
        }
    }

    override fun setUser(user: User) {
        eventTracker.setUser(user)
    }

    override fun identifyUser(user: User?) {
        eventTracker.identifyUser(user)
    }

    override fun setDeviceId(adid: String?) {
        eventTracker.setDeviceId(adid)
    }

    override fun setUserPreferences(userPref: UserPreferences) {
        eventTracker.setUserPreferences(userPref)
    }

    override fun logAnalyticsEvent(name: String, param: Bundle?) {
        eventTracker.logAnalyticsEvent(name, param)
    }

    override fun addScreenName(screenClass: String, screenName: String, timestamp: String) {
        eventTracker.addScreenName(screenClass, screenName, timestamp)
    }

    override fun logAppsFlyerEvent(name: String, param: HashMap<String, Any?>?) {
        eventTracker.logAppsFlyerEvent(name, param)
    }

    override fun logAmplitudeEvent(name: String, param: Map<String, Any?>?) {
        eventTracker.logAmplitudeEvent(name, param)
    }

    override fun getSessionId(): String = eventTracker.getSessionId()

    /**
     * Each flow is collected in its own child coroutine, because collecting a flow that never
     * completes would stop the next collect in the same coroutine from starting; all of them stop
     * when viewModelScope is cancelled.
     */
    init {
        viewModelScope.launch {
            launch {
                getWishUseCase.observeWishes().collect { refreshPagingSource() }
            }
            launch {
                postProductRafflesSubscribeUseCase.observeSubscriptionCount().collect { refreshPagingSource() }
            }
            launch {
                getSavePostUseCase.observeStyleCounts().collect { refreshPagingSource() }
            }
            launch {
                postSocialPostUseCase.updates.collect { refreshPagingSource() }
            }
            launch {
                postBrandWishUseCase.observeBrandWishes().collect { refreshPagingSource() }
            }
            launch {
                cacheProductUseCase.updates.collect { refreshPagingSource() }
            }
            launch {
                // Login changes force a full refresh, while the other change sources use the
                // default soft refresh.
                authPreference.isLoggedInFlow().collect { refreshPagingSource(true) }
            }
            launch {
                // each page set the factory emits is the state's pagingData, which the fragment submits
                pagingSourceFactory.pagingDataFlow.collect { intent { reduce { state.copy(pagingData = it) } } }
            }
        }
    }

    /**
     * Follows the selected sub group, so the value changes after changeSubGroup.
     */
    fun getScreenName() = subGroup.screenName

    /** The private steps in the static forms the separate delete callback and sub-group reducer call. */
    companion object {
        fun setDeleting(model: SavedFragmentViewModel, isDeleting: Boolean) = model.setProgressVisible(isDeleting)

        fun getTabs(model: SavedFragmentViewModel) = model.buildTabs()
    }

    /** The product cache under the name the separate product navigation reads. */
    internal val getCacheProductUseCase: ProductSaver get() = cacheProductUseCase

    /**
     * Only the tab row is passed; every other state field keeps its SavedTabState default.
     */
    override fun initialState(): SavedTabState = SavedTabState(
        buildTabs()
    )

    /**
     * Builds all five tabs in a fixed order and marks as selected only the one equal to subGroup;
     * after changeSubGroup(Brand), for example, only the fourth item is marked.
     */
    private fun buildTabs(): ImmutableList<SavedListItem.GroupItem> = listOf(
        SavedListItem.GroupItem(SavedSubGroup.Wish, subGroup == SavedSubGroup.Wish),
        SavedListItem.GroupItem(SavedSubGroup.Raffle, subGroup == SavedSubGroup.Raffle),
        SavedListItem.GroupItem(SavedSubGroup.Style, subGroup == SavedSubGroup.Style),
        SavedListItem.GroupItem(SavedSubGroup.Brand, subGroup == SavedSubGroup.Brand),
        SavedListItem.GroupItem(
            SavedSubGroup.RecentlyViewedProduct,
            subGroup == SavedSubGroup.RecentlyViewedProduct
        )
    ).toImmutableList()

    /**
     * Reads the style sorting whatever group is selected, and gives null when the factory has no
     * style sorting.
     */
    private fun getSortOrder() = pagingSourceFactory.styleSorting?.sort

    /**
     * Shows the sort dialog with the group's selected choice and all its choices. Recently viewed
     * products have no sorting, and nothing is shown while a group has no selected choice. The
     * parameter hides the subGroup field.
     */
    fun changeSortOrder(subGroup: SavedSubGroup) = intent {
        val sorting = when (subGroup) {
            SavedSubGroup.Wish -> pagingSourceFactory.wishSorting
            SavedSubGroup.Raffle -> pagingSourceFactory.raffleSorting
            SavedSubGroup.Style -> pagingSourceFactory.styleSorting
            SavedSubGroup.Brand -> pagingSourceFactory.brandSorting
            SavedSubGroup.RecentlyViewedProduct -> null
        }
        // A group with no sorting, such as recently viewed products, returns here before any event
        // is posted.
        val choice = sorting?.selectChoice() ?: return@intent
        // A null choices list is sent as an empty list, so the dialog always gets a list.
        postSideEffect(SavedTabEvent.ShowSortDialog(choice, sorting.choices.orEmpty()))
    }

    /**
     * The field is set before reduce so buildTabs marks the new tab. The factory is then switched
     * and fully refreshed so the list reloads for that group. Picking the already selected group
     * still forces a full refresh.
     */
    fun changeSubGroup(p: SavedSubGroup) = intent {
        subGroup = p
        reduce {
            state.copy(subGroupData = buildTabs())
        }
        pagingSourceFactory.setSubGroup(p)
        refreshPagingSource(true)
    }

    fun deleteWish(
        item: SavedItem.WishItem,
        ampParam: MutableMap<String, Any> = mutableMapOf(),
        onWishUpdated: (newWishStatus: Int, options: List<ProductOption>) -> Unit,
    ) {
        // Goes through toggleWish with the item's product and option. invokeOnCompletion runs when
        // the returned job ends in any way (success, failure or cancellation), so the progress
        // flag is cleared in every case.
        wishUpdater.toggleWish(
            item.product.toLightweight(),
            item.option,
            ampParam,
            onStart = { setProgressVisible(true) },
            onOptionsChanged = { status, options ->
                onWishUpdated(status, options)
            },
        ).invokeOnCompletion {
                setProgressVisible(false)
            }
    }

    /**
     * Progress is shown before the when block so it also covers the synchronous part of each use
     * case call.
     */
    fun deleteWishItem(item: SavedItem) {
        setProgressVisible(true)
        // Only a raffle item with a product id or a brand item with a brand name yields a flow. A
        // raffle is unsubscribed by its product id, and a brand is passed as its name paired with
        // false. Any other item, or a missing id or name, yields null.
        val result = when (item) {
            is SavedItem.RaffleItem -> item.productId?.let {
                deleteProductRafflesSubscribeUseCase.execute(it)
            }
            is SavedItem.BrandItem -> item.brandName?.let {
                postBrandWishUseCase.execute(Pair(it, false))
            }
            else -> null
        }
        // Each emission of the flow hides progress and forces a full refresh. A null result clears
        // the progress flag at once.
        result?.let { flow ->
            viewModelScope.launch {
                flow.collect {
                    setProgressVisible(false)
                    refreshPagingSource(true)
                }
            }
        } ?: setProgressVisible(false)
    }

    fun navigateUriScheme(uri: Uri) = intent { postSideEffect(SavedTabEvent.NavigateUriScheme(uri)) }

    fun navigateProductDetail(
        productId: Int,
        option: String? = null,
        product: Product? = null
    ) = intent {

        // The product is cached, when one is given, before the navigation event is posted.
        product?.let { cacheProductUseCase.save(it) }

        // The detail args carry the product id, the optional option and "saved" as the source, all
        // under the detail args key.
        postSideEffect(
            SavedTabEvent.NavigateProductDetail(bundleOf("product_detail_args_key" to ProductDetailArgs.DefaultArgs(productId, option, "saved")))
        )
    }

    /**
     * Nothing is posted when the raffle has no product id (the raffle detail opens by the product).
     */
    fun navigateRaffleDetail(raffle: SavedItem.RaffleItem) {
        raffle.productId?.let {
            val raffleId = it
            intent { postSideEffect(SavedTabEvent.NavigateRaffleDetail(raffleId)) }
        }
    }

    internal fun navigateLoginSignUp() = intent { postSideEffect(SavedTabEvent.NavigateLoginSignup) }

    fun setSubGroupDividerVisibility(visible: Boolean) = intent {
        reduce { state.copy(showSubGroupDivider = visible) }
    }

    /**
     * Passes the flag straight to the factory. The change observers use the default false; sub
     * group, sort, delete and login changes pass true.
     */
    fun refreshPagingSource(fullRefresh: Boolean = false) {
        pagingSourceFactory.invalidate(fullRefresh)
    }

    fun changeSort(newSort: String) {
        // The new sort string goes into the factory query before the full refresh is asked for.
        pagingSourceFactory.updateQuery(newSort)
        refreshPagingSource(true)
    }

    fun navigateKicks(post: SocialPost?) = intent {
        // The post id is null when no post is given. The sort always comes from the style sorting,
        // via getSortOrder, even if another group is selected.
        val param = HaveStyleParam(sort = getSortOrder(), targetPostId = post?.id)
        postSideEffect(
            SavedTabEvent.NavigateKicks(param, post)
        )
    }

    fun navigateSocialFeed(socialArgs: SocialArgs) = intent {
        postSideEffect(
            SavedTabEvent.NavigateSocialFeed(socialArgs)
        )
    }

    fun onClickWish(
        product: Product,
        ampParam: Map<String, Any>,
        onWishUpdated: (newWishStatus: Int, options: List<ProductOption>) -> Unit
    ) {
        // WishUpdater chooses the path. When login is required it opens login and sign-up. For
        // multiple options it opens the add-wish bottom sheet with a HashMap copy of the analytics
        // params. Otherwise progress shows on start and clears when the options change or the call
        // fails.
        wishUpdater.onClickWish(
            product,
            ampParam,
            onLoginRequired = { navigateLoginSignUp() },
            onSnackBarShown = { showAddWishSnackBar(it) },
            onMultipleOptions = {
                intent {
                    postSideEffect(
                        SavedTabEvent.ShowAddWishBottomSheet(
                            product.toLightweight(),
                            HashMap(ampParam)
                        )
                    )
                }
            },
            onStart = { setProgressVisible(true) },
            onOptionsChanged = { newWishStatus, options ->
                setProgressVisible(false)
                onWishUpdated(newWishStatus, options)
            },
            onFailure = { setProgressVisible(false) }
        )
    }

    /**
     * The Uri is read from the arguments under the scheme key, and nothing happens when it is
     * missing.
     */
    fun handleKreamScheme(arguments: Bundle?) {
        val uri = arguments?.getParcelable<Uri>("kreamSchemeUriKey")
        uri?.let { innerUri ->
            UriScheme.findPath(innerUri, UriScheme.Host.Saved)?.let { path ->
                when (path) {
                    // A tabs path of the saved host is handled here and never forwarded, even when
                    // its segment count or group name does not match. Other saved paths, and Uris
                    // whose saved path is not found, fall through to the support check below.
                    UriScheme.Path.Tabs -> {
                        // Only a path like saved/tabs/{group} selects a sub group
                        if (innerUri.pathSegments.size == 2) {
                            // With exactly two segments, the last one is the group name. A name
                            // that fromName does not match gives null and leaves the screen as it
                            // is.
                            val group = SavedSubGroup.fromName(innerUri.lastPathSegment)
                            if (group != null) {
                                intent {
                                    // BackToSavedTab is posted before the sub group switch starts.
                                    postSideEffect(SavedTabEvent.BackToSavedTab)
                                }
                                changeSubGroup(group)
                            }
                        }
                        return
                    }
                    else -> {}
                }
            }
            // Only Uris that UriScheme reports as supported are forwarded to the fragment for
            // navigation.
            if (UriScheme.isSupported(innerUri))
                intent {
                    postSideEffect(SavedTabEvent.NavigateUriScheme(innerUri))
                }
        }
    }

    fun showAddWishSnackBar(snackBarItem: SnackBarItem) = intent {
        postSideEffect(SavedTabEvent.ShowAddWishSnackBar(snackBarItem))
    }
}

/*
 * Drives the exhibition screen as an Orbit view model. It reads the exhibition id and an optional
 * action from saved navigation arguments and passes them to a paging source factory. User taps
 * become intents that update ExhibitionState or post ExhibitionEvent side effects such as
 * navigation. On creation it starts three launcher coroutines, and it may redeem a coupon or open
 * a bottom sheet named in the arguments; clickUrl applies the same checks to links tapped later.
 * Analytics calls are forwarded to the injected EventTracker.
 */
package com.dorrivan.kream.ui.exhibition

import analytics.EventTracker
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.dorrivan.kream.models.app.SnackBarItem
import com.dorrivan.kream.models.my.MyCouponRedeemParam
import com.dorrivan.kream.models.product.Product
import com.dorrivan.kream.models.product.ProductOption
import com.dorrivan.kream.models.user.User
import com.dorrivan.kream.models.user.UserPreferences
import com.dorrivan.kream.prefs.AuthPreference
import com.dorrivan.kream.prefs.DevelopmentPreference
import com.dorrivan.kream.ui.base.BaseViewModel
import com.dorrivan.kream.ui.product.ProductDetailArgs
import com.dorrivan.kream.ui.social.SocialArgs
import com.dorrivan.kream.ui.wish.WishUpdater
import com.dorrivan.kream.usecase.event.GetExhibitionsUseCase
import com.dorrivan.kream.usecase.my.PostCouponRedeemUseCase
import com.dorrivan.kream.usecase.my.PostMyConfirmUseCase
import com.dorrivan.kream.usecase.product.ProductSaver
import com.dorrivan.kream.usecase.user.GetWishesUseCase
import com.dorrivan.kream.util.UriScheme
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

@HiltViewModel
class ExhibitionViewModel @Inject constructor(
    internal val wishUseCase: GetWishesUseCase,
    getExhibitionUseCase: GetExhibitionsUseCase,
    private val cacheProductUseCase: ProductSaver,
    internal val authPreference: AuthPreference,
    private val redeemUseCase: PostCouponRedeemUseCase,
    private val postMyConfirmUseCase: PostMyConfirmUseCase,
    private val wishUpdater: WishUpdater,
    developmentPreference: DevelopmentPreference,
    savedStateHandle: SavedStateHandle,
    val eventTracker: EventTracker
) : BaseViewModel<ExhibitionState, ExhibitionEvent>(), EventTracker by eventTracker {

    /**
     * Read once at construction; this must stay above pagingSourceFactory, because property
     * initializers run in declaration order and the factory reads args.
     */
    private val args = ExhibitionFragmentArgs.fromSavedStateHandle(savedStateHandle)

    /**
     * Starts null and is public and mutable; the scroll step receives this whole view model, so it
     * can read or replace this value.
     */
    var exhibitionState: PendingDestinationItem? = null

    fun getInitialState(): ExhibitionState {
        return ExhibitionState()
    }

    /**
     * The last argument is a callback that turns each selected exhibition info into an intent, so
     * the paging code never touches state directly.
     */
    internal val pagingSourceFactory = ExhibitionPagingSourceFactory(
        viewModelScope,
        args.exhibitionIdValue,
        developmentPreference,
        getExhibitionUseCase,
        { intent { onExhibitionInfoSelected(it) } }
    )

    /**
     * Compared against the last path segment of tapped links in clickUrl.
     */
    val exhibitionKey: String get() = args.exhibitionIdValue

    override fun getSessionId(): String {
        return eventTracker.getSessionId()
    }

    /**
     * The three launchers run as children of one coroutine, concurrently. The action check below
     * does not wait for them.
     */
    init {
        viewModelScope.launch {
            launch { refreshOnLoadingLauncher() }
            launch { pagingDataLauncher() }
            launch { optionsLauncher() }
            // At start-up a redeem or sheet action is applied only for a logged-in user. Unlike
            // clickUrl, a logged-out user is not sent to login here.
            if (args.nullableExhibitionAction == "redeem") {
                val id = args.exhibitionActionIdValue
                // -1014 stands for a missing coupon id
                if (id != -1014) {
                    if (authPreference.isLoggedIn) {
                        redeemCoupon(id)
                    }
                }
            } else if (args.nullableExhibitionAction == "bottom_sheet") {
                val bottomSheetString = args.exhibitionValueValue
                if (bottomSheetString != null) {
                    if (authPreference.isLoggedIn) {
                        // The start-up path uses showSheetIntent, while tapped links use
                        // clickUrlSheetIntent.
                        intent { showSheetIntent(bottomSheetString) }
                    }
                }
            }
        }
    }

    internal fun navigateLoginSignUp() = intent { navigateLoginSignUpIntent() }

    override fun logAmplitudeEvent(name: String, param: Map<String, Any?>?) {
        eventTracker.logAmplitudeEvent(name, param)
    }

    /**
     * A link counts as a deep link only if its action, host and last path segment all match. For
     * example, with exhibitionKey "12", a path ending "/13" fails and goes to handleClickUrl.
     */
    fun clickUrl(destinationUrl: String) {
        val uri = Uri.parse(destinationUrl)
        val pathName = uri.pathSegments.lastOrNull()
        val isExhibitionDeepLink =
            uri.getQueryParameter("action") == "redeem" && uri.host == UriScheme.Host.Exhibitions.host && pathName == exhibitionKey
        val isShowBottomSheetDeepLink =
            uri.getQueryParameter("action") == "bottom_sheet" && uri.host == UriScheme.Host.Exhibitions.host && pathName == exhibitionKey

        if (isExhibitionDeepLink) {
            // A non-numeric id such as "abc" gives null from toIntOrNull, so nothing happens and
            // there is no fallback to handleClickUrl.
            uri.getQueryParameter("id")?.toIntOrNull()?.let { id ->
                if (id != -1014) {
                    if (authPreference.isLoggedIn) {
                        redeemCoupon(id)
                    } else {
                        navigateLoginSignUp()
                    }
                }
            }
        } else if (isShowBottomSheetDeepLink) {
            // If the link has no "value" parameter, the tap is ignored.
            uri.getQueryParameter("value")?.let { bottomSheetString ->
                if (authPreference.isLoggedIn) {
                    intent { clickUrlSheetIntent(bottomSheetString) }
                } else {
                    navigateLoginSignUp()
                }
            }
        } else {
            intent {
                handleClickUrl(destinationUrl)
            }
        }
    }

    fun refreshExhibitions() {
        // Only the factory is told to refresh; ExhibitionState itself is not reset here.
        pagingSourceFactory.invalidate()
    }

    /**
     * The product is cached before the navigation side effect is posted, both inside one intent;
     * "exhibition" is passed as the source tag.
     */
    fun navigateProductDetail(product: Product) = intent {
        cacheProductUseCase.save(product)
        postSideEffect(
            ExhibitionEvent.NavigateProductDetail(
                ProductDetailArgs.DefaultArgs(
                    product.id,
                    product.imageUrl,
                    "exhibition"
                )
            )
        )
    }

    /**
     * The product is also cached here before the social feed opens under the "featured" category.
     */
    fun navigateProductFeed(product: Product) = intent {
        cacheProductUseCase.save(product)
        postSideEffect(
            ExhibitionEvent.NavigateSocialFeed(
                SocialArgs.ProductFeed(
                    product.id,
                    category = "featured"
                )
            )
        )
    }

    fun onClickWish(
        product: Product,
        eventParams: Map<String, Any>,
        onWishUpdated: (productId: Int, options: List<ProductOption>) -> Unit,
    ) {
        // Each behaviour is handed to wishUpdater as a callback: the wish request, the snackbar,
        // login, showing progress, onWishUpdated and finally hiding progress. wishUpdater decides
        // when each one runs.
        wishUpdater.onClickWish(product, eventParams, { intent { wishRequest(product, eventParams) } }, ::showAddWishSnackBar, ::navigateLoginSignUp, { setProgressVisible(true) }, onWishUpdated) { setProgressVisible(false) }
    }

    fun processAllowAllMarketingNotification(marketingId: String?) {
        // A null id does nothing.
        if (marketingId != null) {
            // Every emitted result goes to onMarketingConfirmed until the flow completes or
            // viewModelScope is cancelled.
            viewModelScope.launch { postMyConfirmUseCase.execute(marketingId).collect { marketingResult -> onMarketingConfirmed(marketingResult) } }
        }
    }

    fun redeemCoupon(couponId: Int) {
        // Each call starts its own collection, so two calls with the same id send two requests.
        viewModelScope.launch { redeemUseCase.execute(MyCouponRedeemParam(null, couponId)).collect { couponRedeemResult -> collectRedeemResult(couponRedeemResult) } }
    }

    fun scrollToDestinationItem(
        destinationItem: Int,
        clickIndex: Int,
        offsetY: Int,
        itemCount: Int
    ) = intent {
        scrollToDestinationItemIntent(itemCount, destinationItem, clickIndex, offsetY)
    }

    fun setProgressVisible(isVisible: Boolean) {
        // Routed through an intent so the change is made inside the Orbit container, even when
        // wishUpdater invokes it.
        intent { setProgressVisibleIntent(isVisible) }
    }

    override fun setUserPreferences(userPref: UserPreferences) {
        eventTracker.setUserPreferences(userPref)
    }

    fun shareExhibition() = intent { shareExhibitionIntent() }

    /**
     * The EventTracker overrides forward to eventTracker, the same object the interface is
     * delegated to.
     */
    override fun logAnalyticsEvent(name: String, param: Bundle?) {
        eventTracker.logAnalyticsEvent(name, param)
    }

    fun showAddWishSnackBar(snackBarItem: SnackBarItem) {
        // Passed to wishUpdater as a function reference.
        intent { showAddWishSnackBarIntent(snackBarItem) }
    }

    override fun setDeviceId(adid: String?) {
        eventTracker.setDeviceId(adid)
    }

    override fun addScreenName(screenClass: String, screenName: String, timestamp: String) {
        eventTracker.addScreenName(screenClass, screenName, timestamp)
    }

    override fun setUser(user: User) {
        eventTracker.setUser(user)
    }

    override fun identifyUser(user: User?) {
        eventTracker.identifyUser(user)
    }

    override fun logAppsFlyerEvent(name: String, param: HashMap<String, Any?>?) {
        eventTracker.logAppsFlyerEvent(name, param)
    }

    /**
     * Builds a fresh default ExhibitionState each time it is called.
     */
    override fun initialState(): ExhibitionState = getInitialState()

    /** The scroll step with this view model, which keeps the pending destination (ScrollToDestinationItem). */
    private suspend fun SimpleSyntax<ExhibitionState, ExhibitionEvent>.scrollToDestinationItemIntent(
        itemCount: Int,
        destinationItem: Int,
        clickIndex: Int,
        offsetY: Int,
    ) = scrollToDestinationItem(itemCount, destinationItem, this@ExhibitionViewModel, clickIndex, offsetY)
}

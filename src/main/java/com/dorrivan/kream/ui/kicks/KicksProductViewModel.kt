/*
 * Backs a bottom sheet of product tags. The tag list read from saved state becomes the initial
 * state, and wish changes observed anywhere are reposted as navigation side effects. Product taps
 * cache the tag's product before navigating. Wish taps go to the wish updater, whose callbacks
 * toggle a progress flag, show a snackbar or bottom sheet, route to login, or write new wish
 * options into the tags. All EventTracker calls are forwarded unchanged to the injected tracker.
 */
package com.dorrivan.kream.ui.kicks

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.action.onUpdated
import app.format.toLightweight
import analytics.EventTracker
import com.dorrivan.kream.models.app.SnackBarItem
import com.dorrivan.kream.models.product.ProductOption
import com.dorrivan.kream.models.social.ProductTag
import com.dorrivan.kream.models.user.User
import com.dorrivan.kream.models.user.UserPreferences
import com.dorrivan.kream.ui.base.BaseViewModel
import com.dorrivan.kream.ui.product.ProductDetailArgs
import com.dorrivan.kream.ui.wish.WishUpdater
import com.dorrivan.kream.usecase.product.ProductSaver
import com.dorrivan.kream.usecase.user.GetWishesUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

@HiltViewModel
class KicksProductViewModel @Inject constructor(
    private val cacheProductUseCase: ProductSaver,
    private val getWishUseCase: GetWishesUseCase,
    private val wishUpdater: WishUpdater,
    private val eventTracker: EventTracker,
    savedStateHandle: SavedStateHandle
) : BaseViewModel<KicksProductState, KicksNavigation>(), EventTracker {

    /**
     * Null when the key is absent; the state then holds no tags, and updateItemWish has nothing to
     * change.
     */
    private val productTags: List<ProductTag>? = savedStateHandle.get("kicks_product_bottom_sheet_dialog_args")

    override fun initialState(): KicksProductState
        = KicksProductState(productTags)

    init {
        viewModelScope.launch {
            launch {
                // Null emissions are dropped before onUpdated unpacks the product id and wish
                // options, and each update becomes its own intent posting WishUpdated.
                getWishUseCase.observeWishes().filterNotNull().collect { itemWishUpdatedAction ->
                    itemWishUpdatedAction.onUpdated { (productId, wishOptions) ->
                        intent {
                            postSideEffect(KicksNavigation.WishUpdated(productId, wishOptions))
                        }
                    }
                }
            }
        }
    }

    /**
     * Wrapped in intent so it can be called from the wish updater's plain callbacks.
     */
    private fun navigateLoginSignUp() = intent {
        postSideEffect(KicksNavigation.NavigateLoginSignup)
    }


    /**
     * Each call starts a separate intent, so the state change is applied after this method
     * returns, not during it.
     */
    private fun setProgressVisible(isVisible: Boolean) {
        intent {
            reduce { state.copy(isProgressVisible = isVisible) }
        }
    }

    /**
     * This and the following overrides only delegate to the injected tracker, so this view model
     * can be used wherever an EventTracker is expected.
     */
    override fun setUserPreferences(userPref: UserPreferences) {
        eventTracker.setUserPreferences(userPref)
    }

    override fun logAnalyticsEvent(name: String, param: Bundle?) {
        eventTracker.logAnalyticsEvent(name, param)
    }

    override fun setDeviceId(adid: String?) {
        eventTracker.setDeviceId(adid)
    }

    override fun logAmplitudeEvent(name: String, param: Map<String, Any?>?) {
        eventTracker.logAmplitudeEvent(name, param)
    }

    override fun setUser(user: User) {
        eventTracker.setUser(user)
    }

    override fun addScreenName(screenClass: String, screenName: String, timestamp: String) {
        eventTracker.addScreenName(screenClass, screenName, timestamp)
    }

    override fun getSessionId(): String {
        return eventTracker.getSessionId()
    }

    override fun identifyUser(user: User?) {
        eventTracker.identifyUser(user)
    }

    override fun logAppsFlyerEvent(name: String, param: HashMap<String, Any?>?) {
        eventTracker.logAppsFlyerEvent(name, param)
    }

    /**
     * Tags without a product are ignored; otherwise the product is saved before the side effect is
     * posted, and only its id goes into the detail args.
     */
    fun navigateProduct(productTag: ProductTag) {
        val cacheLightProduct = productTag.product
        if (cacheLightProduct != null) {
            cacheProductUseCase.save(cacheLightProduct)
            intent {
                postSideEffect(KicksNavigation.NavigateProduct(ProductDetailArgs.DefaultArgs(cacheLightProduct.id)))
            }
        }
    }

    /**
     * Does nothing when the tag has no product. The callbacks are passed by position, so their
     * order must match what WishUpdater.onClickWish expects.
     */
    fun onClickWish(productTag: ProductTag, amplitudeParamMap: MutableMap<String, Any>) {
        val cacheLightProduct = productTag.product
        if (cacheLightProduct != null) {
            wishUpdater.onClickWish(cacheLightProduct, amplitudeParamMap, {
                intent {
                    // The parameter map is copied into a HashMap, so the bundle holds a
                    // serializable snapshot that later edits to the caller's map do not change.
                    postSideEffect(
                        KicksNavigation.ShowAddWishBottomSheet(
                            bundleOf(
                                "product_key" to cacheLightProduct.toLightweight(),
                                "amplitudeParamKey" to HashMap(amplitudeParamMap)
                            )
                        )
                    )
                }
            }, { snackBarItem ->
                showAddWishSnackBar(snackBarItem)
            }, {
                // Login routing leaves the progress flag untouched, so it is hidden only by the
                // two callbacks below.
                navigateLoginSignUp()
            }, {
                // Progress is shown here and cleared by either the result callback or the last
                // callback.
                setProgressVisible(true)
            }, { productId, newWishOptions ->
                updateItemWish(productId, newWishOptions)
                // The tags are updated before progress is hidden, so both reduces are queued in
                // that order.
                setProgressVisible(false)
            }, {
                setProgressVisible(false)
            })
        }
    }


    fun showAddWishSnackBar(snackBarItem: SnackBarItem) = intent {
        postSideEffect(KicksNavigation.ShowAddWishSnackBar(snackBarItem))
    }

    /**
     * Tags are changed in place, so the list stays the same object; bumping forceUpdate gives each
     * update a changed state.
     */
    fun updateItemWish(productId: Int, wishOptions: List<ProductOption>) {
        // Reads the current state directly and changes products in place; the tag list itself is
        // not replaced.
        state.productTags?.forEach { it ->
            if (it.productId == productId) {
                it.product?.setWishOptions(wishOptions)
            }
        }
        intent {
            // For example, forceUpdate 3 becomes 4, so the copied state differs from the old one
            // even though productTags is the same list.
            reduce { state.copy(forceUpdate = state.forceUpdate.inc()) }
        }
    }
}

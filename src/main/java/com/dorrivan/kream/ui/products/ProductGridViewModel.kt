/*
 * Drives a product grid screen: user taps become navigation side effects, a wish toggle's progress
 * is held in state, and a product stream is relayed as change events. Detail and feed taps save
 * the product through the saver before the navigation side effect is posted. Wishing is handed to
 * the wish updater, whose callbacks post bottom-sheet, snackbar, login and update side effects
 * while turning showProgress on and off.
 */
package com.dorrivan.kream.ui.products

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import analytics.EventTracker
import app.format.toLightweight
import com.dorrivan.kream.models.app.SnackBarItem
import com.dorrivan.kream.models.product.Product
import com.dorrivan.kream.models.product.ProductOption
import com.dorrivan.kream.models.user.User
import com.dorrivan.kream.models.user.UserPreferences
import com.dorrivan.kream.ui.base.BaseViewModel
import com.dorrivan.kream.ui.product.ProductDetailArgs
import com.dorrivan.kream.ui.social.SocialArgs
import com.dorrivan.kream.ui.wish.WishUpdater
import com.dorrivan.kream.usecase.product.GetProductUseCase
import com.dorrivan.kream.usecase.product.ProductSaver
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

@HiltViewModel
class ProductGridViewModel @Inject constructor(
	private val wishUpdater: WishUpdater,
	private val cacheProductUseCase: ProductSaver,
	getProductUseCase: GetProductUseCase,
	private val eventTracker: EventTracker,
) : BaseViewModel<ProductGridState, ProductNavAction>(), EventTracker {
	override fun initialState(): ProductGridState
		= ProductGridState()

	init {
		// Collection runs for as long as viewModelScope, so it stops when the view model is
		// cleared.
		viewModelScope.launch {
			launch {
				// Null emissions are dropped; each non-null product is posted as a ProductChanged
				// side effect.
				getProductUseCase.getProductStream().filterNotNull().collect { p ->
					intent {
						postSideEffect(ProductNavAction.ProductChanged(p))
					}
				}
			}
		}
	}

	fun increaseRecompositionHash(productId: Int) = intent {
		// Only the refresher changes: it is copied with the new productId and refreshed, and that
		// result replaces the old refresher in state.
		reduce {
			state.copy(
				productItemRefresher =
				state.productItemRefresher.copy(id = productId).refresh()
			)
		}
	}

	fun navigateProductDetail(product: Product) = intent {
		// The save runs inside the intent before the side effect, so the product is stored before
		// navigation is requested.
		cacheProductUseCase.save(product)
		postSideEffect(
			ProductNavAction.NavigateProductDetail(
				ProductDetailArgs.DefaultArgs(
					id = product.id,
					source = "product_more_list",
				)
			)
		)
	}

	fun onClickSocial(product: Product) = intent {
		cacheProductUseCase.save(product)
		postSideEffect(
			ProductNavAction.NavigateProductFeed(
				SocialArgs.ProductFeed(
					productId = product.id,
					sort = "featured",
				)
			)
		)
	}

	/**
	 * Each callback opens its own intent, so state changes and side effects stay on the view
	 * model's container.
	 */
	fun onClickWish(product: Product, params: Map<String, Any>) =
		wishUpdater.onClickWish(product,
			params,
			onMultipleOptions = {
				intent {
					// HashMap(params) copies the map into a Serializable type that a Bundle can
					// hold under the amplitudeParamKey entry.
					postSideEffect(
						ProductNavAction.ShowAddWishBottomSheet(
							bundleOf(
								"product_key" to product.toLightweight(),
								"amplitudeParamKey" to HashMap(params),
							)
						)
					)
				}
			}, onSnackBarShown = ::showAddWishSnackBar, onLoginRequired = {
			intent {
				postSideEffect(ProductNavAction.NavigateLoginSignup)
			}
		}, onStart = {
			intent {
				// Progress turns on here and is cleared both when options change and on failure,
				// so it ends on either outcome.
				reduce { state.copy(showProgress = true) }
			}
		}, onOptionsChanged = { productId, options ->
			wishUpdated(productId, options)
			intent {
				// This is a separate intent from the one wishUpdated opens, so the update side
				// effect is queued before the progress flag is cleared.
				reduce { state.copy(showProgress = false) }
			}
		},
			onFailure = {
				intent {
					reduce {
						state.copy(showProgress = false)
					}
				}
			})

	fun showAddWishSnackBar(snackBarItem: SnackBarItem) =
		intent {
			postSideEffect(ProductNavAction.ShowAddWishSnackBar(snackBarItem))
		}

	fun wishUpdated(productId: Int, options: List<ProductOption>) =
		intent {
			postSideEffect(ProductNavAction.WishUpdated(productId, options))
		}

	/**
	 * Every EventTracker member below passes its arguments unchanged to eventTracker.
	 */
	override fun setUserPreferences(userPref: UserPreferences) {
		eventTracker.setUserPreferences(userPref)
	}

	override fun setUser(user: User) {
		eventTracker.setUser(user)
	}

	override fun setDeviceId(adid: String?) {
		eventTracker.setDeviceId(adid)
	}

	override fun identifyUser(user: User?) {
		eventTracker.identifyUser(user)
	}

	override fun logAnalyticsEvent(name: String, param: Bundle?) {
		eventTracker.logAnalyticsEvent(name, param)
	}


	override fun logAmplitudeEvent(name: String, param: Map<String, Any?>?) {
		eventTracker.logAmplitudeEvent(name, param)
	}

	override fun logAppsFlyerEvent(name: String, param: java.util.HashMap<String, Any?>?) {
		eventTracker.logAppsFlyerEvent(name, param)
	}

	override fun addScreenName(screenClass: String, screenName: String, timestamp: String) {
		eventTracker.addScreenName(screenClass, screenName, timestamp)
	}

	override fun getSessionId(): String = eventTracker.getSessionId()
}

/*
 * ViewModel for a product raffle detail screen built on Orbit MVI intents. It reads the product id
 * from navigation arguments. On creation it starts two things: collecting the login state into
 * RaffleStateCollector, and loading the raffle detail into UpdateProductRaffleDetailCollector.
 * Subscribe, join and brand-wish actions first check login and open login or sign-up when logged
 * out. Otherwise they collect a use case flow into a collector handed the intent scope or this
 * ViewModel. Subscribe and join then log a raffle_detail_press analytics event.
 */
package com.dorrivan.kream.ui.product.raffle

import android.content.Context
import androidx.core.os.bundleOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import analytics.EventTracker
import com.dorrivan.kream.models.event.UserRaffle
import com.dorrivan.kream.models.product.Product
import com.dorrivan.kream.models.product.ProductBrandCounter
import com.dorrivan.kream.notification.getNotificationManager
import com.dorrivan.kream.prefs.AuthPreference
import com.dorrivan.kream.prefs.DevelopmentPreference
import com.dorrivan.kream.ui.base.BaseViewModel
import com.dorrivan.kream.usecase.event.DeleteUserRaffleJoinUseCase
import com.dorrivan.kream.usecase.event.GetUserProductRaffleUseCase
import com.dorrivan.kream.usecase.event.PostUserRaffleJoinUseCase
import com.dorrivan.kream.usecase.event.ProductRaffleSubscribeUseCase
import com.dorrivan.kream.usecase.event.SubscribeProductRaffleUseCase
import com.dorrivan.kream.usecase.product.ProductSaver
import com.dorrivan.kream.usecase.user.BrandWishUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import javax.inject.Inject

@HiltViewModel
class ProductRaffleDetailViewModel @Inject constructor(
  private val getProductRaffleDetailUseCase: GetUserProductRaffleUseCase,
  private val postProductRafflesSubscribeUseCase: ProductRaffleSubscribeUseCase,
  private val deleteProductRafflesSubscribeUseCase: SubscribeProductRaffleUseCase,
  private val postUserRaffleJoinUseCase: PostUserRaffleJoinUseCase,
  private val deleteUserRaffleJoinUseCase: DeleteUserRaffleJoinUseCase,
  private val postBrandWishUseCase: BrandWishUseCase,
  private val authPref: AuthPreference,
  private val cacheProductUseCase: ProductSaver,
  devPref: DevelopmentPreference,
  savedStateHandle: SavedStateHandle,
  eventTracker: EventTracker
): BaseViewModel<ProductRaffleDetailState, ProductRaffleAction>(),
  EventTracker by eventTracker,
  DevelopmentPreference by devPref {
  /**
   * Read once from the saved-state navigation arguments; every use case call below is keyed on it.
   */
  val productId: Int = ProductRaffleDetailFragmentArgs.fromSavedStateHandle(savedStateHandle).productId

  var selectedRaffleId: Int? = null

  init {
    viewModelScope.launch {
      // Collected for the whole life of viewModelScope, so the collector sees every later login or
      // logout, not just the first value.
      authPref.isLoggedInFlow().collect(RaffleStateCollector(model = this@ProductRaffleDetailViewModel))
    }
    // Runs with initialize at its default of false, so the first load is not passed on as a
    // refresh.
    updateProductRaffleDetail()
  }

  override fun initialState(): ProductRaffleDetailState = ProductRaffleDetailState()

  private fun navigateLoginSignUp(): Job = intent {
    navigateLoginSignUpEffect()
  }

  /**
   * Builds rows in a fixed order: three product header rows, only when product is non-null, then
   * one row per raffle whose type is non-null. A null raffle list means not loaded and gives 12
   * placeholders, while an empty list gives no raffle rows. Example: product present with 3
   * raffles, one lacking a type, gives 3 + 2 = 5 rows; both arguments null give 12 placeholder
   * rows.
   */
  internal fun buildRaffleItems(

    product: Product?,
    productRaffles: List<UserRaffle>?
  ): List<ProductRaffleItem> {
    val items = arrayListOf<ProductRaffleItem>()
    if (product != null) {
      items.add(ProductRaffleItem.ProductNameItem(product = product))
      items.add(ProductRaffleItem.ProductRaffleInfoItem(product = product))
      items.add(ProductRaffleItem.BrandFeedShortcutItem(product = product))
    }
    if (productRaffles != null) {
      items += productRaffles.mapNotNull {
        if (it.raffle?.type != null) ProductRaffleItem.UserRaffleItem(userRaffle = it)
        else null
      }
    } else {
      // Placeholder items while the raffles are not loaded yet
      for (i in 1..12) {
        items.add(ProductRaffleItem.LoadingUserRaffleItem)
      }
    }
    return items
  }

  internal fun sendRaffleDetailPress(type: String, index: Int? = null, ownerName: String? = null, productName: String? = null) {
    // Only type, index and owner name go into the action text. Example: type "join", index 2,
    // owner "X" gives "type=join, index=2, owner_name=X".
    val action = listOfNotNull("type=$type", index?.let { "index=$it" }, ownerName?.let { "owner_name=$it" }).filter { it.isNotBlank() }.joinToString(", ")
    // Pairs with null values are dropped, so the bundle holds only keys that were given. The index
    // is stored as a string.
    val props = listOf("action" to action, "type" to type, "index" to index?.toString(), "owner_name" to ownerName, "product_name" to productName).filter { it.second != null }
    logAnalyticsEvent("raffle_detail_press", bundleOf(*props.toTypedArray()))
  }

  /** The press of an external raffle link, under the name NavigateRaffleExternalWeb calls. */
  internal fun trackRaffleAction(source: String, raffleId: Int, action: String, keyword: String?) =
    sendRaffleDetailPress(type = source, index = raffleId, ownerName = action, productName = keyword)

  fun navigateBrandFeed(brandName: String): Job = intent {

    navigateBrandFeedEffect(brandName = brandName)
  }

  fun navigateProductDetail(productId: Int, productName: String?): Job = intent {
    // A null product name is sent on as an empty source.
    navigateProductDetailEffect(productId = productId, model = this@ProductRaffleDetailViewModel, source = productName.orEmpty())
  }

  fun navigateRaffleExternalWeb(
    url: String,
    type: String,
    position: Int,
    ownerName: String?
  ): Job = intent {
    // The list position is passed as the raffle id, and a null owner name becomes an empty action.
    navigateRaffleExternalWebEffect(
      url = url,
      model = this@ProductRaffleDetailViewModel,
      source = type,
      raffleId = position,
      action = ownerName.orEmpty()
    )
  }

  /**
   * Checked subscribes only when system notifications are enabled; otherwise a snack bar side
   * effect is posted instead. Unchecked unsubscribes. The analytics event fires on every path,
   * logged-out included.
   */
  fun productRaffleSubscribeUpdated(context: Context, isChecked: Boolean): Job = intent {
    if (!authPref.isLoggedIn()) {
      navigateLoginSignUp()
    } else {
      if (isChecked) {
        if (context.getNotificationManager().areNotificationsEnabled()) {
          // collect suspends this intent until the flow ends, so the analytics event below is
          // logged only afterwards.
          postProductRafflesSubscribeUseCase.execute(productId).collect(SubscribeUpdateCollector(this))
        } else {
          postSideEffect(ProductRaffleAction.ShowNotificationSettingsSnackBar)
        }
      } else {
        deleteProductRafflesSubscribeUseCase.execute(productId).collect(UnsubscribeUpdateCollector(this))
      }
    }
    val product = state.product
    sendRaffleDetailPress(type = "subscribe", productName = product?.name)
  }

  /**
   * The product and raffle ids travel as a pair to the post or delete use case. The index and
   * brand are used only for analytics.
   */
  fun userRaffleJoinUpdated(joined: Boolean, raffleId: Int, index: Int, brand: String?): Job = intent {
    if (!authPref.isLoggedIn()) {
      navigateLoginSignUp()
    } else {
      if (joined) {
        postUserRaffleJoinUseCase.execute(productId to raffleId).collect(JoinRaffleCollector(this, raffleId))
      } else {
        deleteUserRaffleJoinUseCase.execute(productId to raffleId).collect(LeaveRaffleCollector(this, raffleId))
      }
    }
    val product = state.product
    sendRaffleDetailPress(type = "join", index = index, ownerName = brand, productName = product?.name)
  }

  /**
   * Launched on viewModelScope instead of an intent. The login redirect still starts its own
   * intent. The callback reaches the collector as afterToggle, with id and name passed as position
   * and section.
   */
  fun toggleBrandWish(id: Int, name: String, isWish: Boolean, pageName: String, callback: () -> Unit): Job = viewModelScope.launch {
    if (!authPref.isLoggedIn()) {
      navigateLoginSignUp()
    } else {
      postBrandWishUseCase.execute(name to isWish).collect(ToggleBrandWishCollector(
        model = this@ProductRaffleDetailViewModel,
        wished = isWish,
        afterToggle = callback,
        screenName = pageName,
        position = id,
        section = name
      ))
    }
  }

  internal fun updateBrandFeedShortcutWish(wished: Boolean, counter: ProductBrandCounter?) {
    intent {
      // The intent object is invoked with the current intent scope, so its state change runs
      // inside this intent.
      UpdateBrandFeedShortcutWishIntent(wished = wished, counter = counter)(this)
    }
  }

  fun cacheProduct(product: Product) {
    // Saved directly, outside any intent or coroutine.
    cacheProductUseCase.save(product = product)
  }

  fun updateProductRaffleDetail(initialize: Boolean = false): Job = intent {
    // The initialize flag reaches the collector as isRefresh.
    getProductRaffleDetailUseCase.execute(productId).collect(UpdateProductRaffleDetailCollector(
      isRefresh = initialize,
      scope = this,
      model = this@ProductRaffleDetailViewModel,

    ))
  }
}

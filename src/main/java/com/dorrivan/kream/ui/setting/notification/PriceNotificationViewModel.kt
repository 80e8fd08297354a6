/*
 * Backs a screen listing the user's price notification settings, grouped under the product each
 * belongs to. Creating the view model starts a load that replaces the placeholder rows in State
 * with product and price rows, or with a single empty row when the user has no settings. The
 * navigation intents first save the matching product through ProductSaver, then post a side effect
 * that the screen handles. Only refresh writes State. Navigation only reads it, so navigating
 * before a load finishes finds only placeholders and saves nothing.
 */
package com.dorrivan.kream.ui.setting.notification

import com.dorrivan.kream.models.user.UserNotificationSetting
import com.dorrivan.kream.ui.base.BaseViewModel
import com.dorrivan.kream.ui.product.ProductDetailArgs
import com.dorrivan.kream.usecase.product.ProductSaver
import com.dorrivan.kream.usecase.user.GetPriceNotificationSettingsUseCase
import com.dorrivan.kream.util.fromThrowable
import com.dorrivan.kream.util.handleError
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

@HiltViewModel
class PriceNotificationViewModel @Inject constructor(
    private val cacheProductUseCase: ProductSaver,
    private val getPriceNotificationSettingsUseCase: GetPriceNotificationSettingsUseCase
) : BaseViewModel<PriceNotificationViewModel.State, PriceNotificationViewModel.SideEffect>() {

    init {
        refresh()
    }

    data class State(
        // Placeholder items shown until the settings are loaded
        val notificationUiModels: List<NotificationUiModel> = mutableListOf<NotificationUiModel>().apply {
            add(NotificationUiModel.LoadingProductUiModel)
            repeat(8) {
                add(NotificationUiModel.LoadingPriceUiModel)
            }
            add(NotificationUiModel.LoadingProductUiModel)
            repeat(8) {
                add(NotificationUiModel.LoadingPriceUiModel)
            }
        }
    )

    override fun initialState(): State
        = State()

    private fun cacheProductOfNotification(
        notifications: List<NotificationUiModel>,
        productId: Int
    ) {
        // Only product rows are searched. If no row has this id, for example while placeholders
        // are still shown, nothing is saved and the call does nothing.
        notifications.filterIsInstance<NotificationUiModel.ProductUiModel>()
            .firstOrNull { it.id == productId }
            ?.apply {
                cacheProductUseCase.save(product)
            }
    }

    fun navigateAddPriceNotification(productId: Int) = intent {
        // The product is saved before the side effect is posted, so saving is done before the
        // navigation event is emitted.
        cacheProductOfNotification(state.notificationUiModels, productId)
        postSideEffect(SideEffect.NavigateAddPriceNotification(productId))
    }

    fun navigateProductDetail(productId: Int) = intent {
        cacheProductOfNotification(state.notificationUiModels, productId)
        postSideEffect(
            SideEffect.NavigateProductDetail(
                ProductDetailArgs.DefaultArgs(
                    id = productId,
                    source = "priceNotification"
                )
            )
        )
    }

    fun refresh() = intent {
        getPriceNotificationSettingsUseCase
            .execute(Unit)
            .collect { result ->
                result.onSuccess { notificationSettings ->
                    val models = mutableListOf<NotificationUiModel>()
                    // An empty result gives a single EmptyUiModel row instead of product and price
                    // rows.
                    if (notificationSettings.isEmpty()) {
                        models.add(NotificationUiModel.EmptyUiModel)
                    } else {
                        // groupBy keeps the order in which each productId first appears. For
                        // example, settings for products 5, 7, 5 give product 5 with two price
                        // rows, then product 7 with one.
                        val groupNotificationSetting = notificationSettings
                            .groupBy(UserNotificationSetting::productId)
                        for (entry in groupNotificationSetting) {
                            val notificationSettingByProduct = entry.value
                            // The header comes from the group's first setting. If its product is
                            // null, the price rows are still added, just without a header.
                            val product = notificationSettingByProduct.first().product
                            product?.let { models.add(NotificationUiModel.ProductUiModel(it)) }
                            models.addAll(
                                notificationSettingByProduct.map { notificationSetting ->
                                    NotificationUiModel.map(notificationSetting, removable = false)
                                }
                            )
                        }
                    }
                    // The whole list is replaced at once, so the placeholders disappear in a
                    // single update, and each later success replaces the previous list.
                    reduce {
                        state.copy(notificationUiModels = models)
                    }
                }

                // On failure State is left unchanged, so the placeholders or the last loaded list
                // stay on screen.
                result.onFailure {
                    it.fromThrowable().handleError()
                }
            }
    }

    sealed interface SideEffect {
        data class NavigateProductDetail(
            val productDetailArgs: ProductDetailArgs
        ) : SideEffect

        data class NavigateAddPriceNotification(
            val productId: Int
        ) : SideEffect
    }
}

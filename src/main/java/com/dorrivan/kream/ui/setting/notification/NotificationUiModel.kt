/*
 * Describes the rows a notification screen can show as one sealed type: placeholder objects for
 * the empty and loading states, a product row and a price-notification row. ProductUiModel answers
 * ProductDetails members by delegating to the Product it wraps. The companion map turns a
 * UserNotificationSetting into a PriceUiModel, taking the option's display name and leaving
 * removability to the caller.
 */
package com.dorrivan.kream.ui.setting.notification

import androidx.compose.runtime.internal.StabilityInferred
import com.dorrivan.kream.models.product.Product
import com.dorrivan.kream.models.product.ProductDetails
import com.dorrivan.kream.models.user.NotificationPriceType
import com.dorrivan.kream.models.user.UserNotificationSetting

sealed interface NotificationUiModel {
    /** The price row under the name the separate list steps (the id filter, the removal reducer) give it. */
    typealias Price = PriceUiModel

    @StabilityInferred(parameters = 1)
    data object EmptyUiModel : NotificationUiModel

    @StabilityInferred(parameters = 1)
    data object LoadingProductUiModel : NotificationUiModel

    @StabilityInferred(parameters = 1)
    data object LoadingPriceUiModel : NotificationUiModel

    @StabilityInferred(parameters = 0)
    data class ProductUiModel(val product: Product) : NotificationUiModel,
        ProductDetails by product

    /**
     * One price-notification row. priceNotificationId is the setting's own id. price may be null
     * and is copied unchanged from the setting.
     */
    @StabilityInferred(parameters = 1)
    data class PriceUiModel(
        val priceNotificationId: Int,
        val productId: Int,
        val option: String,
        val priceType: NotificationPriceType,
        val price: Double?,
        val removable: Boolean
    ) : NotificationUiModel

    companion object {
        /**
         * removable is not read from the setting. For the same setting, passing false or true
         * gives two rows that differ only in that flag.
         */
        fun map(setting: UserNotificationSetting, removable: Boolean) = PriceUiModel(
            priceNotificationId = setting.id,
            productId = setting.productId,
            option = setting.productOption.displayName,
            priceType = setting.priceType,
            price = setting.price,
            removable = removable
        )
    }
}

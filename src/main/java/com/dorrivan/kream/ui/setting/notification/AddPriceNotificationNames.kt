package com.dorrivan.kream.ui.setting.notification

import com.dorrivan.kream.models.product.Product
import com.dorrivan.kream.models.user.NotificationPriceType

// The names under which the price alert page's separate collectors (register, delete, delete all, the list)
// read the view model, its state and the rows.

internal fun AddPriceNotificationViewModel.setPendingRegistration(value: Boolean) {
    pendingRegistration = value
}

internal val AddPriceNotificationViewModel.State.priceTypeOrDefault: NotificationPriceType get() = priceType

internal val AddPriceNotificationViewModel.State.productOrNull: Product? get() = product

internal val AddPriceNotificationViewModel.State.desiredPriceOrDefault: Double? get() = desiredPrice

internal val NotificationUiModel.PriceUiModel.id: Int get() = priceNotificationId

/** The rows' mapper (NotificationUiModel.map) under the name the collectors call it by. */
internal val NotificationUiModel.Companion.mapper: NotificationUiModel.Companion get() = this

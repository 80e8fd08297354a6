/*
 * Registers a price notification from the current Orbit state. It reads the product id, option and
 * desired price, then checks the notification channel. If the channel is enabled, it posts a
 * progress bar, builds the request parameter and collects the post use case's flow. The collector
 * is built from the same values the request used.
 */
package com.dorrivan.kream.ui.setting.notification

import androidx.core.app.NotificationManagerCompat
import com.dorrivan.kream.notification.ChannelInfo
import com.dorrivan.kream.notification.isChannelEnabled
import com.dorrivan.kream.services.user.PriceNotificationSettingsParam
import com.dorrivan.kream.ui.setting.notification.AddPriceNotificationViewModel.SideEffect
import com.dorrivan.kream.ui.setting.notification.AddPriceNotificationViewModel.State
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

// 가격 알림 설정을 등록한다. 알림 채널이 꺼져 있으면 채널 안내만 보낸다.
class RegisterNotificationLambda(
    private val compat: NotificationManagerCompat,
    private val viewModel: AddPriceNotificationViewModel
) {
    suspend operator fun invoke(simple: SimpleSyntax<State, SideEffect>) = with(simple) {
        // 1. param들 가져온다.
        val productId = state.productOrNull?.id ?: return@with
        // Each of these lookups returns from with on null, so nothing is posted, no progress bar
        // appears and no request is made.
        val productOption = state.productOrNull?.productOption ?: return@with
        val desiredPrice = state.desiredPriceOrDefault ?: return@with
        // 2. ChannelId 정한다.
        val key = ChannelInfo.PriceNotificationSetting
        val channelId = key.value

        // The channel check runs before the progress bar is posted, so a disabled channel produces
        // only the snackbar side effect carrying that channel id.
        if (!compat.isChannelEnabled(channelId)) {
            postSideEffect(SideEffect.ShowSystemNotificationChannelSnackBar(channelId))
            return@with
        }
        //3. ShowProgressBar
        postSideEffect(SideEffect.ShowProgressBar(true))
        //4. PriceNotificationSettingsParam
        val param = PriceNotificationSettingsParam(
            productId,
            productOption.key,
            state.priceTypeOrDefault.name.lowercase(),
            desiredPrice
        )

        //5. PostPriceNotificationSettingsUseCase
        viewModel.postPriceNotificationSettingsUseCase(param).collect(
            RegisterNotificationCollector(simple, viewModel, desiredPrice, productId, productOption)
        )

    }

}

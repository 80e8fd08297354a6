package com.dorrivan.kream.ui.setting.notification

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import app.ui.binding.ComposeViewBinding
import com.dorrivan.kream.R
import com.dorrivan.kream.notification.getNotificationManager
import com.dorrivan.kream.notification.showCopyableSnackbar
import com.dorrivan.kream.ui.theme.KreamTheme
import com.dorrivan.kream.util.navigateIfPossible
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import org.orbitmvi.orbit.viewmodel.observe

/**
 * The push notification settings, the page the settings hub opens (SettingNavDirections.toNotificationSetting).
 * Written from its callers: Hilt_NotificationSettingFragment and NotificationSettingFragmentComponent,
 * ComposableSingletonsNotificationSettingFragmentKt (its content is NotificationSettingScreen, which
 * draws NotificationSettingViewModel's switches) and the view model's side effects: turning a trade
 * notification off asks first, a marketing, app push or e-mail change shows its dated message, a switch
 * whose system channel is off shows the channel's snackbar. The price alerts' row posts
 * NavigatePriceNotifications, which opens the price alerts (PriceNotificationFragment).
 */
@AndroidEntryPoint
class NotificationSettingFragment :
    Hilt_NotificationSettingFragment<ComposeViewBinding>(ComposeViewBinding::inflate) {
    override val pageName: String
        get() = "NotificationSetting"

    override val isUsingBinding: Boolean
        get() = true

    private val viewModel: NotificationSettingViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolbarBinding.toolbar.apply {
            setTitle(R.string.nav_푸시알림관리)
            setNavigationIcon(R.drawable.ic_arrow_back)
        }
        binding.composeView.setContent {
            KreamTheme(content = ComposableSingletonsNotificationSettingFragmentKt.notificationSettingContent)
        }
        viewModel.observe(viewLifecycleOwner, sideEffect = ::handleSideEffect)
    }

    private fun handleSideEffect(sideEffect: NotificationSideEffect) {
        when (sideEffect) {
            is NotificationSideEffect.ShowTradeNotificationOffAlert ->
                MaterialAlertDialogBuilder(requireContext())
                    .setMessage(R.string.trade_notification_off_message)
                    .setPositiveButton(R.string.confirm) { _, _ -> sideEffect.alertAction(true) }
                    .setNegativeButton(R.string.cancel) { _, _ -> sideEffect.alertAction(false) }
                    .setOnCancelListener { sideEffect.alertAction(false) }
                    .show()
            is NotificationSideEffect.AllowMarketingPreferencesUpdated ->
                Snackbar.make(requireView(), sideEffect.preferences_message, Snackbar.LENGTH_LONG).show()
            is NotificationSideEffect.ShowSystemNotificationChannelSnackBar ->
                showCopyableSnackbar(requireContext().getNotificationManager(), requireView(), sideEffect.channelId)
            NotificationSideEffect.NavigatePriceNotifications -> findNavController().navigateIfPossible(
                ActionOnlyNavDirections(R.id.action_notificationSettingFragment_to_priceNotificationsFragment)
            )
        }
    }
}

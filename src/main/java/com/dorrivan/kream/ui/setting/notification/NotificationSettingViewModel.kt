/*
 * Orbit view model behind the notification settings screen. It builds the row list from the
 * app-wide user held by KreamApp, rebuilds it whenever userFlow emits a non-null user, and fetches
 * the user first if none is loaded. Toggling a switch flips that row at once and shows progress,
 * then sends the row's partial UserPreferences through patchMeUseCase. On success it stores the
 * returned user and may post a dated confirmation; on failure it rebuilds the rows from the stored
 * user, which restores the previous switch value and hides progress.
 */
package com.dorrivan.kream.ui.setting.notification

import androidx.compose.runtime.Stable
import androidx.lifecycle.viewModelScope
import analytics.EventTracker
import com.dorrivan.kream.KreamApp
import com.dorrivan.kream.R
import com.dorrivan.kream.models.user.User
import com.dorrivan.kream.models.user.UserPreferences
import com.dorrivan.kream.models.user.UserUpdateParam
import com.dorrivan.kream.notification.ChannelInfo
import com.dorrivan.kream.notification.getNotificationManager
import com.dorrivan.kream.notification.isChannelEnabled
import com.dorrivan.kream.ui.base.BaseViewModel
import com.dorrivan.kream.usecase.profile.GetMeUseCase
import com.dorrivan.kream.usecase.profile.PatchMeUseCase
import com.dorrivan.kream.util.formatDate
import com.dorrivan.kream.util.fromThrowable
import com.dorrivan.kream.util.getString2
import com.dorrivan.kream.util.getStringFormat
import com.dorrivan.kream.util.handleError
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Date
import javax.inject.Inject
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * EventTracker is delegated to the injected tracker, so its methods can be called directly on this
 * view model.
 */
@HiltViewModel
class NotificationSettingViewModel @Inject constructor(
    private val getMeUseCase: GetMeUseCase,
    private val patchMeUseCase: PatchMeUseCase,
    private val eventTracker: EventTracker
) : BaseViewModel<NotificationSettingState, NotificationSideEffect>(), EventTracker by eventTracker {

    override fun initialState(): NotificationSettingState {
        // Built at once from the cached user; while that user is null, createUiModels returns an
        // empty list, so the screen starts with no rows.
        return NotificationSettingState(models = createUiModels(KreamApp.instance.user), showLoadingProgress = false)
    }

    init {
        // With no cached user, fetch one; the collector below skips null emissions through
        // filterNotNull.
        if (KreamApp.instance.user == null) {
            updateMe()
        }
        // Rebuild the items whenever the signed-in user changes
        viewModelScope.launch {
            // Runs for the view model's lifetime; each non-null user replaces the whole list and
            // clears the progress flag through refreshUiModels.
            KreamApp.instance.userFlow.filterNotNull().collect {
                refreshUiModels(it)
            }
        }
    }

    private fun updateMe() = intent {
        // Only success is handled here; a failed fetch leaves the cached user unchanged.
        getMeUseCase.execute(Unit).collect {
            it.onSuccess {result->
                KreamApp.instance.updateMe(result)
            }
        }
    }

    /**
     * Held as a val so the same lambda instance is passed to composables on every recomposition.
     */
    @Stable
    val onClickSwitchItem: (NotificationItem.SwitchItem, Boolean) -> Unit = { notificationItem, isChecked ->
        intent {
            reduce {
                state.copy(models = state.models.map {
                    // Rows are matched with data-class equality on all fields, so only the tapped
                    // row flips; all other rows are kept as they are.
                    if (it is NotificationItem.SwitchItem && it == notificationItem) it.copy(isChecked = isChecked) else it
                }.toImmutableList(), showLoadingProgress = true)
            }
            if (isChecked) {
                notificationItem.channelInfo?.let {
                    // The system channel check runs before sending, so a snackbar can appear even
                    // though the preference is still saved.
                    checkSystemNotificationChannel(it)
                }
                // When onUpdate is null the param is null and updatePreferences returns without
                // sending anything.
                updatePreferences(notificationItem.onUpdate?.invoke(true))
            } else {
                // Trade notifications ask for confirmation first; cancelling restores the switches
                if (notificationItem.showTradeNotificationOffAlert)
                    // The callback runs later from the UI: true sends the off value, and false
                    // rebuilds from the stored user, so the switch the UI already unchecked goes
                    // back to its saved state.
                    postSideEffect(NotificationSideEffect.ShowTradeNotificationOffAlert(alertAction = {
                        if (it) {
                            updatePreferences(notificationItem.onUpdate?.invoke(false))
                        } else {
                            refreshUiModels(KreamApp.instance.user)
                        }
                    }))
                else{
                    updatePreferences(notificationItem.onUpdate?.invoke(false))
                }
            }
        }
    }
    @Stable
    val onClickArrowItem: (NotificationItem.ArrowItem) -> Unit = { arrowItem ->
        intent {
            // Arrow rows carry their own preset side effect, which is forwarded unchanged.
            postSideEffect(arrowItem.sideEffect)
        }
    }

    private fun checkSystemNotificationChannel(channelInfo: ChannelInfo) {
        // channelInfo.value is used as the Android channel id for both the check and the snackbar.
        val channelId = channelInfo.value
        // The snackbar is posted only when isChannelEnabled returns false for this id.
        if (!getNotificationManager(KreamApp.instance).isChannelEnabled(channelId)) {
            intent {
                postSideEffect(NotificationSideEffect.ShowSystemNotificationChannelSnackBar(channelId))
            }
        }
    }

    private fun createUiModels(user: User?): ImmutableList<NotificationItem> {

        // A null user or null preferences yields an empty list.
        val userPreferences = user?.preferences ?: return emptyList<NotificationItem>().toImmutableList()

        // The count is shown only when it is positive: for example, 3 gives
        // price_notification_set_count formatted with 3, while null, 0 or a negative value all
        // show the unregistered text.
        val userPriceNotificationSettingCount = user.priceNotificationSettingsCount?.takeIf { it > 0 }?.let {
            getStringFormat(R.string.price_notification_set_count, it)
        } ?: getString2(R.string.unregistered)

        // Fixed order: trade header, five trade switches (only the bid and ask value-change
        // switches ask for confirmation before turning off), the price-notification arrow row, a
        // spacer, the community header with four social switches, a spacer, then the receive
        // header with marketing, app push and e-mail switches. A null preference is shown as
        // unchecked, and each onUpdate sets only its own named field. The app push and e-mail
        // switches have no channelInfo, so turning them on skips the system channel check.
        return listOf(
            NotificationItem.HeaderItem(R.string.trade_push_notification),
            NotificationItem.SwitchItem(
                title = ChannelInfo.NotifyBidValueChange.title,
                description = ChannelInfo.NotifyBidValueChange.description,
                channelInfo = ChannelInfo.NotifyBidValueChange,
                isChecked = userPreferences.bidValueChange ?: false,
                showTradeNotificationOffAlert = true,
                onUpdate = {
                    UserPreferences(bidValueChange = it)
                }
            ),
            NotificationItem.SwitchItem(
                title = ChannelInfo.NotifyAskValueChange.title,
                description = ChannelInfo.NotifyAskValueChange.description,
                channelInfo = ChannelInfo.NotifyAskValueChange,
                isChecked = userPreferences.askValueChange ?: false,
                showTradeNotificationOffAlert = true,
                onUpdate = {
                    UserPreferences(askValueChange = it)
                }),
            NotificationItem.SwitchItem(
                title = ChannelInfo.NotifyBidMarketPrice.title,
                description = ChannelInfo.NotifyBidMarketPrice.description,
                channelInfo = ChannelInfo.NotifyBidMarketPrice,
                isChecked = userPreferences.bidMarketPrice ?: false,
                showTradeNotificationOffAlert = false,
                onUpdate = {
                    UserPreferences(bidMarketPrice = it)
                }),
            NotificationItem.SwitchItem(
                title = ChannelInfo.NotifyAskMarketPrice.title,
                description = ChannelInfo.NotifyAskMarketPrice.description,
                channelInfo = ChannelInfo.NotifyAskMarketPrice,
                isChecked = userPreferences.askMarketPrice ?: false,
                showTradeNotificationOffAlert = false,
                onUpdate = {
                    UserPreferences(askMarketPrice = it)
                }),
            NotificationItem.SwitchItem(
                title = ChannelInfo.NotifyWishValueChange.title,
                description = ChannelInfo.NotifyWishValueChange.description,
                channelInfo = ChannelInfo.NotifyWishValueChange,
                isChecked = userPreferences.wishValueChange ?: false,
                showTradeNotificationOffAlert = false,
                onUpdate = {
                    UserPreferences(wishValueChange = it)
                }),
            NotificationItem.ArrowItem(
                title = ChannelInfo.PriceNotificationSetting.title,
                description = ChannelInfo.PriceNotificationSetting.description,
                subtitle = userPriceNotificationSettingCount,
                sideEffect = NotificationSideEffect.NavigatePriceNotifications
            ),

            NotificationItem.SpaceItem,
            NotificationItem.HeaderItem(R.string.community_push_notification),
            NotificationItem.SwitchItem(
                title = ChannelInfo.NotifySocialFollower.title,
                description = ChannelInfo.NotifySocialFollower.description,
                channelInfo = ChannelInfo.NotifySocialFollower,
                isChecked = userPreferences.socialFollower ?: false,
                showTradeNotificationOffAlert = false,
                onUpdate = {
                    UserPreferences(socialFollower = it)
                }),
            NotificationItem.SwitchItem(
                title = ChannelInfo.NotifySocialReaction.title,
                description = ChannelInfo.NotifySocialReaction.description,
                channelInfo = ChannelInfo.NotifySocialReaction,
                isChecked = userPreferences.socialReaction ?: false,
                showTradeNotificationOffAlert = false,
                onUpdate = {
                    UserPreferences(socialReaction = it)
                }),
            NotificationItem.SwitchItem(
                title = ChannelInfo.NotifySocialMention.title,
                description = ChannelInfo.NotifySocialMention.description,
                channelInfo = ChannelInfo.NotifySocialMention,
                isChecked = userPreferences.socialMention ?: false,
                showTradeNotificationOffAlert = false,
                onUpdate = {
                    UserPreferences(socialMention = it)
                }),
            NotificationItem.SwitchItem(
                title = ChannelInfo.NotifySocialComment.title,
                description = ChannelInfo.NotifySocialComment.description,
                channelInfo = ChannelInfo.NotifySocialComment,
                isChecked = userPreferences.socialComment ?: false,
                showTradeNotificationOffAlert = false,
                onUpdate = {
                    UserPreferences(socialComment = it)
                }),

            NotificationItem.SpaceItem,
            NotificationItem.HeaderItem(R.string.receive_notification),
            NotificationItem.SwitchItem(
                title = R.string.allow_marketing_push,
                description = null,
                channelInfo = ChannelInfo.AllowMarketing,
                isChecked = userPreferences.allowMarketing ?: false,
                showTradeNotificationOffAlert = false,
                onUpdate = {
                    UserPreferences(allowMarketing = it)
                }),
            NotificationItem.SwitchItem(
                title = R.string.notification_on,
                description = null,
                channelInfo = null,
                isChecked = userPreferences.appPush ?: false,
                showTradeNotificationOffAlert = false,
                onUpdate = {
                    UserPreferences(appPush = it)
                }),
            NotificationItem.SwitchItem(
                title = R.string.e_mail_notification,
                description = null,
                channelInfo = null,
                isChecked = userPreferences.emailPush ?: false,
                showTradeNotificationOffAlert = false,
                onUpdate = {
                    UserPreferences(emailPush = it)
                }),
        ).toImmutableList()
    }

    /**
     * Discards any change the UI has not saved and clears progress; passing a null user empties
     * the list.
     */
    private fun refreshUiModels(user: User?) = intent {
        reduce { state.copy(showLoadingProgress = false, models = createUiModels(user)) }
    }

    fun updatePreferences(param: UserPreferences?) = intent {
        // A null param means the row has no onUpdate; nothing is sent and no state changes.
        if (param == null) return@intent
        val currentUser = KreamApp.instance.user
        // Without a cached user the change is dropped. The rows are rebuilt from that null user,
        // which empties the list, and a fetch of the user is started.
        if (currentUser == null) {
            refreshUiModels(KreamApp.instance.user)
            updateMe()
            return@intent
        }
        // Only the changed field is sent, together with the current user's email.
        patchMeUseCase.execute(UserUpdateParam(preferences = param, email = currentUser.email))
            .collect {
                it.onSuccess { result->
                    intent {
                        // Progress is cleared first so it hides even when no message follows.
                        reduce { state.copy(showLoadingProgress = false) }
                    }
                    // Only the marketing, app push and e-mail switches report the change with a dated message
                    val userPreferenceMessage = when {
                        param.allowMarketing != null -> param.allowMarketing!!.let {K_AdsInfo ->
                            val allowMessage = getString2(R.string.marketing_notification)
                            val statusMessage =  if (K_AdsInfo) getString2(R.string.on) else getString2(R.string.off)
                            "$allowMessage $statusMessage"
                        }
                        param.appPush != null -> param.appPush!!.let { K_AdsInfo ->
                            val allowMessage = getString2(R.string.notification_on)
                            val statusMessage =  if (K_AdsInfo) getString2(R.string.on) else getString2(R.string.off)
                            "$allowMessage $statusMessage"
                        }
                        param.emailPush != null -> param.emailPush!!.let { K_AdsInfo ->
                            val allowMessage = getString2(R.string.e_mail_notification)
                            val statusMessage =  if (K_AdsInfo) getString2(R.string.on) else getString2(R.string.off)
                            "$allowMessage $statusMessage"
                        }
                        else -> null
                    }
                    if (userPreferenceMessage != null) {
                        // Today's date, formatted with "." as the separator, is placed in the
                        // updated_date string; the status text then follows on a new line inside
                        // parentheses.
                        val formattedDate = KreamApp.instance.getString(R.string.updated_date, Date().formatDate("."))
                        val bottomString = formattedDate + "\n" + "($userPreferenceMessage)"
                        postSideEffect(NotificationSideEffect.AllowMarketingPreferencesUpdated(bottomString))
                    }
                    // The returned user is stored before the sent preferences are passed to
                    // setUserPreferences.
                    KreamApp.instance.updateMe(result)
                    setUserPreferences(param)
                }.onFailure {
                    handleError(it.fromThrowable())
                    // After the error is reported, rebuilding from the unchanged stored user turns
                    // the switch back and hides progress.
                    refreshUiModels(KreamApp.instance.user)
                }
            }
    }
}

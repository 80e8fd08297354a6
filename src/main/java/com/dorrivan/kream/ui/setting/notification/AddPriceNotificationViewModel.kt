/*
 * Backs a screen where the user sets price alerts for one product. It loads the product for a
 * chosen option, keeps the entered desired price and price type, and lists the product's existing
 * alerts. State lives in an Orbit container: each public action runs as an intent that reads the
 * current state, collects a use case flow, and on success reduces state and posts side effects for
 * the view, such as the progress bar, toasts, a text reset and a snackbar. The product id and the
 * starting option come from navigation arguments in the SavedStateHandle; the option can change
 * later through updateSize and the reloads. Successful register and delete calls set
 * pendingRegistration, which nothing here clears.
 */
package com.dorrivan.kream.ui.setting.notification

import android.os.Bundle
import androidx.core.app.NotificationManagerCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import analytics.EventTracker
import com.dorrivan.kream.models.product.Product
import com.dorrivan.kream.models.product.ProductOption
import com.dorrivan.kream.models.user.NotificationPriceType
import com.dorrivan.kream.services.user.PriceNotificationSettingsParam
import com.dorrivan.kream.ui.base.BaseViewModel
import com.dorrivan.kream.usecase.product.GetProductUseCase
import com.dorrivan.kream.usecase.product.ProductQuery
import com.dorrivan.kream.usecase.product.RequestOption
import com.dorrivan.kream.usecase.user.DeletePriceNotificationSettingsUseCase
import com.dorrivan.kream.usecase.user.DeleteProductPriceNotificationSettingsUseCase
import com.dorrivan.kream.usecase.user.GetProductPriceNotificationSettingsUseCase
import com.dorrivan.kream.usecase.user.PostPriceNotificationSettingsUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * Implements EventTracker by forwarding every member to the injected tracker. Each use case is
 * called through execute and collected as a flow whose values are checked with isSuccess.
 */
@HiltViewModel
class AddPriceNotificationViewModel @Inject constructor(
    private val getProductUseCase: GetProductUseCase,
    private val postPriceNotificationSettingsUseCase: PostPriceNotificationSettingsUseCase,
    private val getProductPriceNotificationSettingsUseCase: GetProductPriceNotificationSettingsUseCase,
    private val deletePriceNotificationSettingsUseCase: DeletePriceNotificationSettingsUseCase,
    private val deleteProductPriceNotificationSettingsUseCase: DeleteProductPriceNotificationSettingsUseCase,
    savedStateHandle: SavedStateHandle,
    eventTracker: EventTracker
) : BaseViewModel<AddPriceNotificationViewModel.State, AddPriceNotificationViewModel.SideEffect>(),
    EventTracker by eventTracker {
    /**
     * A null desiredPrice means no price has been entered, and registerNotification refuses to run
     * then. Every change builds a new State through copy, and priceNotifications is replaced as a
     * whole list rather than mutated.
     */
    data class State(
        val priceType: NotificationPriceType = NotificationPriceType.Bid,
        val desiredPrice: Double? = null,
        val product: Product? = null,
        val priceNotifications: List<NotificationUiModel.PriceUiModel> = listOf()
    ) {
        /**
         * The last sale price and its change stay null until the loaded product has an option, so
         * an unselected size shows no price.
         */
        val productPrice = product?.takeIf { it.productOption != null }?.lastSalePrice
        /**
         * Both derived values are plain vals computed when a State is constructed, so they follow
         * the product only because every change goes through copy.
         */
        val productFee = product?.takeIf { it.productOption != null }?.changePrice
    }

    /**
     * For each network action, ShowProgressBar(true) is paired with ShowProgressBar(false) on both
     * the success and the failure branch.
     */
    sealed interface SideEffect {
        data class ShowRegisteredToast(
            val priceType: NotificationPriceType,
            val price: Double,
            val productId: Int,
            val option: ProductOption
        ) : SideEffect

        data class ShowProgressBar(val visible: Boolean) : SideEffect
        data class ShowSizeSelectDialog(val bundle: Bundle) : SideEffect
        data object ResetPriceText : SideEffect
        /**
         * registerNotification posts this when the app's notifications are disabled at the system
         * level.
         */
        data class ShowSystemNotificationChannelSnackBar(val channelId: String) : SideEffect
    }

    /**
     * Starts false and is only ever set to true here, after a successful register, single delete
     * or delete-all. It is public, so code outside this class can read or reset it.
     */
    var pendingRegistration = false
    /**
     * Supplies productId to every use case call, while its option is read only by the first load
     * in init.
     */
    private val savedArgs: AddPriceNotificationFragmentArgs =
        AddPriceNotificationFragmentArgs.fromSavedStateHandle(savedStateHandle)

    init {
        // The first load asks with useOtherOption true, while every later reload leaves it false.
        loadProductWithDefaults(savedArgs.option, true)
        viewModelScope.launch {
            // Each emission replaces the whole list with the mapped settings, including rows that
            // were added or removed locally before it arrived.
            getProductPriceNotificationSettingsUseCase.execute(savedArgs.productId)
                .collect {
                    when {
                        it.isSuccess -> intent {
                            // A success with null data and any non-success result both leave an
                            // empty list, never a stale one. Rows of this screen can be removed.
                            reduce { state.copy(priceNotifications = it.getOrNull()?.map { setting -> NotificationUiModel.map(setting, true) } ?: emptyList()) }
                        }
                        else -> intent {
                            reduce { state.copy(priceNotifications = emptyList()) }
                        }
                    }
                }
        }
    }

    /**
     * Each call starts a new coroutine without cancelling earlier ones, so two quick calls each
     * set product when their load succeeds. A failed load leaves the previous product in place,
     * while a success with null data clears it. The option is passed on as given, null included.
     */
    fun loadProductWithDefaults(option: String?, useOtherOption: Boolean = false) {
        viewModelScope.launch {
            getProductUseCase.execute(
                ProductQuery(savedArgs.productId, option) to RequestOption(
                    false,
                    useOtherOption
                )
            ).collect {
                when {
                    it.isSuccess -> intent {
                        reduce { state.copy(product = it.getOrNull()) }
                    }
                    else -> return@collect
                }
            }
        }
    }

    override fun initialState(): State = State()

    /**
     * Intents
     */

    fun changePriceType(newPriceType: NotificationPriceType) = intent {
        reduce { state.copy(priceType = newPriceType) }
    }

    fun updatePrice(newPrice: Double?) = intent {
        reduce { state.copy(desiredPrice = newPrice) }
    }

    /**
     * With no desiredPrice, this throws before any request is made. When notifications are
     * disabled, the request is skipped and only the snackbar is posted. The request sends the
     * option key, or an empty string when no option is loaded, and the price type name in
     * lowercase, so Bid becomes "bid".
     */
    fun registerNotification(notificationManager: NotificationManagerCompat) = intent {
        if (state.desiredPrice == null) throw IllegalStateException("should select desiredPrice")
        val areNotificationsEnabled = notificationManager.areNotificationsEnabled()
        if (areNotificationsEnabled) {
            postSideEffect(AddPriceNotificationViewModel.SideEffect.ShowProgressBar(true))
            postPriceNotificationSettingsUseCase.execute(PriceNotificationSettingsParam(
                savedArgs.productId,
                state.product?.productOption?.key.orEmpty(),
                state.priceType.name.lowercase(),
                state.desiredPrice
            )).collect {
                when {
                    it.isSuccess -> {
                        postSideEffect(AddPriceNotificationViewModel.SideEffect.ShowProgressBar(false))
                        // The new alert heads the product's list; the back press hands the count on.
                        pendingRegistration = true
                        // This branch is reached only on success, so getOrThrow returns the posted
                        // setting, which is mapped with true like the rows loaded in init.
                        reduce { state.copy(priceNotifications = listOf(NotificationUiModel.map(it.getOrThrow(), true)) + state.priceNotifications) }
                        // Posted before the reduce below so the toast carries the price that was
                        // just registered, not the cleared null. It is only shown when the loaded
                        // product has an option.
                        state.product?.productOption?.let { option ->
                            postSideEffect(
                                AddPriceNotificationViewModel.SideEffect.ShowRegisteredToast(
                                    state.priceType, state.desiredPrice!!, savedArgs.productId, option
                                )
                            )
                        }
                        // Keeps the same size selection. The reload is launched and not awaited,
                        // so the reset below does not wait for it.
                        loadProductWithDefaults(state.product?.productOption?.key)
                        // desiredPrice is cleared in state and ResetPriceText tells the view to
                        // clear its input, so the two agree. priceType is kept for the next alert.
                        reduce { state.copy(
                            desiredPrice = null,
                        ) }
                        postSideEffect(AddPriceNotificationViewModel.SideEffect.ResetPriceText)
                    }

                    else -> {
                        postSideEffect(AddPriceNotificationViewModel.SideEffect.ShowProgressBar(false))
                        // A failed request keeps desiredPrice and the list as they were, so the
                        // same price can be sent again.
                        return@collect
                    }
                }
            }
        } else {
            postSideEffect(
                AddPriceNotificationViewModel.SideEffect.ShowSystemNotificationChannelSnackBar(
                    "E90001"
                )
            )
            return@intent
        }
    }

    /**
     * A size change reloads with useOtherOption false and keeps desiredPrice, priceType and the
     * list.
     */
    fun updateSize(newSize: String?) {
        loadProductWithDefaults(newSize)
    }

    /** The register use case's flow, as the separate register step calls it. */
    internal fun postPriceNotificationSettingsUseCase(param: PriceNotificationSettingsParam) =
        postPriceNotificationSettingsUseCase.execute(param)

    /** clearContent for the separate collectors, which hand in their intent's syntax. */
    internal suspend fun clearContentFor(context: SimpleSyntax<State, SideEffect>) = context.clearContent()

    /**
     * Resets the entered price and the product but leaves priceType and priceNotifications alone.
     * The reload runs in its own coroutine and is not awaited, so product can stay null until that
     * load succeeds.
     */
    private suspend fun SimpleSyntax<State, SideEffect>.clearContent() {
        loadProductWithDefaults(null)
        postSideEffect(AddPriceNotificationViewModel.SideEffect.ResetPriceText)
        reduce {
            state.copy(
                desiredPrice = null,
                product = null
            )
        }
    }

    // The dialog's arguments are built by ShowSizeSelectDialogLambda from the loaded product.
    fun showSizeSelectDialog() = intent {
        ShowSizeSelectDialogLambda()(this)
    }

    /**
     * On success, every row with a matching id is removed, and an id that is not in the list
     * leaves it unchanged. On failure, the list stays as it was.
     */
    fun deleteNotification(priceNotificationId: Int) = intent {
        postSideEffect(AddPriceNotificationViewModel.SideEffect.ShowProgressBar(true))
        deletePriceNotificationSettingsUseCase.execute(priceNotificationId).collect {
            when {
                it.isSuccess -> {
                    postSideEffect(AddPriceNotificationViewModel.SideEffect.ShowProgressBar(false))
                    // The deleted alert leaves the list.
                    pendingRegistration = true
                    reduce { state.copy(priceNotifications = state.priceNotifications.filter { row -> row.priceNotificationId != priceNotificationId }) }
                    // Reloads with the currently selected option, keeping any size chosen through
                    // updateSize.
                    loadProductWithDefaults(state.product?.productOption?.key)
                }

                else -> {
                    postSideEffect(AddPriceNotificationViewModel.SideEffect.ShowProgressBar(false))
                    return@collect
                }
            }
        }
    }

    /**
     * Unlike a single delete, success also runs clearContent, which drops the selected size by
     * reloading with no option and clears the entered price.
     */
    fun deleteAllNotification() = intent {
        postSideEffect(AddPriceNotificationViewModel.SideEffect.ShowProgressBar(true))
        deleteProductPriceNotificationSettingsUseCase.execute(savedArgs.productId)
            .collect {
                when {
                    it.isSuccess -> {
                        postSideEffect(AddPriceNotificationViewModel.SideEffect.ShowProgressBar(false))
                        // The product's alerts are all gone.
                        pendingRegistration = true
                        reduce { state.copy(priceNotifications = emptyList()) }
                        clearContent()
                    }

                    else -> {
                        postSideEffect(
                            AddPriceNotificationViewModel.SideEffect.ShowProgressBar(
                                false
                            )
                        )
                        return@collect
                    }
                }
            }
    }
}

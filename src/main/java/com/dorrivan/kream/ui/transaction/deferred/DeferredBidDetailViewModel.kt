/*
 * Holds the state of a deferred-bid detail screen and turns user actions into one-shot Orbit
 * effects for the view. Image URLs come from the navigation arguments, while the flag and term
 * checkbox are set later through the update methods. The confirm dialog and the bid request both
 * depend on that flag having been set first.
 */
package com.dorrivan.kream.ui.transaction.deferred

import androidx.lifecycle.SavedStateHandle
import com.dorrivan.kream.models.market.BidDetail
import com.dorrivan.kream.ui.base.BaseViewModel
import com.dorrivan.kream.usecase.market.PostBidActionUseCase
import com.dorrivan.kream.util.fromThrowable
import com.dorrivan.kream.util.handleError
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

@HiltViewModel
class DeferredBidDetailViewModel @Inject constructor(
    private val postBidActionUseCase: PostBidActionUseCase,
    savedStateHandle: SavedStateHandle
) : BaseViewModel<DeferredBidDetailState, DeferredBidEffect>() {
    /**
     * Navigation arguments are read once; args.id is later sent with the bid action.
     */
    private val args = DeferredBidDetailFragmentArgs.fromSavedStateHandle(savedStateHandle)

    /**
     * A null image list becomes empty, so navigateImageViewer posts nothing.
     */
    override fun initialState() = DeferredBidDetailState(
        buyProductFlag = null,
        isTermChecked = false,
        imageUrls = args.deferredProductAuthentication.imageUrls ?: emptyList()
    )

    fun navigateImageViewer(position: Int) {
        // State is read before launching the intent, so with no images no effect is posted and
        // position is never checked.
        if (state.imageUrls.isNotEmpty()) intent {
            postSideEffect(
                DeferredBidEffect.NavigateImageViewer(
                    state.imageUrls,
                    position
                )
            )
        }
    }

    fun onClickConfirm() = intent {
        // Until updateBuyProductFlag has run, the click does nothing.
        state.buyProductFlag?.let {
            postSideEffect(
                DeferredBidEffect.ShowConfirmDialog(
                    it.alertTitle,
                    it.alertMessage,
                    it.alertButtonText
                )
            )
        }
    }

    fun confirmBid() = intent {
        // With no flag or no action, nothing is sent and the buttons are re-enabled at once.
        state.buyProductFlag?.deferredBidAction?.let {
            postBidActionUseCase.execute(args.id to it.value)
                .collect { result: Result<BidDetail> ->
                    result.onSuccess {
                        postSideEffect(DeferredBidEffect.NavigateBack)
                    }.onFailure {
                        // The handler may receive a null body; it launches a separate intent to
                        // post effects and returns true only for code 9999, so a null body
                        // re-enables the buttons.
                        it.fromThrowable().handleError(
                            errorHandler = { body ->
                                when (body?.code) {
                                    // Error code 9999: show the server message and leave the screen
                                    9999 -> intent {
                                        postSideEffect(DeferredBidEffect.ShowToast(body.message))
                                        postSideEffect(DeferredBidEffect.NavigateBack)
                                    }.let { true }
                                    else -> intent {
                                        postSideEffect(DeferredBidEffect.UpdateButtonsEnabled(true))
                                    }.let { false }
                                }
                            }
                        )
                    }
                }
        } ?: postSideEffect(DeferredBidEffect.UpdateButtonsEnabled(true))
    }

    /**
     * Replaces the whole flag that onClickConfirm and confirmBid read.
     */
    fun updateBuyProductFlag(buyProductFlag: BuyProductFlag) = intent {
        reduce { state.copy(buyProductFlag = buyProductFlag) }
    }

    fun updateTermChecked(isChecked: Boolean) = intent {
        reduce { state.copy(isTermChecked = isChecked) }
    }
}

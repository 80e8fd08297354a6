/*
 * Picks which buy screen to open from the navigation arguments in SavedStateHandle, and emits that
 * choice as an Orbit side effect. The state type is Unit, so navigate() does all the work. It
 * checks the bid id first, then the option and sales category, then the transaction type, and
 * falls back to the event review screen.
 */
package com.dorrivan.kream.ui.trade.buy.entry

import androidx.lifecycle.SavedStateHandle
import app.market.model.BuyTypes
import com.dorrivan.kream.models.market.PreviewBid
import com.dorrivan.kream.models.market.TransactionType
import com.dorrivan.kream.models.product.SalesCategory
import com.dorrivan.kream.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect

/**
 * Hilt supplies the SavedStateHandle, and the arguments are parsed from it once.
 */
@HiltViewModel
class BuyProductEntryViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle
) : BaseViewModel<Unit, BuyEntryNavigation>() {

    // BaseViewModel
    override fun initialState(): Unit
        = onInitialize()

    open fun onInitialize() {}
    // END OF BASE VIEWMODEL

    fun navigate() = intent {
        // Any bid id other than -1 overrides every other argument and goes straight to
        // NavigateBuyProduct2.
        args.getBidIdValue().let {
            if (it != -1) {
                postSideEffect(BuyEntryNavigation.NavigateBuyProduct2(it))
                // Each return@intent ends the block, so a call posts exactly one side effect.
                return@intent
            }
        }
        args.getOptionValue().let {
            // An option of "-" or an EVENT category skips this whole branch and reaches the event
            // review at the end. For example, option "250" with BRAND opens brand review, while
            // option "-" with BRAND opens event review.
            if (it != "-" && args.getCategoryValue() != SalesCategory.EVENT) {
                if (args.getCategoryValue() == SalesCategory.EXCLUSIVE) {
                    postSideEffect(
                        BuyEntryNavigation.NavigateBuyExclusiveReview(
                            args.getProductIdValue(),
                            args.getBaseProductIdValue(),
                            args.getOptionValue()!!
                        )
                    )
                    return@intent
                } else if (args.getCategoryValue() == SalesCategory.BRAND) {
                    postSideEffect(
                        BuyEntryNavigation.NavigateBuyBrandReview(
                            args.getProductIdValue(),
                            args.getBaseProductIdValue(),
                            args.getOptionValue()!!
                        )
                    )
                    return@intent
                } else {
                    // Categories other than EXCLUSIVE and BRAND split on transactionType. Types
                    // accepted by BuyTypes.isBuyType open inventory review, and all others open
                    // the plain buy product screen.
                    if (BuyTypes.isBuyType(transactionType)) {
                        postSideEffect(
                            BuyEntryNavigation.NavigateBuyInventoryReview(
                                args.getProductIdValue(),
                                args.getBaseProductIdValue(),
                                args.getOptionValue() ?: ""
                            )
                        )
                        return@intent
                    }
                    postSideEffect(
                        BuyEntryNavigation.NavigateBuyProduct(
                            args.getProductIdValue(),
                            args.getBaseProductIdValue(),
                            args.getOptionValue() ?: ""
                        )
                    )
                    return@intent
                }
            }
        }
        // No option selected, or an event product
        postSideEffect(
            BuyEntryNavigation.NavigateBuyEventReview(
                args.getProductIdValue(),
                args.getBaseProductIdValue(),
                args.getOptionValue() ?: "-"
            )
        )
    }

    // Safe Args
    private val args = BuyProductEntryFragmentArgs.fromSavedStateHandle(savedStateHandle)
    /**
     * These values are read once from args at construction, and navigate() reads transactionType
     * when it runs.
     */
    val transactionType: TransactionType = args.getTypeValue()
    val productId: Int = args.getInventoryIdValue()
    val previewBid: PreviewBid? = args.getPreviewBidValue()
    val selectedSize: String = args.getPrevScreenNameValue()
}

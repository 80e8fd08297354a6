/*
 * Runs the entry screen for selling a product from inventory. On creation it reads productId and
 * fromSearch from saved state and streams the product into state. Each product emission also
 * starts a stream of InventoryAsk transaction info that fills the transactions slot. User actions
 * post side effects for the screen: finish, navigate next, open the inspection rule page or show a
 * release warning. Each reduce replaces the whole state object and copies the other field over
 * from the current state.
 */
package com.dorrivan.kream.ui.trade.inventory

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import com.dorrivan.kream.models.market.TransactionType
import com.dorrivan.kream.models.product.Product
import com.dorrivan.kream.models.product.WarningType
import com.dorrivan.kream.ui.base.BaseViewModel
import com.dorrivan.kream.ui.setting.web.SettingWebType
import com.dorrivan.kream.usecase.product.ProductTransactionInfoUseCase
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import productusecase.AskFlowUseCase
import productparams.AskQueryOptions
import productparams.ProductAskKey
import productparams.ProductTransactionInfoKey
import inventorysell.RequestInventorySellEntryState
import inventorysell.RequestInventorySellEntrySideEffect

class RequestInventorySellEntryViewModel(
    private val askFlowUseCase: AskFlowUseCase,
    private val productTransactionInfoUseCase: ProductTransactionInfoUseCase,
    savedStateHandle: SavedStateHandle
) : BaseViewModel<RequestInventorySellEntryState, RequestInventorySellEntrySideEffect>() {
    /**
     * A missing key falls back to -1, which init treats as invalid, while a key that is present
     * with a null value throws.
     */
    private val productId: Int = if (savedStateHandle.contains("productId")) {
        savedStateHandle.get<Int>("productId")
            ?: throw IllegalArgumentException("Argument \"productId\" of type integer does not support null values")
    } else -1
    /**
     * A missing key defaults to false, and a key that is present but null throws.
     */
    private val fromSearch: Boolean = if (savedStateHandle.contains("fromSearch")) {
        savedStateHandle.get<Boolean>("fromSearch")
            ?: throw IllegalArgumentException("Argument \"fromSearch\" of type boolean does not support null values")
    } else false

    override fun initialState(): RequestInventorySellEntryState =
        RequestInventorySellEntryState(null, null)

    init {
        intent {
            // The -1 fallback skips loading and reports InvalidProductId to the screen instead.
            if (productId != -1) {
                askFlowUseCase.execute(
                    ProductAskKey(productId, null) to AskQueryOptions(true, true, false)
                ).collect {
                    reduce { RequestInventorySellEntryState(it, state.transactions) }
                    // Each product emission launches its own intent that collects transaction info
                    // for the same productId.
                    updateTransactionInfo(it)
                }
            } else {
                postSideEffect(RequestInventorySellEntrySideEffect.InvalidProductId)
            }
        }
    }

    private fun updateTransactionInfo(product: Product) {
        intent {
            productTransactionInfoUseCase.execute(
                ProductTransactionInfoKey(productId, TransactionType.InventoryAsk)
            ).collect {
                reduce {
                    // The product is read from state at reduce time, so the latest product is kept
                    // next to each new transactions value.
                    RequestInventorySellEntryState(state.product, it)
                }
            }
        }
    }

    fun finish() {
        intent {
            postSideEffect(RequestInventorySellEntrySideEffect.Finish)
        }
    }

    fun navigateNext() {
        intent {
            // productId and fromSearch are forwarded unchanged to the next screen.
            postSideEffect(RequestInventorySellEntrySideEffect.NavigateNext(productId, fromSearch))
        }
    }

    fun navigateSettingInspectionRule() {
        intent {
            postSideEffect(
                RequestInventorySellEntrySideEffect.OpenUrl(
                    state.product?.let {
                        Uri.parse(SettingWebType.InspectionRule.url).buildUpon()
                            .appendQueryParameter("category", it.details.category)
                            .build().toString()
                    }
                )
            )
        }
    }

    fun onClickNext() {
        intent {
            val product = state.product
            val noticeState = product?.warningType()
            // Only RELEASE maps to 1, so a null product or any other warning type navigates
            // straight on.
            val result = when (noticeState) {
                WarningType.RELEASE -> 1
                else -> -1
            }
            when (result) {
                1 -> {
                    // A product whose warning type is RELEASE must carry a non-null
                    // releaseWarning, or this throws.
                    postSideEffect(
                        RequestInventorySellEntrySideEffect.ShowReleaseWarning(
                            state.product!!.releaseWarning!!
                        )
                    )
                }
                else -> navigateNext()
            }
        }
    }
}

/*
 * Runs the sell-product entry screen through Orbit intents that update SellProductEntryState and
 * post side effects. initialize reads the product id from the saved navigation args. If the id is
 * set, it only posts it as a side effect. If the id is -1, it looks the product up by model number
 * and size, stores it in state and then loads its lowest-price transaction. The next button acts
 * only once state holds a product: it posts either a warning or a navigation side effect. The
 * guide button opens the inspection-rule web page.
 */
package com.dorrivan.kream.ui.trade.sell

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import askflow.AskFlowUseCase
import com.dorrivan.kream.KreamApp
import com.dorrivan.kream.models.market.TransactionType
import com.dorrivan.kream.models.product.Product
import com.dorrivan.kream.models.product.WarningType
import com.dorrivan.kream.ui.base.BaseViewModel
import com.dorrivan.kream.ui.setting.web.SettingWebType
import com.dorrivan.kream.usecase.product.ProductTransactionInfoUseCase
import navargs.SavedStateArgs
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import params.AskQueryOptions
import params.ProductAskKey
import params.ProductTransactionInfoKey
import sellentry.NavigateNextSideEffect
import sellentry.OpenWebSideEffect
import sellentry.ProductIdSideEffect
import sellentry.SellProductArgs
import sellentry.SellProductEntryState
import sellentry.WarningSideEffect
import session.UserSession

class SellProductEntryViewModel(
    val tradeRepository: AskFlowUseCase,
    val productUseCase: ProductTransactionInfoUseCase,
    val savedStateHandle: SavedStateHandle,
) : BaseViewModel<SellProductEntryState, SellProductEntrySideEffect>() {

    /**
     * The args are read once, at construction, so transactionType stays fixed for this view
     * model's lifetime.
     */
    val args: SellProductArgs = SavedStateArgs.sellProductArgs(savedStateHandle)
    val transactionType: TransactionType = args.transactionType

    init {
        KreamApp.instance
        UserSession.current()
    }

    override fun initialState(): SellProductEntryState = SellProductEntryState(null, null, false)

    fun initialize() = intent {
        KreamApp.instance
        val user = UserSession.current().user
        // Writes the signed-in user's shipping memo into saved state under "shippingMemo", or null
        // when there is no user.
        savedStateHandle["shippingMemo"] = user?.shippingMemo
        val productId = args.productId
        // -1 means the product has to be looked up by model number and size
        if (productId != -1) {
            postSideEffect(ProductIdSideEffect(productId))
        } else {
            // Only success results are handled; a failure leaves product null, so the next button
            // stays inert.
            tradeRepository
                .execute(
                    Pair(
                        ProductAskKey(args.modelNo, args.sizeName),
                        AskQueryOptions(false, true, false)
                    )
                )
                .collect { askResult ->
                    askResult.onSuccess {
                        val product = it.product
                        reduce { state.copy(product = product) }
                        // Starts a separate intent for each successful emission, so transaction
                        // info is loaded only after the product is in state.
                        updateTransactionInfo(product)
                    }
                }
        }
    }

    private fun updateTransactionInfo(product: Product) = intent {
        productUseCase.execute(
            ProductTransactionInfoKey(product.info.id, transactionType.initialTarget())
        ).collect { transactionResult ->
            transactionResult.onSuccess {
                // Only the lowest-price transaction is kept; when it is null, the previous
                // transactions list is left unchanged.
                val lowestPriceTransaction = it.lowestPriceTransaction
                if (lowestPriceTransaction != null) {
                    // Wraps the single transaction in a one-element list to fit the state's list
                    // field.
                    val transactions = arrayListOf(lowestPriceTransaction)
                    reduce { state.copy(transactions = transactions) }
                }
            }
        }
    }

    fun changedAgreePaymentTerms(agreePaymentTerms: Boolean) = intent {
        reduce { state.copy(agreePaymentTerms = agreePaymentTerms) }
    }

    /**
     * Posts navigation only when both the product id and the name are non-null; otherwise it does
     * nothing.
     */
    private fun navigateNext() = intent {
        val productId = state.product?.info?.id
        val productName = state.product?.name
        if (productId != null && productName != null) {
            postSideEffect(
                NavigateNextSideEffect(productId, productName)
            )
        }
    }

    fun onClickNextButton() = intent {
        val product = state.product
        if (product != null) {
            // DESCRIPTION and CAUTION post a warning carrying releaseWarning, which must be
            // non-null for those types; every other type navigates directly.
            when (val warningType = product.warningType()) {
                WarningType.DESCRIPTION,
                WarningType.CAUTION -> {
                    postSideEffect(
                        WarningSideEffect(warningType, product.releaseWarning!!)
                    )
                }
                else -> {
                    navigateNext()
                }
            }
        }
    }

    fun onClickSellGuideButton() = intent {
        val product = state.product
        // With a product in category "shoes", the page URL gains "?category=shoes"; without a
        // product, url is null but the side effect is still posted.
        val url = if (product != null) {
            Uri.parse(SettingWebType.InspectionRule.url)
                .buildUpon()
                .appendQueryParameter("category", product.info.category)
                .build()
                .toString()
        } else {
            null
        }
        postSideEffect(
            OpenWebSideEffect(SettingWebType.InspectionRule, url)
        )
    }
}

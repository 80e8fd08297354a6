/*
 * Decides where the buy flow goes once it is entered. At construction it reads the navigation
 * arguments from the SavedStateHandle. `initialize` then either posts a routing side effect
 * straight away or loads the product through one of the two flow use cases. Each loaded product
 * goes through `handleProductResponse`, which sends event, exclusive and brand products to their
 * own routes and keeps default ones in the `ProductCollector` state. `navigateNext` and the guide
 * URL read that stored product, so they do nothing useful until it exists.
 */
package com.dorrivan.kream.ui.trade.buy

import android.net.Uri
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import appcontainer.AppContainer
import com.dorrivan.kream.usecase.market.BidAction
import buyentry.BrandAction
import buyentry.BuyProductEntryArgs
import buyentry.EventAction
import buyentry.ExclusiveAction
import buyentry.GuideAction
import buyentry.ProductAction
import com.dorrivan.kream.ui.cs.post.ProductCollector
import buyentry.ProductIdAction
import com.dorrivan.kream.models.market.TransactionType
import com.dorrivan.kream.models.product.Inventory95Product
import com.dorrivan.kream.models.product.Product
import com.dorrivan.kream.models.product.SalesCategory
import com.dorrivan.kream.models.user.UserAddress
import com.dorrivan.kream.ui.base.BaseViewModel
import com.dorrivan.kream.ui.setting.web.SettingWebType
import com.dorrivan.kream.usecase.market.MarketUseCase
import com.dorrivan.kream.usecase.product.ProductTransactionInfoUseCase
import flowusecase.AskFlowUseCase
import java.io.Serializable
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import productmodel.TradeProduct
import productrequest.ProductRequest
import productrequest.ProductRequestOptions

class BuyProductEntryViewModel(
    val productPreviewUseCase: AskFlowUseCase,
    val inventoryUseCase: AskFlowUseCase,
    val marketUseCase: MarketUseCase,
    val productUseCase: ProductTransactionInfoUseCase,
    val savedStateHandle: SavedStateHandle,
) : BaseViewModel<ProductCollector>() {

    /**
     * These three values are fixed once in `init` and never change; `transactionType` and
     * `inventoryId` repeat fields of `entryArgs` for direct use in the intents.
     */
    val entryArgs: BuyProductEntryArgs
    val transactionType: TransactionType
    val inventoryId: Int

    init {
        // Navigation arguments are read from the saved state the same way the generated nav-args code does
        val bidId = if (savedStateHandle.contains("bidId")) {
            savedStateHandle.get<Int>("bidId")
                ?: throw IllegalArgumentException("Argument \"bidId\" of type integer does not support null values")
        } else {
            -1
        }
        // `salesCategory` and `transactionType` have no default, so a missing key or a null value
        // throws and the view model cannot be built.
        if (!savedStateHandle.contains("salesCategory")) {
            throw IllegalArgumentException("Required argument \"salesCategory\" is missing and does not have an android:defaultValue")
        }
        if (!Parcelable::class.java.isAssignableFrom(SalesCategory::class.java) &&
            !Serializable::class.java.isAssignableFrom(SalesCategory::class.java)
        ) {
            throw UnsupportedOperationException(
                SalesCategory::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        val category = savedStateHandle.get<SalesCategory>("salesCategory")
            ?: throw IllegalArgumentException("Argument \"salesCategory\" is marked as non-null but was passed a null value")
        if (!savedStateHandle.contains("transactionType")) {
            throw IllegalArgumentException("Required argument \"transactionType\" is missing and does not have an android:defaultValue")
        }
        if (!Parcelable::class.java.isAssignableFrom(TransactionType::class.java) &&
            !Serializable::class.java.isAssignableFrom(TransactionType::class.java)
        ) {
            throw UnsupportedOperationException(
                TransactionType::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        val type = savedStateHandle.get<TransactionType>("transactionType")
            ?: throw IllegalArgumentException("Argument \"transactionType\" is marked as non-null but was passed a null value")
        // `productId` and `inventoryId` follow the same rule as `bidId`: absent means -1, and
        // present but null throws.
        val productId = if (savedStateHandle.contains("productId")) {
            savedStateHandle.get<Int>("productId")
                ?: throw IllegalArgumentException("Argument \"productId\" of type integer does not support null values")
        } else {
            -1
        }
        // `option` is the only nullable argument; absent and null both give null, which
        // `initialize` treats like "-".
        val option = if (savedStateHandle.contains("option")) savedStateHandle.get<String>("option") else null
        val inventory = if (savedStateHandle.contains("inventoryId")) {
            savedStateHandle.get<Int>("inventoryId")
                ?: throw IllegalArgumentException("Argument \"inventoryId\" of type integer does not support null values")
        } else {
            -1
        }
        entryArgs = BuyProductEntryArgs(category, type, bidId, productId, option, inventory)
        transactionType = type
        inventoryId = inventory
    }

    override fun initialState(): ProductCollector = ProductCollector(null, null, null, null, false)

    fun initialize() = intent {
        val user = AppContainer.instance().user
        // Copies the current user's shipping memo into the saved state, or null when there is no
        // user, so later screens sharing this handle can read it.
        savedStateHandle["shippingMemo"] = user?.shippingMemo
        val args = entryArgs
        // A bid id overrides every other argument: the flow routes by bid and nothing is loaded.
        if (args.bidId != -1) {
            postSideEffect(ProductIdAction(args.bidId))
            return@intent
        }
        // Only a real option (neither null nor "-") on a non-event category reaches routing or
        // loading. Every other case falls through to `EventAction`; for example, option null with
        // category BRAND posts `EventAction(productId, "-")`.
        if ((args.option ?: "-") != "-" && args.salesCategory != SalesCategory.EVENT) {
            when {
                args.salesCategory == SalesCategory.EXCLUSIVE -> {
                    postSideEffect(ExclusiveAction(args.productId, args.option!!))
                }
                args.salesCategory == SalesCategory.BRAND -> {
                    postSideEffect(BrandAction(args.productId, args.option!!))
                }
                // Buy95 loads by inventory id and ignores `productId`; other transaction types
                // request the product by id and option.
                transactionType == TransactionType.Buy95 -> {
                    inventoryUseCase(Pair(inventoryId, false)).collect { handleProductResponse(it) }
                }
                else -> {
                    productPreviewUseCase(
                        Pair(
                            ProductRequest(args.productId, args.option),
                            ProductRequestOptions(false, true, false)
                        )
                    ).collect { handleProductResponse(it) }
                }
            }
            return@intent
        }
        postSideEffect(EventAction(args.productId, args.option ?: "-"))
    }

    /**
     * Each emitted product starts its own intent, so a flow that emits several times routes or
     * reduces once per emission.
     */
    fun handleProductResponse(response: TradeProduct) = intent {
        when (response.salesCategory) {
            SalesCategory.EVENT -> {
                postSideEffect(EventAction(response.id, response.option ?: "-"))
            }
            SalesCategory.EXCLUSIVE -> {
                postSideEffect(ExclusiveAction(response.id, response.option!!))
            }
            SalesCategory.BRAND -> {
                postSideEffect(BrandAction(response.id, response.option!!))
            }
            // Only DEFAULT products stay on this screen. The product and transaction type are
            // written to state before the preview and transaction-info calls run.
            SalesCategory.DEFAULT -> {
                reduce {
                    state.copy(
                        product = response,
                        transactionType = transactionType
                    )
                }
                when (transactionType) {
                    // The response is cast to the subtype that matches the transaction type; types
                    // other than Buy95 and Buy100 get no preview request.
                    TransactionType.Buy95 -> requestInventory95Preview(response as Inventory95Product)
                    TransactionType.Buy100 -> requestInventory100Preview(response as Product)
                    else -> Unit
                }
                updateTransactionInfo(response)
            }
            else -> Unit
        }
    }

    /**
     * Records the checkbox value; nothing in this class reads it back.
     */
    fun changedAgreePaymentTerms(agreePaymentTerms: Boolean) = intent {
        reduce {
            state.copy(agreePaymentTerms = agreePaymentTerms)
        }
    }

    /**
     * Nothing is posted until a product with both an id and an option is in state.
     */
    fun navigateNext() = intent {
        val productId = state.product?.productId
        val option = state.product?.option
        if (productId != null && option != null) {
            // The result of this call on the transaction type picks the route. The bid route also
            // carries `state.bid`, which must be non-null on that path.
            if (com.bumptech.glide.c_2.v(transactionType)) {
                postSideEffect(BidAction(productId, option, state.bid!!))
            } else {
                postSideEffect(ProductAction(productId, option))
            }
        }
    }

    fun onClickBuyGuideButton() = intent {
        // With no product the URL is null, but `GuideAction` is still posted. With category
        // "sneakers", the inspection-rule URL gains `category=sneakers` as a query parameter.
        val url = state.product?.let {
            Uri.parse(SettingWebType.InspectionRule.url).buildUpon()
                .appendQueryParameter("category", it.category)
                .build().toString()
        }
        postSideEffect(
            GuideAction(SettingWebType.InspectionRule, url)
        )
    }

    /**
     * An address stored in the saved state wins; otherwise the logged-in user's address is used,
     * and the result is null when neither exists.
     */
    fun resolveShippingAddress(): UserAddress? {
        val selectedShippingAddress = savedStateHandle.get<UserAddress>("shippingAddress")
        return selectedShippingAddress ?: AppContainer.instance().user?.shippingAddress
    }
}

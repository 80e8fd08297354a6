/*
 * Drives a screen where a seller sets a stock quantity for each option of a product before asking
 * for an inventory review. Navigation arguments are read from the saved state, the product is
 * loaded at start, and one zero-quantity review item is seeded per inventory option. That list is
 * mirrored into the saved state so a restored view model picks it up in initialState. Quantity
 * edits replace items in place, and submitting posts the list and emits a navigation side effect
 * carrying either the result or the error.
 */
package com.dorrivan.kream.ui.trade.inventory.options

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import com.dorrivan.kream.models.product.ProductOption
import com.dorrivan.kream.models.seller.InventoryStockReviewItem
import com.dorrivan.kream.models.seller.InventoryStockReviewParam
import com.dorrivan.kream.ui.base.BaseViewModel
import com.dorrivan.kream.ui.setting.web.SettingWebType
import com.dorrivan.kream.ui.trade.sell.review.category
import com.dorrivan.kream.ui.widget.compose.ProgressState
import com.dorrivan.kream.usecase.product.GetProductUseCase
import com.dorrivan.kream.usecase.product.ProductQuery
import com.dorrivan.kream.usecase.product.RequestOption
import com.dorrivan.kream.usecase.seller.PostInventoryStockRequestReview
import com.dorrivan.kream.util.fromThrowable
import com.dorrivan.kream.util.handleError
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.Job
import javax.inject.Inject

@HiltViewModel
class RequestInventorySellOptionsViewModel @Inject constructor(
    private val productUseCase: GetProductUseCase,
    private val postInventoryStockRequestReview: PostInventoryStockRequestReview,
    private val savedStateHandle: SavedStateHandle
) : BaseViewModel<RequestInventorySellOptionsState, RequestInventorySellNavigation>() {
    private val navArgs =
        RequestInventorySellOptionsFragmentArgs.fromSavedStateHandle(savedStateHandle = savedStateHandle)
    /**
     * Product id from the navigation arguments; -1 means none was passed, which sends the user to
     * product search instead of loading.
     */
    private val optionId: Int = navArgs.productIdValue
    /**
     * Not used here except to be passed on unchanged to the review navigation.
     */
    private val reviewMode: Boolean = navArgs.isFromSearch
    val sourceKey: String = navArgs.screenName

    init {
        intent {
            // No product given yet: the user has to pick one first
            if (optionId == -1) {
                postSideEffect(RequestInventorySellNavigation.NavigateToSearchInventorySellProducts)
            } else {
                productUseCase.execute(
                    ProductQuery(
                        productId = optionId,
                        originProductId = optionId
                    ) to RequestOption(true, true)
                ).collect {
                    // Runs on every successful emission, but items are seeded only while the state
                    // list is empty, so a list restored from saved state or already edited is
                    // never overwritten.
                    it.onSuccess { product ->
                        if (state.inventoryStockReviewItems.isEmpty()) {
                            val items = product.inventoryOptions
                                ?.map { option ->
                                    InventoryStockReviewItem(
                                        productId = optionId,
                                        productOption = option.productOption,
                                        quantity = 0
                                    )
                                }
                                ?.toImmutableList()
                            // Null or empty inventory options leave the state list empty, so a
                            // later emission can still seed it.
                            if (!items.isNullOrEmpty()) {
                                setInventoryStockReviewItems(items)
                            }
                        }
                        // Progress is hidden only when there are options to show; otherwise
                        // progressInfo keeps whatever value it had.
                        if (!product.inventoryOptions.isNullOrEmpty()) {
                            reduce {
                                state.copy(progressInfo = ProgressState.HideProgress)
                            }
                        }
                        // The product is stored on each success, whether or not items were seeded,
                        // so navigateSettingInspectionRule can read its category.
                        reduce {
                            state.copy(product = product)
                        }
                    }.onFailure { error ->
                        val errorModel = error.fromThrowable()
                        handleError(errorModel)
                    }
                }
            }
        }
    }

    /**
     * Restores the list that setInventoryStockReviewItems saves under "option"; a missing key
     * gives an empty list, which lets init seed it.
     */
    override fun initialState(): RequestInventorySellOptionsState {
        return RequestInventorySellOptionsState(
            inventoryStockReviewItems = savedStateHandle
                .get<List<InventoryStockReviewItem>>("option")
                .orEmpty()
                .toImmutableList()
        )
    }

    fun navigateRequestInventorySellReview() = intent {
        reduce {
            state.copy(
                progressInfo = ProgressState.ShowProgress()
            )
        }

        // Sends the list as it stands when this call runs, so edits made after the call are not
        // included.
        postInventoryStockRequestReview.execute(
            InventoryStockReviewParam.from(state.inventoryStockReviewItems)
        ).collect {
            // Cleared before the result is checked, so the spinner goes away on failure as well as
            // on success.
            reduce {
                state.copy(progressInfo = ProgressState.HideProgress)
            }
            it.onSuccess { stockReviewResult ->
                postSideEffect(
                    RequestInventorySellNavigation.NavigateToRequestInventorySellReview(
                        optionId = optionId,
                        reviewMode = reviewMode,
                        stockReviewResult = stockReviewResult
                    )
                )
            }.onFailure { error ->
                postSideEffect(RequestInventorySellNavigation.ReviewFailedNavigation(error = error))
            }
        }
    }

    /**
     * With no product loaded yet the url is null; otherwise the inspection rule URL gains a
     * "category" query parameter holding the product's category, and any query it already has is
     * kept.
     */
    fun navigateSettingInspectionRule(): Job = intent {
        val settingWebType = SettingWebType.InspectionRule
        navigateSettingWeb(
            settingWebType = settingWebType,
            url = state.product?.let { product ->
                val inspectionRuleUrl = Uri.parse(settingWebType.getUrl())
                inspectionRuleUrl.buildUpon()
                    .appendQueryParameter("category", product.category)
                    .build()
                    .toString()
            }
        )
    }

    fun navigateSettingWeb(
        settingWebType: SettingWebType,
        url: String? = null
    ) = intent {
        postSideEffect(
            RequestInventorySellNavigation.NavigateToSettingWeb(
                settingWebType = settingWebType,
                url = url
            )
        )
    }

    private fun setInventoryStockReviewItems(
        items: ImmutableList<InventoryStockReviewItem>
    ) = intent {
        // The saved-state write sits inside the same reduce as the state change, so the saved copy
        // always matches the state it was written with; it is stored as a plain List.
        reduce {
            savedStateHandle["option"] = items.toList()
            state.copy(
                inventoryStockReviewItems = items
            )
        }
    }

    /**
     * The new list is built from the current state and matched by option key, and only the first
     * match changes. For example, keys A and B at quantities 0 and 0 with updateItemQuantity(B, 3)
     * give A at 0 and B at 3. A null option matches an item whose option or key is null.
     */
    fun updateItemQuantity(
        option: ProductOption?,
        qty: Int
    ) = setInventoryStockReviewItems(
        state.inventoryStockReviewItems
            .toMutableList()
            .also { itemList ->
                val item = itemList.find { it.productOption?.key == option?.key }
                if (item != null) {
                    // The updated item takes the old one's place, so list order never follows
                    // edit order. When no key matches, the list is saved unchanged.
                    itemList[itemList.indexOf(item)] = item.copy(quantity = qty)
                }
            }.toImmutableList()
    )
}

/*
 * Backs a return-info screen: it reads navigation arguments from saved state, starts with loading
 * placeholders, and on creation fetches the bid action for the bid to fill in a product header,
 * buttons and generic display items. User taps are turned into Orbit side effects for the fragment
 * to act on: opening a CS post, an image viewer or a web link, or showing a category picker after
 * CS categories load. State changes only through reduce inside intent blocks.
 */
package com.dorrivan.kream.ui.transaction.buyreturn

import androidx.lifecycle.SavedStateHandle
import com.dorrivan.kream.ui.base.BaseViewModel
import com.dorrivan.kream.ui.common.DisplayItem
import com.dorrivan.kream.ui.common.convertAdapterItems
import com.dorrivan.kream.ui.cs.post.order.fromBidDetail
import com.dorrivan.kream.ui.transaction.DetailItem
import com.dorrivan.kream.ui.transaction.descriptionValue
import com.dorrivan.kream.ui.transaction.imageBackgroundColorValue
import com.dorrivan.kream.ui.transaction.imageTagValue
import com.dorrivan.kream.ui.transaction.imageUrlValue
import com.dorrivan.kream.ui.transaction.productOptionValue
import com.dorrivan.kream.ui.transaction.tagValue
import com.dorrivan.kream.ui.transaction.titleValue
import com.dorrivan.kream.usecase.cs.GetCsCategoriesUseCase
import com.dorrivan.kream.usecase.market.GetBidActionUseCase
import com.dorrivan.kream.util.fromThrowable
import com.dorrivan.kream.util.handleError
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

@HiltViewModel
class ReturnInfoViewModel @Inject constructor(
    private val bidActionUseCase: GetBidActionUseCase,
    private val csCategoriesUseCase: GetCsCategoriesUseCase,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel<ReturnInfoState, ReturnInfoAction>() {

    /**
     * Starts with no title and a loading placeholder in each list, so the screen shows
     * placeholders until updateReturnInfo reduces real content into state.
     */
    override fun initialState(): ReturnInfoState = ReturnInfoState(
        bidAction = navArgs.returnInfoType.getBidAction(),
        bid = navArgs.bidDetail,
        navigationTitle = null,
        transactionDetailItems = listOf(
            DetailItem.LoadingTransactionDetailItems(
                showOrderId = false,
                showSalesPrice = false,
                showProgressBar = false,
            )
        ),
        genericDisplayAdapterItems = listOf(DisplayItem.LoadingDisplayItems)
    )
    /**
     * Supplies the bid action and bid for the initial state, and bidId is the key that
     * updateReturnInfo passes to the use case.
     */
    val navArgs: ReturnInfoFragmentArgs = ReturnInfoFragmentArgs.fromSavedStateHandle(savedStateHandle)
    val returnInfoType = navArgs.returnInfoType
    val bidId = navArgs.bidDetail.identifier

    init {
        // Loads content as soon as the view model is created. The same method can be called again,
        // and each run that reaches the use case hides the swipe-refresh indicator.
        updateReturnInfo()
    }

    /**
     * Sends the fixed "brandstore" category and order data built from the current bid. If there is
     * no bid, the order data is null.
     */
    fun navigateCsIssuePost(issueDetailType: String?) = intent {
        postSideEffect(
            ReturnInfoAction.CsIssuePost(
                "brandstore",
                issueDetailType,
                state.bid?.let { fromBidDetail(it) }
            )
        )
    }

    fun navigateImageViewer(imageUrls: List<String>, position: Int, title: String?) = intent {
        postSideEffect(ReturnInfoAction.ImageViewer(imageUrls, position, title))
    }

    /**
     * A null URL posts nothing.
     */
    fun navigateWeb(destinationUrl: String?) = intent {
        destinationUrl?.let { postSideEffect(ReturnInfoAction.WebScheme(it)) }
    }

    fun onClickQuestion() = intent {
        val state = state.bid
        // Without an order id, nothing is requested and no progress indicator is shown.
        if (state?.oid == null) return@intent
        postSideEffect(ReturnInfoAction.ChangeProgressVisibility(true))
        // Each emitted result hides the progress indicator first, so the spinner shown above is
        // cleared on both success and failure.
        csCategoriesUseCase(Unit).collect { result ->
            postSideEffect(ReturnInfoAction.ChangeProgressVisibility(false))
            result.onSuccess { csCategories ->
                postSideEffect(ReturnInfoAction.RequestCsCategories(csCategories, "brandstore"))
            }.onFailure {
                fromThrowable(it).handleError()
            }
        }
    }

    fun updateReturnInfo() = intent {
        // If the navigation type gives no bid action, loading is skipped and the swipe-refresh
        // indicator is left as it is.
        val type = state.bidAction ?: return@intent
        bidActionUseCase(bidId to type).collect { result ->
            result.onSuccess {
                reduce {
                    val header = it.header
                    val navigationTitle = header?.navigationTitleValue
                    val transactionDetailItems = mutableListOf<DetailItem>()
                    // The product item always comes before the button item. A missing background
                    // falls back to "#f4f4f4" and a missing description falls back to "-".
                    header?.productValue?.let { product ->
                        transactionDetailItems.add(
                            DetailItem.ProductItem(
                                imageUrl = product.imageUrlValue,
                                bgColor = product.imageBackgroundColorValue ?: "#f4f4f4",
                                imageTag = product.imageTagValue,
                                tag = product.tagValue,
                                title = product.titleValue,
                                description = product.descriptionValue ?: "-",
                                option = product.productOptionValue?.displayName,
                            )
                        )
                    }
                    // Adds a button row only when the header has at least one button. A null or
                    // empty list adds nothing.
                    header?.buttonsValue?.takeIf(List<*>::isNotEmpty)?.let { buttons ->
                        transactionDetailItems.add(
                            DetailItem.ButtonItem(
                                buttons
                            )
                        )
                    }
                    // Replaces the placeholders with real content. On failure this copy never
                    // runs, so the previous content (placeholders on the first load) stays.
                    state.copy(
                        navigationTitle = navigationTitle,
                        transactionDetailItems = transactionDetailItems,
                        genericDisplayAdapterItems = convertAdapterItems(it.items)
                    )
                }
            }.onFailure { fromThrowable(it).handleError() }
            // Runs after every result, whether it succeeded or failed.
            postSideEffect(ReturnInfoAction.ShowSwipeRefresh(false))
        }
    }
}

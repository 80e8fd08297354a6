/*
 * Turns a loaded return-info result into view-model data and screen state. On success, when both
 * categories and button text are present, it picks the category matching the return type's bid
 * action, stores its reasons, caches its detail types and sets the request button text. Non-empty
 * warnings become one caution footer item. On failure the error is handled and the screen
 * navigates back.
 */
package com.dorrivan.kream.ui.transaction.buyreturn

import com.dorrivan.kream.models.market.OrderReturnInfo
import com.dorrivan.kream.util.fromThrowable
import com.dorrivan.kream.util.handleError
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * Handles the result of loading the return info.
 */
class ReturnInfoCollector constructor(
    private val model: ReturnRequestViewModel
) : FlowCollector<Result<OrderReturnInfo>> {
    override suspend fun emit(value: Result<OrderReturnInfo>) {
        value.onSuccess { resultData ->
            resultData.categoriesValue?.let { types ->
                resultData.buttonValue?.let { buttonText ->
                    // Handle category
                    types.firstOrNull { it.keyText == model.returnInfoType.bidAction.value }?.let { category ->
                        model.reasons = category.detailTypesList?.filter {
                            // Only detail types flagged selectable become reasons, while the cache
                            // below still takes every keyed type.
                            it.listSelectable == true
                        }?.mapNotNull {
                            val key = it.keyText
                            val title = it.titleText
                            // Entries missing a key or title are dropped, so reasons holds only
                            // complete key-title pairs.
                            if (key.isNullOrEmpty() || title.isNullOrEmpty()) return@mapNotNull null
                            key to title
                        }
                        // Caching reason details
                        category.detailTypesList?.mapNotNull {
                            // If two detail types share a key, toMap keeps the later one.
                            it.keyText?.let { keyText -> keyText to it }
                        }?.toMap()?.let {
                            model.getDetailTypes().putAll(it)
                        }
                    }

                    // Handle button
                    model.intent {
                        reduce {
                            state.copy(
                                requestButton = buttonText
                            )
                        }
                    }
                }
            }
            // Handle footer
            resultData.warningsValue?.takeIf {
                // An empty warnings list leaves the existing footer items unchanged rather than
                // clearing them.
                it.isNotEmpty()
            }?.let {
                model.intent {
                    reduce {
                        state.copy(
                            footerItems = listOf(ReturnListItem.CautionItem(it))
                        )
                    }
                }
            }
        }
        value.onFailure {
            // Handles the error before posting NavigateBack in a separate intent.
            it.fromThrowable().handleError()
            model.intent {
                postSideEffect(ReturnEvent.NavigateBack)
            }
        }
    }
}

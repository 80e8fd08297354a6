/*
 * Turns each non-null summary from the view model's summary use case into screen state: the
 * shopping-info items become shortcut display items, and the purchase, sell and portfolio sections
 * are copied across. Each emission runs as its own intent whose reducer copies the current state,
 * so fields outside these keep their values.
 */
package com.dorrivan.kream.ui.my

import com.dorrivan.kream.models.my.ShoppingInfoItemType
import com.dorrivan.kream.ui.my.shop.ShoppingInfoItem2
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filterNotNull
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce

class MySummaryCollector(
    private val model: MyViewModel
) {
    /**
     * Suspends for as long as the use case flow keeps emitting, so the state follows every later
     * summary.
     */
    suspend fun collect() {
        // Null emissions are dropped and leave the state as it was, while a summary with no items
        // list yields an empty shortcut list.
        model.mySummaryUseCase.invoke()
            .filterNotNull()
            .collect { mySummary ->
                model.intent {
                    reduce {
                        state.copy(
                            shoppingInfoItems = mySummary
                                .shoppingInfo
                                .items
                                .orEmpty()
                                .map { item ->
                                    ShoppingInfoItem2.ShoppingInfoShortcutItem(
                                        item.key,
                                        item.itemType,
                                        item.updatedAt,
                                        when (item.itemType) {
                                            // Only badge-type shortcuts ask the stored preference,
                                            // keyed by item key and update time, whether to show a
                                            // badge; every other type gets false.
                                            ShoppingInfoItemType.ShortcutBadge -> {
                                                model.appPreference.shouldShowBadge(
                                                    item.key,
                                                    item.updatedAt
                                                )
                                            }
                                            else -> false
                                        },
                                        item.icon,
                                        item.title
                                    )
                                }
                                .toImmutableList(),
                            purchase = mySummary.purchase,
                            sell = mySummary.sellSummary,
                            portfolio = mySummary.portfolio
                        )
                    }
                }
            }
    }

}

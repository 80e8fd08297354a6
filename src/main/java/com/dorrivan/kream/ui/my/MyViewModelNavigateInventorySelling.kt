/*
 * Wraps a transaction status and inventory ask id into one inventory-selling navigation side
 * effect, without touching state.
 */
package com.dorrivan.kream.ui.my

import com.dorrivan.kream.models.market.TransactionStatus
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal suspend fun SimpleSyntax<MyState, MyNavigation>.navigateInventorySelling(status: TransactionStatus, inventoryAskId: Int) {
    postSideEffect(MyNavigation.NavigateInventorySelling(status, inventoryAskId))
}

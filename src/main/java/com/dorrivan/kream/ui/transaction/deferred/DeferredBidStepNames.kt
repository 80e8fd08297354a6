package com.dorrivan.kream.ui.transaction.deferred

import org.orbitmvi.orbit.syntax.simple.SimpleContext

// The detail state's terms flag under the name the view model's separate step copies it by (UpdateTermCheckedReducer).
internal fun DeferredBidDetailState.copy(readTermChecked: Boolean) = copy(isTermChecked = readTermChecked)

// The buy flag's reducer, in its sibling UpdateTermCheckedReducer's form: the view model's updateBuyProductFlag sets the
// same field (UpdateBuyProductFlagAction).
class UpdateBuyProductFlagReducer(private val buyProductFlag: BuyProductFlag) :
    (SimpleContext<DeferredBidDetailState>) -> DeferredBidDetailState {
    override fun invoke(context: SimpleContext<DeferredBidDetailState>): DeferredBidDetailState =
        context.state.copy(buyProductFlag = buyProductFlag)
}

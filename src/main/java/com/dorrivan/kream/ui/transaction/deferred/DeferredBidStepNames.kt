package com.dorrivan.kream.ui.transaction.deferred

// The detail state's terms flag under the name the view model's decompiled step copies it by (UpdateTermCheckedReducer).
internal fun DeferredBidDetailState.copy(readTermChecked: Boolean) = copy(isTermChecked = readTermChecked)

package com.dorrivan.kream.ui.common.cs

/**
 * A keyed row of the customer-service form under the name its intents give it: its key as
 * [CsFilterItem.text], whether it is required as [CsFilterItem.selected].
 */
typealias CsSectionItem = CsFilterItem

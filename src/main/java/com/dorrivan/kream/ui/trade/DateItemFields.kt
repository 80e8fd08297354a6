package com.dorrivan.kream.ui.trade

/** The date limit picker's row fields by the names its adapter reads. */
val DateItem.dateText: String get() = date
val DateItem.isSelectedFlag: Boolean get() = selected
val DateItem.dateLimitValue: DateLimit get() = dateLimit

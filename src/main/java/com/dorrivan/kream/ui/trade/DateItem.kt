/*
 * A single selectable date entry, carrying its selection flag and its DateLimit.
 */
package com.dorrivan.kream.ui.trade

data class DateItem(
    val date: String,
    val selected: Boolean,
    val dateLimit: DateLimit
)

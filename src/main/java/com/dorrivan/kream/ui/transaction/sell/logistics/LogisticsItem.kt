/*
 * Pairs a LogisticsCompany with its selected flag; data-class equality compares both.
 */
package com.dorrivan.kream.ui.transaction.sell.logistics

import com.dorrivan.kream.models.market.LogisticsCompany

data class LogisticsItem(val company: LogisticsCompany, val isSelected: Boolean)

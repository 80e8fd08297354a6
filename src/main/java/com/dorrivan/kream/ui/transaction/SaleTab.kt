package com.dorrivan.kream.ui.transaction

/** The selling history's tabs as SaleActivity names them: the transaction lists' Tab. */
typealias SaleTab = Tab
